/*
 * Runnable whose constructor overload fixes both kind and the payload's type: kind 0 carries a
 * GetGroupBulletinInfo for BulletinManager$5.notifyInfo, and kind 1 carries an ArrayList of user
 * ids for ConversationImpl$29.notifyUserIds.
 */
package com.belrebex.base.util;

import com.belrebex.chat.CYCallback;
import com.belrebex.protocol.groupbulletinmanage.GetGroupBulletinInfo;

import java.util.ArrayList;

public final class GroupBulletinCallbackTask implements Runnable {
   public final int kind;
   public final Object payload;
   public final CYCallback callback;

   public GroupBulletinCallbackTask(CYCallback callback, GetGroupBulletinInfo payload) {
      this.kind = 0;
      this.callback = callback;
      this.payload = payload;
   }

   public GroupBulletinCallbackTask(CYCallback callback, ArrayList payload) {
      this.kind = 1;
      this.payload = payload;
      this.callback = callback;
   }

   @Override
   public final void run() {
      // kind is set only by the two constructors, so it is always 0 or 1 and the cast in each case
      // matches the payload that was stored.
      switch (this.kind) {
         case 0:
            BulletinManager$5.notifyInfo(this.callback, (GetGroupBulletinInfo)this.payload);
            break;
         case 1:
            ArrayList userIds = (ArrayList)this.payload;
            ConversationImpl$29.notifyUserIds(this.callback, userIds);
            break;
      }
   }
}
