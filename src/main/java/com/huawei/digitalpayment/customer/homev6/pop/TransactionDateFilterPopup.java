/*
 * Date range filter popup for transaction records. It shows the start and end dates of a shared
 * RecordFilterEvent and, on confirm, checks the range before posting that event on the default
 * EventBus. The confirm path rejects a start day after the end day, or a start more than maxDays
 * days before the end, with a toast, and keeps the popup open. Reset puts the default calendars
 * back into the event. A tap on the content area closes the popup without posting.
 */
package com.huawei.digitalpayment.customer.homev6.pop;

import toast.ToastUtils2;

import app.util3.DateUtils;
import app.util3.ClickUtils;
import app.device.GarsarexBridge;
import org.greenrobot.eventbus.EventBus;
import logging.Logger;

import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.blankj.utilcode.util.TimeUtils;
import com.huawei.digitalpayment.customer.homev6.R;
import com.huawei.digitalpayment.customer.homev6.databinding.TransactionFilterDateBinding;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public final class TransactionDateFilterPopup extends PopupWindow implements View.OnClickListener {
    public FragmentActivity activity;
    public FragmentManager fragmentManager;
    public TransactionFilterDateBinding binding;
    public RecordFilterEvent filterEvent;
    public View contentView;
    public Calendar defaultFromCalendar;
    public Calendar defaultEndCalendar;
    /**
     * Day limit
     */
    public int maxDays;

    /**
     * Both calendars of filterEvent must be non-null. Each is shown as yyyy-MM-dd.
     */
    public final void updateDateTexts() {
        binding.startDateText
            .setText(TimeUtils.date2String(filterEvent.getFromCalendar().getTime(), "yyyy-MM-dd"));
        binding.endDateText
            .setText(TimeUtils.date2String(filterEvent.getEndCalendar().getTime(), "yyyy-MM-dd"));

    }

    @Override
    public final void dismiss() {
        super.dismiss();
        // Detaches the content view from its parent after closing, so the same view has no parent
        // when it is attached again.
        if (contentView != null && contentView.getParent() != null) {
            ((ViewGroup) contentView.getParent()).removeView(contentView);
        }
    }

    @Override
    public final void onClick(View v) {
        int maxDays1 = maxDays;
        int viewId = v.getId();
        if (viewId == R.id.ll_content) {
            dismiss();
        } else if (viewId == R.id.btn_ok) {
            // A repeat tap within 1500 ms, as reported by ClickUtils.isFastClick, is ignored, so
            // the event is not posted twice.
            if (ClickUtils.isFastClick(1500L, v)) {
                return;
            }
            // Both bounds are first cut to yyyy-MM-dd and then go through the same formatDateBound
            // and parseDateTime calls. The times within the day therefore play no part in this
            // ordering check.
            String fromDate = TimeUtils.date2String(filterEvent.getFromCalendar().getTime(), "yyyy-MM-dd");
            String formatFrom = GarsarexBridge.formatDateBound(fromDate, true);
            String toDate = TimeUtils.date2String(filterEvent.getEndCalendar().getTime(), "yyyy-MM-dd");
            String formatTo = GarsarexBridge.formatDateBound(toDate, true);
            Long fromLong = DateUtils.parseDateTime(formatFrom);
            Long toLong = DateUtils.parseDateTime(formatTo);
            // The start time must not be later than the end time
            if (fromLong > toLong) {
                int strId = R.string.history_the_start_time_must_be_less_than_the_end_time;
                ToastUtils2.show(strId);
                return;
            }
            // This limit check uses minute precision. The end is moved back maxDays days, and any
            // earlier start is rejected. Example: with maxDays 30 and an end on day 31 of a 31-day
            // month at 10:00, the limit is day 1 at 10:00. A start at 09:59 on day 1 fails, and
            // one at 10:00 passes.
            String fromDateTime = TimeUtils.date2String(filterEvent.getFromCalendar().getTime(), "yyyy-MM-dd HH:mm");
            String toDateTime = TimeUtils.date2String(filterEvent.getEndCalendar().getTime(), "yyyy-MM-dd HH:mm");
            DateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            try {
                Date fromCalendar = sdf.parse(fromDateTime);
                Date endCalendar = sdf.parse(toDateTime);
                Calendar instance = Calendar.getInstance();
                instance.setTime(endCalendar);
                instance.add(Calendar.DAY_OF_MONTH, 0 - maxDays1);
                if (fromCalendar.getTime() < instance.getTimeInMillis()) {
                    // The query range cannot exceed maxDays days
                    int messageId = R.string.query_time_rang_cannot_excees_30_days;
                    // The message resource takes maxDays as its format argument.
                    Object args = maxDays1;
                    ToastUtils2
                        .showWithDuration(1, activity.getString(messageId, args));
                    return;
                }
                // Posts the same event instance that the popup edits, then closes the popup.
                EventBus.getDefault().post(filterEvent);
                dismiss();
            } catch (ParseException e) {
                e.getMessage();
                Logger.logError();
            }
        } else if (viewId == R.id.btnReset) {
            // Reset
            filterEvent.setFromCalendar(defaultFromCalendar);
            filterEvent.setEndCalendar(defaultEndCalendar);
            updateDateTexts();
        }
    }

    /**
     * Both arguments go straight to PopupWindow(int, int), which takes width and height.
     */
    public TransactionDateFilterPopup(final int contentId, final int defaultValue) {
        super(contentId, defaultValue);
    }
}
