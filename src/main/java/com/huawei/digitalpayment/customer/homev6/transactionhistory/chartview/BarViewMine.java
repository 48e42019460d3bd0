/*
 * Custom View drawing a bar chart: labeled horizontal grid lines for yLabels from the bottom up,
 * then one bar per xLabel. Each bar's height is that label's valueMap value divided by scaleFactor
 * and multiplied by gridStep. Every onDraw recomputes gridStep, labelWidth and columnWidth and
 * rebuilds bars. onTouchEvent hit-tests the bars from the last draw to set selectedIndex, then
 * redraws so the chosen bar and its x label use the select colors. Callers fill xLabels, yLabels,
 * valueMap and scaleFactor, and nothing is drawn while yLabels is empty.
 */
package com.huawei.digitalpayment.customer.homev6.transactionhistory.chartview;

import util.resource.DataSelector;

import app.util3.TextFormatUtils;
import app.settings.AppState;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;

import com.huawei.digitalpayment.customer.homev6.R;

import java.util.ArrayList;
import java.util.HashMap;

public class BarViewMine extends View {

    /**
     * Paints are built once in the constructor. The colors of the bar, bar text and x label paints
     * are reset per item during drawing.
     */
    public final Paint yLabelPaint;
    public final Paint xLabelPaint;
    public final Paint linePaint = new Paint();
    public final Paint barPaint;
    public final Paint barTextPaint;
    public final int xLabelColor;

    /**
     * Bar captions, left to right; each entry is cast to String and also serves as the key into
     * valueMap.
     */
    public ArrayList xLabels = new ArrayList<>();
    /**
     * Grid values, bottom line first; entries are cast to int when drawn, so they must be
     * Integers.
     */
    public ArrayList yLabels = new ArrayList<>();
    /**
     * Maps each x label to a numeric String, which is both parsed for bar height and drawn above
     * the bar.
     */
    public HashMap valueMap = new HashMap();

    /**
     * Pixel gap between grid lines, set in onDraw, and also the pixels per scaleFactor unit of bar
     * height.
     */
    public float gridStep;

    /**
     * Width of the last y label drawn plus 20, which is where the grid lines and the first column
     * start.
     */
    public float labelWidth;
    public float columnWidth;
    public int scaleFactor = 1;
    public final int lineColor;
    public final int barColor;
    public final int barSelectColor;
    public final int xLabelSelectColor;
    public final int barWidth;
    /**
     * Rebuilt on every draw; touch handling reads these bounds.
     */
    public final ArrayList<BarItem> bars = new ArrayList<>();
    public int selectedIndex = 0;

    public BarViewMine(Context context) {
        this(context, null);
    }

    public BarViewMine(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        // Every color attribute defaults to the same grey. Text sizes default to 12sp and bar
        // width to 20dp.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.mineBarview);
        int yLabelColor = typedArray.getColor(R.styleable.mineBarview_yLableTextColor, 0xFF99989D);
        xLabelColor = typedArray.getColor(R.styleable.mineBarview_xLableTextColor, 0xFF99989D);
        int tvDefaultSize = typedArray.getDimensionPixelSize(R.styleable.mineBarview_defaultTextSize,
            (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12, context.getResources().getDisplayMetrics()));
        int barTvDefaultSize = typedArray.getDimensionPixelSize(R.styleable.mineBarview_barTextSize,
            (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12, context.getResources().getDisplayMetrics()));
        lineColor = typedArray.getColor(R.styleable.mineBarview_lineColor, 0xFF99989D);
        barColor = typedArray.getColor(R.styleable.mineBarview_barColor, 0xFF99989D);
        barSelectColor = typedArray.getColor(R.styleable.mineBarview_barSelectColor, 0xFF99989D);
        barWidth = typedArray.getDimensionPixelSize(R.styleable.mineBarview_barWidth, DataSelector.dpToPx(context, 20.0F));
        xLabelSelectColor = typedArray.getColor(R.styleable.mineBarview_xLableSelectTextColor, 0xFF99989D);
        // Recycled once all values are read, since a TypedArray must not be used after recycle.
        typedArray.recycle();

        linePaint.setColor(lineColor);
        linePaint.setAntiAlias(true);
        linePaint.setStyle(Paint.Style.FILL);
        linePaint.setStrokeWidth(2);

        this.yLabelPaint = new Paint();
        this.yLabelPaint.setAntiAlias(true);
        this.yLabelPaint.setTextSize(tvDefaultSize);
        this.yLabelPaint.setColor(yLabelColor);

        this.xLabelPaint = new Paint();
        this.xLabelPaint.setAntiAlias(true);
        this.xLabelPaint.setTextSize(tvDefaultSize);
        this.xLabelPaint.setColor(xLabelColor);

        this.barTextPaint = new Paint();
        this.barTextPaint.setAntiAlias(true);
        this.barTextPaint.setTextSize(barTvDefaultSize);
        this.barTextPaint.setColor(barColor);

        barPaint = new Paint();
        barPaint.setAntiAlias(true);
        barPaint.setStyle(Paint.Style.FILL);
        barPaint.setColor(barColor);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (yLabels.size() > 0) {
            int y = getHeight() - 80;
            // This is integer arithmetic. For height 650 and five y labels, 600 / 4 - 20 = 130, so
            // the lines sit at y 570, 440, 310, 180 and 50.
            gridStep = (getHeight() - 50) / (yLabels.size() - 1) - 20;
            Rect bounds;
            for (int i = 0; i < yLabels.size(); i++) {
                int tmpValue = (int) yLabels.get(i);
                bounds = new Rect();
                String srt = tmpValue + "";
                this.yLabelPaint.getTextBounds(srt, 0, srt.length(), bounds);
                canvas.drawText(srt, 0, y + 10, this.yLabelPaint);
                // Overwritten on each pass, so the x axis starts after the width of the top label.
                labelWidth = bounds.width() + 20;
                if (i == 0) {
                    linePaint.setColor(lineColor);
                    canvas.drawLine(labelWidth, y, getWidth(), y, linePaint);
                } else {
                    Paint linePaint = new Paint();
                    linePaint.setColor(lineColor);
                    linePaint.setStrokeWidth(2);
                    // Every line above the baseline is dashed, with 5px on and 10px off.
                    linePaint.setPathEffect(new DashPathEffect(new float[] {5, 10}, 0));
                    canvas.drawLine(labelWidth, y, getWidth(), y, linePaint);
                }

                y = (int) (y - gridStep);
            }
            float x = labelWidth;
            // Integer division: width 1000 with four labels gives 250 - 20 = 230.
            columnWidth = (getWidth() / xLabels.size()) - 20;
            bars.clear();

            int y1 = getHeight();
            for (int i = 0; i < xLabels.size(); i++) {
                if (selectedIndex == i) {
                    xLabelPaint.setColor(xLabelSelectColor);
                } else {
                    xLabelPaint.setColor(xLabelColor);
                }

                canvas.drawText((String) xLabels.get(i), x + columnWidth / 4, y1 - 20, xLabelPaint);
                // This is the bar's top edge before the 90px offset, not a height. For value "2",
                // scaleFactor 1, gridStep 130 and view height 650, it is 650 - 260 = 390, giving
                // top 300 and bottom 569.
                float barHeight = y1 - (TextFormatUtils.toFloatRounded((String) valueMap.get(xLabels.get(i))) / scaleFactor) * gridStep;

                // Centers the bar in its column, shifted 10px left. For x 60, column 230 and
                // barWidth 60, left is 60 + 115 - 30 - 10 = 135 and right is 185, so the drawn
                // width is barWidth - 10.
                float barLeft = x + columnWidth / 2 - barWidth / 2 - 10;
                String label = (String) valueMap.get(xLabels.get(i));
                BarItem bar = new BarItem();
                bar.label = label;
                bar.left = barLeft;
                bar.top = barHeight - 90;
                bar.right = barLeft + barWidth - 10;
                bar.bootom = y1 - 81;
                if (selectedIndex == i) {
                    bar.color = barSelectColor;
                } else {
                    bar.color = barColor;
                }
                bars.add(bar);
                x = x + columnWidth;
            }
            // Bars are drawn only after all bounds are built. Each value plus the app suffix is
            // centered 20px above its bar, in the bar's own color.
            for (int i = 0; i < bars.size(); i++) {
                BarItem bar = bars.get(i);
                barPaint.setColor(bars.get(i).color);
                canvas.drawRect(bar.left, bar.top, bars.get(i).right, bar.bootom, barPaint);
                barTextPaint.setColor(bars.get(i).color);
                String barLabel = bar.label + AppState.INSTANCE.getSuffix();
                bounds = new Rect();
                this.barTextPaint.getTextBounds(barLabel, 0, barLabel.length(), bounds);
                canvas.drawText(barLabel, (bar.right - bar.left - bounds.width()) / 2 + bar.left, bar.top - 20,
                    barTextPaint);
            }
        }
    }

    /**
     * screen touch callback
     *
     */
    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        // Only ACTION_DOWN changes the selection. Returning true consumes every event, so the view
        // keeps receiving the rest of the gesture.
        switch (event.getAction()) {
            case MotionEvent.ACTION_UP:
                break;
            case MotionEvent.ACTION_DOWN:
                for (int i = 0; i < bars.size(); i++) {
                    // Hit-testing uses x only, with strict bounds. A touch in a gap or exactly on
                    // an edge keeps the previous selection, and the first bar that matches wins.
                    if ((event.getX() > bars.get(i).left) && (event.getX() < bars.get(i).right)) {
                        selectedIndex = i;
                        this.invalidate();
                        break;
                    }
                }
        }
        return true;
    }

    /**
     * A bar's label, bounds and color.
     */
    public final class BarItem {
        /**
         * bar label
         */
        public String label;

        /**
         * bar left
         */
        public float left;

        /**
         * bar top
         */
        public float top;

        /**
         * bar right
         */
        public float right;

        /**
         * bar bootom
         */
        public float bootom;

        /**
         * bar color
         */
        public int color;

        /**
         * Debug text lists the bounds and color but not the label.
         */
        @Override
        public final String toString() {
            return "Bar{"
                + ", left=" + left
                + ", top=" + top
                + ", right=" + right
                + ", bootom=" + bootom
                + ", color=" + color
                + '}';
        }
    }
}
