package event;

import java.nio.channels.SocketChannel;

/**
 * Work for the sender thread: 0 close, 1 send a packed call, 2 send a keep-alive, 3 reconnect,
 * 4 connect (and log in when needed).
 */
public class ContactEvent {
    public final int type;
    public byte[] payload;
    public boolean reconnect = true;
    public SocketChannel target;
    public final long createdAt = System.currentTimeMillis();

    public ContactEvent(int type) {
        this.type = type;
    }

    public ContactEvent(int type, byte[] payload) {
        this.type = type;
        this.payload = payload;
    }
}
