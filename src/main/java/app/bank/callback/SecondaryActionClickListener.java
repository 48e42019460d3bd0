/*
 * Dispatches a click to one of six actions by an integer code, casting the stored target to the
 * type that code needs. Codes 0 to 3 open a withdraw amount popup, close an unlink dialog, close a
 * video player, or follow a success page's tips button link. Code 4 opens a date picker for a
 * transactions dialog, and any other code finishes an image preview screen.
 */
package app.bank.callback;

import android.view.View;

import com.blankj.utilcode.util.KeyboardUtils;
import com.huawei.astp.garsarex.ui.video.MaVideoPlayer;
import com.huawei.bank.link.BankAccountDetailActivity;
import com.huawei.bank.link.dialog.UnLinkBankAccountDialog;
import com.huawei.digitalpayment.customer.baselib.dialog.ScheduleDatePickerDialog;
import com.huawei.digitalpayment.customer.login_module.resetpin.dialog.AddTransactionsDialog;
import com.huawei.kbz.common.SelectImagePreviewActivity;
import com.huawei.module_basic_ui.successpage.CommonSuccessActivity;
import com.huawei.module_checkout.checkstand.PaySceneEnum;

import java.util.Locale;

import app.router.Router;

public final class SecondaryActionClickListener
        implements View.OnClickListener {
    public final int actionType;
    public final Object target;

    public SecondaryActionClickListener(Object target, int actionType) {
        this.actionType = actionType;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        Object target = this.target;
    switch (this.actionType) {
        case 0: {
            int defaultValue = BankAccountDetailActivity.DEFAULT_INT;
            ((BankAccountDetailActivity) target).showSetAmountPop(PaySceneEnum.WITHDRAW_TO_BANK_CARD);
            break;
        }
        case 1: {
            ((UnLinkBankAccountDialog) target).dismiss();
            break;
        }
        case 2: {
            ((MaVideoPlayer) target).onCloseClick();
            break;
        }
        case 3: {
            Router.navigate(null, ((CommonSuccessActivity) target).successData.getTipsButtonUrl(), null, null);
            break;
        }
        case 4: {
            AddTransactionsDialog addTransactionsDialog = (AddTransactionsDialog) target;
            KeyboardUtils.hideSoftInput(addTransactionsDialog.getActivity());
            // Sets the JVM default locale to the dialog's configured locale before the picker is
            // built; the change holds for the whole process, not just this dialog.
            Locale.setDefault(addTransactionsDialog.getResources().getConfiguration().locale);
            // The picker is bounded by the dialog's minDate and maxDate and starts at its last
            // selectedDate.
            ScheduleDatePickerDialog scheduleDatePickerDialog = new ScheduleDatePickerDialog(addTransactionsDialog.minDate, addTransactionsDialog.maxDate, addTransactionsDialog.selectedDate);
            // ConfirmClickListener code 1 copies the picked date back into this dialog and its
            // date field when the picker is confirmed.
            scheduleDatePickerDialog.clickListener = new ConfirmClickListener(1, target, scheduleDatePickerDialog);
            scheduleDatePickerDialog.show(addTransactionsDialog.getChildFragmentManager(), "");
            break;
        }
        default: {
            int defaultPosition = SelectImagePreviewActivity.DEFAULT_POSITION;
            ((SelectImagePreviewActivity) target).finish();
        }
    }
}
}
