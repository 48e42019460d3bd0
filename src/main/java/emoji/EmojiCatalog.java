package emoji;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;

import java.util.ArrayList;

import emotion.EmojiResources;

/**
 * The emojis of a message's pop-up menu, in the order of EmojiResources; an item's code is its
 * code point as "0x" and hex digits (e.g. "0x1f600"), which the menu decodes with Integer.decode.
 */
public final class EmojiCatalog {
    public static final ArrayList<EmojiItem> emojis = new ArrayList<>();

    static {
        for (int codePoint : EmojiResources.emojiMap.keySet()) {
            emojis.add(new EmojiItem(codePoint, "0x" + Integer.toHexString(codePoint)));
        }
    }

    private EmojiCatalog() {
    }

    /** The emoji at index in emojis, drawn; null for an index outside the list. */
    public static BitmapDrawable getDrawable(Context context, int index) {
        if (index < 0 || index >= emojis.size()) {
            return null;
        }
        return (BitmapDrawable) EmojiResources.getEmojiDrawable(context, emojis.get(index).codePoint);
    }

    public static final class EmojiItem {
        public final int codePoint;
        public final String code;

        public EmojiItem(int codePoint, String code) {
            this.codePoint = codePoint;
            this.code = code;
        }
    }
}
