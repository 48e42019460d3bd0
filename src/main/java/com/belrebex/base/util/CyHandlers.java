package com.belrebex.base.util;

import android.os.Handler;
import android.os.Looper;

/**
 * Runs the IM SDK's callbacks to the app on the main thread.
 */
public final class CyHandlers {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private CyHandlers() {
    }

    public static void postMain(Runnable runnable) {
        MAIN.post(runnable);
    }
}
