/*
 * Validates a mini app launch request and hands the actual page opening to StartAppRunnable on the
 * activity's UI thread. Validation and conversion failures are reported through
 * resultCallback.onFail with a CallbackInfo. A null activity or app info gives FAIL, and an empty
 * app id gives its own code. An exception while converting the app info also gives FAIL, with only
 * the exception's simple class name in the message.
 */
package miniapp;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;

import app.disk.MiniApp;
import app.host.MiniAppManager;
import app.host.ResultCallback;

import com.huawei.astp.garsarex.model.CallbackCodeEnum;
import com.huawei.astp.garsarex.model.CallbackInfo;
import com.huawei.astp.garsarex.model.RsMiniAppInfo;

import org.json.JSONObject;

public final class MiniAppLauncher {
  public static void startApp(Activity activity, RsMiniAppInfo rsMiniAppInfo, JSONObject params,
      ResultCallback<CallbackInfo> resultCallback) {
    if (activity == null || rsMiniAppInfo == null) {
      CallbackInfo callbackInfo = new CallbackInfo(CallbackCodeEnum.FAIL.getValue(),
          "params error");
      resultCallback.onFail(callbackInfo);
      return;
    }
    if (TextUtils.isEmpty(rsMiniAppInfo.getAppId())) {
      CallbackInfo callbackInfo = new CallbackInfo(
          CallbackCodeEnum.OPEN_MINI_PROGRAM_APPID_VALID.getValue(), "parse app info failed.");
      resultCallback.onFail(callbackInfo);
      return;
    }
    try {
      // Only the simple class name of a caught exception is logged and reported, not its message.
      MiniApp miniAppInfo = MiniAppManager.INSTANCE.convertAppInfo(rsMiniAppInfo);
      activity.runOnUiThread(new StartAppRunnable(activity, params, resultCallback, miniAppInfo));
    } catch (Exception e) {
      Log.e("GarsarexClient", "startApp fail: " + e.getClass().getSimpleName());
      CallbackInfo callbackInfo = new CallbackInfo(CallbackCodeEnum.FAIL.getValue(),
          "startApp fail: " + e.getClass().getSimpleName());
      resultCallback.onFail(callbackInfo);
    }
  }
}
