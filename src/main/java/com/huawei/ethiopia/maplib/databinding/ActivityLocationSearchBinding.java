/*
 * View-holder style binding for the address search layout: it only stores the four views that
 * DataBinderMapperImpl looks up, with no variables or expressions to evaluate. The binding methods
 * are therefore no-ops.
 */
package com.huawei.ethiopia.maplib.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding for the address search: the search field (its callers name it etSearch and
 * searchInput; both are the one field), its clear icon, the back icon and the results.
 */
public class ActivityLocationSearchBinding extends ViewDataBinding {
    @NonNull
    public final EditText etSearch;

    /**
     * Holds the same EditText as etSearch.
     */
    @NonNull
    public final EditText searchInput;

    @NonNull
    public final ImageView ivClear;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final RecyclerView recyclerView;

    public ActivityLocationSearchBinding(DataBindingComponent _bindingComponent, View _root, EditText etSearch,
            ImageView ivClear, ImageView ivBack, RecyclerView recyclerView) {
        // The zero is the count of observed local fields, and this binding has none.
        super((Object) _bindingComponent, _root, 0);
        this.etSearch = etSearch;
        // Both names point to one view, so a change through either is a change to both.
        this.searchInput = etSearch;
        this.ivClear = ivClear;
        this.ivBack = ivBack;
        this.recyclerView = recyclerView;
    }

    /**
     * There are no expressions, so there is nothing to run.
     */
    @Override
    public final void executeBindings() {
    }

    @Override
    public final boolean hasPendingBindings() {
        // Always false, since nothing is ever pending.
        return false;
    }

    @Override
    public final void invalidateAll() {
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id and accepts every variable, but stores none.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field changes never trigger a rebind.
        return false;
    }
}
