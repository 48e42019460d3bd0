package app.protocol;

import java.util.concurrent.locks.ReentrantLock;

/**
 * Holds only the lock and instance slot. StringLongResponseHandler takes its lock from here.
 */
public final class LoginClientAlt extends com.drarivo.base.component.aace.handler.a_2 {
    public static final ReentrantLock lock = new ReentrantLock();
    public static LoginClientAlt instance = null;
}
