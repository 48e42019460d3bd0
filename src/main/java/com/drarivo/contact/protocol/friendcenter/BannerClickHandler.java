/*
 * Handles taps on cycling banner items. A tapped item is treated as a HomeBannerBean, and when it
 * carries a non-empty execute string, that string is handed to Router.navigate. The class also
 * offers a helper that packs four strings into a list.
 */
package com.drarivo.contact.protocol.friendcenter;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import app.router.Router;
import com.huawei.common.widget.banner.CycleViewPager;
import com.huawei.digitalpayment.customer.httplib.bean.HomeBannerBean;
import com.huawei.ethiopia.finance.saving.activity.LockedSavingProductDetailActivity;

import java.util.ArrayList;

public final class BannerClickHandler implements CycleViewPager.BannerClickListener {

    /**
     * Elements land in argument order: first, second, third, fourth. The capacity only presizes
     * the backing array, so passing 0 still yields a four-item list.
     */
    public static ArrayList<String> newQuadList(String first, int capacity, String second, String third, String fourth) {
        ArrayList<String> listString = new ArrayList<>(capacity);
        listString.add(first);
        listString.add(second);
        listString.add(third);
        listString.add(fourth);
        return listString;
    }

    @Override
    public void onBannerClick(CycleViewPager.BannerItem banner, View view) {
        // The cast throws ClassCastException if the pager delivers any other BannerItem type.
        HomeBannerBean banner1 = (HomeBannerBean) banner;
        int initFlag = LockedSavingProductDetailActivity.initFlag;
        // Jump page
        if (!TextUtils.isEmpty(banner1.getExecute())) {
            // Only the execute string reaches the router; the bundle is passed empty.
            Bundle bundle = new Bundle();
            Router.navigate(null, banner1.getExecute(), bundle, null);
        }
    }
}
