package emoji;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.emoji2.text.EmojiCompat;

/**
 * Emoji in chat text (message bubbles, reply previews, reactions, the input box): the text with
 * its emoji drawn by EmojiCompat once its font has loaded, or as it is before that.
 */
public final class EmojiLoader {
    private EmojiLoader() {
    }

    public static CharSequence parseEmoji(Context context, CharSequence text) {
        if (text == null || !EmojiCompat.isConfigured()) {
            return text;
        }
        EmojiCompat compat = EmojiCompat.get();
        return compat.getLoadState() == EmojiCompat.LOAD_STATE_SUCCEEDED ? compat.process(text) : text;
    }

    /** Shows the text with its emoji when the view is a text view. */
    public static void bindEmoji(Context context, View view, CharSequence text) {
        if (view instanceof TextView) {
            ((TextView) view).setText(parseEmoji(context, text));
        }
    }
}
