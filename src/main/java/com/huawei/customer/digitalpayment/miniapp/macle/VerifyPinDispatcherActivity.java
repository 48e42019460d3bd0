/*
 * Routed host for PIN checks. It fades its window to 0.6 alpha and starts VerifyPinActivity for
 * result, passing the channels extra through. On return it fades back to full opacity and
 * finishes. The caller sees RESULT_OK with the PIN screen's Intent only when that screen returned
 * OK with data whose result extra is not cancel. Any other outcome leaves the platform default,
 * RESULT_CANCELED.
 */
package com.huawei.customer.digitalpayment.miniapp.macle;

import android.animation.ValueAnimator;
import android.content.Intent;
import android.os.Bundle;
import android.view.Window;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.huawei.customer.digitalpayment.miniapp.macle.requestpin.VerifyPinActivity;
import com.huawei.payment.mvvm.DataBindingActivity;

@Route(path = "/garsarexModule/verifyPinDispatcher")
public class VerifyPinDispatcherActivity extends DataBindingActivity {

    public static final int DEFAULT_VALUE = 0;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_verify_pin_dispatcher;
    }

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        animateWindowAlpha(getWindow(), 0.6f);
        String channels = getIntent().getStringExtra("channels");
        Intent it = new Intent(this, VerifyPinActivity.class);
        it.putExtra("channels", channels);
        // onActivityResult matches request code 200; other codes go only to the superclass.
        startActivityForResult(it, 200);
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 200) {
            // data can be null when the PIN screen ends without setting a result.
            String result = data != null ? data.getStringExtra("result") : null;
            animateWindowAlpha(getWindow(), 1.0f);
            if (resultCode == RESULT_OK && data != null && !"cancel".equals(result)) {
                setResult(RESULT_OK, data);
            }
            finish();
        }
    }

    public static void animateWindowAlpha(Window window, float targetAlpha) {
        // The running animator is kept in the decor view's tag, so a new fade first cancels the
        // old one and the two never both write alpha.
        ValueAnimator animator = (ValueAnimator) window.getDecorView().getTag();
        if (animator != null && animator.isRunning()) {
            animator.cancel();
        }
        // Starting from the current alpha lets a fade that interrupts another continue from where
        // it stopped.
        animator = ValueAnimator.ofFloat(window.getAttributes().alpha, targetAlpha);
        window.getDecorView().setTag(animator);
        animator.setDuration(300);
        animator.addUpdateListener(new WindowAlphaUpdater(window));
        animator.start();
    }

}
