package app.callback5

import app.host.LifecycleCallback

class OnStartAction : (LifecycleCallback) -> Unit {

    /**
     * Passed to GarsarexListeners.dispatchToListeners; start is delivered as onShow.
     */
    override fun invoke(callback: LifecycleCallback) {
        callback.onShow()
    }
}
