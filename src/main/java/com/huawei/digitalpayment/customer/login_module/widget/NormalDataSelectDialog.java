/*
 * Shows a bottom-anchored, full-width dialog with a title and a RecyclerView of string items,
 * normally opened through showSelectDialog. The constructor captures the items, title, highlighted
 * index and a LinearLayoutManager. onViewCreated hands these to a RecyclerAdapter together with an
 * ItemSelectHandler wrapping this dialog. The listener is attached after show, and an instance
 * recreated from saved state closes itself because it has none of these values.
 */
package com.huawei.digitalpayment.customer.login_module.widget;

import app.dialog.BannerHelper;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.common.widget.dialog.BaseDialog;
import com.huawei.digitalpayment.customer.login_module.R;
import com.huawei.digitalpayment.customer.login_module.adapter.RecyclerAdapter;

import guard.ClickGuard;

/**
 * NormalDataSelectDialog
 */
public class NormalDataSelectDialog extends BaseDialog {
    public String[] items;

    public OnDataSelectListener listener;

    /**
     * Index the adapter highlights when the list opens, passed on as highlightPosition.
     */
    public int selectedIndex;

    public String title;

    public RecyclerView recyclerView;

    public LinearLayoutManager layoutManager;

    @Override
    public final int getLayoutId() {
        return R.layout.normaldata_select_dialog;
    }

    /**
     * Fragments need a public no-arg constructor so the fragment manager can recreate them. In
     * that case items, title and layoutManager remain unset, and onCreate closes the dialog.
     */
    public NormalDataSelectDialog() {

    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            // Re-created by the fragment manager without the caller's items and listener: close.
            dismissAllowingStateLoss();
        }
    }

    public NormalDataSelectDialog(String[] items, String title, Context context, int selectedIndex) {
        // Built from the caller's context here, before the fragment has a view, and installed on
        // the list in onViewCreated.
        layoutManager = new LinearLayoutManager(context);
        this.items = items;
        this.title = title;
        this.selectedIndex = selectedIndex;
    }

    public static void showSelectDialog(@NonNull FragmentActivity activity, String[] items,
                                        String title, OnDataSelectListener listener, int selectedIndex) {
        // When ClickGuard reports a repeated fast click, nothing is shown.
        if (ClickGuard.isFastClick(-1)) {
            return;
        }

        NormalDataSelectDialog normalDataSelectDialog = new NormalDataSelectDialog(items, title, activity, selectedIndex);
        // show commits the fragment transaction asynchronously, so the listener set on the next
        // line is in place before the view and its rows exist.
        normalDataSelectDialog.show(activity.getSupportFragmentManager(), "");
        normalDataSelectDialog.listener = listener;
    }

    @Override
    public final void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (null == window) {
                return;
            }
            // Bottom gravity, full width and wrapped height; the transparent background leaves
            // only the layout's own drawing visible.
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setBackgroundDrawableResource(android.R.color.transparent);
            BannerHelper.applyDialogSettings(window, R.style.BottomAnimation, dialog, true, true);

        }

    }

    @Override
    public final void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // This local shadows the field; this.title is the caller's text.
        TextView title = view.findViewById(R.id.choose_coupon_title);
        title.setText(this.title);
        recyclerView = view.findViewById(R.id.datarecycle);
        recyclerView.setLayoutManager(layoutManager);
        RecyclerAdapter recyclerAdapter = new RecyclerAdapter();
        // selectedPosition starts at -1, kept apart from highlightPosition, which carries the
        // caller's selectedIndex.
        recyclerAdapter.selectedPosition = -1;
        recyclerAdapter.items = items;
        recyclerAdapter.highlightPosition = selectedIndex;
        recyclerAdapter.selectDialog = new ItemSelectHandler(this);
        recyclerView.setAdapter(recyclerAdapter);
    }

    /**
     * Hands the adapter its dialog: the picked row goes to the dialog's listener, then the dialog
     * closes.
     */
    public static final class ItemSelectHandler {
        public final NormalDataSelectDialog dialog;

        public ItemSelectHandler(NormalDataSelectDialog dialog) {
            this.dialog = dialog;
        }
    }


    public interface OnDataSelectListener {
        /**
         *  选择列表
         *
         * @param position position
         */
        void onItemSelected(int position);
    }

}
