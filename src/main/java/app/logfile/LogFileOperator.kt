package app.logfile

import com.blankj.utilcode.util.Utils
import java.io.File

/**
 * The mini-program log files: the folder they are kept in (in the app's files), the file being
 * written and its size limit, the name of the next file, and reading a file back as its entries
 * (each ends in CRLF). Callers hold the class lock while they read or write.
 */
object LogFileOperator {
    @JvmField
    var logDir: String? = File(Utils.getApp().filesDir, "miniapp_logs").apply { mkdirs() }.path

    @JvmField
    var currentFileName: String? = nextFileName()

    const val maxFileSize: Long = 512L * 1024

    fun nextFileName(): String = "log_" + System.currentTimeMillis() + ".txt"

    fun readFile(fileName: String): ArrayList<String> {
        val entries = ArrayList<String>()
        val file = File(logDir, fileName)
        if (file.exists()) {
            for (entry in file.readText().split("\r\n")) {
                if (entry.isNotEmpty()) {
                    entries.add(entry)
                }
            }
        }
        return entries
    }
}
