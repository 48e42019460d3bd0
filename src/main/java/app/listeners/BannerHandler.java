/*
 * Serves the merchant payment banner: a click opens the banner's route, the interpolator supplies
 * the standard easing curve, and a task completion only logs. A static helper also joins an
 * exception message onto a builder.
 */
package app.listeners;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.constraintlayout.core.state.Interpolator;
import androidx.constraintlayout.core.motion.utils.Easing;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.huawei.common.widget.banner.CycleViewPager;
import com.huawei.digitalpayment.customer.httplib.bean.HomeBannerBean;

import java.io.IOException;

import logging.Logger;
import app.router.Router;
import app.util3.ClickUtils;

public final class BannerHandler implements CycleViewPager.BannerClickListener, Interpolator, OnCompleteListener {
    /**
     * Appends the exception's message to the builder and returns the builder's whole text, so the
     * caller's builder is changed as well.
     */
    public static String appendMessage(IOException e, StringBuilder builder) {
        builder.append(e.getMessage());
        return builder.toString();
    }

    @Override // com.huawei.common.widget.banner.CycleViewPager.BannerClickListener
    public void onBannerClick(CycleViewPager.BannerItem bannerItem, View view) {
        HomeBannerBean homeBannerBean = (HomeBannerBean) bannerItem;
        // Clicks on the same view within 1000 ms are dropped, and a banner with an empty execute
        // route does nothing; otherwise it navigates with an empty bundle.
        if (!ClickUtils.isFastClick(1000L, view)) {
            if (!TextUtils.isEmpty(homeBannerBean.getExecute())) {
                Bundle bundle = new Bundle();
                Router.navigate(null, homeBannerBean.getExecute(), bundle, null);
            }
        }
    }

    @Override // androidx.constraintlayout.core.state.Interpolator
    public float getInterpolation(float f) {
        // The motion library's standard easing, as BannerHelper's banner uses.
        return (float) Easing.getInterpolator("standard").get(f);
    }

    @Override // com.google.android.gms.tasks.OnCompleteListener
    public void onComplete(Task task) {
        task.isSuccessful();
        Logger.log();
    }
}
