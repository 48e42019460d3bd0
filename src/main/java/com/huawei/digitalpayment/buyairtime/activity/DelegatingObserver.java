/*
 * Observes LiveData for one of two targets chosen by kind. Kind 0 fills the buy-airtime banner
 * from a successful banner result, and any other kind redraws a chat fragment's message list.
 */
package com.huawei.digitalpayment.buyairtime.activity;

import android.view.View;

import androidx.lifecycle.Observer;

import app.mapper.Resource;
import app.wire.BannerClickHandler;

import com.huawei.kbz.chat.chat_room.ChatFragment;

import java.util.List;

public final class DelegatingObserver implements Observer {
    public final int kind;
    public final Object target;

    public DelegatingObserver(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onChanged(Object data) {
        switch (kind) {
            case 0: {
                Resource resource = (Resource) data;
                BuyAirTimeActivity activity = (BuyAirTimeActivity) target;
                if (resource.isSuccess()) {
                    List bannerList = (List) resource.data;
                    // Non-success states and null or empty lists leave the banner as it is, so it
                    // only becomes visible after a non-empty result.
                    if (null != bannerList && !bannerList.isEmpty()) {
                        activity.binding.banner.setVisibility(View.VISIBLE);
                        activity.binding.banner.setData(
                            bannerList,
                            new BannerClickHandler(),
                            BuyAirTimeActivity.DEFAULT_POSITION
                        );
                    }
                }
                break;
            }
            default: {
                ((ChatFragment) target).messageAdapter.notifyDataSetChanged();
                break;
            }
        }
    }
}
