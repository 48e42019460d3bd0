/*
 * Suspend lambda that rebinds its CameraFragment's camera through the static bindCameraProvider
 * when a coroutine runs it.
 */
package com.huawei.kbz.chat.chat_room

import kotlinx.coroutines.CoroutineScope

class SwitchCameraSuspendLambda(
    private val fragment: CameraFragment
) : suspend (CoroutineScope) -> Unit {

    /** Binds the camera provider again */
    override suspend fun invoke(scope: CoroutineScope) {
        CameraFragment.bindCameraProvider(fragment)
    }
}
