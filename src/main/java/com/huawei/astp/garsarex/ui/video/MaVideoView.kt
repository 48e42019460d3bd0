/*
 * Extends VideoView so that start, pause and a rewinding stop each report to one
 * PlayPauseListener, which MaVideoPlayer turns into play, pause and stop events.
 */
package com.huawei.astp.garsarex.ui.video

import android.content.Context
import android.util.AttributeSet
import android.widget.VideoView

/**
 * 继承videoview实现暂停/开始播放时的回调
 */
class MaVideoView : VideoView {

    /**
     * Must be set through setPlayPauseListener before start, pause or stop, because reading this
     * lateinit field earlier throws.
     */
    lateinit var listener: PlayPauseListener

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    public override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }


    interface PlayPauseListener {
        fun onPlay()
        fun onPause()
        fun onStop()
    }

    fun setPlayPauseListener(listener: PlayPauseListener) {
        this.listener = listener
    }

    override fun pause() {
        super.pause()
        listener.onPause()
    }

    override fun start() {
        super.start()
        listener.onPlay()
    }

    fun stop() {
        // Rewinds to 0 and calls the base pause directly, so the listener gets only onStop and no
        // onPause.
        seekTo(0)
        super.pause()
        listener.onStop()
    }
}
