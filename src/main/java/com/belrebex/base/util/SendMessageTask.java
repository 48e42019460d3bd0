/*
 * Runnable with three untyped slots whose meaning depends on kind: for 0, target is a MessageVo,
 * argument a SendMessageCallback and extra a boolean array, all passed to
 * ConversationImpl.failOversizeMessageFlagged; for any other kind, target is an EventContext,
 * argument a String and extra a SubPackageCallback for
 * DefaultGarsarexEventHandler.runSubPackageDownload.
 */
package com.belrebex.base.util;

import com.belrebex.base.model.MessageVo;

import app.download4.DefaultGarsarexEventHandler;
import app.download4.DefaultGarsarexEventHandler.SubPackageCallback;
import app.host.EventContext;

public final class SendMessageTask implements Runnable {
   public final int kind;
   public final Object target;
   public final Object argument;
   public final Object extra;

   /**
    * Parameter order is target, argument, kind, extra; if the slot types do not match kind, run()
    * throws ClassCastException.
    */
   public SendMessageTask(Object target, Object argument, int kind, Object extra) {
      this.kind = kind;
      this.target = target;
      this.argument = argument;
      this.extra = extra;
   }

   @Override
   public final void run() {
      switch (this.kind) {
         case 0:
            boolean[] flags = (boolean[])this.extra;
            ConversationImpl.failOversizeMessageFlagged((MessageVo)this.target, (ConversationImpl.SendMessageCallback)this.argument, flags);
            break;
         default:
            SubPackageCallback callback = (SubPackageCallback)this.extra;
            DefaultGarsarexEventHandler.runSubPackageDownload((EventContext)this.target, (String)this.argument, callback);
            break;
      }
   }
}
