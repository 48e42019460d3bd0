/*
 * Confirms one of four flows on click, chosen by an integer code, using two context objects whose
 * types depend on that code. Code 0 closes an unlink dialog and routes to a PIN check screen. Code
 * 1 copies the date picked in a date dialog into a transactions dialog. Code 2 returns a typed
 * note and an image Uri as a preview screen's result. Any other code builds a fuel payment QR bean
 * from a form and routes to the QR screen.
 */
package app.bank.callback;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.TimeUtils;
import com.huawei.bank.link.BankAccountDetailActivity;
import com.huawei.bank.link.dialog.UnLinkBankAccountDialog;
import com.huawei.digitalpayment.customer.baselib.dialog.ScheduleDatePickerDialog;
import com.huawei.digitalpayment.customer.login_module.resetpin.dialog.AddTransactionsDialog;
import com.huawei.digitalpayment.fuel.activity.FuelPaymentAmountActivity;
import com.huawei.digitalpayment.fuel.resp.FuelPaymentQrCodeBean;
import com.huawei.kbz.common.SelectImagePreviewActivity;

import java.util.ArrayList;

import app.router.Router;

public final class ConfirmClickListener
        implements View.OnClickListener {
    public final int actionType;
    /**
     * Cast per code to the detail activity, the transactions dialog, the preview activity or the
     * fuel amount activity.
     */
    public final Object first;
    /**
     * Cast per code to the unlink dialog, the date picker, the image Uri, or a list of payment
     * type labels whose first item marks payment without subsidy.
     */
    public final Object second;

    public ConfirmClickListener(int n, Object first, Object second) {
        this.actionType = n;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void onClick(View view) {
        Object second = this.second;
        Object first = this.first;
        int n = this.actionType;
        switch (n) {
            case 0: {
                int n2 = BankAccountDetailActivity.DEFAULT_INT;
                BankAccountDetailActivity bankAccountDetailActivity = (BankAccountDetailActivity) first;
                ((UnLinkBankAccountDialog) second).dismiss();
                Router.navigateInternal(bankAccountDetailActivity, "/bankModule/identifyPin", null, null, 0, 9999);
                break;
            }
            case 1: {
                AddTransactionsDialog addTransactionsDialog = (AddTransactionsDialog) first;
                ScheduleDatePickerDialog scheduleDatePickerDialog = (ScheduleDatePickerDialog) second;
                scheduleDatePickerDialog.dismiss();
                // The calendar is stored on the transactions dialog, so the next picker opened
                // from that dialog starts at this date.
                addTransactionsDialog.selectedDate = scheduleDatePickerDialog.buildSelectedCalendar();
                // Formatted with the pattern yyyy-MM-dd: a four-digit year, then a two-digit month
                // and day.
                addTransactionsDialog.binding.transactionDateInput.getEditText().setText(TimeUtils.date2String(addTransactionsDialog.selectedDate.getTime(), "yyyy-MM-dd"));
                break;
            }
            case 2: {
                SelectImagePreviewActivity selectImagePreviewActivity = (SelectImagePreviewActivity) first;
                String string = selectImagePreviewActivity.binding.roundEditText.getEditableText().toString().trim();
                // Because of the trim, a note made only of spaces is returned as an empty string.
                String note = TextUtils.isEmpty(string) ? "" : string;
                Intent intent = new Intent();
                intent.putExtra("note", note);
                intent.setData((Uri) second);
                // The caller receives the note extra and the image Uri
                // as data.
                selectImagePreviewActivity.setResult(Activity.RESULT_OK, intent);
                selectImagePreviewActivity.finish();
                break;
            }
            default: {
                int n3 = FuelPaymentAmountActivity.DEFAULT_INT;
                FuelPaymentAmountActivity fuelPaymentAmountActivity = (FuelPaymentAmountActivity) first;
                FuelPaymentQrCodeBean fuelPaymentQrCodeBean = new FuelPaymentQrCodeBean();
                fuelPaymentQrCodeBean.setPlateNumber(fuelPaymentAmountActivity.vehicleInfo.getPlateNumber());
                fuelPaymentQrCodeBean.setFuelType(fuelPaymentAmountActivity.vehicleInfo.getFuelType());
                // The payment type label on screen is compared with the first list item. A match
                // means no subsidy; any other label takes the coupon path, which also sends the
                // last kilometer reading. The list must hold at least one item.
                if (fuelPaymentAmountActivity.binding.paymentTypeText.getText().equals(((ArrayList) second).get(0))) {
                    fuelPaymentQrCodeBean.setBusinessType("FuelPaymentWithoutSubsidy");
                } else {
                    fuelPaymentQrCodeBean.setBusinessType("FuelCoupon");
                    fuelPaymentQrCodeBean.setLastKilometer(fuelPaymentAmountActivity.binding.lastKilometerInput.getText().toString());
                }
                fuelPaymentQrCodeBean.setAmount(fuelPaymentAmountActivity.binding.amountInput.getText().toString());
                Bundle bundle = new Bundle();
                bundle.putSerializable("qrCodeBean", fuelPaymentQrCodeBean);
                // The bean reaches the QR screen serialized in the bundle under qrCodeBean.
                Router.navigate(null, "/topUpModule/fuelPaymentQrCode", bundle, null);
            }
        }
    }
}
