package com.huawei.digitalpayment.customer.baselib.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

import annotation.ComponentMarker;

import org.greenrobot.eventbus.EventBus;

/**
 * Fragment whose view is the root of createViewBinding; initView and then initData run once the
 * view is created. A fragment marked {@link ComponentMarker} hears EventBus events while started,
 * as the chat's base fragment does.
 */
public abstract class BaseFragment extends Fragment {

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        return createViewBinding(inflater).getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView(view);
        initData();
    }

    @Override
    public void onStart() {
        super.onStart();
        if (getClass().isAnnotationPresent(ComponentMarker.class)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (getClass().isAnnotationPresent(ComponentMarker.class)) {
            EventBus.getDefault().unregister(this);
        }
    }

    public abstract ViewBinding createViewBinding(LayoutInflater inflater);

    public void initView(View view) {
    }

    public void initData() {
    }
}
