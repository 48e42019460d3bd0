/*
 * A ClientHandler subclass that carries a shared static lock and a static instance field, which
 * starts as null.
 */
package app.handler;

import java.util.concurrent.locks.ReentrantLock;

public final class SingletonHandler extends com.drarivo.base.component.aace.handler.ClientHandler {
    public static final ReentrantLock lock = new ReentrantLock();
    public static SingletonHandler instance = null;
}
