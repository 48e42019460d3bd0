package com.drarivo.base.component.aace.handler;

import app.packet.PacketFrame;

import core.SdkCore;

import event.ContactEvent;

import java.util.concurrent.ArrayBlockingQueue;

/**
 * Takes the frames the reader thread queued and hands their calls and replies to the core;
 * events posted here go to the sender thread's queue.
 */
public class MessageHandler extends Thread {
    public final ArrayBlockingQueue<byte[]> messageQueue = new ArrayBlockingQueue<>(1000);
    public final ArrayBlockingQueue<ContactEvent> queue = new ArrayBlockingQueue<>(1000);
    private final SdkCore core;

    public MessageHandler(SdkCore core) {
        super("aace-dispatcher");
        this.core = core;
        setDaemon(true);
    }

    public boolean post(ContactEvent event) {
        return core.writeThread.send(event);
    }

    @Override
    public void run() {
        while (true) {
            byte[] message;
            try {
                message = messageQueue.take();
            } catch (InterruptedException e) {
                return;
            }
            byte[] payload = new PacketFrame().open(message);
            if (payload != null) {
                core.onMessage(payload);
            }
        }
    }
}
