/*
 * A Runnable that routes its stored callback by an int mode. Mode 0 reports success through
 * OfficialManagerImpl$18.notifySuccess, and any other value calls
 * ChatManagerImpl.failCreateGroupMemberSizeLeast with the callback.
 */
package com.belrebex.base.util;

import com.belrebex.chat.CYCallback;

public final class OfficialCallbackRunnable implements Runnable {
   public final int mode;
   public final CYCallback callback;

   public OfficialCallbackRunnable(CYCallback callback, int mode) {
      this.mode = mode;
      this.callback = callback;
   }

   public final void run() {
      switch(this.mode) {
      case 0:
          OfficialManagerImpl$18.notifySuccess(this.callback);
          break;
      default:
          ChatManagerImpl.failCreateGroupMemberSizeLeast(this.callback);
      }

   }
}
