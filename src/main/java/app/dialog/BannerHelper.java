/*
 * Static window and cancel settings for dialogs, a banner click handler that routes to a banner's
 * execute target, and an interpolator that follows the standard easing curve.
 */
package app.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;

import androidx.constraintlayout.core.state.Interpolator;
import androidx.constraintlayout.core.motion.utils.Easing;

import com.huawei.common.widget.banner.CycleViewPager;
import com.huawei.digitalpayment.customer.httplib.bean.HomeBannerBean;

import app.router.Router;

/**
 * 对话框窗口设置、Banner 点击处理与插值器。
 */
public final class BannerHelper implements Interpolator, CycleViewPager.BannerClickListener {

    /** 应用于 Dialog Window 的共用设置：动画、点击外部、返回键 */
    public static void applyDialogSettings(Window window, int animStyle,
                                            Dialog dialog, boolean cancel, boolean cancelable) {
        window.setWindowAnimations(animStyle);
        dialog.setCanceledOnTouchOutside(cancel);
        // setCanceledOnTouchOutside(true) also turns cancelable on, so this call goes last and the
        // cancelable argument wins; false blocks cancelling by back key and by outside touch
        // alike.
        dialog.setCancelable(cancelable);
    }

    /** Banner 点击事件：存在执行地址时进行路由跳转 */
    @Override
    public void onBannerClick(CycleViewPager.BannerItem item, View pageView) {
        // Throws ClassCastException if the pager hands over an item that is not a HomeBannerBean;
        // a null or empty execute skips navigation.
        HomeBannerBean homeBannerBean = (HomeBannerBean) item;
        if (!TextUtils.isEmpty(homeBannerBean.getExecute())) {
            Bundle bundle = new Bundle();
            Router.navigate(null, homeBannerBean.getExecute(), bundle, null);
        }
    }

    /** 插值器：运动库的标准缓动 */
    @Override
    public float getInterpolation(float progress) {
        return (float) Easing.getInterpolator("standard").get(progress);
    }
}
