/*
 * Runnable that asks the user for one permission for a router interceptor. It hands the callback,
 * postcard and permission to the interceptor's result callback, which then receives the outcome of
 * the request.
 */
package permission;

import logging.Logger;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.callback.InterceptorCallback;
import com.blankj.utilcode.util.PermissionUtils;
import com.huawei.digitalpayment.customer.baselib.utils.router.intercepter.PermissionInterceptor;

public final class PermissionTask implements Runnable {

    public final InterceptorCallback callback;

    public final Postcard postcard;

    public final String permission;

    /**
     * The interceptor argument is not stored; only the postcard, permission and callback are kept
     * for run().
     */
    public PermissionTask(
            PermissionInterceptor interceptor,
            Postcard postcard,
            String permission,
            InterceptorCallback callback
    ) {
        this.postcard = postcard;
        this.permission = permission;
        this.callback = callback;
    }

    @Override
    public final void run() {
        Postcard postcard = this.postcard;
        postcard.getPath();
        Logger.log();
        String[] permissionArr = new String[]{this.permission};
        String permission = permissionArr[0];
        // The single permission is wrapped in an array for PermissionUtils. The result callback is
        // registered before request() starts the prompt.
        PermissionUtils permissionRequest = PermissionUtils.permission(permissionArr);
        permissionRequest.callback(new PermissionInterceptor.PermissionResultCallback(callback, postcard, permission));
        permissionRequest.request();
    }
}
