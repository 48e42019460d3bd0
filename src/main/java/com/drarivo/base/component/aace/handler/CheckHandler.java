/*
 * Posts ContactEvent(2) through the core's dispatcher when the connection is ready and its
 * lastActiveTime is at least 10000 ms old; otherwise it does nothing.
 */
package com.drarivo.base.component.aace.handler;

import core.ConnectionManager;
import core.SdkCore;

import event.ContactEvent;

/**
 * Every ten seconds: keeps an idle connection alive.
 */
public class CheckHandler implements Runnable {
    @Override
    public void run() {
        ConnectionManager connection = ConnectionManager.getInstance();
        if (connection.ready && System.currentTimeMillis() - connection.lastActiveTime >= 10000L) {
            SdkCore.getInstance().dispatcher.post(new ContactEvent(2));
        }
    }
}
