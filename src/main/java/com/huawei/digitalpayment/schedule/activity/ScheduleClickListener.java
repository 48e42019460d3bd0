package com.huawei.digitalpayment.schedule.activity;

import android.view.View;

import app.router.Router;

/**
 * Click listener whose kind selects the entry it opens. Kind 2: the home header's schedule entry
 * opens the scheduled payments.
 */
public final class ScheduleClickListener implements View.OnClickListener {

    public final int kind;

    public ScheduleClickListener(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 2: {
                Router.navigate(null, "/topUpModule/ScheduledPayment", null, null);
                return;
            }
        }
    }
}
