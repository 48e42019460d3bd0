package com.huawei.requestmoney;

import androidx.viewpager2.widget.ViewPager2;

/**
 * The shown page of the create-request screen checks its radio button and shows the favourites
 * of its relate type.
 */
public final class PhoneTextWatcher extends ViewPager2.OnPageChangeCallback {
    public final CreateRequestMoneyActivity activity;

    public PhoneTextWatcher(CreateRequestMoneyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageSelected(int position) {
        if (position == 0) {
            activity.binding.rbForSelf.setChecked(true);
        } else {
            activity.binding.rbForMerchant.setChecked(true);
        }
        if (activity.favAdapter != null) {
            activity.pendingItems = activity.filterByRelateType(activity.relatedIdentities);
            activity.favAdapter.setList(activity.pendingItems);
            activity.setFormVisibility(activity.pendingItems.isEmpty() ? android.view.View.GONE : android.view.View.VISIBLE);
        }
    }
}
