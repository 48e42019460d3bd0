package com.huawei.digitalpayment.customer.homev6.transactionhistory.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * ViewPager2 adapter whose pages are fragments of type T, set with setFragments.
 */
public class SimpleFragmentStateAdapter<T extends Fragment> extends FragmentStateAdapter {
    public List<T> fragments = new ArrayList<>();

    public SimpleFragmentStateAdapter(@NonNull FragmentActivity activity) {
        super(activity);
    }

    /** The pages, in order: the list itself is held, so pages added to it later show too. */
    public void setFragments(List<T> list) {
        fragments = list;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public final T createFragment(int position) {
        return fragments.get(position);
    }

    @Override
    public final int getItemCount() {
        return fragments.size();
    }

    protected SimpleFragmentStateAdapter() {
        super((Fragment) null);
    }

}
