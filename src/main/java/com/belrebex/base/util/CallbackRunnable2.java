/*
 * Runnable that forwards a stored callback to one of two static success notifiers, choosing by the
 * integer kind fixed at construction.
 */
package com.belrebex.base.util;

import com.belrebex.chat.CYCallback;

public final  class CallbackRunnable2 implements Runnable {
    public final  int kind ; // 0=ChatManagerImpl ;


    public final  CYCallback callback;


    public CallbackRunnable2(CYCallback callback , int kind ){
        this.kind=kind ;
        this.callback=callback ;
    }


    @Override
    public final void run() {
        switch (kind){
            case 0:
                ChatManagerImpl$16.notifySuccess( callback );
                break;
            // Every kind other than 0, negative values included, takes this branch.
            default:
                PushManagerImp$2.notifySuccess( callback );
                break;
        }



    }
}
