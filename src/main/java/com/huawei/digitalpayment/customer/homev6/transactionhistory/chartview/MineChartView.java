/*
 * Draws a line chart with one point per entry of keys: a smoothed curve, a gradient fill under it,
 * dashed horizontal grid lines labelled from values, X-axis labels, and a highlighted selected
 * point with its value text taken from valueMap. onLayout works out the plot edges, the point
 * spacing and the scroll limits from the view size and the label sizes. onDraw then recomputes
 * each point's pixel position from startX into chartBeans and draws from those. onTouchEvent
 * shifts startX on drags, changes selectedIndex on taps, and on release of a scrollable chart
 * starts a decelerating animation that goes to ChartAnimationUpdater and ChartAnimatorListener.
 * chartBeans must already hold one entry per key, and the last element of values must be an
 * Integer, because drawing and hit testing both use it as the top of the scale.
 */
package com.huawei.digitalpayment.customer.homev6.transactionhistory.chartview;

import app.util3.TextFormatUtils;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathEffect;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import com.huawei.digitalpayment.customer.homev6.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import app.chart.animation.ChartAnimationUpdater;
import app.chart.animation.ChartAnimatorListener;

public class MineChartView extends View {

    public final Paint axisPaint;

    public final Paint textPaint;

    public final Paint linePaint;

    public final Paint fillPaint;

    public final Path linePath;

    public int axisColor = 0xFFE2E2E2;

    public int axisWidth;

    public int textColor = 0xFF7E7E7E;

    public int textSize;

    public int lineColor = 0xFF02BBB7;

    public int interval;

    public int backgroundColor = 0xFFFFFFFF;

    public boolean scrollable = false;

    /**
     * X-axis labels, one per point; each element is cast to String when drawn or hit tested, and
     * it is also the lookup key into valueMap.
     */
    public ArrayList keys = new ArrayList();

    /**
     * Y-axis labels, drawn bottom to top; the last element is cast to Integer and used as the
     * value that maps to the highest grid line.
     */
    public ArrayList values = new ArrayList();

    /**
     * Value text for each key, shown above the selected point and converted to a number to place
     * the point's height.
     */
    public Map<String, String> valueMap = new HashMap<>();

    /**
     * Left edge of the plot in pixels, set in onLayout; Y labels sit to its left, and anything
     * drawn in the layer left of it is cleared.
     */
    public int chartLeft;

    /**
     * Y pixel of the X axis; a value equal to the last entry of values is drawn at 10% of this
     * height from the top.
     */
    public int chartBottom;

    public float lastTouchX;

    /**
     * Horizontal scroll offset, the x of the first point before its fixed 18 px shift; drags keep
     * it between minStartX and maxStartX.
     */
    public float startX;

    public float minStartX;

    public float maxStartX;

    /**
     * One-based index of the highlighted point; the default 1 selects the first key.
     */
    public int selectedIndex = 1;

    /**
     * When true, touches go to the default View handling, so the chart neither scrolls nor
     * selects.
     */
    public boolean touchDisabled = false;

    public VelocityTracker velocityTracker;

    /**
     * Holds the pixel position of each point; getAllBrokenPoint only updates existing entries, so
     * the list needs at least keys.size() elements before the first draw.
     */
    public ArrayList<ChartBean> chartBeans = new ArrayList<>();

    public int viewWidth;

    public int viewHeight;

    /**
     * The gradient colors stay 0, fully transparent, unless the matching XML attribute is given.
     */
    public int gradientStartColor;

    public int gradientEndColor;

    public Rect maxTextRect;

    /**
     * Scales by screen density and adds 0.5 before the truncating cast, so positive results round
     * to the nearest pixel; for example 1.3dp at density 3 gives 3.9 + 0.5 = 4.4, which becomes 4.
     */
    public final int dpToPx(float dp) {
        float density = getContext().getResources().getDisplayMetrics().density;
        return (int) (dp * density + 0.5f * (dp >= 0 ? 1 : -1));
    }

    /**
     * Returns the tight bounds of the text as this paint would draw it; label placement and hit
     * boxes use its width and height.
     */
    public static Rect measureTextRect(String str, Paint paint) {
        Rect rect = new Rect();
        paint.getTextBounds(str, 0, str.length(), rect);
        return rect;
    }

    public MineChartView(Context context) {
        this(context, null);
    }

    public MineChartView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Density-based defaults are set first so that the XML attributes read next can override them;
     * the paints are built last because they take the final colors and sizes.
     */
    public MineChartView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        axisWidth = dpToPx(1f);
        textSize = spToPx(12);
        interval = dpToPx(50f);
        TypedArray typedArray = context.obtainStyledAttributes(
                attrs, R.styleable.chartView, defStyleAttr, 0);
        // Only attributes present in the XML or style are visited, so fields for absent ones keep
        // their defaults.
        int indexCount = typedArray.getIndexCount();
        for (int i = 0; i < indexCount; i++) {
            int attr = typedArray.getIndex(i);
            if (attr == R.styleable.chartView_xylinecolor) {
                axisColor = typedArray.getColor(attr, axisColor);
            } else if (attr == R.styleable.chartView_xylinewidth) {
                // Converting the current pixel value with COMPLEX_UNIT_PX leaves it unchanged, so
                // the fallback stays the dp-based size set above.
                axisWidth = (int) typedArray.getDimension(attr, TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_PX, axisWidth, getResources().getDisplayMetrics()));
            } else if (attr == R.styleable.chartView_xytextcolor) {
                textColor = typedArray.getColor(attr, textColor);
            } else if (attr == R.styleable.chartView_xytextsize) {
                textSize = (int) typedArray.getDimension(attr, TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_PX, textSize, getResources().getDisplayMetrics()));
            } else if (attr == R.styleable.chartView_linecolor) {
                lineColor = typedArray.getColor(attr, lineColor);
            } else if (attr == R.styleable.chartView_interval) {
                // onLayout overwrites interval on each changed layout, so this value only lasts
                // until the first layout.
                interval = (int) typedArray.getDimension(attr, TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_PX, interval, getResources().getDisplayMetrics()));
            } else if (attr == R.styleable.chartView_bgcolor) {
                backgroundColor = typedArray.getColor(attr, backgroundColor);
            } else if (attr == R.styleable.chartView_isScroll) {
                scrollable = typedArray.getBoolean(attr, scrollable);
            } else if (attr == R.styleable.chartView_startColor) {
                gradientStartColor = typedArray.getColor(attr, 0x20BFEFFF);
            } else if (attr == R.styleable.chartView_endColor) {
                gradientEndColor = typedArray.getColor(attr, 0xFF5287F7);
            }
        }
        // The TypedArray must be recycled once read; the values it gave are already stored in
        // fields.
        typedArray.recycle();

        axisPaint = new Paint();
        axisPaint.setAntiAlias(true);
        axisPaint.setStrokeWidth(axisWidth);
        axisPaint.setStrokeCap(Paint.Cap.ROUND);
        axisPaint.setColor(axisColor);

        textPaint = new Paint();
        textPaint.setAntiAlias(true);
        textPaint.setTextSize(textSize);
        textPaint.setColor(textColor);

        linePaint = new Paint();
        linePaint.setAntiAlias(true);
        linePaint.setStrokeWidth(axisWidth);
        linePaint.setStrokeCap(Paint.Cap.ROUND);
        linePaint.setColor(lineColor);
        linePaint.setStyle(Paint.Style.STROKE);

        linePath = new Path();
        fillPaint = new Paint();
        fillPaint.setAntiAlias(true);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        // linePaint is reused for the curve, the selected-point circles, the value text and the
        // clearing rectangle, so each use below sets its own style and color.
        int tempTextColor = textColor;
        int tempLineColor = lineColor;
        Paint tempTextPaint = textPaint;
        int tempAxisWidth = axisWidth;
        Paint tempPaint = linePaint;
        // Nothing is drawn without keys; when keys are present, chartBeans and values must also be
        // non-empty, because both are indexed below.
        if (keys == null || keys.size() <= 0) {
            return;
        }

        // Calculate all broken points
        getAllBrokenPoint();

        // Vertical gradient along the first point's x, with the start color at the last point's
        // height and the end color at the first point's height; CLAMP extends the end colors
        // beyond that span.
        fillPaint.setShader(new LinearGradient(chartBeans.get(0).getxAxis(),
                chartBeans.get(chartBeans.size() - 1).getyAxis(), chartBeans.get(0).getxAxis(),
                chartBeans.get(0).getyAxis(), gradientStartColor,
                gradientEndColor, Shader.TileMode.CLAMP));
        fillPaint.setStyle(Paint.Style.FILL);
        // buildLinePath returns the shared linePath, so the fill must be drawn before the next
        // call rebuilds it as the open curve.
        Path fillPath = buildLinePath(true);
        canvas.drawPath(fillPath, fillPaint);

        // Draw Y-axis data and X-axis data
        int strip = dpToPx(4f);
        // Spreads the value labels evenly over 90% of the plot height; for example chartBottom 500
        // with 6 values gives 90, which puts lines at 500, 410, 320, 230, 140 and 50.
        int yOffset = (int) (chartBottom * 0.9f / (values.size() - 1));
        for (int i = 0; i < values.size(); i++) {
            /*Y-axis text*/
            tempTextPaint.setColor(tempTextColor);
            String valueStr = values.get(i) + "";
            Rect valueTextRect = measureTextRect(valueStr, tempTextPaint);
            // The label is right-aligned to end axisWidth plus 2dp left of chartLeft, and half its
            // height is added so the text sits roughly centred on its grid line.
            canvas.drawText(valueStr, 0, valueStr.length(), chartLeft - tempAxisWidth - dpToPx(2f) - valueTextRect.width(),
                    valueTextRect.height() / 2 + (chartBottom - yOffset * i), textPaint);
            Paint dashLinePaint = new Paint();
            dashLinePaint.setColor(tempLineColor);
            dashLinePaint.setStrokeWidth(2);
            // Dashes of 5 px separated by gaps of 10 px.
            PathEffect effects = new DashPathEffect(new float[]{5, 10}, 0);
            dashLinePaint.setPathEffect(effects);
            canvas.drawLine(chartLeft + 20, chartBottom - yOffset * i + tempAxisWidth / 2, chartLeft + viewWidth, chartBottom - yOffset * i + tempAxisWidth / 2,
                    dashLinePaint);
        }
        //X-axis
        canvas.drawLine(chartLeft + 20, chartBottom + tempAxisWidth / 2, viewWidth, chartBottom + tempAxisWidth / 2,
                axisPaint);
        //X-axis labels
        for (int i = 0; i < keys.size(); i++) {
            // Ticks and labels sit 20 px right of each interval step from startX; labels scrolled
            // left of chartLeft are skipped.
            float x = startX + interval * i + 20;
            if (x >= chartLeft) {
                tempTextPaint.setColor(tempTextColor);
                canvas.drawLine(x, chartBottom, x, chartBottom - strip, axisPaint);
                String key = (String) keys.get(i);
                Rect keyTextRect = measureTextRect(key, tempTextPaint);
                if (i == selectedIndex - 1) {
                    canvas.drawText(key, 0, key.length(), x - keyTextRect.width() / 2,
                            chartBottom + tempAxisWidth + dpToPx(2f) + keyTextRect.height(), textPaint);
                } else {
                    canvas.drawText(key, 0, key.length(), x - keyTextRect.width() / 2,
                            chartBottom + tempAxisWidth + dpToPx(2f) + keyTextRect.height(), textPaint);
                }
            }
        }
        // A separate layer lets the CLEAR rectangle below erase only the curve and markers that
        // have scrolled left of chartLeft, leaving the fill, grid and labels drawn earlier
        // untouched.
        if (keys.size() > 0) {
            // Separate layer, so the area left of the Y axis can be cleared afterwards
            int count = canvas.saveLayer(0, 0, viewWidth, viewHeight, null, Canvas.ALL_SAVE_FLAG);

            // Curve
            tempPaint.setStyle(Paint.Style.STROKE);
            tempPaint.setColor(tempLineColor);
            // The curve is twice as thick as the axis.
            tempPaint.setStrokeWidth(tempAxisWidth * 2);
            Path linePath = buildLinePath(false);
            canvas.drawPath(linePath, tempPaint);

            // Selected point
            tempPaint.setStrokeWidth(tempAxisWidth);
            int smallCircleRadius = dpToPx(5f);
            int bigCircleRadius = dpToPx(8.5f);
            int outsideCircleRadius = dpToPx(9f);
            for (int i = 0; i < keys.size(); i++) {
                float circleCenterX = chartBeans.get(i).getxAxis();
                float circleCenterY = chartBeans.get(i).getyAxis();
                // selectedIndex is one-based, so index i matches selectedIndex - 1.
                if (i == selectedIndex - 1) {
                    // outermost circle
                    tempPaint.setStyle(Paint.Style.FILL);
                    // Three stacked circles, largest first: a translucent 9dp halo, a white 8.5dp
                    // disc, and a 5dp dot in the line color.
                    tempPaint.setColor(0x2E3A6400);
                    canvas.drawCircle(circleCenterX, circleCenterY, outsideCircleRadius, tempPaint);
                    // white circle
                    tempPaint.setStyle(Paint.Style.FILL);
                    tempPaint.setColor(Color.WHITE);
                    canvas.drawCircle(circleCenterX, circleCenterY, bigCircleRadius, tempPaint);
                    // inner circle in the line color
                    tempPaint.setColor(tempLineColor);
                    canvas.drawCircle(circleCenterX, circleCenterY, smallCircleRadius, tempPaint);

                    // Concatenating with an empty string below means a key with no map entry shows
                    // the text null.
                    String priceText = valueMap.get(keys.get(i));
                    int tipMargin = dpToPx(4f);
                    int tipPadding = dpToPx(16f);
                    tempPaint.setColor(tempLineColor);
                    // The 14sp size stays set on linePaint after this draw; no other draw here
                    // uses linePaint for text.
                    tempPaint.setTextSize(spToPx(14));
                    Rect priceTextRect = measureTextRect(priceText + "", tempPaint);
                    // Centres the text horizontally over the point and places its baseline above
                    // the white circle by tipMargin and part of tipPadding, then 22 px lower.
                    canvas.drawText(priceText + "",
                            circleCenterX - priceTextRect.width() / 2,
                            circleCenterY - bigCircleRadius - tipMargin - (tipPadding - priceTextRect.height()) / 2 + 22,
                            tempPaint);
                }
            }

            tempPaint.setStyle(Paint.Style.FILL);
            tempPaint.setColor(backgroundColor);
            // CLEAR erases the layer's pixels under the rectangle, whatever the paint color is.
            tempPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
            RectF rectF = new RectF(0, 0, chartLeft, viewHeight);
            canvas.drawRect(rectF, tempPaint);

            // restore
            tempPaint.setXfermode(null);
            // Composites the layer back onto the view; the CLEAR xfermode is removed just above
            // because linePaint is reused on the next draw, where it would otherwise erase
            // everything it strokes.
            canvas.restoreToCount(count);
        }
    }

    /**
     * Maps each key to pixels: x steps by interval from startX plus 18, and y rises from
     * chartBottom in proportion to the key's value over the last entry of values; for example
     * chartBottom 500, top value 100 and value 50 give 500 - 450 * 0.5 = 275.
     */
    private void getAllBrokenPoint() {
        for (int i = 0; i < keys.size(); i++) {
            float x = startX + interval * i + 18;
            float y = chartBottom - chartBottom *0.9f *
                    TextFormatUtils.toFloatRounded(valueMap.get(keys.get(i))) / ((Integer) values.get(values.size() - 1)).intValue();
            chartBeans.get(i).setxAxis(x);
            chartBeans.get(i).setyAxis(y);
        }
    }

    /**
     * Same as dpToPx but uses scaledDensity, so text sizes follow the user's font scale setting.
     */
    public final int spToPx(int sp) {
        float scaledDensity = getContext().getResources().getDisplayMetrics().scaledDensity;
        return (int) (sp * scaledDensity + 0.5f * (sp >= 0 ? 1 : -1));
    }

    /**
     * Builds the curve through all points, closed down to the X axis when isFill is set
     */
    public final Path buildLinePath(boolean isFill) {
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setColor(lineColor);

        // The single shared Path is reset and refilled on each call, so callers must use the
        // result before calling again.
        linePath.reset();
        for (int i = 0; i < chartBeans.size(); i++) {
            if (i != chartBeans.size() - 1) {
                // The curve starts 30 px left of the first point, at that point's height.
                if (i == 0)
                    linePath.moveTo(chartBeans.get(0).getxAxis() - 30, chartBeans.get(0).getyAxis());
                // Both control points sit at the horizontal midpoint, one at the current height
                // and one at the next, so the curve leaves and enters each point horizontally; for
                // example (100,200) to (250,300) uses controls (175,200) and (175,300).
                linePath.cubicTo((chartBeans.get(i).getxAxis() + chartBeans.get(i + 1).getxAxis()) / 2,
                        chartBeans.get(i).getyAxis(),
                        (chartBeans.get(i).getxAxis() + chartBeans.get(i + 1).getxAxis()) / 2,
                        chartBeans.get(i + 1).getyAxis(), chartBeans.get(i + 1).getxAxis(),
                        chartBeans.get(i + 1).getyAxis());
            } else {
                // For the fill, the shape is closed by dropping to the X axis under the last
                // point, running back under the first point and rising to it.
                if (isFill) {
                    linePath.lineTo(chartBeans.get(chartBeans.size() - 1).getxAxis(), chartBottom);
                    linePath.lineTo(chartBeans.get(0).getxAxis(), chartBottom);
                    linePath.lineTo(chartBeans.get(0).getxAxis(), chartBeans.get(0).getyAxis());
                }
            }
        }
        return linePath;
    }

    @Override
    public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // All of this is recomputed only when the view's bounds change; changing keys or values
        // later does not rerun it.
        if (changed) {
            // Measure the view and the label texts
            viewWidth = getWidth();
            viewHeight = getHeight();

            // Y-axis space
            float valueTextMaxWidth = measureTextRect("000", textPaint).width();
            // Starting from the width of three zeros keeps a minimum gutter for the Y labels even
            // when every value is shorter.
            for (int i = 0; i < values.size(); i++) {
                float valueTextWidth =
                        measureTextRect(values.get(i) + "", textPaint).width();
                if (valueTextWidth > valueTextMaxWidth) {
                    valueTextMaxWidth = valueTextWidth;
                }
            }
            int strip = dpToPx(2f);
            int yTextMargin = dpToPx(3f);
            // The gutter is the widest Y label plus two 2dp strips and the axis width.
            chartLeft = (int) (valueTextMaxWidth + strip + strip + axisWidth);
            // Splits the width right of chartLeft, less 70 px, into six gaps; for example width
            // 1080 and chartLeft 80 give (1080 - 70 - 80) / 6 = 155.
            interval = (getWidth() - 10 * 7 - chartLeft) / 6;

            // X-axis space
            float keyTextMaxHeight = measureTextRect("000", textPaint).height();
            maxTextRect = measureTextRect("000", textPaint);
            for (int i = 0; i < keys.size(); i++) {
                Rect textRect = measureTextRect(keys.get(i) + "", textPaint);
                if (textRect.height() > keyTextMaxHeight) {
                    keyTextMaxHeight = textRect.height();
                }
                if (textRect.width() > maxTextRect.width()) {
                    maxTextRect = textRect;
                }
            }
            // The X axis sits above the tallest key label, plus 2dp, 3dp and the axis width.
            chartBottom = (int) (viewHeight - strip - keyTextMaxHeight - yTextMargin - axisWidth);

            // Set start point for horizontal axis scrolling
            startX = chartLeft + 40;
            // Lowest startX, reached when scrolled fully left; for example width 1080, chartLeft
            // 80, 12 keys and interval 155 give 1080 - 100 - 1705 + 50 = -675, which puts the last
            // point at -675 + 1705 + 18 = 1048.
            minStartX = viewWidth - (viewWidth - chartLeft) * 0.1f - (keys.size() - 1) * interval + 50;
            // startX, placed 40 px right of chartLeft just above, is also the furthest the chart
            // can be dragged right.
            maxStartX = startX;
        }
        super.onLayout(changed, left, top, right, bottom);
    }

    /**
     * Handles selecting a point or X-axis label and horizontal scrolling of the chart
     */
    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        // Local copy of the scrollable setting used for the rest of this event.
        boolean scrollable = this.scrollable;
        if (touchDisabled) {
            return super.onTouchEvent(event);
        }
        // Stops parent containers from intercepting the gesture so horizontal drags reach this
        // view; the block is lifted again on up and cancel.
        getParent().requestDisallowInterceptTouchEvent(true);
        // The tracker exists only for scrollable charts, so getVelocity gives 0 otherwise.
        if (scrollable) {
            if (velocityTracker == null) {
                // Track velocity for flinging
                velocityTracker = VelocityTracker.obtain();
            }
            velocityTracker.addMovement(event);
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Returning true for the down event keeps the rest of the gesture coming to this
                // view.
                lastTouchX = event.getX();
                break;
            case MotionEvent.ACTION_MOVE:
                // Dragging only applies when the points need more width than the plot has; for
                // example 12 keys at 155 px need 1860 px against 1000 px available.
                if (keys.size() * interval > viewWidth - chartLeft) {// Controlled by the number of data points horizontally relative to
                    // the length of the chart horizontal coordinates
                    float dx = event.getX() - lastTouchX;
                    lastTouchX = event.getX();
                    // Moves by the finger's change since the last event, clamped to the range set
                    // in onLayout.
                    float endX = dx + startX;
                    if (endX < minStartX) {
                        startX = minStartX;
                    } else if (endX > maxStartX) {
                        startX = maxStartX;
                    } else {
                        startX = endX;
                    }
                    invalidate();
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                getParent().requestDisallowInterceptTouchEvent(false);
                // Clear cache
                if (velocityTracker != null) {
                    velocityTracker.recycle();
                    velocityTracker = null;
                }
                break;
            case MotionEvent.ACTION_UP:
                int distance = dpToPx(8f);
                float circleCenterX = event.getX();
                float circleCenterY = event.getY();
                for (int i = 0; i < keys.size(); i++) {
                    // Tests each point in order and stops at the first hit that changes the
                    // selection; tapping the already selected item changes nothing.
                    float keyX = startX + interval * i + 18;
                    // Recomputes the point's height with the same formula as getAllBrokenPoint;
                    // each point gets a square hit box extending 8dp on each side.
                    float valueY = chartBottom - chartBottom * 0.9f * TextFormatUtils.toFloatRounded(valueMap.get(keys.get(i))) /
                            ((Integer) values.get(values.size() - 1)).intValue();
                    //Judgment is made by clicking on the broken point
                    if (circleCenterX >= (keyX - distance) && circleCenterX <= (keyX + distance) &&
                            (circleCenterY >= (valueY - distance) && circleCenterY <= (valueY + distance)) &&
                            (selectedIndex != i + 1)) {
                        selectedIndex = i + 1;
                        invalidate();
                        break;
                    }
                    // Hit test on the X-axis label
                    Rect timeRect = measureTextRect((String) keys.get(i), textPaint);
                    // The label hit box spans from half the label width plus 8dp left of this x to
                    // the full label width plus 4dp right of it, and from 8dp above the label top
                    // to 8dp below its bottom.
                    float keyStringX = startX + interval * i;
                    float keyStringY = chartBottom + axisWidth + dpToPx(2) + 0.0f;
                    if (circleCenterX >= (keyStringX - timeRect.width() / 2 - distance) &&
                            circleCenterX <= (keyStringX + timeRect.width() + distance / 2) &&
                            (circleCenterY >= (keyStringY - distance) && circleCenterY <= (keyStringY + timeRect.height() + distance)) &&
                            (selectedIndex != i + 1)) {
                        selectedIndex = i + 1;
                        invalidate();
                        break;
                    }
                }
                if (scrollable) {
                    // Prepare data
                    final float velocity = getVelocity();
                    // Speeds of 10000 px/s or more fling across the whole scroll range.
                    float velocityDXMax = maxStartX - minStartX;
                    /* Set the maximum sliding distance at 10000 of the speed and
                    others smaller are proportional to the left*/
                    if (Math.abs(velocity) < 10000) {
                        // Slower flings scale linearly; for example a range of 795 px at 5000 px/s
                        // gives 397.5 px.
                        float dlt = maxStartX - minStartX;
                        velocityDXMax = (Math.abs(velocity) * dlt / 10000);
                    }
                    // Value animation
                    ValueAnimator animator = ValueAnimator.ofFloat(0.0f, velocityDXMax);
                    // Duration is the fraction of the range covered times one second, so 397.5 /
                    // 795 gives 500 ms; the animator runs from 0 to a non-negative distance, so
                    // the signed velocity is handed to ChartAnimationUpdater separately.
                    animator.setDuration((long) (velocityDXMax / (maxStartX - minStartX) * 1000));
                    // Deceleration interpolation
                    animator.setInterpolator(new DecelerateInterpolator());
                    // Adding listeners
                    animator.addUpdateListener(new ChartAnimationUpdater(this, velocity));
                    animator.addListener(new ChartAnimatorListener(this));
                    animator.start();
                }
                getParent().requestDisallowInterceptTouchEvent(false);
                // Clear cache
                if (velocityTracker != null) {
                    velocityTracker.recycle();
                    velocityTracker = null;
                }
                return true;
            default:
                break;
        }
        return true;
    }

    /**
     * Sets the value shown for each X-axis key
     */
    public void setmValue(Map<String, String> valueMap) {
        // Keeps a reference to the caller's map and only redraws; the layout-derived sizes and
        // scroll bounds are not recomputed.
        this.valueMap = valueMap;
        invalidate();
    }

    private float getVelocity() {
        if (velocityTracker != null) {
            // A units value of 1000 gives the velocity in pixels per second; with no tracker the
            // method returns 0.
            velocityTracker.computeCurrentVelocity(1000);
        return velocityTracker.getXVelocity();
    }
    return 0.0f;
}
}
