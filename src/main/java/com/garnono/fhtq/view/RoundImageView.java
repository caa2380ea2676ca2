/*
 * Clips an ImageView's drawing to its bounds, with corners of 8 density-independent pixels.
 */
package com.garnono.fhtq.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * An ImageView drawn inside a rectangle with 8dp rounded corners.
 */
public class RoundImageView extends ImageView {
    private float radius;
    private Path path;

    public RoundImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        radius = getResources().getDisplayMetrics().density * 8;
        path = new Path();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The path is rebuilt from the current size on every draw, so a resize needs no extra
        // handling. The clip has to be set before super.onDraw paints the image.
        path.reset();
        path.addRoundRect(0, 0, getWidth(), getHeight(), radius, radius, Path.Direction.CW);
        canvas.clipPath(path);
        super.onDraw(canvas);
    }
}
