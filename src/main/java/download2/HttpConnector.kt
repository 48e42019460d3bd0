/*
 * Opens an HTTP byte-range download stream and returns it only when the server answers with an
 * accepted status. Each request is logged once before connecting and again with the status code
 * and reported length.
 */
package download2

import android.os.Build
import app.devtools.session.GarsarexLogger as SessionLogger
import app.instance.InstanceHolder
import java.io.InputStream
import java.net.HttpURLConnection
import java.net.URL

class HttpConnector {
    fun openStream(downloadUrl: String, startPostion: Long, endPostion: Long): InputStream? {
        SessionLogger.logWarning(
            "GarsarexDownloadManager", "downloadUrl：$downloadUrl\n" +
                    "startPostion：$startPostion endPostion：$endPostion"
        )
        val url = URL(downloadUrl)
        var inputStream: InputStream? = null
        val connection = url.openConnection() as HttpURLConnection

        // Requesting identity encoding keeps the body uncompressed, so the byte range applies to
        // the raw content.
        connection.setRequestProperty("Accept-Encoding", "identity")
        // Both range ends are inclusive, so start 0 and end 99 request 100 bytes.
        connection.addRequestProperty("RANGE", "bytes=$startPostion-$endPostion")
        connection.connectTimeout = 10000

        val downloadConfigInfo = InstanceHolder.currentInstance.hostConfig?.downloadConfigInfo
        // The read timeout comes from the host's download config when one is set, and is otherwise
        // 60000 ms.
        val timeoutTime = downloadConfigInfo?.timeoutTime?.toInt() ?: 60000
        connection.readTimeout = timeoutTime
        connection.connect()

        var length: Long = -1
        // From API N onward the long content length is read, and earlier versions read the int
        // value. Either is -1 when the length is unknown, and here it is only logged.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            length = connection.contentLengthLong
        } else {
            length = connection.contentLength.toLong()
        }
        SessionLogger.logWarning(
            "GarsarexDownloadManager",
            "downloadUrl：$downloadUrl\n" + "status_code：" + connection.responseCode + " length：" + length
        )
        // A 206 partial response is accepted, and a 200 full response only when the range starts
        // at zero. Any other status returns null.
        if ((connection.responseCode == 206) || (connection.responseCode == 200 && startPostion == 0L)) {
            inputStream = connection.inputStream
        } else {
            // For a rejected status the connection is closed and the caller receives null.
            connection.disconnect()
        }
        return inputStream
    }
}
