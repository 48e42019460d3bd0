package com.huawei.digitalpayment.customer.homev6.transactionhistory.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

/**
 * ViewPager2 adapter whose pages are fragments of type T; subclasses call the protected
 * constructor.
 */
public class SimpleFragmentStateAdapter<T extends Fragment> extends FragmentStateAdapter {

    @NonNull
    @Override
    public final T createFragment(int position) {
        throw null;
    }

    @Override
    public final int getItemCount() {
        return 0;
    }

    protected SimpleFragmentStateAdapter() {
        super((Fragment) null);
    }

}
