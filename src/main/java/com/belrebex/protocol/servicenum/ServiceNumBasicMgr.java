/*
 * Holds a twelve-field service-number record with follow and message counts, and converts it to
 * and from the PackBuffer wire format. packData writes a field count and then tagged fields in a
 * fixed order, leaving out the trailing run of fields still at their defaults. The four strings
 * and srvId_ are always written, so the count is at least 5. unpackData checks the count and each
 * tag, fills fields up to the count and skips any extra ones. size repeats packData's trimming to
 * predict the byte total. equals is not overridden, so two instances are equal only when they are
 * the same object.
 */
package com.belrebex.protocol.servicenum;

import packer.PackBuffer;
import packer.Packable;

import com.drarivo.base.component.aace.packer.PackException;
import com.drarivo.contact.protocol.friendcenter.StringLists;

import java.util.ArrayList;

public class ServiceNumBasicMgr implements Packable
{
    public String getName()
    {
        return name_;
    }
    public void setName(final String v)
    {
        this.name_ = v;
    }
    public String getNote()
    {
        return note_;
    }
    public void setNote(final String v)
    {
        this.note_ = v;
    }
    public String getIcon()
    {
        return icon_;
    }
    public void setIcon(final String v)
    {
        this.icon_ = v;
    }
    public String getPosId()
    {
        return posId_;
    }
    public void setPosId(final String v)
    {
        this.posId_ = v;
    }
    public long getSrvId()
    {
        return srvId_;
    }
    public void setSrvId(long v)
    {
        this.srvId_ = v;
    }
    public int getStatus()
    {
        return status_;
    }
    public void setStatus(int v)
    {
        this.status_ = v;
    }
    public int getFollowNum()
    {
        return followNum_;
    }
    public void setFollowNum(int v)
    {
        this.followNum_ = v;
    }
    public int getIncFollowNum()
    {
        return incFollowNum_;
    }
    public void setIncFollowNum(int v)
    {
        this.incFollowNum_ = v;
    }
    public int getIncLeaveMsgNum()
    {
        return incLeaveMsgNum_;
    }
    public void setIncLeaveMsgNum(int v)
    {
        this.incLeaveMsgNum_ = v;
    }
    public boolean getIsOfficial()
    {
        return isOfficial_;
    }
    public void setIsOfficial(boolean v)
    {
        this.isOfficial_ = v;
    }
    public boolean getIsCorporate()
    {
        return isCorporate_;
    }
    public void setIsCorporate(boolean v)
    {
        this.isCorporate_ = v;
    }
    public int getSrvModel()
    {
        return srvModel_;
    }
    public void setSrvModel(int v)
    {
        this.srvModel_ = v;
    }
    /**
     * Field names are passed in the same order that packData writes the fields.
     */
    public static ArrayList<String> names()
    {
        ArrayList<String> out = StringLists.newNameList("name", 12, "note", "icon", "posId");
        androidx.sqlite.db.StringListHelper.addFour(out, "srvId", "status", "followNum", "incFollowNum");
        androidx.sqlite.db.StringListHelper.addFour(out, "incLeaveMsgNum", "isOfficial", "isCorporate", "srvModel");
        return out;
    }
    @Override
    public void packData(final PackBuffer buf_)
    {
        // number of fields to write; trailing fields still at their defaults are left out
        byte pfn_ = 12;
        // The tests go from srvModel_ back to status_ and stop at the first field that is not at
        // its default; srvId_ is never tested, so pfn_ bottoms out at 5. Example: with followNum_
        // = 3 and later fields at their defaults, pfn_ goes 12, 11, 10, 9, 8, 7 and then the
        // followNum_ test fails. pfn_ stays 7, so writing stops after followNum_.
        if (srvModel_ == 0)
        {
            pfn_ = 11;
            if (!isCorporate_)
            {
                pfn_--;
                if (!isOfficial_)
                {
                    pfn_--;
                    if (incLeaveMsgNum_ == 0)
                    {
                        pfn_--;
                        if (incFollowNum_ == 0)
                        {
                            pfn_--;
                            if (followNum_ == 0)
                            {
                                pfn_--;
                                if (status_ == 1)
                                    pfn_--;
                            }
                        }
                    }
                }
            }
        }
        // The count byte comes first; each field follows as a tag byte (3 string, 2 int or long, 1
        // boolean) and its value.
        buf_.writeByte(pfn_);
        buf_.writeByte((byte)3);
        buf_.writeString(name_);
        buf_.writeByte((byte)3);
        buf_.writeString(note_);
        buf_.writeByte((byte)3);
        buf_.writeString(icon_);
        buf_.writeByte((byte)3);
        buf_.writeString(posId_);
        // srvId_ is written without a check, which is why the count never falls below 5.
        buf_.writeByte((byte)2);
        buf_.writeLong(srvId_);
        // Each check returns right after the last field the count covers, so the fields written
        // match the count byte.
        if (pfn_ == 5)
            return;
        buf_.writeByte((byte)2);
        buf_.writeInt(status_);
        if (pfn_ == 6)
            return;
        buf_.writeByte((byte)2);
        buf_.writeInt(followNum_);
        if (pfn_ == 7)
            return;
        buf_.writeByte((byte)2);
        buf_.writeInt(incFollowNum_);
        if (pfn_ == 8)
            return;
        buf_.writeByte((byte)2);
        buf_.writeInt(incLeaveMsgNum_);
        if (pfn_ == 9)
            return;
        // A boolean is one byte, 1 for true and 0 for false, after tag 1.
        buf_.writeByte((byte)1);
        buf_.writeByte((byte)(isOfficial_?1:0));
        if (pfn_ == 10)
            return;
        buf_.writeByte((byte)1);
        buf_.writeByte((byte)(isCorporate_?1:0));
        if (pfn_ == 11)
            return;
        buf_.writeByte((byte)2);
        buf_.writeInt(srvModel_);
    }
    @Override
    public void unpackData(final PackBuffer buf_) throws PackException
    {
        // Fewer than 5 fields fails with code 3, matching the five fields packData always writes.
        byte length_ = buf_.readLength();
        if (length_ < 5)
            throw new PackException(3, "PACK_LENGTH_ERROR");
        // A header whose tag does not match the expected one throws code 5.
        if (!PackBuffer.checkType(buf_.peekHeader().type, (byte)3))
            throw new PackException(5, "PACK_TYPEMATCH_ERROR");
        name_ = buf_.readString();
        if (!PackBuffer.checkType(buf_.peekHeader().type, (byte)3))
            throw new PackException(5, "PACK_TYPEMATCH_ERROR");
        note_ = buf_.readString();
        if (!PackBuffer.checkType(buf_.peekHeader().type, (byte)3))
            throw new PackException(5, "PACK_TYPEMATCH_ERROR");
        icon_ = buf_.readString();
        if (!PackBuffer.checkType(buf_.peekHeader().type, (byte)3))
            throw new PackException(5, "PACK_TYPEMATCH_ERROR");
        posId_ = buf_.readString();
        if (!PackBuffer.checkType(buf_.peekHeader().type, (byte)2))
            throw new PackException(5, "PACK_TYPEMATCH_ERROR");
        srvId_ = buf_.readLong();
        // Each later field is read only if the count reaches it, and otherwise the method returns.
        // The fields left unread keep their previous values, which are the declared defaults on a
        // new object.
        if (length_ >= 6)
        {
            if (!PackBuffer.checkType(buf_.peekHeader().type, (byte)2))
                throw new PackException(5, "PACK_TYPEMATCH_ERROR");
            // int fields are read with readLong and narrowed by the cast, so a value outside int
            // range keeps only its low 32 bits.
            status_ = (int)buf_.readLong();
        }
        else
            return;
        if (length_ >= 7)
        {
            if (!PackBuffer.checkType(buf_.peekHeader().type, (byte)2))
                throw new PackException(5, "PACK_TYPEMATCH_ERROR");
            followNum_ = (int)buf_.readLong();
        }
        else
            return;
        if (length_ >= 8)
        {
            if (!PackBuffer.checkType(buf_.peekHeader().type, (byte)2))
                throw new PackException(5, "PACK_TYPEMATCH_ERROR");
            incFollowNum_ = (int)buf_.readLong();
        }
        else
            return;
        if (length_ >= 9)
        {
            if (!PackBuffer.checkType(buf_.peekHeader().type, (byte)2))
                throw new PackException(5, "PACK_TYPEMATCH_ERROR");
            incLeaveMsgNum_ = (int)buf_.readLong();
        }
        else
            return;
        if (length_ >= 10)
        {
            if (!PackBuffer.checkType(buf_.peekHeader().type, (byte)1))
                throw new PackException(5, "PACK_TYPEMATCH_ERROR");
            isOfficial_ = buf_.readBoolean();
        }
        else
            return;
        if (length_ >= 11)
        {
            if (!PackBuffer.checkType(buf_.peekHeader().type, (byte)1))
                throw new PackException(5, "PACK_TYPEMATCH_ERROR");
            isCorporate_ = buf_.readBoolean();
        }
        else
            return;
        if (length_ >= 12)
        {
            if (!PackBuffer.checkType(buf_.peekHeader().type, (byte)2))
                throw new PackException(5, "PACK_TYPEMATCH_ERROR");
            srvModel_ = (int)buf_.readLong();
        }
        else
            return;
        // Fields beyond the twelve known ones are skipped one by one, so a message with added
        // trailing fields still decodes.
        for (int i = 12; i < length_; ++i)
        {
            buf_.skipField();
        }
    }
    /**
     * Must equal the byte count packData produces, so it rebuilds the same pfn_ and returns at the
     * same points. Any change to field order or defaults must be made in both methods.
     */
    @Override
    public int size()
    {
        int _ps = 0;
        {
            // number of fields to write; trailing fields still at their defaults are left out
            byte pfn_ = 12;
            if (srvModel_ == 0)
            {
                pfn_ = 11;
                if (!isCorporate_)
                {
                    pfn_--;
                    if (!isOfficial_)
                    {
                        pfn_--;
                        if (incLeaveMsgNum_ == 0)
                        {
                            pfn_--;
                            if (incFollowNum_ == 0)
                            {
                                pfn_--;
                                if (followNum_ == 0)
                                {
                                    pfn_--;
                                    if (status_ == 1)
                                        pfn_--;
                                }
                            }
                        }
                    }
                }
            }
            // 6 covers the count byte and the tags of the four strings and srvId_; the value sizes
            // follow.
            _ps += 6;
            _ps += PackBuffer.stringSize(name_);
            _ps += PackBuffer.stringSize(note_);
            _ps += PackBuffer.stringSize(icon_);
            _ps += PackBuffer.stringSize(posId_);
            _ps += PackBuffer.longSize(srvId_);
            if (pfn_ == 5)
                return _ps;
            // Adds 1 for the tag, plus intSize for the value.
            _ps += 1;
            _ps += PackBuffer.intSize(status_);
            if (pfn_ == 6)
                return _ps;
            _ps += 1;
            _ps += PackBuffer.intSize(followNum_);
            if (pfn_ == 7)
                return _ps;
            _ps += 1;
            _ps += PackBuffer.intSize(incFollowNum_);
            if (pfn_ == 8)
                return _ps;
            _ps += 1;
            _ps += PackBuffer.intSize(incLeaveMsgNum_);
            if (pfn_ == 9)
                return _ps;
            // Each boolean adds 2: the tag byte and the value byte.
            _ps += 2;
            if (pfn_ == 10)
                return _ps;
            _ps += 2;
            if (pfn_ == 11)
                return _ps;
            _ps += 1;
            _ps += PackBuffer.intSize(srvModel_);
        }
        return _ps;
    }
    /**
     * The four strings and srvId_ have no trimming default, because they are always packed.
     */
    protected String name_;
    protected String note_;
    protected String icon_;
    protected String posId_;
    protected long srvId_;
    /**
     * These initial values are what packData and size test against when trimming; status_ starts
     * at 1, and changing it means changing those tests too.
     */
    protected int status_ = 1;
    protected int followNum_ = 0;
    protected int incFollowNum_ = 0;
    protected int incLeaveMsgNum_ = 0;
    protected boolean isOfficial_ = false;
    protected boolean isCorporate_ = false;
    protected int srvModel_ = 0;
}
