/*
 * Gathers the views of the set-amount pop-up: the tip and currency labels, the amount field, a
 * hint, and a keypad area holding a RecyclerView. inflate builds the layout with no parent and
 * looks up each view by id. The caller must therefore attach getRoot() to a window or container
 * itself.
 */
package com.huawei.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.huawei.common.R;

/**
 * Binding of layout common_popup_set_amount, the amount pop-up with its own keypad.
 */
public final class CommonPopupSetAmountBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final TextView tvTip;

    @NonNull
    public final TextView tvCurrency;

    @NonNull
    public final EditText etAmount;

    @NonNull
    public final TextView hintView;

    @NonNull
    public final FrameLayout keyboardLayout;

    @NonNull
    public final RecyclerView rvKeyboard;

    /**
     * Only stores the views it is given; inflate is the path that finds them in the layout.
     */
    public CommonPopupSetAmountBinding(@NonNull LinearLayout rootLayout, @NonNull TextView tvTip,
            @NonNull TextView tvCurrency, @NonNull EditText etAmount, @NonNull TextView hintView,
            @NonNull FrameLayout keyboardLayout, @NonNull RecyclerView rvKeyboard) {
        this.rootLayout = rootLayout;
        this.tvTip = tvTip;
        this.tvCurrency = tvCurrency;
        this.etAmount = etAmount;
        this.hintView = hintView;
        this.keyboardLayout = keyboardLayout;
        this.rvKeyboard = rvKeyboard;
    }

    @NonNull
    public static CommonPopupSetAmountBinding inflate(@NonNull LayoutInflater inflater) {
        // The cast holds only if the layout's root is a LinearLayout. With a null parent, the
        // root's layout_ attributes get no parent to apply to.
        LinearLayout root = (LinearLayout) inflater.inflate(R.layout.common_popup_set_amount, null, false);
        // Each view is looked up once here, so later code reads the fields instead of searching
        // the view tree.
        return new CommonPopupSetAmountBinding(root, root.findViewById(R.id.tv_tip),
                root.findViewById(R.id.tv_currency), root.findViewById(R.id.et_amount),
                root.findViewById(R.id.hint_view), root.findViewById(R.id.keyboard_layout),
                root.findViewById(R.id.rv_keyboard));
    }

    @Override
    @NonNull
    public View getRoot() {
        // Returns the inflated LinearLayout, the view that the caller shows.
        return rootLayout;
    }
}
