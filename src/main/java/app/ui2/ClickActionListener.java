/*
 * Routes clicks from many screens through one handler: each listener pairs a target object with an
 * action code. onClick casts the target to the type that code expects and runs one step on it,
 * such as dismissing a dialog, finishing an activity, navigating or opening a date picker. Both
 * values are fixed at construction, so a mismatched pair fails with a ClassCastException only when
 * the view is clicked.
 */
package app.ui2;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.navigation.NavDirections;
import androidx.navigation.Navigation;

import guard.ClickGuard;

import ui.listeners.DialogConfirmClickListener;

import com.blankj.utilcode.util.KeyboardUtils;
import com.huawei.common.widget.dialog.date.DatePickerDialog;
import com.huawei.customer.digitalpayment.miniapp.macle.ui.activity.GarsarexMiniAppActivity;
import com.huawei.customer.digitalpayment.miniapp.macle.ui.activity.GarsarexMiniAppSearchActivity;
import com.huawei.digitalpayment.customer.login_module.registerverify.fromkyc.RegisterInputInfoOldKycActivity;
import com.huawei.ethiopia.finance.constants.TransactionType;
import com.huawei.ethiopia.finance.saving.activity.LockedSavingAccountDetailActivity;
import com.huawei.ethiopia.maplib.register.LocationSearchActivity;
import com.huawei.kbz.chat.contact.ContactFriendActivity;
import com.huawei.kbz.official_account.DetailSettingActivity;
import com.huawei.module_checkout.transfer2merchant.activity.Transfer2MerchantActivity;
import com.huawei.payment.dialog.AddNoteDialog;

import java.util.Calendar;
import java.util.Locale;

public final class ClickActionListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick: values 0 to 8 each have their own case, and all other values
     * take the default.
     */
    public final int action;
    /**
     * The dialog, activity or navigation directions that the action works on; its runtime type
     * must match the action code.
     */
    public final Object target;

    public ClickActionListener(Object target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        // The static reads below only make sure the target class is initialized.
        switch (this.action) {
            case 0:
                ((AddNoteDialog) this.target).dismiss();
                return;
            case 1:
                // Finds the NavController that owns the clicked view and follows the directions
                // held as the target.
                Navigation.findNavController(view).navigate((NavDirections) this.target);
                return;
            case 2:
                RegisterInputInfoOldKycActivity registerInputInfoOldKycActivity = (RegisterInputInfoOldKycActivity) this.target;
                // The picker opens only when isFastClick(-1) returns false; otherwise the click does
                // nothing.
                if (!ClickGuard.isFastClick(-1)) {
                    // Calendar field 1 is YEAR, so the allowed range runs from 120 years before
                    // the current year to 18 years before it.
                    Calendar minDate = Calendar.getInstance();
                    int year = minDate.get(1);
                    minDate.set(1, year - 120);
                    Calendar maxDate = Calendar.getInstance();
                    maxDate.set(1, year - 18);
                    // A date already chosen on the activity stays as the preselection; otherwise
                    // the latest allowed date is shown first.
                    if (registerInputInfoOldKycActivity.calendar == null) {
                        registerInputInfoOldKycActivity.calendar = maxDate;
                    }
                    KeyboardUtils.hideSoftInput(registerInputInfoOldKycActivity);
                    // Sets the JVM-wide default locale to the activity's configured locale before
                    // the dialog is built.
                    Locale.setDefault(registerInputInfoOldKycActivity.getResources().getConfiguration().locale);
                    DatePickerDialog datePickerDialog = new DatePickerDialog(null, minDate, maxDate, registerInputInfoOldKycActivity.calendar);
                    // Confirming in the dialog goes to a listener that holds both the activity and
                    // this dialog, with mode 0.
                    datePickerDialog.confirmListener = new DialogConfirmClickListener(registerInputInfoOldKycActivity, datePickerDialog, 0);
                    datePickerDialog.show(registerInputInfoOldKycActivity.getSupportFragmentManager(), "");
                    return;
                }
                return;
            case 3:
                ((com.huawei.digitalpayment.customer.homev6.pop.TransactionDateFilterPopup) this.target).dismiss();
                return;
            case 4:
                ContactFriendActivity contactFriendActivity = (ContactFriendActivity) this.target;
                contactFriendActivity.finish();
                return;
            case 5:
                DetailSettingActivity detailSettingActivity = (DetailSettingActivity) this.target;
                detailSettingActivity.finish();
                return;
            case 6:
                int merchantRequestCode = Transfer2MerchantActivity.REQUEST_CODE;
                Transfer2MerchantActivity transfer2MerchantActivity = (Transfer2MerchantActivity) this.target;
                transfer2MerchantActivity.reload();
                return;
            case 7:
                int savingRequestCode = LockedSavingAccountDetailActivity.REQUEST_CODE;
                LockedSavingAccountDetailActivity savingActivity = (LockedSavingAccountDetailActivity) this.target;
                // getClass() throws a NullPointerException here when the target is null, before
                // startTransaction is reached.
                savingActivity.getClass();
                savingActivity.startTransaction(TransactionType.WITHDRAW);
                return;
            case 8:
                int locationRequestCode = LocationSearchActivity.REQUEST_CODE;
                LocationSearchActivity locationSearchActivity = (LocationSearchActivity) this.target;
                locationSearchActivity.binding.searchInput.setText("");
                return;
            // Every action outside 0 to 8 lands here, so target must then be a
            // GarsarexMiniAppActivity.
            default:
                int defaultValue = GarsarexMiniAppActivity.defaultValue;
                Context context = (GarsarexMiniAppActivity) this.target;
                context.getClass();
                // Starts the search screen as a new activity, using the mini-app activity as the
                // context.
                context.startActivity(new Intent(context, GarsarexMiniAppSearchActivity.class));
                return;
        }
    }
}
