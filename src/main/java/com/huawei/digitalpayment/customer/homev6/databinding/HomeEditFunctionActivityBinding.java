/*
 * Abstract data binding for the home function editing screen that exposes a search field, back and
 * close icons, two RecyclerViews and a save button as final fields. The constructor hands zero
 * local fields to ViewDataBinding, so the layout tracks no observable fields.
 */
package com.huawei.digitalpayment.customer.homev6.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.common.widget.round.RoundTextView;

public abstract class HomeEditFunctionActivityBinding extends ViewDataBinding {
    /**
     * final members
     */

    @NonNull
    public final EditText searchEdit;

    @NonNull
    public final ImageView backIcon;

    @NonNull
    public final ImageView closeIcon;

    @NonNull
    public final RecyclerView firstRecyclerView;

    @NonNull
    public final RecyclerView secondRecyclerView;

    @NonNull
    public final RoundTextView saveButton;

    /**
     * Constructor with init.
     */
    public HomeEditFunctionActivityBinding(DataBindingComponent bindingComponent,
                                           View rootView,
                                           EditText searchEdit,
                                           ImageView backIcon,
                                           ImageView closeIcon,
                                           RecyclerView firstRecyclerView,
                                           RecyclerView secondRecyclerView,
                                           RoundTextView saveButton
    ) {
        // The Object cast selects the ViewDataBinding constructor that takes the component
        // untyped, together with a local field count.
        super((Object) bindingComponent, rootView, 0);
        // backIcon and closeIcon share a type, as do the two RecyclerViews, so the compiler cannot
        // catch them being passed in swapped order.
        this.searchEdit = searchEdit;
        this.backIcon = backIcon;
        this.closeIcon = closeIcon;
        this.firstRecyclerView = firstRecyclerView;
        this.secondRecyclerView = secondRecyclerView;
        this.saveButton = saveButton;
    }

}
