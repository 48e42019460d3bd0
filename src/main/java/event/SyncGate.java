package event;

import java.util.concurrent.Semaphore;

/**
 * Lets one thread at a time through, around the connection's listener list.
 */
public class SyncGate {
    private final Semaphore semaphore = new Semaphore(1);

    public void acquire() {
        semaphore.acquireUninterruptibly();
    }

    public void release() {
        semaphore.release();
    }
}
