package report

import app.executor.TaskExecutor
import app.report.LogRecordFactory

/**
 * The report logs that a mini app's earlier runs left cached under its id ("garsarex<appId>Infos").
 */
object DataReportCaches {

    /**
     * Before a new package of the app is fetched, what its earlier runs cached is sent to the
     * monitor endpoint; the upload task empties the store as it reads it.
     */
    fun reportAndRemove(appId: String, instanceId: String) {
        TaskExecutor.instance.addToQueue2(LogRecordFactory.create(appId, null))
    }
}
