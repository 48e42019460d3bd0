/*
 * Shows an EnterPinFragment over the activity's content area when the page asks for a PIN, with a
 * PinCallback that later delivers the result to callbackName. The fragment is tagged "enterPin"
 * and added to the back stack so the callback can pop it.
 */
package app.jsbridge;

import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;

import com.huawei.digitalpayment.customer.viewlib.EnterPinFragment;

import org.json.JSONObject;

import webbridge.BaseJsHandler;

public final class RequestPinHandler extends BaseJsHandler {
    public String callbackName;
    public boolean shuffleKeyboard;

    @Override
    public final void handle(JSONObject jsonArg) {
        // With a null argument, the name and shuffle flag from the previous call are reused.
        if (jsonArg != null) {
            callbackName = jsonArg.optString("functionCallBackName");
            shuffleKeyboard = jsonArg.optBoolean("isShuffleKeyboard", false);
        }

        if (TextUtils.isEmpty(callbackName)) {
            return;
        }

        boolean tempShuffleKeyboard = shuffleKeyboard;
        FragmentActivity hostActivity = activity;
        FragmentTransaction transaction = hostActivity.getSupportFragmentManager().beginTransaction();
        EnterPinFragment fragment = new EnterPinFragment();
        fragment.pinInputListener = new PinCallback(this, hostActivity);
        fragment.shuffleKeyboard = tempShuffleKeyboard;
        transaction.add(android.R.id.content, fragment, "enterPin");
        transaction.addToBackStack(null);
        transaction.commit();
    }

    @Override
    public final String getFunctionName() {
        return "js_fun_request_pin";
    }
}
