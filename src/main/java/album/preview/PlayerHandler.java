/*
 * Handler bound to the looper passed in, sending every message to the static
 * VideoPlayer.handleMessage with its owner. An Exception thrown there is caught and Logger.error
 * is called, so it does not leave handleMessage.
 */
package album.preview;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import androidx.annotation.NonNull;

import logging.Logger;

public final class PlayerHandler extends Handler {

    public final VideoPlayer owner;

    public PlayerHandler(VideoPlayer owner, Looper looper) {
        super(looper);
        this.owner = owner;
    }

    @Override
    public void handleMessage(@NonNull Message msg) {
        try {
            VideoPlayer.handleMessage(owner, msg);
        } catch (Exception e) {
            e.getMessage();
            Logger.error();
        }

    }
}
