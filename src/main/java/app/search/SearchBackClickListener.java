/*
 * Closes the search screen by finishing the activity it was built with.
 */
package app.search;

import android.view.View;

import com.huawei.digitalpayment.customer.homev6.search.SearchActivity;

public final class SearchBackClickListener implements View.OnClickListener {
    public final SearchActivity activity;

    public SearchBackClickListener(SearchActivity searchActivity) {
        this.activity = searchActivity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.finish();
    }
}
