/*
 * View binding for the cash category screen, built by looking up its three tiles by id under the
 * root.
 */
package com.huawei.module_cash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.huawei.module_cash.R;

/** View binding of activity_cash_category: the agent, ATM and bank account tiles. */
public final class ActivityCashCategoryBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final View agentRoot;

    @NonNull
    public final View atmRoot;

    @NonNull
    public final View bankRoot;

    public ActivityCashCategoryBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
        // The layout must contain each of the three ids, since findViewById returns null for an
        // absent one.
        agentRoot = rootView.findViewById(R.id.agent_root);
        atmRoot = rootView.findViewById(R.id.atm_root);
        bankRoot = rootView.findViewById(R.id.bank_root);
    }

    @NonNull
    public static ActivityCashCategoryBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflated with no parent and not attached, so the caller must put the root on screen
        // itself.
        return new ActivityCashCategoryBinding(
                (LinearLayout) inflater.inflate(R.layout.activity_cash_category, null, false));
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
