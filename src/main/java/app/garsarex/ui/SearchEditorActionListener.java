/*
 * Handles editor actions from the mini app search field. The search key (IME_ACTION_SEARCH)
 * submits the search and returns true, marking the action as consumed. Any other action returns
 * false, so the TextView's default handling still runs.
 */
package app.garsarex.ui;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.huawei.customer.digitalpayment.miniapp.macle.ui.activity.GarsarexMiniAppSearchActivity;

public final class SearchEditorActionListener implements TextView.OnEditorActionListener {
    public final GarsarexMiniAppSearchActivity activity;

    public SearchEditorActionListener(GarsarexMiniAppSearchActivity activity) {
        this.activity = activity;
    }

    @Override // android.widget.TextView.OnEditorActionListener
    public final boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        int defaultValue = GarsarexMiniAppSearchActivity.defaultValue;
        GarsarexMiniAppSearchActivity garsarexMiniAppSearchActivity = this.activity;
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            garsarexMiniAppSearchActivity.submitSearch();
            return true;
        }
        garsarexMiniAppSearchActivity.getClass();
        // For example, a done or next action falls through to the TextView's own handling.
        return false;
    }
}
