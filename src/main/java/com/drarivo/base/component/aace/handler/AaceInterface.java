package com.drarivo.base.component.aace.handler;

import core.SdkCore;

/**
 * Base of the generated handlers of calls that the server pushes: each registers its __methods
 * with the connection when it is made.
 */
public abstract class AaceInterface {
    protected final SdkCore aaceMgr_ = SdkCore.getInstance();

    protected AaceInterface() {
        registerHandler();
    }

    public abstract boolean registerHandler();
}
