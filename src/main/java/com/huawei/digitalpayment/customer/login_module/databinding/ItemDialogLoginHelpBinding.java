/*
 * Abstract data-binding base for a group item in the login help dialog. It keeps final references
 * to the nested function list, the group icon, the top container, the header container and the
 * title text, and subclasses supply the rebinding logic.
 */
package com.huawei.digitalpayment.customer.login_module.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.common.widget.round.RoundConstraintLayout;

public abstract class ItemDialogLoginHelpBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView functionRecycler;

    @NonNull
    public final ImageView groupIcon;

    @NonNull
    public final RoundConstraintLayout topLayout;

    @NonNull
    public final ConstraintLayout headerLayout;

    @NonNull
    public final TextView titleText;

    /**
     * Parameters are assigned to fields by position, so callers must pass the list, icon, top
     * layout, header layout and title in this order.
     */
    public ItemDialogLoginHelpBinding(DataBindingComponent _bindingComponent, View _root, RecyclerView functionRecycler, ImageView groupIcon, RoundConstraintLayout topLayout, ConstraintLayout headerLayout, TextView titleText) {
        // A local field count of 0 means no observable fields are tracked.
        super((Object) _bindingComponent, _root, 0);
        this.functionRecycler = functionRecycler;
        this.groupIcon = groupIcon;
        this.topLayout = topLayout;
        this.headerLayout = headerLayout;
        this.titleText = titleText;
    }


}
