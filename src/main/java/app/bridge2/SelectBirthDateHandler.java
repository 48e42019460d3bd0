/*
 * Shows a date picker for a birth date, bounded to between 120 and 18 years before the current
 * year. Confirmation goes to a DatePickerListener holding the dialog and the JS callback.
 */
package app.bridge2;

import android.content.res.Configuration;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import app.host.ApiContext;
import app.host.ApiPermissions;
import app.host.JsApiHandler;
import app.host.JsCallback;

import com.blankj.utilcode.util.KeyboardUtils;
import com.huawei.common.widget.dialog.date.DatePickerDialog;

import java.util.Calendar;
import java.util.Locale;

import org.json.JSONObject;

/**
 * @Description: select birthday
 */
@ApiPermissions(value = "selectBirthDate")
public final class SelectBirthDateHandler implements JsApiHandler {

    /**
     * Shows a date picker limited to ages between 18 and 120 years.
     *
     * @param callback callback function
     * @param context  context
     * @param params   params
     * @throws Exception exception
     */
    @Override
    public void handle(@NonNull final JsCallback callback, @NonNull ApiContext context, @NonNull JSONObject params) throws Exception {
        FragmentActivity activity = (FragmentActivity) context.getContainer().getHostActivity();

        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        // Only the year shifts, and month and day stay today's. In year Y the bounds are this day
        // in Y-120 and this day in Y-18.
        calendar.set(Calendar.YEAR, year - 120);
        Calendar endCalendar = Calendar.getInstance();
        endCalendar.set(Calendar.YEAR, year - 18);
        // Hides the soft keyboard so that it does not cover the dialog.
        KeyboardUtils.hideSoftInput(activity);
        Configuration configuration = activity.getResources().getConfiguration();
        // Sets the JVM-wide default locale to the activity's configured locale. This affects all
        // later locale-dependent formatting in the process, not only this dialog.
        Locale.setDefault(configuration.locale);
        DatePickerDialog pickerDialog = new DatePickerDialog(null, calendar, endCalendar, endCalendar);
        // The listener is attached before show, so a confirmation is always delivered to it.
        pickerDialog.confirmListener = new DatePickerListener(pickerDialog, callback);
        pickerDialog.show(activity.getSupportFragmentManager(), "");
    }
}
