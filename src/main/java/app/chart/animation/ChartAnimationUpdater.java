/*
 * Drives horizontal scrolling of a MineChartView from a ValueAnimator. On every frame it shifts
 * the chart's startX by the animator's current float value: leftward when delta is negative,
 * rightward when it is positive. The new position is clamped at minStartX or maxStartX, and then a
 * redraw is requested.
 */
package app.chart.animation;

import android.animation.ValueAnimator;

import com.huawei.digitalpayment.customer.homev6.transactionhistory.chartview.MineChartView;

/** Moves the chart's start position by the animated step, clamped to its minimum or maximum. */
public final class ChartAnimationUpdater implements ValueAnimator.AnimatorUpdateListener {
    public final MineChartView chartView;
    /**
     * Only the sign of delta is read; the distance moved on each frame comes from the animated
     * value, added to startX as it currently stands.
     */
    public final float delta;

    public ChartAnimationUpdater(MineChartView chartView, float delta) {
        this.chartView = chartView;
        this.delta = delta;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        float floatValue = ((Float) valueAnimator.getAnimatedValue()).floatValue();
        MineChartView mineChartView = this.chartView;
        float delta = this.delta;
        // This branch covers a zero or positive delta, and a negative delta whose startX has
        // already reached minStartX; both skip the leftward step, and a zero delta only redraws.
        if (delta >= 0.0f || mineChartView.startX <= mineChartView.minStartX) {
            if (delta > 0.0f) {
                float startX = mineChartView.startX;
                float maxStartX = mineChartView.maxStartX;
                if (startX < maxStartX) {
                    if (startX + floatValue >= maxStartX) {
                        mineChartView.startX = maxStartX;
                    } else {
                        mineChartView.startX = startX + floatValue;
                    }
                }
            }
            mineChartView.invalidate();
            return;
        }
        float startX = mineChartView.startX;
        float minStartX = mineChartView.minStartX;
        // Example: startX 10, minStartX 0 and animated value 15 give 10 - 15 = -5, so startX snaps
        // to 0 instead.
        if (startX - floatValue <= minStartX) {
            mineChartView.startX = minStartX;
            mineChartView.invalidate();
            return;
        }
        mineChartView.startX = startX - floatValue;
        mineChartView.invalidate();
    }
}
