/*
 * Runnable that hands its CYCallback to BulletinManager$7.notifySuccess when kind is 0, and to
 * CustomManagerImp$4.notifySuccess for any other kind.
 */
package com.belrebex.base.util;

import com.belrebex.chat.CYCallback;

public final class CallbackNotifyTask implements Runnable {
   public final int kind;
   public final CYCallback callback;

   public CallbackNotifyTask(CYCallback callback, int kind) {
      this.kind = kind;
      this.callback = callback;
   }

   @Override
   public final void run() {
      switch (this.kind) {
         case 0:
            BulletinManager$7.notifySuccess(this.callback);
            break;
         default:
            CustomManagerImp$4.notifySuccess(this.callback);
      }
   }
}
