/*
 * Blocks touch handling on a MineChartView while an animation runs, by raising its touchDisabled
 * flag at start and clearing it on end or cancel.
 */
package app.chart.animation;

import android.animation.Animator;

import com.huawei.digitalpayment.customer.homev6.transactionhistory.chartview.MineChartView;

public final class ChartAnimatorListener implements Animator.AnimatorListener {
    public final MineChartView chartView;

    @Override
    public final void onAnimationRepeat(Animator animator) {
    }

    public ChartAnimatorListener(MineChartView mineChartView) {
        this.chartView = mineChartView;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        this.chartView.touchDisabled = false;
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        this.chartView.touchDisabled = true;
    }

    /**
     * Cancel also clears the flag, so a cancelled animation does not leave the chart ignoring
     * touches.
     */
    @Override
    public final void onAnimationCancel(Animator animator) {
        this.chartView.touchDisabled = false;
    }
}
