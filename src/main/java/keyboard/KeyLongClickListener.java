/*
 * A long press on the delete key calls onDeleteLongPressed on the adapter's listener, if one is
 * set.
 */
package keyboard;

import android.view.View;

public final class KeyLongClickListener implements View.OnLongClickListener {
    public final KeyboardAdapter adapter;

    public KeyLongClickListener(KeyboardAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final boolean onLongClick(View v) {
        KeyboardAdapter.KeyActionListener listener = this.adapter.keyListener;
        if (listener != null) {
            listener.onDeleteLongPressed();
        }
        // Returning false reports the long click as not consumed.
        return false;
    }
}
