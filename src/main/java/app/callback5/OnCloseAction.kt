package app.callback5

import app.host.LifecycleCallback

class OnCloseAction : (LifecycleCallback) -> Unit {

    /**
     * Passed to GarsarexListeners.dispatchToListeners; calls onClose on every listener.
     */
    override fun invoke(callback: LifecycleCallback) {
        callback.onClose()
    }
}
