/*
 * The dialog's content is exactly the inflated layout: the subclass supplies only the layout id
 * and adds any behaviour itself.
 */
package com.huawei.digitalpayment.topup.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

/**
 * Dialog whose content is the layout its subclass names in getLayoutResId.
 */
public abstract class TopUpBaseDialog extends DialogFragment {

    public abstract int getLayoutResId();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        // The view is not attached to container, because the fragment manager adds the returned
        // view itself. Container only supplies layout parameters.
        return inflater.inflate(getLayoutResId(), container, false);
    }
}
