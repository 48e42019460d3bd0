/*
 * Builds the discount step of the check stand from the pay-discount layout. onCreateView turns the
 * inflated view into a binding from its required child views. onViewCreated gives the back and
 * next buttons click listeners. observeLiveData subscribes to the view model's checkoutResult and
 * submitResult. The binding must exist before the later steps run, since they read it.
 */
package com.huawei.module_checkout.checkstand.fragment;

import app.checkout.ActionClickListener;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import chat.ActionClickListener3;

import com.huawei.common.widget.round.RoundConstraintLayout;
import com.huawei.digitalpayment.customer.httplib.response.CouponBean;
import com.huawei.common.widget.LoadingButton;
import com.huawei.module_checkout.R;
import com.huawei.module_checkout.databinding.FragmentPayDiscountBinding;
import com.huawei.module_checkout.inapp.adapter.PaymentDiscountTypeSelectAdapter;

import observers.InfoClickListener;
import observers.PasswordToggleListener;

/**
 * 选择优惠方式
 *
 */
public class DiscountTypeFragment extends BaseCheckStandFragment {
    public FragmentPayDiscountBinding binding;

    public PaymentDiscountTypeSelectAdapter discountAdapter;

    public CouponBean coupon;

    public boolean autoSelectDone;

    @Override
    @Nullable
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
        @Nullable Bundle savedInstanceState) {
        // Each required child is looked up in turn, and id keeps the last one tried. When a lookup
        // fails, the exception below names exactly the view that was missing. tv_title is only
        // checked for presence and is not kept in the binding.
        View view = inflater.inflate(R.layout.fragment_pay_discount, container, false);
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
                        // The layout's root must be a RoundConstraintLayout, or this cast throws
                        // ClassCastException.
                        RoundConstraintLayout root = (RoundConstraintLayout) view;
                        binding = new FragmentPayDiscountBinding(root, ivBack, lbNext, rvList);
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
        // binding was set in onCreateView, which runs before this method, so it is non-null here.
        binding.ivBack.setOnClickListener(new ActionClickListener(this, 3));
        binding.lbNext.setOnClickListener(new ActionClickListener3(this, 6));
    }

    @Override
    public final void observeLiveData() {
        super.observeLiveData();
        // Both observers use the view's lifecycle owner, so they are dropped when the view is
        // destroyed rather than outliving it.
        viewModel.checkoutResult.observe(getViewLifecycleOwner(), new InfoClickListener(this));
        viewModel.submitResult.observe(getViewLifecycleOwner(), new PasswordToggleListener(this));
    }
}
