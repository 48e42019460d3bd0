/*
 * Fills one BaseQuickAdapter grid cell from a HomeFunction: its name, marker label and icon. The
 * cell layout comes from the constructor, and every layout passed in must contain tvFunctionName,
 * tvRedDot, tv_post_horizontal and ivFunctionIcon. convert sets both labels' text and visibility
 * on every call, so a recycled cell never keeps a previous item's marker.
 */
package com.huawei.digitalpayment.customer.homev6.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.huawei.digitalpayment.customer.homev6.R;
import com.huawei.digitalpayment.customer.homev6.model.HomeFunction;

import app.image.ImageLoader;

public class LifeFunctionAdapter extends BaseQuickAdapter<HomeFunction, BaseViewHolder> {
    public LifeFunctionAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override // com.chad.library.adapter.base.BaseQuickAdapter
    public final void convert(@NonNull BaseViewHolder baseViewHolder, HomeFunction homeFunction) {
        baseViewHolder.setText(R.id.tvFunctionName, homeFunction.getFuncName());
        // Marker text always goes into tvRedDot. For "home_apps" it also goes into the other label,
        // which is shown instead of tvRedDot.
        baseViewHolder.setText(R.id.tvRedDot, homeFunction.getMarker());
        // The apps entry shows its marker in a separate horizontal label
        if (TextUtils.equals(homeFunction.getFuncId(), "home_apps")) {
            baseViewHolder.setText(R.id.tv_post_horizontal, homeFunction.getMarker());
            // Example: a "home_apps" item with marker "New" shows "New" in tv_post_horizontal and
            // hides tvRedDot. With an empty marker, both labels are hidden.
            baseViewHolder.setGone(R.id.tv_post_horizontal, TextUtils.isEmpty(homeFunction.getMarker()));
            baseViewHolder.setGone(R.id.tvRedDot, true);
        } else {
            baseViewHolder.setGone(R.id.tv_post_horizontal, true);
            baseViewHolder.setGone(R.id.tvRedDot, TextUtils.isEmpty(homeFunction.getMarker()));
        }
        ImageView imageView = (ImageView) baseViewHolder.getView(R.id.ivFunctionIcon);
        ImageLoader.loadImageWithFallback(imageView, homeFunction.getIcon(), R.mipmap.homev5_ic_function_default);
    }
}
