/*
 * Gates ARouter navigations on a runtime permission named in the postcard's extras. process either
 * continues at once or hands the postcard, permission and interceptor callback to a PermissionTask
 * on the UI thread; PermissionResultCallback then continues the navigation on grant and interrupts
 * it on denial.
 */
package com.huawei.digitalpayment.customer.baselib.utils.router.intercepter;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Interceptor;
import com.alibaba.android.arouter.facade.callback.InterceptorCallback;
import com.alibaba.android.arouter.facade.template.IInterceptor;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ThreadUtils;

import java.util.List;

import permission.PermissionTask;

/**
 * Holds a navigation whose extras name a permission under "permission" until the user grants it
 * (PermissionTask asks on the main thread); every other navigation continues at once.
 */
@Interceptor(priority = 2)
public class PermissionInterceptor implements IInterceptor {

    @Override
    public void process(Postcard postcard, InterceptorCallback callback) {
        Bundle extras = postcard.getExtras();
        // A postcard without extras carries no permission, so a null bundle is treated like an
        // empty name.
        String permission = extras == null ? null : extras.getString("permission");
        // An empty name or a permission already granted lets the navigation through without a
        // prompt.
        if (TextUtils.isEmpty(permission) || PermissionUtils.isGranted(permission)) {
            callback.onContinue(postcard);
            return;
        }
        // Asking for a permission needs the main thread, so the task is posted there; the
        // navigation stays pending until it is continued or interrupted.
        ThreadUtils.runOnUiThread(new PermissionTask(this, postcard, permission, callback));
    }

    @Override
    public void init(Context context) {
    }

    /**
     * Continues the held navigation when the permission is granted and interrupts it otherwise.
     */
    public static final class PermissionResultCallback implements PermissionUtils.FullCallback {
        public final InterceptorCallback callback;

        public final Postcard postcard;

        public final String permission;

        public PermissionResultCallback(InterceptorCallback callback, Postcard postcard, String permission) {
            this.callback = callback;
            this.postcard = postcard;
            this.permission = permission;
        }

        @Override
        public void onGranted(@NonNull List<String> granted) {
            callback.onContinue(postcard);
        }

        @Override
        public void onDenied(@NonNull List<String> deniedForever, @NonNull List<String> denied) {
            // Refused and refused-for-good are handled alike; the message names the permission,
            // e.g. "android.permission.CAMERA denied".
            callback.onInterrupt(new Throwable(permission + " denied"));
        }
    }
}
