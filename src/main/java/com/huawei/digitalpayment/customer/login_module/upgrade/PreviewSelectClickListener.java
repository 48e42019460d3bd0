package com.huawei.digitalpayment.customer.login_module.upgrade;

import android.view.View;

import album.preview.PreviewController;

/**
 * The album preview's select button: picks or unpicks the shown item and refreshes the strip of
 * picked items and the done button (UpgradeDialogCallback.runAction).
 */
public final class PreviewSelectClickListener implements View.OnClickListener {
    public final PreviewController controller;

    public PreviewSelectClickListener(PreviewController controller) {
        this.controller = controller;
    }

    @Override
    public void onClick(View v) {
        new UpgradeDialogCallback(controller).runAction();
    }
}
