/*
 * Result callback for starting a mini program that reports to JavaScript. Success sends
 * "navigateToMiniProgram ok". Failure reports code 203002 with a message chosen from the
 * CallbackInfo code.
 */
package app.api2;

import app.host.CallbackUtils;
import app.host.JsCallback;
import app.host.ResultCallback;

import app.json.JsonBuilder;

import com.huawei.astp.garsarex.model.CallbackCodeEnum;
import com.huawei.astp.garsarex.model.CallbackInfo;

import org.json.JSONObject;

public final class MiniProgramCallback implements ResultCallback<CallbackInfo> {
    public MiniProgramCallback(JsCallback callback) {
        this.callback = callback;
    }

    public final JsCallback callback;

    @Override
    public final void onSuccess(CallbackInfo result) {
        CallbackInfo info = result;
        JSONObject json = JsonBuilder.create("errMsg", "navigateToMiniProgram ok");
        this.callback.success(json);
    }

    @Override
    public final void onFail(CallbackInfo result) {
        String message;
        CallbackInfo info = result;
        // code stays null when info is null; neither download case can then match, so the generic
        // message is kept.
        Integer code = null;
        message = ", start mini app fail.";
        if (info != null) {
            code = info.getCode();
        }

        int value = CallbackCodeEnum.MINI_PROGRAM_DOWNLOAD_FAILED.getValue();
        boolean downloadFailed;
        // Either of two download codes selects the download message. For example, a code equal to
        // MINI_PROGRAM_DOWNLOAD_URL_EMPTY's value fails this first test, matches the second one,
        // and sends "download the mini fail.".
        if (code != null && code.intValue() == value) {
            downloadFailed = true;
        } else {
            downloadFailed = false;
            value = CallbackCodeEnum.MINI_PROGRAM_DOWNLOAD_URL_EMPTY.getValue();
            if (code != null && code.intValue() == value) {
                downloadFailed = true;
            }
        }

        if (downloadFailed) {
            message = "download the mini fail.";
        }

        CallbackUtils.failWithCode(NavigateToMiniProgramApi.INSTANCE, this.callback, message, 203002);
    }
}
