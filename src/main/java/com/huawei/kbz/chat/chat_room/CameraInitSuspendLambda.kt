/*
 * Suspend lambda that calls the static bindCameraProvider for its CameraFragment when a coroutine
 * runs it.
 */
package com.huawei.kbz.chat.chat_room

import kotlinx.coroutines.CoroutineScope

class CameraInitSuspendLambda(
    private val fragment: CameraFragment
) : suspend (CoroutineScope) -> Unit {

    /** Binds the camera provider */
    override suspend fun invoke(scope: CoroutineScope) {
        CameraFragment.bindCameraProvider(fragment)
    }
}
