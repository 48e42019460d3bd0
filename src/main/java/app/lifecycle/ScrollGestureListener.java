package app.lifecycle;

import android.view.GestureDetector;
import android.view.MotionEvent;

import com.blankj.utilcode.util.KeyboardUtils;
import com.huawei.digitalpayment.customer.baselib.base.BaseActivity;

public final class ScrollGestureListener extends GestureDetector.SimpleOnGestureListener {
    public final BaseActivity activity;

    public ScrollGestureListener(BaseActivity activity) {
        this.activity = activity;
    }

    /**
     * Calls KeyboardUtils.a with the activity on every scroll event. It then returns the default result, so
     * the scroll is not consumed.
     */
    @Override
    public final boolean onScroll(MotionEvent motionEvent, MotionEvent motionEvent2, float distanceX, float distanceY) {
        KeyboardUtils.hideSoftInput(activity);
        return super.onScroll(motionEvent, motionEvent2, distanceX, distanceY);
    }
}
