/*
 * Shows a modal error dialog after a mini app fails to start, with its message chosen from the
 * error code. PendingRequestMap.entries holds a retry count per appId. Retrying relaunches the
 * original intent and raises that count. Exiting removes the entry, reports the SDK error and
 * resolves the appId_start callback as failed. Once the count reaches settings.maxRetryTimes, the
 * retry button is hidden.
 */
package com.huawei.astp.garsarex.ui

import android.app.Dialog
import android.content.Intent
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import app.device2.DensityUtils
import app.handlers2.PendingRequestMap
import report.upload.PerformanceDataRecord
import com.huawei.astp.garsarex.R
import com.huawei.astp.garsarex.model.CallbackCodeEnum
import com.huawei.astp.garsarex.model.CallbackInfo
import com.huawei.astp.garsarex.model.SdkErrorEnum
import app.instance.InstanceHolder
import app.auth.dialog.SwitchClickListener
import java.math.BigDecimal

class ReOpenDialogActivity : BaseActivity() {

    /**
     * Removing the entry resets the retry count, so a later failure for this appId starts counting
     * from zero.
     */
    private fun exit(appId: String) {
        val applicationMiniAppPendingRequest = PendingRequestMap.entries
        if (applicationMiniAppPendingRequest.containsKey(appId)) {
            applicationMiniAppPendingRequest.remove(appId)
        }
    }

    private fun retry(appId: String) {
        // The typed getParcelableExtra overload exists only from API 33; older versions use the
        // untyped form.
        val intent: Intent?
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent = getIntent().getParcelableExtra("originIntent", Intent::class.java)
        } else intent = getIntent().getParcelableExtra<Intent>("originIntent")

        startActivity(intent)
        val applicationMiniAppPendingRequest = PendingRequestMap.entries
        // The first retry stores 1, the next 2, and so on, and onCreate compares this count with
        // maxRetryTimes.
        val pendingCount = applicationMiniAppPendingRequest[appId] ?: 0
        applicationMiniAppPendingRequest[appId] = pendingCount + 1
    }

    /**
     * Relaunches the original intent and raises the count, then closes the dialog and this
     * activity.
     */
    fun onReopenDialogClick(appId: String, dialog: Dialog) {
        retry(appId)
        dialog.dismiss()
        finish()
    }

    public override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)

        // A missing errorCode falls back to the download-failure code, which also selects the
        // check-and-retry hint.
        val errorCode = getIntent().getIntExtra(
            "errorCode",
            CallbackCodeEnum.MINI_PROGRAM_DOWNLOAD_FAILED.value
        )
        val appId = getIntent().getStringExtra("appId")

        val appVersion = getIntent().getStringExtra("appVersion") ?: ""
        // Without an appId there is nothing to count or report, so the activity closes without
        // showing a dialog.
        if (TextUtils.isEmpty(appId)) {
            finish()
            return
        }

        val errorMsg = getErrorMessage(errorCode)

        val retryCount =
            PendingRequestMap.entries[appId!!] ?: 0

        // Example: with maxRetryTimes 3, counts 0, 1 and 2 allow a retry. At 3, the hint is not
        // added and the retry button and its separator are hidden.
        val canRetry: Boolean = retryCount < InstanceHolder.currentInstance.settings.maxRetryTimes
        var dialogMessage = errorMsg
        if (canRetry) {
            dialogMessage += ", ${getString(if (errorCode == CallbackCodeEnum.MINI_PROGRAM_DOWNLOAD_FAILED.value) R.string.garsarex_check_and_retry else R.string.garsarex_please_retry)}"
        }
        val dialog = Dialog(this, R.style.GarsarexDialogTheme)
        val dialogView = View.inflate(this, R.layout.garsarex_reopen_dialog, null)

        val messageView = dialogView.findViewById<TextView>(R.id.dialog_message)!!
        messageView.setText(dialogMessage)
        if (!canRetry) {
            dialogView.findViewById<Button>(R.id.garsarex_retry_btn)!!.visibility = View.GONE
            dialogView.findViewById<View>(R.id.garsarex_separate_line)!!.visibility = View.GONE
        }
        dialogView.findViewById<Button>(R.id.garsarex_retry_btn)!!.setOnClickListener(SwitchClickListener(this, appId, 1, dialog))
        dialogView.findViewById<Button>(R.id.garsarex_exit_btn)!!.setOnClickListener {
            exit(appId)
            dialog.dismiss()
            var exceptionType = getIntent().getStringExtra("exceptionType")
            val packageName =
                InstanceHolder.currentInstance.appContext.packageName
            PerformanceDataRecord.reportSdkError(
                appId, appVersion, null, errorCode, packageName,
                exceptionType ?: SdkErrorEnum.OTHER_SDK_EXCEPTION.value
            )
            val callbackName = appId + "_start"
            val errInfo = CallbackInfo(errorCode, errorMsg)
            Log.e(callbackName, errInfo.toString())
            // The waiting appId_start callback fails with the same code and message that the
            // dialog showed.
            InstanceHolder.currentInstance.resolveCallback(callbackName, errInfo, false)
            finish()
        }
        dialog.setContentView(dialogView)
        val dialogWindow = dialog.window
        if (dialogWindow != null) {
            dialogWindow.setGravity(Gravity.CENTER)
        }

        // Portrait fills the width minus 40dp on each side. Landscape uses a 290dp width rounded
        // to pixels by adding 0.5 before truncating; at density 2.75, 797.5 + 0.5 gives 798 px.
        val orientation = this.getResources().getConfiguration().orientation
        if (orientation == Configuration.ORIENTATION_PORTRAIT) {
            dialogWindow?.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            dialogWindow?.getDecorView()
                ?.setPadding(DensityUtils.dpToPx(this, 40.0), 0, DensityUtils.dpToPx(this, 40.0), 0)
        } else {
            val density = this.getResources().getDisplayMetrics().density.toDouble()
            if (dialogWindow != null) {
                dialogWindow.setLayout(
                    (290 * density).toString().toBigDecimal().add(BigDecimal(0.5)).toInt(),
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
            }
        }

        //设置点击dialog弹框之外不会被关闭
        dialog.setCanceledOnTouchOutside(false)
        // Back presses and outside touches cannot close the dialog, so the user must pick one of
        // its buttons.
        dialog.setCancelable(false)
        dialog.show()
    }

    /**
     * Unzip failure and an invalid zip share one message, and any other unmatched code gets the
     * download-failure text.
     */
    private fun getErrorMessage(errorCode: Int): String {
        return if (errorCode == CallbackCodeEnum.MINI_PROGRAM_UNZIP_FAIL.value
            || errorCode == CallbackCodeEnum.MINI_PROGRAM_ZIP_INVALID.value
        ) {
            getString(R.string.garsarex_mini_program_unzip_fail)
        } else if (errorCode == CallbackCodeEnum.MINI_PROGRAM_SIGN_CHECK_FAIL.value) {
            getString(R.string.garsarex_mini_program_sign_check_fail)
        } else if (errorCode == CallbackCodeEnum.APP_FILE_ERROR.value) {
            getString(R.string.garsarex_app_file_error)
        } else {
            getString(R.string.garsarex_download_fail)
        }
    }

}
