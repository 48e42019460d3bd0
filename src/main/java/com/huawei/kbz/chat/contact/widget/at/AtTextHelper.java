/*
 * Rewrites mention markup of the form @(name:…,id:…:…) into short "@name" text with spans, and
 * publishes a contact state change. highlightAtUsers scans the original text with a regex while
 * editing a SpannableStringBuilder copy. Each replacement shortens the copy, so it keeps a running
 * count of removed characters to map match offsets onto the copy. Each replaced range may get a
 * colour span that keeps the original markup, and a ClickableSpan that reports "prefix:uid".
 * notifyContactUpdated saves a boolean preference and posts a ContactUpdateEvent on the default
 * EventBus.
 */
package com.huawei.kbz.chat.contact.widget.at;

import org.greenrobot.eventbus.EventBus;
import preference.PreferenceHelper;
import preference.StringClickListener;

import android.text.Selection;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.ColorInt;

import com.huawei.kbz.chat.event.ContactUpdateEvent;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class AtTextHelper {
    /**
     * Group 1 is the name, matched lazily across any characters including newlines; groups 2 and 3
     * are alphanumeric and need at least one character each.
     */
    private static final String AT_PATTERN = "@\\(name:([\\s\\S]*?),id:([A-Za-z0-9]+):([A-Za-z0-9]+)\\)";

    public static CharSequence highlightAtUsers(CharSequence text, @ColorInt final int color, final StringClickListener listener) {
        // Null or empty input is returned unchanged, not copied into a builder.
        if (TextUtils.isEmpty(text)) {
            return text;
        }
        SpannableStringBuilder builder = new SpannableStringBuilder(text);
        Pattern pattern = Pattern.compile(AT_PATTERN);
        // The matcher walks the unmodified input, so its offsets refer to the original text, not
        // to the builder.
        Matcher matcher = pattern.matcher(text);
        // Total characters removed from the builder by earlier replacements.
        int targetedLength = 0;
        while (matcher.find()) {
            final String name = matcher.group(1);
            final String idPrefix = matcher.group(2);
            final String uid = matcher.group(3);
            // A match with an empty name keeps its raw markup and adds nothing to targetedLength.
            if (TextUtils.isEmpty(name) || TextUtils.isEmpty(uid)) continue;

            String content = "@" + name;

            // Example: in "hi @(name:Al,id:u:42) x" the match covers 18 characters at offset 3. It
            // becomes "@Al" at 3..6 and targetedLength grows by 15, so a later match at original
            // offset 25 would be written at 10.
            int start = matcher.start() - targetedLength;
            int end = start + content.length();
            builder.replace(matcher.start() - targetedLength, matcher.end() - targetedLength, content);
            targetedLength += matcher.end() - matcher.start() - content.length();

            // A colour of 0 means no colour span is added.
            if (color != 0) {
                AtUserForegroundColorSpan colorSpan = new AtUserForegroundColorSpan(color);
                colorSpan.name = name;
                colorSpan.uid = uid;
                // Holds the whole matched markup, not the shortened "@name" text.
                colorSpan.atContent = matcher.group();

                builder.setSpan(colorSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }

            if (listener != null) {
                builder.setSpan(new ClickableSpan() {
                    @Override
                    public final void onClick(View widget) {
                        TextView textView = (TextView) widget;
                        // Clears any selection left in the tapped text; the casts need the span to
                        // sit in a TextView whose text is Spannable.
                        Selection.removeSelection((Spannable) textView.getText());
                        TextUtils.isEmpty(uid);
                        // For markup ending "id:u:42)" the listener receives "u:42".
                        final String preferenceKey = idPrefix + ":" + uid;
                        listener.onClick(preferenceKey);
                    }

                    @Override
                    public final void updateDrawState(TextPaint ds) {
                        // Replaces the default link look: uses the mention colour when one is
                        // given, with no underline and no bold.
                        super.updateDrawState(ds);
                        if (color != 0) {
                            ds.setColor(color);
                        }
                        ds.setUnderlineText(false);
                        ds.setFakeBoldText(false);
                    }
                }, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }

        }
        return builder;
    }

    public static void notifyContactUpdated(final String action, final boolean state) {
        // For action "abc" the key is "abc:ViewAll". The preference is written before the event is
        // posted, and the event's list holds only the action string.
        String key = action + ":ViewAll";
        PreferenceHelper.putPreference(state, key);

        ArrayList<String> contactIds = new ArrayList<>();
        contactIds.add(action);
        EventBus.getDefault().post(new ContactUpdateEvent(contactIds));
    }
}
