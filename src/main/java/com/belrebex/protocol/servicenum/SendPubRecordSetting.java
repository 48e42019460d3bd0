/*
 * Holds eight send settings and converts them to and from a tagged binary form through PackBuffer.
 * One count byte comes first, then each field as a type byte followed by its value. packData and
 * size both work out that count by dropping the trailing run of fields still at their defaults, so
 * the two must change together. unpackData reads the fields in the same order, stops at the count,
 * and skips any fields past the eighth.
 */
package com.belrebex.protocol.servicenum;

import app.wire.PackUtils;

import packer.PackBuffer;
import packer.Packable;


import com.drarivo.base.component.aace.packer.PackException;
import com.drarivo.contact.protocol.friendcenter.StringLists;

import java.util.ArrayList;

public class SendPubRecordSetting implements Packable {
   /**
    * These defaults are the values packData treats as absent at the end of the record, so changing
    * a default changes which fields get left off the wire.
    */
   protected boolean isSendAll_ = true;
   /**
    * Null means no list; if a later field forces this slot to be written, packData writes a single
    * zero byte in place of a count.
    */
   protected ArrayList<Long> followIds_;
   protected boolean isTimerSend_ = false;
   protected long sendTime_ = 0L;
   protected boolean isShowHome_ = true;
   protected String sendUrl_ = "";
   protected int userSourceType_ = 0;
   protected ArrayList<Long> groupIds_;

   /**
    * The names are passed in the same order the fields are packed.
    */
   public static ArrayList<String> names() {
      ArrayList<String> ret = StringLists.newNameList("isSendAll", 8, "followIds", "isTimerSend", "sendTime");
      androidx.sqlite.db.StringListHelper.addFour(ret, "isShowHome", "sendUrl", "userSourceType", "groupIds");
      return ret;
   }

   public ArrayList<Long> getFollowIds() {
      return this.followIds_;
   }

   public ArrayList<Long> getGroupIds() {
      return this.groupIds_;
   }

   public boolean getIsSendAll() {
      return this.isSendAll_;
   }

   public boolean getIsShowHome() {
      return this.isShowHome_;
   }

   public boolean getIsTimerSend() {
      return this.isTimerSend_;
   }

   public long getSendTime() {
      return this.sendTime_;
   }

   public String getSendUrl() {
      return this.sendUrl_;
   }

   public int getUserSourceType() {
      return this.userSourceType_;
   }

   @Override
   public void packData(PackBuffer _os) {
      // trailing fields still at their defaults are left out
      byte _max = (byte)8;
      // Example: with isSendAll set to false and every other field at its default, each check
      // passes down to isSendAll, so _max ends at 1 and only that first field is written.
      if (this.groupIds_ == null) {
         --_max;
         if (this.userSourceType_ == 0) {
            --_max;
            if ("".equals(this.sendUrl_)) {
               --_max;
               if (this.isShowHome_) {
                  --_max;
                  if (this.sendTime_ == 0L) {
                     --_max;
                     if (!this.isTimerSend_) {
                        --_max;
                        if (this.followIds_ == null) {
                           --_max;
                           if (this.isSendAll_) {
                              --_max;
                           }
                        }
                     }
                  }
               }
            }
         }
      }

      // The reader takes this count as the number of fields that follow.
      _os.writeByte(_max);
      if (0 != _max) {
         // Booleans go as type byte 1 and then one byte holding 0 or 1.
         _os.writeByte((byte)1);
         _os.writeByte((byte)(this.isSendAll_ ? 1 : 0));
         if (1 != _max) {
            // Lists get two header bytes, 4 then 2, then either a single zero byte for null or the
            // element count followed by each Long.
            _os.writeByte((byte)4);
            _os.writeByte((byte)2);
            if (this.followIds_ == null) {
               _os.writeByte((byte)0);
            } else {
               _os.writeInt(this.followIds_.size());

               // The loop index takes the value that writeLongAt returns, so the loop advances
               // through that call and has no increment of its own.
               for(int _itx = 0; _itx < this.followIds_.size(); _itx = PackUtils.writeLongAt(this.followIds_.get(_itx), _os, _itx, 1)) {
               }
            }

            if (2 != _max) {
               _os.writeByte((byte)1);
               _os.writeByte((byte)(this.isTimerSend_ ? 1 : 0));
               if (3 != _max) {
                  // Longs are tagged with type byte 2.
                  _os.writeByte((byte)2);
                  _os.writeLong(this.sendTime_);
                  if (4 != _max) {
                     _os.writeByte((byte)1);
                     _os.writeByte((byte)(this.isShowHome_ ? 1 : 0));
                     if (5 != _max) {
                        // Strings are tagged with type byte 3.
                        _os.writeByte((byte)3);
                        _os.writeString(this.sendUrl_);
                        if (6 != _max) {
                           _os.writeByte((byte)2);
                           // Ints share type byte 2 with longs, which is the type unpackData
                           // checks for this field.
                           _os.writeInt(this.userSourceType_);
                           if (7 != _max) {
                              _os.writeByte((byte)4);
                              _os.writeByte((byte)2);
                              if (this.groupIds_ == null) {
                                 _os.writeByte((byte)0);
                              } else {
                                 _os.writeInt(this.groupIds_.size());

                                 for(int _itxx = 0; _itxx < this.groupIds_.size(); _itxx = PackUtils.writeLongAt(this.groupIds_.get(_itxx), _os, _itxx, 1)) {
                                 }

                              }
                           }
                        }
                     }
                  }
               }
            }
         }
      }

   }

   public void setFollowIds(ArrayList<Long> followIds) {
      this.followIds_ = followIds;
   }

   public void setGroupIds(ArrayList<Long> groupIds) {
      this.groupIds_ = groupIds;
   }

   public void setIsSendAll(boolean isSendAll) {
      this.isSendAll_ = isSendAll;
   }

   public void setIsShowHome(boolean isShowHome) {
      this.isShowHome_ = isShowHome;
   }

   public void setIsTimerSend(boolean isTimerSend) {
      this.isTimerSend_ = isTimerSend;
   }

   public void setSendTime(long sendTime) {
      this.sendTime_ = sendTime;
   }

   public void setSendUrl(String sendUrl) {
      this.sendUrl_ = sendUrl;
   }

   public void setUserSourceType(int userSourceType) {
      this.userSourceType_ = userSourceType;
   }

   /**
    * Must return exactly the number of bytes packData writes; it repeats the same _max countdown,
    * and any change to field order, tags or defaults has to be mirrored here.
    */
   @Override
   public int size() {
      byte _max = (byte)8;
      if (this.groupIds_ == null) {
         --_max;
         if (this.userSourceType_ == 0) {
            --_max;
            if ("".equals(this.sendUrl_)) {
               --_max;
               if (this.isShowHome_) {
                  --_max;
                  if (this.sendTime_ == 0L) {
                     --_max;
                     if (!this.isTimerSend_) {
                        --_max;
                        if (this.followIds_ == null) {
                           --_max;
                           if (this.isSendAll_) {
                              --_max;
                           }
                        }
                     }
                  }
               }
            }
         }
      }

      // One byte for the count; in the packData example, a _max of 1 gives 1 + 2 = 3 bytes.
      int _size = 1;
      if (0 != _max) {
         // Each boolean field costs its type byte plus one value byte.
         _size += 2;
         if (1 != _max) {
            if (this.followIds_ == null) {
               // A null list costs 3 bytes: the two header bytes and the single zero byte packData
               // writes.
               _size += 3;
            } else {
               // A non-null list costs its two header bytes, the encoded count, and then each
               // element size accumulated by addLongSize.
               _size += 2 + PackBuffer.sizeOfInt(this.followIds_.size());

               for(int _item = 0; _item < this.followIds_.size(); ++_item) {
                  _size = PackUtils.addLongSize(this.followIds_.get(_item), _size);
               }
            }

            if (2 != _max) {
               _size += 2;
               if (3 != _max) {
                  // One type byte plus the encoded size of the long.
                  ++_size;
                  _size += PackBuffer.sizeOfLong(this.sendTime_);
                  if (4 != _max) {
                     _size += 2;
                     if (5 != _max) {
                        ++_size;
                        _size += PackBuffer.sizeOfString(this.sendUrl_);
                        if (6 != _max) {
                           ++_size;
                           _size += PackBuffer.sizeOfInt(this.userSourceType_);
                           if (7 != _max) {
                              // The two list header bytes, counted before the null check as
                              // packData writes them.
                              _size += 2;
                              if (this.groupIds_ == null) {
                                 ++_size;
                              } else {
                                 _size += PackBuffer.sizeOfInt(this.groupIds_.size());

                                 for(int _item = 0; _item < this.groupIds_.size(); ++_item) {
                                    _size = PackUtils.addLongSize(this.groupIds_.get(_item), _size);
                                 }

                              }
                           }
                        }
                     }
                  }
               }
            }
         }
      }

      return _size;
   }

   /**
    * Reads the count byte and then only that many fields, checking each header against the type
    * packData writes and throwing PackException with code 5 on a mismatch; fields past the count
    * keep the values the object already holds.
    */
   @Override
   public void unpackData(PackBuffer _is) throws PackException {
      byte _max = _is.readByte();
      if (_max >= 1) {
         if (!PackBuffer.checkType(_is.readHeader().type, (byte)1)) {
            throw new PackException((byte)5, "PACK_TYPEMATCH_ERROR");
         }

         this.isSendAll_ = _is.readBoolean();
         if (_max >= 2) {
            if (!PackBuffer.checkType(_is.readHeader().type, (byte)4)) {
               throw new PackException((byte)5, "PACK_TYPEMATCH_ERROR");
            }

            // List counts are read with readLong and cast; a count below 0 or above 10485760
            // throws PackException with code 3 before any list is created.
            int _sizex = (int)_is.readLong();
            if (_sizex > 10485760 || _sizex < 0) {
               throw new PackException((byte)3, "PACK_LENGTH_ERROR");
            }

            // The list is created only for a positive count, so a zero count leaves followIds_ as
            // it was, which is null on a fresh object.
            if (_sizex > 0) {
               this.followIds_ = new ArrayList(_sizex);
            }

            int _itx;
            Long _item;
            for(_itx = 0; _itx < _sizex; ++_itx) {
               _item = _is.readLong();
               this.followIds_.add(new Long(_item));
            }

            if (_max >= 3) {
               if (!PackBuffer.checkType(_is.readHeader().type, (byte)1)) {
                  throw new PackException((byte)5, "PACK_TYPEMATCH_ERROR");
               }

               this.isTimerSend_ = _is.readBoolean();
               if (_max >= 4) {
                  if (!PackBuffer.checkType(_is.readHeader().type, (byte)2)) {
                     throw new PackException((byte)5, "PACK_TYPEMATCH_ERROR");
                  }

                  this.sendTime_ = _is.readLong();
                  if (_max >= 5) {
                     if (!PackBuffer.checkType(_is.readHeader().type, (byte)1)) {
                        throw new PackException((byte)5, "PACK_TYPEMATCH_ERROR");
                     }

                     this.isShowHome_ = _is.readBoolean();
                     if (_max >= 6) {
                        if (!PackBuffer.checkType(_is.readHeader().type, (byte)3)) {
                           throw new PackException((byte)5, "PACK_TYPEMATCH_ERROR");
                        }

                        this.sendUrl_ = _is.readString();
                        if (_max >= 7) {
                           if (!PackBuffer.checkType(_is.readHeader().type, (byte)2)) {
                              throw new PackException((byte)5, "PACK_TYPEMATCH_ERROR");
                           }

                           // The int field is read with readLong and narrowed to int.
                           this.userSourceType_ = (int)_is.readLong();
                           if (_max >= 8) {
                              if (!PackBuffer.checkType(_is.readHeader().type, (byte)4)) {
                                 throw new PackException((byte)5, "PACK_TYPEMATCH_ERROR");
                              }

                              // _itx is reused here to hold the groupIds count, with the same
                              // range check and the same rule of creating the list only for a
                              // positive count.
                              _itx = (int)_is.readLong();
                              if (_itx > 10485760 || _itx < 0) {
                                 throw new PackException((byte)3, "PACK_LENGTH_ERROR");
                              }

                              if (_itx > 0) {
                                 this.groupIds_ = new ArrayList(_itx);
                              }

                              for(int i = 0; i < _itx; ++i) {
                                 _item = _is.readLong();
                                 this.groupIds_.add(new Long(_item));
                              }
                           }
                        }
                     }
                  }
               }
            }
         }
      }

      // skip fields from newer protocol versions
      for(int _ix = 8; _ix < _max; ++_ix) {
         _is.skipField();
      }

   }
}
