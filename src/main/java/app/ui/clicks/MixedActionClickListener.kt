/*
 * Routes one click to one of six actions, picked by actionId and applied to target, which each
 * branch casts to the type it needs. Most branches close a dialog or pass the click to a handler.
 * Id 3 checks the airtime purchase form, reports a click event, then calls payAirtime. Any id
 * outside 0 to 4 hides a TypeSelectView.
 */
package app.ui.clicks

import android.text.TextUtils
import android.view.View
import app.util3.PhoneNumberUtils
import app.util3.PreferenceStore
import toast.ToastUtils2
import com.huawei.astp.garsarex.ui.MenuDialogManager
import com.huawei.common.widget.keyboard.CustomKeyBroadPop
import com.huawei.csm.viewmodel.ReportViewModel
import com.huawei.digitalpayment.buyairtime.activity.BuyAirTimeActivity
import com.huawei.digitalpayment.buyairtime.adapter.BuyAirtimeAmountListAdapter
import com.huawei.digitalpayment.buyairtime.resp.BuyAirtimeAmountListResp
import com.huawei.digitalpayment.customer.baselib.utils.exception.PhoneNumberException
import com.huawei.digitalpayment.customer.viewlib.view.TypeSelectView
import com.huawei.digitalpayment.topup.R
import com.huawei.kbz.widget.card_capture.CaptureActivity
import com.huawei.module_checkout.coupon.CouponDialog
import report.ReportTracker

/** Multiple distinct click actions. */
public class MixedActionClickListener(
    @JvmField val target: Any,
    @JvmField val actionId: Int,
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (actionId) {
            0 -> {
                val activity = target as CaptureActivity // com.huawei.kbz.widget.card_capture.CaptureActivity
                val camera = activity.camera
                // Ignores the click when there is no camera or a capture is already pending;
                // waitingResult is set before takePicture, so a second tap during capture does
                // nothing.
                if (camera == null || activity.waitingResult) return
                try {
                    activity.waitingResult = true
                    camera.takePicture(null, null, CapturePictureCallback(activity))
                } catch (ignore: Exception) {
                    // If taking the picture throws, the camera is released and opened again.
                    activity.releaseCamera()
                    activity.openCamera()
                }
            }
            1 -> {
                val dialog = target as CustomKeyBroadPop // com.huawei.common.widget.keyboard.CustomKeyBroadPop
                dialog.dismiss()
            }
            2 -> {
                val menuManager = target as MenuDialogManager // com.huawei.astp.garsarex.ui.MenuDialogManager
                MenuDialogManager.onReloadClick(menuManager, view)
            }
            3 -> {
                val activity = target as BuyAirTimeActivity // com.huawei.digitalpayment.buyairtime.activity.BuyAirTimeActivity
                // A mobile selection pays for the stored login phone number; otherwise the number
                // typed in inputOtherPhone is used.
                if (activity.isMobileSelected) {
                    // Continues only if a preset amount is selected (position is not -1) or an
                    // amount has been typed.
                    if (activity.adapter.selectedPosition != -1
                        || !TextUtils.isEmpty(activity.binding.inputAmount.text)
                    ) {
                        val price: BuyAirtimeAmountListResp.BuyAirtimeAmountResp.Operator.Price?
                        var balanceNum: String?
                        balanceNum = activity.amountListResp.customPriceId
                        // A typed amount takes priority. balanceNum stays customPriceId for a
                        // typed amount and becomes the preset's priceId otherwise.
                        val v = activity.binding.inputAmount.text
                        if (TextUtils.isEmpty(v)) {
                            val adapter: BuyAirtimeAmountListAdapter = activity.adapter
                            // selectedPosition is not -1 here, because inputAmount is empty and
                            // the outer check passed; null items leave price null, and the !! then
                            // throws.
                            price = adapter.items?.get(adapter.selectedPosition)
                            val amount = price!!.finalPrice
                            balanceNum = price.priceId
                            val reportViewModel: ReportViewModel? = ReportTracker.viewModel
                            // inputAmount is empty here, so the reported source is always "click".
                            ReportTracker.Holder.INSTANCE.reportColumnsVarargs("click_Lv2TopupPg_next", "Airtime", "Self", if (TextUtils.isEmpty(activity.binding.inputAmount.text)) "click" else "input", amount)
                            // For the self branch, the payee is the stored recent login phone
                            // number.
                            activity.payAirtime(
                                amount,
                                PreferenceStore.getInstance("").getString2("recent_login_phone_number"), balanceNum
                            )
                        } else {
                            val reportViewModel: ReportViewModel? = ReportTracker.viewModel
                            // inputAmount is non-empty here, so the reported source is always
                            // "input".
                            ReportTracker.Holder.INSTANCE.reportColumnsVarargs("click_Lv2TopupPg_next", "Airtime", "Self", if (TextUtils.isEmpty(activity.binding.inputAmount.text)) "click" else "input", v)
                            activity.payAirtime(
                                v,
                                PreferenceStore.getInstance("").getString2("recent_login_phone_number"), balanceNum
                            )
                        }
                    } else {
                        // Neither a preset nor a typed amount is present.
                        ToastUtils2.show(1, activity.getString(R.string.enter_amount))
                    }
                } else {
                    val phone = activity.binding.inputOtherPhone.text
                    var balanceNum: String?
                    balanceNum = activity.amountListResp.customPriceId
                    // The amount is checked before the phone number: with no amount and an empty
                    // phone field, only the enter-amount toast appears.
                    if (activity.adapter.selectedPosition == -1
                        && TextUtils.isEmpty(activity.binding.inputAmount.text)
                    ) {
                        ToastUtils2.show(1, activity.getString(R.string.enter_amount))
                    } else if (TextUtils.isEmpty(phone)) {
                        ToastUtils2.show(1, activity.getString(R.string.please_enter_mobile_number))
                    } else {
                        // A typed amount is used as entered; when it is empty, the selected
                        // preset's finalPrice and priceId are used instead.
                        var amount = activity.binding.inputAmount.text
                        if (TextUtils.isEmpty(amount)) {
                            val adapter: BuyAirtimeAmountListAdapter = activity.adapter
                            val price = adapter.items?.get(adapter.selectedPosition)
                            amount = price!!.finalPrice
                            balanceNum = price.priceId
                        }
                        // Any PhoneNumberException raised in this block shows the correct-number
                        // toast; the report call comes first, so the event is recorded even when
                        // the number is rejected.
                        try {
                            val reportViewModel: ReportViewModel? = ReportTracker.viewModel
                            // Reported as "Other". The source is "click" when the amount came from
                            // a preset and "input" when it was typed.
                            ReportTracker.Holder.INSTANCE.reportColumnsVarargs("click_Lv2TopupPg_next", "Airtime", "Other", if (TextUtils.isEmpty(activity.binding.inputAmount.text)) "click" else "input", amount)
                            activity.payAirtime(amount, PhoneNumberUtils.trimCountryPrefix(phone), balanceNum)
                        } catch (e: PhoneNumberException) {
                            ToastUtils2.show(1, activity.getString(R.string.please_enter_correct_mobile_number))
                        }
                    }
                }
            }
            4 -> {
                val dialog = target as CouponDialog
                dialog.dismiss()
            }
            else -> {
                val typeSelectView = target as TypeSelectView // com.huawei.digitalpayment.customer.viewlib.view.TypeSelectView
                typeSelectView.hide()
            }
        }
    }
}
