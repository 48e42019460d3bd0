/*
 * Gives screen code direct access to the create-request screen's views. A pair of radio buttons
 * chooses who the request is for, a pager holds the form pages, and a favourites list sits with
 * its title and divider above the next button. No binding state is kept. Nothing is ever pending,
 * invalidating does nothing, and setVariable accepts any id without keeping its value.
 */
package com.huawei.requestmoney.databinding;

import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.huawei.common.widget.LoadingButton;

/**
 * Binding for the create-request screen: for self or for a merchant, the two form pages, the
 * favourites and the next button.
 */
public class ActivityCreateRequestMoneyBinding extends ViewDataBinding {
    @NonNull
    public final RadioButton rbForSelf;

    @NonNull
    public final RadioButton rbForMerchant;

    @NonNull
    public final ViewPager2 viewPager;

    @NonNull
    public final TextView tvFavoritesTitle;

    @NonNull
    public final RecyclerView rvFavorites;

    @NonNull
    public final View vFavoritesDivider;

    @NonNull
    public final LoadingButton btnNext;

    public ActivityCreateRequestMoneyBinding(DataBindingComponent _bindingComponent, View _root, RadioButton rbForSelf,
            RadioButton rbForMerchant, ViewPager2 viewPager, TextView tvFavoritesTitle, RecyclerView rvFavorites,
            View vFavoritesDivider, LoadingButton btnNext) {
        // Zero observed local fields, consistent with onFieldChange always answering false.
        super((Object) _bindingComponent, _root, 0);
        this.rbForSelf = rbForSelf;
        this.rbForMerchant = rbForMerchant;
        this.viewPager = viewPager;
        this.tvFavoritesTitle = tvFavoritesTitle;
        this.rvFavorites = rvFavorites;
        this.vFavoritesDivider = vFavoritesDivider;
        this.btnNext = btnNext;
    }

    /**
     * Empty because there are no layout expressions to apply; the views keep whatever values the
     * screen code sets on them.
     */
    @Override
    public final void executeBindings() {
    }

    @Override
    public final boolean hasPendingBindings() {
        return false;
    }

    /**
     * No dirty state exists, so there is nothing to mark and no rebind to request.
     */
    @Override
    public final void invalidateAll() {
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Answers true for any id, yet the value is dropped, so setting a variable never changes
        // what the views show.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
