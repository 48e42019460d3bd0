package app.adapter;

import android.content.Context;
import android.widget.ArrayAdapter;

/**
 * A spinner's text rows (the registration's ID types), keeping the position last picked.
 */
public final class SpinnerAdapter<T> extends ArrayAdapter<T> {
    public int position;

    public SpinnerAdapter(Context context, int layoutId, T[] items) {
        super(context, layoutId, items);
    }
}
