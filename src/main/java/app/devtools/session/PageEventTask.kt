package app.devtools.session

import com.huawei.astp.garsarex.engine.BasePage

/**
 * Hands one event of a page's view layer (its JS `notifyLogicLayer`) to the mini app's logic layer
 * on the main thread.
 */
class PageEventTask(
    val page: BasePage,
    val event: String,
    val webViewId: String,
    val paramsString: String
) : Runnable {
    override fun run() {
        page.viewNative.miniAppEngine.pageLoader.notifyLogic(event, webViewId, paramsString)
    }
}
