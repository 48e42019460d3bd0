package core;

import app.transport.ConnectionLock;

import crypto.aes.AesDecryptor;

import event.ContactEvent;
import event.SyncGate;

import holder.BooleanOutHolder;

import listener.ResetListener;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.channels.SocketChannel;
import java.util.ArrayList;
import java.util.concurrent.locks.Condition;

/**
 * The one TCP connection to the IM server. The server's address is a setting: the system
 * properties im.host and im.port (loopback by default).
 */
public class ConnectionManager {
    public static final ConnectionLock lock = new ConnectionLock();
    private static ConnectionManager instance;

    private final Condition opened = lock.newCondition();
    private SocketChannel channel;
    public volatile boolean ready;
    public long lastActiveTime;
    public byte[] sessionKey;
    public AesDecryptor decryptor;
    public final SyncGate gate = new SyncGate();
    public final ArrayList<ResetListener> listeners = new ArrayList<>();

    public static synchronized ConnectionManager getInstance() {
        if (instance == null) {
            instance = new ConnectionManager();
        }
        return instance;
    }

    public static String host() {
        return System.getProperty("im.host", "127.0.0.1");
    }

    public static int port() {
        return Integer.getInteger("im.port", 8600);
    }

    /**
     * Gives the open channel, opening it when there is none. isFirst tells the caller that the
     * channel is new, so that it logs in again. Null when the server cannot be reached.
     */
    public SocketChannel connect(boolean isHeartbeat, BooleanOutHolder isFirst) {
        lock.lock();
        try {
            if (channel != null && channel.isConnected()) {
                return channel;
            }
            try {
                SocketChannel opening = SocketChannel.open(new InetSocketAddress(host(), port()));
                opening.configureBlocking(true);
                channel = opening;
            } catch (IOException e) {
                return null;
            }
            isFirst.value = true;
            sessionKey = null;
            ready = true;
            lastActiveTime = System.currentTimeMillis();
            opened.signalAll();
            return channel;
        } finally {
            lock.unlock();
        }
    }

    /** Waits until a channel is open and gives it; the reader thread reads from it. */
    public SocketChannel openChannel() {
        lock.lock();
        try {
            while (channel == null) {
                opened.awaitUninterruptibly();
            }
            return channel;
        } finally {
            lock.unlock();
        }
    }

    /** Closes the channel (the current one when null) and tells the listeners. */
    public void closeChannel(SocketChannel target) {
        boolean wasOpen;
        lock.lock();
        try {
            wasOpen = channel != null && (target == null || target == channel);
            if (wasOpen) {
                closeQuietly(channel);
                channel = null;
                ready = false;
            } else if (target != null) {
                closeQuietly(target);
            }
        } finally {
            lock.unlock();
        }
        if (wasOpen) {
            gate.acquire();
            ArrayList<ResetListener> copy = new ArrayList<>(listeners);
            gate.release();
            for (ResetListener listener : copy) {
                listener.onReset();
            }
        }
    }

    /** Drops the channel without telling the listeners (on logout). */
    public void setChannel(SocketChannel replacement) {
        lock.lock();
        try {
            if (channel != null && channel != replacement) {
                closeQuietly(channel);
            }
            channel = replacement;
            if (replacement != null) {
                opened.signalAll();
            }
        } finally {
            lock.unlock();
        }
    }

    /** Has the sender thread close the channel and connect again. */
    public void reconnect() {
        SdkCore.getInstance().dispatcher.post(new ContactEvent(3));
    }

    private static void closeQuietly(SocketChannel target) {
        try {
            target.close();
        } catch (IOException e) {
            // already closed
        }
    }
}
