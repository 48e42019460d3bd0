/*
 * Acts as a RequestCallback whose behaviour depends on type and on the kind of owner it was built
 * with, and also updates and deletes rows in a download task table. The no-argument constructor
 * stores a lazily created, synchronized DownloadDatabaseHelper as owner for the table methods. The
 * request callbacks instead cast owner according to type: 2 means credit pay deactivation, 1 means
 * filling a reset-PIN SMS code, and any other value means the savings product list. Casting owner
 * to a type other than its real one throws ClassCastException.
 */
package download2

import android.content.ContentValues
import android.database.sqlite.SQLiteDatabase
import app.devtools.synchronizedLazy
import app.devtools.SynchronizedLazyImpl
import app.device2.DebugModeUtil
import app.download2.DownloadDatabaseHelper
import app.download3.SubDownloadModel
import app.net.RequestCallback
import app.plugins.PluginUtils
import app.mapper.Resource
import com.huawei.astp.garsarex.util.GarsarexLogger
import com.huawei.common.exception.BaseException
import com.huawei.digitalpayment.customer.login_module.resetpin.ResetPinNoPhneActivity
import com.huawei.ethiopia.finance.od.viewmodel.FinanceCreditPayViewModel
import com.huawei.ethiopia.finance.resp.FinanceProductInfo
import com.huawei.ethiopia.finance.resp.FinanceProductListResp
import com.huawei.ethiopia.finance.saving.viewmodel.SavingViewModel
import com.huawei.digitalpayment.customer.baselib.http.BaseResp
import java.util.Collections

class ViewModelResultCallback(
    val owner: Any,
    val type: Int,
) : RequestCallback<Any?> {

    /**
     * The database helper is not created until updateTask or deleteTask first reads the lazy
     * value.
     */
    constructor() : this(synchronizedLazy(DownloadDbFactory()), 0)

    private fun completeSaving() {}

    private fun completeResetPin() {}

    private fun completeCreditPay() {}

    private fun failResetPin(e: BaseException) {}

    private fun loadSaving(data: Any?) {}

    private fun loadResetPin(data: Any?) {}

    private fun loadCreditPay(data: Any?) {}

    /**
     * Rows are matched on the pair url and start_pos, so one URL can have a separate row for each
     * range start. startPos is turned into text for the selection arguments, and the state is
     * stored by its enum name.
     */
    fun updateTask(task: SubDownloadModel) {
        try {
            val database = (owner as SynchronizedLazyImpl<DownloadDatabaseHelper>).value
            val db: SQLiteDatabase = database.writableDatabase
            val cv = ContentValues()

            cv.put("complete_size", task.lastUpdateTime)
            cv.put("task_size", task.taskSize)
            cv.put("save_file", task.saveFile)
            cv.put("end_pos", task.endPos)
            cv.put("current_pos", task.currentPos)
            cv.put("status", task.state.name)

            // The count of changed rows is ignored, so if no row matches, nothing is written and
            // no error is reported.
            db.update("downloadTask", cv, "url = ? AND start_pos = ?", arrayOf(task.url, task.startPos.toString()))
        } catch (e: Exception) {
            val errorMsg = e.message ?: ""
            PluginUtils.concatStrings("|", "GarsarexDownloadManager".padEnd(21), "|", errorMsg, "|").let {
                GarsarexLogger.d("Garsarex_" + "GarsarexDownloadManager", it, !DebugModeUtil.isDebugMode())
            }
        }
    }

    fun deleteTask(task: SubDownloadModel) {
        try {
            val database = (owner as SynchronizedLazyImpl<DownloadDatabaseHelper>).value
            val db: SQLiteDatabase = database.writableDatabase
            // The row is matched by the same url and start_pos pair that updateTask uses.
            db.delete("downloadTask", "url = ? AND start_pos = ?", arrayOf(task.url, task.startPos.toString()))
        } catch (e: Exception) {
            val errorMsg = e.message ?: ""
            PluginUtils.concatStrings("|", "GarsarexDownloadManager".padEnd(21), "|", errorMsg, "|").let {
                GarsarexLogger.d("Garsarex_" + "GarsarexDownloadManager", it, !DebugModeUtil.isDebugMode())
            }
        }
    }

    override fun onError(e: BaseException) {
        when (type) {
            // Type 1 has no failure handling, so an error for it changes nothing.
            2 -> {
                (owner as FinanceCreditPayViewModel).deactivateLiveData.value = Resource.failure(e)
            }
            1 -> {}
            else -> {
                (owner as SavingViewModel).productListLiveData.value = Resource.failure(e)
            }
        }
    }

    override fun onSuccess(response: Any?) {
        when (type) {
            2 -> {
                val resp = response as BaseResp
                (owner as FinanceCreditPayViewModel).deactivateLiveData.value = Resource.success(resp)
            }
            1 -> {
                // Type 1 expects the response to be the SMS code as a String.
                val smsCode = response as String
                val activity = owner as ResetPinNoPhneActivity
                activity.binding.verificationCodeEdt.setText(smsCode)
                // The cursor is placed after the filled code, then confirm is pressed so the flow
                // continues without user input.
                activity.binding.verificationCodeEdt.setSelection(smsCode.length)
                activity.binding.btnConfirm.performClick()
            }
            else -> {
                val resp = response as FinanceProductListResp?
                val viewModel = owner as SavingViewModel
                // A null response and a null product list both post an empty list as success, so
                // observers always receive a non-null list.
                if (resp == null) {
                    viewModel.productListLiveData.value = Resource.success(Collections.emptyList<FinanceProductInfo>())
                } else {
                    val list = resp.productList
                    if (list == null) {
                        viewModel.productListLiveData.value = Resource.success(Collections.emptyList<FinanceProductInfo>())
                    } else {
                        viewModel.productListLiveData.value = Resource.success(list)
                    }
                }
            }
        }
    }

    /**
     * No type has completion or loading work, so this method and onLoading do nothing.
     */
    override fun onComplete() {
        when (type) {
            else -> {}
        }
    }

    override fun onLoading(data: Any?) {
        when (type) {
            else -> {}
        }
    }
}
