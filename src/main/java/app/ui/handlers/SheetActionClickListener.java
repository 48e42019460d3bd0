/*
 * Second click dispatcher with the same shape: the constructor stores a target and an integer
 * type, and onClick casts the target to the class that type expects before running its branch. The
 * branches stamp the friend-request time and navigate, reset a history filter, open birth-date and
 * region pickers, pick a contact or the camera, continue a payment by funds source, report an
 * event, clear search text, or share a product. Types 2 and 4 do nothing, and any value outside 0
 * to 10 takes the default share branch. AddMenuClickListener installs type 0 on its popup.
 */
package app.ui.handlers;

import app.router.Router;
import app.report.TimeUtils;
import app.chat3.SharedPrefs;
import app.ui.actions.FilterPopup;
import app.listeners5.DatePickerConfirmListener;
import app.checkout.PinCallback;
import app.contacts2.ContactHelper;
import org.greenrobot.eventbus.EventBus;
import com.alibaba.android.arouter.launcher.ARouter;
import app.share.ShareDialogHelper;
import guard.ClickGuard;
import toast.ToastUtils2;
import location.LocationFragmentLauncher;
import report.ReportTracker;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.huawei.common.widget.dialog.date.DatePickerDialog;
import com.huawei.digitalpayment.customer.cache.BasicConfig;
import com.huawei.digitalpayment.customer.homev6.activity.EditFunctionActivity;
import com.huawei.digitalpayment.customer.httplib.bean.MerchantAppIdBean;
import com.huawei.digitalpayment.customer.httplib.response.FundsSourceInfoDisplay;
import com.huawei.digitalpayment.customer.login_module.registerverify.RegisterInputInfoActivity;
import com.huawei.digitalpayment.customer.login_module.upgrade.UpGradeSubActivity;
import com.huawei.digitalpayment.schedule.activity.CreateAutomaticPaymentActivity;
import com.huawei.kbz.chat.chat_list.ChatListFragment;
import com.huawei.kbz.chat.chat_room.CameraPreviewActivity;
import com.huawei.kbz.chat.chat_room.ChatFragment;
import com.huawei.module_checkout.R;
import com.huawei.module_checkout.checkstand.fragment.CheckStandFragment;
import com.huawei.module_checkout.confirm.ConfirmPayCallback;
import com.huawei.module_checkout.confirm.PaymentConfirmActivity;

import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;

import org.json.JSONObject;

/**
 * Additional click action dispatcher.
 * <p>
 * Handles clicks for several screens via a type-based switch on the
 * {@link #actionType} field.
 */
public final class SheetActionClickListener implements View.OnClickListener {

    /**
     * Values 0 to 10 have their own cases; every other value shares a product.
     */
    public final int actionType;
    /**
     * Cast unchecked in each branch, so its class must match actionType.
     */
    public final Object target;

    public SheetActionClickListener(Object target, int actionType) {
        this.actionType = actionType;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        // Declared outside the switch but assigned and used only in the default branch.
        ShareDialogHelper shareHelper;
        switch (actionType) {
            case 0: {
                // Record timestamp and navigate to friend request list in ChatListFragment
                ChatListFragment fragment = (ChatListFragment) target;
                Date serverTime = TimeUtils.getServerTime();
                // Stores the server time in milliseconds under NEW_REQUEST_UPDATE_TIME before the
                // list opens, so the stamp does not depend on the device clock.
                SharedPrefs.put(serverTime.getTime(), "NEW_REQUEST_UPDATE_TIME");
                Router.navigate(null, "/chat/new_friend", null, null);
                break;
            }
            case 1: {
                // Clear the filter value, post it and dismiss the popup
                FilterPopup popup = (FilterPopup) target;
                com.huawei.module_history.RecordQueryParams params = popup.filterResult;
                // Only timeFilter is cleared, and the same params object, with its other fields
                // kept, is posted to EventBus subscribers for its type.
                params.timeFilter = null;
                EventBus.getDefault().post(params);
                popup.dismiss();
                break;
            }
            case 2: {
                // No action
                break;
            }
            case 3: {
                // Show date picker in RegisterInputInfoActivity
                RegisterInputInfoActivity activity = (RegisterInputInfoActivity) target;
                if (!ClickGuard.isFastClick(-1)) {
                    Calendar minCalendar = Calendar.getInstance();
                    // Calendar field 1 is Calendar.YEAR. In current year Y the allowed range runs
                    // from Y-120 to Y-18, and both ends keep today's month and day.
                    int currentYear = minCalendar.get(1);
                    minCalendar.set(1, currentYear - 120);
                    Calendar maxCalendar = Calendar.getInstance();
                    maxCalendar.set(1, currentYear - 18);
                    // A null calendar starts at the maximum, the youngest allowed age; an existing
                    // value is reused as the initial selection.
                    if (activity.calendar == null) {
                        activity.calendar = maxCalendar;
                    }
                    com.blankj.utilcode.util.KeyboardUtils.hideSoftInput(activity);
                    // Changes the process-wide default locale to the activity's resource locale,
                    // which affects every later default-locale formatting call, not only this
                    // dialog.
                    Locale.setDefault(activity.getResources().getConfiguration().locale);
                    DatePickerDialog dialog = new DatePickerDialog(null, minCalendar, maxCalendar, activity.calendar);
                    // The confirm listener gets both the activity and the dialog, so the picked
                    // date can be handed back to the screen.
                    dialog.confirmListener = new DatePickerConfirmListener(activity, dialog);
                    dialog.show(activity.getSupportFragmentManager(), "");
                }
                break;
            }
            case 4: {
                // kind 4: SearchView.j's own internal runnable, merged here; nothing in the app builds this kind
                break;
            }
            case 5: {
                UpGradeSubActivity activity = (UpGradeSubActivity) target;
                // Opens the region picker with no fast-click check.
                activity.addressPicker.showRegionPicker();
                break;
            }
            case 6: {
                CreateAutomaticPaymentActivity activity = (CreateAutomaticPaymentActivity) target;
                // The contact pick reports through a PinCallback built with the activity and the
                // value 1.
                ContactHelper.pickPhoneNumber(activity, new PinCallback(activity, 1));
                break;
            }
            case 7: {
                // Open camera preview in ChatFragment
                ChatFragment fragment = (ChatFragment) target;
                // Only a single chat whose contact no longer exists sends the system message;
                // group chats and existing contacts open the camera.
                if (TextUtils.equals(fragment.chatType, "Single") && !ChatFragment.isContactExist(fragment.chatId)) {
                    fragment.sendDeleteFriendSysMessage();
                } else {
                    Intent intent = new Intent(fragment.getContext(), CameraPreviewActivity.class);
                    // Request code 7 identifies the camera result when it returns to the fragment.
                    fragment.startActivityForResult(intent, 7);
                }
                break;
            }
            case 8: {
                // Continue payment depending on the funds source in PaymentConfirmActivity
                PaymentConfirmActivity activity = (PaymentConfirmActivity) target;
                FundsSourceInfoDisplay fundsSource = activity.fundsSourceInfo;
                // A null funds source makes the click do nothing.
                if (fundsSource != null) {
                    String fundType = fundsSource.getFundsSource();
                    LocationFragmentLauncher launcher = LocationFragmentLauncher.INSTANCE;
                    switch (fundType) {
                        case "OD":
                            // An unsigned overdraft opens the web dispatcher with the overdraft
                            // config's app id and H5 URL to sign. A missing config or feedback
                            // entry makes it a no-op.
                            if (!activity.fundsSourceInfo.isSignOD()) {
                                MerchantAppIdBean appIdConfig = BasicConfig.getInstance().getMerchantAppIdConfig();
                                if (appIdConfig != null) {
                                    MerchantAppIdBean.FeedbackBean feedback = appIdConfig.getOverDraft();
                                    if (feedback != null) {
                                        ARouter.getInstance();
                                        ARouter.getInstance().build("/webViewModule/webViewDispatcher")
                                                .withString("appId", feedback.getAppId())
                                                .withString("from", "signOD")
                                                .withString("url", feedback.getH5Url())
                                                .navigation();
                                    }
                                }
                            } else {
                                // Signed overdraft and wallet both request location first, and
                                // ConfirmPayCallback then carries the fund type.
                                launcher.requestLocation(activity,
                                        new ConfirmPayCallback(activity, fundType));
                            }
                            break;
                        case "WALLET":
                            launcher.requestLocation(activity,
                                    new ConfirmPayCallback(activity, fundType));
                            break;
                        default:
                            // Any fund type other than "OD" or "WALLET" stops here with a toast
                            // asking the user to choose a payment method.
                            ToastUtils2.showMessage(1,
                                    activity.getString(
                                            R.string.designstandard_please_choose_pay_method));
                            break;
                    }
                }
                break;
            }
            case 9: {
                // Report OD usage confirmation in CheckStandFragment
                CheckStandFragment fragment = (CheckStandFragment) target;
                // The event reports two columns: the fixed "no" and the view model's report value.
                String[] args = {"no", fragment.viewModel.getReportValue()};
                ReportTracker.Holder.INSTANCE.reportColumnsVarargs("OD_Confirm_use_od", args);
                break;
            }
            case 10: {
                // Clear search input in EditFunctionActivity
                EditFunctionActivity activity = (EditFunctionActivity) target;
                // Clearing the text is a normal edit, so any text watcher on the field runs.
                activity.binding.searchEdit.setText("");
                break;
            }
            default: {
                // Share product info via contact selection
                shareHelper = (ShareDialogHelper) target;
                HashMap<String, String> data = new HashMap<>();
                JSONObject info = shareHelper.params;
                // optString's default makes each missing key an empty string. For example, params
                // holding only amount "500" share "500" with three empty fields.
                String imgUrl = info.optString("imgUrl", "");
                String productProfile = info.optString("productProfile", "");
                String amount = info.optString("amount", "");
                String executeCustomer = info.optString("executeCustomer", "");
                // Tags the share with the fixed type code "1001" beside the four copied fields.
                data.put("ShareType", "1001");
                data.put("imgUrl", imgUrl);
                data.put("productProfile", productProfile);
                data.put("amount", amount);
                data.put("executeCustomer", executeCustomer);
                Router.navigate(null, "/chat/select_contact", null, data);
                // The share dialog closes after navigation is requested.
                shareHelper.dialog.dismissRecycleDialog();
                break;
            }
        }
    }
}
