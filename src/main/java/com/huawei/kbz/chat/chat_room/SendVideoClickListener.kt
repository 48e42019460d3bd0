package com.huawei.kbz.chat.chat_room

import org.greenrobot.eventbus.EventBus

import android.view.View
import com.huawei.kbz.chat.event.VideoEvent

class SendVideoClickListener(
    private val fragment: VideoPreviewFragment,
    private val path: String?
) : View.OnClickListener {

    /** Posts the recorded video with its duration and closes the preview */
    override fun onClick(it: View?) {
        // The duration sent is the value read from the "duration" argument in onViewCreated.
        EventBus.getDefault().post(VideoEvent(path, fragment.duration))
        // This finishes the whole hosting activity, not only this fragment; it is skipped once
        // detached.
        fragment.activity?.finish()
    }
}
