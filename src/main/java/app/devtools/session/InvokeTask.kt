package app.devtools.session

/**
 * Runs one API call of the logic layer (its JS `invoke`) on the main thread.
 */
class InvokeTask(
    val bridge: LogicLayerBridge,
    val command: String,
    val inputParams: String,
    val invokeId: Int
) : Runnable {
    override fun run() {
        bridge.invokeApi(invokeId, command, inputParams)
    }
}
