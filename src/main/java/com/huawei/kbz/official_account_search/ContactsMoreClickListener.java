/*
 * Switches the search activity's view pager to page 1 when clicked, reaching the activity through
 * the fragment held by the given contacts observer.
 */
package com.huawei.kbz.official_account_search;

import android.view.View;

public final class ContactsMoreClickListener implements View.OnClickListener {
    public final SearchAllInfoListFragment.ContactsObserver observer;
    public ContactsMoreClickListener(SearchAllInfoListFragment.ContactsObserver observer) {
        this.observer = observer;
    }
    @Override
    public void onClick(View v) {
        ((AccountSearchActivity) observer.fragment.getActivity()).binding.viewpager.setCurrentItem(1);
    }
}
