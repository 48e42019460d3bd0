/*
 * Items are copied into a new list at construction, so later changes to the caller's list do not
 * reach the dialog. onViewCreated hides an empty title, then builds a BaseQuickAdapter whose
 * convert forwards to this class's convert. Row taps are filtered through isSelectable. Subclasses
 * override getItemLayoutId, convert, isSelectable and isItemSelected; by default every row is
 * selectable and none is marked.
 */
package com.huawei.digitalpayment.customer.viewlib.view.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.huawei.common.widget.dialog.BaseDialog;
import com.huawei.digitalpayment.customer.baselib.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Bottom dialog listing items under a title; a tap on a selectable item goes to the listener.
 * Subclasses draw each row in convert (its layout from getItemLayoutId) and say which rows are
 * selectable and which one is marked as selected.
 */
public class SelectDialog extends BaseDialog {
    public final String title;
    public final List<Object> items;
    public final OnSelectListener listener;

    @SuppressWarnings("unchecked")
    public SelectDialog(String title, List<?> items, OnSelectListener listener) {
        this.title = title;
        // A null list gives an empty dialog. The unchecked cast is harmless because the copy is
        // only read as Object.
        this.items = items == null ? new ArrayList<>() : new ArrayList<>((List<Object>) items);
        this.listener = listener;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_select;
    }

    /**
     * Subclasses may return another row layout; convert copes with one that lacks iv_selected.
     */
    public int getItemLayoutId() {
        return R.layout.item_select;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        TextView titleView = view.findViewById(R.id.tv_title);
        titleView.setText(title);
        titleView.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
        RecyclerView list = view.findViewById(R.id.rv_list);
        list.setLayoutManager(new LinearLayoutManager(view.getContext()));
        // The anonymous adapter only delegates, so subclasses override the dialog's convert rather
        // than the adapter's.
        BaseQuickAdapter<Object, BaseViewHolder> adapter = new BaseQuickAdapter<Object, BaseViewHolder>(getItemLayoutId(), items) {
            @Override
            protected void convert(@NonNull BaseViewHolder holder, Object item) {
                SelectDialog.this.convert(holder, item);
            }
        };
        adapter.setOnItemClickListener((quickAdapter, itemView, position) -> {
            // position is the tapped row's index in items, the list the adapter was built from.
            Object item = items.get(position);
            // Taps on unselectable rows, or with no listener, are dropped. A tap does not close
            // the dialog; the listener must do that.
            if (isSelectable(item) && listener != null) {
                listener.onSelect(item);
            }
        });
        list.setAdapter(adapter);
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        // Applied once the dialog's window exists, making the list a full-width sheet at the
        // bottom.
        if (dialog != null && dialog.getWindow() != null) {
            dialog.getWindow().setGravity(Gravity.BOTTOM);
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    /**
     * Marks the selected row and dims a row that cannot be picked.
     */
    public void convert(@NonNull BaseViewHolder holder, Object item) {
        // getViewOrNull lets row layouts without the mark still work. INVISIBLE rather than GONE
        // keeps the mark's space, so rows line up.
        View selected = holder.getViewOrNull(R.id.iv_selected);
        if (selected != null) {
            selected.setVisibility(isItemSelected(item) ? View.VISIBLE : View.INVISIBLE);
        }
        // Unselectable rows are drawn at 40% opacity.
        holder.itemView.setAlpha(isSelectable(item) ? 1f : 0.4f);
    }

    /**
     * Default: every row can be picked.
     */
    public boolean isSelectable(Object item) {
        return true;
    }

    /**
     * Default: no row is marked.
     */
    public boolean isItemSelected(Object item) {
        return false;
    }

    public interface OnSelectListener {
        /**
         * Receives the same object that was passed in the constructor's list.
         */
        void onSelect(Object item);
    }
}
