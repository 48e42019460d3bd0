package app.callback5

import app.host.LifecycleCallback

class OnResumeAction : (LifecycleCallback) -> Unit {

    /**
     * Passed to GarsarexListeners.dispatchToListeners; resume is delivered as onRetry.
     */
    override fun invoke(callback: LifecycleCallback) {
        callback.onRetry()
    }
}
