/*
 * Routes request results to whatever the integer type names. With 0 it posts favorite functions to
 * HomeFavoriteViewModel. With 1 it shows an edit-success toast from EditGroupNameActivity and
 * closes activities above home. With any other value it posts a checkout result to
 * BillShareViewModel. The target must match the type, or the casts throw ClassCastException.
 */
package app.callback

import logging.Logger
import app.mapper.Resource
import app.net.RequestCallback
import app.report.ActivityStack
import toast.ToastUtils2
import com.huawei.common.exception.BaseException
import com.huawei.digitalpayment.customer.homev6.model.QueryFavoriteResp
import com.huawei.digitalpayment.customer.homev6.viewmodel.HomeFavoriteViewModel
import com.huawei.digitalpayment.customer.httplib.response.CheckoutResp
import com.huawei.kbz.chat.R
import com.huawei.kbz.chat.groupChat.EditGroupNameActivity
import com.huawei.module_checkout.bill_share.BillShareViewModel
import com.belrebex.chat.CYCallback

/**
 * The type picks both the cast applied to target and the shape expected of data. Type 0 expects
 * QueryFavoriteResp, and other values apart from 1 expect CheckoutResp.
 */
class ViewModelCallback<T>(private val target: T, private val type: Int) : RequestCallback<Any?>, CYCallback<Any?> {
    override fun onSuccess(data: Any?) {
        when (type) {
            0 -> {
                (target as HomeFavoriteViewModel).functionList.value = Resource.success((data as QueryFavoriteResp).favoriteFunctions)
            }

            1 -> {
                Logger.log()
                ToastUtils2.showToast(1, (target as EditGroupNameActivity).getString(R.string.edit_success))
                ActivityStack.finishActivitiesAboveHome()
            }
            else -> {
                (target as BillShareViewModel).checkoutResult.value = Resource.success(data as CheckoutResp)
            }
        }
    }

    override fun onLoading(data: Any?) {
    }

    /**
     * Type 1 has no branch here, so an error with type 1 takes the else path and casts the target
     * to BillShareViewModel.
     */
    override fun onError(e: BaseException) {
        when (type) {
            0 -> {
                (target as HomeFavoriteViewModel).functionList.value = Resource.failure(e)
            }
            else -> {
                (target as BillShareViewModel).checkoutResult.value = Resource.failure(e)
            }
        }
    }

    override fun onComplete() {
    }

    /**
     * Coded failures only log and toast msg, whatever the type, so no view model state changes.
     */
    override fun onFail(code: Int, msg: String?) {
        Logger.log()
        ToastUtils2.showToast(1, msg)
    }

    private fun handleResult(data: Any?) {

    }

    private fun handleFailure(data: Any?) {
    }

    private fun clearState() {
    }

    private fun resetState() {
    }
}
