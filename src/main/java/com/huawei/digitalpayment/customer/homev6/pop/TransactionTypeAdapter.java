/*
 * Lists transaction type groups. Each group has a tappable title row and a nested three-column
 * grid of its options that can be opened or folded. Every row uses the one transaction_type_group
 * layout, whose id serves as the view type that onCreateViewHolder inflates. A full bind creates a
 * new child adapter for the group and wires a TransactionTypeItemClickListener for single-choice
 * selection. A bind with a payload only swaps the arrow image.
 */
package com.huawei.digitalpayment.customer.homev6.pop;

import util.resource.DataSelector;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.digitalpayment.customer.homev6.R;
import com.huawei.digitalpayment.customer.homev6.base.BaseViewHolder;
import com.huawei.digitalpayment.customer.homev6.databinding.TransactionTypeGroupBinding;

import java.util.ArrayList;
import java.util.List;

public class TransactionTypeAdapter extends RecyclerView.Adapter {
    /**
     * Groups in display order. A null list counts as zero items.
     */
    public ArrayList<TransactionTypeGroup> groups;

    @NonNull
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // viewType is a layout id returned by getItemViewType. It is inflated with data binding
        // and wrapped in a BaseViewHolder.
        final ViewDataBinding binding =
            DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), viewType, parent, false);
        return new BaseViewHolder<>(binding);
    }

    /**
     * Sets the title and builds a fresh 3-column grid and adapter over the group's option list on
     * every full bind. Nested scrolling is off, so the grid scrolls with the outer list rather
     * than by itself.
     */
    public final void onBindViewHolder(@NonNull BaseViewHolder<ViewDataBinding> holder, int position) {
        TransactionTypeGroup group = groups.get(position);
        List<TransactionTypeBean> group2 = group.getList();
        final TransactionTypeGroupBinding b = (TransactionTypeGroupBinding) holder.binding;
        b.titleView.setText(group.getGroupName());
        RecyclerView functionRecycler = b.functionRecycler;
        functionRecycler.setNestedScrollingEnabled(false);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(holder.getContext(), 3);
        functionRecycler.setLayoutManager(gridLayoutManager);
        int i = R.layout.transaction_type_child;
        TransactionTypeChildAdapter stringAdapter = new TransactionTypeChildAdapter(i);
        stringAdapter.setNewData(group2);
        functionRecycler.setAdapter(stringAdapter);
        stringAdapter.setOnItemClickListener(new TransactionTypeItemClickListener(this, group));
        // isShow controls both whether the grid is visible and which arrow image is used.
        if (group.isShow()) {
            functionRecycler.setVisibility(View.VISIBLE);
        } else {
            functionRecycler.setVisibility(View.GONE);
        }
        int gapDp = 8;
        int gap = DataSelector.dpToPx(holder.getContext(), gapDp);
        // Recycled holders keep their decorations, so spacing is added only when the grid has none
        // yet. Without this check, the gaps would grow on each bind. With 8dp on every side,
        // neighbouring cells end up 16dp apart.
        if (functionRecycler.getItemDecorationCount() <= 0) {
            SpacesItemDecoration decoration = new SpacesItemDecoration();
            decoration.spacing = gap;
            functionRecycler.addItemDecoration(decoration);
        }
        int resId;
        if (group.isShow()) {
            resId = R.mipmap.transaction_down;
        } else {
            resId = R.mipmap.home_v6_icon_arrow_down;
        }
        b.arrowView.setImageResource(resId);
        b.arrowView.setVisibility(View.VISIBLE);
        // A tap on the title row opens or folds the group's grid.
        b.contentLayout.setOnClickListener(v -> {
            group.setShow(!group.isShow());
            // notifyItemChanged without a payload reaches the payload overload with an empty list,
            // so the whole row is rebound and the grid's visibility follows the new isShow.
            notifyItemChanged(groups.indexOf(group));
        });
        b.titleView.setVisibility(View.VISIBLE);
    }

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Holders come from onCreateViewHolder, so the cast to BaseViewHolder holds.
        this.onBindViewHolder((BaseViewHolder<ViewDataBinding>) holder, position);
    }

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position, @NonNull List payloads) {
        BaseViewHolder<ViewDataBinding> baseViewHolder = (BaseViewHolder<ViewDataBinding>) holder;
        // An empty payload list means a full bind. Any payload only refreshes the arrow image and
        // leaves the grid as it is.
        if (payloads.isEmpty()) {
            onBindViewHolder(baseViewHolder, position);
        } else {
            ViewDataBinding viewDataBinding = baseViewHolder.binding;
            if (viewDataBinding instanceof TransactionTypeGroupBinding) {
                TransactionTypeGroup item = groups.get(position);
                boolean c = item.isShow();
                int resId;
                if (c) {
                    resId = R.mipmap.transaction_down;
                } else {
                    resId = R.mipmap.home_v6_icon_arrow_down;
                }
                ((TransactionTypeGroupBinding) viewDataBinding).arrowView.setImageResource(resId);
            }
        }
    }

    @Override
    public final int getItemCount() {
        if (groups == null) {
            return 0;
        } else {
            return groups.size();
        }
    }

    @Override
    public final int getItemViewType(int position) {
        // Every position uses the same layout, so any holder can be reused for any group.
        return R.layout.transaction_type_group;
    }
}
