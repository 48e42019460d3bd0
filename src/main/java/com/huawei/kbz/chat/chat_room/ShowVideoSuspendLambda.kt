/*
 * Suspend lambda, launched by RecordEventConsumer once a recording finalizes, that opens the video
 * preview with the output file's path and a duration.
 */
package com.huawei.kbz.chat.chat_room

import androidx.core.os.bundleOf
import androidx.navigation.Navigation
import com.huawei.kbz.chat.R
import kotlinx.coroutines.CoroutineScope

class ShowVideoSuspendLambda(
    private val fragment: CameraFragment
) : suspend (CoroutineScope) -> Unit {

    /** Opens the video preview with the recorded file and its duration */
    override suspend fun invoke(scope: CoroutineScope) {
        // These keys must match the ones VideoPreviewFragment.onViewCreated reads. The duration is
        // the fragment's retryCount, which RecordButtonListener sets when the long press ends.
        val bundle = bundleOf("path" to fragment.outputFile?.path, "duration" to fragment.retryCount)
        Navigation.findNavController(fragment.requireActivity(), R.id.fragment_container)
            .navigate(R.id.videoPreviewFragment, bundle)
    }
}
