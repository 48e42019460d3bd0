package app.wire;

import packer.PackBuffer;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.huawei.common.widget.banner.CycleViewPager.BannerClickListener;
import com.huawei.common.widget.banner.CycleViewPager.BannerItem;
import com.huawei.digitalpayment.buyairtime.activity.BuyAirTimeActivity;
import com.huawei.digitalpayment.customer.httplib.bean.HomeBannerBean;

import app.router.Router;

public final class BannerClickHandler implements BannerClickListener {
    // Writes the value and returns the index moved on by the step.
    public static int putLongAndAdvance(Long value, PackBuffer packBuffer, int index, int step) {
        packBuffer.putLong(value);
        return index + step;
    }

    /**
     * Appends prefix, first, separator and second in that order into a builder presized to
     * capacity. For example, concat("a", 8, "-", 1, 2) gives "a1-2".
     */
    public static String concat(String prefix, int capacity, String separator, int first, int second) {
        return new StringBuilder(capacity).append(prefix).append(first).append(separator).append(second).toString();
    }

    @Override // com.huawei.common.widget.banner.CycleViewPager.BannerClickListener
    public void onBannerClick(BannerItem bannerItem, View view) {
        HomeBannerBean homeBannerBean = (HomeBannerBean) bannerItem;
        int i = BuyAirTimeActivity.DEFAULT_POSITION;
        // Banners without an execute target do nothing; others are routed with an empty bundle.
        if (!TextUtils.isEmpty(homeBannerBean.getExecute())) {
            Bundle bundle = new Bundle();
            Router.navigate(null, homeBannerBean.getExecute(), bundle, null);
        }
    }
}
