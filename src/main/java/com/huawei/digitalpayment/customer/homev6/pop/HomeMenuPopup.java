/*
 * Shows a list of home functions as a popup menu, one row per function with its name and icon,
 * separated by 1dp dividers. The constructor builds the list and fixes the popup height from the
 * item count. Each show call first applies window settings that dim the hosting activity, and
 * dismiss undoes that dimming. The host FragmentActivity is found by unwrapping the given context.
 * When none is found, the popup still shows, but nothing is dimmed.
 */
package com.huawei.digitalpayment.customer.homev6.pop;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.huawei.common.widget.recyclerview.RecycleViewDivider;
import com.huawei.digitalpayment.customer.homev6.R;
import com.huawei.digitalpayment.customer.homev6.databinding.Homev6ItemMenuPopBinding;
import com.huawei.digitalpayment.customer.homev6.databinding.Homev6MenuPopLayoutBinding;
import com.huawei.digitalpayment.customer.homev6.model.HomeFunction;
import app.image.ImageLoader;

import java.util.List;

public final class HomeMenuPopup extends PopupWindow {
    public final FragmentActivity activity;
    public final int height;

    public HomeMenuPopup(Activity context, List<HomeFunction> list) {
        super(context);
        int MENU_ITEM_HEIGHT = 60;
        int itemHeight = SizeUtils.dp2px(MENU_ITEM_HEIGHT);
        // Height grows by 60dp per row. For example, 4 functions at a screen density of 3 give 4 ×
        // 180 = 720 px, and an empty list gives 0.
        this.height = list.size() * itemHeight;
        // Resolved once here. A null result skips the dimming in both applyPopupWindowSettings and
        // dismiss.
        this.activity = getFragmentActivity(context);
        Homev6MenuPopLayoutBinding binding =
            DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.homev6_menu_pop_layout, null, false);
        setContentView(binding.getRoot());
        LinearLayoutManager linearLayout = new LinearLayoutManager(context);
        RecyclerView recyclerView = binding.recyclerView;
        recyclerView.setLayoutManager(linearLayout);
        MenuItemAdapter adapter = new MenuItemAdapter(R.layout.homev6_item_menu_pop, list);
        // Row taps go to ImageSendCallback, which receives this popup and the adapter.
        adapter.setOnItemClickListener(new ImageSendCallback(this, adapter));
        recyclerView.setAdapter(adapter);
        int lineColor = ContextCompat.getColor(context, R.color.colorDividerLight);
        int dpToPx = SizeUtils.dp2px(1.0F);
        RecycleViewDivider itemDecoration = new RecycleViewDivider(lineColor, dpToPx);
        recyclerView.addItemDecoration(itemDecoration);
    }

    /**
     * Follows the ContextWrapper chain through getBaseContext until a FragmentActivity is found. A
     * plain Activity or an application context ends the walk with null. Example: a
     * ContextThemeWrapper around a FragmentActivity returns that activity after one step.
     */
    public static FragmentActivity getFragmentActivity(Context context) {
        if (context == null) {
            return null;
        } else if (context instanceof FragmentActivity) {
            return (FragmentActivity) context;
        } else if (context instanceof ContextWrapper) {
            return getFragmentActivity(((ContextWrapper) context).getBaseContext());
        } else {
            return null;
        }
    }

    /**
     * Runs before every show, so these settings are applied again each time the popup opens.
     */
    public final void applyPopupWindowSettings() {
        int MIN_HEIGHT = 150;
        setHeight(SizeUtils.dp2px(MIN_HEIGHT));
        setHeight(height);
        // The fully transparent background, together with focusable and outside-touchable, lets a
        // tap outside the popup close it.
        setBackgroundDrawable(new ColorDrawable(0x00FFFFFF));
        setFocusable(true);
        setOutsideTouchable(true);
        // Dims the whole activity window to half alpha with FLAG_DIM_BEHIND. Only dismiss restores
        // it, so closing the popup any other way leaves the activity dimmed.
        if (activity != null) {
           Window window = activity.getWindow();
           WindowManager.LayoutParams params = window.getAttributes();
           float alpha = 0.5f;
           params.alpha = alpha;
           int flag = WindowManager.LayoutParams.FLAG_DIM_BEHIND;
           window.addFlags(flag);
           window.setAttributes(params);
        }
        // The popup may show the soft keyboard, and the soft input mode is the adjust-resize
        // value, so the layout resizes around the keyboard.
        int mode = INPUT_METHOD_NEEDED;
        setInputMethodMode(mode);
        int SOFT_INPUT_ADJUST_RESIZE = 16;
        setSoftInputMode(SOFT_INPUT_ADJUST_RESIZE);
    }

    @Override
    public final void dismiss() {
        // Runs after the popup closes and reverses applyPopupWindowSettings: full alpha is
        // restored and the dim flag is cleared.
        super.dismiss();
        if (activity != null) {
            Window window = activity.getWindow();
            WindowManager.LayoutParams params = window.getAttributes();
            float alpha = 1.0f;
            params.alpha = alpha;
            int flag = WindowManager.LayoutParams.FLAG_DIM_BEHIND;
            window.clearFlags(flag);
            window.setAttributes(params);
        }
    }

    @Override
    public final void showAsDropDown(View anchor) {
       applyPopupWindowSettings();
       super.showAsDropDown(anchor);
    }

    @Override
    public final void showAtLocation(View parent, int gravity, int x, int y) {
       applyPopupWindowSettings();
       super.showAtLocation(parent, gravity, x, y);
    }

    /**
     * Binds each row with the function name and its icon. The icon loader falls back to a default
     * mipmap. Items are cast to HomeFunction, so the list must hold only that type.
     */
    public static final class MenuItemAdapter extends BaseQuickAdapter {

        @Override
        public final void convert(@NonNull BaseViewHolder holder, Object o) {
            HomeFunction item = (HomeFunction) o;
            Homev6ItemMenuPopBinding binding = DataBindingUtil.bind(holder.itemView);
            binding.nameText.setText(item.getFuncName());
            String itemIcon = item.getIcon();
            int defaultIcon = R.mipmap.homev5_ic_function_default;
            ImageLoader.loadImageWithFallback(binding.bankLogo, itemIcon, defaultIcon);
        }

        public MenuItemAdapter(int layoutResId, List<HomeFunction> list) {
            super(layoutResId, list);
        }
    }
}
