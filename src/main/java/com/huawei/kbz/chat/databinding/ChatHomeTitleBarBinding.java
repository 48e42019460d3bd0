/*
 * Abstract data binding for the chat home title bar, with menu and search images, the title text
 * and a red-dot text view. The static bind method builds the concrete ChatHomeTitleBarBindingImpl
 * directly: it finds each view by id and uses the default binding component.
 */
package com.huawei.kbz.chat.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.huawei.kbz.chat.R;

public abstract class ChatHomeTitleBarBinding extends ViewDataBinding {

    /**
     * Given the value 0 in the static initializer.
     */
    public static final int DEFAULT_VALUE;
    @NonNull
    public final ImageView menuImage;
    @NonNull
    public final ImageView searchImage;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final AppCompatTextView redDotText;

    static {
        DEFAULT_VALUE = 0;
    }

    public ChatHomeTitleBarBinding(DataBindingComponent _bindingComponent, View _root,
        ImageView menuImage, ImageView searchImage, TextView titleText,
        AppCompatTextView redDotText) {
        super((Object) _bindingComponent, _root, 0);
        this.menuImage = menuImage;
        this.searchImage = searchImage;
        this.titleText = titleText;
        this.redDotText = redDotText;
    }

    /** Binds an inflated chat_home_title_bar (the chat tab's title bar). */
    @NonNull
    public static ChatHomeTitleBarBinding bind(@NonNull View view) {
        // findViewById searches the given view and its descendants. An id missing from that
        // hierarchy leaves its field null; for example, a layout without ivMenu gives a null
        // menuImage.
        return new ChatHomeTitleBarBindingImpl(DataBindingUtil.getDefaultComponent(), view,
                view.findViewById(R.id.ivMenu), view.findViewById(R.id.ivSearch),
                view.findViewById(R.id.tvTitle), view.findViewById(R.id.tvRedDot));
    }
}
