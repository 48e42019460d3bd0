/*
 * Serializes one emoji message record with five required fields (uid, userName, type, sendTime,
 * msgId) and three optional trailing fields (masterId, bAdd, content). packData and size derive
 * the same field count, from 5 to 8, by dropping trailing optional fields that still hold their
 * defaults. unpackData accepts any count of five or more and reads an optional field only when the
 * count includes it. The default-detection block is duplicated in packData and size, so the two
 * must be changed together.
 */
package com.belrebex.protocol.groupstruct;

import packer.PackBuffer;
import packer.Packable;

import com.drarivo.base.component.aace.packer.PackException;
import com.drarivo.contact.protocol.friendcenter.StringLists;

import java.util.ArrayList;

public class EmojiMessageInfo
  implements Packable
{
  /**
   * Defaults of the three optional fields; packData leaves off a trailing run of them only while
   * they keep exactly these values.
   */
  protected boolean bAdd_ = true;
  protected String content_ = "";
  protected long masterId_ = 0L;
  protected long msgId_;
  protected long sendTime_;
  protected int type_;
  protected String uid_;
  protected String userName_;
  
  public EmojiMessageInfo() {}
  
  public static ArrayList<String> names()
  {
    // Names are given in packing order, with msgId followed by the three optional fields.
    ArrayList list = StringLists.newNameList("uid", 8, "userName", "type", "sendTime");
    androidx.sqlite.db.StringListHelper.addFour(list, "msgId", "masterId", "bAdd", "content");
    return list;
  }
  
  public boolean getBAdd()
  {
    return bAdd_;
  }
  
  public String getContent()
  {
    return content_;
  }
  
  public long getMasterId()
  {
    return masterId_;
  }
  
  public long getMsgId()
  {
    return msgId_;
  }
  
  public long getSendTime()
  {
    return sendTime_;
  }
  
  public int getType()
  {
    return type_;
  }
  
  public String getUid()
  {
    return uid_;
  }
  
  public String getUserName()
  {
    return userName_;
  }
  
  @Override
  public void packData(PackBuffer buffer)
  {
    // trailing optional fields still at their defaults are not written
    byte b1 = 8;
    if ("".equals(content_))
    {
      b1 = 7;
      if (bAdd_)
      {
        b1 = 6;
        if (masterId_ == 0L)
        {
          b1 = 5;
        }
      }
    }
    buffer.writeByte(b1);
    buffer.writeByte((byte)3);
    buffer.writeString(uid_);
    buffer.writeByte((byte)3);
    buffer.writeString(userName_);
    buffer.writeByte((byte)2);
    buffer.writeInt(type_);
    buffer.writeByte((byte)2);
    buffer.writeLong(sendTime_);
    buffer.writeByte((byte)2);
    buffer.writeLong(msgId_);
    // Each optional field is nested inside the previous one's check, so a field is written only if
    // every optional field before it is written too.
    if (b1 != 5)
    {
      buffer.writeByte((byte)2);
      buffer.writeLong(masterId_);
      if (b1 != 6)
      {
        buffer.writeByte((byte)1);
        // bAdd is tagged 1 and written as a single byte, 1 for true and 0 for false.
        buffer.writeByte((byte)(bAdd_ ? 1 : 0));
        if (b1 != 7)
        {
          buffer.writeByte((byte)3);
          buffer.writeString(content_);
        }
      }
    }
  }
  
  public void setBAdd(boolean bAdd)
  {
    bAdd_ = bAdd;
  }
  
  public void setContent(String content)
  {
    content_ = content;
  }
  
  public void setMasterId(long masterId)
  {
    masterId_ = masterId;
  }
  
  public void setMsgId(long msgId)
  {
    msgId_ = msgId;
  }
  
  public void setSendTime(long sendTime)
  {
    sendTime_ = sendTime;
  }
  
  public void setType(int type)
  {
    type_ = type;
  }
  
  public void setUid(String uid)
  {
    uid_ = uid;
  }
  
  public void setUserName(String userName)
  {
    userName_ = userName;
  }
  
  @Override
  public int size()
  {
    // Same count rule as packData; the two blocks must stay identical or size will not match the
    // bytes written.
    byte b1 = 8;
    if ("".equals(content_))
    {
      b1 = 7;
      if (bAdd_)
      {
        b1 = 6;
        if (masterId_ == 0L)
        {
          b1 = 5;
        }
      }
    }
    // The 6 is the count byte plus the type tags of the five required fields.
    int j = 6 + PackBuffer.sizeOfString(uid_) + PackBuffer.sizeOfString(userName_) + PackBuffer.sizeOfInt(type_) + PackBuffer.sizeOfInt(sendTime_) + PackBuffer.sizeOfInt(msgId_);
    int i = j;
    if (b1 != 5)
    {
      int k = j + 1 + PackBuffer.sizeOfInt(masterId_);
      i = k;
      if (b1 != 6)
      {
        // bAdd costs its tag byte plus its one value byte.
        int m = k + 1 + 1;
        i = m;
        if (b1 != 7) {
          i = m + 1 + PackBuffer.sizeOfString(content_);
        }
      }
    }
    return i;
  }
  
  @Override
  public void unpackData(PackBuffer buffer)
    throws PackException
  {
    int j = buffer.readLength();
    // Five is the minimum, since masterId, bAdd and content may be left off by the sender.
    if (j >= 5)
    {
      if (PackBuffer.checkType(buffer.readFieldInfo().type, (byte)3))
      {
        uid_ = buffer.readString();
        if (PackBuffer.checkType(buffer.readFieldInfo().type, (byte)3))
        {
          userName_ = buffer.readString();
          if (PackBuffer.checkType(buffer.readFieldInfo().type, (byte)2))
          {
            // Read as a long and narrowed to int, keeping the low 32 bits.
            type_ = ((int)buffer.readLong());
            if (PackBuffer.checkType(buffer.readFieldInfo().type, (byte)2))
            {
              sendTime_ = buffer.readLong();
              if (PackBuffer.checkType(buffer.readFieldInfo().type, (byte)2))
              {
                msgId_ = buffer.readLong();
                // Starts at 8 so the skip loop below runs only for fields beyond the eight known
                // ones; for counts of 5 to 7 it skips nothing.
                int i = 8;
                // Optional fields outside the count are not assigned, so they keep whatever this
                // object held before; on a new object those are 0, true and "".
                if (j >= 6)
                {
                  if (PackBuffer.checkType(buffer.readFieldInfo().type, (byte)2))
                  {
                    masterId_ = buffer.readLong();
                    if (j >= 7)
                    {
                      if (PackBuffer.checkType(buffer.readFieldInfo().type, (byte)1))
                      {
                        bAdd_ = buffer.readBoolean();
                        if (j >= 8)
                        {
                          if (PackBuffer.checkType(buffer.readFieldInfo().type, (byte)3)) {
                            content_ = buffer.readString();
                          } else {
                            throw new PackException(5, "PACK_TYPEMATCH_ERROR");
                          }
                        }
                      }
                      else
                      {
                        throw new PackException(5, "PACK_TYPEMATCH_ERROR");
                      }
                    }
                  }
                  else
                  {
                    throw new PackException(5, "PACK_TYPEMATCH_ERROR");
                  }
                }
                while (i < j)
                {
                  buffer.skipField();
                  i += 1;
                }
              }
              else
              {
                throw new PackException(5, "PACK_TYPEMATCH_ERROR");
              }
            }
            else
            {
              throw new PackException(5, "PACK_TYPEMATCH_ERROR");
            }
          }
          else
          {
            throw new PackException(5, "PACK_TYPEMATCH_ERROR");
          }
        }
        else
        {
          throw new PackException(5, "PACK_TYPEMATCH_ERROR");
        }
      }
      else
      {
        throw new PackException(5, "PACK_TYPEMATCH_ERROR");
      }
    }
    else
    {
      throw new PackException(3, "PACK_LENGTH_ERROR");
    }
  }
}
