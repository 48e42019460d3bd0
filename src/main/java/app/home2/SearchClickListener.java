/*
 * Navigates to the search screen with a fixed report tag when tapped.
 */
package app.home2;

import android.view.View;

import app.router.Router;

public final class SearchClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        Router.navigate(null, "/mainModule/search?reportTag=Life_Search_Enter_V1", null, null);
    }
}
