package capture;

import android.view.View;

import com.huawei.kbz.widget.card_capture.CaptureActivity;

/**
 * Kind 0, the only one: a tap on the card capture rectangle starts a focus run.
 */
public final class ActionClickListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public ActionClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        ((CaptureActivity) target).startAutoFocus();
    }
}
