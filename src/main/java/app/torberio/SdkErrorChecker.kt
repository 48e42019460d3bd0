package app.torberio

import com.huawei.astp.garsarex.model.CallbackCodeEnum

/**
 * Tells the mini-app SDK's own result codes (the 995xxx codes of [CallbackCodeEnum]) from the
 * codes a server or the platform hands back, so that start-up error reports are filed as
 * OTHER_SDK_EXCEPTION or as the start kind.
 */
object SdkErrorChecker {

    @JvmStatic
    fun isSdkException(code: Int): Boolean =
        code != CallbackCodeEnum.FAIL.value && code != CallbackCodeEnum.SUCCESS.value &&
            CallbackCodeEnum.getEntries().any { it.value == code }
}
