/*
 * Shows a bottom dialog that lists address strings in a RecyclerView with dividers between rows.
 * onStart pins the window to the bottom at full width and a fixed height, with a transparent
 * background and the bottom animation. onViewCreated builds the list with its layout manager,
 * divider and adapter. The adapter starts with no data, and each row shows its string in
 * tv_address.
 */
package com.huawei.digitalpayment.customer.login_module.widget;

import app.dialog.BannerHelper;
import util.resource.DataSelector;

import android.app.Dialog;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.huawei.common.widget.dialog.BaseDialog;
import com.huawei.digitalpayment.customer.login_module.R;
import com.huawei.digitalpayment.customer.viewlib.view.DividerItemDecoration;

import java.util.List;

/**
 * 地址选择器
 */
public class AddressSelectDialog extends BaseDialog {

    @Override
    public final int getLayoutId() {
        return R.layout.address_select_dialog_layout;
    }

    @Override
    public final void onStart() {
        super.onStart();
        // getDialog and getWindow can each be null, in which case the size and position are left
        // at their defaults.
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                window.setGravity(Gravity.BOTTOM);
                // The height is what DataSelector.dpToPx returns for 600; the width of -1 is
                // MATCH_PARENT.
                int displayHeight = DataSelector.dpToPx(getActivity(), 600.0f);
                window.setLayout(-1, displayHeight);
                window.setBackgroundDrawableResource(android.R.color.transparent);
                BannerHelper.applyDialogSettings(window, R.style.BottomAnimation, dialog, true, true);
            }
        }
    }

    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.rv_select_address);
        // The adapter starts with a null list, so no rows show until data is supplied.
        BaseQuickAdapter<String, BaseViewHolder> adapter = new AddressAdapter(R.layout.address_item, null);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(getActivity());
        Drawable drawable = getResources().getDrawable(R.drawable.divider_vertical_drawable);
        // The divider drawable must resolve; if it is null, an IllegalArgumentException is thrown
        // and the list never gets its adapter.
        if (drawable != null) {
            dividerItemDecoration.divider = drawable;
            DataSelector.dpToPx(getActivity(), 16.0f);
            DataSelector.dpToPx(getActivity(), 16.0f);
            recyclerView.addItemDecoration(dividerItemDecoration);
            recyclerView.setAdapter(adapter);
            adapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public final void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                }
            });
        } else {
            throw new IllegalArgumentException("Drawable cannot be null.");
        }
    }

    /**
     * An adapter whose items are plain strings; convert casts each item to String, so any other
     * item type throws ClassCastException.
     */
    public static class AddressAdapter extends BaseQuickAdapter {
        public AddressAdapter(int viewId, List list) {
            super(viewId, list);
        }

        @Override
        public final void convert(@NonNull BaseViewHolder viewHolder, Object data) {
            String address = (String) data;
            viewHolder.setText(R.id.tv_address, address);
        }
    }
}
