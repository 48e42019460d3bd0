/*
 * On any click, routes to "/mainV5Module/main" with no context, extras or callback.
 */
package app.listeners4;

import android.view.View;

import app.router.Router;

public final class MainNavigateListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        Router.navigate(null, "/mainV5Module/main", null, null);
    }
}
