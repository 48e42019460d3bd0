package app.logging;

import android.util.Log;

/** Writes one module's warnings to the Android log under that module's tag. */
public final class TagLogger {
    public final String tag;

    private TagLogger(String tag) {
        this.tag = tag;
    }

    public static TagLogger forTag(String tag) {
        return new TagLogger(tag);
    }

    public void warn(String message) {
        Log.w(tag, message);
    }
}
