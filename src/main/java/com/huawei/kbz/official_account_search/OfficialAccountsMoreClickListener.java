/*
 * Switches the search activity's view pager to page 3 when clicked, reaching the activity through
 * the fragment held by the given official-accounts observer.
 */
package com.huawei.kbz.official_account_search;

import android.view.View;

public final class OfficialAccountsMoreClickListener implements View.OnClickListener {
    public final SearchAllInfoListFragment.OfficialAccountsObserver observer;
    public OfficialAccountsMoreClickListener(SearchAllInfoListFragment.OfficialAccountsObserver observer) {
        this.observer = observer;
    }
    @Override
    public void onClick(View v) {
        ((AccountSearchActivity) observer.fragment.getActivity()).binding.viewpager.setCurrentItem(3);
    }
}
