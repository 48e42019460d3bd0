/*
 * Inflates one form page, picks its variant from the "type" argument, and attaches two observers
 * to a view model scoped to this fragment: one for the merchant lookup and one for the create
 * request's outcome. readForm copies the inputs into public fields, so it must run after
 * onCreateView has set binding and before those fields are read. Every create update first
 * refreshes the activity's loading dialog. A success then shows a toast and closes the hosting
 * activity, and a failure shows an error toast.
 */
package com.huawei.requestmoney.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.huawei.requestmoney.R;
import com.huawei.requestmoney.databinding.CreateRequestMoneyFragmentLayoutBinding;
import com.huawei.requestmoney.viewmodel.RequestMoneyViewModel;

import app.mapper.DialogHelper;
import app.mapper.Resource;
import requestmoney.ui.MessageLengthWatcher;
import requestmoney.ui.RequestMoneyObserver;
import toast.ToastUtils2;

/**
 * One page of the create-request form: "FOR_SELF" or "FOR_MERCHANT" (the "type" argument). The
 * screen reads the form's values from its fields and sends the request through viewModel.
 */
public class CreateRequestMoneyFragment extends Fragment {
    public CreateRequestMoneyFragmentLayoutBinding binding;
    public RequestMoneyViewModel viewModel;
    public String type;
    /**
     * After readForm, phone and phoneNumber always hold the same trimmed number.
     */
    public String phone;
    public String phoneNumber;
    public String amount;
    public String note;
    public String shortCode;
    public String paymentMethod;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.create_request_money_fragment_layout, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Null when there are no arguments or no "type" key. A null type is not equal to
        // "FOR_MERCHANT", so the short-code input is hidden.
        type = getArguments() == null ? null : getArguments().getString("type");
        binding.shortCodeInput.setVisibility("FOR_MERCHANT".equals(type) ? View.VISIBLE : View.GONE);
        binding.noteEdit.getEditText().addTextChangedListener(new MessageLengthWatcher(this));
        // Scoped to this fragment rather than the activity, so each form page gets its own view
        // model and its own live data.
        viewModel = new ViewModelProvider(this).get(RequestMoneyViewModel.class);
        // Tied to the view's lifecycle, so the observers stop when the view is destroyed and are
        // not doubled when it is recreated.
        viewModel.merchantInfoData.observe(getViewLifecycleOwner(), new RequestMoneyObserver(this));
        viewModel.createRequestLiveData.observe(getViewLifecycleOwner(), value -> {
            Resource resource = (Resource) value;
            // Runs for every state, loading included, so the dialog follows the request before the
            // outcome branches below.
            DialogHelper.updateActivityDialog(requireActivity(), resource);
            if (resource.isError()) {
                DialogHelper.showErrorToast(resource);
            } else if (resource.isSuccess()) {
                ToastUtils2.showToast(R.string.success);
                // Closes the whole hosting activity, not just this page, once the request
                // succeeds.
                requireActivity().finish();
            }
        });
    }

    /** Takes the form's values into the fields the request is built from. */
    public final void readForm() {
        phone = binding.phoneInput.getText().trim();
        // A plain copy of phone.
        phoneNumber = phone;
        amount = binding.amountInput.getText().trim();
        note = binding.noteEdit.getText().trim();
        shortCode = binding.shortCodeInput.getText().trim();
        // Not trimmed, unlike the other values, because the pay-type view's text is taken as is.
        paymentMethod = binding.payTypeView.getText().toString();
    }

    public final void showErrorDialog(String message) {
        // With a null listener, tapping OK only closes the dialog.
        new AlertDialog.Builder(requireActivity()).setMessage(message).setPositiveButton(android.R.string.ok, null).show();
    }
}
