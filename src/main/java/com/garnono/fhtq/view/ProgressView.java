package com.garnono.fhtq.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.base.R;

/**
 * The AQI gauge: a grey ring open at the bottom (270°) with a coloured arc for the score's share
 * of 0 to 500, and the score in the middle.
 */
public class ProgressView extends View {
    private static final int MAX_SCORE = 500;

    private float density;

    private Paint bgPaint;
    private Paint progressPaint;
    private Paint mTextPaint;
    private RectF rectF;

    private int score = 0;

    public ProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = getResources().getDisplayMetrics().density;

        bgPaint = new Paint();
        bgPaint.setAntiAlias(true);
        bgPaint.setStyle(Paint.Style.STROKE);
        bgPaint.setStrokeWidth(density * 8);
        bgPaint.setStrokeCap(Paint.Cap.ROUND);
        bgPaint.setColor(getResources().getColor(R.color.gray_E8E8E8));

        progressPaint = new Paint();
        progressPaint.setAntiAlias(true);
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeWidth(density * 8);
        progressPaint.setStrokeCap(Paint.Cap.ROUND);
        progressPaint.setColor(getResources().getColor(R.color.green));

        mTextPaint = new Paint();
        mTextPaint.setAntiAlias(true);
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        mTextPaint.setTextSize(density * 20);
        mTextPaint.setColor(Color.BLACK);

        rectF = new RectF();
    }

    /**
     * @param score AQI 文本，例 "52"；不是数字时按 0 画
     */
    public void setScore(String score) {
        try {
            this.score = Integer.parseInt(score);
        } catch (NumberFormatException e) {
            this.score = 0;
        }
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The ring is the largest square that fits, centred, inset by half the stroke width.
        float size = Math.min(getWidth(), getHeight());
        float left = (getWidth() - size) / 2 + density * 4;
        float top = (getHeight() - size) / 2 + density * 4;
        rectF.set(left, top, left + size - density * 8, top + size - density * 8);
        canvas.drawArc(rectF, 135, 270, false, bgPaint);
        // Scores above 500 fill the whole ring. For example, 100 sweeps 270 * 100 / 500 = 54°.
        canvas.drawArc(rectF, 135, 270f * Math.min(score, MAX_SCORE) / MAX_SCORE, false, progressPaint);
        float baseline = getHeight() / 2f - (mTextPaint.ascent() + mTextPaint.descent()) / 2;
        canvas.drawText(String.valueOf(score), getWidth() / 2f, baseline, mTextPaint);
    }
}
