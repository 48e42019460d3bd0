package session;

/**
 * The login session the server hands over (SC renewLoginSession).
 */
public class SessionHandler {
    public final State state = new State();

    public static final class State {
        public boolean active;
        public int count;
        public byte[] data;
    }
}
