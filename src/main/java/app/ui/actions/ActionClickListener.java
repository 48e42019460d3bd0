/*
 * Runs one of several unrelated screen actions when a view is clicked. The action is chosen by the
 * integer actionType given at construction and is applied to target, which each branch casts to
 * the one type it expects. Types 0 to 5 open an end-date picker, clear a group-name field,
 * validate a scheduled-payment form before going to PIN verification, close a history search
 * screen, open the dialer, or pass the click on to a checkout fragment. Any other value builds a
 * plain-text share chooser from a share helper. If target does not match actionType, the first
 * cast throws a ClassCastException.
 */
package app.ui.actions;

import app.analytics.AnalyticsLogger;
import app.router.Router;
import app.share.ShareDialogHelper;
import app.util3.PhoneNumberUtils;

import toast.ToastUtils2;

import logging.Logger;

import common.AppContext;
import app.report.MyanmarStringResolver;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;

import androidx.collection.SimpleArrayMap;

import com.huawei.common.widget.input.CommonInputView;
import com.huawei.digitalpayment.customer.login_module.resetpin.ResetPinSecretActivity;
import com.huawei.digitalpayment.schedule.activity.CreateAutomaticPaymentActivity;
import com.huawei.digitalpayment.schedule.constants.CreateAutomaticEnum;
import com.huawei.kbz.chat.contact.ChatHistorySearchActivity;
import com.huawei.kbz.chat.groupChat.EditGroupNameActivity;
import com.huawei.module_checkout.checkstand.fragment.CheckStandFragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

public final class ActionClickListener implements android.view.View.OnClickListener {
    /**
     * Picks the branch in onClick. Any value outside 0 to 5 falls through to the share branch, so
     * for those values target must be a ShareDialogHelper.
     */
    public final int actionType;
    /**
     * Held as Object and cast inside onClick, so its runtime type must match the branch that
     * actionType selects.
     */
    public final Object target;

    public ActionClickListener(Object target, int type) {
        this.actionType = type;
        this.target = target;
    }

    @Override
    public void onClick(View v) {
        switch (actionType) {
            case 0:
                DateRangePopup dateRangePopup = (DateRangePopup) target;
                // Sets the JVM default locale to the context's configured locale before the picker
                // is built, so the dialog is created under the app's locale and not the earlier
                // default.
                Locale.setDefault(dateRangePopup.context.getResources().getConfiguration().locale);
                // EndDateSetListener writes the picked day back into endCalendar at 23:59:59 and
                // shows it in titleText. endCalendar must therefore be non-null before this click.
                DatePickerDialog.OnDateSetListener listener = new EndDateSetListener(dateRangePopup);
                // Opens on the current endCalendar day. Calendar.MONTH is zero-based, the same as
                // DatePickerDialog expects, so it is passed unchanged.
                new DatePickerDialog(dateRangePopup.context, listener, dateRangePopup.endCalendar.get(
                        Calendar.YEAR),
                        dateRangePopup.endCalendar.get(Calendar.MONTH),
                        dateRangePopup.endCalendar.get(Calendar.DAY_OF_MONTH)).show();
                return;
            case 1:
                ((EditGroupNameActivity) target).binding.editText.setText("");
                return;
            case 2:
                final CreateAutomaticPaymentActivity activity = (CreateAutomaticPaymentActivity) this.target;
                // The submit event is logged before any validation, so attempts that fail
                // validation are counted too.
                AnalyticsLogger.logEvent(activity.createType.getSubmitReportTag());
                // Fields are checked in screen order, and the method returns at the first one that
                // fails, so only one problem is reported per click.
                if (!CreateAutomaticPaymentActivity.validateInput(
                        activity.binding.nameInput)) {
                    return;
                }
                if (activity.createType == CreateAutomaticEnum.PAY_BILL) {
                    // A bill payment needs a chosen biller. The toast reuses the biller field's
                    // hint text as its message.
                    if (activity.billerItem == null) {
                        ToastUtils2.show(1, activity.binding.billerInput.getHint());
                        return;
                    }
                    // For the mobile biller, the account field holds a phone number. It is checked
                    // after the country prefix is stripped and must have at least 2 characters.
                    // Every other biller goes through the generic input validation instead.
                    if (activity.mobileBillerCode.equals(activity.billerItem.getBillerCode())) {
                        String phoneNumber = activity.binding.accountInput.getText();
                        phoneNumber = PhoneNumberUtils.trimCountryPrefix(phoneNumber);
                        if (TextUtils.isEmpty(phoneNumber) || phoneNumber.length() < 2) {
                            ToastUtils2.show(1, activity.getString(com.huawei.digitalpayment.topup.R.string.checkout_invalid_phone_number_please_check));
                            return;
                        }
                    } else if (!CreateAutomaticPaymentActivity.validateInput(
                            activity.binding.accountInput)) {
                        return;
                    }
                }
                if (activity.createType != CreateAutomaticEnum.PAY_BILL) {
                    CommonInputView mobileInputView = activity.binding.mobileInput;
                    if (!CreateAutomaticPaymentActivity.validateInput(mobileInputView)) {
                        return;
                    }
                    String phoneNumberInput = mobileInputView.getText();
                    // Accepts a local number with or without its leading 0. For example,
                    // "0912345678" becomes "912345678", which is 9 characters starting with 9 and
                    // passes. "912345678" passes unchanged. "09123" becomes "9123" and fails on
                    // length.
                    final String validPhoneNumber = phoneNumberInput.startsWith("09") ? phoneNumberInput.substring(1) : phoneNumberInput;
                    if (!validPhoneNumber.startsWith("9") || validPhoneNumber.length() != 9) {
                        ToastUtils2.show(1, activity.getString(com.huawei.digitalpayment.topup.R.string.checkout_invalid_phone_number_please_check));
                        return;
                    }
                }
                if (!CreateAutomaticPaymentActivity.validateInput(
                        activity.binding.amountInput)) {
                    return;
                }
                if (activity.startDate == null) {
                    ToastUtils2.show(1, activity.getString(com.huawei.digitalpayment.topup.R.string.please_choose)
                            + " " + activity.getString(com.huawei.digitalpayment.topup.R.string.payment_starting_date));
                    return;
                }
                // endDate may be null for an open-ended schedule. When it is set, it may equal
                // startDate but may not fall before it.
                if (activity.endDate != null && activity.endDate.compareTo(activity.startDate) < 0) {
                    ToastUtils2.showRes(com.huawei.digitalpayment.topup.R.string.the_end_date_must_be_greater_than_the_start_date);
                    return;
                }
                if (activity.paymentFrequency == null) {
                    ToastUtils2.show(1, activity.getString(com.huawei.digitalpayment.topup.R.string.please_choose)
                            + " " + activity.getString(com.huawei.digitalpayment.topup.R.string.select_payment_frequency));
                    return;
                }
                // Reminder days are required for every frequency except the one whose key is "2".
                if (!"2".equals(activity.paymentFrequency.getKey()) && activity.reminderDays == null) {
                    ToastUtils2.show(1, activity.getString(com.huawei.digitalpayment.topup.R.string.please_choose)
                            + " " + activity.getString(com.huawei.digitalpayment.topup.R.string.receive_reminder_in_advance_days));
                    return;
                }
                // Every check has passed at this point. The PIN route is opened with request code
                // 1001 for the returned result.
                Router.navigateInternal(activity, "/loginModule/openBiometricIdentifyPin", null, null, 0, 1001);
                return;
            case 3:
                int historyCode = ChatHistorySearchActivity.DEFAULT_CODE;
                ((ChatHistorySearchActivity) target).finish();
                return;
            case 4:
                int resetPinValue = ResetPinSecretActivity.DEFAULT_VALUE;
                Context context = (ResetPinSecretActivity) target;
                // ACTION_DIAL only opens the dialer with the number filled in and places no call,
                // so no call permission is needed.
                Intent dialIntent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:0000"));
                dialIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(dialIntent);
                return;
            case 5:
                CheckStandFragment checkStandFragment = (CheckStandFragment) target;
                // Any exception from the fragment's click handler is caught here, so it does not
                // propagate out of onClick.
                try {
                    checkStandFragment.handleClick(v);
                } catch (Exception e) {
                    e.getMessage();
                    Logger.log();
                }
                return;
            default:
                ShareDialogHelper shareDialogHelper = (ShareDialogHelper) target;

                // A non-empty article title becomes a prefix. A title of "News" with content "Read
                // this" gives "News Read this". Without a title, the helper's prebuilt shareText
                // is sent instead.
                String shareTitle = shareDialogHelper.params.optString("article_title", "");

                String message = shareTitle;
                if (!TextUtils.isEmpty(message)) {
                    message = new StringBuilder(message).append(" ").append(shareDialogHelper.content).toString();
                } else {
                    message = shareDialogHelper.shareText;
                }
                // Share targets come from the overridden array when one is configured, else from resources
                int targetShareApp = com.huawei.kbz.base.R.array.targetShareApp;
                SparseArray<String> arrayKeys = MyanmarStringResolver.overrides;
                // A key exists only when the resolver maps this array resource id to an override
                // name. The cached array is used if it is present and non-empty. Otherwise the
                // resource array is used, so shareApps always ends up assigned.
                String arrayKey = arrayKeys.get(targetShareApp, null);
                String[] shareApps;
                if (!TextUtils.isEmpty(arrayKey)) {
                    SimpleArrayMap arrayOverrides = MyanmarStringResolver.variantCache;
                    if (arrayOverrides.containsKey(arrayKey)) {
                        shareApps = (String[]) arrayOverrides.get(arrayKey);
                    } else {
                        shareApps = null;
                    }
                    if (shareApps == null || shareApps.length == 0) {
                        shareApps = AppContext.get().getResources().getStringArray(targetShareApp);
                    }
                } else {
                    shareApps = AppContext.get().getResources().getStringArray(targetShareApp);
                }
                // Arrays.asList wraps the array as a fixed-size list, which is only read below.
                List<String> supportApps = Arrays.asList(shareApps);
                // 获取所有可以分享的类型
                Intent allShare = new Intent(Intent.ACTION_SEND);
                allShare.setType("text/plain");
                PackageManager packageManager = shareDialogHelper.activity.getPackageManager();
                // MATCH_DEFAULT_ONLY limits the query to activities that accept CATEGORY_DEFAULT,
                // the ones an implicit send intent could reach.
                List<ResolveInfo> allSupportApp = packageManager.queryIntentActivities(allShare,
                        PackageManager.MATCH_DEFAULT_ONLY);
                List<Intent> shareIntentList = new ArrayList<Intent>();
                for (ResolveInfo info : allSupportApp) {
                    // Builds one explicit intent per resolved activity. Each carries the message
                    // and the app's label under LABEL_NAME, so it can be matched against the
                    // configured names below.
                    Intent intent = new Intent(Intent.ACTION_SEND);
                    intent.setType("text/plain");
                    intent.putExtra(Intent.EXTRA_TEXT, message);
                    String packageName = info.activityInfo.packageName;
                    String className = info.activityInfo.name;
                    intent.setPackage(packageName);
                    intent.setClassName(packageName, className);
                    CharSequence label = info.activityInfo.applicationInfo.loadLabel(packageManager);
                    intent.putExtra("LABEL_NAME", label);
                    shareIntentList.add(intent);
                }

                Intent chooserIntent = null;
                if (!shareIntentList.isEmpty()) {
                    List<Intent> orderIntentList = shareIntentList;
                    // Keeps only the intents whose app label exactly equals a configured name, in
                    // the order the package manager returned them. Installed apps that are not
                    // configured are dropped. An intent is added once per matching name, so a name
                    // listed twice adds that app twice.
                    if (supportApps != null && !supportApps.isEmpty()) {
                        orderIntentList = new ArrayList<Intent>();
                        for (Intent supportIntent : shareIntentList) {
                            String label = supportIntent.getStringExtra("LABEL_NAME");
                            for (String app : supportApps) {
                                if (TextUtils.equals(label, app)) {
                                    orderIntentList.add(supportIntent);
                                }
                            }
                        }
                    }
                    // If no installed app matches, chooserIntent stays null, which leads to the
                    // share-app-not-found toast below.
                    if (orderIntentList.isEmpty()) {
                        orderIntentList = null;
                    }
                    if (orderIntentList != null) {
                        // The first matching intent becomes the chooser's base target. The
                        // remaining ones are passed as EXTRA_INITIAL_INTENTS so they are offered
                        // alongside it.
                        Intent intent = orderIntentList.remove(0);
                        chooserIntent = Intent.createChooser(intent,
                                MyanmarStringResolver.getStringResource(com.huawei.kbz.base.R.string.share));

                        if (!orderIntentList.isEmpty()) {
                            chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, orderIntentList.toArray(new Parcelable[0]));
                        }
                    }
                }

                if (chooserIntent == null) {
                    ToastUtils2.show(0, MyanmarStringResolver.getStringResource(com.huawei.kbz.base.R.string.cannot_found_share_app));
                } else {
                    shareDialogHelper.activity.startActivity(chooserIntent);
                }

                // The share dialog is dismissed whether or not a chooser was started.
                shareDialogHelper.dialog.dismissRecycleDialog();
                return;
        }
    }
}
