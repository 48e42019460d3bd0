/*
 * Receives Enter key events from the custom keyboard in place of inserted text.
 */
package widget.keyboard;

import android.view.KeyEvent;

public interface KeyEventDispatcher {
    void dispatchKeyEvent(KeyEvent event);
}
