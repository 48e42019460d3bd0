/*
 * Adapts a code, an info string and a success flag to DownloadResult, reporting info as the file
 * path, code as the error code and the flag as completion.
 */
package app.callback5

import app.host.DownloadResult
import com.huawei.astp.garsarex.model.CallbackCodeEnum

class CallbackResult(
    val code: Int,
    val info: String,
    val success: Boolean
) : DownloadResult {

    override fun getFilePath(): String = info

    override fun getErrorCode(): Int = code

    override fun isComplete(): Boolean {
        return success
    }

    companion object {
        private val FAILURE = CallbackResult(CallbackCodeEnum.FAIL.value, "failure", false)
    }
}
