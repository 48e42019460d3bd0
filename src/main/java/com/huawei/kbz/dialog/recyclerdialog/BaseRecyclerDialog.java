/*
 * Provides an abstract bottom dialog that lists items of type T in a vertical RecyclerView, with
 * an optional confirm button. Callers assign the public fields (context, title, buttonText, items,
 * callback, coupon) before the view is created. Subclasses supply the item layout, the per-item
 * binding and the divider decoration. onStart places the window at the bottom at full width.
 * onViewCreated builds the list and wires the button to pass coupon to callback.
 */
package com.huawei.kbz.dialog.recyclerdialog;

import app.dialog.BannerHelper;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.huawei.common.widget.dialog.BaseDialog;
import com.huawei.digitalpayment.customer.httplib.response.CouponBean;
import com.huawei.kbz.base.R;

import java.util.List;

import app.callback.DialogCallback;

import app.coupon.ui.CouponItemDecoration;

public abstract class BaseRecyclerDialog<T> extends BaseDialog
{
    public Context context;
    public String title;
    public String buttonText;
    /**
     * A new adapter is created each time the view is created, and any earlier instance is
     * replaced.
     */
    public BaseQuickAdapter<T, BaseViewHolder> adapter;
    /**
     * Passed straight to the adapter as its data, so it must be set before onViewCreated.
     */
    public List<T> items;
    public DialogCallback callback;
    public CouponBean coupon;

    // 此构造方法不可用，调用时抛出异常
    public BaseRecyclerDialog() {
        throw new NullPointerException();
    }

    /**
     * The argument is ignored and nothing is initialised, so every field stays null until the
     * caller assigns it.
     */
    public BaseRecyclerDialog(int ignored) {
    }

    @Override
    public final int getLayoutId()
    {
        // Final, so every subclass uses this layout, which must contain tv_title, rv_list and
        // btnConfirm.
        return R.layout.dialog_base_recycler;
    }

    // ========== 子类必须实现的抽象方法 ==========
    public abstract int getItemLayoutId();
    public abstract void convertItem(@NonNull BaseViewHolder helper, T item);
    public abstract CouponItemDecoration createItemDecoration();

    /**
     * -1 equals ViewGroup.LayoutParams.MATCH_PARENT, giving a full-width window.
     */
    private static final int    DIALOG_WIDTH          = -1;
    private static final int    ANIM                  = R.style.BottomAnimation;
    private static final boolean IS_BOTTOM            = true;
    private static final boolean IS_WINDOWANIMATIONS  = true;

    /**
     * The window exists only once the dialog is started, hence the null checks before styling it.
     */
    @Override
    public final void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (null != dialog) {
            int height = WindowManager.LayoutParams.WRAP_CONTENT;
            Window window = dialog.getWindow();
            if (null != window) {
                if (IS_BOTTOM){
                    window.setGravity(Gravity.BOTTOM);
                }
                // Width fills the screen while height wraps the content, so short lists give a
                // short sheet.
                window.setLayout(DIALOG_WIDTH, height);
                window.setBackgroundDrawableResource(android.R.color.transparent);
                // Passes the window, animation style, dialog and both flags on for the remaining
                // window settings.
                BannerHelper.applyDialogSettings(window,ANIM,dialog,IS_BOTTOM,IS_WINDOWANIMATIONS);
            }
        }
    }

    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // 设置标题
        TextView tvTitle = view.findViewById(R.id.tv_title);
        tvTitle.setText(title);

        RecyclerView rvList = view.findViewById(R.id.rv_list);
        TextView btnConfirm = view.findViewById(R.id.btnConfirm);

        // 有按钮文字时显示按钮
        if (!TextUtils.isEmpty(buttonText)) {
            btnConfirm.setVisibility(View.VISIBLE);
            btnConfirm.setText(buttonText);
        } else {
            btnConfirm.setVisibility(View.GONE);
        }

        // 设置布局管理器
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        rvList.setLayoutManager(layoutManager);

        // 添加分割线
        rvList.addItemDecoration(createItemDecoration());

        // 创建适配器
        adapter = new BaseQuickAdapter<T, BaseViewHolder>(getItemLayoutId(), items) {
            @Override
            public final void convert(@NonNull BaseViewHolder helper, T item) {
                // Routes every bind to the subclass, which fills the item view from helper.
                convertItem(helper, item);
            }
        };

        rvList.setAdapter(adapter);

        // 设置按钮点击事件
        btnConfirm.setOnClickListener(v -> {
            // A null callback makes the button a no-op. Otherwise coupon, which may itself be
            // null, is handed to onClickPositive.
            if (callback != null) {
                callback.onClickPositive(coupon);
            }
        });
    }
}
