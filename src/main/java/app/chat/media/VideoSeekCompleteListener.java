/*
 * onSeekComplete only reads ChatVideoPlayActivity.NO_REQUEST into a local and changes nothing
 * else.
 */
package app.chat.media;

import android.media.MediaPlayer;

import com.huawei.kbz.common.ChatVideoPlayActivity;

public final class VideoSeekCompleteListener implements MediaPlayer.OnSeekCompleteListener {
    @Override
    public final void onSeekComplete(MediaPlayer mediaPlayer) {
        int i = ChatVideoPlayActivity.NO_REQUEST;
    }
}
