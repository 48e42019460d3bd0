/*
 * Lazily creates one shared holder for the GarsarexManage service, which is resolved through
 * ARouter from a path ending in the configured app id.
 */
package app.garsarex;

import com.huawei.customer.digitalpayment.miniapp.macle.maclemanager.GarsarexManage;

import config.AppConfig2;

import com.alibaba.android.arouter.launcher.ARouter;

public final class GarsarexManageProvider {
    /**
     * volatile lets the double-checked lock in getInstance publish a fully built instance to other
     * threads.
     */
    public static volatile GarsarexManageProvider instance;
    public final GarsarexManage garsarexManage;

    public GarsarexManageProvider() {
        String appId = AppConfig2.getInstance().appId;
        ARouter.getInstance();
        // For example, appId "abc" gives "/garsarexModule/garsarexManage/abc".
        String groupPath = "/garsarexModule/garsarexManage/" + appId;
        // The navigation result is cast directly, so a route bound to another type throws
        // ClassCastException while the singleton is being created.
        garsarexManage = (GarsarexManage) ARouter.getInstance().build(groupPath).navigation();
    }

    public static GarsarexManageProvider getInstance() {
        if (instance == null) {
            synchronized (GarsarexManageProvider.class) {
                // This second null check inside the lock stops two threads that both saw null from
                // each building an instance.
                if (instance == null) {
                    instance = new GarsarexManageProvider();
                }
            }
        }
        return instance;
    }
}
