package com.garnono.fhtq.view;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;

import com.garnono.fhtq.model.FallObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Draws its FallObjects falling down the view, again and again. Every frame each object moves one
 * step and is drawn, and the next frame follows about 16 ms later while there are objects.
 */
public class FallingView extends View {
    private static final int FRAME_DELAY = 16;

    private List<FallObject> fallObjects;
    /**
     * Objects added before the view had a size. They are placed once onSizeChanged gives one.
     */
    private List<FallObject> waitingObjects;

    public FallingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        fallObjects = new ArrayList<>();
        waitingObjects = new ArrayList<>();
    }

    /**
     * Adds count objects built from fallObject's builder, each placed by FallObject at its own
     * spot in the view.
     */
    public void addFallObject(FallObject fallObject, int count) {
        for (int i = 0; i < count; i++) {
            if (getWidth() == 0 || getHeight() == 0) {
                waitingObjects.add(fallObject);
            } else {
                fallObjects.add(new FallObject(fallObject.builder, getWidth(), getHeight()));
            }
        }
        invalidate();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (w > 0 && h > 0) {
            for (FallObject fallObject : waitingObjects) {
                fallObjects.add(new FallObject(fallObject.builder, w, h));
            }
            waitingObjects.clear();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (fallObjects.size() > 0) {
            for (FallObject fallObject : fallObjects) {
                fallObject.drawObject(canvas);
            }
            postInvalidateDelayed(FRAME_DELAY);
        }
    }
}
