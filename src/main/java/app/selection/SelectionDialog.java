package app.selection;

/** The selection rows' listener: runAction runs when a row is chosen (repeated taps aside). */
public final class SelectionDialog {
    private SelectionDialog() {
    }

    public interface SelectionListener {
        void runAction();
    }
}
