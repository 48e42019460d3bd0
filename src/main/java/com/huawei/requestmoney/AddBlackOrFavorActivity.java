/*
 * Form for adding a customer or merchant to either the block list or the favorites, chosen by the
 * intent's "type" extra. That type sets the toolbar title and whether the block tips show. Radio
 * buttons, the confirm button and the phone icon get their handlers here. saveLiveData is observed
 * to show progress, report errors, or finish with RESULT_OK.
 */
package com.huawei.requestmoney;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import callback.ClickListener;
import app.listeners3.DispatchingClickListener;
import app.mapper.DialogHelper;
import app.mapper.Resource;
import app.mapper.ToolbarHelper;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.huawei.payment.mvvm.DataBindingActivity;
import com.huawei.requestmoney.databinding.ActivityAddBlackOrFavorBinding;
import com.huawei.requestmoney.viewmodel.RequestMoneyViewModel;

import toast.ToastUtils2;

@Route(path = "/requestMoneyModule/addBlackOrFavorList")
public class AddBlackOrFavorActivity extends DataBindingActivity<ActivityAddBlackOrFavorBinding, RequestMoneyViewModel> {

    public static final int DEFAULT_VALUE = 0;

    /**
     * Copied from the intent's "type" extra; stays null when there is no intent.
     */
    public String listType;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_add_black_or_favor;
    }

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        if (intent != null) {
            listType = intent.getStringExtra("type");
            // Only "BLACK" selects the block screen; any other value, including null, gets the
            // add-favorite title. With no intent at all, no toolbar is set up.
            if (TextUtils.equals(listType, "BLACK")) {
                ToolbarHelper.setupToolbar(this, getString(R.string.block_user), com.huawei.payment.mvvm.R.layout.common_toolbar);
                binding.tvBlockTip.setVisibility(View.VISIBLE);
                binding.layoutBlockTip.setVisibility(View.VISIBLE);
            } else {
                ToolbarHelper.setupToolbar(this, getString(R.string.add_favorite), com.huawei.payment.mvvm.R.layout.common_toolbar);
            }
        }

        binding.rbCustomer.setOnCheckedChangeListener(new CustomerCheckedListener(this));
        binding.rbMerchant.setOnCheckedChangeListener(new MerchantCheckedListener(this));

        binding.btnConfirm.setOnClickListener(new ClickListener(this, 9));

        binding.phoneInput.setOnIconListener(new DispatchingClickListener(this, 4));

        // Caps typed phone numbers at ten characters.
        binding.phoneInput.getEditText().setFilters(new InputFilter[]{new InputFilter.LengthFilter(10)});

        // Checked after both radio listeners are attached, so the customer listener sees this
        // default choice if the button was unchecked.
        binding.rbCustomer.setChecked(true);

        viewModel.saveLiveData.observe(this, new Observer() {
            @Override
            public final void onChanged(Object value) {
                Resource resp = (Resource) value;
                AddBlackOrFavorActivity activity = AddBlackOrFavorActivity.this;
                // The dialog helper receives every state, including loading, before the early
                // return below.
                DialogHelper.updateActivityDialog(activity, resp);
                if (resp.isLoading()) {
                    return;
                }
                if (resp.isError()) {
                    DialogHelper.showErrorToast(resp);
                } else if (resp.isSuccess()) {
                    // RESULT_OK tells the calling screen the entry was saved, and is set before
                    // this screen closes.
                    activity.setResult(Activity.RESULT_OK);
                    ToastUtils2.showToast(R.string.success);
                    activity.finish();
                }
            }
        });

    }
}
