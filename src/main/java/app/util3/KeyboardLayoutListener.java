/*
 * Detects the soft keyboard appearing and disappearing by checking the visible window height on
 * each global layout. The shared LayoutState holds the last recorded height, and a change of more
 * than 200 pixels from it fires the matching callback.
 */
package app.util3;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

public final class KeyboardLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final View view;
    public final KeyboardHelper.LayoutState state;
    public final KeyboardHelper.KeyboardCallback callback;

    public KeyboardLayoutListener(
            View view, KeyboardHelper.LayoutState state, KeyboardHelper.KeyboardCallback callback
    ) {
        this.view = view;
        this.state = state;
        this.callback = callback;
    }

    @Override
    public void onGlobalLayout() {
        Rect rect = new Rect();
        view.getWindowVisibleDisplayFrame(rect);
        int currentVisibleHeight = rect.height();

        // Zero means no height is recorded yet, so the first layout only sets the baseline and
        // fires nothing.
        if (state.visibleHeight == 0) {
            // Initialize the first forming
            state.visibleHeight = currentVisibleHeight;
        } else {
            // The baseline moves only when a callback fires, so smaller changes are not recorded:
            // from 2000, a height of 1200 reports shown and stores 1200, and a later 2000 reports
            // hidden.
            if (state.visibleHeight - currentVisibleHeight > 200) {
                // Keyboard display
                callback.onKeyboardShown();
                state.visibleHeight = currentVisibleHeight;
            } else if (state.visibleHeight - currentVisibleHeight < -200) {
                // keyboard gone
                callback.onKeyboardHidden();
                state.visibleHeight = currentVisibleHeight;
            }
        }
    }
}
