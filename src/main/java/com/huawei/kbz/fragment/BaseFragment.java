/*
 * Abstract fragment base whose final onCreateView returns the root of the binding from
 * createBinding, and whose final onViewCreated then calls initViews before initData.
 * ComponentMarker-annotated subclasses join the default EventBus between onStart and onStop and
 * inherit a main-thread onEvent(Object) subscriber.
 */
package com.huawei.kbz.fragment;

import annotation.ComponentMarker;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

import org.greenrobot.eventbus.ThreadMode;

public abstract class BaseFragment extends Fragment {
    public final boolean lazyLoadEnabled = true;
    public boolean firstResume = true;

    @Nullable
    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // createBinding must return a non-null binding, because a null return throws here.
        ViewBinding viewDataBinding = createBinding(inflater);
        return viewDataBinding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // firstResume flips to false on the first resume and stays false; lazyLoadEnabled is a
        // final true, so only firstResume decides this branch.
        if (firstResume && lazyLoadEnabled) {
            firstResume = false;
        }
    }

    @Override
    public final void onStart() {
        super.onStart();
        if (getClass().isAnnotationPresent(ComponentMarker.class)) {
            EventBus.getDefault().register(this);
        }
    }

    /**
     * Not final, unlike onStart: an override must call super, or a registered subclass stays
     * subscribed after stopping.
     */
    @Override
    public void onStop() {
        super.onStop();
        if (getClass().isAnnotationPresent(ComponentMarker.class)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews(view);
        initData();
    }

    public abstract ViewBinding createBinding(@NonNull LayoutInflater inflater);

    public abstract void initViews(@NonNull View view);

    public abstract void initData();

    @Subscribe(sticky = false, threadMode = ThreadMode.MAIN)
    public void onEvent(Object event) {
    }
}
