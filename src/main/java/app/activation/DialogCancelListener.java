package app.activation;

import android.app.Activity;
import android.view.View;

/**
 * The button that closes its screen: the confirmation to stop activating the account (kind 0), the
 * suspended reset-PIN notice (kind 1) and the finance repayment confirmation (kind 2).
 */
public final class DialogCancelListener implements View.OnClickListener {
    public final Activity target;

    public final int kind;

    public DialogCancelListener(Activity target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        target.finish();
    }
}
