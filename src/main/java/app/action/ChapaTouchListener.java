/*
 * One touch listener serves three targets, picked by mode. Mode 0 handles the amount field of the
 * Chapa cash-in activity, mode 1 the amount field of a SetAmountPop, and any other mode hands the
 * event to a DragStartHelper. The target is stored untyped and cast per mode, so the mode and
 * target given to the constructor must match.
 */
package app.action;

import android.view.MotionEvent;
import android.view.View;

import androidx.core.view.DragStartHelper;

import com.blankj.utilcode.util.KeyboardUtils;
import com.huawei.common.widget.dialog.SetAmountPop;
import com.huawei.module_cash.chapa.activity.CashInViaChapaActivity;

public final class ChapaTouchListener implements View.OnTouchListener {
    public final int mode;
    public final Object target;

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        switch (this.mode) {
            case 0:
                int i = CashInViaChapaActivity.INIT_FLAG;
                // Mode 0 requires the target to be a CashInViaChapaActivity, or this cast throws.
                CashInViaChapaActivity cashInViaChapaActivity = (CashInViaChapaActivity) this.target;
                cashInViaChapaActivity.getClass();
                // Acts only on ACTION_DOWN. The custom keyboard is closed before focus moves to the
                // amount field.
                if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                    if (cashInViaChapaActivity.keyboardPop.isShowing()) {
                        cashInViaChapaActivity.keyboardPop.dismiss();
                    }
                    KeyboardUtils.hideSoftInput(view);
                    cashInViaChapaActivity.binding.etAmount.requestFocus();
                    cashInViaChapaActivity.binding.etAmount.setFocusableInTouchMode(true);
                    break;
                }
                break;
            case 1:
                SetAmountPop setAmountPop = (SetAmountPop) this.target;
                setAmountPop.getClass();
                // Unlike mode 0, this path dismisses nothing; instead it makes the pop's own
                // keyboard layout visible.
                if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                    KeyboardUtils.hideSoftInput(view);
                    setAmountPop.binding.etAmount.requestFocus();
                    setAmountPop.binding.etAmount.setFocusableInTouchMode(true);
                    setAmountPop.binding.keyboardLayout.setVisibility(View.VISIBLE);
                    break;
                }
                break;
            default:
                // Only this path returns the delegate's result; modes 0 and 1 break out and return
                // false.
                return ((DragStartHelper) this.target).onTouch(view, motionEvent);
        }
        // Returning false leaves the event unconsumed, so the view's own touch handling still
        // runs.
        return false;
    }

    public ChapaTouchListener(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }
}
