package com.huawei.digitalpayment.customer.login_module.widget;

/**
 * Closes the data-select dialog once the picked row has shown its check.
 */
public final class DelayedSelectTask implements Runnable {
    public final NormalDataSelectDialog.ItemSelectHandler handler;

    public DelayedSelectTask(NormalDataSelectDialog.ItemSelectHandler handler) {
        this.handler = handler;
    }

    @Override
    public void run() {
        handler.dialog.dismissAllowingStateLoss();
    }
}
