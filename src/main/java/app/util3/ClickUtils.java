/*
 * Tells whether a click comes too soon after the last accepted one, keeping that time in the
 * view's tag.
 */
package app.util3;

import android.view.View;

import androidx.annotation.IntRange;
import androidx.annotation.NonNull;

import com.huawei.digitalpayment.customer.baselib.R;

public final class ClickUtils {
    public static boolean isFastClick(@IntRange(from = 0) long millis, @NonNull View view) {
        long nowTime = System.currentTimeMillis();
        Long time = (Long) view.getTag(R.id.last_click_time);
        if (time == null) {
            view.setTag(R.id.last_click_time, nowTime);
            return false;
        }
        // Only accepted clicks move the stored time: with millis 500, clicks at 0, 300, 600 give
        // false, true, false.
        boolean flag = (nowTime - time < millis);
        if (!flag) {
            view.setTag(R.id.last_click_time, nowTime);
        }
        return flag;
    }

}
