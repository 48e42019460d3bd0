/*
 * Runnable whose run method does nothing.
 */
package requestmoney.ui;

public final class NoOpTask implements Runnable {
    @Override
    public final void run() {
    }
}
