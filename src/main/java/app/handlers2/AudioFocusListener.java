/*
 * Accepts every audio focus change and takes no action on any of them.
 */
package app.handlers2;

import android.media.AudioManager;

public final class AudioFocusListener implements AudioManager.OnAudioFocusChangeListener {
    @Override
    public void onAudioFocusChange(int focusChange) {
    }
}
