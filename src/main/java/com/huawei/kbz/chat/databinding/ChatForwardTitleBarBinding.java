/*
 * Abstract data binding for the forward title bar that holds the back and search images, the title
 * text and a red-dot text view as final fields. Instances come from the static bind method, which
 * hands the view and layout id to the lookup in ViewDataBinding and casts the result to this type.
 */
package com.huawei.kbz.chat.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.huawei.kbz.chat.R;

public abstract class ChatForwardTitleBarBinding extends ViewDataBinding {

    /**
     * Set to 0 in the static block below when the class loads.
     */
    public static final int DEFAULT_VALUE;
    @NonNull
    public final ImageView backImage;
    @NonNull
    public final ImageView searchImage;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final AppCompatTextView redDotText;

    static {
        DEFAULT_VALUE = 0;
    }

    public ChatForwardTitleBarBinding(DataBindingComponent _bindingComponent, View _root,
        ImageView backImage, ImageView searchImage, TextView titleText,
        AppCompatTextView redDotText) {
        super((Object) _bindingComponent, _root, 0);
        this.backImage = backImage;
        this.searchImage = searchImage;
        this.titleText = titleText;
        this.redDotText = redDotText;
    }

    /** Binds an inflated chat_forward_title_bar through the module's binding mapper. */
    @NonNull
    public static ChatForwardTitleBarBinding bind(@NonNull View view, @Nullable Object component) {
        // If the lookup returns a binding of any other type, this cast throws ClassCastException.
        return (ChatForwardTitleBarBinding) bind(component, view, R.layout.chat_forward_title_bar);
    }
}
