/*
 * A second type-coded click listener: the integer given at construction picks one of eight
 * actions, and the target must be of the type that branch casts to. The branches close screens,
 * open pickers and routes, flip a list's order, confirm a deactivation through a dialog, or save a
 * receive-code screen as an image. The confirmation dialog's positive button is wired to the
 * ClickActionListener imported from app.ui.listeners, with type 7.
 */
package app.ui.listeners2;

import app.analytics.AnalyticsLogger;
import app.article.ArticleAdapter;
import app.chat3.SharedPrefs;
import app.permission.LoadingDialog2;
import app.report.MyanmarStringResolver;
import app.report.TimeUtils;
import app.router.Router;
import app.ui.listeners.ClickActionListener;
import ui.listeners.NationalityPickListener;

import toast.ToastUtils2;

import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.blankj.utilcode.util.ImageUtils;

import com.huawei.astp.garsarex.ui.PreviewImageActivity;
import com.huawei.common.widget.dialog.TipsDialog;
import com.huawei.digitalpayment.customer.login_module.R;
import com.huawei.digitalpayment.customer.login_module.registerverify.fromkyc.RegisterInputInfoOldKycActivity;
import com.huawei.digitalpayment.customer.login_module.widget.NormalDataSelectDialog;
import com.huawei.digitalpayment.paybill.activity.PayBillActivity;
import com.huawei.ethiopia.finance.od.fragment.CreditPayContractsFragment;
import com.huawei.kbz.chat.contact.ContactFriendActivity;
import com.huawei.kbz.official_account.SearchHistoryArticleActivity;
import com.huawei.module_basic_ui.adpop.AdDialog;
import com.huawei.qrcode.receive.ReceiveCodeActivity;

import java.util.Collections;

public final class DelegatingClickListener implements View.OnClickListener {
    public final Object target;
    public final int type;

    public DelegatingClickListener(Object target, int typeIdentifier) {
        type = typeIdentifier;
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        // Codes 0 to 6 are explicit; every other code is treated as the receive-code screen.
        switch (type) {
            case 0:
                AdDialog adDialog = (AdDialog) this.target;
                adDialog.dismiss();
                break;
            case 1:
                RegisterInputInfoOldKycActivity activity = (RegisterInputInfoOldKycActivity) target;
                // Opens the nationality picker; NationalityPickListener handles the pick, and
                // lastSelectedSubIndex preselects the earlier choice.
                NormalDataSelectDialog.showSelectDialog(
                        activity,
                        activity.nationalityOptions,
                        activity.getString(R.string.login_nationality),
                        new NationalityPickListener(activity),
                        activity.lastSelectedSubIndex);
                break;
            case 2:
                PreviewImageActivity previewActivity = (PreviewImageActivity) target;
                previewActivity.finish();
                break;
            case 3:
                PayBillActivity payActivity = (PayBillActivity) target;
                // Simulates a tap on the confirm button so the same confirm handler runs rather
                // than a second path.
                payActivity.binding.confirmButton.performClick();
                break;
            case 4:
                ContactFriendActivity friendActivity = (ContactFriendActivity) target;
                // The request badge is hidden and the current server time is stored under
                // NEW_REQUEST_UPDATE_TIME_INNER before the new-friend route opens, so the time is
                // saved even if navigation fails.
                friendActivity.binding.tvRequestCount.setVisibility(View.GONE);
                SharedPrefs.put(TimeUtils.getServerTime().getTime(), "NEW_REQUEST_UPDATE_TIME_INNER");
                Router.navigate(friendActivity, "/chat/new_friend", null, null);
                break;
            case 5:
                SearchHistoryArticleActivity searchActivity = (SearchHistoryArticleActivity) target;
                ArticleAdapter articleAdapter = searchActivity.adapter;
                // Reverses the adapter's list in place and refreshes every row, since all
                // positions change.
                Collections.reverse(articleAdapter.items);
                articleAdapter.notifyDataSetChanged();

                CharSequence orderText = searchActivity.binding.orderLabel.getText();
                // The label's text decides the direction: if it shows the positive-order string it
                // switches to negative with the matching icon; any other text, including the
                // negative string, switches back to positive. Label and icon always change
                // together.
                if (TextUtils.equals(orderText, MyanmarStringResolver.getStringResource(com.huawei.kbz.chat.R.string.positive_order))) {
                    searchActivity.binding.orderLabel.setText(MyanmarStringResolver.getStringResource(com.huawei.kbz.chat.R.string.negative_order));
                    searchActivity.binding.orderIcon.setImageDrawable(searchActivity.getResources().getDrawable(com.huawei.kbz.chat.R.mipmap.negative_order));
                } else {
                    searchActivity.binding.orderLabel.setText(MyanmarStringResolver.getStringResource(com.huawei.kbz.chat.R.string.positive_order));
                    searchActivity.binding.orderIcon.setImageDrawable(searchActivity.getResources().getDrawable(com.huawei.kbz.chat.R.mipmap.positive_order));
                }

                break;
            case 6:
                CreditPayContractsFragment contractsFragment = (CreditPayContractsFragment) target;
                String message = contractsFragment.getString(com.huawei.ethiopia.finance.R.string.please_confirm_to_deactivate_telebirr_endekise_service);
                String buttonText = contractsFragment.getString(com.huawei.ethiopia.finance.R.string.designstandard_cancel);
                String rightButtonText = contractsFragment.getString(com.huawei.ethiopia.finance.R.string.designstandard_confirm);
                // The confirm action comes from the app.ui.listeners ClickActionListener with type
                // 7, which is a different class from the one in this package.
                ClickActionListener action = new ClickActionListener(contractsFragment, 7);
                TipsDialog dialog = new TipsDialog(0);
                dialog.title = null;
                dialog.content = message;
                dialog.negativeText = buttonText;
                dialog.positiveText = rightButtonText;
                // Cancel gets no listener, so it only closes the dialog.
                dialog.negativeListener = null;
                dialog.positiveListener = action;
                // Shown through the fragment's child manager under the tag "tipsDialog".
                dialog.show(contractsFragment.getChildFragmentManager(), "tipsDialog");
                break;
            default:
                ReceiveCodeActivity receiveActivity = (ReceiveCodeActivity) target;
                // While the activity reports it is loading, the click does nothing, not even the
                // analytics event.
                if (!receiveActivity.loading) {
                    AnalyticsLogger.logEvent("Receive_Save_Page_V1");
                    LoadingDialog2 loadingDialog = new LoadingDialog2(receiveActivity);
                    // Once storage may be written, the shown code is saved to the album as an image.
                    loadingDialog.requestStoragePermission(granted -> {
                        // The root view is rendered to a bitmap and saved to the album as JPEG;
                        // the success toast appears only when saving returns a result, and denial
                        // or failure stays silent.
                        if (granted && ImageUtils.save2Album(ImageUtils.view2Bitmap(receiveActivity.binding.rootView),
                                Bitmap.CompressFormat.JPEG) != null) {
                            ToastUtils2.show(Toast.LENGTH_LONG, receiveActivity.getString(com.huawei.qrcode.R.string.qrcode_qr_code_saved_successfully));
                        }
                    });
                }
                break;
        }
    }
}
