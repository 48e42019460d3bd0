/*
 * A Runnable that hands a stored payload to one of two notifiers, chosen by an int mode. Mode 0
 * sends the payload as an ArrayList to BulletinManager$4.notifyList. Any other mode sends it as a
 * CYSmileMessage to ConversationImpl$27.notifySuccess.
 */
package com.belrebex.base.util;

import com.belrebex.base.model.CYSmileMessage;
import com.belrebex.chat.CYCallback;

import java.util.ArrayList;

public final class CallbackPayloadRunnable implements Runnable {
   public final int mode;
   public final CYCallback callback;
   public final Object payload;

   public CallbackPayloadRunnable(CYCallback callback, Object payload, int mode) {
      this.mode = mode;
      this.callback = callback;
      this.payload = payload;
   }

   public final void run() {
      // The cast in each branch throws ClassCastException if the payload's runtime type doesn't
      // match the mode.
      switch(this.mode) {
      case 0:
          BulletinManager$4.notifyList(this.callback, (ArrayList) this.payload);
          break;
      default:
         CYSmileMessage message = (CYSmileMessage) this.payload;
         ConversationImpl$27.notifySuccess(this.callback, message);
      }

   }
}
