/*
 * Loads a sub-package through the given SubPackageManager only when the package's app directory
 * exists on disk; otherwise it reports failure to the JavaScript callback without loading
 * anything.
 */
package app.devtools.session;

import app.host.JsCallback;

public final class AuthCheckRunnable implements Runnable {

    public final JsCallback callback;
    public final SubPackageManager page;
    public final SubPackageInfo info;

    public AuthCheckRunnable(SubPackageManager page, SubPackageInfo info, JsCallback callback) {
        this.info = info;
        this.callback = callback;
        this.page = page;
    }

    @Override
    public void run() {
        if (!info.getAppDir().exists()) {
            callback.fail();
        } else {
            page.loadSubPackage(info, callback);
        }
    }

}
