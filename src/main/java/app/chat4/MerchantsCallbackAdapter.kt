/*
 * Forwards a merchant lookup result, both the error and the list, to a MerchantsResultTask run
 * through ImClientManager.runOnMainThread.
 */
package app.chat4

import app.host.JsCallback
import app.im.ImClientManager
import com.huawei.cubeim.client.api.MerchantsCallback
import com.huawei.cubeim.client.api.ReadonlyMerchantList

class MerchantsCallbackAdapter(private val callback: JsCallback) : MerchantsCallback {
    override fun callback(error: Exception?, merchants: ReadonlyMerchantList?) {
        ImClientManager.runOnMainThread(MerchantsResultTask(error, merchants, callback))
    }

}
