/*
 * Serializes and deserializes approval content: lists of essays, buttons and keyword rules, two
 * ids, a published essay, an auto-reply type and message, and three service strings. packData
 * omits trailing fields that still hold their defaults and writes the number of fields it kept as
 * a count byte. size repeats the same trimming to predict the length. unpackData reads only as
 * many fields as that count says and leaves later fields untouched. A list is written as two tag
 * bytes and an element count, followed by each element's own packData output, and nested objects
 * likewise delegate to their Packable methods.
 */
package com.belrebex.protocol.servicenum;

import packer.PackBuffer;
import packer.Packable;

import com.drarivo.base.component.aace.packer.PackException;
import com.drarivo.contact.protocol.friendcenter.StringLists;

import java.util.ArrayList;

public class ApproveContent
  implements Packable
{
  protected int autoReplyType_;
  /**
   * Null by default. Only null counts as the default for trimming; an empty list is still written.
   */
  protected ArrayList<ButtonInfo> buttons_;
  protected ArrayList<EssayBasic> essays_;
  protected long id_;
  protected AutoMsg msg_;
  /**
   * Created by the constructor and refilled in place by unpackData. Because it is non-null by
   * default, packData's trimming cannot drop it unless it is set to null.
   */
  protected EssayInfo pubEssay_;
  protected long recordId_;
  protected ArrayList<KeywordRule> rules_;
  protected String srvIcon_;
  protected String srvName_;
  protected String srvNote_;
  
  /**
   * Sets the defaults that packData's trimming compares against: zero ids and type, and empty
   * service strings. The three lists stay null. pubEssay_ and msg_ start non-null, so a newly
   * constructed instance writes exactly seven fields.
   */
  public ApproveContent()
  {
    this.id_ = 0L;
    this.recordId_ = 0L;
    this.pubEssay_ = new EssayInfo();
    this.autoReplyType_ = 0;
    this.msg_ = new AutoMsg();
    this.srvName_ = "";
    this.srvIcon_ = "";
    this.srvNote_ = "";
  }
  
  /**
   * Names follow packData's field order, and the id_ field appears here as mId.
   */
  public static ArrayList<String> names()
  {
    ArrayList list = StringLists.newNameList("essays", 11, "buttons", "mId", "recordId");
    androidx.sqlite.db.StringListHelper.addFour(list, "pubEssay", "autoReplyType", "msg", "rules");
    list.add("srvName");
    list.add("srvIcon");
    list.add("srvNote");
    return list;
  }
  
  public int getAutoReplyType()
  {
    return this.autoReplyType_;
  }
  
  public ArrayList<ButtonInfo> getButtons()
  {
    return this.buttons_;
  }
  
  public ArrayList<EssayBasic> getEssays()
  {
    return this.essays_;
  }
  
  public long getId()
  {
    return this.id_;
  }
  
  public AutoMsg getMsg()
  {
    return this.msg_;
  }
  
  public EssayInfo getPubEssay()
  {
    return this.pubEssay_;
  }
  
  public long getRecordId()
  {
    return this.recordId_;
  }
  
  public ArrayList<KeywordRule> getRules()
  {
    return this.rules_;
  }
  
  public String getSrvIcon()
  {
    return this.srvIcon_;
  }
  
  public String getSrvName()
  {
    return this.srvName_;
  }
  
  public String getSrvNote()
  {
    return this.srvNote_;
  }
  
  @Override
  public void packData(PackBuffer buffer)
  {
    // Number of fields to write; trailing fields left at their defaults are omitted
    int i;
    // The trimming walks backward from srvNote. A non-empty note forces all 11 fields. Otherwise
    // each trailing field at its default lowers the count by one, and the first non-default field
    // stops the walk. With the constructor's defaults, i goes 10, then 9 (srvIcon empty), 8
    // (srvName empty), 7 (rules null), and stops because msg_ is not null.
    if ("".equals(this.srvNote_))
    {
      i = 10;
      if ("".equals(this.srvIcon_))
      {
        i -= 1;
        if ("".equals(this.srvName_))
        {
          i -= 1;
          if (this.rules_ == null)
          {
            i -= 1;
            if (this.msg_ == null)
            {
              i -= 1;
              if (this.autoReplyType_ == 0)
              {
                i -= 1;
                if (this.pubEssay_ == null)
                {
                  i -= 1;
                  if (this.recordId_ == 0L)
                  {
                    i -= 1;
                    if (this.id_ == 0L)
                    {
                      i -= 1;
                      if (this.buttons_ == null)
                      {
                        i -= 1;
                        if (this.essays_ == null) {
                          i -= 1;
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
    else
    {
      i = 11;
    }
    // When i is 0, only this count byte is written. Each nested i != k test below writes field k+1
    // only when the count covers it. Since i never exceeds 11, this writes exactly the first i
    // fields in order.
    buffer.putByte((byte)i);
    if (i != 0)
    {
      // A list is written as two tag bytes, then the element count and each element. A null list
      // writes the single byte 0 in place of the count.
      buffer.putByte((byte)4);
      buffer.putByte((byte)6);
      if (this.essays_ == null)
      {
        buffer.putByte((byte)0);
      }
      else
      {
        buffer.putInt(this.essays_.size());
        for (int j = 0; j < this.essays_.size(); j++) {
          this.essays_.get(j).packData(buffer);
        }
      }
      if (i != 1)
      {
        buffer.putByte((byte)4);
        buffer.putByte((byte)6);
        if (this.buttons_ == null)
        {
          buffer.putByte((byte)0);
        }
        else
        {
          buffer.putInt(this.buttons_.size());
          for (int j = 0; j < this.buttons_.size(); j++) {
            this.buttons_.get(j).packData(buffer);
          }
        }
        if (i != 2)
        {
          buffer.putByte((byte)2);
          buffer.putLong(this.id_);
          if (i != 3)
          {
            buffer.putByte((byte)2);
            buffer.putLong(this.recordId_);
            if (i != 4)
            {
              // A nested object gets one tag byte, then writes its own fields through its
              // packData.
              buffer.putByte((byte)6);
              this.pubEssay_.packData(buffer);
              if (i != 5)
              {
                buffer.putByte((byte)2);
                buffer.putInt(this.autoReplyType_);
                if (i != 6)
                {
                  buffer.putByte((byte)6);
                  this.msg_.packData(buffer);
                  if (i != 7)
                  {
                    // The rules list uses the same layout as the essays and buttons lists,
                    // including the single 0 byte when it is null.
                    buffer.putByte((byte)4);
                    buffer.putByte((byte)6);
                    if (this.rules_ == null)
                    {
                      buffer.putByte((byte)0);
                    }
                    else
                    {
                      buffer.putInt(this.rules_.size());
                      for (int j = 0; j < this.rules_.size(); j++) {
                        this.rules_.get(j).packData(buffer);
                      }
                    }
                    if (i != 8)
                    {
                      buffer.putByte((byte)3);
                      buffer.putString(this.srvName_);
                      if (i != 9)
                      {
                        buffer.putByte((byte)3);
                        buffer.putString(this.srvIcon_);
                        if (i != 10)
                        {
                          buffer.putByte((byte)3);
                          buffer.putString(this.srvNote_);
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
  }
  
  public void setAutoReplyType(int autoReplyType)
  {
    this.autoReplyType_ = autoReplyType;
  }
  
  public void setButtons(ArrayList<ButtonInfo> buttons)
  {
    this.buttons_ = buttons;
  }
  
  public void setEssays(ArrayList<EssayBasic> essays)
  {
    this.essays_ = essays;
  }
  
  public void setId(long id)
  {
    this.id_ = id;
  }
  
  public void setMsg(AutoMsg msg)
  {
    this.msg_ = msg;
  }
  
  public void setPubEssay(EssayInfo pubEssay)
  {
    this.pubEssay_ = pubEssay;
  }
  
  public void setRecordId(long recordId)
  {
    this.recordId_ = recordId;
  }
  
  public void setRules(ArrayList<KeywordRule> rules)
  {
    this.rules_ = rules;
  }
  
  public void setSrvIcon(String srvIcon)
  {
    this.srvIcon_ = srvIcon;
  }
  
  public void setSrvName(String srvName)
  {
    this.srvName_ = srvName;
  }
  
  public void setSrvNote(String srvNote)
  {
    this.srvNote_ = srvNote;
  }
  
  @Override
  public int size()
  {
    // Number of fields that packData writes
    int i;
    // This trimming must match packData's test for test. Otherwise size describes a different
    // field count from the one packData writes.
    if ("".equals(this.srvNote_))
    {
      i = 10;
      if ("".equals(this.srvIcon_))
      {
        i -= 1;
        if ("".equals(this.srvName_))
        {
          i -= 1;
          if (this.rules_ == null)
          {
            i -= 1;
            if (this.msg_ == null)
            {
              i -= 1;
              if (this.autoReplyType_ == 0)
              {
                i -= 1;
                if (this.pubEssay_ == null)
                {
                  i -= 1;
                  if (this.recordId_ == 0L)
                  {
                    i -= 1;
                    if (this.id_ == 0L)
                    {
                      i -= 1;
                      if (this.buttons_ == null)
                      {
                        i -= 1;
                        if (this.essays_ == null) {
                          i -= 1;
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
    else
    {
      i = 11;
    }
    // total starts at 1 for the count byte, which is all an empty record (i of 0) occupies.
    int total = 1;
    if (i != 0)
    {
      if (this.essays_ == null)
      {
        // A null first list makes total 4: the count byte, two tag bytes and the single 0 byte.
        // This replaces the starting value of 1 rather than adding to it.
        total = 4;
      }
      else
      {
        // For example, two essays give 3 for the count byte and two tags, plus sizeOfNumber(2),
        // plus each essay's own size.
        total = PackBuffer.sizeOfNumber(this.essays_.size()) + 3;
        for (int j = 0; j < this.essays_.size(); j++) {
          total += this.essays_.get(j).size();
        }
      }
      if (i != 1)
      {
        if (this.buttons_ == null)
        {
          // Later lists add 3 when null (two tags and the 0 byte). Otherwise they add two tags,
          // the encoded element count and every element's size.
          total += 3;
        }
        else
        {
          total = total + 2 + PackBuffer.sizeOfNumber(this.buttons_.size());
          for (int j = 0; j < this.buttons_.size(); j++) {
            total += this.buttons_.get(j).size();
          }
        }
        if (i != 2)
        {
          // Each scalar, string or nested object adds one tag byte plus its encoded value or
          // nested size.
          total += 1;
          total += PackBuffer.sizeOfNumber(this.id_);
          if (i != 3)
          {
            total += 1;
            total += PackBuffer.sizeOfNumber(this.recordId_);
            if (i != 4)
            {
              total += 1;
              total += this.pubEssay_.size();
              if (i != 5)
              {
                total += 1;
                total += PackBuffer.sizeOfNumber(this.autoReplyType_);
                if (i != 6)
                {
                  total += 1;
                  total += this.msg_.size();
                  if (i != 7)
                  {
                    if (this.rules_ == null)
                    {
                      total += 3;
                    }
                    else
                    {
                      total = total + 2 + PackBuffer.sizeOfNumber(this.rules_.size());
                      for (int j = 0; j < this.rules_.size(); j++) {
                        total += this.rules_.get(j).size();
                      }
                    }
                    if (i != 8)
                    {
                      total += 1;
                      total += PackBuffer.sizeOfString(this.srvName_);
                      if (i != 9)
                      {
                        total += 1;
                        total += PackBuffer.sizeOfString(this.srvIcon_);
                        if (i != 10)
                        {
                          total += 1;
                          total += PackBuffer.sizeOfString(this.srvNote_);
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
    return total;
  }
  
  @Override
  public void unpackData(PackBuffer buffer)
    throws PackException
  {
    // The sender's count decides how many fields are read. Fields beyond it keep whatever this
    // object already holds, such as the constructor defaults.
    byte count = buffer.getByte();
    if (count >= 1)
    {
      if (!PackBuffer.matchType(buffer.getFieldType().baseType, (byte)4)) {
        throw new PackException(5, "PACK_TYPEMATCH_ERROR");
      }
      int length = (int)buffer.getLong();
      // Negative lengths and lengths above 10485760 are rejected before any list is allocated, so
      // a corrupt count cannot request a huge initial capacity.
      if ((length > 10485760) || (length < 0)) {
        throw new PackException(3, "PACK_LENGTH_ERROR");
      }
      // A list is created only for a positive length. With length 0 the field is left as it was,
      // which for a new instance is null.
      if (length > 0) {
        this.essays_ = new ArrayList<>(length);
      }
      for (int k = 0; k < length; k++)
      {
        EssayBasic essay = new EssayBasic();
        essay.unpackData(buffer);
        this.essays_.add(essay);
      }
      if (count >= 2)
      {
        if (!PackBuffer.matchType(buffer.getFieldType().baseType, (byte)4)) {
          throw new PackException(5, "PACK_TYPEMATCH_ERROR");
        }
        length = (int)buffer.getLong();
        if ((length > 10485760) || (length < 0)) {
          throw new PackException(3, "PACK_LENGTH_ERROR");
        }
        if (length > 0) {
          this.buttons_ = new ArrayList<>(length);
        }
        for (int k = 0; k < length; k++)
        {
          ButtonInfo button = new ButtonInfo();
          button.unpackData(buffer);
          this.buttons_.add(button);
        }
        if (count >= 3)
        {
          if (!PackBuffer.matchType(buffer.getFieldType().baseType, (byte)2)) {
            throw new PackException(5, "PACK_TYPEMATCH_ERROR");
          }
          this.id_ = buffer.getLong();
          if (count >= 4)
          {
            if (!PackBuffer.matchType(buffer.getFieldType().baseType, (byte)2)) {
              throw new PackException(5, "PACK_TYPEMATCH_ERROR");
            }
            this.recordId_ = buffer.getLong();
            if (count >= 5)
            {
              if (!PackBuffer.matchType(buffer.getFieldType().baseType, (byte)6)) {
                throw new PackException(5, "PACK_TYPEMATCH_ERROR");
              }
              // An existing pubEssay_ is reused and filled in place; a new one is made only when
              // the field is null.
              if (this.pubEssay_ == null) {
                this.pubEssay_ = new EssayInfo();
              }
              this.pubEssay_.unpackData(buffer);
              if (count >= 6)
              {
                if (!PackBuffer.matchType(buffer.getFieldType().baseType, (byte)2)) {
                  throw new PackException(5, "PACK_TYPEMATCH_ERROR");
                }
                this.autoReplyType_ = ((int)buffer.getLong());
                if (count >= 7)
                {
                  if (!PackBuffer.matchType(buffer.getFieldType().baseType, (byte)6)) {
                    throw new PackException(5, "PACK_TYPEMATCH_ERROR");
                  }
                  // The same reuse rule as pubEssay_ applies here.
                  if (this.msg_ == null) {
                    this.msg_ = new AutoMsg();
                  }
                  this.msg_.unpackData(buffer);
                  if (count >= 8)
                  {
                    if (!PackBuffer.matchType(buffer.getFieldType().baseType, (byte)4)) {
                      throw new PackException(5, "PACK_TYPEMATCH_ERROR");
                    }
                    length = (int)buffer.getLong();
                    if ((length > 10485760) || (length < 0)) {
                      throw new PackException(3, "PACK_LENGTH_ERROR");
                    }
                    if (length > 0) {
                      this.rules_ = new ArrayList<>(length);
                    }
                    for (int k = 0; k < length; k++)
                    {
                      KeywordRule rule = new KeywordRule();
                      rule.unpackData(buffer);
                      this.rules_.add(rule);
                    }
                    if (count >= 9)
                    {
                      if (!PackBuffer.matchType(buffer.getFieldType().baseType, (byte)3)) {
                        throw new PackException(5, "PACK_TYPEMATCH_ERROR");
                      }
                      this.srvName_ = buffer.getString();
                      if (count >= 10)
                      {
                        if (!PackBuffer.matchType(buffer.getFieldType().baseType, (byte)3)) {
                          throw new PackException(5, "PACK_TYPEMATCH_ERROR");
                        }
                        this.srvIcon_ = buffer.getString();
                        if (count >= 11)
                        {
                          if (!PackBuffer.matchType(buffer.getFieldType().baseType, (byte)3)) {
                            throw new PackException(5, "PACK_TYPEMATCH_ERROR");
                          }
                          this.srvNote_ = buffer.getString();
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
    // Skip fields added by newer protocol versions
    int i = 11;
    // For example, a count of 13 causes two skipField calls, while counts of 11 or fewer skip
    // nothing.
    while (i < count)
    {
      buffer.skipField();
      i += 1;
    }
  }
}
