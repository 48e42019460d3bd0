/*
 * Read-only view of a GroupVo. getCreateId, getGroupId, getMemberCount, getName and getNotice
 * return null or 0 when groupVo is null; every other getter dereferences it and needs a non-null
 * groupVo.
 */
package com.belrebex.chat;

import com.belrebex.base.model.GroupVo;
import com.belrebex.base.util.ImLog;

import java.util.List;

public class CYGroup {
   GroupVo groupVo;

   public CYGroup(GroupVo groupVo) {
      this.groupVo = groupVo;
   }

   /**
    * Reads the public autoFeedback field directly instead of a getter.
    */
   public boolean getAotoFeedback() {
      return this.groupVo.autoFeedback;
   }

   public String getBackground() {
      return this.groupVo.getBackground();
   }

   public boolean getCanUseAt() {
      return this.groupVo.isCanUseAt();
   }

   public String getCreateId() {
      return this.groupVo == null ? null : this.groupVo.getCreatorId();
   }

   public String getGroupAvatar() {
      return this.groupVo.getGroupAvatar();
   }

   public long getGroupId() {
      return this.groupVo == null ? 0L : this.groupVo.getGroupId();
   }

   public String getGroupToken() {
      return this.groupVo.getGroupToken();
   }

   public boolean getJoinAuth() {
      return this.groupVo.isJoinAuth();
   }

   public boolean getJoinOnlyAdmin() {
      return this.groupVo.isJoinOnlyAdmin();
   }

   /**
    * Logs the member count on every call before returning it.
    */
   public int getMemberCount() {
      if (this.groupVo == null) {
         return 0;
      } else {
         ImLog.w("tag", "@@@@CYGroup getAllMemberCount:groupVo.getAllMemberCount" + this.groupVo.getAllMemberCount());
         return this.groupVo.getAllMemberCount();
      }
   }

   /**
    * Returns whatever list the GroupVo holds, with no null check on groupVo.
    */
   public List<CYGroupMember> getMembers() {
      return this.groupVo.getMembers();
   }

   public String getName() {
      return this.groupVo == null ? null : this.groupVo.getGroupName();
   }

   public String getNotice() {
      return this.groupVo == null ? null : this.groupVo.getGroupNotice();
   }

   public boolean getOnlyShowNick() {
      return this.groupVo.onlyShowNick;
   }

   /**
    * The watermark flag is read from GroupVo's public backMask field.
    */
   public boolean getWatermark() {
      return this.groupVo.backMask;
   }
}
