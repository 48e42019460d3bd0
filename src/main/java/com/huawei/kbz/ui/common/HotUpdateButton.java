/*
 * Button with borderless style whose label comes from the raw android:text attribute, resolving an
 * "@<number>" reference through MyanmarStringResolver and showing any other text as written.
 */
package com.huawei.kbz.ui.common;

import app.report.MyanmarStringResolver;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.Button;

import com.huawei.kbz.base.R;

@SuppressLint("AppCompatCustomView")
public class HotUpdateButton extends Button {
    public HotUpdateButton(Context context, AttributeSet attrs) {
        super(context, attrs, R.attr.borderlessButtonStyle);
        String text = attrs.getAttributeValue(
                "http://schemas.android.com/apk/res/android", "text");
        // The characters after "@" must parse as an int, or Integer.valueOf throws and
        // construction fails; attrs must be non-null, so the view is only built from XML.
        if (!TextUtils.isEmpty(text) && text.startsWith("@")) {
            text = MyanmarStringResolver.getStringResource(Integer.valueOf(text.substring(1)));
        }
        setText(text);
    }
}
