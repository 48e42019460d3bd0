package app.callback5

import app.host.LifecycleCallback

class OnPauseAction : (LifecycleCallback) -> Unit {

    /**
     * Passed to GarsarexListeners.dispatchToListeners; pause is delivered as onHide.
     */
    override fun invoke(callback: LifecycleCallback) {
        callback.onHide()
    }
}
