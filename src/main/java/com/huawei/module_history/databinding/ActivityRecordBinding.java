/*
 * Keeps direct references to the history screen's views so callers avoid repeated lookups. The
 * constructor searches the tree under the root once per id and stores what it finds. inflate
 * builds the layout without a parent and wraps it, and the caller then places getRoot on screen,
 * for example with setContentView.
 */
package com.huawei.module_history.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.huawei.module_history.R;

/** View binding of activity_record: the filter bar, its anchor and the history list. */
public final class ActivityRecordBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final View anchorView;

    @NonNull
    public final View filterButton;

    @NonNull
    public final View dateButton;

    @NonNull
    public final TextView typeFilter;

    @NonNull
    public final TextView dateFilter;

    @NonNull
    public final TextView filterTitle;

    @NonNull
    public final View clearFilterView;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Each lookup runs once here; afterwards the fields keep the same view objects for the life of
     * the binding.
     */
    public ActivityRecordBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
        this.anchorView = rootView.findViewById(R.id.anchor_view);
        this.filterButton = rootView.findViewById(R.id.filter_button);
        this.dateButton = rootView.findViewById(R.id.date_button);
        this.typeFilter = rootView.findViewById(R.id.type_filter);
        this.dateFilter = rootView.findViewById(R.id.date_filter);
        this.filterTitle = rootView.findViewById(R.id.filter_title);
        this.clearFilterView = rootView.findViewById(R.id.clear_filter_view);
        this.recyclerView = rootView.findViewById(R.id.recycler_view);
    }

    @NonNull
    public static ActivityRecordBinding inflate(@NonNull LayoutInflater inflater) {
        // The root is inflated with no parent and is not attached, so it gets no layout params
        // from a container; the cast requires activity_record's root to be a LinearLayout,
        // otherwise a ClassCastException is thrown.
        return new ActivityRecordBinding((LinearLayout) inflater.inflate(R.layout.activity_record, null, false));
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
