/*
 * Keeps the banner view of a saving product page, found once under the given root.
 */
package com.huawei.ethiopia.finance.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.huawei.ethiopia.finance.R;
import com.huawei.ethiopia.finance.widget.FinanceBannerView;

/** The banner part of a saving product page. */
public final class FinanceLayoutBannerListBinding implements ViewBinding {
    @NonNull
    public final View root;

    @NonNull
    public final FinanceBannerView recyclerView;

    public FinanceLayoutBannerListBinding(@NonNull View root) {
        this.root = root;
        // The field named recyclerView is looked up under id bannerView and is a
        // FinanceBannerView, not a RecyclerView.
        recyclerView = root.findViewById(R.id.bannerView);
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
