/*
 * Adapter listing functions on the favourite-editing screen, where each row shows a name, an icon
 * and either a remove badge or an add badge. The type string fixed at construction picks the
 * badge: exactly "Fav" gives the remove icon, and anything else gives the add icon. Row clicks go
 * to an EditFavoriteClickListener that holds this adapter, the row's function and its position.
 * listener is a public OnFunctionActionListener field for callers to set.
 */
package com.huawei.digitalpayment.customer.homev6.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.digitalpayment.customer.homev6.R;
import com.huawei.digitalpayment.customer.homev6.base.BaseViewHolder;
import com.huawei.digitalpayment.customer.homev6.databinding.Homev5ItemEditFavoriteFunctionBinding;
import com.huawei.digitalpayment.customer.homev6.model.HomeFunction;

import java.util.ArrayList;

import app.image.ImageLoader;

import clicks.EditFavoriteClickListener;

public class EditFavoriteFunctionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * The caller's list is kept as given, not copied; getItemCount treats null as empty.
     */
    public final ArrayList<HomeFunction> functions;
    public final String type;

    public EditFavoriteFunctionAdapter(String type, ArrayList<HomeFunction> functions) {
        this.functions = functions;
        this.type = type;
    }

    @NonNull
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
        Homev5ItemEditFavoriteFunctionBinding binding = DataBindingUtil.inflate(inflater,
                R.layout.homev5_item_edit_favorite_function, parent, false, defaultComponent);
        return new BaseViewHolder<>(binding);
    }

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        final BaseViewHolder<Homev5ItemEditFavoriteFunctionBinding> viewHolder = (BaseViewHolder<Homev5ItemEditFavoriteFunctionBinding>) holder;
        final HomeFunction function = functions.get(position);
        Homev5ItemEditFavoriteFunctionBinding binding = viewHolder.binding;
        binding.tvFunctionName.setText(function.getFuncName());
        // TextUtils.equals is case-sensitive and null-safe, so a null type or "fav" both pick the
        // add icon.
        binding.viewNotification.setImageResource(TextUtils.equals("Fav", type) ? R.mipmap.home_icon_favorite_del : R.mipmap.home_icon_favorite_add);
        ImageLoader.loadImageWithFallback(binding.ivFunctionIcon, function.getIcon(), R.mipmap.homev5_ic_function_default);
        // The position is fixed at bind time and handed to the click listener together with the
        // function.
        binding.getRoot().setOnClickListener(new EditFavoriteClickListener(this, function, position));
    }

    @Override
    public final int getItemCount() {
        return functions == null ? 0 : functions.size();
    }

    public OnFunctionActionListener listener;

    /**
     * Callback that receives a function together with its row position.
     */
    public interface OnFunctionActionListener {
        void onAction(HomeFunction function, int position);
    }
}
