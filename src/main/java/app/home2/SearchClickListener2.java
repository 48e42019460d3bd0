/*
 * Click handler that opens the search route, with a reportTag query parameter naming the Life
 * search entry.
 */
package app.home2;

import android.view.View;

import app.router.Router;

public final class SearchClickListener2 implements View.OnClickListener {

    @Override
    public final void onClick(View v) {
        Router.navigate(null, "/mainModule/search?reportTag=Life_Search_Enter_V1", null, null);
    }
}
