/*
 * Dismisses the dialog of the given VisaPanDialog when run, so getDialog() must be non-null at
 * that moment.
 */
package com.huawei.digitalpayment.customer.homev6.widget.dialog;

public final class DismissRunnable implements Runnable {
    public final VisaPanDialog dialog;

    public DismissRunnable(VisaPanDialog visaPanDialog) {
        this.dialog = visaPanDialog;
    }

    @Override
    public final void run() {
        this.dialog.getDialog().dismiss();
    }
}
