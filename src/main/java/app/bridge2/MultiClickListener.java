/*
 * Routes View clicks to one of two unrelated actions, chosen by an integer type, and casts the
 * stored target and argument to the types that action needs. Type 0 treats the target as a
 * LocationPermissionHandler and cancels its GPS dialog. Every other type treats the target as a
 * LockedSavingProductAdapter and forwards the argument, as a SavingActivatableProduct, to the
 * SavingFragment held by the adapter's callback.
 */
package app.bridge2;

import android.view.View;

import com.huawei.common.widget.dialog.TipsDialog;
import com.huawei.ethiopia.finance.resp.SavingActivatableProduct;
import com.huawei.ethiopia.finance.saving.activity.SavingFragment;
import com.huawei.ethiopia.finance.saving.adapter.LockedSavingProductAdapter;

import ui.callback.UpgradeDialogCallback;

public final class MultiClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick; only 0 is special, so any other value takes the savings
     * branch.
     */
    public final int type;
    public final Object target;
    public final Object argument;

    public MultiClickListener(int type, Object target, Object argument) {
        this.type = type;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0:
                // target must be the handler that built this listener; any other type throws
                // ClassCastException on click.
                LocationPermissionHandler handler = ((LocationPermissionHandler) target);
                TipsDialog tipsdialog = handler.dialog;

                tipsdialog.dismiss();
                // Cancel ends the request: the mini app hears fail instead of the tip dialog again.
                handler.callback.fail();
                break;
            default:
                // Here target must be a LockedSavingProductAdapter whose callback target is a
                // SavingFragment, and argument must be the clicked product; other types throw
                // ClassCastException.
                UpgradeDialogCallback listener = ((LockedSavingProductAdapter) target).callback;
                ((SavingFragment) listener.target).onProductClick((SavingActivatableProduct) argument);
                break;
        }
    }
}
