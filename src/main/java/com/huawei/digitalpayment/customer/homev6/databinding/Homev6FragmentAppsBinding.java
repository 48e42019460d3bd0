/*
 * Abstract data binding that holds a recycler, an included title bar binding and a status bar
 * view, with one observed local field.
 */
package com.huawei.digitalpayment.customer.homev6.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Apps页面
 */
public abstract class Homev6FragmentAppsBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView appsRecycler;

    @NonNull
    public final Homev6HomeTitleBarBinding titleBarBinding;

    @NonNull
    public final View statusBarView;

    /**
     * The local field count of 1 gives the included title bar binding a slot, which the subclass
     * watches as local field 0.
     */
    public Homev6FragmentAppsBinding(DataBindingComponent dataBindingComponent, View rootView, RecyclerView rv, Homev6HomeTitleBarBinding titleBar, View statusBarView) {
        super((Object) dataBindingComponent, rootView, 1);
        this.appsRecycler = rv;
        this.titleBarBinding = titleBar;
        this.statusBarView = statusBarView;
    }
}
