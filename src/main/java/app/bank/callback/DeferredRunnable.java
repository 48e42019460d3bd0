/*
 * Runs one of two deferred actions picked by a code: code 0 makes both rounded layouts of a bank
 * account detail screen clickable again, and any other code starts a material back orchestrator
 * listening for back callbacks with overlay priority.
 */
package app.bank.callback;

import com.google.android.material.motion.MaterialBackOrchestrator;
import com.huawei.bank.link.BankAccountDetailActivity;

public final class DeferredRunnable
        implements Runnable {
    public final int actionType;
    public final Object target;

    public DeferredRunnable(Object target, int actionType) {
        this.actionType = actionType;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.actionType) {
            case 0:
                BankAccountDetailActivity bankAccountDetailActivity = (BankAccountDetailActivity) this.target;
                bankAccountDetailActivity.binding.roundLayoutTop.setClickable(true);
                bankAccountDetailActivity.binding.roundLayoutBottom.setClickable(true);
                break;
            default:
                ((MaterialBackOrchestrator) this.target).startListeningForBackCallbacksWithPriorityOverlay();
        }
    }
}
