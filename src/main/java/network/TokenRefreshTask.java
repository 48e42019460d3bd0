/*
 * Posts DelayedTask(0) to the main thread after a 200 millisecond delay.
 */
package network;

import com.blankj.utilcode.util.ThreadUtils;

import logging.Logger;

public final class TokenRefreshTask implements Runnable {
    @Override
    public final void run() {
        Logger.debug();
        ThreadUtils.runOnUiThreadDelayed(new DelayedTask(0), 200L);
    }
}
