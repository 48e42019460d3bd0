/*
 * Runs the confirm step of send money. It asks LocationFragmentLauncher for the location, and only
 * its success callback goes on to startPayment on the activity. An error shows its message as a
 * toast, and nothing is paid.
 */
package com.huawei.module_checkout.p2ptransfer.activity;

/**
 * The pay action of the send-money screen: after the location check, the transfer starts.
 */
public class P2PTransferPayAction implements Runnable {
    public final P2PTransferPayActivity activity;

    public P2PTransferPayAction(P2PTransferPayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        location.LocationFragmentLauncher.INSTANCE.requestLocation(activity, new app.net.RequestCallback<Boolean>() {
            @Override
            public void onSuccess(Boolean granted) {
                // startPayment still checks the amount, so a success can end in the empty-amount
                // toast rather than the checkout.
                activity.startPayment();
            }

            @Override
            public void onError(com.huawei.common.exception.BaseException e) {
                toast.ToastUtils2.show(1, e.getMessage());
            }

            @Override
            public void onComplete() {
            }

            @Override
            public void onLoading(Boolean o) {
            }
        });
    }
}
