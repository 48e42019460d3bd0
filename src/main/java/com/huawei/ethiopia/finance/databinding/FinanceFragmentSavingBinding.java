/*
 * Finds the saving page's views under a LinearLayout root once and keeps them in fields. The
 * inactive card is wrapped in FinanceSavingSectionBinding, which holds only that card's root, so
 * callers show or hide the card as a whole. inflate builds the view tree first and then hands it
 * to the constructor.
 */
package com.huawei.ethiopia.finance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.huawei.ethiopia.finance.R;

/**
 * Binds layout finance_fragment_saving: the saving accounts list, the locked products under their
 * header and footer, and the card shown while saving is not active.
 */
public final class FinanceFragmentSavingBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final LinearLayout contentView;

    @NonNull
    public final RecyclerView listView;

    @NonNull
    public final LinearLayout productContainer;

    @NonNull
    public final RecyclerView productList;

    @NonNull
    public final TextView btnDeactivate;

    @NonNull
    public final FinanceSavingSectionBinding inactiveLayout;

    /**
     * Each lookup searches below the given root; an id missing from the layout leaves its field
     * null.
     */
    public FinanceFragmentSavingBinding(@NonNull LinearLayout root) {
        this.root = root;
        contentView = root.findViewById(R.id.contentView);
        listView = root.findViewById(R.id.listView);
        productContainer = root.findViewById(R.id.productContainer);
        productList = root.findViewById(R.id.productList);
        btnDeactivate = root.findViewById(R.id.btnDeactivate);
        // The view with id inactiveLayout becomes the root of a section binding; none of its
        // children are looked up here.
        inactiveLayout = new FinanceSavingSectionBinding(root.findViewById(R.id.inactiveLayout));
    }

    @NonNull
    public static FinanceFragmentSavingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View rootView = inflater.inflate(R.layout.finance_fragment_saving, parent, attachToParent);
        // The cast requires the layout's root element to be a LinearLayout; otherwise inflate
        // throws ClassCastException.
        return new FinanceFragmentSavingBinding((LinearLayout) rootView);
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
