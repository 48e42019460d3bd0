/*
 * Shows the funding sources of the current checkout and lets a different one be requested. The
 * layout becomes a binding, and the back and next buttons get click listeners. observeLiveData
 * fills the list from checkoutResult, with the view model's selected method marked. A method
 * selected while initialized is true triggers one requestPayment, whose answer arrives through
 * paymentResult. checkoutResult must already hold a response when observeLiveData runs.
 */
package com.huawei.module_checkout.checkstand.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.chat2.ActionClickListener2;

import app.listeners5.ActionClickListener;

import com.huawei.common.widget.recyclerview.RecycleViewDivider;
import com.huawei.common.widget.round.RoundConstraintLayout;
import com.huawei.digitalpayment.customer.httplib.response.FundsSourceInfoDisplay;
import com.huawei.common.widget.LoadingButton;
import com.huawei.module_checkout.R;
import com.huawei.module_checkout.databinding.FragmentInAppPayMethodBinding;
import com.huawei.module_checkout.inapp.adapter.PaymentMethodSelectAdapter;

import java.util.List;

import observers.HelpClickListener;

/**
 * 选择支付方式
 *
 */
public class PayMethodFragment extends BaseCheckStandFragment {
    public FragmentInAppPayMethodBinding binding;

    public PaymentMethodSelectAdapter methodAdapter;

    public boolean initialized;

    @Override
    @Nullable
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
        @Nullable Bundle savedInstanceState) {
        // id always holds the last view looked up, so a failed lookup reports that view's resource
        // name in the exception below. tv_title is checked but not kept.
        View view = inflater.inflate(R.layout.fragment_in_app_pay_method, container, false);
        int id = R.id.iv_back;
        ImageView ivBack = (ImageView) ViewBindings.findChildViewById(view, id);
        if (ivBack != null) {
            id = R.id.lb_next;
            LoadingButton lbNext = (LoadingButton) ViewBindings.findChildViewById(view, id);
            if (lbNext != null) {
                id = R.id.rv_list;
                RecyclerView rvList = (RecyclerView) ViewBindings.findChildViewById(view, id);
                if (rvList != null) {
                    id = R.id.tv_title;
                    if ((TextView) ViewBindings.findChildViewById(view, id) != null) {
                        // The layout root must be a RoundConstraintLayout for this cast to
                        // succeed.
                        RoundConstraintLayout root = (RoundConstraintLayout) view;
                        binding = new FragmentInAppPayMethodBinding(root, ivBack, lbNext, rvList);
                        return root;
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.ivBack.setOnClickListener(new ActionClickListener(this, 5));
        binding.lbNext.setOnClickListener(new ActionClickListener2(this, 5));
    }

    @Override
    public final void observeLiveData() {
        super.observeLiveData();
        viewModel.paymentResult.observe(getViewLifecycleOwner(), new HelpClickListener(this));
        // A method chosen on this page asks for the order again with it; the answer comes to
        // paymentResult.
        viewModel.selectedPaymentMethod.observe(getViewLifecycleOwner(), method -> {
            // initialized works as a one-shot switch. While it is true, the first non-null method
            // clears it and sends a single request, and later changes do nothing until it is set
            // true again. LiveData hands its current value to an observer as it becomes active, so
            // a switch that is already on fires on that value without any new selection.
            if (initialized && method != null) {
                initialized = false;
                viewModel.requestPayment(method);
            }
        });
        // checkoutResult must hold a response here; otherwise getValue() returns null and this
        // line throws NullPointerException.
        List<FundsSourceInfoDisplay> fundsSourceInfoDisplay =
            viewModel.checkoutResult.getValue().getFundsSourceInfoDisplay();
        FundsSourceInfoDisplay selected = viewModel.selectedPaymentMethod.getValue();
        methodAdapter = new PaymentMethodSelectAdapter(R.layout.item_in_app_select, fundsSourceInfoDisplay);
        // The adapter starts with the view model's current choice marked, which is null when no
        // method has been chosen yet.
        methodAdapter.selectedMethod = selected;
        binding.rvList.addItemDecoration(new RecycleViewDivider(
            ContextCompat.getColor(requireContext(), R.color.colorDividerDark), 1));
        binding.rvList.setAdapter(methodAdapter);
    }
}
