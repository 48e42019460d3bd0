/*
 * Builds a dropdown menu popup that lists tag/title/icon beans in a vertical RecyclerView, with
 * its triangle pointer made visible. Row clicks go to a callback object built from this popup, its
 * adapter and the caller's listener. updateLayout sets size and window flags in the constructor
 * and again before each show, so changes to the shared items list reach the height. When a host
 * activity is found, its window also gets the dim-behind flag.
 */
package com.huawei.kbz.chat.pop;

import app.biometric.callbacks.BiometricEnrollCallback;
import app.chat2.PopupData;
import app.util3.ImageUtils;

import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.huawei.kbz.chat.R;
import com.huawei.kbz.chat.databinding.ChatAddAdminPopLayoutBinding;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

public final class ChatAdminPopWindow extends PopupWindow {
    /**
     * This is the same list the adapter renders, and updateLayout reads its size for the height,
     * so it must be non-null.
     */
    public final ArrayList<PopItemBean> items;

    public final FragmentActivity activity;

    public ChatAdminPopWindow(Context context, ArrayList<PopItemBean> items, PopupData listener) {
        // This is found by unwrapping context wrappers and may be null, in which case updateLayout
        // leaves the host window alone.
        this.activity = getFragmentActivity(context);
        this.items = items;

        // The layout is inflated with no parent, so its root layout params are not applied;
        // updateLayout sets the popup size instead.
        ChatAddAdminPopLayoutBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.chat_add_admin_pop_layout, null, false);
        this.setContentView(binding.getRoot());
        binding.triangleView.setVisibility(View.VISIBLE);

        final LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        final RecyclerView rv = binding.recyclerView;
        rv.setLayoutManager(layoutManager);
        BaseQuickAdapter<PopItemBean, BaseViewHolder> popAdapter = new ChatAdminPopAdapter(R.layout.item_chat_admin_pop_layout, items);
        popAdapter.setOnItemClickListener(new BiometricEnrollCallback(this, popAdapter, listener));

        rv.setAdapter(popAdapter);

        updateLayout();
    }

    @Override
    public final void showAsDropDown(View anchor) {
        updateLayout();
        super.showAsDropDown(anchor);
    }

    @Override
    public final void showAtLocation(View parent, int gravity, int x, int y) {
        updateLayout();
        super.showAtLocation(parent, gravity, x, y);
    }

    /**
     * It walks down the ContextWrapper chain through getBaseContext until it finds a
     * FragmentActivity. It returns null for a null context, or when the chain ends at something
     * that is neither, such as a plain application context underneath.
     */
    public static FragmentActivity getFragmentActivity(Context ctx) {
        if (ctx == null) {
            return null;
        }

        if (ctx instanceof FragmentActivity) {
            return (FragmentActivity) ctx;
        }

        if (ctx instanceof ContextWrapper) {
            return getFragmentActivity(((ContextWrapper) ctx).getBaseContext());
        }

        return null;
    }

    public final void updateLayout() {
        // The width is 160dp capped at 200dp, so the min yields 160dp. The height is 47dp per row,
        // e.g. 3 items give 141dp and an empty list gives zero height.
        final int windowWidth = SizeUtils.dp2px(80.0F) * 2;
        final int windowItemHeight = SizeUtils.dp2px(47.0F);
        final int windowHeight = windowItemHeight * (items.size());

        this.setWidth(Math.min(windowWidth, SizeUtils.dp2px(200.0F)));
        this.setHeight(windowHeight);
        // The fill colour has alpha 0, so only the inflated layout is visible.
        this.setBackgroundDrawable(new ColorDrawable(0x00FFFFFF));

        this.setFocusable(true);
        // 设置非PopupWindow区域可触摸
        this.setOutsideTouchable(true);
        // 改变window透明度，看起来昏暗
        if (activity != null) {
            Window window = activity.getWindow();
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            // Alpha stays fully opaque, so any darkening comes only from the dim-behind flag.
            layoutParams.alpha = 1.0f;
            //FLAG_DIM_BEHIND会使window昏暗
            window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            window.setAttributes(layoutParams);
        }

        // The popup always works with an input method, so the user can still operate the keyboard
        // while it is shown.
        this.setInputMethodMode(INPUT_METHOD_NEEDED);
        this.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
    }

    /**
     * A menu entry: title becomes the row text and icon is passed to the image loader. The
     * two-argument constructor leaves icon null.
     */
    @Getter
    @Setter
    public static class PopItemBean implements Serializable {
        private String tag, title, icon;

        public PopItemBean(String tag, String title) {
            this.tag = tag;
            this.title = title;
        }

        public PopItemBean(String tag, String title, String icon) {
            this.tag = tag;
            this.title = title;
            this.icon = icon;
        }
    }

    /**
     * It binds each bean's title into tv_menu_title and loads its icon into imageView.
     */
    public static final class ChatAdminPopAdapter extends BaseQuickAdapter<PopItemBean, BaseViewHolder> {

        public ChatAdminPopAdapter(int layoutResId, @Nullable List<PopItemBean> data) {
            super(layoutResId, data);
        }

        @Override
        public final void convert(@NonNull BaseViewHolder helper, PopItemBean item) {
            helper.setText(R.id.tv_menu_title, item.getTitle());
            ImageView view = helper.getView(R.id.imageView);

            ImageUtils.loadImage(view, item.getIcon(), -1);
        }
    }
}
