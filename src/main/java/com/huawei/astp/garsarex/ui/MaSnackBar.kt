/*
 * Shows toast messages as a transparent, centred snackbar that carries a custom layout with an
 * icon and text, optionally showing a mask view as well. The snackbar and its inflated content are
 * built once in the constructor and reused by every showToast call, so each call first resets the
 * icon visibility and line count left by the previous one. A timed toast is hidden by a delayed
 * onToastTimeout, which compares against startTime so that an older toast's timer does not dismiss
 * a newer toast.
 */
package com.huawei.astp.garsarex.ui

import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.AnimationDrawable
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.bumptech.glide.Glide
import com.google.android.material.snackbar.Snackbar
import com.huawei.astp.garsarex.R
import java.math.BigDecimal

/**
 * Shows toasts as a snackbar centred in the mini program frame.
 */
class MaSnackBar internal constructor(private val activity: Activity) {
    private val snackbar: Snackbar
    private val snackBarView: View
    private val snackBarLayout: Snackbar.SnackbarLayout
    private val maskView: LinearLayout
    /**
     * Time the latest timed toast was shown; Long.MAX_VALUE marks an indefinite toast so that no
     * pending timer hides it.
     */
    private var startTime: Long = 0

    /**
     * Builds the snackbar once and reuses it for every toast. Its own text and action views are
     * hidden, and R.layout.garsarex_show_toast is added in their place.
     */
    init {
        snackbar = Snackbar.make(
            activity.findViewById<View>(R.id.mini_program_frame_base)!!,
            "",
            Snackbar.LENGTH_INDEFINITE
        )
        snackBarLayout = snackbar.view as Snackbar.SnackbarLayout
        maskView = activity.findViewById<LinearLayout>(R.id.mask)!!

        snackBarLayout.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
        snackBarLayout.layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT

        val toastTextView = snackBarLayout.findViewById<TextView>(R.id.snackbar_text)!!
        val buttonTextView = snackBarLayout.findViewById<Button>(R.id.snackbar_action)!!
        toastTextView.visibility = View.INVISIBLE
        buttonTextView.visibility = View.INVISIBLE

        // The snackbar is re-anchored at the centre of its parent frame with no padding or
        // background, so only the inflated toast layout shows.
        val params = FrameLayout.LayoutParams(
            snackBarLayout.layoutParams.width,
            snackBarLayout.layoutParams.height
        )
        params.gravity = Gravity.CENTER

        snackBarLayout.setPadding(0, 0, 0, 0)
        snackBarLayout.setBackgroundColor(Color.TRANSPARENT)
        snackBarLayout.layoutParams = params

        snackBarView = LayoutInflater.from(snackBarLayout.context).inflate(
            R.layout.garsarex_show_toast, snackBarLayout, false
        )
        // The inflated layout keeps its own width and height when it is added, centred, to the
        // snackbar.
        val showParamsWidth = snackBarView.layoutParams.width
        val showParamsHeight = snackBarView.layoutParams.height

        val lp = LinearLayout.LayoutParams(showParamsWidth, showParamsHeight)
        lp.gravity = Gravity.CENTER
        snackBarLayout.addView(snackBarView, lp)
    }

    fun showToast(
        toastTitle: String,
        icon: String,
        mask: Boolean,
        duration: Long? = null,
        imgPath: String? = null
    ) {
        val iconImage = snackBarView.findViewById<ImageView>(R.id.toastImage)!!
        // Visibility and maxLines are reset on every call because the view is shared and the
        // "none" case changes both.
        iconImage.visibility = View.VISIBLE
        val toastText = snackBarView.findViewById<TextView>(R.id.toastText)!!
        val showParams: ViewGroup.LayoutParams = snackBarView.layoutParams
        toastText.maxLines = 1
        when (icon) {
            "success" ->
                iconImage.setImageResource(R.drawable.success)

            "error" ->
                iconImage.setImageResource(R.drawable.error)

            "loading" -> {
                iconImage.setImageResource(R.drawable.loading_animation)
                val animationDrawable = iconImage.drawable as AnimationDrawable
                animationDrawable.start()
            }

            "none" -> {
                iconImage.visibility = View.GONE
                // The width is 200 dp converted to pixels, rounded by adding 0.5 before
                // truncating: at density 2.75, 200 * 2.75 = 550.0, plus 0.5 gives 550.5, which
                // becomes 550 px.
                val toastWidth = 200.0
                val scale = activity.resources.displayMetrics.density
                val index = (toastWidth * scale).toString()
                val b1 = BigDecimal(index)
                val b2 = BigDecimal(0.5)
                showParams.width = b1.add(b2).toInt()
                showParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                // showParams is the view's own layout params object, so this width and height stay
                // in place for toasts shown later.
                snackBarView.layoutParams = showParams
                toastText.maxLines = 2
            }

            else -> {}
        }

        // A given image path replaces whatever icon the switch chose, loading through Glide into
        // the same ImageView.
        if (imgPath != null) {
            Glide.with(activity).load(imgPath).into(iconImage)
        }

        if (mask) {
            maskView.visibility = View.VISIBLE
        } else {
            maskView.visibility = View.GONE
        }

        toastText.text = toastTitle
        // The snackbar gets the duration as its own timeout, and a handler on the calling thread's
        // looper also schedules onToastTimeout; with no looper, only the snackbar's own timeout
        // applies.
        if (duration != null) {
            snackbar.setDuration(duration.toInt())
            startTime = System.currentTimeMillis()
            Looper.myLooper()?.let { myLooper ->
                Handler(myLooper).postDelayed({
                    onToastTimeout(duration)
                }, duration)
            }
        } else {
            snackbar.setDuration(Snackbar.LENGTH_INDEFINITE)
            startTime = Long.MAX_VALUE
        }

        snackbar.show()
    }

    fun onToastTimeout(duration: Long) {
        // Example: toast A is shown for 2000 ms at t=0, then toast B for 2000 ms at t=1000. A's
        // timer fires at t=2000, sees only 1000 ms since B began, and returns, and B's timer hides
        // the toast at t=3000.
        if (System.currentTimeMillis() - startTime < duration) { // another toast displaying, ignore this one
            return
        }
        hideToast()
    }

    fun hideToast() {
        // Runs on the UI thread so that callers on other threads can hide the toast and the mask.
        activity.runOnUiThread {
            maskView.visibility = View.GONE
            snackbar.dismiss()
        }
    }

    private fun handleToastTitle(str: String, count: Int): String {
        if (TextUtils.isEmpty(str)) {
            return str
        }
        val charStr = str.toCharArray()
        var charLength = 0
        var index = 0
        for (i in charStr.indices) {
            val temp = charStr[i]
            if (temp.code >= 913 && temp.code <= 65509) {
                charLength += 2
            } else if (temp.code >= 0 && temp.code <= 255) {
                charLength++
            }
            if (charLength == count || (temp.code in 913..65509 && charLength == count - 1)) {
                index = i
                break
            }
        }
        if (index == 0) {
            return str
        }
        return str.substring(0, index + 1)
    }
}
