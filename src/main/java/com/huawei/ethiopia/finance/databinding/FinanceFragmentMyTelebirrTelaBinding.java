/*
 * Looks up the tab labels and the pager of the my telebirr tela layout once, in the constructor,
 * so callers use fields instead of repeated findViewById calls. inflate creates the view and wraps
 * it, and getRoot returns the view given to the constructor.
 */
package com.huawei.ethiopia.finance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.huawei.ethiopia.finance.R;

/** Binds layout finance_fragment_my_telebirr_tela: the active and closed tabs and their pages. */
public final class FinanceFragmentMyTelebirrTelaBinding implements ViewBinding {
    @NonNull
    public final View root;

    @NonNull
    public final TextView tvActive;

    @NonNull
    public final TextView tvClosed;

    @NonNull
    public final ViewPager2 viewPager;

    public FinanceFragmentMyTelebirrTelaBinding(@NonNull View root) {
        this.root = root;
        // findViewById returns null when the id is missing below root, so the layout must contain
        // all three ids for the @NonNull fields to hold.
        tvActive = root.findViewById(R.id.tvActive);
        tvClosed = root.findViewById(R.id.tvClosed);
        viewPager = root.findViewById(R.id.viewPager);
    }

    @NonNull
    public static FinanceFragmentMyTelebirrTelaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        return new FinanceFragmentMyTelebirrTelaBinding(
                inflater.inflate(R.layout.finance_fragment_my_telebirr_tela, parent, attachToParent));
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
