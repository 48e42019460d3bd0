package ui.listeners;

import android.view.View;

import com.huawei.digitalpayment.customer.baselib.R;
import com.huawei.digitalpayment.customer.login_module.registerverify.fromkyc.RegisterNrcVerifyOldKycActivity;

public final class ScrollToViewRunnable implements Runnable {
    private final RegisterNrcVerifyOldKycActivity activity;
    private final View view;

    public ScrollToViewRunnable(RegisterNrcVerifyOldKycActivity activity, View view) {
        this.activity = activity;
        this.view = view;
    }

    @Override
    public final void run() {
        // The target is the view's top minus the height of the screen's title bar and a 20 px gap, which keeps the
        // view clear of the bar.
        activity.binding.scrollView.smoothScrollTo(0, (int) view.getY() - activity.findViewById(R.id.app_bar_layout).getHeight() - 20);
    }
}
