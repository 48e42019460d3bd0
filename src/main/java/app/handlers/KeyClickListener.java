/*
 * Sends one keyboard key's label to the adapter's listener on each click. The listener is read at
 * click time, so one assigned later still gets the key, and nothing happens while it is null.
 */
package app.handlers;

import android.view.View;

public final class KeyClickListener implements View.OnClickListener {
    public final VirtualKeyboardAdapter adapter;
    public final String key;

    public KeyClickListener(VirtualKeyboardAdapter adapter, String key) {
        this.adapter = adapter;
        this.key = key;
    }

    @Override
    public final void onClick(View viewId) {
        MultiCallbackHandler handler = adapter.listener;
        if (handler != null) {
            handler.onKeyInput(key);
        }
    }
}
