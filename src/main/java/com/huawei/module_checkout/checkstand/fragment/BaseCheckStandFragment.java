package com.huawei.module_checkout.checkstand.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.huawei.module_checkout.checkstand.activity.CheckStandActivity;
import com.huawei.module_checkout.checkstand.viewmodel.CheckStandViewModel;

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
}
