/*
 * Builds a DownloadDatabaseHelper on the current instance's app context, backed by a file named
 * downloadDB.db at schema version 1.
 */
package download2

import app.download2.DownloadDatabaseHelper
import app.instance.InstanceHolder

class DownloadDbFactory : () -> DownloadDatabaseHelper {
    override fun invoke(): DownloadDatabaseHelper {
        val hostInstance = InstanceHolder.currentInstance
        return DownloadDatabaseHelper(hostInstance.appContext, "downloadDB.db", null, 1)
    }
}
