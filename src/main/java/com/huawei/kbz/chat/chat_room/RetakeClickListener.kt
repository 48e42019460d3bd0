/*
 * Click handler for the preview's retake control: it deletes the recorded file at the given path,
 * if there is one, and then navigates fragment_container back to the camera screen.
 */
package com.huawei.kbz.chat.chat_room

import android.view.View
import androidx.navigation.Navigation
import com.huawei.kbz.chat.R
import java.io.File

class RetakeClickListener(
    private val fragment: VideoPreviewFragment,
    private val path: String?
) : View.OnClickListener {

    /** Deletes the recorded video and goes back to the camera */
    override fun onClick(it: View?) {
        // A null or empty path skips the delete but still navigates back.
        if (!path.isNullOrEmpty()) {
            val file = File(path)
            if (file.exists()) {
                file.delete()
            }
        }
        Navigation.findNavController(fragment.requireActivity(), R.id.fragment_container)
            .navigate(R.id.cameraFragment)
    }
}
