/*
 * Divides two integers sent by the mini app under either registered name and returns the quotient,
 * or fails when the divisor is zero.
 */
package app.bridge2;

import app.callback5.NativeApiContext;
import app.host.ApiContext;
import app.host.ApiPermissions;
import app.host.CallbackUtils;
import app.host.JsApiHandler;
import app.host.JsCallback;

import org.json.JSONException;
import org.json.JSONObject;

@ApiPermissions({
        "div_java", "divide_java"
})
public final class DivideHandler implements JsApiHandler {
    @Override
    public final void handle(JsCallback callback, final ApiContext context,
                             JSONObject params) throws JSONException {
        // optInt yields 0 for a missing or non-numeric key, so an absent "right" takes the fail
        // branch and an absent "left" gives a result of 0.
        int left = params.optInt("left"), right = params.optInt("right");
        if (right == 0) {
            callback.fail();
        } else {
            JSONObject result = new JSONObject();
            // Java integer division truncates toward zero: left 7, right 2 gives 3, and left -7,
            // right 2 gives -3. Integer.MIN_VALUE divided by -1 wraps back to Integer.MIN_VALUE.
            result.put("result", left / right);
            callback.success(result);
        }
    }

    @Override
    public final void handleWith(NativeApiContext nativeApiContext, JSONObject params,
                                 JsCallback callback) {
        CallbackUtils.invokeHandler(this, nativeApiContext, params, callback);
    }

    @Override
    public final void handleDirect(JSONObject params, JsCallback callback) {
        CallbackUtils.succeed(this, callback, params);
    }

    @Override
    public final String[] getApiNames() {
        return CallbackUtils.getPermissions(this);
    }
}
