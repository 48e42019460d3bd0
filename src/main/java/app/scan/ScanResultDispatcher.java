package app.scan;

/**
 * Hands the text of a scanned code to the screen that asked for the scan: the screen sets
 * listener before it opens the scanner, and the scanner calls dispatch.
 */
public final class ScanResultDispatcher {
    public static final ScanResultDispatcher instance = new ScanResultDispatcher();

    public Listener listener;

    public void dispatch(String result) {
        Listener current = listener;
        listener = null;
        if (current != null) {
            current.onScanResult(result);
        }
    }

    public interface Listener {
        void onScanResult(String result);
    }
}
