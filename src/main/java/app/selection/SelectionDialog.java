package app.selection;

import android.view.View;

import com.blankj.utilcode.util.ClickUtils;

/** The selection rows' listener: runAction runs when a row is chosen (repeated taps aside). */
public final class SelectionDialog {
    private SelectionDialog() {
    }

    public interface SelectionListener {
        void runAction();
    }

    /** A tap on view runs the listener's action; a repeated tap within the debounce time is dropped. */
    public static void setClickListener(View view, SelectionListener listener) {
        ClickUtils.applySingleDebouncing(view, v -> listener.runAction());
    }
}
