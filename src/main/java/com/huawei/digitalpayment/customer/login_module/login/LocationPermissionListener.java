/*
 * Permission callback that shows a tip dialog asking the user to allow location when two requested
 * permissions come back denied. The dialog appears at most once per configured interval of days.
 * The interval and the time of the last prompt are both kept in the default PreferenceStore.
 * Because the prompt time is rewritten each time the dialog shows, a later denial inside the
 * interval stays silent. Granting does nothing here.
 */
package com.huawei.digitalpayment.customer.login_module.login;

import java.util.List;

import androidx.annotation.NonNull;

import com.huawei.common.widget.dialog.TipsDialog;
import com.huawei.digitalpayment.customer.login_module.R;

import java.util.ArrayList;
import java.util.Calendar;

import app.util3.PreferenceStore;

public final class LocationPermissionListener implements com.blankj.utilcode.util.PermissionUtils.FullCallback {
    public final LoginFirstActivity activity;

    public LocationPermissionListener(LoginFirstActivity loginFirstActivity) {
        this.activity = loginFirstActivity;
    }

    @Override
    public final void onGranted(@NonNull List<String> list) {
    }

    @Override
    public final void onDenied(@NonNull List<String> deniedForever, @NonNull List<String> list) {
        long daysSinceReject;
        // The dialog is considered only when the denied list holds exactly two entries. Zero, one
        // or three denials skip it.
        if (list.size() == 2) {
            long lastRejectTime = PreferenceStore.getInstance("").prefs.getLong("lastRejectLocationTime", -1L);
            int interval = PreferenceStore.getInstance("").prefs.getInt("locationAuthorizationInterval", -1);
            // A missing or non-positive stored interval falls back to 7 days.
            int intervalDays = interval <= 0 ? 7 : interval;
            if (lastRejectTime >= 0) {
                Calendar today = Calendar.getInstance();
                // Fields 11 to 14 are Calendar.HOUR_OF_DAY, MINUTE, SECOND and MILLISECOND.
                // Zeroing them on both dates truncates each to local midnight, so the difference
                // counts calendar days, not 24-hour spans.
                today.set(11, 0);
                today.set(12, 0);
                today.set(13, 0);
                today.set(14, 0);
                Calendar rejectDay = Calendar.getInstance();
                rejectDay.setTimeInMillis(lastRejectTime);
                rejectDay.set(11, 0);
                rejectDay.set(12, 0);
                rejectDay.set(13, 0);
                rejectDay.set(14, 0);
                // Example: a reject at 23:50 yesterday checked at 00:10 today gives 1 day, not 0,
                // because both times were first moved to midnight.
                daysSinceReject = (today.getTimeInMillis() - rejectDay.getTimeInMillis()) / 86400000;
            } else {
                // never prompted before: always show the dialog
                daysSinceReject = Long.MAX_VALUE;
            }
            // With the default of 7, a prompt on day 0 can repeat only from day 7 on. A stored
            // time later than today gives a negative count and no dialog.
            if (daysSinceReject >= intervalDays) {
                LoginFirstActivity loginFirstActivity = this.activity;
                String message = loginFirstActivity.getString(R.string.turn_on_location_service_tip);
                String allowText = loginFirstActivity.getString(R.string.app_allow);
                String cancelText = loginFirstActivity.getString(R.string.cancel);
                // Only the Allow button gets a listener; Cancel is given none.
                LocationRejectClickListener locationRejectClickListener = new LocationRejectClickListener();
                TipsDialog tipsDialog = new TipsDialog(0);
                tipsDialog.title = null;
                tipsDialog.content = message;
                tipsDialog.negativeText = cancelText;
                tipsDialog.positiveText = allowText;
                tipsDialog.negativeListener = null;
                tipsDialog.positiveListener = locationRejectClickListener;
                // The tag identifies this dialog fragment inside the activity's fragment manager.
                tipsDialog.show(loginFirstActivity.getSupportFragmentManager(), "turn_on_location");
                // The time is written after the dialog is shown, so the interval counts from the
                // latest prompt. apply() saves asynchronously.
                PreferenceStore.getInstance("").prefs.edit().putLong("lastRejectLocationTime", System.currentTimeMillis()).apply();
            }
        }
    }
}
