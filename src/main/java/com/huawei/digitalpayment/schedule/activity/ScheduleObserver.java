package com.huawei.digitalpayment.schedule.activity;

import androidx.lifecycle.Observer;

import com.huawei.digitalpayment.customer.homev6.fragment.HomeFragment;

/**
 * Observer whose kind selects the screen it updates; target must match that kind's cast. Kind 2:
 * the home tab shows the home function groups again when they change.
 */
public final class ScheduleObserver implements Observer<Object> {

    public final Object target;
    public final int kind;

    public ScheduleObserver(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onChanged(Object value) {
        switch (this.kind) {
            case 2: {
                ((HomeFragment) this.target).refreshData();
                return;
            }
        }
    }
}
