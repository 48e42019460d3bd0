/*
 * Dispatches a click by kind to one of several screens, with the target object cast to the type
 * that kind expects. The kinds close the CNET payment screen, open the group description editor,
 * confirm a loan amount, or request location before an H5 payment. Others open repayment
 * confirmation from a contract dialog, hide an album folder list, or open the Visa PAN PIN screen,
 * and by default toggle a function group's list. Each case casts without checking, so a wrong kind
 * for the target fails with ClassCastException.
 */
package app.listeners;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.huawei.album.ui.AlbumActivity;
import com.huawei.digitalpayment.customer.homev6.activity.MyVisaPanActivity;
import com.huawei.digitalpayment.customer.homev6.databinding.Homev5LifeGroupFunctionBinding;
import com.huawei.digitalpayment.payformerchant.activity.PayCNetActivity;
import com.huawei.ethiopia.finance.loan.activity.ApplyLoanProductActivity;
import com.huawei.ethiopia.finance.repayment.activity.FinanceRepaymentActivity;
import com.huawei.ethiopia.finance.repayment.dialog.LoanContractDialog;
import com.huawei.ethiopia.finance.repayment.resp.ContractResp;
import com.huawei.kbz.chat.groupChat.EditGroupDesActivity;
import com.huawei.kbz.chat.groupChat.GroupChatInfoActivity;
import com.huawei.module_checkout.htmlpay.activity.PayConfirmLocationCallback;
import com.huawei.module_checkout.htmlpay.activity.YijieH5PayConfirmActivityActivity;
import app.analytics.AnalyticsLogger;
import finance.ui.FinanceHelper;
import app.router.Router;
import location.LocationFragmentLauncher;
import report.ReportTracker;

import java.util.ArrayList;

public final class MultiClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public MultiClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0:
                PayCNetActivity payCNetActivity = (PayCNetActivity) target;
                payCNetActivity.finish();
                break;
            case 1:
                GroupChatInfoActivity groupChatInfoActivity = (GroupChatInfoActivity)target;
                new ArrayList<>(groupChatInfoActivity.groupUserInfos);
                // The bundle carries the owner flag, creator id, numeric and open group ids and
                // the current notice text, all read from the activity at click time.
                Bundle groupBundle = new Bundle();
                groupBundle.putBoolean("isGroupLeader", groupChatInfoActivity.isOwner);
                groupBundle.putSerializable("createId", groupChatInfoActivity.creatorId);
                groupBundle.putLong("groupId", groupChatInfoActivity.groupNumericId);
                groupBundle.putString("openId", groupChatInfoActivity.groupId);
                groupBundle.putString("description",
                        TextUtils.isEmpty(groupChatInfoActivity.binding.noticeText.getText().toString())
                                ? ""
                                : groupChatInfoActivity.binding.noticeText.getText().toString());
                Intent intent = new Intent(groupChatInfoActivity, EditGroupDesActivity.class);
                intent.putExtras(groupBundle);
                // Request code 4 lets the activity pick out the editor's result in
                // onActivityResult.
                groupChatInfoActivity.startActivityForResult(intent, 4);
                break;
            case 2:
                ApplyLoanProductActivity loanPackageActivity =
                        (ApplyLoanProductActivity) target;
                // The event name is the mapped bank code plus "_loan_AMT_confirm_v1", so each bank
                // gets its own event.
                AnalyticsLogger.logEvent(FinanceHelper.mapBankCode(
                                loanPackageActivity.loanBank) + "_loan_AMT_confirm_v1");
                // Product id, product name and bank code are reported in that order as columns of
                // "Loan_Confirm_amount".
                ReportTracker.Holder.INSTANCE.reportColumnsVarargs("Loan_Confirm_amount",
                        new String[] {
                                loanPackageActivity.loanProduct.getProductId(),
                                loanPackageActivity.loanProduct.getProductName(),
                                loanPackageActivity.loanBank});
                // Request code 100 returns the biometric PIN result to the loan activity.
                Router.navigateInternal(loanPackageActivity,
                        "/loginModule/openBiometricIdentifyPin",
                        null,
                        null,
                        0, 100);
                break;
            case 3:
                YijieH5PayConfirmActivityActivity yijieH5PayConfirmActivityActivity =
                        (YijieH5PayConfirmActivityActivity) target;
                LocationFragmentLauncher locationFragmentLauncher = LocationFragmentLauncher.INSTANCE;
                // PayConfirmLocationCallback receives the location for the H5 pay confirm screen.
                PayConfirmLocationCallback manifestContext_ = new PayConfirmLocationCallback(yijieH5PayConfirmActivityActivity);
                locationFragmentLauncher.requestLocation(yijieH5PayConfirmActivityActivity,
                        manifestContext_);
                break;
            case 4:
                LoanContractDialog loanContractDialog = (LoanContractDialog) target;
                // Without a listener the click does nothing; with one, its activity must be a
                // FinanceRepaymentActivity and its data a ContractResp.
                if (loanContractDialog.listener != null) {
                    FinanceRepaymentActivity repaymentActivity =
                            (FinanceRepaymentActivity) loanContractDialog.listener.activity;
                    Bundle bundle = new Bundle(1);
                    bundle.putSerializable("contractResp", (ContractResp) loanContractDialog.listener.data);
                    // The repayment type is the text currently shown in the selector, not a code.
                    bundle.putString("rePaymentType",
                            repaymentActivity.binding.serviceTypeSelector.getText().toString());
                    Router.navigate(null,
                            "/finance/repaymentConfirmation", bundle, null);
                }
                break;
            case 5:
                AlbumActivity albumActivity = (AlbumActivity) target;
                // The check makes a click with the list already hidden do nothing.
                if (albumActivity.folderListShown) {
                    albumActivity.hideFolderList();
                }
                break;
            case 6:
                MyVisaPanActivity visaPanActivity = (MyVisaPanActivity) target;
                Bundle sdkBundle = new Bundle(1);
                sdkBundle.putInt("type", 1);
                // Type 1 with request code 1001 separates this entry from kind 2 of
                // ActionClickListener, which uses type 2 and 1002.
                Router.navigateInternal(visaPanActivity, "/mainModule/pinVisaPan", sdkBundle, null, 0, 1001);
                break;
            default:
                Object tag = v.getTag();
                Homev5LifeGroupFunctionBinding functionBinding = (Homev5LifeGroupFunctionBinding) target;
                // The view tag holds the toggle state. A null tag hides the list (GONE),
                // turns the icon to 90 and stores "hide". The next click sees the tag, shows the
                // list (VISIBLE), turns the icon to -90 and clears the tag. Other code must
                // not reuse this tag.
                int visible = tag == null ? View.GONE : View.VISIBLE;
                functionBinding.recycler.setVisibility(visible);
                float rotation = tag == null ? 90 : -90;
                functionBinding.icon.setRotation(rotation);
                String tag_ = tag == null ? "hide" : null;
                v.setTag(tag_);
                break;
        }
    }
}
