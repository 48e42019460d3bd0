/*
 * Shows a native date picker for showDatePicker. It is bounded by the payload's startDate and
 * endDate and preset to selectDate, each parsed by DateUtils.parseDate. The reply is deferred: a
 * DatePickerListener set as the confirm action sends the chosen date when the user confirms.
 */
package app.bridge2;

import androidx.fragment.app.FragmentActivity;

import app.host.ApiContext;
import app.host.ApiPermissions;
import app.host.JsCallback;
import logging.Logger;
import app.util3.DateUtils;

import com.huawei.common.widget.dialog.date.DatePickerDialog;
import com.huawei.customer.digitalpayment.miniapp.garsarex.R;

import java.util.Calendar;

import org.json.JSONObject;

@ApiPermissions(value = "showDatePicker")
public final class DatePickerHandler extends BaseJsApi {
    @Override
    public void handle2(JsCallback callback, ApiContext context, JSONObject data) throws Exception {
        // Each date is read with optString, so a missing one reaches DateUtils.parseDate as an
        // empty string.
        String selectDate = data.optString("selectDate");
        String startDate = data.optString("startDate");
        String endDate = data.optString("endDate");
        Logger.log();
        Logger.log();
        Logger.log();
        Calendar selectCalendar = DateUtils.parseDate(selectDate);
        Calendar startCalendar = DateUtils.parseDate(startDate);
        Calendar endCalendar = DateUtils.parseDate(endDate);
        DatePickerDialog datePickerDialog = new DatePickerDialog(com.blankj.utilcode.util.Utils.getApp().getString(R.string.base_dateTime), startCalendar, endCalendar, selectCalendar);
        // The listener keeps a reference to this dialog so it can dismiss it and read the
        // selection on confirm.
        datePickerDialog.confirmListener = new DatePickerListener(datePickerDialog, callback);
        // ShowDatePicker is the fragment tag under which the dialog is added to the activity's
        // support fragment manager.
        datePickerDialog.show(((FragmentActivity) context.getContainer().getHostActivity()).getSupportFragmentManager(), "ShowDatePicker");
    }
}
