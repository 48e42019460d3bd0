package com.drarivo.base.component.aace.handler;

import core.SdkCore;

/**
 * Every second: ends the calls whose reply is overdue.
 */
public class TickHandler implements Runnable {
    @Override
    public void run() {
        SdkCore.getInstance().expireCalls(System.currentTimeMillis());
    }
}
