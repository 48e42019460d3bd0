package com.huawei.kbz.chat.chat_room

import android.media.MediaPlayer
import com.huawei.kbz.chat.R

class VideoErrorListener(
    private val fragment: VideoPreviewFragment
) : MediaPlayer.OnErrorListener {

    /** Causes an action to be taken should the media player emit an error */
    override fun onError(player: MediaPlayer?, what: Int, extra: Int): Boolean {
        fragment.binding?.btnPlay2?.setImageResource(R.mipmap.icon_media_pause_play)
        // Returning false marks the error as unhandled, so MediaPlayer goes on to call the
        // completion listener.
        return false
    }
}
