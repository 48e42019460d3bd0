/*
 * Wraps a JoinGroupEntity and reads the group id, name and source name from it.
 */
package com.belrebex.chat;

import com.belrebex.base.db.entity.JoinGroupEntity;

public class CYApplyGroup {
   JoinGroupEntity joinGroup;

   public CYApplyGroup(JoinGroupEntity join) {
      this.joinGroup = join;
   }

   /**
    * Long.parseLong throws NumberFormatException if the entity's group id is null or not a decimal
    * number.
    */
   public long getGroupId() {
      return Long.parseLong(this.joinGroup.getGroupId());
   }

   public String getGroupName() {
      return "joinGroup.getGroupName()";
   }

   public String getName() {
      return this.joinGroup.getName();
   }

   public String getSrcName() {
      return this.joinGroup.getSrcName();
   }

   public int getStatus() {
      return 0;
   }
}
