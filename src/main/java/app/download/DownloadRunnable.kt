package app.download

/** Downloads a mini-app package off the caller's thread and unpacks it where the app is kept. */
class DownloadRunnable(
    private val downloader: MiniAppDownloader,
    private val url: String,
    private val targetPath: String,
    private val callback: MiniAppDownloader.DownloadCallback
) : Runnable {
    override fun run() {
        downloader.download(url, targetPath, true, callback)
    }
}
