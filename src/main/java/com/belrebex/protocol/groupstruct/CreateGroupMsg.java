/*
 * Serializes a group-creation request into a PackBuffer and reads it back. packData writes a field
 * count and then six tagged fields: four strings, an int type and a list of GroupUser entries.
 * size predicts exactly how many bytes packData will write, and unpackData reads the same fields
 * in the same order, checking each type tag. The three methods must stay in step, so adding or
 * reordering a field means changing all three. Members are packed and unpacked through each
 * GroupUser's own packData and unpackData.
 */
package com.belrebex.protocol.groupstruct;

import packer.PackBuffer;
import packer.Packable;

import com.drarivo.base.component.aace.packer.PackException;
import com.drarivo.contact.protocol.friendcenter.StringLists;

import java.util.ArrayList;

public class CreateGroupMsg
  implements Packable
{
  protected String groupName_;
  protected String groupToken_;
  protected int groupType_;
  protected ArrayList<GroupUser> memberList_;
  protected String userId_;
  protected String userName_;
  
  public CreateGroupMsg() {}
  
  /**
   * Names are given in packing order; groupToken and memberList are appended after the helper's
   * list, matching the last two fields packData writes.
   */
  public static ArrayList<String> names()
  {
    ArrayList list = StringLists.newNameList("userId", 6, "userName", "groupName", "groupType");
    list.add("groupToken");
    list.add("memberList");
    return list;
  }
  
  public String getGroupName()
  {
    return groupName_;
  }
  
  public String getGroupToken()
  {
    return groupToken_;
  }
  
  public int getGroupType()
  {
    return groupType_;
  }
  
  public ArrayList<GroupUser> getMemberList()
  {
    return memberList_;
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
    // Field count; unpackData rejects fewer than six, so this must equal the number of fields
    // written below.
    buffer.writeByte((byte)6);
    buffer.writeByte((byte)3);
    buffer.writeString(userId_);
    buffer.writeByte((byte)3);
    buffer.writeString(userName_);
    buffer.writeByte((byte)3);
    buffer.writeString(groupName_);
    // groupType is the only numeric field here and is tagged 2; unpackData reads it back with
    // readLong and narrows it to int.
    buffer.writeByte((byte)2);
    buffer.writeInt(groupType_);
    buffer.writeByte((byte)3);
    buffer.writeString(groupToken_);
    // list field followed by the element type
    buffer.writeByte((byte)4);
    buffer.writeByte((byte)6);
    ArrayList<GroupUser> memberList = memberList_;
    // A null list is written as one zero byte in place of a count, and size charges exactly one
    // byte for that case.
    if (memberList == null)
    {
      buffer.writeByte((byte)0);
    }
    else
    {
      buffer.writeInt(memberList.size());
      int i = 0;
      while (i < memberList_.size())
      {
        // Elements must be non-null: a null entry makes user.packData throw NullPointerException
        // with the buffer already partly written.
        GroupUser user = memberList_.get(i);
        user.packData(buffer);
        i += 1;
      }
    }
  }
  
  public void setGroupName(String groupName)
  {
    groupName_ = groupName;
  }
  
  public void setGroupToken(String groupToken)
  {
    groupToken_ = groupToken;
  }
  
  public void setGroupType(int groupType)
  {
    groupType_ = groupType;
  }
  
  /**
   * Keeps the caller's list itself, so later changes to that list change what packData and size
   * see.
   */
  public void setMemberList(ArrayList<GroupUser> memberList)
  {
    memberList_ = memberList;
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
    // The 8 covers the single bytes packData writes besides the values: one count byte, five
    // scalar type tags, and the list's tag and element-type byte. With a null list the result is 9
    // plus the sizes of the five scalar values.
    int j = 8 + PackBuffer.sizeOfString(userId_) + PackBuffer.sizeOfString(userName_) + PackBuffer.sizeOfString(groupName_) + PackBuffer.sizeOfInt(groupType_) + PackBuffer.sizeOfString(groupToken_);
    ArrayList memberList = memberList_;
    int i = j;
    // Mirrors packData: a null list adds one byte for the zero count; otherwise it adds the
    // count's encoded size plus every member's own size.
    if (memberList == null)
    {
      j += 1;
      i = j;
    }
    else
    {
      j += PackBuffer.sizeOfInt(memberList.size());
      int k = 0;
      while (k < memberList_.size())
      {
        j += memberList_.get(k).size();
        k += 1;
      }
      i = j;
    }
    return i;
  }
  
  @Override
  public void unpackData(PackBuffer buffer)
    throws PackException
  {
    // Field count from the sender; fewer than six fields cannot hold this message and raises
    // PACK_LENGTH_ERROR.
    int j = buffer.readLength();
    if (j >= 6)
    {
      // Fields are assigned as they are read, so a type mismatch further on throws with the
      // earlier fields already overwritten.
      if (PackBuffer.checkType(buffer.readFieldInfo().type, (byte)3))
      {
        userId_ = buffer.readString();
        if (PackBuffer.checkType(buffer.readFieldInfo().type, (byte)3))
        {
          userName_ = buffer.readString();
          if (PackBuffer.checkType(buffer.readFieldInfo().type, (byte)3))
          {
            groupName_ = buffer.readString();
            if (PackBuffer.checkType(buffer.readFieldInfo().type, (byte)2))
            {
              // Read as a long and cast to int, keeping only the low 32 bits.
              groupType_ = ((int)buffer.readLong());
              if (PackBuffer.checkType(buffer.readFieldInfo().type, (byte)3))
              {
                groupToken_ = buffer.readString();
                if (PackBuffer.checkType(buffer.readFieldInfo().type, (byte)4))
                {
                  int k = (int)buffer.readLong();
                  // Rejects a negative count, or one above 10485760, before the list is allocated
                  // with that capacity.
                  if ((k <= 10485760) && (k >= 0))
                  {
                    // The list is replaced even for a zero count, so no earlier members survive and
                    // an empty list is read back empty, not null.
                    memberList_ = new ArrayList(k);
                    int i = 0;
                    while (i < k)
                    {
                      GroupUser user = new GroupUser();
                      user.unpackData(buffer);
                      memberList_.add(user);
                      i += 1;
                    }
                    // skip fields added by newer protocol versions
                    i = 6;
                    // Starts at 6 so only fields past the six known ones are skipped, leaving the
                    // buffer positioned after this message.
                    while (i < j)
                    {
                      buffer.skipField();
                      i += 1;
                    }
                  }
                  else
                  {
                    throw new PackException(3, "PACK_LENGTH_ERROR");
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
        throw new PackException(5, "PACK_TYPEMATCH_ERROR");
      }
    }
    else
    {
      throw new PackException(3, "PACK_LENGTH_ERROR");
    }
  }
}
