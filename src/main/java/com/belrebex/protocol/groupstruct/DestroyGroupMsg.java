/*
 * Packs and unpacks a two-field message that holds a user id and a user name. The fields are
 * written as a count followed by two string-tagged values, and they are read back in the same
 * order.
 */
package com.belrebex.protocol.groupstruct;

import packer.PackBuffer;
import packer.Packable;

import com.drarivo.base.component.aace.packer.PackException;
import com.drarivo.contact.protocol.friendcenter.StringLists;

import java.util.ArrayList;

public class DestroyGroupMsg
  implements Packable
{
  protected String userId_;
  protected String userName_;
  
  public DestroyGroupMsg() {}
  
  public static ArrayList<String> names()
  {
    return StringLists.newPairList(2, "userId", "userName");
  }
  
  public String getUserId()
  {
    return userId_;
  }
  
  public String getUserName()
  {
    return userName_;
  }
  
  @Override
  public void packData(PackBuffer buffer)
  {
    buffer.writeByte((byte)2);
    buffer.writeByte((byte)3);
    buffer.writeString(userId_);
    buffer.writeByte((byte)3);
    buffer.writeString(userName_);
  }
  
  public void setUserId(String userId)
  {
    userId_ = userId;
  }
  
  public void setUserName(String userName)
  {
    userName_ = userName;
  }
  
  @Override
  public int size()
  {
    // The 3 is the count byte plus one type tag per string, matching the three single bytes
    // packData writes around the two string bodies.
    return 3 + PackBuffer.sizeOfString(userId_) + PackBuffer.sizeOfString(userName_);
  }
  
  @Override
  public void unpackData(PackBuffer buffer)
    throws PackException
  {
    // At least two fields are required. With exactly two nothing is skipped, and each extra field
    // is skipped so the buffer ends after this message.
    int j = buffer.readLength();
    if (j >= 2)
    {
      // userId_ is set before userName_'s tag is checked, so a mismatch there throws with userId_
      // already updated.
      if (PackBuffer.checkType(buffer.readFieldInfo().type, (byte)3))
      {
        userId_ = buffer.readString();
        if (PackBuffer.checkType(buffer.readFieldInfo().type, (byte)3))
        {
          userName_ = buffer.readString();
          int i = 2;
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
      throw new PackException(3, "PACK_LENGTH_ERROR");
    }
  }
}
