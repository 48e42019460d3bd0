/*
 * Links the function menu's list to running a function: it holds the popup and the adapter whose
 * items the taps refer to.
 */
package com.huawei.digitalpayment.customer.homev6.pop;

import android.view.View;

import androidx.annotation.NonNull;

import app.home.HomeFunctionClickHelper;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.huawei.digitalpayment.customer.homev6.model.HomeFunction;

/**
 * A tap on an entry of the home function menu closes the menu and runs the function.
 */
public final class ImageSendCallback implements OnItemClickListener {

    public final HomeMenuPopup popup;

    public final HomeMenuPopup.MenuItemAdapter adapter;

    public ImageSendCallback(HomeMenuPopup popup, HomeMenuPopup.MenuItemAdapter adapter) {
        this.popup = popup;
        this.adapter = adapter;
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int position) {
        popup.dismiss();
        // The popup is dismissed before the function runs. The item comes from the stored adapter,
        // not the baseQuickAdapter argument, and it must be a HomeFunction or the cast throws
        // ClassCastException.
        HomeFunctionClickHelper.executeFunction((HomeFunction) adapter.getItem(position));
    }
}
