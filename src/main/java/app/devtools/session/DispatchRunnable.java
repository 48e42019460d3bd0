/*
 * Runs one of two actions chosen by kind. Kind 0 queries app info for a sub-package and hands the
 * answer to an AppInfoCallback built from owner, obj and extra. Any other kind runs a message
 * search with obj as the query text and extra as the callback.
 */
package app.devtools.session;

import android.text.TextUtils;

import app.device2.BridgeLoader;
import app.host.JsCallback;

import com.belrebex.chat.CYCallback;
import com.belrebex.search.MessageSearchManager;

public final class DispatchRunnable implements Runnable {




    public DispatchRunnable(Object owner, Object obj, int kind, Object extra) {
        this.owner = owner;
        this.obj = obj;
        this.kind = kind;
        this.extra = extra;
    }

    // Fields
    public final Object owner;
    public final Object obj;
    public final int kind;
    public final Object extra;

    @Override
    public void run() {
        switch (kind) {
            case 0: {
                AppInfoCallback shareProductHandler = new AppInfoCallback((SubPackageManager) owner, (SubPackageInfo) obj,
                        (JsCallback) extra);
                // An empty or null sign selects the regular app-info query by id, and a non-empty
                // sign selects the trial query, which also sends the version and the sign.
                if (TextUtils.isEmpty(((SubPackageManager) owner).maApp.appInfo.getSign())) {
                    BridgeLoader.INSTANCE.queryAppInfo(((SubPackageManager) owner).maApp.appInfo.getId(), shareProductHandler, true);
                } else {
                    BridgeLoader.INSTANCE.queryTrialAppInfo(((SubPackageManager) owner).maApp.appInfo.getId(),
                            ((SubPackageManager) owner).maApp.appInfo.getVersion(),
                            ((SubPackageManager) owner).maApp.appInfo.getSign(), shareProductHandler, true);
                }
            }
            break;
            default: {
                ((MessageSearchManager) owner).searchAllMessage((String) obj, (CYCallback) extra);
            }
            break;
        }
    }
}
