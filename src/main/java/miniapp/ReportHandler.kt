package miniapp

/** Sends one kind of SDK report to where the host wants it. */
interface ReportHandler {
    fun send(data: String)
}
