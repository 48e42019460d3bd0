/*
 * Runnable that hands its stored callback to one of two static handlers, picked by the kind set at
 * construction.
 */
package com.belrebex.base.util;

import com.belrebex.chat.CYCallback;

public final class CallbackTaskOne
        implements Runnable
{
    public final int kind;
    public final CYCallback callback;


    public CallbackTaskOne(CYCallback callback, int kind)
    {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final void run()
    {
        switch (kind)
        {
            case 0:
                OfficialManagerImpl$10.a(callback);
                return;
            // Every kind other than 0 lands here, including negative values.
            default:
                ChatManagerImpl.succeedSetTop(callback);
                return;
        }
    }

}
