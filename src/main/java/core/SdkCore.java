/*
 * Sends calls to the server through the sender thread and matches each reply to its caller by
 * sequence number; it also runs the calls the server pushes on handlers registered by reflection.
 * Calls waiting for a reply sit in pending, and handlers maps "service.method" to a handler object
 * and its method; each map is guarded by synchronizing on itself. A waiting call ends through
 * complete, on the first of three paths: its reply arrives in onMessage, expireCalls finds its
 * deadline passed, or onChannelClosed fails it. invoke blocks on the call's latch, while
 * asyncCall's callback runs on whichever thread completes the call.
 */
package core;

import app.account.AccountManager;
import app.socket.ReadContext;
import app.socket.ReaderThread;
import app.socket.SenderThread;

import callback.PacketProcessor;

import com.drarivo.base.component.aace.handler.CheckHandler;
import com.drarivo.base.component.aace.handler.MessageHandler;
import com.drarivo.base.component.aace.handler.TickHandler;
import com.drarivo.base.component.aace.handler.TimerHandler;
import com.drarivo.base.component.aace.packer.PackException;

import event.ContactEvent;

import packer.PackBuffer;

import response.Response2;

import session.SessionHandler;

import java.lang.reflect.Method;
import java.nio.channels.SocketChannel;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicLong;

/**
 * The IM SDK's runtime: its threads, the calls waiting for their reply and the handlers of the
 * calls the server pushes. A call travels as a struct of six fields: kind (1 call, 2 reply,
 * 3 one-way call), sequence number, service, method, result code and the packed body.
 */
public final class SdkCore {
    public static final int CALL = 1;
    public static final int REPLY = 2;
    public static final int ONE_WAY = 3;

    private static SdkCore instance;

    public boolean started;
    public final MessageHandler dispatcher = new MessageHandler(this);
    /**
     * messageHandler and eventBus are the same object as dispatcher, under other names.
     */
    public final MessageHandler messageHandler = dispatcher;
    public final MessageHandler eventBus = dispatcher;
    public final ReaderThread readThread = new ReaderThread();
    public final SenderThread writeThread = new SenderThread();
    public final TimerHandler timer = new TimerHandler();
    public final TickHandler tickHandler = new TickHandler();
    public final CheckHandler checkHandler = new CheckHandler();
    public final SessionHandler session = new SessionHandler();
    public final ReadContext readContext = new ReadContext();
    public AccountManager accountManager;

    /**
     * Starts at 1 and counts up; one-way calls are sent with seq 0 and never enter pending.
     */
    private final AtomicLong nextSeq = new AtomicLong(1);
    private final Map<Long, PendingCall> pending = new HashMap<>();
    private final Map<String, Object[]> handlers = new HashMap<>();

    /**
     * response is written and read only while holding the pending lock; the latch opens once, when
     * complete hands the call its response.
     */
    private static final class PendingCall {
        final long deadline;
        final PacketProcessor callback;
        final CountDownLatch done = new CountDownLatch(1);
        Response2 response;

        PendingCall(long deadline, PacketProcessor callback) {
            this.deadline = deadline;
            this.callback = callback;
        }
    }

    private SdkCore() {
        readContext.manager = this;
        readContext.decoder = new ReadContext.DecodeState();
        readThread.manager = this;
        // Daemon threads do not keep the JVM running once the other threads have ended.
        readThread.setDaemon(true);
        writeThread.manager = this;
        // The sender thread takes its work from the dispatcher's own queue.
        writeThread.queue = dispatcher.queue;
        writeThread.setDaemon(true);
    }

    public static synchronized SdkCore getInstance() {
        if (instance == null) {
            instance = new SdkCore();
        }
        return instance;
    }

    // ---- calls out

    public Response2 invoke(String service, String method, byte[] body, int timeout) {
        PendingCall call = send(CALL, service, method, body, timeout, null);
        if (call == null) {
            return new Response2(-90002, null);
        }
        try {
            // Waits a second past the call's timeout, so expireCalls can still end it with the
            // timeout code before the wait gives up.
            call.done.await(timeout + 1000L, TimeUnit.MILLISECONDS);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        synchronized (pending) {
            // A wait that ends with no response, whether by interrupt or by the extra second
            // running out, reads as the timeout code -90001.
            return call.response != null ? call.response : new Response2(-90001, null);
        }
    }

    public boolean asyncCall(String service, String method, byte[] body, PacketProcessor callback, int timeout) {
        return send(CALL, service, method, body, timeout, callback) != null;
    }

    public boolean notify(String service, String method, byte[] body) {
        byte[] envelope = envelope(ONE_WAY, 0, service, method, 0, body);
        return writeThread.send(new ContactEvent(1, envelope));
    }

    private PendingCall send(int kind, String service, String method, byte[] body, int timeout,
            PacketProcessor callback) {
        long seq = nextSeq.getAndIncrement();
        PendingCall call = new PendingCall(System.currentTimeMillis() + timeout, callback);
        // The call is registered before it is sent, so a fast reply finds its entry; otherwise
        // complete would drop that reply.
        synchronized (pending) {
            pending.put(seq, call);
        }
        if (!writeThread.send(new ContactEvent(1, envelope(kind, seq, service, method, 0, body)))) {
            // A refused send takes the entry back out, so expireCalls does not later time out a
            // call that never left.
            synchronized (pending) {
                pending.remove(seq);
            }
            return null;
        }
        return call;
    }

    /** Packs one call or reply as the server reads it. */
    public static byte[] envelope(int kind, long seq, String service, String method, int code, byte[] body) {
        // 7 extra bytes: one field-count byte and one type tag for each of the six fields.
        int size = 7 + PackBuffer.sizeOfInt(kind) + PackBuffer.sizeOfLong(seq) + PackBuffer.sizeOfString(service)
                + PackBuffer.sizeOfString(method) + PackBuffer.sizeOfInt(code) + PackBuffer.sizeOfBytes(body);
        byte[] out = new byte[size];
        PackBuffer buffer = new PackBuffer();
        buffer.setBuffer(out);
        buffer.writeByte((byte) 6);
        buffer.writeByte(PackBuffer.INT);
        buffer.writeInt(kind);
        // The INT tag also marks the long seq; onMessage reads every INT field with readLong.
        buffer.writeByte(PackBuffer.INT);
        buffer.writeLong(seq);
        buffer.writeByte(PackBuffer.STRING);
        buffer.writeString(service);
        buffer.writeByte(PackBuffer.STRING);
        buffer.writeString(method);
        buffer.writeByte(PackBuffer.INT);
        buffer.writeInt(code);
        buffer.writeByte(PackBuffer.BYTES);
        buffer.writeBytes(body);
        return out;
    }

    // ---- calls in

    public boolean registerMethod(String service, String method, Object handler, String handlerMethod) {
        try {
            // getMethod finds only a public method taking one byte[]; onMessage casts its result
            // to Integer. A second registration for the same service and method replaces the
            // first.
            Method target = handler.getClass().getMethod(handlerMethod, byte[].class);
            synchronized (handlers) {
                handlers.put(service + "." + method, new Object[] {handler, target});
            }
            return true;
        } catch (NoSuchMethodException e) {
            return false;
        }
    }

    public boolean addHandler(String service, String method, Object handler, String handlerMethod) {
        return registerMethod(service, method, handler, handlerMethod);
    }

    /** Handles one payload from the server: a reply to a call, or a call the server pushes. */
    public void onMessage(byte[] payload) {
        PackBuffer buffer = new PackBuffer();
        buffer.setBuffer(payload);
        int kind;
        long seq;
        String service;
        String method;
        int code;
        byte[] body;
        try {
            // A payload with fewer than six fields, or one that fails to unpack, is dropped
            // without a reply.
            if (buffer.readFieldCount() < 6) {
                return;
            }
            buffer.readHeader();
            kind = (int) buffer.readLong();
            buffer.readHeader();
            seq = buffer.readLong();
            buffer.readHeader();
            service = buffer.readString();
            buffer.readHeader();
            method = buffer.readString();
            buffer.readHeader();
            code = (int) buffer.readLong();
            buffer.readHeader();
            body = buffer.readBytes();
        } catch (PackException e) {
            return;
        }
        if (kind == REPLY) {
            complete(seq, new Response2(code, body));
            return;
        }
        Object[] handler;
        synchronized (handlers) {
            handler = handlers.get(service + "." + method);
        }
        // -90004 means no handler is registered for this service and method.
        int result = -90004;
        if (handler != null) {
            try {
                result = (Integer) ((Method) handler[1]).invoke(handler[0], (Object) body);
            } catch (ReflectiveOperationException | RuntimeException e) {
                // Also covers a handler that returns null or a value that is not an Integer,
                // through the unboxing and cast.
                result = -90008;
            }
        }
        // Only CALL gets a reply, with an empty body; ONE_WAY does not. A handler result of -90005
        // goes back as 0, and any other result goes back unchanged.
        if (kind == CALL) {
            writeThread.send(new ContactEvent(1, envelope(REPLY, seq, service, method,
                    result == -90005 ? 0 : result, new byte[0])));
        }
    }

    private void complete(long seq, Response2 response) {
        PendingCall call;
        synchronized (pending) {
            // Removing under the lock lets each seq complete only once; a reply that arrives after
            // a timeout finds no entry and is ignored.
            call = pending.remove(seq);
            if (call == null) {
                return;
            }
            call.response = response;
        }
        // The waiter is released before the callback runs; the callback runs on the completing
        // thread, outside the lock.
        call.done.countDown();
        if (call.callback != null) {
            call.callback.__process(response);
        }
    }

    /** Ends the calls whose time is up with the timeout code. */
    public void expireCalls(long now) {
        // Keys are collected under the lock and completed after it is released, so callbacks never
        // run while pending is locked.
        ArrayList<Long> expired = new ArrayList<>();
        synchronized (pending) {
            for (Map.Entry<Long, PendingCall> entry : pending.entrySet()) {
                // A call sent at 1000 with a 5000 ms timeout has deadline 6000 and expires at now
                // = 6000.
                if (entry.getValue().deadline <= now) {
                    expired.add(entry.getKey());
                }
            }
        }
        for (Long seq : expired) {
            complete(seq, new Response2(-90001, null));
        }
    }

    /**
     * The connection dropped: calls in flight fail, the channel is closed and a frame half read
     * from it is dropped.
     */
    public void onChannelClosed(SocketChannel channel) {
        ConnectionManager.getInstance().closeChannel(channel);
        // A fresh decoder keeps bytes from the next connection from being appended to a frame left
        // half read.
        readContext.decoder = new ReadContext.DecodeState();
        ArrayList<Long> open;
        synchronized (pending) {
            // A snapshot of the keys, because complete removes entries from pending.
            open = new ArrayList<>(pending.keySet());
        }
        for (Iterator<Long> it = open.iterator(); it.hasNext();) {
            // -90002 is also what invoke returns when its send is refused.
            complete(it.next(), new Response2(-90002, null));
        }
    }
}
