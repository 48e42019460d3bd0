package com.huawei.module_checkout.checkstand.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;

import app.resource.Resource;

import com.huawei.digitalpayment.customer.httplib.response.TransferResp;
import com.huawei.module_checkout.checkstand.activity.CheckStandActivity;
import com.huawei.module_checkout.checkstand.viewmodel.CheckStandViewModel;

import toast.ToastUtils2;

/**
 * A page of the checkout: it shares its host's CheckStandViewModel and observes it once its view
 * exists.
 */
public abstract class BaseCheckStandFragment extends Fragment {
    /** The checkout activity that hosts this page. */
    public FragmentActivity host;

    public CheckStandViewModel viewModel;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        host = requireActivity();
        viewModel = ((CheckStandActivity) host).viewModel;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        observeLiveData();
    }

    /** Ties the page's views to the view model; pages add their own observers. */
    public void observeLiveData() {
    }

    /** Pays the order with the PIN: the paid transfer goes to the view model's transferResult. */
    public void payWithPin(String pin) {
        LiveData<Resource<TransferResp>> transfer = viewModel.createTransfer(pin);
        transfer.observe(getViewLifecycleOwner(), result -> {
            if (result.isSuccess()) {
                viewModel.transferResult.setValue(result.data);
            } else if (result.isError()) {
                ToastUtils2.show(1, result.exception.getMessage());
            }
        });
    }
}
