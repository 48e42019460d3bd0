package tabs;

import androidx.annotation.NonNull;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.huawei.kbz.official_account_search.AccountSearchActivity;

/**
 * Names the tabs of the account search after the screen's tab titles (all, contacts), in page
 * order.
 */
public final class SearchTabConfigurationStrategy implements TabLayoutMediator.TabConfigurationStrategy {
    public final AccountSearchActivity activity;

    public SearchTabConfigurationStrategy(AccountSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
        tab.setText(activity.tabTitles[position]);
    }
}
