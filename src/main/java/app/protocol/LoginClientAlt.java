/*
 * Declares only a static lock and a static instance slot that starts as null;
 * StringLongResponseHandler reads this lock.
 */
package app.protocol;

import java.util.concurrent.locks.ReentrantLock;

public final class LoginClientAlt extends com.drarivo.base.component.aace.handler.ClientHandler {
    public static final ReentrantLock lock = new ReentrantLock();
    public static LoginClientAlt instance = null;
}
