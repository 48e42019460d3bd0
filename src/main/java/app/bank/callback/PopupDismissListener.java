/*
 * When a popup on the bank account detail screen closes, this restores the window's alpha to fully
 * opaque. Then, 200 ms later on the UI thread, it makes the screen's two rounded layouts clickable
 * again.
 */
package app.bank.callback;

import android.view.WindowManager;
import android.widget.PopupWindow;

import com.blankj.utilcode.util.ThreadUtils;
import com.huawei.bank.link.BankAccountDetailActivity;

public final class PopupDismissListener
        implements PopupWindow.OnDismissListener {
    public final BankAccountDetailActivity activity;

    public PopupDismissListener(BankAccountDetailActivity bankAccountDetailActivity) {
        this.activity = bankAccountDetailActivity;
    }

    @Override
    public final void onDismiss() {
        int n = BankAccountDetailActivity.DEFAULT_INT;
        BankAccountDetailActivity bankAccountDetailActivity = this.activity;
        WindowManager.LayoutParams layoutParams = bankAccountDetailActivity.getWindow().getAttributes();
        layoutParams.alpha = 1.0f;
        bankAccountDetailActivity.getWindow().setAttributes(layoutParams);
        // Code 0 selects the branch of DeferredRunnable that sets both layouts clickable.
        ThreadUtils.runOnUiThreadDelayed(new DeferredRunnable((Object) bankAccountDetailActivity, 0), 200L);
    }
}
