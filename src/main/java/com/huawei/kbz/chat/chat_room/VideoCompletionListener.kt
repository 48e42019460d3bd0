package com.huawei.kbz.chat.chat_room

import android.media.MediaPlayer
import com.blankj.utilcode.util.ThreadUtils
import com.huawei.kbz.chat.R

/**
 * Video播放完成事件
 */
class VideoCompletionListener(private val fragment: VideoPreviewFragment) : MediaPlayer.OnCompletionListener {
    override fun onCompletion(mp: MediaPlayer?) {
        fragment.binding?.btnPlay2?.setImageResource(R.mipmap.icon_media_pause_play)
        // simpleTask is cancelled, then progress is pinned to duration. A null binding makes these
        // lines no-ops.
        ThreadUtils.cancel(fragment.simpleTask)
        fragment.binding?.playSeekBar?.progress = fragment.duration
    }
}
