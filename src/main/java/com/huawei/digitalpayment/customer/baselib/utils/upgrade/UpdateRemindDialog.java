/*
 * Shows the update prompt described by an AppUpdate passed as the "appUpdate" argument. onCreate
 * reads it and lets the dialog be cancelled only when forceUpdate is 0. getLayoutId inflates the
 * layout it names, and onViewCreated fills the title, version and features and wires the two
 * buttons. The argument must be read in onCreate, because both later steps use appUpdate.
 */
package com.huawei.digitalpayment.customer.baselib.utils.upgrade;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.huawei.common.widget.dialog.BaseDialog;
import com.huawei.digitalpayment.customer.baselib.R;
import com.huawei.digitalpayment.customer.baselib.utils.upgrade.provider.AppUpdate;

import app.ui.callback.ActionClickListener;
import app.ui.callback.ButtonClickListener;

/**
 * The app-update prompt: the new version, its features, "update" (opens the store) and, unless the
 * update is forced, "later" (not asked again on the home page for a day). One prompt at a time
 * ({@link #instance}).
 */
public class UpdateRemindDialog extends BaseDialog {

    public static UpdateRemindDialog instance;

    public AppUpdate appUpdate;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requireArguments throws IllegalStateException when the dialog has no arguments bundle. A
        // bundle without "appUpdate" yields null, and the next line then throws
        // NullPointerException.
        appUpdate = requireArguments().getParcelable("appUpdate");
        setCancelable(appUpdate.forceUpdate == 0);
    }

    @Override
    public int getLayoutId() {
        return appUpdate.layoutRes;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ((TextView) view.findViewById(R.id.tv_update_title)).setText(appUpdate.newFeatureTitleRes);
        ((TextView) view.findViewById(R.id.tv_update_version)).setText(appUpdate.version);
        ((TextView) view.findViewById(R.id.tv_update_features)).setText(appUpdate.newFeatures);
        view.findViewById(R.id.btn_update_now).setOnClickListener(new ActionClickListener(this, 4));
        TextView later = view.findViewById(R.id.btn_update_later);
        later.setText(appUpdate.skipTextRes);
        // With forceUpdate 1 the "later" button is GONE and the dialog is not cancelable, so
        // "update" is the only way out.
        later.setVisibility(appUpdate.forceUpdate == 0 ? View.VISIBLE : View.GONE);
        later.setOnClickListener(new ButtonClickListener(this, 4));
    }
}
