/*
 * Draws a 24-hour chart whose width stands for one day: each "HH:mm" time becomes a fraction of
 * 1440 minutes and then an x position. setSunTime and setMoonTime store those fractions and labels
 * and call invalidate. onMeasure fixes the height at 4/7 of the width and sets the two axis
 * heights. onDraw turns the fractions into pixels, draws the axes, ticks and labels, then calls
 * drawSunAndMoonLine, which calls countXY to build three quadratic segments for each body. Each
 * segment is drawn solid while the body is up and dashed while it is down, and a dot marks the
 * current clock time on its segment.
 */
package com.garnono.fhtq.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathEffect;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.view.View;

import com.base.R;
import com.base.util.StringUtil;

import java.util.Calendar;

public class SunAndMoonCurveView extends View {
    /**
     * Screen density factor. Every dp size used here (stroke widths, text size, and the 10, 15,
     * 22, 30, 35 and 41 dp offsets) is this value times a constant.
     */
    private float density;

    /**
     * Center-aligned, so the x passed to drawText is the middle of each label, which is what the
     * edge clamping in onDraw relies on.
     */
    private Paint mTextPaint;
    /**
     * Stroke for segments where the body is below the horizon. drawSunAndMoonLine sets its color
     * per body.
     */
    Paint dashedPaint;
    /**
     * Shared by the visible segments (STROKE) and the position dot (FILL). drawSunAndMoonLine
     * switches both its style and its color each time it uses it.
     */
    Paint solidPaint;
    Paint paintIndicator;
    /**
     * Opaque light gray used for both axis lines and the tick marks.
     */
    int dividerColor = 0xffD5D5D5;

    /**
     * One Path reused for all six segments. It is reset before each so every segment can take its
     * own paint.
     */
    private Path path;

    /**
     * Axis heights in pixels, set in onMeasure. countXY also uses sunLineY as the vertical scale
     * of the curves.
     */
    float sunLineY;
    float moonLineY;

    /**
     * Heights where the sun curve meets the left and right edges, written by countXY.
     */
    float startY;
    float endY;

    /**
     * Heights where the moon curve meets the left and right edges, written by countXY.
     */
    float moonStartY;
    float moonEndY;

    /**
     * Pixel x of each event, recomputed in onDraw as fraction times width.
     */
    float sunUpX;
    float sunDownX;
    float moonFirstX;
    float moonSecondX;

    int mViewWidth;
    int mViewHeight;

    /**
     * Control points of the left, middle and right sun segments. They stay null until countXY
     * first runs.
     */
    PointF control;
    PointF control1;
    PointF control2;

    /**
     * Control points of the left, middle and right moon segments, built the same way by countXY.
     */
    PointF moonControl;
    PointF moonControl1;
    PointF moonControl2;

    /**
     * Fractions of the day. The defaults 0.25 and 0.75 match the 06:00 and 18:00 default labels.
     */
    float sunUpPercent = 0.25f;
    float sunDownPercent = 0.75f;

    /**
     * 1/6 and 2/3 of a day are 04:00 and 16:00, matching the moonDownTime and moonUpTime defaults.
     */
    float moonFirstPercent = (float) (1 / 6.0);
    float moonSecondPercent = (float) (2 / 3.0);

    /**
     * Axis heights as fractions of the view height. With a height of 400 the sun axis is at 85.71
     * and the moon axis at 285.71.
     */
    float percentSun = (float) (3 / 14.0);
    float percentMoon = (float) (10 / 14.0);

    /**
     * Label texts drawn exactly as given. They are replaced only by non-empty setter arguments.
     */
    private String sunUpTime = "06:00";
    private String sunDownTime = "18:00";
    private String moonDownTime = "04:00";
    private String moonUpTime = "16:00";

    public SunAndMoonCurveView(Context context) {
        super(context);
        init(context,null, 0,0);
    }

    public SunAndMoonCurveView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context,attrs, 0,0);
    }

    public SunAndMoonCurveView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context,attrs, defStyle,0);
    }
    /**
     * Every constructor routes here. The paints are built once, so drawing does not recreate them.
     */
    private void init(Context context, AttributeSet attributeSet, int defStyleAttr, int defStyleRes) {
        density = getResources().getDisplayMetrics().density;

        paintIndicator = new Paint();
        paintIndicator.setColor(dividerColor);
        paintIndicator.setAntiAlias(true);

        dashedPaint = new Paint();
        dashedPaint.setAntiAlias(true);
        dashedPaint.setStrokeWidth(density * 3);
        dashedPaint.setStyle(Paint.Style.STROKE);
        // Dash and gap of 10 px each, not scaled by density, unlike the 3 dp stroke width.
        float dash[] = {10, 10};
        PathEffect pathEffect = new DashPathEffect(dash, 0);
        dashedPaint.setPathEffect(pathEffect);

        solidPaint = new Paint();
        solidPaint.setAntiAlias(true);
        solidPaint.setStrokeWidth(density * 3);

        mTextPaint = new Paint();
        mTextPaint.setAntiAlias(true);
        mTextPaint.setStrokeWidth(density);
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        mTextPaint.setTextSize(density * 11);
        mTextPaint.setColor(Color.BLACK);

        path = new Path();
    }

    /**
     * 使用时分
     * @param sunUpTime 日出时分      例 06:28
     * @param sunDownTime  日落时分
     */
    public void setSunTime(String sunUpTime,String sunDownTime){
        // An argument that StringUtil.isEmpty rejects keeps the previous fraction and label, so
        // one time can be updated alone. For example, "06:28" gives 388/1440 ≈ 0.2694.
        if(!StringUtil.isEmpty(sunUpTime)){
            sunUpPercent = getPercentByTime(sunUpTime);
            this.sunUpTime = sunUpTime;
        }
        if(!StringUtil.isEmpty(sunDownTime)){
            sunDownPercent = getPercentByTime(sunDownTime);
            this.sunDownTime = sunDownTime;
        }
        // Before the first measure mViewWidth is 0, so these come out as 0. onDraw recomputes them
        // from the fractions, so the fractions are what carries over.
        sunUpX = sunUpPercent * mViewWidth;
        sunDownX = sunDownPercent * mViewWidth;
        invalidate();
    }

    /**
     *
     * @param moonDownTime  月落时分      例 06:28
     * @param moonUpTime    月升时分
     */
    public void setMoonTime(String moonDownTime ,String moonUpTime){
        // The first argument is the moon-set time and feeds moonFirstPercent; the second is
        // moon-rise. This is the reverse of setSunTime's rise-then-set order.
        if(!StringUtil.isEmpty(moonDownTime)){
            moonFirstPercent = getPercentByTime(moonDownTime);
            this.moonDownTime = moonDownTime;
        }
        if(!StringUtil.isEmpty(moonUpTime)){
            moonSecondPercent = getPercentByTime(moonUpTime);
            this.moonUpTime = moonUpTime;
        }

        moonFirstX = moonFirstPercent * mViewWidth;
        moonSecondX = moonSecondPercent * mViewWidth;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Only the size of the width spec is used; the spec mode and the height spec are ignored.
        // The height is integer 4/7 of the width, for example 700 gives 400.
        mViewWidth = MeasureSpec.getSize(widthMeasureSpec);
        mViewHeight = mViewWidth * 4 / 7;
        setMeasuredDimension(mViewWidth, mViewHeight);
        // Recomputed on every measure, so the axes follow the current width.
        sunLineY = mViewHeight * percentSun;
        moonLineY = mViewHeight * percentMoon;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Refreshed here so that setter calls made before layout, and later width changes, both
        // land in the right place.
        sunUpX =  sunUpPercent * mViewWidth;
        sunDownX = sunDownPercent * mViewWidth;
        moonFirstX = moonFirstPercent * mViewWidth;
        moonSecondX = moonSecondPercent * mViewWidth;
        /* 横轴线 */
        canvas.drawLine(0, sunLineY, mViewWidth, sunLineY, paintIndicator);
        canvas.drawLine(0, moonLineY, mViewWidth, moonLineY, paintIndicator);
        /* 刻度线 */
        if(sunUpX !=0 || sunDownX != 0){
            canvas.drawLine(sunUpX, sunLineY, sunUpX, sunLineY + density * 10, paintIndicator);
            canvas.drawLine(sunDownX, sunLineY, sunDownX, sunLineY + density * 10, paintIndicator);
            /* 文本 */
            float textX = sunUpX;
            float textX2 = sunDownX;
            // Keeps the centered label at least 15 dp from either edge. With density 2 and width
            // 700, x = 10 moves to 30 and x = 690 moves to 670.
            if (sunUpX <= density * 15) {
                textX = density * 15;
            } else if (sunUpX > mViewWidth - density * 15) {
                textX = mViewWidth - density * 15;
            }
            if (sunDownX <= density * 15) {
                textX2 = density * 15;
            } else if (sunDownX > mViewWidth - density * 15) {
                textX2 = mViewWidth - density * 15;
            }
            // Equal times would stack the two labels on each other, so the second label is pushed
            // 30 dp right of the first.
            if (sunUpX == sunDownX) {
                textX2 = textX + density * 30;
            }
            // Time text sits 22 dp below the axis and its name (sunrise, sunset) 35 dp below.
            canvas.drawText(sunUpTime, textX, sunLineY + density * 22, mTextPaint);
            canvas.drawText("日升", textX, sunLineY + density * 35, mTextPaint);
            canvas.drawText(sunDownTime, textX2, sunLineY + density * 22, mTextPaint);
            canvas.drawText("日落", textX2, sunLineY + density * 35, mTextPaint);
        }
        // Same tick and clamping rules as the sun, but the labels sit lower, at 28 and 41 dp.
        if(moonFirstX != 0 || moonSecondX != 0){
            canvas.drawLine(moonFirstX, moonLineY, moonFirstX, moonLineY + density * 10, paintIndicator);
            canvas.drawLine(moonSecondX, moonLineY, moonSecondX, moonLineY + density * 10, paintIndicator);
            float textX3 = moonFirstX;
            float textX4 = moonSecondX;
            if (moonFirstX <= density * 15) {
                textX3 = density * 15;
            } else if (moonFirstX > mViewWidth - density * 15) {
                textX3 = mViewWidth - density * 15;
            }
            if (moonSecondX <= density * 15) {
                textX4 = 15 * density;
            } else if (moonSecondX > mViewWidth - density * 15) {
                textX4 = mViewWidth - 15 * density;
            }
            if (moonFirstX == moonSecondX) {
                textX4 = textX3 + 30 * density;
            }
            // The moon-set label goes at moonFirstX and the moon-rise label at moonSecondX,
            // matching the setter's argument order.
            canvas.drawText(moonDownTime, textX3, moonLineY + density * 28, mTextPaint);
            canvas.drawText("月落", textX3, moonLineY + density * 41, mTextPaint);
            canvas.drawText(moonUpTime, textX4, moonLineY + density * 28, mTextPaint);
            canvas.drawText("月升", textX4, moonLineY + density * 41, mTextPaint);
        }
        /* 实线 虚线 及曲线上移动的point */
        drawSunAndMoonLine(canvas);
    }

    //将指定的时分转化百分比  例：06点 18点对应的是25%、75%
    private float getPercentByTime(String time){
        // Expects "HH:mm". A string without ':' throws ArrayIndexOutOfBoundsException and
        // non-digits throw NumberFormatException, and neither is caught here. "25:00" gives
        // 1500/1440, which puts the x beyond the right edge.
        String[] str = time.split(":");
        int minute = Integer.parseInt(str[0]) * 60 + Integer.parseInt(str[1]);
        return minute / 24.0F / 60.0F;
    }

    /**
     * Finds the y on a quadratic curve for screen x by solving the curve's x(t) = x for t. With
     * the control point halfway across, t is linear in x: x = 300 from 200 to 400 gives t = 0.5,
     * so y = 0.25·start.y + 0.5·control.y + 0.25·end.y.
     */
    private PointF calculateBezierPoint(float x, PointF startPoint, PointF controlPoint, PointF endPoint) {
        float a = startPoint.x - 2 * controlPoint.x + endPoint.x;
        float b = 2 * (controlPoint.x - startPoint.x);
        // Since x(t) = start.x + b·t + a·t², t is the root of a·t² + b·t − (x − start.x) = 0.
        // Writing that root as 2c/(b + √(b² + 4ac)) keeps it defined when a is 0, where it reduces
        // to c/b.
        float percent = (float) (2 * (x - startPoint.x) / (b + Math.sqrt(b * b + 4 * a * (x - startPoint.x))));
        // Standard quadratic Bézier blend of the three y values at parameter t.
        float y = (float) Math.pow(1 - percent, 2) * startPoint.y + 2 * percent * (1 - percent) * controlPoint.y + (float) Math.pow(percent, 2) * endPoint.y;
        return new PointF(x, y);
    }


    /**
     * Draws the curves for each body as three quadratic segments split at its two event x values,
     * then a dot for the present time on the segment that holds it.
     */
    private void drawSunAndMoonLine(Canvas canvas) {
        // Reads the device's current local time at draw time, so the dot moves only when the view
        // is redrawn. At 13:30 and width 700, currentX is 810/1440 · 700 = 393.75.
        Calendar cal = Calendar.getInstance();
        int hour = cal.get(Calendar.HOUR_OF_DAY);// 获取当前的小时数
        int minute = cal.get(Calendar.MINUTE);// 获取当前的分钟数
        float currentX = getXByTime(hour, minute);
        // Must run after onDraw refreshed the X fields, since every height and control point
        // depends on them.
        countXY();
        if(sunUpX !=0 || sunDownX != 0){
            // Set back to STROKE because the dot drawing at the end of each block leaves this
            // paint in FILL.
            solidPaint.setStyle(Paint.Style.STROKE);
            solidPaint.setColor(getResources().getColor(R.color.red));
            dashedPaint.setColor(getResources().getColor(R.color.red));
            path.reset();
            float x1 = sunUpX;
            // x2 is the earlier event and x3 the later one, so the segments always run left to
            // right whichever event comes first.
            float x2 = sunDownX < x1 ? sunDownX : x1;
            path.moveTo(0, startY);
            path.quadTo(control.x, control.y, x2, sunLineY);
            // When sunset comes before sunrise in the day, the sun is up at both ends, so the
            // outer segments are solid and the middle is dashed. Otherwise only the middle is
            // solid.
            if (sunDownX < sunUpX) {
                canvas.drawPath(path, solidPaint);
            } else {
                canvas.drawPath(path, dashedPaint);
            }


            path.reset();

            float x3 = sunDownX < sunUpX ? sunUpX : sunDownX;

            path.moveTo(x2, sunLineY);
            path.quadTo(control1.x, control1.y, x3, sunLineY);
            if (sunDownX < sunUpX) {
                canvas.drawPath(path, dashedPaint);
            } else {
                canvas.drawPath(path, solidPaint);
            }

            path.reset();

            path.moveTo(x3, sunLineY);
            path.quadTo(control2.x, control2.y, mViewWidth, endY);
            if (sunDownX < sunUpX) {
                canvas.drawPath(path, solidPaint);
            } else {
                canvas.drawPath(path, dashedPaint);
            }
            // Picks the segment containing currentX. A currentX exactly at x2 or x3 falls to the
            // middle segment, because neither strict comparison matches.
            solidPaint.setStyle(Paint.Style.FILL);
            PointF startPoint = null;
            PointF controlPoint = null;
            PointF endPoint = null;
            if (sunDownX < sunUpX) {
                // For example, with rise at 175, set at 525 and currentX at 393.75, the middle
                // branch is taken.
                if (currentX < sunDownX) {
                    startPoint = new PointF(0, startY);
                    controlPoint = new PointF(control.x, control.y);
                    endPoint = new PointF(x2, sunLineY);
                } else if(currentX > sunUpX){
                    startPoint = new PointF(x3, sunLineY);
                    controlPoint = new PointF(control2.x, control2.y);
                    endPoint = new PointF(mViewWidth, endY);
                }else{
                    startPoint = new PointF(x2, sunLineY);
                    controlPoint = new PointF(control1.x, control1.y);
                    endPoint = new PointF(x3, sunLineY);
                }
            } else {
                if (currentX < sunUpX) {
                    startPoint = new PointF(0, startY);
                    controlPoint = new PointF(control.x, control.y);
                    endPoint = new PointF(x2, sunLineY);
                }else if (currentX > sunDownX) {
                    startPoint = new PointF(x3, sunLineY);
                    controlPoint = new PointF(control2.x, control2.y);
                    endPoint = new PointF(mViewWidth, endY);
                }else{
                    startPoint = new PointF(x2, sunLineY);
                    controlPoint = new PointF(control1.x, control1.y);
                    endPoint = new PointF(x3, sunLineY);
                }

            }
            // The dot's y comes from solving that segment's x(t) at currentX, so it sits on the
            // drawn curve.
            PointF pointF = calculateBezierPoint(currentX, startPoint, controlPoint, endPoint);
            // The radius is 10 px and is not scaled by density.
            canvas.drawCircle(pointF.x, pointF.y, 10, solidPaint);

        }
        // Mirrors the sun block in blue. moonFirstX is the set time, so the solid/dashed choice is
        // flipped relative to the sun's.
        if(moonFirstX != 0 || moonSecondX != 0){
            path.reset();
            solidPaint.setStyle(Paint.Style.STROKE);
            solidPaint.setColor(getResources().getColor(R.color.blue_4B6DFD));
            dashedPaint.setColor(getResources().getColor(R.color.blue_4B6DFD));
            float x5 = moonFirstX;
            float x6 = moonSecondX < x5 ? moonSecondX : x5;
            path.moveTo(0, moonStartY);
            path.quadTo(moonControl.x, moonControl.y, x6, moonLineY);
            // Rise before set within the day means the moon is up only between them, so the middle
            // segment is solid here.
            if (moonSecondX < moonFirstX) {
                canvas.drawPath(path, dashedPaint);
            } else {
                canvas.drawPath(path, solidPaint);
            }
            path.reset();

            float x7 = moonSecondX < moonFirstX ? moonFirstX : moonSecondX;
            path.moveTo(x6, moonLineY);
            path.quadTo(moonControl1.x, moonControl1.y, x7, moonLineY);
            if (moonSecondX < moonFirstX) {
                canvas.drawPath(path, solidPaint);
            } else {
                canvas.drawPath(path, dashedPaint);
            }
            path.reset();

            path.moveTo(x7, moonLineY);
            path.quadTo(moonControl2.x, moonControl2.y, mViewWidth, moonEndY);
            if (moonSecondX < moonFirstX) {
                canvas.drawPath(path, dashedPaint);
            } else {
                canvas.drawPath(path, solidPaint);
            }


            solidPaint.setStyle(Paint.Style.FILL);
            PointF startPoint = null;
            PointF controlPoint = null;
            PointF endPoint = null;
            // Same segment choice as the sun, with moonSecondX as the earlier event in this
            // branch.
            if (moonSecondX < moonFirstX) {
                if (currentX < moonSecondX) {
                    startPoint = new PointF(0, moonStartY);
                    controlPoint = new PointF(moonControl.x, moonControl.y);
                    endPoint = new PointF(x6, moonLineY);
                }else if(currentX > moonFirstX){
                    startPoint = new PointF(x7, moonLineY);
                    controlPoint = new PointF(moonControl2.x, moonControl2.y);
                    endPoint = new PointF(mViewWidth, moonEndY);

                }else{
                    startPoint = new PointF(x6, moonLineY);
                    controlPoint = new PointF(moonControl1.x, moonControl1.y);
                    endPoint = new PointF(x7, moonLineY);
                }

            } else {
                // Set before rise: the moon is up at both ends. currentX between the events
                // selects the middle segment.
                if (currentX < moonFirstX) {
                    startPoint = new PointF(0, moonStartY);
                    controlPoint = new PointF(moonControl.x, moonControl.y);
                    endPoint = new PointF(x6, moonLineY);
                }else {
                    if (currentX > moonSecondX) {
                        startPoint = new PointF(x7, moonLineY);
                        controlPoint = new PointF(moonControl2.x, moonControl2.y);
                        endPoint = new PointF(mViewWidth, moonEndY);

                    } else {
                        startPoint = new PointF(x6, moonLineY);
                        controlPoint = new PointF(moonControl1.x, moonControl1.y);
                        endPoint = new PointF(x7, moonLineY);
                    }
                }
            }
            PointF pointF2 = calculateBezierPoint(currentX, startPoint, controlPoint, endPoint);
            canvas.drawCircle(pointF2.x, pointF2.y, 10, solidPaint);
        }
    }

    /**
     * Computes the end heights (startY, endY, moonStartY, moonEndY) and the three control points
     * of each curve from the current X values. It must run after onDraw has refreshed those X
     * values. Sun heights are measured from sunLineY and moon heights from moonLineY, with
     * sunLineY used as the amplitude for both.
     */
    private void countXY() {

        // Rise before set. The ends sit below the axis (larger y) and the middle control above it,
        // so the daytime arc bulges upward. mViewWidth / 4 and / 2 are integer divisions. With
        // width 700, rise 175 and set 525: startY = endY = 171.43, control = (70, 171.43),
        // control1 = (350, −30 dp), control2 = (630, 171.43).
        if (sunUpX < sunDownX) {
            // From a quarter width onward, startY moves up from 2·sunLineY toward sunLineY as rise
            // grows: a rise at 350 gives 171.43 − 85.71·175/350 = 128.57. The other branch uses
            // sunLineY·(1 + 4x/w), which also gives 2·sunLineY at x = w/4, so the two formulas
            // meet there.
            if (sunUpX >= mViewWidth / 4) {
                startY = sunLineY * 2 - sunLineY * (sunUpX - mViewWidth / 4) / sunUpX;
                control = new PointF(sunUpX * 2 / 5, startY + density * 30 * (sunUpX - mViewWidth / 4) / sunUpX);
                if (mViewWidth - sunDownX >= mViewWidth / 4) {
                    endY = sunLineY * 2 - sunLineY * ((mViewWidth - sunDownX - mViewWidth / 4) / (mViewWidth - sunDownX));
                    control1 = new PointF((sunUpX + sunDownX) / 2, sunLineY * (mViewWidth / 2 - (sunDownX - sunUpX)) * 2 / mViewWidth - density * 30 * (sunDownX - sunUpX) * 2 / mViewWidth);
                    control2 = new PointF(sunDownX + (mViewWidth - sunDownX) * 3 / 5, endY + density * 30 * (mViewWidth - sunDownX - mViewWidth / 4) / (mViewWidth - sunDownX));
                } else {
                    endY = sunLineY + (mViewWidth - sunDownX) * 4 / mViewWidth * sunLineY;
                    // Once the daytime span reaches half the width, the middle control is held at
                    // −30 dp, above the top edge. At exactly half width the general formula gives
                    // the same value.
                    if (sunDownX - sunUpX >= mViewWidth / 2) {
                        control1 = new PointF((sunUpX + sunDownX) / 2, -density * 30);
                    } else {
                        control1 = new PointF((sunUpX + sunDownX) / 2, sunLineY * (mViewWidth / 2 - (sunDownX - sunUpX)) * 2 / mViewWidth - density * 30 * (sunDownX - sunUpX) * 2 / mViewWidth);
                    }
                    control2 = new PointF(sunDownX + (mViewWidth - sunDownX) * 3 / 5, endY);
                }
            } else {
                startY = sunLineY + sunUpX * 4 / mViewWidth * sunLineY;
                control = new PointF(sunUpX * 2 / 5, startY);
                // The right end uses the mirrored rule on the distance from the right edge,
                // mViewWidth − sunDownX.
                if (mViewWidth - sunDownX < mViewWidth / 4) {
                    endY = sunLineY + (mViewWidth - sunDownX) * sunLineY * 4 / mViewWidth;
                    control1 = new PointF((sunUpX + sunDownX) / 2, -density * 30);
                    control2 = new PointF(sunDownX + (mViewWidth - sunDownX) * 3 / 5, endY);
                } else {
                    endY = sunLineY * 2 - sunLineY * ((mViewWidth - sunDownX - mViewWidth / 4) / (mViewWidth - sunDownX));
                    if (sunDownX - sunUpX >= mViewWidth / 2) {
                        control1 = new PointF((sunUpX + sunDownX) / 2, -density * 30);
                    } else {
                        control1 = new PointF((sunUpX + sunDownX) / 2, sunLineY * (mViewWidth / 2 - (sunDownX - sunUpX)) * 2 / mViewWidth - density * 30 * (sunDownX - sunUpX) * 2 / mViewWidth);
                    }
                    control2 = new PointF(sunDownX + (mViewWidth - sunDownX) * 3 / 5, endY + density * 30 * (mViewWidth - sunDownX - mViewWidth / 4) / (mViewWidth - sunDownX));

                }

            }
        } else {
            // Set before rise. Everything flips: the ends sit at or above the axis, and the middle
            // control dips down toward 2·sunLineY + 30 dp.
            if (sunDownX < mViewWidth / 4) {
                // For a set before a quarter width, startY falls linearly from sunLineY at x = 0
                // to 0 at x = w/4.
                startY = sunLineY - sunDownX * sunLineY * 4 / mViewWidth;
                control = new PointF(sunDownX * 2 / 5, startY);
                if (mViewWidth - sunUpX < mViewWidth / 4) {
                    endY = sunLineY - (mViewWidth - sunUpX) * sunLineY * 4 / mViewWidth;
                    control1 = new PointF((sunUpX + sunDownX) / 2, sunLineY * 2 + density * 30);
                    control2 = new PointF(sunUpX + (mViewWidth - sunUpX) * 3 / 5, endY);
                } else {
                    endY = sunLineY - (mViewWidth - sunUpX - mViewWidth / 4) * sunLineY / (mViewWidth - sunUpX);
                    if (sunUpX - sunDownX > mViewWidth / 2) {
                        control1 = new PointF((sunUpX + sunDownX) / 2, sunLineY * 2 + density * 30);
                    } else {
                        control1 = new PointF((sunUpX + sunDownX) / 2, sunLineY + (sunUpX - sunDownX) * sunLineY * 2 / mViewWidth + density * 30 * (sunUpX - sunDownX) * 2 / mViewWidth);
                    }
                    control2 = new PointF(sunUpX + (mViewWidth - sunUpX) * 3 / 5, endY + density * 30 * (mViewWidth - sunUpX - mViewWidth / 4) / (mViewWidth - sunUpX));
                }
            } else {
                // Past a quarter width, startY climbs back from 0 toward sunLineY, matching the
                // other branch at x = w/4.
                startY = sunLineY * (sunDownX - mViewWidth / 4) / sunDownX;
                control = new PointF(sunDownX * 2 / 5, startY - density * 30 * (sunDownX - mViewWidth / 4) / sunDownX);
                if (mViewWidth - sunUpX > mViewWidth / 4) {
                    endY = sunLineY - (mViewWidth - sunUpX - mViewWidth / 4) * sunLineY / (mViewWidth - sunUpX);
                    control1 = new PointF((sunUpX + sunDownX) / 2, sunLineY + (sunUpX - sunDownX) * sunLineY * 2 / mViewWidth + density * 30 * (sunUpX - sunDownX) * 2 / mViewWidth);
                    control2 = new PointF(sunUpX + (mViewWidth - sunUpX) * 3 / 5, endY + density * 30 * (mViewWidth - sunUpX - mViewWidth / 4) / (mViewWidth - sunUpX));
                } else {
                    endY = sunLineY - (mViewWidth - sunUpX) * sunLineY * 4 / mViewWidth;
                    if (sunUpX - sunDownX > mViewWidth / 2) {
                        control1 = new PointF((sunUpX + sunDownX) / 2, sunLineY * 2 + density * 30);
                    } else {
                        control1 = new PointF((sunUpX + sunDownX) / 2, sunLineY + (sunUpX - sunDownX) * sunLineY * 2 / mViewWidth + density * 30 * (sunUpX - sunDownX) * 2 / mViewWidth);
                    }
                    control2 = new PointF(sunUpX + (mViewWidth - sunUpX) * 3 / 5, endY);
                }
            }
        }
        // Moon set before moon rise. This is the sun's rise-before-set geometry turned over around
        // moonLineY: the ends lie above the axis and the middle dips below it.
        if (moonFirstX < moonSecondX) {
            if (moonFirstX >= mViewWidth / 4) {
                moonStartY = moonLineY - sunLineY + sunLineY * (moonFirstX - mViewWidth / 4) / moonFirstX;
                moonControl = new PointF(moonFirstX * 2 / 5, moonLineY - sunLineY - density * 30 * (moonFirstX - mViewWidth / 4) / moonFirstX);
                if (mViewWidth - moonSecondX >= mViewWidth / 4) {
                    moonEndY = moonLineY - sunLineY + sunLineY * ((mViewWidth - moonSecondX - mViewWidth / 4) / (mViewWidth - moonSecondX));
                    moonControl1 = new PointF((moonFirstX + moonSecondX) / 2, moonLineY + sunLineY * (moonSecondX - moonFirstX) * 2 / mViewWidth + density * 30 * (moonSecondX - moonFirstX) * 2 / mViewWidth);
                    moonControl2 = new PointF(moonSecondX + (mViewWidth - moonSecondX) * 3 / 5, moonLineY - sunLineY - density * 30 * (mViewWidth - moonSecondX - mViewWidth / 4) / (mViewWidth - moonSecondX));
                } else {
                    moonEndY = moonLineY - sunLineY * ((mViewWidth - moonSecondX) * 4 / mViewWidth);
                    if (moonSecondX - moonFirstX >= mViewWidth / 2) {
                        moonControl1 = new PointF((moonFirstX + moonSecondX) / 2, moonLineY + sunLineY + density * 30);
                    } else {
                        moonControl1 = new PointF((moonFirstX + moonSecondX) / 2, moonLineY + sunLineY * (moonSecondX - moonFirstX) * 2 / mViewWidth + density * 30 * (moonSecondX - moonFirstX) * 2 / mViewWidth);
                    }
                    moonControl2 = new PointF(moonSecondX + (mViewWidth - moonSecondX) * 3 / 5, moonEndY);
                }
            } else {
                // With the defaults at width 700, moonFirstX is 116.67, so moonStartY = 285.71 −
                // 85.71·0.6667 = 228.57 and moonControl = (46.67, 228.57).
                moonStartY = moonLineY - sunLineY * (moonFirstX * 4 / mViewWidth);
                moonControl = new PointF(moonFirstX * 2 / 5, moonStartY);
                if (mViewWidth - moonSecondX < mViewWidth / 4) {
                    moonEndY = moonLineY - sunLineY * (mViewWidth - moonSecondX) * 4 / mViewWidth;
                    moonControl1 = new PointF((moonFirstX + moonSecondX) / 2, moonLineY + sunLineY + density * 30);
                    moonControl2 = new PointF(moonSecondX + (mViewWidth - moonSecondX) * 3 / 5, moonEndY);
                } else {
                    // With the defaults, the distance from the right edge is 233.33, so moonEndY =
                    // 200 + 85.71·0.25 = 221.43. A span of 350, which is at least half the width,
                    // then gives moonControl1 = (291.67, 371.43 + 30 dp).
                    moonEndY = moonLineY - sunLineY + sunLineY * ((mViewWidth - moonSecondX - mViewWidth / 4) / (mViewWidth - moonSecondX));
                    if (moonSecondX - moonFirstX >= mViewWidth / 2) {
                        moonControl1 = new PointF((moonFirstX + moonSecondX) / 2, moonLineY + sunLineY + density * 30);
                    } else {
                        moonControl1 = new PointF((moonFirstX + moonSecondX) / 2, moonLineY + sunLineY * (moonSecondX - moonFirstX) * 2 / mViewWidth + density * 30 * (moonSecondX - moonFirstX) * 2 / mViewWidth);
                    }
                    moonControl2 = new PointF(moonSecondX + (mViewWidth - moonSecondX) * 3 / 5, moonLineY - sunLineY - density * 30 * (mViewWidth - moonSecondX - mViewWidth / 4) / (mViewWidth - moonSecondX));

                }
            }
        } else {
            // Moon rise before moon set. The ends lie below moonLineY and the middle control rises
            // above it, mirroring the sun's set-before-rise branch.
            if (moonSecondX < mViewWidth / 4) {
                moonStartY = moonLineY + sunLineY * moonSecondX * 4 / mViewWidth;
                moonControl = new PointF(moonSecondX * 2 / 5, moonStartY);
                if (mViewWidth - moonFirstX < mViewWidth / 4) {
                    moonEndY = moonLineY + sunLineY * (mViewWidth - moonFirstX) * 4 / mViewWidth;
                    moonControl1 = new PointF((moonSecondX + moonFirstX) / 2, moonLineY - sunLineY - density * 30);
                    moonControl2 = new PointF(moonFirstX + (mViewWidth - moonFirstX) * 3 / 5, moonEndY);
                } else {
                    moonEndY = moonLineY + sunLineY * (mViewWidth - moonFirstX - mViewWidth / 4) / (mViewWidth - moonFirstX);
                    if (moonFirstX - moonSecondX > mViewWidth / 2) {
                        moonControl1 = new PointF((moonFirstX + moonSecondX) / 2, moonLineY - sunLineY - density * 30);
                    } else {
                        moonControl1 = new PointF((moonFirstX + moonSecondX) / 2, moonLineY - sunLineY * (moonFirstX - moonSecondX) * 2 / mViewWidth - density * 30 * (moonFirstX - moonSecondX) * 2 / mViewWidth);
                    }
                    moonControl2 = new PointF(moonFirstX + (mViewWidth - moonFirstX) * 3 / 5, moonEndY + density * 30 * (mViewWidth - moonFirstX - mViewWidth / 4) / (mViewWidth - moonFirstX));
                }
            } else {
                moonStartY = moonLineY + sunLineY - sunLineY * (moonSecondX - mViewWidth / 4) / moonSecondX;
                moonControl = new PointF(moonSecondX * 2 / 5, moonStartY + density * 30 * (moonSecondX - mViewWidth / 4) / moonSecondX);
                if (mViewWidth - moonFirstX > mViewWidth / 4) {
                    moonEndY = moonLineY + sunLineY * (mViewWidth - moonFirstX - mViewWidth / 4) / (mViewWidth - moonFirstX);
                    moonControl1 = new PointF((moonFirstX + moonSecondX) / 2, moonLineY - sunLineY * (moonFirstX - moonSecondX) * 2 / mViewWidth - density * 30 * (moonFirstX - moonSecondX) * 2 / mViewWidth);
                    moonControl2 = new PointF(moonFirstX + (mViewWidth - moonFirstX) * 3 / 5, moonEndY + density * 30 * (mViewWidth - moonFirstX - mViewWidth / 4) / (mViewWidth - moonFirstX));
                } else {
                    moonEndY = moonLineY + sunLineY * (mViewWidth - moonFirstX) * 4 / mViewWidth;
                    if (moonFirstX - moonSecondX > mViewWidth / 2) {
                        moonControl1 = new PointF((moonFirstX + moonSecondX) / 2, moonLineY - sunLineY - density * 30);
                    } else {
                        moonControl1 = new PointF((moonFirstX + moonSecondX) / 2, moonLineY - sunLineY * (moonFirstX - moonSecondX) * 2 / mViewWidth - density * 30 * (moonFirstX - moonSecondX) * 2 / mViewWidth);
                    }
                    moonControl2 = new PointF(moonFirstX + (mViewWidth - moonFirstX) * 3 / 5, moonEndY);
                }
            }
        }
    }

    /**
     * Minutes since midnight over 1440, scaled to the width. 23:59 lands just short of the right
     * edge, so the result stays in [0, width).
     */
    private float getXByTime(int hour, int minute) {
        int time = hour * 60 + minute;
        return time / 24.0F / 60.0F * mViewWidth;
    }
}
