/*
 * Binds each GarsarexAppInfo into garsarex_item_search_result: name and description as text, and a
 * logo that Glide loads from the app's logo address, with the same binding for every row.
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
 * Rows of the mini-app list and of the search results: logo, name and description of each app.
 */
public class SearchResultAdapter extends BaseQuickAdapter<GarsarexAppInfo, BaseViewHolder> {
    public SearchResultAdapter() {
        super(R.layout.garsarex_item_search_result);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, GarsarexAppInfo item) {
        holder.setText(R.id.tv_mini_app_name, item.getMappName());
        holder.setText(R.id.tv_mini_app_des, item.getMappDesc());
        // Glide is tied to this view, and into drops any earlier pending request on the recycled
        // view first.
        ImageView icon = holder.getView(R.id.iv_mini_app_icon);
        Glide.with(icon).load(item.getMappLogo()).into(icon);
    }
}
