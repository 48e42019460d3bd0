/*
 * Connects the picture-source dialog to photo capture. Album and camera clicks pass source codes 2
 * and 1 to GetPhotoHelper.requestPhoto with the stored options and picker callback, then dismiss
 * the dialog. Cancelling reports a failure with resultCode "4" to the JS callback.
 */
package app.bridge2

import androidx.fragment.app.FragmentActivity
import app.host.JsCallback
import app.photo.GetPhotoHelper
import app.photo.PhotoOptions
import com.huawei.common.exception.BaseException
import com.huawei.digitalpayment.customer.viewlib.view.dialog.PicSelectDialog
import org.json.JSONException
import org.json.JSONObject

class PicSelectCallback(
    val host: SelectImageHandler,
    val activity: FragmentActivity, val resultHolder: PhotoOptions,
    val option: ImagePickCallback, val dialog: PicSelectDialog,
    val jsCallback: JsCallback
) : PicSelectDialog.PicSelectListener {
    override fun onAlbumClick() {
        GetPhotoHelper.requestPhoto(2, resultHolder, activity, option)
        dialog.dismiss()
    }

    override fun onCameraClick() {
        GetPhotoHelper.requestPhoto(1, resultHolder, activity, option)
        dialog.dismiss()
    }

    /**
     * Unlike the click handlers, cancel leaves dismissing the dialog to other code.
     */
    override fun cancel() {
        val exception = BaseException("")
        val result = JSONObject()
        // A JSONException from put is ignored, so fail is always called.
        try {
            result.put("resultCode", "4")
            result.put("resultMessage", exception.message)
        } catch (e: JSONException) {
        }
        jsCallback.fail(result)
    }
}
