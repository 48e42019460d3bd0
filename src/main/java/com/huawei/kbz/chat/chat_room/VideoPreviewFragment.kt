/*
 * Shows a recorded video for preview and lets the user send it or retake it. onCreateView inflates
 * the layout and builds the view binding by hand, throwing as soon as a required child view is
 * missing. onViewCreated then reads the path and duration arguments and wires the video view and
 * buttons to separate listener classes, which call back into this fragment through binding and
 * duration. Sending posts the video on the EventBus and finishes the activity, while retaking
 * deletes the file and navigates back to the camera. onDestroyView suspends playback and cancels
 * the progress task if one was created.
 */
package com.huawei.kbz.chat.chat_room

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import android.widget.VideoView
import androidx.appcompat.widget.AppCompatSeekBar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBindings
import com.blankj.utilcode.util.ThreadUtils
import com.huawei.kbz.chat.R
import com.huawei.kbz.chat.databinding.FragmentVideoPreviewBinding
import app.handlers3.SwitchClickListener
import logging.Logger

class VideoPreviewFragment: Fragment() {

    companion object {
        const val sequence = 0
    }

    /**
     * Stays null until onCreateView builds it. Other classes in this package, such as
     * VideoErrorListener, read it with safe calls, so they do nothing while it is null.
     */
    @JvmField
    var binding: FragmentVideoPreviewBinding? = null

    /**
     * This is lateinit and may still be unassigned when the view is destroyed, so onDestroyView
     * checks it before cancelling.
     */
    lateinit var simpleTask: VideoProgressTask

    /**
     * Set from the "duration" argument in onViewCreated and read by SendVideoClickListener when it
     * posts the VideoEvent; it carries the camera fragment's retryCount value.
     */
    @JvmField
    var duration = 0

    /**
     * Each required child is looked up in turn, and the first one that is missing throws a
     * NullPointerException naming its resource, so the binding only exists when all eight views
     * are found. The root is cast to ConstraintLayout, so a layout with a different root type
     * fails with a ClassCastException.
     */
    override fun onCreateView(inflater: LayoutInflater, group: ViewGroup?, bundle: Bundle?): View {
        Logger.log()
        val view = inflater.inflate(R.layout.fragment_video_preview, group, false)
        val id = ViewBindings.findChildViewById<Button>(view, R.id.btn_send)
        if (id != null) {
            val imageviewId = ViewBindings.findChildViewById<ImageView>(view, R.id.iv_black_bg)
            if (imageviewId != null) {
                val ivId = ViewBindings.findChildViewById<ImageView>(view, R.id.iv_delete)
                if (ivId != null) {
                    val ivIdSecond = ViewBindings.findChildViewById<ImageView>(view, R.id.iv_play)
                    if (ivIdSecond != null) {
                        val ivIdThird = ViewBindings.findChildViewById<AppCompatSeekBar>(view, R.id.iv_seek_bar)
                        if (ivIdThird != null) {
                            val ivIdFourth = ViewBindings.findChildViewById<VideoView>(view, R.id.iv_video)
                            if(ivIdFourth != null) {
                                val videoIdFifth = ViewBindings.findChildViewById<TextView>(view, R.id.tv_played_time)
                                if (videoIdFifth != null) {
                                    val videoIdSixth = ViewBindings.findChildViewById<TextView>(view, R.id.tv_total_time)
                                    if (videoIdSixth != null) {
                                        return (view as ConstraintLayout).also {
                                            // The arguments are positional and must follow the
                                            // binding constructor's order. The binding is stored
                                            // before the root is returned, so it is already set
                                            // when onViewCreated runs.
                                            binding = FragmentVideoPreviewBinding(
                                                it, id, ivId, ivIdSecond, ivIdThird,
                                                    ivIdFourth, videoIdFifth, videoIdSixth
                                            )
                                        }
                                    } else {
                                        throw NullPointerException(
                                               "Missing required view with ID: ".plus(
                                                   view.resources.getResourceName(R.id.tv_total_time)))
                                    }
                                } else {
                                    throw NullPointerException(
                                            "Missing required view with ID: ".plus(
                                                    view.resources.getResourceName(R.id.tv_played_time)))
                                }
                            } else {
                                throw NullPointerException(
                                        "Missing required view with ID: ".plus(
                                                view.resources.getResourceName(R.id.iv_video)))
                            }
                        } else {
                            throw NullPointerException(
                                    "Missing required view with ID: ".plus(
                                            view.resources.getResourceName(R.id.iv_seek_bar)))
                        }
                    } else {
                        throw NullPointerException(
                                "Missing required view with ID: ".plus(
                                        view.resources.getResourceName(R.id.iv_play)))
                    }
                } else {
                    throw NullPointerException(
                            "Missing required view with ID: ".plus(
                                    view.resources.getResourceName(R.id.iv_delete)))
                }
            } else {
                throw NullPointerException(
                        "Missing required view with ID: ".plus(
                                view.resources.getResourceName(R.id.iv_black_bg)))
            }
        } else {
            throw NullPointerException(
                    "Missing required view with ID: ".plus(
                            view.resources.getResourceName(R.id.btn_send)))
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The video view is suspended after the superclass call, through a safe call in case the
        // binding was never built.
        binding?.videoPlayer?.suspend()
        if (::simpleTask.isInitialized) ThreadUtils.cancel(simpleTask)
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)

        /* Retrieves the passed arguments */
        val path = arguments?.getString("path")
        // getInt returns 0 when the key is absent, but a missing arguments bundle makes the !!
        // throw, so this fragment must be opened with a bundle, as ShowVideoSuspendLambda does.
        duration = arguments?.getInt("duration")!!

        /* Sets the video path and the prepared listener of the video view */
        binding?.videoPlayer?.setVideoPath(path)
        binding?.videoPlayer?.setOnPreparedListener(VideoPreparedListener(this, 0))
        binding?.videoPlayer?.requestFocus()

        /* Sets the onClick listener on the play button */
        binding?.btnPlay2?.setOnClickListener(SwitchClickListener(this, 4))

        /* Sets the completion trigger */
        binding?.videoPlayer?.setOnCompletionListener(VideoCompletionListener(this))

        /* Sets the send listener on the button */
        binding?.btnPlay?.setOnClickListener(SendVideoClickListener(this, path))

        /* Sets the delete listener on the image view */
        binding?.btnPlay1?.setOnClickListener(RetakeClickListener(this, path))
    }
}
