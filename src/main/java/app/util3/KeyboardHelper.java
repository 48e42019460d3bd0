/*
 * Watches the activity's decor view for layout changes through a KeyboardLayoutListener, which
 * reports keyboard show and hide events to a KeyboardCallback. It also offers a helper that adds a
 * dp amount to a view's top margin.
 */
package app.util3;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.appcompat.app.AppCompatActivity;

import util.resource.DataSelector;

public final class KeyboardHelper {

    public static void watchKeyboard(AppCompatActivity activity, KeyboardCallback callback) {
        View root = activity.getWindow().getDecorView();
        // Each call creates its own LayoutState, shared only with the listener built on the next
        // line.
        final LayoutState state = new LayoutState();
        ViewTreeObserver.OnGlobalLayoutListener listener =
                new KeyboardLayoutListener(root, state, callback);
        root.getViewTreeObserver().addOnGlobalLayoutListener(listener);
    }

    public static final class LayoutState {
        public int visibleHeight;
    }

    public interface KeyboardCallback {
        void onKeyboardShown();
        void onKeyboardHidden();
    }

    /** Add top margin from dp value */
    public static void addTopMarginDp(Context context, View view, int dp) {
        // The dp amount is added to the current top margin, not set, so repeated calls accumulate:
        // 8 px plus a value that converts to 16 px gives 24 px. The layout params must be
        // MarginLayoutParams or the cast throws ClassCastException.
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        int topMargin = layoutParams.topMargin;
        layoutParams.topMargin = topMargin + DataSelector.dpToPx(context, dp);
        // The params are reassigned so the view picks up the changed margin and lays out again.
        view.setLayoutParams(layoutParams);
    }
}
