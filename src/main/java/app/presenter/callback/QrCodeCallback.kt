/*
 * Info callback for QR code queries that keeps all the base handling except updates, which are
 * only logged.
 */
package app.presenter.callback

import android.util.Log
import com.huawei.astp.garsarex.model.RsMiniAppInfo
import com.huawei.astp.garsarex.ui.MaBaseActivity

class QrCodeCallback(activity: MaBaseActivity) : MiniAppInfoCallback(activity) {

    override fun handleUpdate(oldInstanceId: String, info: RsMiniAppInfo) {
       Log.i(tag, "QRCODE no update")
    }

}
