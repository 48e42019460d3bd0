package listener;

import android.view.View;

import com.huawei.kbz.official_account_search.OfficialAccountsListFragment;

/**
 * Keeps the fragment's row width for the recommended keyword chips equal to the width of their
 * container, so the chips wrap at its edge.
 */
public final class RecommendLayoutChangeListener implements View.OnLayoutChangeListener {
    public final OfficialAccountsListFragment fragment;

    public RecommendLayoutChangeListener(OfficialAccountsListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        fragment.maxRowWidth = right - left;
    }
}
