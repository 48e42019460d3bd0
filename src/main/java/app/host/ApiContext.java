/*
 * Gives a JS API handler its callback context, host container and app id.
 */
package app.host;

import app.callback5.GarsarexContext;

public interface ApiContext {
    GarsarexContext getCallback();

    HostContainer getContainer();

    String getAppId();
}
