/*
 * Forwards every call it receives to target through reflection. On an addView call with two
 * arguments, it first changes the LayoutParams argument. Failures in that step are logged and do
 * not stop the forwarding.
 */
package app.view.helpers;

import android.view.WindowManager;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import logging.Logger;

/*
 * Adds FLAG_SECURE to the layout params of windows added through the proxied object.
 */
public final class WindowFlagProxyHandler implements InvocationHandler {

    /**
     * The object the calls are forwarded to.
     */
    public Object target;

    @Override
    public final Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
        try {
            // 反射
            if (method != null && method.getName() != null && method.getName().equals("addView")
                    && args != null && args.length == 2) {
                // A second argument that is not LayoutParams throws ClassCastException here. The
                // outer catch logs it and the call is still forwarded.
                WindowManager.LayoutParams layoutParams = (WindowManager.LayoutParams) args[1];
                if (null != layoutParams) {
                    try {
                        // Clearing the bit and then setting it leaves FLAG_SECURE on and every
                        // other flag unchanged.
                        layoutParams.flags = layoutParams.flags & ~WindowManager.LayoutParams.FLAG_SECURE | WindowManager.LayoutParams.FLAG_SECURE;
                    } catch (Exception e) {
                        e.getMessage();
                        Logger.error();
                    }
                }
            }
        } catch (Exception e) {
            e.getMessage();
            Logger.error();
        }

        try {
            // target must be set before the first call reaches this point.
            return value(proxy, method, args);
        } catch (InvocationTargetException e) {
            // Unwraps the reflection wrapper so the caller gets the exception that target threw,
            // as with a direct call.
            throw e.getCause();
        }
    }

    private Object value(Object proxy, Method method, Object[] args) throws InvocationTargetException, IllegalAccessException {
        return method.invoke(target, args);
    }
}
