/*
 * Receives the close, hide, retry and show events of a lifecycle.
 */
package app.host;

public interface LifecycleCallback {

    void onClose();

    void onHide();

    void onRetry();

    void onShow();
}
