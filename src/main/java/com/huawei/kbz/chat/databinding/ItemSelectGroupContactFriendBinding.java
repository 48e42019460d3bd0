/*
 * Abstract data binding for a selectable friend row, holding its checkbox, container, divider,
 * portrait, name and status views as final public fields. The static inflate method inflates the
 * item_select_group_contact_friend layout through DataBindingUtil, which returns the generated
 * subclass. The constructor only stores the views it is given.
 */
package com.huawei.kbz.chat.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.huawei.common.widget.round.RoundImageView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import com.huawei.kbz.chat.R;

public abstract class ItemSelectGroupContactFriendBinding extends ViewDataBinding {
    /**
     * Always 0, matching the local field count the constructor passes to ViewDataBinding, so no
     * observable fields are tracked.
     */
    public static final int LOCAL_FIELD_COUNT;
    @NonNull
    public final AppCompatCheckBox checkbox;
    @NonNull
    public final ConstraintLayout layout;
    @NonNull
    public final View splitLine;
    @NonNull
    public final RoundImageView portraitImage;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView statusText;

    static {
        LOCAL_FIELD_COUNT = 0;
    }

    public ItemSelectGroupContactFriendBinding(DataBindingComponent bindingComponent, View root,
            AppCompatCheckBox checkBox, ConstraintLayout layout, View splitline, RoundImageView portraitImage,TextView nameText ,
                                                  TextView statusText) {
        super((Object) bindingComponent, root, 0);
        // Arguments are stored by position, so callers must pass views in the order checkbox,
        // layout, split line, portrait, name, status.
        this.checkbox=checkBox;
        this.layout=layout;
        this.splitLine=splitline;
        this.portraitImage=portraitImage;
        this.nameText=nameText;
        this.statusText=statusText;
    }

    @NonNull
    public static ItemSelectGroupContactFriendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent supplies layout params to the inflated root even when attachToParent is false.
        return DataBindingUtil.inflate(inflater, R.layout.item_select_group_contact_friend, parent, attachToParent);
    }
}
