/*
 * Runs one of four deferred actions chosen by kind, casting target and payload to that action's
 * types. The actions are: showing the keyboard popup, sharing text through a helper's activity,
 * making a keyboard-height panel the current input, and answering a JavaScript callback with a
 * success JSON. Any exception, checked ones included, leaves run unchanged through sneakyThrow.
 */
package widget.keyboard;

import android.util.Log;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.huawei.common.widget.keyboard.CustomKeyBroadPop;
import com.huawei.kbz.chat.widget.InputAwareLayout;
import com.huawei.kbz.chat.widget.KeyboardHeightFrameLayout;
import com.huawei.webview.ShareHelper;

import download.ShareUtils;

import app.host.JsCallback;

import org.json.JSONObject;

public final class PostRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final Object payload;

    public PostRunnable(int kind, Object target, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void run() {
        try {
            Object p = payload;
            Object t = target;
            // Kind 0 takes the popup and an activity, 1 a ShareHelper and text, 2 an
            // InputAwareLayout and a panel, and any other kind a JSONObject target with a
            // JsCallback payload. A mismatch throws ClassCastException when the runnable runs.
            switch (kind) {
                case 0:
                    ((CustomKeyBroadPop) t).show((FragmentActivity) p);
                    break;
                case 1:
                    String file = (String) p;
                    ShareHelper helper = (ShareHelper) t;
                    ShareUtils.shareText(helper.activity, file);
                    break;
                case 2: {
                    InputAwareLayout layout = (InputAwareLayout) t;
                    layout.hideCurrentInput(true);
                    layout.getKeyboardHeight();
                    KeyboardHeightFrameLayout v = (KeyboardHeightFrameLayout) p;
                    // The panel's first child and the panel are both made visible before the panel
                    // is recorded as the current input, so the panel must have at least one child.
                    v.getChildAt(0).setVisibility(View.VISIBLE);
                    v.setVisibility(View.VISIBLE);
                    layout.currentInputView = v;
                    break;
                }
                default: {
                    JsCallback callback = (JsCallback) p;
                    JSONObject json = (JSONObject) t;
                    Log.d("getBackgroundFetchData", "success");
                    // json.put can throw the checked JSONException; the catch below lets it leave
                    // run as is.
                    json.put("errMsg", "getBackgroundFetchData:ok");
                    callback.success(json);
                    break;
                }
            }
        } catch (Throwable thrown) {
            // sneakyThrow never returns; writing throw here only ends the branch under Java's flow
            // rules.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions such as JSONException unchanged.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
