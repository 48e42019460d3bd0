package app.transport;

import java.util.concurrent.locks.ReentrantLock;

/**
 * Guards the connection's channel and timestamps.
 */
public class ConnectionLock extends ReentrantLock {
    private static final long serialVersionUID = 1L;
}
