package emotion;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The emoji the chat input draws as images: the code points of the emoticon block (U+1F600 to
 * U+1F64F) and of the common hearts and hands, each drawn from the device's emoji font.
 */
public final class EmojiResources {
    /** Code point to its text; the input panel asks containsKey before it draws one. */
    public static final Map<Integer, String> emojiMap = new LinkedHashMap<>();

    static {
        for (int codePoint = 0x1F600; codePoint <= 0x1F64F; codePoint++) {
            emojiMap.put(codePoint, new String(Character.toChars(codePoint)));
        }
        for (int codePoint : new int[]{0x2764, 0x1F44D, 0x1F44E, 0x1F44F, 0x1F64F, 0x1F389, 0x1F525}) {
            emojiMap.put(codePoint, new String(Character.toChars(codePoint)));
        }
    }

    private EmojiResources() {
    }

    /** The emoji drawn on a square bitmap of 64 px, or null for a code point not in the map. */
    public static Drawable getEmojiDrawable(Context context, int codePoint) {
        String text = emojiMap.get(codePoint);
        if (text == null) {
            return null;
        }
        int size = 64;
        Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setTextSize(size * 0.8f);
        paint.setTextAlign(Paint.Align.CENTER);
        Paint.FontMetrics metrics = paint.getFontMetrics();
        float baseline = size / 2f - (metrics.ascent + metrics.descent) / 2f;
        new Canvas(bitmap).drawText(text, size / 2f, baseline, paint);
        BitmapDrawable drawable = new BitmapDrawable(context.getResources(), bitmap);
        drawable.setBounds(0, 0, size, size);
        return drawable;
    }
}
