/*
 * Declares the view references of the mini app search screen: the text input, the back, delete and
 * search icons, a results list and a history list, a loading view and a status bar view. The
 * constructor stores each view it receives and passes the root to ViewDataBinding. The concrete
 * subclass supplies the pending-binding behaviour.
 */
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
    public final ConstraintLayout rootLayout;

    @NonNull
    public final EditText searchInput;

    @NonNull
    public final ImageView backView;

    @NonNull
    public final TextView historyView;

    @NonNull
    public final ImageView deleteView;

    @NonNull
    public final ImageView startSearchIcon;

    /**
     * Results list, distinct from historyRecyclerView, which the constructor receives immediately
     * after it.
     */
    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final RecyclerView historyRecyclerView;

    /**
     * Uses the SearchLoadingView type imported from the macle activity package, not a plain
     * framework view.
     */
    @NonNull
    public final SearchLoadingView searchingView;

    @NonNull
    public final View statusBarView;

    /**
     * Parameter order differs from field order: historyView comes after historyRecyclerView, so
     * callers must pass views in this parameter order.
     */
    public ActivityGarsarexMiniAppSearchBinding(
        DataBindingComponent dataBindingComponent,
        View objectRoot,
        ConstraintLayout rootLayout,
        EditText searchInput,
        ImageView backView,
        ImageView deleteView,
        ImageView startSearchIcon,
        RecyclerView recyclerView,
        RecyclerView historyRecyclerView,
        TextView historyView,
        SearchLoadingView searchingView,
        View statusBarView) {
        // Zero local fields means no observable data is tracked, so the subclass's onFieldChange
        // never has work to do.
        super((Object) dataBindingComponent, objectRoot, 0);
        this.rootLayout = rootLayout;
        this.searchInput = searchInput;
        this.backView = backView;
        this.deleteView = deleteView;
        this.startSearchIcon = startSearchIcon;
        this.recyclerView = recyclerView;
        this.historyRecyclerView = historyRecyclerView;
        this.historyView = historyView;
        this.searchingView = searchingView;
        this.statusBarView = statusBarView;
    }
}
