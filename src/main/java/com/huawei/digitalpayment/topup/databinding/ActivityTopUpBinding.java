/*
 * Holds the top-up screen's views, all handed to the constructor ready made rather than found by
 * id, so whoever builds it must supply each view in parameter order. getRoot returns rootLayout,
 * the view a screen attaches. Unlike the data bindings, it keeps no rebind state.
 */
package com.huawei.digitalpayment.topup.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * View binding for activity_top_up: the phone field, the loading placeholder, and the content
 * (prices, package tabs and the data-pack container) shown once the top-up page has loaded.
 */
public final class ActivityTopUpBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final EditText etPhoneNumber;

    /**
     * Typed as a plain View, so a view of any kind may fill this slot, but only View methods such
     * as setVisibility are available through it.
     */
    @NonNull
    public final View placeholderLayout;

    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final RecyclerView rvPrices;

    @NonNull
    public final RadioGroup rgPackageTabs;

    @NonNull
    public final FrameLayout flDataPack;

    /**
     * There is no inflate method and no id lookup. The caller supplies every view, and the NonNull
     * marks require that none is null.
     */
    public ActivityTopUpBinding(@NonNull LinearLayout rootLayout, @NonNull EditText etPhoneNumber,
            @NonNull View placeholderLayout, @NonNull LinearLayout contentLayout,
            @NonNull RecyclerView rvPrices, @NonNull RadioGroup rgPackageTabs,
            @NonNull FrameLayout flDataPack) {
        this.rootLayout = rootLayout;
        this.etPhoneNumber = etPhoneNumber;
        this.placeholderLayout = placeholderLayout;
        this.contentLayout = contentLayout;
        this.rvPrices = rvPrices;
        this.rgPackageTabs = rgPackageTabs;
        this.flDataPack = flDataPack;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootLayout;
    }
}
