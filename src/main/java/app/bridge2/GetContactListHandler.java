/*
 * Handles the page's getContactList call. If READ_CONTACTS is already granted, ContactListTask
 * starts on the IO pool at once. Otherwise the user is asked first; the task starts only on grant,
 * and the callback fails on denial. The reply itself comes later from the task, not from this
 * method.
 */
package app.bridge2;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import app.host.ApiContext;
import app.host.ApiPermissions;
import app.host.JsApiHandler;
import app.host.JsCallback;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.PermissionUtils;

@ApiPermissions("getContactList")
public final class GetContactListHandler implements JsApiHandler {
    @Override
    public final void handle(@NonNull final JsCallback callback, @NonNull final ApiContext apiContext,
            @NonNull final JSONObject object) throws Exception {
        Activity activity = apiContext.getContainer().getHostActivity();

        // 1. 检查READ_CONTACT权限
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.READ_CONTACTS) !=
                PackageManager.PERMISSION_GRANTED) {
            PermissionUtils permissionUtils = PermissionUtils.permission(Manifest.permission.READ_CONTACTS);
            // The callback is attached before request() so that the grant or denial has a
            // receiver.
            permissionUtils.callback(new PermissionUtils.FullCallback() {
                @Override
                public final void onGranted(@NonNull final List<String> granted) {
                    ThreadUtils.executeByIo(new ContactListTask(callback, apiContext));
                }

                @Override
                public final void onDenied(@NonNull final List<String> deniedForever, @NonNull final List<String> denied) {
                    // Permanent and one-time denials both end in the same plain fail, with no
                    // reason given.
                    callback.fail();
                }
            });
            permissionUtils.request();
        } else {
            // 2. 启动线程去读取通讯录
            ThreadUtils.executeByIo(new ContactListTask(callback, apiContext));
        }
    }

}
