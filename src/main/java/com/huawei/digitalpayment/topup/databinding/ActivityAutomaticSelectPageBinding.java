/*
 * Declares the automatic select page's views: a search box, a result area, a radio group of tabs,
 * a list of package groups and a confirm button. The fields are final and set once in the
 * constructor, so one binding keeps the same views for its whole life. The Impl subclass decides
 * when bindings rerun.
 */
package com.huawei.digitalpayment.topup.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base binding of layout activity_automatic_select_page; the subclass keeps the dirty flag and
 * runs rebinds.
 */
public abstract class ActivityAutomaticSelectPageBinding extends ViewDataBinding {
    @NonNull
    public final Button confirmButton;

    @NonNull
    public final RadioGroup rgTabs;

    @NonNull
    public final RecyclerView rvPackageGroups;

    @NonNull
    public final EditText searchInput;

    @NonNull
    public final LinearLayout searchResultLayout;

    public ActivityAutomaticSelectPageBinding(DataBindingComponent dataBindingComponent, View view,
            Button confirmButton, RadioGroup rgTabs, RecyclerView rvPackageGroups, EditText searchInput,
            LinearLayout searchResultLayout) {
        // The zero tells the superclass to track no observable fields, which matches the
        // subclass's onFieldChange returning false. The cast picks the superclass constructor
        // overload that takes the component as an Object.
        super((Object) dataBindingComponent, view, 0);
        this.confirmButton = confirmButton;
        this.rgTabs = rgTabs;
        this.rvPackageGroups = rvPackageGroups;
        this.searchInput = searchInput;
        this.searchResultLayout = searchResultLayout;
    }
}
