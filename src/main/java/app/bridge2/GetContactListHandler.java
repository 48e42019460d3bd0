package app.bridge2;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;

import org.json.JSONObject;

import app.host.ApiContext;
import app.host.ApiPermissions;
import app.host.JsApiHandler;
import app.host.JsCallback;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.q_2;

@ApiPermissions("getContactList")
public final class GetContactListHandler implements JsApiHandler {
    @Override
    public final void handle(@NonNull final JsCallback callback, @NonNull final ApiContext apiContext,
            @NonNull final JSONObject object) throws Exception {
        Activity activity = apiContext.getContainer().getHostActivity();

        // 1. 检查READ_CONTACT权限
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.READ_CONTACTS) !=
                PackageManager.PERMISSION_GRANTED) {
            q_2 permissionUtils = q_2.e(Manifest.permission.READ_CONTACTS);
            permissionUtils.c = new q_2.a_2() {
                @Override
                public final void a(@NonNull final ArrayList granted) {
                    ThreadUtils.d(new ContactListTask(callback, apiContext));
                }

                @Override
                public final void b(@NonNull final ArrayList denied) {
                    callback.fail();
                }
            };
            permissionUtils.f();
        } else {
            // 2. 启动线程去读取通讯录
            ThreadUtils.d(new ContactListTask(callback, apiContext));
        }
    }

}
