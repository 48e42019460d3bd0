package com.huawei.customer.digitalpayment.miniapp.garsarex.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.customer.digitalpayment.miniapp.macle.ui.activity.SearchLoadingView;

/**
 * ActivityGarsarexMiniAppSearchBinding
 *
 */
public abstract class ActivityGarsarexMiniAppSearchBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final EditText searchEt;

    @NonNull
    public final ImageView backIcon;

    @NonNull
    public final TextView cancelTv;

    @NonNull
    public final ImageView txtSearch;

    @NonNull
    public final ImageView deleteIcon;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final RecyclerView historyRecyclerView;

    @NonNull
    public final SearchLoadingView searchingView;

    @NonNull
    public final View emptyView;

    /**
     * Parameter order differs from field order: cancelTv comes after historyRecyclerView, so
     * callers must pass views in this parameter order.
     */
    public ActivityGarsarexMiniAppSearchBinding(
        DataBindingComponent dataBindingComponent,
        View objectRoot,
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
        // The 0 local field count means no observable fields are tracked; onFieldChange in the
        // implementation returns false to match.
        super((Object) dataBindingComponent, objectRoot, 0);
        this.contentLayout = contentLayout;
        this.searchEt = searchEt;
        this.backIcon = backIcon;
        this.txtSearch = txtSearch;
        this.deleteIcon = deleteIcon;
        this.recyclerView = recyclerView;
        this.historyRecyclerView = historyRecyclerView;
        this.cancelTv = cancelTv;
        this.searchingView = searchingView;
        this.emptyView = emptyView;
    }
}
