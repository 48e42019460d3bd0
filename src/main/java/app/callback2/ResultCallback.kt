/*
 * Routes the outcome of one request to a receiver chosen by kind. Kinds 0 and 2 post Resource
 * results into a view model's LiveData, kind 1 refills a screen's official-account list, and the
 * default success branch feeds a SavingProductDetailViewModel. The String success path and the
 * failure path hand config data, or a null failure, to a ConfigCallback. Every branch casts target
 * to the type its kind expects, so target and kind must be paired at construction or the cast
 * throws ClassCastException.
 */
package app.callback2

import android.util.Log
import app.callback5.ConfigCallback
import app.host.StringCallback
import app.mapper.Resource
import app.net.RequestCallback
import com.google.gson.Gson
import com.huawei.astp.garsarex.model.RsMiniAppConfigInfo
import com.huawei.common.exception.BaseException
import com.huawei.digitalpayment.schedule.viewmodel.CreateAutomaticPaymentViewModel
import com.huawei.ethiopia.finance.od.viewmodel.DeactivateCreditViewModel
import com.huawei.ethiopia.finance.resp.SavingProductInfo
import com.huawei.ethiopia.finance.saving.viewmodel.SavingProductDetailViewModel
import com.huawei.digitalpayment.customer.baselib.http.BaseResp
import com.huawei.kbz.chat.contact.OfficialAccountFollowedActivity
import com.huawei.kbz.chat.contact.OfficialAccountNameComparator
import com.belrebex.chat.CYCallback
import com.belrebex.chat.message.CYOfficialAccountVo
import app.host.ActivityHolder
import org.json.JSONObject

class ResultCallback(
    val target: Any,
    val kind: Int
) : RequestCallback<Any?>, CYCallback<Any>, StringCallback {

    private fun reset() {}

    private fun release() {}

    private fun cancel() {}

    private fun handleError(error: BaseException) {}

    private fun handleFailure(code: Int, msg: String?) {}

    private fun handleResult(result: Any?) {}

    private fun handleLoading(progress: Any?) {}

    private fun handleResponse(response: Any?) {}

    /**
     * Completion has no action for any kind.
     */
    override fun onComplete() {
        when (kind) {
            0 -> {}
            1 -> {}
            2 -> {}
            3 -> {}
        }
    }

    /**
     * Only kinds 0 and 2 publish the error; every other kind drops it.
     */
    override fun onError(error: BaseException) {
        when (kind) {
            0 -> (target as CreateAutomaticPaymentViewModel).createResultLiveData.setValue(Resource.failure(error))
            1 -> {}
            2 -> (target as DeactivateCreditViewModel).deactivateLiveData.setValue(Resource.failure(error))
            else -> {}
        }
    }

    override fun onSuccess(result: Any?) {
        when (kind) {
            0 -> {
                val resp = result as BaseResp
                (target as CreateAutomaticPaymentViewModel).createResultLiveData.setValue(Resource.success(resp))
            }
            1 -> {
                val list = result as List<*>
                val pag = target as OfficialAccountFollowedActivity
                pag.accounts.clear()
                pag.accounts.addAll(list.filterIsInstance<CYOfficialAccountVo>())
                // The list is sorted in place after its contents are replaced. The comparator
                // receives the screen.
                java.util.Collections.sort(
                    pag.accounts,
                    OfficialAccountNameComparator(ActivityHolder(pag))
                )
                // The letter index is built only once: on a non-empty result while no letters
                // exist yet, so later refreshes keep the existing letters.
                if (pag.accounts.size > 0 && pag.letters.size == 0) {
                    pag.indexAccountsByLetter(pag.accounts)
                }
                // The notify comes after the sort, so the adapter redraws its rows in comparator
                // order.
                pag.adapter.notifyDataSetChanged()
            }
            2 -> {
                // The cast still requires a BaseResp, although only a null success is posted.
                val resp = result as BaseResp
                (target as DeactivateCreditViewModel).deactivateLiveData.setValue(Resource.success(null))
            }
            else -> {
                // Every kind except 0, 1 and 2 reaches this branch, so result must then be a
                // SavingProductInfo.
                val info = result as SavingProductInfo
                (target as SavingProductDetailViewModel).productInfoLiveData.setValue(Resource.success(info))
            }
        }
    }

    override fun onFail(code: Int, msg: String?) {
        when (kind) {
            // Kind 1 ignores failure; every other kind reports it to a ConfigCallback with a null
            // argument.
            1 -> {}
            else -> {
                Log.e("InternalRequestUtil", "request getGlobalConfig failed.")
                (target as ConfigCallback).onFail(null)
            }
        }
    }

    /**
     * Loading progress has no action for any kind.
     */
    override fun onLoading(progress: Any?) {
        when (kind) {
            0 -> {}
            1 -> {}
            2 -> {}
            3 -> {}
        }
    }

    override fun onSuccess(result: String?) {
        // The payload is read as text from the data field, then parsed a second time by Gson into
        // RsMiniAppConfigInfo, whose data goes to the ConfigCallback.
        val json = JSONObject(result).optString("data", "")
        val gson = Gson()
        val resConfig = gson.fromJson(json, RsMiniAppConfigInfo::class.java)
        (target as ConfigCallback).onSuccess(resConfig.data)
    }
}
