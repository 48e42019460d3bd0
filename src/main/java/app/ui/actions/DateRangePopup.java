/*
 * A drop-down popup for picking a start and end date that filter a record query. Date-picker
 * listeners fill startCalendar and endCalendar and echo each date into confirmText or titleText.
 * The OK button fills in a missing side as one month away from the other, checks the order, and
 * posts filterResult as a sticky EventBus event. context, binding, both calendars and filterResult
 * are public fields that must be set before the popup is shown or clicked.
 */
package app.ui.actions;

import org.greenrobot.eventbus.EventBus;

import toast.ToastUtils2;

import app.util3.ScreenUtils;

import logging.Logger;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.huawei.module_history.R;
import com.huawei.module_history.databinding.PopupDatePickerBinding;
import com.huawei.module_history.RecordQueryParams;

import java.util.Calendar;

public final class DateRangePopup extends PopupWindow implements View.OnClickListener{
    public Context context;
    public PopupDatePickerBinding binding;
    public Calendar startCalendar;
    public Calendar endCalendar;
    public RecordQueryParams filterResult;
    public DateRangePopup(Context context) {
        super(context);
    }

    @Override
    public void showAsDropDown(View anchor) {
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        int[] location = new int[2];
        anchor.getLocationOnScreen(location);
        // The height is the space from the anchor's bottom edge to the screen bottom, less the
        // navigation bar when it is visible. For example, a 2000 px screen with the anchor bottom
        // at 400 and a 120 px bar gives a popup 1480 px tall.
        int anchorBottomY = location[1] + anchor.getHeight();
        int screenHeight = 0;
        if (context != null){
            screenHeight = context.getResources().getDisplayMetrics().heightPixels;
        }
        // On tablets, the screen height comes from ScreenUtils instead of the display metrics.
        if (ScreenUtils.isTablet(context)){
            screenHeight = ScreenUtils.getScreenHeight(context);
        }
        // context is cast to Activity here, so it must be an Activity.
        if (com.blankj.utilcode.util.BarUtils.isNavBarVisible((Activity) context)){
            setHeight(screenHeight-anchorBottomY- com.blankj.utilcode.util.BarUtils.getNavBarHeight());
        }else {
            setHeight(screenHeight - anchorBottomY);
        }
        setFocusable(true);
        setTouchable(true);
        setOutsideTouchable(true);
        // The colour has zero alpha, so the background is transparent. Setting a background
        // together with outside touch lets a tap outside the popup dismiss it.
        setBackgroundDrawable(new ColorDrawable(0xffffff));
        super.showAsDropDown(anchor);
    }

    @Override
    public void onClick(View view) {
        Logger.log();
        int id = view.getId();
        // Tapping the content area closes the popup without posting a filter.
        if (id == R.id.ll_content) {
            dismiss();
        } else if (id == R.id.icon_delete_history) {
            // Only the labels are cleared and the calendars keep their values. With both labels
            // empty, the next OK falls back to the last-month default.
            binding.confirmText.setText(null);
            binding.titleText.setText(null);
        } else if (id == R.id.btn_ok) {
            // Both labels empty means no date was picked. The range then runs from midnight one
            // month ago up to now. At 10:00 on 15 March, for example, it covers 15 February
            // 00:00:00 to 15 March 10:00.
            if (TextUtils.isEmpty(binding.confirmText.getText()) && TextUtils.isEmpty(binding.titleText.getText())){
                endCalendar = Calendar.getInstance();
                Calendar calendar = Calendar.getInstance();
                calendar.set(endCalendar.get(Calendar.YEAR),
                        endCalendar.get(Calendar.MONTH),
                        endCalendar.get(Calendar.DAY_OF_MONTH),
                        0,
                        0,
                        0);
                calendar.add(Calendar.MONTH, -1);

                startCalendar = calendar;
            }else {
                // Only an end date was picked, so the start becomes midnight of the end day, one
                // month earlier. When both dates were picked, neither branch changes them.
                if (TextUtils.isEmpty(binding.confirmText.getText())) {
                    Calendar calendar = Calendar.getInstance();
                    calendar.set(endCalendar.get(Calendar.YEAR),
                            endCalendar.get(Calendar.MONTH),
                            endCalendar.get(Calendar.DAY_OF_MONTH),
                            0,
                            0,
                            0);
                    calendar.add(Calendar.MONTH, -1);

                    startCalendar = calendar;
                } else if (TextUtils.isEmpty(binding.titleText.getText())) {
                    Calendar calendar = Calendar.getInstance();
                    calendar.set(startCalendar.get(Calendar.YEAR),
                            startCalendar.get(Calendar.MONTH),
                            startCalendar.get(Calendar.DAY_OF_MONTH),
                            23,
                            59,
                            59);
                    calendar.add(Calendar.MONTH, 1);

                    endCalendar = calendar;
                }
            }
            long timeInMilStart = startCalendar.getTimeInMillis();
            long timeInMilEnd = endCalendar.getTimeInMillis();
            // Two hand-picked dates can be out of order. In that case the popup stays open and
            // nothing is posted.
            if (timeInMilStart > timeInMilEnd) {
                ToastUtils2.showRes(R.string.history_the_start_time_must_be_less_than_the_end_time);
                return;
            }
            filterResult.startDate = startCalendar;
            filterResult.endDate = endCalendar;
            // Posting sticky keeps the latest filter available for subscribers that register
            // later.
            EventBus.getDefault().postSticky(filterResult);
            dismiss();
        }
    }
}
