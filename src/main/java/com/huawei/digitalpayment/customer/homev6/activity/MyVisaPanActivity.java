/*
 * Screen with two tappable rows, one to apply for a Visa card number and one to view it, whose
 * outcomes come back through onActivityResult. inflateBinding builds the view binding by hand and
 * stores it in the binding field, and initView then reads that field to attach the click
 * listeners, so inflateBinding must have run first. Results count only with RESULT_OK and a
 * non-null Intent. They are then split by request code: 1001 carries an ApplyVisaPanResp and 1002
 * a QueryVisaResp, each read as a Serializable extra. A non-empty PAN in either response is shown
 * in a VisaPanDialog.
 */
package com.huawei.digitalpayment.customer.homev6.activity;

import app.listeners.ActionClickListener;
import app.listeners.MultiClickListener;

import toast.ToastUtils2;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.router.Router;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.huawei.digitalpayment.customer.baselib.base.BaseTitleActivity;
import com.huawei.digitalpayment.customer.homev6.R;
import com.huawei.digitalpayment.customer.homev6.databinding.ActivityMyVisaPanBinding;
import com.huawei.digitalpayment.customer.homev6.model.ApplyVisaPanResp;
import com.huawei.digitalpayment.customer.homev6.model.QueryVisaResp;
import com.huawei.digitalpayment.customer.homev6.widget.dialog.VisaPanDialog;

@Route(path = "/mainModule/myVisaPan")
public class MyVisaPanActivity extends BaseTitleActivity {

    public static final int DEFAULT_TYPE = 0;

    /**
     * Set only by inflateBinding and null before it runs.
     */
    public ActivityMyVisaPanBinding binding;

    @Override
    public final void initView() {
        super.initView();
        setToolbarTitle(getString(R.string.my_visa));
        // applying is the multi-click listener's kind 6 (request 1001), the query its kind 2 (1002)
        binding.firstContainer.setOnClickListener(new MultiClickListener(this, 6));
        binding.secondContainer.setOnClickListener(new ActionClickListener(this, 2));
    }

    @Override
    public final void initData() {
    }

    @Override
    public final ViewBinding inflateBinding() {
        View view = getLayoutInflater().inflate(R.layout.activity_my_visa_pan, null, false);
        // missingId always holds the ID being checked, so if either lookup fails the thrown
        // message names the view that was absent.
        int missingId = R.id.ll_apply_visa_pan;
        LinearLayout applyLayout = (LinearLayout) ViewBindings.findChildViewById(view, missingId);
        if (applyLayout != null) {
            missingId = R.id.ll_my_visa_pan;
            LinearLayout myLayout = (LinearLayout) ViewBindings.findChildViewById(view, missingId);
            if (myLayout != null) {
                // The inflated root is cast to ConstraintLayout, so the layout's root element must
                // be one.
                binding = new ActivityMyVisaPanBinding((ConstraintLayout) view, applyLayout, myLayout);
                return binding;
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or failed child screen, or one that returns no Intent, leaves this screen
        // unchanged.
        if (data == null || resultCode != RESULT_OK) {
            return;
        }
        if (requestCode == 1001) {
            ApplyVisaPanResp applyVisaPanResp = (ApplyVisaPanResp) data.getSerializableExtra("applyVisaPanResp");
            if (applyVisaPanResp == null) {
                return;
            }
            // An apply response with no PAN yet opens the result screen, passing the whole
            // response under the same extra key; a response that has a PAN shows it at once in the
            // dialog.
            if (TextUtils.isEmpty(applyVisaPanResp.getVisaPAN())) {
                Bundle bundle = new Bundle(1);
                bundle.putSerializable("applyVisaPanResp", applyVisaPanResp);
                Router.navigate(null, "/mainModule/VisaPanResult", bundle, null);
            } else {
                VisaPanDialog visaPanDialog = new VisaPanDialog(applyVisaPanResp.getVisaPAN(), applyVisaPanResp.getVisaBackgroundUrl(), this);
                visaPanDialog.show(getSupportFragmentManager(), "");
            }
        } else if (requestCode == 1002) {
            QueryVisaResp queryVisaResp = (QueryVisaResp) data.getSerializableExtra("queryVisaResp");
            if (queryVisaResp == null) {
                return;
            }
            // In the query case a user who has not applied gets a toast, and one who has applied
            // but whose PAN is empty gets nothing.
            if (!queryVisaResp.isApply()) {
                ToastUtils2.show(R.string.you_have_not_applied_for_visa_card_number_please_apply_first);
            } else if (!TextUtils.isEmpty(queryVisaResp.getVisaPAN())) {
                VisaPanDialog visaPanDialog = new VisaPanDialog(queryVisaResp.getVisaPAN(), queryVisaResp.getVisaBackgroundUrl(), this);
                visaPanDialog.show(getSupportFragmentManager(), "");
            }
        }
    }
}
