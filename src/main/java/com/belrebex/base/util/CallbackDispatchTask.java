/*
 * Runnable that picks one static call by kind: 0 passes target as a CYCallback to
 * ChatManagerImpl.failSmileRecordNetwork, 1 passes it to
 * OfficialManagerImpl.fetchAdvertisementList, and any other kind casts it to MaBaseActivity and
 * passes it to MaBaseActivity.X0.
 */
package com.belrebex.base.util;

import com.huawei.astp.garsarex.ui.MaBaseActivity;
import com.belrebex.chat.CYCallback;

public final class CallbackDispatchTask implements Runnable {
   public final int kind;
   public final Object target;

   public CallbackDispatchTask(Object target, int kind) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final void run() {
      switch (this.kind) {
         case 0:
            ChatManagerImpl.failSmileRecordNetwork((CYCallback)this.target);
            break;
         case 1:
            OfficialManagerImpl.fetchAdvertisementList((CYCallback)this.target);
            break;
         default:
            MaBaseActivity.X0((MaBaseActivity)this.target);
      }
   }
}
