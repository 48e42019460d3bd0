package com.huawei.digitalpayment.paybill.activity;

import android.text.Editable;
import android.text.TextWatcher;

import com.huawei.customer.digitalpayment.miniapp.macle.ui.activity.GarsarexMiniAppSearchActivity;

import app.garsarex.ui.SearchCountdownTimer;

/**
 * Text watcher shared by screens; type picks the branch. Type 1: the mini-app search screen's input
 * (target GarsarexMiniAppSearchActivity): each edit restarts its one-second search timer.
 */
public final class LogCollector implements TextWatcher {
    public final Object target;
    public final int type;

    public LogCollector(Object target, int type) {
        this.target = target;
        this.type = type;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable editable) {
        if (type == 1) {
            GarsarexMiniAppSearchActivity activity = (GarsarexMiniAppSearchActivity) target;
            if (activity.searchTimer == null) {
                activity.searchTimer = new SearchCountdownTimer(activity);
            }
            activity.searchTimer.cancel();
            activity.searchTimer.start();
        }
    }
}
