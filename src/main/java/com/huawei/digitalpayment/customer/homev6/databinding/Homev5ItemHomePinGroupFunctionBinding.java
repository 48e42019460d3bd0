/*
 * Abstract binding for a pinned group of functions that keeps a final reference to its rounded
 * recycler and registers zero observable fields.
 */
package com.huawei.digitalpayment.customer.homev6.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.huawei.common.widget.round.RoundRecyclerView;

public abstract class Homev5ItemHomePinGroupFunctionBinding extends ViewDataBinding {

    @NonNull
    public final RoundRecyclerView recycler;

    public Homev5ItemHomePinGroupFunctionBinding(DataBindingComponent aDataBindingComponent, View aRoot, RoundRecyclerView recycler) {
        // The literal 0 is the local field count, so the parent observes no fields.
        super((Object) aDataBindingComponent, aRoot, 0);
        this.recycler = recycler;
    }

}
