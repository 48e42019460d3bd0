/*
 * Serializable bean for one group member: user id, name, nickname, a byte type, and the select,
 * gag and read flags.
 */
package com.belrebex.chat;

import java.io.Serializable;

public class CYGroupMember implements Serializable {
   private String uid;
   private String name;
   private String nickName;
   /**
    * Stored as a byte, so any value passed to setType must fit in -128 to 127.
    */
   private byte type;
   private boolean select;
   private boolean isGag;
   /**
    * Public with no accessor, so callers read and write it directly; it is serialized along with
    * the other fields.
    */
   public boolean isRead;

   public boolean getIsGag() {
      return this.isGag;
   }

   public String getName() {
      return this.name;
   }

   public String getNickName() {
      return this.nickName;
   }

   public byte getType() {
      return this.type;
   }

   public String getUid() {
      return this.uid;
   }

   public boolean isSelect() {
      return this.select;
   }

   public void setIsGag(boolean isGag) {
      this.isGag = isGag;
   }

   public void setName(String name) {
      this.name = name;
   }

   public void setNickName(String nickName) {
      this.nickName = nickName;
   }

   public void setSelect(boolean select) {
      this.select = select;
   }

   public void setType(byte type) {
      this.type = type;
   }

   public void setUid(String uid) {
      this.uid = uid;
   }
}
