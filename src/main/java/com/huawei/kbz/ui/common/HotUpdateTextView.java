/*
 * TextView that takes its label from the raw android:text attribute and resolves an "@<number>"
 * reference through MyanmarStringResolver, keeping the raw text when the number cannot be parsed.
 */
package com.huawei.kbz.ui.common;

import app.report.MyanmarStringResolver;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.TextView;

@SuppressLint("AppCompatCustomView")
public class HotUpdateTextView extends TextView {

    public HotUpdateTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        String text = attrs.getAttributeValue(
                "http://schemas.android.com/apk/res/android", "text");
        if (!TextUtils.isEmpty(text) && text.startsWith("@")) {
            try {
                // Since the text starts with "@", indexOf returns 0 and this is the substring from
                // index 1; on NumberFormatException the original "@..." string is kept and shown.
                text = MyanmarStringResolver
                        .getStringResource(Integer.valueOf(text.substring(text.indexOf("@") + 1)));
            } catch (NumberFormatException e) {
                // Do nothing
            }
        }
        setText(text);
    }

}
