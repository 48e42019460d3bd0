package app.report

import app.api2.SubmitReportHandler
import report.upload.ReportUploadTask

/**
 * Builds the task that uploads the logs stored under one report type (or mini-app id) to the
 * monitor endpoint, as that same report type; callback, when given, hears the result.
 */
object LogRecordFactory {
    @JvmStatic
    fun create(reportType: String, callback: SubmitReportHandler.SubmitCallbackHolder?): Runnable =
        ReportUploadTask(reportType, reportType, callback)
}
