/*
 * Abstract binding for a single my-function row that keeps final references to its left and right
 * icons, content container, title, content text and dot views. It registers zero observable
 * fields. The static inflate method creates the binding from the homev5_item_my_function_item
 * layout through DataBindingUtil, so callers get all six views without looking them up by id.
 */
package com.huawei.digitalpayment.customer.homev6.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.huawei.digitalpayment.customer.homev6.R;

public abstract class Homev5ItemMyFunctionItemBinding extends ViewDataBinding {

    /**
     * ~0 is -1 and ~(-1) is 0, so the parent observes no fields.
     */
    public static final int defaultFlags = ~(~0x0);

    @NonNull
    public final ImageView icon;

    @NonNull
    public final ImageView iconRight;

    @NonNull
    public final RelativeLayout content;

    @NonNull
    public final TextView title;

    @NonNull
    public final TextView contentText;

    @NonNull
    public final TextView contentDot;

    /**
     * The views are stored in the order given. Icon and iconRight are both ImageView, and title,
     * contentText and contentDot are all TextView, so swapping arguments of the same type would
     * compile but fill the wrong fields.
     */
    public Homev5ItemMyFunctionItemBinding(DataBindingComponent aDataBindingComponent, View aRoot, ImageView icon, ImageView iconRight, RelativeLayout content, TextView title, TextView contentText, TextView contentDot) {
        super((Object) aDataBindingComponent, aRoot, defaultFlags);
        this.icon = icon;
        this.iconRight = iconRight;
        this.content = content;
        this.title = title;
        this.contentText = contentText;
        this.contentDot = contentDot;
    }

    /**
     * With a non-null root and attachToRoot false, the layout gets the root's layout params but is
     * not added to it.
     */
    @NonNull
    public static Homev5ItemMyFunctionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.homev5_item_my_function_item, root, attachToRoot);
    }
}
