/*
 * Hosts the camera screens in fragmentContainer and hides the system bars after each resume. Back
 * presses call finishAfterTransition on API 29 only and take the default path on every other
 * version. The binding must be inflated in onCreate because onResume uses it.
 */
package com.huawei.kbz.chat.chat_room

import android.os.Build
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import com.huawei.kbz.chat.databinding.ActivityCameraPreviewBinding

class CameraPreviewActivity : AppCompatActivity() {

    private lateinit var activityCameraPreviewBinding: ActivityCameraPreviewBinding

    companion object {
        // 声明静态常量
        const val defaultFlag = 0
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // This is an equality check: only API 29 matches, not later versions.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.Q) {
            finishAfterTransition()
        } else {
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activityCameraPreviewBinding = ActivityCameraPreviewBinding.inflate(layoutInflater)
        setContentView(activityCameraPreviewBinding.root)
    }

    override fun onResume() {
        super.onResume()
        // This runs on the main thread 500 ms after every resume, so each resume posts it again:
        // the camera goes full screen, its system bars showing again only on a swipe.
        activityCameraPreviewBinding.fragmentContainer.postDelayed({
            // With false, content draws behind the system bars instead of being inset by them.
            WindowCompat.setDecorFitsSystemWindows(window, false)
            WindowInsetsControllerCompat(window, activityCameraPreviewBinding.fragmentContainer).let {
                it.hide(WindowInsetsCompat.Type.systemBars())
                it.systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
            }
        }, 500)
    }
}
