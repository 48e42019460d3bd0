/*
 * Confirm-button handler for the date picker. It closes the dialog, formats the selected date as
 * yyyy-MM-dd, and replies to the page with resultCode 1 and that date under data. Each instance is
 * bound to one dialog and one JsCallback.
 */
package app.bridge2;

import android.view.View;

import app.host.JsCallback;
import logging.Logger;

import com.huawei.common.widget.dialog.date.DatePickerDialog;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

public final class DatePickerListener implements View.OnClickListener {
    public final JsCallback callback;
    public final DatePickerDialog datePicker;

    public DatePickerListener(DatePickerDialog datePicker, JsCallback callback) {
        this.datePicker = datePicker;
        this.callback = callback;
    }

    @Override
    public final void onClick(View view) {
        JsCallback jsCallback = this.callback;
        DatePickerDialog datePickerDialog = this.datePicker;
        datePickerDialog.dismiss();
        // The selection is read after dismiss, from the same dialog object.
        Calendar selectedCalendar = datePickerDialog.getSelectedCalendar();
        try {
            JSONObject result = new JSONObject();
            result.put("resultCode", "1");
            long timeInMillis = selectedCalendar.getTime().getTime();
            String formatted = "";
            try {
                // The English locale keeps the digits ASCII whatever the device language. Months
                // and days are zero-padded, so month 3 day 5 formats as 03-05.
                formatted = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).format(new Date(timeInMillis));
            } catch (NumberFormatException e) {
                e.getMessage();
                Logger.log();
            }
            result.put("data", formatted);
            jsCallback.success(result);
        } catch (JSONException e) {
            // If building the JSON fails, the error is only logged and the page gets no reply.
            e.getMessage();
            Logger.log();
        }
    }
}
