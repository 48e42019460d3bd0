/*
 * Exposes the life fragment's recycler, included title bar binding and status bar view as public
 * final fields set once by the constructor.
 */
package com.huawei.digitalpayment.customer.homev6.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class Homev5FragmentLifeBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView lifeRecycler;

    @NonNull
    public final Homev6HomeTitleBarBinding titleBar;

    @NonNull    
    public final View viewStatusBar;

    /**
     * The 1 passed to super counts the one observed local field, the title bar binding, which the
     * subclass handles as field 0.
     */
    public Homev5FragmentLifeBinding(DataBindingComponent _bindingComponent, View _root, RecyclerView lifeRecycler, Homev6HomeTitleBarBinding titleBar, View viewStatusBar) {
        super((Object) _bindingComponent, _root, 1);
        this.lifeRecycler = lifeRecycler;
        this.titleBar = titleBar;
        this.viewStatusBar = viewStatusBar;
    }
}
