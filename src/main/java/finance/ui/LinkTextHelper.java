/*
 * Sets a text view's content to the given text followed by a 16dp icon. The icon area and the text
 * carry separate clickable spans, and each one forwards to its own listener when that listener is
 * not null.
 */
package finance.ui;

import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.SizeUtils;

import span.BaseClickableSpan;
import span.VerticalImageSpan;

public final class LinkTextHelper {
    // Appends an icon to the text; the icon and the text each get their own click listener.
    public static void setIconLinkText(TextView textView, String str, @DrawableRes int i, View.OnClickListener linkListener, View.OnClickListener textListener) {
        // The span offsets below assume the built text ends with three extra characters after the
        // original text.
        SpannableString spannableString = new SpannableString(androidx.camera.core.c_2.a(str, "   "));
        Drawable drawable = ContextCompat.getDrawable(textView.getContext(), i);
        drawable.setBounds(0, 0, SizeUtils.dp2px(16.0f), SizeUtils.dp2px(16.0f));
        // The icon takes the second-to-last character. For "Terms" (length 5 plus 3 gives 8), the
        // icon sits at index 6.
        spannableString.setSpan(new VerticalImageSpan(drawable), spannableString.length() - 2, spannableString.length() - 1, 1);
        // Covers the last three characters with an empty updateDrawState, so the icon area keeps
        // its normal look. In the "Terms" example this is indices 5 to 8.
        spannableString.setSpan(new ClickableSpan() {
            public final void updateDrawState(@NonNull TextPaint textPaint) {
            }

            public final void onClick(@NonNull View view) {
                if (linkListener != null) {
                    linkListener.onClick(view);
                }
            }
        }, spannableString.length() - 3, spannableString.length(), 33);
        // Covers only the original text, indices 0 to 5 for "Terms".
        spannableString.setSpan(new BaseClickableSpan() {
            public final void onClick(@NonNull View view) {
                if (textListener != null) {
                    textListener.onClick(view);
                }
            }
        }, 0, spannableString.length() - 3, 33);
        textView.setText(spannableString);
        // The clickable spans receive taps only with LinkMovementMethod set; highlight color 0
        // removes the tap highlight.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        textView.setHighlightColor(0);
    }
}
