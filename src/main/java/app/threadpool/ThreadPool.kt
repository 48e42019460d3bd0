package app.threadpool

import android.util.Log
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/**
 * The engine's shared pool for background jobs such as mini-app preloads. Each job is named by a
 * pool id, the calling class and the step, which are logged when it is queued and when it fails.
 */
object ThreadPool {

    private val executor: ExecutorService = Executors.newCachedThreadPool()

    @JvmStatic
    fun execute(poolId: Int, tag: String, step: String, task: Runnable) {
        Log.d(tag, "queue $step on pool $poolId")
        executor.execute {
            try {
                task.run()
            } catch (e: RuntimeException) {
                Log.e(tag, "$step failed on pool $poolId: ${e.javaClass.simpleName}")
            }
        }
    }
}
