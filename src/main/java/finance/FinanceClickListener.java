/*
 * Handles clicks for two fragments, chosen by the page type passed in: 0 for the credit-pay home
 * page, any other value for the checkout page. The host fragment is cast to match. On the
 * credit-pay page a click opens an upgrade-level dialog when reference data asks for one.
 * Otherwise it logs analytics and a report, then navigates to the finance agreement page with the
 * title, protocol URL, lender id and bank code. On the checkout page it opens deposit cash and
 * leaves the checkout.
 */
package finance;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;

import app.analytics.AnalyticsLogger;
import app.router.Router;
import finance.ui.FinanceHelper;
import report.ReportTracker;

import com.huawei.digitalpayment.customer.cache.BasicConfig;
import com.huawei.digitalpayment.customer.dialog.UpgradeDialog;
import com.huawei.ethiopia.finance.od.activity.CreditPayHomeFragment;
import com.huawei.module_checkout.R;
import com.huawei.module_checkout.checkstand.fragment.CheckStandFragment;

public final class FinanceClickListener implements View.OnClickListener {

    public final int pageType;

    public final Fragment hostFragment;

    public FinanceClickListener(Fragment hostFragment, int pageType) {
        this.pageType = pageType;
        this.hostFragment = hostFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.pageType) {
            case 0: {
                CreditPayHomeFragment creditPayHomeFragment = (CreditPayHomeFragment) this.hostFragment;
                String needUpgradeLevel = BasicConfig.getInstance().getReferenceData().get(
                        "needUpgradeLevel"
                );

                // Only the exact string "true" shows the upgrade dialog; a missing, empty or other
                // value continues to activation.
                if (!TextUtils.isEmpty(needUpgradeLevel) && needUpgradeLevel.equals("true")) {
                    String promptText = creditPayHomeFragment.getString(
                            R.string.update_level_prompt_uses_financial_services
                    );
                    // Page type 0 makes the dialog's confirm button open the upgrade-level page.
                    LevelNotifyClickListener listener = new LevelNotifyClickListener(0);
                    String confirmText = creditPayHomeFragment.getString(
                            R.string.go_upgrade_level
                    );
                    UpgradeDialog upgradeDialog = new UpgradeDialog();
                    upgradeDialog.content = promptText;
                    upgradeDialog.confirmListener = listener;
                    upgradeDialog.confirmText = confirmText;
                    upgradeDialog.show(
                            creditPayHomeFragment.getChildFragmentManager(),
                            "UpgradeLevelDialog");
                    // Returning here skips all analytics and navigation for users who still need
                    // to upgrade.
                    return;
                }
                AnalyticsLogger.logEvent("OD_" + FinanceHelper.mapBankCode(creditPayHomeFragment.bankCode) + "_active_v1");
                com.huawei.csm.viewmodel.ReportViewModel viewModel = ReportTracker.viewModel;
                // The bank code and two fixed labels become report dimensions COLUMN1 to COLUMN3
                // in this order.
                ReportTracker.Holder.INSTANCE.reportColumnsVarargs(
                        "click_Lv2FinancePg_self_activation",
                        creditPayHomeFragment.bankCode, "finance_overdraft", "self registration"
                );
                // The bundle starts with id finance_overdraft; the agreement title and the
                // product's protocol URL, lender id and bank code are added to it.
                Bundle bundle = androidx.core.os.BundleKt.bundleOf(kotlin.TuplesKt.to("id", "finance_overdraft"));
                bundle.putString("agreementTitle",
                        creditPayHomeFragment.getString(com.huawei.ethiopia.finance.R.string.activate_endekise));
                bundle.putString("protocolUrl", creditPayHomeFragment.productInfo.protocolUrl);
                bundle.putString("fundsLenderId", creditPayHomeFragment.fundsLenderId);
                bundle.putString("bankCode", creditPayHomeFragment.bankCode);
                Router.navigate(
                        null,
                        "/finance/financeAgreement",
                        bundle, null);
                return;
            }
            default: {
                CheckStandFragment checkStandFragment = (CheckStandFragment) this.hostFragment;
                Router.navigate(null, "/cashModule/depositCash", null, null);
                // The deposit page is requested first, then the host handles back, so the checkout
                // is dismissed as the deposit page opens.
                checkStandFragment.host.onBackPressed();
            }
        }
    }
}
