/*
 * Shows each GarsarexAppInfo as its name plus a logo that Glide fetches from the app's logo
 * address, in the fixed garsarex_item_recent_use_mini_app row layout.
 */
package com.huawei.customer.digitalpayment.miniapp.macle.ui.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.huawei.customer.digitalpayment.miniapp.macle.R;
import com.huawei.customer.digitalpayment.miniapp.macle.maclemanager.entity.GarsarexAppInfo;

/**
 * The recently used mini apps above the list, four to a row: logo and name of each.
 */
public class RecentUseMiniAppAdapter extends BaseQuickAdapter<GarsarexAppInfo, BaseViewHolder> {
    public RecentUseMiniAppAdapter() {
        super(R.layout.garsarex_item_recent_use_mini_app);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, GarsarexAppInfo item) {
        holder.setText(R.id.tvFunctionName, item.getMappName());
        // Glide's into replaces any load still pending on this view, so a recycled cell does not
        // end up with the previous app's logo.
        ImageView icon = holder.getView(R.id.ivFunctionIcon);
        Glide.with(icon).load(item.getMappLogo()).into(icon);
    }
}
