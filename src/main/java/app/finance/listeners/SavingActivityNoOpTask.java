/*
 * Runnable whose run method does nothing, for use where a task is required.
 */
package app.finance.listeners;

public final class SavingActivityNoOpTask implements Runnable {
    public void run() {
    }
}
