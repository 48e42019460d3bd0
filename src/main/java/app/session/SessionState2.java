/*
 * Keeps one shared SessionState2, created on the first getInstance call with state starting at -1
 * and returned on every later call.
 */
package app.session;

public final class SessionState2 {
    public static SessionState2 instance;
    public int state;

    public static SessionState2 getInstance() {
        if (instance == null) {
            SessionState2 session = new SessionState2();
            session.state = -1;
            instance = session;
        }
        return instance;
    }
}
