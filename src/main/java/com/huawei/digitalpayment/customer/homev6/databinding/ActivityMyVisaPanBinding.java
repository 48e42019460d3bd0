/*
 * View binding for the Visa PAN screen that holds a ConstraintLayout root and two LinearLayout
 * containers, with getRoot returning the stored root. The two containers share a type, so passing
 * them in swapped order still compiles.
 */
package com.huawei.digitalpayment.customer.homev6.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ActivityMyVisaPanBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final LinearLayout firstContainer;

    @NonNull
    public final LinearLayout secondContainer;

    public ActivityMyVisaPanBinding(@NonNull ConstraintLayout rootView,
                                    @NonNull LinearLayout firstContainer,
                                    @NonNull LinearLayout secondContainer
    ) {
        this.root = rootView;
        this.firstContainer = firstContainer;
        this.secondContainer = secondContainer;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }

}
