/*
 * Seeks the shared voice player to the seek bar's position when the user lifts the thumb; dragging
 * itself does nothing.
 */
package com.huawei.kbz.chat.chat_room;

import android.media.MediaPlayer;
import android.widget.SeekBar;

import app.voice.VoicePlayer;

public final class AudioSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
        VoicePlayer player = VoicePlayer.Holder.instance;
        if (player.isPlaying()) {
            player.seekTo(seekBar.getProgress());
        } else {
            // When nothing is playing, a seek alone would stay silent, so the media player is also
            // started here; if it is null, only the seek happens.
            player.seekTo(seekBar.getProgress());
            MediaPlayer mediaPlayer = player.mediaPlayer;
            if (mediaPlayer != null) {
                mediaPlayer.start();
            }
        }
    }
}
