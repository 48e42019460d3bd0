/*
 * Adapter for the main home functions grid. Its rows have the same shape as in the favourites
 * adapter, but it inflates homev5_item_home_function and sends clicks to a
 * HomeFunctionClickListener. Each row shows a name and an icon, falling back to the default icon.
 * The marker appears as horizontal text only for funcId "home_apps" and as a red dot for all other
 * functions, and it is hidden when null or empty.
 */
package com.huawei.digitalpayment.customer.homev6.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.digitalpayment.customer.homev6.R;
import com.huawei.digitalpayment.customer.homev6.base.BaseViewHolder;
import com.huawei.digitalpayment.customer.homev6.databinding.Homev5ItemHomeFunctionBinding;
import com.huawei.digitalpayment.customer.homev6.model.HomeFunction;

import java.util.List;

import clicks.HomeFunctionClickListener;

import app.image.ImageLoader;

public class HomeFunctionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Assigned by the owner; getItemCount returns 0 while it is null.
     */
    public List<HomeFunction> functions;

    @Override
    public final int getItemCount() {
        return functions == null ? 0 : functions.size();
    }

    @NonNull
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
        Homev5ItemHomeFunctionBinding binding = DataBindingUtil.inflate(inflater,
                R.layout.homev5_item_home_function, parent, false, defaultComponent);
        return new BaseViewHolder<>(binding);
    }

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        final BaseViewHolder<Homev5ItemHomeFunctionBinding> viewHolder = (BaseViewHolder<Homev5ItemHomeFunctionBinding>) holder;
        final HomeFunction homeFunction = functions.get(position);
        Homev5ItemHomeFunctionBinding homev5ItemHomeFunctionBinding = viewHolder.binding;

        homev5ItemHomeFunctionBinding.tvFunctionName.setText(homeFunction.getFuncName());
        // The "home_apps" entry uses the horizontal label and always hides the red dot; for
        // example, a marker "New" on it shows as text beside the name rather than on the dot.
        if (TextUtils.equals(homeFunction.getFuncId(), "home_apps")) {
            homev5ItemHomeFunctionBinding.postHorizontalText.setText(homeFunction.getMarker());
            homev5ItemHomeFunctionBinding.postHorizontalText.setVisibility(TextUtils.isEmpty(homeFunction.getMarker()) ? View.GONE : View.VISIBLE);
            homev5ItemHomeFunctionBinding.tvRedDot.setVisibility(View.GONE);
        } else {
            // Setting both labels on every bind keeps recycled rows from showing a stale marker.
            homev5ItemHomeFunctionBinding.postHorizontalText.setVisibility(View.GONE);
            homev5ItemHomeFunctionBinding.tvRedDot.setText(homeFunction.getMarker());
            homev5ItemHomeFunctionBinding.tvRedDot.setVisibility(TextUtils.isEmpty(homeFunction.getMarker()) ? View.GONE : View.VISIBLE);
        }
        ImageLoader.loadImageWithFallback(homev5ItemHomeFunctionBinding.functionIcon, homeFunction.getIcon(), R.mipmap.homev5_ic_function_default);
        // The listener captures the bound function, so a click acts on the item shown when the row
        // was last bound.
        homev5ItemHomeFunctionBinding.getRoot().setOnClickListener(new HomeFunctionClickListener(homeFunction));
    }

    // Not meant to be called; always throws.
    public HomeFunctionAdapter() {
        throw null;
    }

    /**
     * The constructor callers use; the int is unused, and functions must be assigned before rows
     * can appear.
     */
    public HomeFunctionAdapter(int i) {}
}
