/*
 * Runnable that asks the fragment's view model to load "finance_saving", using the fragment's
 * params as they are at run time.
 */
package app.finance.listeners;

import com.huawei.ethiopia.finance.saving.activity.SavingFragment;

public final class SavingTrackRunnable implements Runnable{

    public final SavingFragment fragment;

    public SavingTrackRunnable(SavingFragment fragment){
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.viewModel.load("finance_saving",fragment.params);
    }
}
