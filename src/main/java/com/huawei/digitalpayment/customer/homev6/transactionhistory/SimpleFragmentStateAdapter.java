/*
 * A generic ViewPager2 adapter for fragments of type T that reports zero items, so a pager using
 * it shows no pages; subclasses use the protected constructor.
 */
package com.huawei.digitalpayment.customer.homev6.transactionhistory;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

public class SimpleFragmentStateAdapter<T extends Fragment> extends FragmentStateAdapter {

    @Override
    public int getItemCount() {
        return 0;
    }

    @NonNull
    @Override
    public T createFragment(int position) {
        throw null;
    }

    protected SimpleFragmentStateAdapter() {
        super((Fragment) null);
    }
}
