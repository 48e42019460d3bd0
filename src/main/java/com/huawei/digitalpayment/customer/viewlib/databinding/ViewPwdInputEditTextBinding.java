/*
 * Provides the binding for the password entry row. inflate() builds the layout and passes the root
 * to bind(). bind() looks up the entry and its toggle icon under that root and throws, naming the
 * first id it could not find. The constructor only stores the three views.
 */
package com.huawei.digitalpayment.customer.viewlib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.huawei.digitalpayment.customer.baselib.R;

/**
 * Binds layout view_pwd_input_edit_text: the entry and its show/mask icon.
 */
public final class ViewPwdInputEditTextBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final EditText editText;
    @NonNull
    public final ImageView toggleIcon;

    public ViewPwdInputEditTextBinding(@NonNull LinearLayout rootView, @NonNull EditText editText,
        @NonNull ImageView toggleIcon) {
        this.rootView = rootView;
        this.editText = editText;
        this.toggleIcon = toggleIcon;
    }

    @NonNull
    public static ViewPwdInputEditTextBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
        boolean attachToParent) {
        // Always inflated unattached and then added by hand when asked, so the returned binding's
        // root is the layout's own root, never the parent. When attachToParent is true, parent
        // must be non-null.
        View root = inflater.inflate(R.layout.view_pwd_input_edit_text, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewPwdInputEditTextBinding bind(@NonNull View rootView) {
        // id tracks which lookup is running, so the exception below names the view that was
        // missing. With no entry it names edit_text; with the entry present but no icon it names
        // toggle_icon.
        int id = R.id.edit_text;
        EditText editText = ViewBindings.findChildViewById(rootView, id);
        if (editText != null) {
            id = R.id.toggle_icon;
            ImageView toggleIcon = ViewBindings.findChildViewById(rootView, id);
            if (toggleIcon != null) {
                // The cast requires the layout's root to be a LinearLayout.
                return new ViewPwdInputEditTextBinding((LinearLayout) rootView, editText, toggleIcon);
            }
        }
        throw new NullPointerException("Missing required view with ID: "
            .concat(rootView.getResources().getResourceName(id)));
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
