/*
 * Wraps an optional error text as a SendMsgError whose category checks all report false and which
 * carries no business error.
 */
package app.im

import com.huawei.cubeim.client.api.BusinessError
import com.huawei.cubeim.client.api.SendMsgError

data class SendMsgErrorResp(val error: String? = null) : SendMsgError {
    override fun error(): String? {
        return error
    }

    override fun isInvalidFormat(): Boolean {
        return false
    }

    override fun isConnectFailed(): Boolean {
        return false
    }

    override fun isBusinessError(): Boolean {
        return false
    }

    override fun getBusinessError(): BusinessError? {
        return null
    }
}
