/*
 * Drives one embedded video surface for a page. insertVideoPlayer resolves the source, places the
 * video layout and starts playback, onActionChange applies play, pause, stop and seek requests for
 * the current player id, and updateVideoPlayer moves the layout. Callbacks from the view and the
 * media player become action-changed events for the engine, tagged with curVideoId and the stored
 * webview id list, and a timer task reports timeupdate once per second. The fullscreen, back and
 * close buttons switch the layout between the page-given rectangle and full size, hiding or
 * restoring the nav bar and toolbar.
 */
package com.huawei.astp.garsarex.ui.video

import app.device2.DensityUtils
import app.event.VideoActionChangedEvent
import app.event.VideoStopEvent
import app.handlers2.ActivityRegistry
import app.host.JsCallback
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import android.graphics.drawable.Drawable
import android.media.MediaPlayer
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.MediaController
import android.widget.RelativeLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.Glide
import com.huawei.astp.garsarex.R
import com.huawei.astp.garsarex.engine.BasePage
import com.huawei.astp.garsarex.ui.MaBaseActivity
import org.json.JSONArray
import org.json.JSONObject
import java.lang.ref.WeakReference
import java.util.Date
import java.util.Timer
import java.util.TimerTask

/**
 * 播放器控制类
 */
class MaVideoPlayer(private val activity: MaBaseActivity) : MediaPlayer.OnErrorListener,
    MediaPlayer.OnCompletionListener, MediaPlayer.OnPreparedListener, MaVideoView.PlayPauseListener {

    /**
     * Views are looked up once at construction, so the activity's layout must already contain
     * these ids; a missing one throws through the !! operator.
     */
    private val videoView: MaVideoView = activity.findViewById<MaVideoView>(R.id.video_view)!!
    internal val vl: RelativeLayout = activity.findViewById<RelativeLayout>(R.id.video_layout)!!
    private val iv_full: ImageView = activity.findViewById<ImageView>(R.id.video_fullscreen)!!
    private val iv_back: ImageView = activity.findViewById<ImageView>(R.id.video_back)!!
    private val iv_close: ImageView = activity.findViewById<ImageView>(R.id.video_close)!!
    /**
     * Attached to the video view in init; insertVideoPlayer makes it invisible when controls is
     * false.
     */
    private val mediaController = MediaController(activity)

    /**
     * Set by insertVideoPlayer and later read by onPrepared, makePortrait and updateVideoPlayer;
     * being lateinit, reading it before the first insert throws.
     */
    private lateinit var curVideoParams: JSONObject//当前视频的参数
    /**
     * Sent with every stop and action-changed event, so insertVideoPlayer must have set it before
     * any event is dispatched.
     */
    private lateinit var webviewIds: JSONArray//webview id list

    /**
     * DEFAULT_VIDEO_ID in curVideoId means no player id has been taken yet; lastVideoId keeps the
     * id replaced by the newest insert.
     */
    private var lastVideoId = DEFAULT_VIDEO_ID
    private var curVideoId = DEFAULT_VIDEO_ID
    /**
     * needRecover and playPosition carry the position, in milliseconds, from onActivityPause to
     * onActivityResume.
     */
    private var needRecover = false
    private var playPosition = 0

    private lateinit var timer: Timer

    /**
     * Stays -1 until onPrepared sets it. A value of -90 or 90 makes fullscreen and back rotate the
     * activity instead of resizing the layout.
     */
    private var direction: Int = -1
    /**
     * Shown as the view background after a stop. It is only read when controls are enabled;
     * otherwise the value from an earlier insert stays.
     */
    private var poster: String = ""

    /**
     * When true, fullscreen hides the nav bar and toolbar, and back and quitPlay show them again.
     */
    internal var needHideNaviBar = true

    /**
     * This object is the error, completion, prepared and play/pause listener, so every state
     * change of the view arrives here.
     */
    init {
        videoView.run {
            setMediaController(mediaController)
            mediaController.setMediaPlayer(this)
            setOnErrorListener(this@MaVideoPlayer)
            setOnCompletionListener(this@MaVideoPlayer)
            setOnPreparedListener(this@MaVideoPlayer)
            setPlayPauseListener(this@MaVideoPlayer)
        }
        iv_full.setOnClickListener {
            // A landscape direction asks the activity to rotate; any other value stretches the
            // layout over its parent at the origin.
            if (direction == -90 || direction == 90) {//landscape
                activity.setLandscape()
            } else {
                vl.x = 0f
                vl.y = 0f
                vl.layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
                vl.layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
                // Assigning layoutParams back to itself makes the view request layout with the
                // changed size; editing width and height alone does not apply them.
                vl.layoutParams = vl.layoutParams
            }
            if (needHideNaviBar) {
                activity.findViewById<LinearLayout>(R.id.navBar)!!.visibility = View.GONE
                activity.findViewById<ConstraintLayout>(R.id.layout_toolbar)!!.visibility =
                    View.GONE
            }
            // In fullscreen only the back button is shown; close stays hidden until portrait is
            // restored.
            iv_full.visibility = View.GONE
            iv_back.visibility = View.VISIBLE
            iv_close.visibility = View.GONE
        }
        iv_back.setOnClickListener { onBackClick() }
        iv_close.setOnClickListener { onCloseClick() }
    }

    /**
     * Reverses the fullscreen click: rotates back, or for other directions reapplies the stored
     * rectangle through makePortrait, which also shows close again.
     */
    fun onBackClick() {
        if (direction == -90 || direction == 90) {//landscape
            activity.setPortrait()
        } else {
            makePortrait()
        }
        if (needHideNaviBar) {
            activity.findViewById<LinearLayout>(R.id.navBar)!!.visibility = View.VISIBLE
            activity.findViewById<ConstraintLayout>(R.id.layout_toolbar)!!.visibility =
                View.VISIBLE
        }
        iv_back.visibility = View.GONE
        iv_full.visibility = View.VISIBLE
    }

    /**
     * Stops and hides the player, then tells the engine that the current id has stopped.
     */
    fun onCloseClick() {
        quitPlay()
        notifyVideoStop(curVideoId)
    }

    /**
     * curVideoParams is stored before anything else because onPrepared reads it when the media
     * becomes ready. The path is set and the layout shown before start. On each failure the
     * callback, if given, gets fail with an errMsg and nothing is played.
     */
    fun insertVideoPlayer(param: JSONObject, jc: JsCallback?) {
        curVideoParams = param
        val src = param.getString("src")
        if (TextUtils.isEmpty(src)) {
            jc?.fail(JSONObject().put("errMsg", activity.getString(R.string.videoSrcEmpty)))
            return
        }
        val miniApp = ActivityRegistry.findActivity(activity.javaClass.name)
        if (miniApp == null) {
            jc?.fail(JSONObject().put("errMsg", activity.getString(R.string.executeFailed)))
            return
        }
        val engine = miniApp.engine
        if (engine == null) {
            jc?.fail(JSONObject().put("errMsg", activity.getString(R.string.executeFailed)))
            return
        }
        val frameLayout = activity.frameLayout
        if (frameLayout.childCount <= 0) {
            jc?.fail(JSONObject().put("errMsg", activity.getString(R.string.executeFailed)))
            return
        }
        // The topmost child of frameLayout is taken as the current page. A relative src such as
        // video/a.mp4 is resolved against appPath + "/app/" + page path.
        val childView = frameLayout.getChildAt(frameLayout.childCount - 1)
        val page = childView as BasePage
        var videoPath = src
        // Any src beginning with http, which includes https, is used unchanged.
        if (!src.startsWith("http")) {
            val fileDirPath = miniApp.appPath.toString() + "/app/" + page.getPagePath()
            videoPath = engine.appDataStore.resolvePath(src, fileDirPath)
        }
        videoView.setVideoPath(videoPath)
        makeVideoPositionAndVisible(param)
        // controls defaults to true; when false the controller is made invisible and poster is not
        // read.
        val controls = param.optBoolean("controls", true)
        mediaController.visibility = if (controls) View.VISIBLE else View.INVISIBLE
        if (controls) {
            poster = param.optString("poster")
        }
        webviewIds = param.getJSONArray("webviewIdList")
        videoView.start()
        // Without videoPlayerId an id of the form <view hash>-<current millis> is made, so each
        // such insert gets a fresh id and replaces any current player.
        var videoPlayerId = ""
        if (param.has("videoPlayerId")) {
            videoPlayerId = param.getString("videoPlayerId")
        } else {
            videoPlayerId = "${videoView.hashCode()}-${System.currentTimeMillis()}"
        }
        // A different current id is replaced and gets a stop event: with current a and new b,
        // lastVideoId becomes a and a VideoStopEvent for a is dispatched. Reinserting the same id
        // sends nothing.
        if (curVideoId == DEFAULT_VIDEO_ID || curVideoId == videoPlayerId) {
            curVideoId = videoPlayerId
        } else {
            lastVideoId = curVideoId
            curVideoId = videoPlayerId
            notifyVideoStop(lastVideoId)
        }
        jc?.success(JSONObject())
    }

    fun onActionChange(param: JSONObject) {
        // Requests for any id other than curVideoId are ignored. The background is cleared first
        // so a poster from an earlier stop does not cover the video.
        if (param.optString("videoPlayerId", "") != curVideoId) {
            return
        }
        videoView.background = null
        when (param.optString("method", "")) {
            "play" -> {
                // play and pause act only on a state change, so the view's start and pause, which
                // report onPlay and onPause, are not repeated.
                if (!videoView.isPlaying) {
                    videoView.start()
                }
            }
            "pause" -> {
                if (videoView.isPlaying) {
                    videoView.pause()
                }
            }
            "stop" -> {
                // MaVideoView.stop rewinds and pauses. Glide then loads poster asynchronously and
                // sets it as the background when ready; the timer task clears it again once
                // playback resumes.
                videoView.stop()
                val requestManager = Glide.with(activity)
                requestManager.asDrawable().load(poster)
                    .into(object : SimpleTarget<Drawable>() {
                        override fun onResourceReady(
                            resource: Drawable,
                            transition: Transition<in Drawable>?
                        ) {
                            videoView.background = resource
                        }
                    })
            }
            "seek" -> {
                // position is in seconds as a string and is converted to milliseconds: "1.5" seeks
                // to 1500. A non-numeric value is logged and ignored; a missing data object makes
                // getJSONObject throw.
                val position = param.getJSONObject("data").optString("position", "0")
                try {
                    videoView.seekTo((position.toFloat() * 1000).toInt())
                } catch (e: NumberFormatException) {
                    Log.e(TAG, "position: $position is invalid")
                }
            }
            else -> {
                Log.d(TAG, "not support action:" + param.optString("method", ""))
            }
        }
    }

    /**
     * Coordinates arrive in dp relative to the page container. They are converted to px, and top
     * is shifted by frameLayout.y so the layout lines up with the page. If dpToPx of top gives 40
     * and frameLayout.y is 100, the layout y is 140. Without position nothing moves.
     */
    private fun makePosition(param: JSONObject) {
        if (!param.has("position")) {
            Log.d(TAG, "no position info in param, no need redraw")
            return
        }
        val position = param.getJSONObject("position")
        val left = position.getDouble("left").toFloat()
        val top = position.getDouble("top").toFloat()
        val width = position.getInt("width")
        val height = position.getInt("height")
        val frameLayoutY = activity.frameLayout.y
        vl.x = DensityUtils.dpToPx(activity, left).toFloat()
        vl.y = DensityUtils.dpToPx(activity, top).toFloat() + frameLayoutY
        vl.layoutParams.width = DensityUtils.dpToPx(activity, width)
        vl.layoutParams.height = DensityUtils.dpToPx(activity, height)
        vl.layoutParams = vl.layoutParams
    }

    private fun makeVideoPositionAndVisible(param: JSONObject) {
        makePosition(param)
        vl.visibility = View.VISIBLE
        videoView.visibility = View.VISIBLE
    }

    private fun notifyVideoActionChanged(videoId: String, action: String, data: String) {
        // The activity is found in ActivityRegistry by class name; when none is registered, the
        // event is dropped without notice, as in notifyVideoStop.
        val miniApp = ActivityRegistry.findActivity(activity.javaClass.name)
        if (miniApp != null) {
            val event = VideoActionChangedEvent(webviewIds, videoId, action, data)
            miniApp.dispatchToEngine(this.activity, event)
        }
    }

    private fun notifyVideoStop(videoId: String) {
        val miniApp = ActivityRegistry.findActivity(activity.javaClass.name)
        if (miniApp != null) {
            val event = VideoStopEvent(videoId, webviewIds)
            miniApp.dispatchToEngine(this.activity, event)
        }
    }

    fun isPlaying(): Boolean {
        return videoView.isPlaying
    }

    fun isVideoViewVisible(): Boolean {
        return vl.visibility == View.VISIBLE
    }

    /**
     * 设置视频为横屏
     */
    fun makeLandscape() {
        // Stretches the layout over its parent at the origin and hides close. It leaves the nav
        // bar and the fullscreen and back buttons as they are.
        Log.d(TAG, "will make video landscape")
        vl.x = 0f
        vl.y = 0f
        vl.layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
        vl.layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
        vl.layoutParams = vl.layoutParams
        iv_close.visibility = View.GONE
    }

    /**
     * 设置视频为竖屏
     */
    fun makePortrait() {
        Log.d(TAG, "will make video portrait")
        // Restores the rectangle stored in curVideoParams, including any position saved by
        // updateVideoPlayer.
        makeVideoPositionAndVisible(curVideoParams)
        iv_close.visibility = View.VISIBLE
    }

    /**
     * 暂停时记录播放位置
     */
    fun onActivityPause() {
        // The position is saved only while the player layout is shown.
        if (vl.visibility == View.VISIBLE) {
            needRecover = true
            playPosition = videoView.currentPosition
        }
    }

    /**
     * 恢复的时候播放位置
     */
    fun onActivityResume() {
        // Seeks back once to the saved position; the playing or paused state is not changed here.
        if (!needRecover) {
            return
        }
        videoView.seekTo(playPosition)
        needRecover = false
    }

    companion object {
        const val TAG = "MaVideoPlayer"

        const val DEFAULT_VIDEO_ID = "defaultId"
    }

    override fun onCompletion(mp: MediaPlayer?) {
        Log.d(TAG, "play video complete")
        // Rewinds to the start and shows the controller before reporting ended. With loop set,
        // MediaPlayer repeats the media and does not call this method.
        mp?.seekTo(0)
        mediaController.show()
        notifyVideoActionChanged(curVideoId, "ended", "")
    }

    override fun onError(mp: MediaPlayer?, what: Int, extra: Int): Boolean {
        Log.e(TAG, "play video error with what:$what extra:$extra")
        notifyVideoActionChanged(curVideoId, "error", "")
        // Returning true marks the error as handled, so MediaPlayer does not go on to call
        // onCompletion for it.
        return true
    }

    override fun onPause() {
        // onPause, onPlay and onStop come from MaVideoView and are forwarded as pause, play and
        // stop actions.
        Log.d(TAG, "video pause")
        notifyVideoActionChanged(curVideoId, "pause", "")
    }

    override fun onPlay() {
        Log.d(TAG, "video play")
        notifyVideoActionChanged(curVideoId, "play", "")
    }

    override fun onPrepared(mp: MediaPlayer?) {
        Log.d(TAG, "play video on prepared")
        // loop and muted default to false; muted sets both channel volumes to 0.
        if (curVideoParams.optBoolean("loop", false)) {
            mp?.isLooping = true
        }
        if (curVideoParams.optBoolean("muted", false)) {
            mp?.setVolume(0f, 0f)
        }
        // Without a direction parameter it is chosen from the video size: a 720 by 1280 video has
        // width below height and gets -90, a 1280 by 720 video gets 0.
        direction = curVideoParams.optInt("direction", -1)
        if (direction == -1) {
            direction = if (mp!!.videoWidth < mp!!.videoHeight) {
                -90
            } else {
                0
            }
        }
        // currentTime is in whole seconds: 5 seeks to 5000 ms, and 0 or less is ignored.
        if (curVideoParams.has("currentTime")) {
            val currentTime = curVideoParams.optInt("currentTime")
            if (currentTime > 0) {
                mp?.seekTo(1000 * currentTime)
            }
        }
        // Any earlier timer is cancelled, so each prepare leaves a single reporting task. The new
        // task runs at once and then every 1000 ms.
        if (this::timer.isInitialized) {
            timer.cancel()
        }
        timer = Timer()
        timer!!.schedule(VideoTimeTask(activity, this), Date(), 1000)
    }

    override fun onStop() {
        Log.d(TAG, "video stop")
        notifyVideoActionChanged(curVideoId, "stop", "")
    }

    /**
     * 退出播放
     */
    fun quitPlay() {
        // Releases playback and hides the layout and the video. curVideoId is kept, so later
        // actions for that id still reach the stopped view.
        videoView.stopPlayback()
        if (needHideNaviBar) {
            activity.findViewById<LinearLayout>(R.id.navBar)!!.visibility = View.VISIBLE
            activity.findViewById<ConstraintLayout>(R.id.layout_toolbar)!!.visibility = View.VISIBLE
        }
        vl.visibility = View.GONE
        videoView.visibility = View.GONE
    }

    /**
     * 移除播放器
     */
    fun removeVideoPlayer() {
        quitPlay()
        // After quitting, the timer is cancelled so no further ticks are scheduled, and purge
        // removes the cancelled task from its queue.
        if (this::timer.isInitialized) {
            timer!!.cancel()
            timer!!.purge()
        }
    }

    /**
     * 更新播放器参数
     */
    fun updateVideoPlayer(param:JSONObject) {
        // Only updates for the current id apply; a missing videoPlayerId makes getString throw. A
        // new position is also stored in curVideoParams so that makePortrait later restores it
        // rather than the inserted one.
        if(param.getString("videoPlayerId")!= curVideoId) {
            return
        }
        if (param.has("position")) {
            curVideoParams.put("position", param.getJSONObject("position"))
        }
        makePosition(param)
    }

    /**
     * Runs on the Timer thread once per second. It holds the activity and the player only through
     * weak references, so it does not keep them reachable, and each get may return null once they
     * are collected.
     */
    class VideoTimeTask(activity: MaBaseActivity, maVideoPlayer: MaVideoPlayer) : TimerTask() {
        var activityReference: WeakReference<MaBaseActivity> = WeakReference(activity)
        var maVideoPlayerReference: WeakReference<MaVideoPlayer> = WeakReference(maVideoPlayer)

        override fun run() {
            val ac = activityReference.get()
            try {
                // Reports only while the layout is visible and the video is playing. Clearing the
                // background is posted to the UI thread because views must be changed there.
                if (maVideoPlayerReference.get()?.vl != null && maVideoPlayerReference.get()?.vl!!.visibility == View.VISIBLE && maVideoPlayerReference.get()?.videoView != null && maVideoPlayerReference.get()?.videoView!!.isPlaying
                ) {
                    if (ac != null) {
                        ac.runOnUiThread(java.lang.Runnable {
                            maVideoPlayerReference.get()?.videoView?.background = null
                        })
                    }
                    // currentTime and duration are in milliseconds as returned by the view, and
                    // are sent as a JSON string in the timeupdate event.
                    val data = JSONObject()
                    data.put("currentTime", maVideoPlayerReference.get()?.videoView?.currentPosition)
                    data.put("duration", maVideoPlayerReference.get()?.videoView?.duration)
                    maVideoPlayerReference.get()?.curVideoId?.let {
                        maVideoPlayerReference.get()?.notifyVideoActionChanged(
                            it, "timeupdate", data.toString()
                        )
                    }
                }
            } catch (e: IllegalStateException) {
                // An IllegalStateException from a player state query is logged, and that tick is
                // skipped.
                Log.i(TAG, "videoView has not been initialized or has been released")
            }

        }
    }
}
