/*
 * Handles clicks from many screens with one listener whose actionId decides both what param must
 * be and what the click does. The actions run from clearing merchant-payment history and
 * forwarding banner clicks to starting a full loan repayment, toggling a photo preview's bars and
 * sending a logout request. Any actionId outside 0 to 8 falls through to showing TypeSelectView
 * options. The preview and logout branches keep state on the object they are given: cached
 * animators with a shown flag, and a lazily created view model. A param that does not match its
 * actionId throws a ClassCastException on click.
 */
package app.listeners

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.os.Bundle
import android.text.TextUtils
import android.util.Property
import android.view.View
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.ViewModelProvider
import app.analytics.AnalyticsLogger
import app.callback.LogUploadCallback
import app.home2.LogoutObserver
import app.router.Router
import app.util3.PreferenceStore
import album.preview.PreviewController
import com.huawei.common.widget.banner.CycleViewPager
import com.huawei.digitalpayment.customer.homev6.fragment.MyFragment
import com.huawei.digitalpayment.customer.homev6.viewmodel.LogoutViewModel
import com.huawei.digitalpayment.customer.login_module.upgrade.MultiCaseObserver
import com.huawei.digitalpayment.customer.login_module.upgrade.UpgradeActivity
import com.huawei.digitalpayment.payformerchant.activity.PayForMerchantActivity
import com.huawei.digitalpayment.payformerchant.viewmodel.PayForMerchantViewModel
import com.huawei.ethiopia.finance.loan.activity.ContractDetailActivity
import com.huawei.kbz.chat.contact.ChatSettingActivity
import com.huawei.kbz.chat.widget.ConversationInputPanel
import com.huawei.module_checkout.p2ptransfer.activity.P2PTransferPayActivity
import com.huawei.digitalpayment.customer.viewlib.view.TypeSelectView
import finance.ui.FinanceHelper
import report.ReportTracker

/**
 * 按 actionId 分发各页面的点击事件。
 */
class ActionClickListener2(
    val param: Any,
    val actionId: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {

        when (actionId) {

            0x0 -> {
                val activity = param as com.huawei.digitalpayment.payformerchant.activity.PayForMerchantActivity

                val viewModel: PayForMerchantViewModel = activity.viewModel

                // The stored history is removed first and the LiveData then set to null, so
                // observers see no history and a later read of the store finds none either.
                PreferenceStore.getInstance("").remove(PayForMerchantViewModel.getHistoryKey())

                viewModel.historyLiveData.setValue(null)
            }

            0x1 -> {
                // Banner 点击
                val dotsAdapterInner = param as com.huawei.common.widget.banner.CycleViewPager.BannerAdapter
                val outer = dotsAdapterInner.outer
                // In cycle mode the pager position is one ahead of the item list, e.g. position 3
                // maps to items[2]; otherwise position 3 maps to items[3].
                val data = if (outer.isCycle) {
                    outer.items[outer.currentPosition - 1]
                } else {
                    outer.items[outer.currentPosition]
                }
                // The clicked view is passed on together with the chosen item.
                outer.onItemClickListener.onBannerClick(data, v)
            }

            0x2 -> {
                val upgradeActivity = param as com.huawei.digitalpayment.customer.login_module.upgrade.UpgradeActivity

                // Exactly one of the three photo flags is left true before the picture dialog
                // opens, so the third one (the personal photo) is the one acted on.
                upgradeActivity.isSubmitting = false
                upgradeActivity.isLoaded = false
                upgradeActivity.isVerified = true

                upgradeActivity.showPicSelectDialog()
            }

            0x3 -> {
                val activity = param as com.huawei.ethiopia.finance.loan.activity.ContractDetailActivity

                // 上报统计
                AnalyticsLogger.logEvent(
                    FinanceHelper.mapBankCode(activity.bankCode) + "_contractID_repay_AMT_v1"
                )

                ReportTracker.Holder.INSTANCE.reportColumnsVarargs(
                    "Loan_Input_payAll_amount-Confirm",
                    "lv2`_repay_button",
                    activity.bankCode,
                    ""
                )

                // 构造跳转参数
                val bundle = android.os.Bundle(3)
                // Bundle(3) only sets the initial capacity; the six entries added here still fit
                // because a Bundle grows as needed.
                bundle.putString("repaymentAmount", activity.repaymentInfo.getRepaymentAmount())
                // Both yes flags are sent as the string "Y", marking a full repayment that may be
                // made in advance.
                bundle.putString("isFullRepayment", "Y")
                bundle.putString("statementId", activity.repaymentInfo.getStatementId())
                bundle.putString("bankCode", activity.bankCode)
                bundle.putString("contractId", activity.contractId)
                bundle.putString("allowRepayInAdvance", "Y")

                // 跳转还款页面
                Router.navigateInternal(
                    activity.activityContext,
                    "/finance/repayLoan",
                    bundle,
                    null,
                    0,
                    1113
                )
            }

            0x4 -> {
                val activity = param as com.huawei.kbz.chat.contact.ChatSettingActivity
                activity.finish()
            }

            0x5 -> {

                val activity = param as com.huawei.module_checkout.p2ptransfer.activity.P2PTransferPayActivity
                // The flag is set even when no URL is stored, since it comes before the check
                // below.
                activity.openOdClicked = true
                val url = PreferenceStore.getInstance("").getString("openOdUrl")
                // A null or empty stored URL means nothing is opened.
                if (!TextUtils.isEmpty(url)) {
                    Router.navigate(activity, url, null, null)
                }
            }

            0x6 -> {

                val controller = param as PreviewController

                // 任一动画正在执行时忽略点击
                val showAnimator = controller.showAnimator

                // A null animator counts as idle, since it has not been built yet.
                if (showAnimator == null || !showAnimator.isStarted) {

                    val hideAnimator = controller.hideAnimator

                    if (hideAnimator == null || !hideAnimator.isStarted) {

                        if (controller.barsShown) {
                            // 隐藏顶部栏与底部栏
                            val existing = controller.hideAnimator
                            // Each animator is built on first use and reused afterwards, so bar
                            // heights are read only once; e.g. a header of 120 px and a bottom bar
                            // of 80 px slide to -120 and 80 while the overlay fades from 1 to 0
                            // over 250 ms.
                            if (existing == null) {
                                val topHeight = controller.viewHolder.header.height
                                val bottomHeight = controller.viewHolder.bottomBar.height
                                val set = AnimatorSet()
                                controller.hideAnimator = set
                                val property: Property<View, Float> = View.TRANSLATION_Y
                                set.playTogether(
                                    ObjectAnimator.ofFloat(controller.viewHolder.header, property, 0.0f, (-topHeight).toFloat()),
                                    ObjectAnimator.ofFloat(controller.viewHolder.bottomBar, property, 0.0f, bottomHeight.toFloat()),
                                    ObjectAnimator.ofFloat(controller.viewHolder.overlay, View.ALPHA, 1.0f, 0.0f)
                                )
                                controller.hideAnimator.setDuration(250L).start()
                            } else {
                                existing.start()
                            }
                            // barsShown flips as soon as the animation starts, not when it ends;
                            // the started checks above keep a second click from acting on the
                            // half-finished state.
                            controller.barsShown = false
                        } else {
                            // 显示顶部栏与底部栏
                            val existing = controller.showAnimator
                            // The show animator plays the hide movement in reverse, bringing the
                            // header and bottom bar back to 0 and the overlay to full opacity.
                            if (existing == null) {
                                val topHeight = controller.viewHolder.header.height
                                val bottomHeight = controller.viewHolder.bottomBar.height
                                val set = AnimatorSet()
                                controller.showAnimator = set
                                val property: Property<View, Float> = View.TRANSLATION_Y
                                set.playTogether(
                                    ObjectAnimator.ofFloat(controller.viewHolder.header, property, (-topHeight).toFloat(), 0.0f),
                                    ObjectAnimator.ofFloat(controller.viewHolder.bottomBar, property, bottomHeight.toFloat(), 0.0f),
                                    ObjectAnimator.ofFloat(controller.viewHolder.overlay, View.ALPHA, 0.0f, 1.0f)
                                )
                                controller.showAnimator.setDuration(250L).start()
                            } else {
                                existing.start()
                            }
                            controller.barsShown = true
                        }
                    }
                }
            }

            0x7 -> {
                val inputPanel= param as com.huawei.kbz.chat.widget.ConversationInputPanel
                // Cancelling a reply clears the message being replied to and hides its preview
                // row.
                inputPanel.replyMessage = null
                inputPanel.replyContainer.visibility = View.GONE
            }

            0x8 -> {

                val fragment = param as com.huawei.digitalpayment.customer.homev6.fragment.MyFragment
                // MyFragment 中处理登出逻辑
                if (fragment.logoutViewModel == null) {
                    val vm = ViewModelProvider(fragment.hostActivity).get(LogoutViewModel::class.java)
                    fragment.logoutViewModel = vm

                    // distinctUntilChanged keeps repeated equal values from reaching the
                    // observers.
                    vm.logoutSuccess.distinctUntilChanged()
                        .observe(fragment.viewLifecycleOwner, LogoutObserver())

                    vm.logoutInProgress.distinctUntilChanged()
                        .observe(
                            fragment.viewLifecycleOwner,
                            MultiCaseObserver(fragment, 0x2)
                        )
                }

                val vm = fragment.logoutViewModel!!
                // In-progress is set before the request is sent, so the progress observer reacts
                // before the request goes out.
                vm.logoutInProgress.setValue(true)

                @Suppress("UNCHECKED_CAST")
                val callback = LogUploadCallback(vm) as app.net.RequestCallback<com.huawei.digitalpayment.customer.homev6.model.BaseModel>
                // The request handle is kept on the view model, and the callback is built with
                // that same view model.
                vm.logoutRequest = vm.logoutRepository.sendRequest(callback)
            }

            else -> {
                val typeSelectView = param as com.huawei.digitalpayment.customer.viewlib.view.TypeSelectView
                typeSelectView.showOptions()
            }
        }
    }

}
