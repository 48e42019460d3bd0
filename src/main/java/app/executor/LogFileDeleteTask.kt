/*
 * Deletes one named file from LogFileOperator.logDir when invoked as a function and logs whether
 * that worked. If logDir is empty, no file is touched and failure is logged.
 */
package app.executor

import android.text.TextUtils
import android.util.Log
import app.logfile.LogFileOperator
import java.io.File

class LogFileDeleteTask(val fileName: String) : () -> Unit {
    override fun invoke(): Unit {
        var success = true
        if (TextUtils.isEmpty(LogFileOperator.logDir)) {
            Log.e("LogFileOperator", "wtf Exception")
            success = false
        } else {
            success = deleteInternal(fileName)
        }
        Log.d(
            "LogReporter",
            "report success delete $success"
        )
    }

    private fun deleteInternal(fileName: String): Boolean {
        val file = File(LogFileOperator.logDir, fileName)
        // File.delete returns false instead of throwing when the file is missing or cannot be
        // removed.
        return file.delete()
    }
}
