package app.task

/**
 * Runs one task on a thread of its own: the JS APIs that query the mini-app store before they
 * answer (tradePay's client id, navigateToMiniProgram's app info) start one per call.
 */
class TaskThread(private val task: () -> Any?) : Thread() {
    override fun run() {
        task()
    }
}
