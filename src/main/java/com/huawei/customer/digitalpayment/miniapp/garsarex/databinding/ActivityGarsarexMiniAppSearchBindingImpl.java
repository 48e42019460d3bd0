/*
 * Concrete binding for the search screen. A single dirtyFlags word is set by invalidateAll and
 * cleared by executeBindings, and hasPendingBindings reports whether it is nonzero. With no
 * variables or observable fields, executeBindings has no views to update. viewIdMap pairs twelve
 * layout ids with indices 1 to 12.
 */
package com.huawei.customer.digitalpayment.miniapp.garsarex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.customer.digitalpayment.miniapp.garsarex.R;
import com.huawei.customer.digitalpayment.miniapp.macle.ui.activity.SearchLoadingView;

/**
 * ActivityGarsarexMiniAppSearchBindingImpl
 *
 */
public class ActivityGarsarexMiniAppSearchBindingImpl extends ActivityGarsarexMiniAppSearchBinding {
    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    /**
     * Every read and write happens under this object's monitor; 1 means a rebind is pending and 0
     * means none.
     */
    public long dirtyFlags;

    static {
        // Static, so the twelve entries are filled once when the class loads and shared by every
        // instance.
        viewIdMap.put(R.id.view_top, 1);
        viewIdMap.put(R.id.ll_title, 2);
        viewIdMap.put(R.id.iv_back, 3);
        viewIdMap.put(R.id.iv_start_search, 4);
        viewIdMap.put(R.id.et_search_content, 5);
        viewIdMap.put(R.id.iv_delete_key, 6);
        viewIdMap.put(R.id.tv_life_search_cancel, 7);
        viewIdMap.put(R.id.content_line, 8);
        viewIdMap.put(R.id.rv_recycler_view, 9);
        viewIdMap.put(R.id.rv_recycler_view_history, 10);
        viewIdMap.put(R.id.view_searching, 11);
        viewIdMap.put(R.id.cl_empty, 12);
    }

    @Override
    public final void executeBindings() {
        // Only clears the pending flag; with no bound variables there is nothing else to apply.
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any variable id and value and reports it as handled without storing it.
        return true;
    }

    public ActivityGarsarexMiniAppSearchBindingImpl(
        DataBindingComponent dataBindingComponent,
        View view,
        ConstraintLayout contentLayout,
        EditText searchEt,
        ImageView backIcon,
        ImageView txtSearch,
        ImageView deleteIcon,
        RecyclerView recyclerView,
        RecyclerView historyRecyclerView,
        TextView cancelTv,
        SearchLoadingView searchingView,
        View emptyView) {
        // Arguments go by position, so txtSearch lands in deleteView, deleteIcon in
        // startSearchIcon, cancelTv in historyView and emptyView in statusBarView.
        super(dataBindingComponent, view, contentLayout, searchEt, backIcon, txtSearch, deleteIcon, recyclerView,
                historyRecyclerView, cancelTv, searchingView, emptyView);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Set before requestRebind so hasPendingBindings reports true until executeBindings
            // runs.
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int fieldId, Object data, int fieldIndex) {
        // No observable fields are registered, so a field change never triggers a rebind.
        return false;
    }

}
