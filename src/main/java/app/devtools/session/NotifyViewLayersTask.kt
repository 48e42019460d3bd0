package app.devtools.session

/**
 * Hands one event of the logic layer (its JS `notifyViewLayer`) to the given view layers on the
 * main thread.
 */
class NotifyViewLayersTask(
    val bridge: LogicLayerBridge,
    val event: String,
    val webViewIds: String,
    val paramsString: String
) : Runnable {
    override fun run() {
        bridge.sendToView(event, webViewIds, paramsString)
    }
}
