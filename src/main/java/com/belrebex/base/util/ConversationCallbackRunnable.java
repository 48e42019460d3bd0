/*
 * A Runnable that picks one of two success notifiers by an int mode. Mode 0 calls
 * BulletinManager$2.notifySuccess, and every other value calls ConversationImpl$19.notifySuccess,
 * each given only the stored callback.
 */
package com.belrebex.base.util;

import com.belrebex.chat.CYCallback;

public final class ConversationCallbackRunnable implements Runnable {
   public final int mode;
   public final CYCallback callback;

   public ConversationCallbackRunnable(CYCallback callback, int mode) {
      this.mode = mode;
      this.callback = callback;
   }

   public final void run() {
      switch(this.mode) {
      case 0:
          BulletinManager$2.notifySuccess(this.callback);
          break;
      default:
          ConversationImpl$19.notifySuccess(this.callback);
      }

   }
}
