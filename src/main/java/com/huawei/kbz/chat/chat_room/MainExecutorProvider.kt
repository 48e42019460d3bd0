package com.huawei.kbz.chat.chat_room

import androidx.core.content.ContextCompat

/** Provides the main thread executor of the fragment's context */
class MainExecutorProvider(private val fragment: CameraFragment): () -> Any {
    /**
     * The return type is Any, so callers cast the result to Executor.
     */
    override fun invoke(): Any = ContextCompat.getMainExecutor(fragment.requireContext())
}
