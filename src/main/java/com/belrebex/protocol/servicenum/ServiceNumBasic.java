/*
 * Holds one service-number record of sixteen fields and converts it to and from the PackBuffer
 * wire format. packData writes a field count and then each field as a type tag byte and its value,
 * in a fixed order. It drops the longest trailing run of fields that still hold their declared
 * defaults. unpackData reads the count, checks each tag before reading, and stops at the count, so
 * any field that was not sent keeps its current value. size repeats packData's trimming and adds
 * up the same bytes, so the two methods must be changed together. Equality and hashing depend on
 * srvId_ alone.
 */
package com.belrebex.protocol.servicenum;

import packer.PackBuffer;
import packer.Packable;

import com.drarivo.base.component.aace.packer.PackException;
import com.drarivo.contact.protocol.friendcenter.StringLists;

import java.util.ArrayList;
import java.util.Objects;

public class ServiceNumBasic implements Packable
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
    public ArrayList<ButtonInfo> getButtons()
    {
        return buttons_;
    }
    public void setButtons(final ArrayList<ButtonInfo> v)
    {
        this.buttons_ = v;
    }
    public int getUnlockTime()
    {
        return unlockTime_;
    }
    public void setUnlockTime(int v)
    {
        this.unlockTime_ = v;
    }
    public boolean getIsOfficial()
    {
        return isOfficial_;
    }
    public void setIsOfficial(boolean v)
    {
        this.isOfficial_ = v;
    }
    public boolean getIsSystem()
    {
        return isSystem_;
    }
    public void setIsSystem(boolean v)
    {
        this.isSystem_ = v;
    }
    public boolean getIfCanSetDND()
    {
        return ifCanSetDND_;
    }
    public void setIfCanSetDND(boolean v)
    {
        this.ifCanSetDND_ = v;
    }
    public boolean getIfCanUnFollow()
    {
        return ifCanUnFollow_;
    }
    public void setIfCanUnFollow(boolean v)
    {
        this.ifCanUnFollow_ = v;
    }
    public long getHotspot()
    {
        return hotspot_;
    }
    public void setHotspot(long v)
    {
        this.hotspot_ = v;
    }
    public boolean getIsCorporate()
    {
        return isCorporate_;
    }
    public void setIsCorporate(boolean v)
    {
        this.isCorporate_ = v;
    }
    public int getSrvType()
    {
        return srvType_;
    }
    public void setSrvType(int v)
    {
        this.srvType_ = v;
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
     * Two records are equal when their srvId_ values match, even if their names, flags or buttons
     * differ. getClass is compared instead of using instanceof, so an instance of a subclass never
     * equals a plain ServiceNumBasic.
     */
    @Override
    public boolean equals(Object o)
    {
        if (this == o)
            return true;
        if (o == null || getClass() != o.getClass())
            return false;
        ServiceNumBasic other = (ServiceNumBasic) o;
        return srvId_ == other.srvId_;
    }
    /**
     * Hashes srvId_ only, which keeps hashCode consistent with equals.
     */
    @Override
    public int hashCode()
    {
        return Objects.hash(srvId_);
    }
    /**
     * Field names are passed in the same order that packData writes the fields.
     */
    public static ArrayList<String> names()
    {
        ArrayList<String> out = StringLists.newNameList("name", 16, "note", "icon", "posId");
        androidx.sqlite.db.StringListHelper.addFour(out, "srvId", "status", "buttons", "unlockTime");
        androidx.sqlite.db.StringListHelper.addFour(out, "isOfficial", "isSystem", "ifCanSetDND", "ifCanUnFollow");
        androidx.sqlite.db.StringListHelper.addFour(out, "hotspot", "isCorporate", "srvType", "srvModel");
        return out;
    }
    @Override
    public void packData(final PackBuffer buf_)
    {
        // number of fields to write; trailing fields still at their defaults are left out
        byte pfn_ = 16;
        // Each test checks one field against its default, going from the last field back toward
        // the first, and the chain stops at the first field that is not at its default. The
        // defaults are status_ 1, ifCanSetDND_ and ifCanUnFollow_ true, buttons_ null, and zero or
        // false for the rest. Example: with only srvId_ = 42 set, every test from srvModel_ down
        // to status_ passes, so pfn_ goes 15, 14, … 5. The srvId_ test then fails, leaving pfn_ at
        // 5, so only the four strings and srvId_ are written.
        if (srvModel_ == 0)
        {
            pfn_ = 15;
            if (srvType_ == 0)
            {
                pfn_--;
                if (!isCorporate_)
                {
                    pfn_--;
                    if (hotspot_ == 0)
                    {
                        pfn_--;
                        if (ifCanUnFollow_)
                        {
                            pfn_--;
                            if (ifCanSetDND_)
                            {
                                pfn_--;
                                if (!isSystem_)
                                {
                                    pfn_--;
                                    if (!isOfficial_)
                                    {
                                        pfn_--;
                                        if (unlockTime_ == 0)
                                        {
                                            pfn_--;
                                            if (buttons_ == null)
                                            {
                                                pfn_--;
                                                if (status_ == 1)
                                                {
                                                    pfn_--;
                                                    // The four strings are never tested, so pfn_ never
                                                    // drops below 4.
                                                    if (srvId_ == 0)
                                                        pfn_--;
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
        // The count byte comes first; unpackData reads it with readLength to learn how many fields
        // follow.
        buf_.writeByte(pfn_);
        // Every field is a tag byte followed by its value: 3 for strings, 2 for int and long, 1
        // for booleans, 4 for the list. The four strings are written without any check.
        buf_.writeByte((byte)3);
        buf_.writeString(name_);
        buf_.writeByte((byte)3);
        buf_.writeString(note_);
        buf_.writeByte((byte)3);
        buf_.writeString(icon_);
        buf_.writeByte((byte)3);
        buf_.writeString(posId_);
        // Each pfn_ check returns right after the last field the count covers, so the fields
        // written always match the count byte.
        if (pfn_ == 4)
            return;
        // Both long and int fields use tag 2, and unpackData reads either kind with readLong.
        buf_.writeByte((byte)2);
        buf_.writeLong(srvId_);
        if (pfn_ == 5)
            return;
        buf_.writeByte((byte)2);
        buf_.writeInt(status_);
        if (pfn_ == 6)
            return;
        // The list is tagged 4, then 6 for its element type, then the element count, then each
        // ButtonInfo packed in turn.
        buf_.writeByte((byte)4);
        buf_.writeByte((byte)6);
        if (buttons_ == null)
        {
            // A null list is written only when some later field is not at its default. In that
            // case a single zero byte takes the place of the count and no elements follow.
            buf_.writeByte((byte)0);
        }
        else
        {
            buf_.writeInt(buttons_.size());
            int i = 0;
            while (i < buttons_.size())
            {
                ButtonInfo item = buttons_.get(i);
                item.packData(buf_);
                i++;
            }
        }
        if (pfn_ == 7)
            return;
        buf_.writeByte((byte)2);
        buf_.writeInt(unlockTime_);
        if (pfn_ == 8)
            return;
        // A boolean is one byte, 1 for true and 0 for false, after tag 1.
        buf_.writeByte((byte)1);
        buf_.writeByte((byte)(isOfficial_?1:0));
        if (pfn_ == 9)
            return;
        buf_.writeByte((byte)1);
        buf_.writeByte((byte)(isSystem_?1:0));
        if (pfn_ == 10)
            return;
        buf_.writeByte((byte)1);
        buf_.writeByte((byte)(ifCanSetDND_?1:0));
        if (pfn_ == 11)
            return;
        buf_.writeByte((byte)1);
        buf_.writeByte((byte)(ifCanUnFollow_?1:0));
        if (pfn_ == 12)
            return;
        buf_.writeByte((byte)2);
        buf_.writeLong(hotspot_);
        if (pfn_ == 13)
            return;
        buf_.writeByte((byte)1);
        buf_.writeByte((byte)(isCorporate_?1:0));
        if (pfn_ == 14)
            return;
        buf_.writeByte((byte)2);
        buf_.writeInt(srvType_);
        if (pfn_ == 15)
            return;
        buf_.writeByte((byte)2);
        buf_.writeInt(srvModel_);
    }
    @Override
    public void unpackData(final PackBuffer buf_) throws PackException
    {
        // readLength returns the sender's field count. Anything below 4 fails with code 3, because
        // the four strings are always expected.
        byte length_ = buf_.readLength();
        if (length_ < 4)
            throw new PackException(3, "PACK_LENGTH_ERROR");
        // Each field's header is peeked and its tag checked against the expected one; a mismatch
        // throws code 5.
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
        // From here on, a field is read only if the count reaches it, and otherwise the method
        // returns at once. The fields left unread keep whatever they held before, which on a new
        // object are the declared defaults.
        if (length_ >= 5)
        {
            if (!PackBuffer.checkType(buf_.peekHeader().type, (byte)2))
                throw new PackException(5, "PACK_TYPEMATCH_ERROR");
            srvId_ = buf_.readLong();
        }
        else
            return;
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
            if (!PackBuffer.checkType(buf_.peekHeader().type, (byte)4))
                throw new PackException(5, "PACK_TYPEMATCH_ERROR");
            int _n = (int)buf_.readLong();
            // The element count must be between 0 and 10485760 inclusive; otherwise code 3 is
            // thrown before any list is allocated.
            if (_n > 10485760 || _n < 0)
            {
                throw new PackException(3, "PACK_LENGTH_ERROR");
            }
            // A new list is created only for a positive count. With a count of 0 the loop does
            // nothing and buttons_ keeps its previous value, which is null on a new object.
            if (_n > 0)
                buttons_ = new ArrayList<ButtonInfo>(_n);
            for (int _i = 0; _i < _n; ++_i)
            {
                ButtonInfo _v = new ButtonInfo();
                _v.unpackData(buf_);
                buttons_.add(_v);
            }
        }
        else
            return;
        if (length_ >= 8)
        {
            if (!PackBuffer.checkType(buf_.peekHeader().type, (byte)2))
                throw new PackException(5, "PACK_TYPEMATCH_ERROR");
            unlockTime_ = (int)buf_.readLong();
        }
        else
            return;
        if (length_ >= 9)
        {
            if (!PackBuffer.checkType(buf_.peekHeader().type, (byte)1))
                throw new PackException(5, "PACK_TYPEMATCH_ERROR");
            isOfficial_ = buf_.readBoolean();
        }
        else
            return;
        if (length_ >= 10)
        {
            if (!PackBuffer.checkType(buf_.peekHeader().type, (byte)1))
                throw new PackException(5, "PACK_TYPEMATCH_ERROR");
            isSystem_ = buf_.readBoolean();
        }
        else
            return;
        if (length_ >= 11)
        {
            if (!PackBuffer.checkType(buf_.peekHeader().type, (byte)1))
                throw new PackException(5, "PACK_TYPEMATCH_ERROR");
            ifCanSetDND_ = buf_.readBoolean();
        }
        else
            return;
        if (length_ >= 12)
        {
            if (!PackBuffer.checkType(buf_.peekHeader().type, (byte)1))
                throw new PackException(5, "PACK_TYPEMATCH_ERROR");
            ifCanUnFollow_ = buf_.readBoolean();
        }
        else
            return;
        if (length_ >= 13)
        {
            if (!PackBuffer.checkType(buf_.peekHeader().type, (byte)2))
                throw new PackException(5, "PACK_TYPEMATCH_ERROR");
            hotspot_ = buf_.readLong();
        }
        else
            return;
        if (length_ >= 14)
        {
            if (!PackBuffer.checkType(buf_.peekHeader().type, (byte)1))
                throw new PackException(5, "PACK_TYPEMATCH_ERROR");
            isCorporate_ = buf_.readBoolean();
        }
        else
            return;
        if (length_ >= 15)
        {
            if (!PackBuffer.checkType(buf_.peekHeader().type, (byte)2))
                throw new PackException(5, "PACK_TYPEMATCH_ERROR");
            srvType_ = (int)buf_.readLong();
        }
        else
            return;
        if (length_ >= 16)
        {
            if (!PackBuffer.checkType(buf_.peekHeader().type, (byte)2))
                throw new PackException(5, "PACK_TYPEMATCH_ERROR");
            srvModel_ = (int)buf_.readLong();
        }
        else
            return;
        // When the sender wrote more than 16 fields, the extra fields are skipped one by one, so a
        // message with added trailing fields still decodes.
        for (int i = 16; i < length_; ++i)
        {
            buf_.skipField();
        }
    }
    /**
     * Must return exactly the number of bytes packData writes. It therefore rebuilds the same pfn_
     * and returns at the same points, and any change to field order, tags or defaults must be made
     * here as well.
     */
    @Override
    public int size()
    {
        int _ps = 0;
        {
            // number of fields to write; trailing fields still at their defaults are left out
            byte pfn_ = 16;
            if (srvModel_ == 0)
            {
                pfn_ = 15;
                if (srvType_ == 0)
                {
                    pfn_--;
                    if (!isCorporate_)
                    {
                        pfn_--;
                        if (hotspot_ == 0)
                        {
                            pfn_--;
                            if (ifCanUnFollow_)
                            {
                                pfn_--;
                                if (ifCanSetDND_)
                                {
                                    pfn_--;
                                    if (!isSystem_)
                                    {
                                        pfn_--;
                                        if (!isOfficial_)
                                        {
                                            pfn_--;
                                            if (unlockTime_ == 0)
                                            {
                                                pfn_--;
                                                if (buttons_ == null)
                                                {
                                                    pfn_--;
                                                    if (status_ == 1)
                                                    {
                                                        pfn_--;
                                                        if (srvId_ == 0)
                                                            pfn_--;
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
            // 5 covers the count byte plus the tag byte of each of the four strings.
            _ps += 5;
            _ps += PackBuffer.stringSize(name_);
            _ps += PackBuffer.stringSize(note_);
            _ps += PackBuffer.stringSize(icon_);
            _ps += PackBuffer.stringSize(posId_);
            if (pfn_ == 4)
                return _ps;
            // Adds 1 for the tag, plus longSize for the value.
            _ps += 1;
            _ps += PackBuffer.longSize(srvId_);
            if (pfn_ == 5)
                return _ps;
            _ps += 1;
            _ps += PackBuffer.intSize(status_);
            if (pfn_ == 6)
                return _ps;
            // Adds 2 for list tag 4 and element tag 6. A null list then adds its single zero byte,
            // and a non-null list adds the count plus each element's own size.
            _ps += 2;
            if (buttons_ == null)
            {
                _ps += 1;
            }
            else
            {
                _ps += PackBuffer.intSize(buttons_.size());
                int i = 0;
                while (i < buttons_.size())
                {
                    ButtonInfo item = buttons_.get(i);
                    _ps += item.size();
                    i++;
                }
            }
            if (pfn_ == 7)
                return _ps;
            _ps += 1;
            _ps += PackBuffer.intSize(unlockTime_);
            if (pfn_ == 8)
                return _ps;
            // Each boolean adds 2: the tag byte and the value byte.
            _ps += 2;
            if (pfn_ == 9)
                return _ps;
            _ps += 2;
            if (pfn_ == 10)
                return _ps;
            _ps += 2;
            if (pfn_ == 11)
                return _ps;
            _ps += 2;
            if (pfn_ == 12)
                return _ps;
            _ps += 1;
            _ps += PackBuffer.longSize(hotspot_);
            if (pfn_ == 13)
                return _ps;
            _ps += 2;
            if (pfn_ == 14)
                return _ps;
            _ps += 1;
            _ps += PackBuffer.intSize(srvType_);
            if (pfn_ == 15)
                return _ps;
            _ps += 1;
            _ps += PackBuffer.intSize(srvModel_);
        }
        return _ps;
    }
    /**
     * The four strings have no default and are always packed.
     */
    protected String name_;
    protected String note_;
    protected String icon_;
    protected String posId_;
    /**
     * These initial values are what packData and size test against when trimming trailing fields.
     * Note that status_ starts at 1 and ifCanSetDND_ and ifCanUnFollow_ start at true, and
     * changing any of them means changing those tests too.
     */
    protected long srvId_ = 0L;
    protected int status_ = 1;
    protected ArrayList<ButtonInfo> buttons_;
    protected int unlockTime_ = 0;
    protected boolean isOfficial_ = false;
    protected boolean isSystem_ = false;
    protected boolean ifCanSetDND_ = true;
    protected boolean ifCanUnFollow_ = true;
    protected long hotspot_ = 0L;
    protected boolean isCorporate_ = false;
    protected int srvType_ = 0;
    protected int srvModel_ = 0;
}
