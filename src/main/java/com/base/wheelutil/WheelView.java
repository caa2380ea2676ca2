package com.base.wheelutil;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;

import com.base.R;

/**
 * A vertical wheel of the adapter's strings. Three rows are visible; the selected one sits in the
 * middle between two lines, larger and darker. Dragging up or down moves the selection one item
 * per row height dragged, wrapping around at the ends when cyclic. On release the wheel settles
 * on the selected item.
 */
public class WheelView extends View {
    private static final int VISIBLE_ITEMS = 3;

    private float density;

    private Paint mTextPaint;
    private Paint paintIndicator;

    private CommonWheelAdapter adapter;
    private boolean cyclic = true;
    private int gravity = Gravity.CENTER;

    private int currentItem;
    private float itemHeight;
    /**
     * How far the rows are dragged from their resting place, in pixels, kept within half a row.
     */
    private float offsetY;
    private float lastY;

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = getResources().getDisplayMetrics().density;

        mTextPaint = new Paint();
        mTextPaint.setAntiAlias(true);

        paintIndicator = new Paint();
        paintIndicator.setAntiAlias(true);
        paintIndicator.setStrokeWidth(density);
        paintIndicator.setColor(getResources().getColor(R.color.gray_E8E8E8));
    }

    public void setAdapter(CommonWheelAdapter adapter) {
        this.adapter = adapter;
        currentItem = 0;
        offsetY = 0;
        requestLayout();
        invalidate();
    }

    public void setCyclic(boolean cyclic) {
        this.cyclic = cyclic;
        invalidate();
    }

    /**
     * Only the horizontal part is used: LEFT, RIGHT, otherwise centred.
     */
    public void setGravity(int gravity) {
        this.gravity = gravity;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Wrapped, the wheel is as wide as its widest item and 40dp per visible row.
        float textWidth = 0;
        mTextPaint.setTextSize(density * 16);
        if (adapter != null) {
            for (int i = 0; i < adapter.getItemsCount(); i++) {
                textWidth = Math.max(textWidth, mTextPaint.measureText(adapter.getItem(i)));
            }
        }
        int width = (int) textWidth + getPaddingLeft() + getPaddingRight();
        int height = (int) (density * 40 * VISIBLE_ITEMS);
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        itemHeight = (float) h / VISIBLE_ITEMS;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (adapter == null || adapter.getItemsCount() == 0) {
            return;
        }
        float centerY = getHeight() / 2f;
        canvas.drawLine(0, centerY - itemHeight / 2, getWidth(), centerY - itemHeight / 2, paintIndicator);
        canvas.drawLine(0, centerY + itemHeight / 2, getWidth(), centerY + itemHeight / 2, paintIndicator);

        float x;
        int horizontal = gravity & Gravity.HORIZONTAL_GRAVITY_MASK;
        if (horizontal == Gravity.LEFT) {
            mTextPaint.setTextAlign(Paint.Align.LEFT);
            x = getPaddingLeft();
        } else if (horizontal == Gravity.RIGHT) {
            mTextPaint.setTextAlign(Paint.Align.RIGHT);
            x = getWidth() - getPaddingRight();
        } else {
            mTextPaint.setTextAlign(Paint.Align.CENTER);
            x = getWidth() / 2f;
        }

        int count = adapter.getItemsCount();
        // One extra row above and below, so rows dragged in from the edges are drawn too.
        for (int i = -(VISIBLE_ITEMS / 2 + 1); i <= VISIBLE_ITEMS / 2 + 1; i++) {
            int index = currentItem + i;
            if (cyclic) {
                index = (index % count + count) % count;
            } else if (index < 0 || index >= count) {
                continue;
            }
            if (i == 0) {
                mTextPaint.setTextSize(density * 16);
                mTextPaint.setColor(getResources().getColor(R.color.gray_333333));
            } else {
                mTextPaint.setTextSize(density * 13);
                mTextPaint.setColor(getResources().getColor(R.color.gray_999999));
            }
            float y = centerY + i * itemHeight + offsetY;
            float baseline = y - (mTextPaint.ascent() + mTextPaint.descent()) / 2;
            canvas.drawText(adapter.getItem(index), x, baseline, mTextPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (adapter == null || adapter.getItemsCount() == 0 || itemHeight == 0) {
            return false;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Keeps an enclosing ScrollView from taking the drag.
                getParent().requestDisallowInterceptTouchEvent(true);
                lastY = event.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                scrollBy(event.getY() - lastY);
                lastY = event.getY();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                offsetY = 0;
                break;
        }
        invalidate();
        return true;
    }

    /**
     * Dragging down (dy > 0) brings earlier items to the middle, dragging up later ones. Each half
     * row past the middle moves the selection by one.
     */
    private void scrollBy(float dy) {
        int count = adapter.getItemsCount();
        offsetY += dy;
        while (offsetY > itemHeight / 2) {
            currentItem--;
            offsetY -= itemHeight;
        }
        while (offsetY < -itemHeight / 2) {
            currentItem++;
            offsetY += itemHeight;
        }
        if (cyclic) {
            currentItem = (currentItem % count + count) % count;
        } else if (currentItem < 0 || (currentItem == 0 && offsetY > 0)) {
            currentItem = 0;
            offsetY = 0;
        } else if (currentItem >= count || (currentItem == count - 1 && offsetY < 0)) {
            currentItem = count - 1;
            offsetY = 0;
        }
    }
}
