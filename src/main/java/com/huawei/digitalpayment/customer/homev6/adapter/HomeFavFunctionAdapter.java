/*
 * Adapter for the favourite functions grid on the home screen, showing each HomeFunction's name,
 * icon and marker text. The marker goes to one of two labels: the function with id "home_apps"
 * shows it in postHorizontalText and never shows the red dot, while every other function shows it
 * in tvRedDot. A null or empty marker hides whichever label would carry it. Clicks go to a
 * HomeFavoriteClickListener that holds the row's function.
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
import com.huawei.digitalpayment.customer.homev6.databinding.Homev5ItemHomeFavoriteFunctionBinding;
import com.huawei.digitalpayment.customer.homev6.model.HomeFunction;

import java.util.List;

import app.image.ImageLoader;

import clicks.HomeFavoriteClickListener;

public class HomeFavFunctionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Set from outside; null gives an empty grid.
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
        Homev5ItemHomeFavoriteFunctionBinding binding = DataBindingUtil.inflate(inflater,
                R.layout.homev5_item_home_favorite_function, parent, false, defaultComponent);
        return new BaseViewHolder<>(binding);
    }

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        final BaseViewHolder<Homev5ItemHomeFavoriteFunctionBinding> viewHolder = (BaseViewHolder<Homev5ItemHomeFavoriteFunctionBinding>) holder;
        final HomeFunction homeFunction = functions.get(position);
        Homev5ItemHomeFavoriteFunctionBinding homev5ItemHomeFunctionBinding = viewHolder.binding;

        homev5ItemHomeFunctionBinding.tvFunctionName.setText(homeFunction.getFuncName());
        // Both labels get a visibility on every bind, so a recycled row never keeps the label
        // state of the row it showed before.
        if (TextUtils.equals(homeFunction.getFuncId(), "home_apps")) {
            homev5ItemHomeFunctionBinding.postHorizontalText.setText(homeFunction.getMarker());
            homev5ItemHomeFunctionBinding.postHorizontalText.setVisibility(TextUtils.isEmpty(homeFunction.getMarker()) ? View.GONE : View.VISIBLE);
            homev5ItemHomeFunctionBinding.tvRedDot.setVisibility(View.GONE);
        } else {
            homev5ItemHomeFunctionBinding.postHorizontalText.setVisibility(View.GONE);
            homev5ItemHomeFunctionBinding.tvRedDot.setText(homeFunction.getMarker());
            homev5ItemHomeFunctionBinding.tvRedDot.setVisibility(TextUtils.isEmpty(homeFunction.getMarker()) ? View.GONE : View.VISIBLE);
        }
        // If the icon cannot be used, the default function icon is shown instead.
        ImageLoader.loadImageWithFallback(homev5ItemHomeFunctionBinding.functionIcon, homeFunction.getIcon(), R.mipmap.homev5_ic_function_default);
        homev5ItemHomeFunctionBinding.getRoot().setOnClickListener(new HomeFavoriteClickListener(homeFunction));
    }

    // Not meant to be called; always throws.
    public HomeFavFunctionAdapter() {
        throw null;
    }

    /**
     * The usable constructor; its argument is never read, and functions stays null until assigned.
     */
    public HomeFavFunctionAdapter(int i) {}
}
