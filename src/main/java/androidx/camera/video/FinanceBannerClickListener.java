/*
 * Serves as a video encoder factory and as a banner click handler, two paths that share no state
 * because the class has no fields. Encoder requests go straight to a new EncoderImpl, while a
 * click reads the banner's execute string and passes it to the router.
 */
package androidx.camera.video;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.camera.video.internal.encoder.Encoder;
import androidx.camera.video.internal.encoder.EncoderConfig;
import androidx.camera.video.internal.encoder.EncoderFactory;
import androidx.camera.video.internal.encoder.EncoderImpl;
import androidx.camera.video.internal.encoder.InvalidConfigException;

import app.router.Router;

import com.huawei.common.widget.banner.CycleViewPager;
import com.huawei.digitalpayment.customer.httplib.bean.HomeBannerBean;
import com.huawei.ethiopia.finance.market.FinanceMarketActivity;

import java.util.concurrent.Executor;

public final class FinanceBannerClickListener implements EncoderFactory, CycleViewPager.BannerClickListener {
    @Override // androidx.camera.video.internal.encoder.EncoderFactory
    public Encoder createEncoder(Executor executor, EncoderConfig encoderConfig, int sessionType) throws InvalidConfigException {
        // The executor, config and session type pass through unchanged, and any
        // InvalidConfigException from the constructor reaches the caller.
        return new EncoderImpl(executor, encoderConfig, sessionType);
    }

    @Override // com.huawei.common.widget.banner.CycleViewPager.BannerClickListener
    public void onBannerClick(CycleViewPager.BannerItem ignore, View ignore2) {
        // The cast expects every clicked banner item to be a HomeBannerBean; any other item type
        // throws ClassCastException.
        HomeBannerBean bannerBean = (HomeBannerBean) ignore;
        int i = FinanceMarketActivity.DEFAULT_INDEX;
        // A null or empty execute string makes the click do nothing.
        if (TextUtils.isEmpty(bannerBean.getExecute())) {
            return;
        }
        Bundle bundle = new Bundle();
        // Navigation uses the execute string as its target, with an empty Bundle and null for the
        // first and last arguments.
        Router.navigate(null, bannerBean.getExecute(), bundle, null);
    }
}
