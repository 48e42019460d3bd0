/*
 * Carries one sub-button record and converts it to and from a PackBuffer as a field-count byte
 * followed by tagged fields in a fixed order: name, type, msg, jumpUrl, appId, appKey, id, appUrl.
 * packData and size choose the same count. That count is the position of the last field that
 * differs from its default (empty string, -1 for id, null for msg), so only trailing defaulted
 * fields are dropped. size must match packData byte for byte. unpackData reads as many fields as
 * the count says, checks each tag, and skips any fields past the eight it knows.
 */
package com.belrebex.protocol.servicenum;

import packer.PackBuffer;
import packer.Packable;

import com.drarivo.base.component.aace.packer.PackException;
import com.drarivo.contact.protocol.friendcenter.StringLists;

import java.util.ArrayList;

public class SubButtonInfo implements Packable {
    protected String name_;
    protected int type_;
    /**
     * Nested record packed through its own packData. The constructor creates one, and unpackData
     * recreates it if it is null before reading into it.
     */
    protected ButtonMsg msg_;
    protected String jumpUrl_;
    protected String appId_;
    protected String appKey_;
    /**
     * The value -1 set in the constructor is what packData and size treat as not set when choosing
     * the field count.
     */
    protected int id_;
    protected String appUrl_;

    /**
     * Sets the defaults that the count rule tests against; name_ and type_ keep Java defaults. A
     * fresh object packs three fields, because every later test fails and msg_ is non-null.
     */
    public SubButtonInfo() {
        msg_ = new ButtonMsg();
        jumpUrl_ = "";
        appId_ = "";
        appKey_ = "";
        id_ = -1;
        appUrl_ = "";
    }

    /**
     * The names passed are the eight fields, in the order packData writes them.
     */
    public static ArrayList<String> names() {
        ArrayList<String> ret = StringLists.newNameList("name", 8, "type", "msg", "jumpUrl");
        androidx.sqlite.db.StringListHelper.addFour(ret, "appId", "appKey", "id", "appUrl");
        return ret;
    }

    public String getAppId() {
        return this.appId_;
    }

    public String getAppKey() {
        return this.appKey_;
    }

    public String getAppUrl() {
        return this.appUrl_;
    }

    public int getId() {
        return this.id_;
    }

    public String getJumpUrl() {
        return this.jumpUrl_;
    }

    public ButtonMsg getMsg() {
        return this.msg_;
    }

    public String getName() {
        return this.name_;
    }

    public int getType() {
        return this.type_;
    }

    @Override
    public void packData(PackBuffer packbuffer) {
        // The count comes from the last non-default field, checked from the end. For example, with
        // appUrl_ empty and id_ set to 5 the count is 7, and empty jumpUrl_, appId_ and appKey_
        // are still written because fields are identified only by position.
        byte packdata_fieldcount;
        if (!"".equals(this.appUrl_)) {
            packdata_fieldcount = 8;
        } else if (this.id_ != -1) {
            packdata_fieldcount = 7;
        } else if (!"".equals(this.appKey_)) {
            packdata_fieldcount = 6;
        } else if (!"".equals(this.appId_)) {
            packdata_fieldcount = 5;
        } else if (!"".equals(this.jumpUrl_)) {
            packdata_fieldcount = 4;
        } else if (this.msg_ != null) {
            packdata_fieldcount = 3;
        } else {
            packdata_fieldcount = 2;
        }
        // The count byte goes first, so the reader knows how many fields follow.
        packbuffer.putByte(packdata_fieldcount);
        // Each value is preceded by a tag byte that unpackData checks with matchType; 3 precedes
        // every string here and 2 every int.
        packbuffer.putByte((byte) 3);
        packbuffer.putString(this.name_);
        packbuffer.putByte((byte) 2);
        packbuffer.putInt(this.type_);
        // Each early return stops right after the last field the count covers. These checks must
        // stay in step with those in size and with the order in unpackData.
        if (packdata_fieldcount == 2) {
            return;
        }

        packbuffer.putByte((byte) 6);
        this.msg_.packData(packbuffer);
        if (packdata_fieldcount == 3) {
            return;
        }

        packbuffer.putByte((byte) 3);
        packbuffer.putString(this.jumpUrl_);
        if (packdata_fieldcount == 4) {
            return;
        }

        packbuffer.putByte((byte) 3);
        packbuffer.putString(this.appId_);
        if (packdata_fieldcount == 5) {
            return;
        }

        packbuffer.putByte((byte) 3);
        packbuffer.putString(this.appKey_);
        if (packdata_fieldcount == 6) {
            return;
        }

        packbuffer.putByte((byte) 2);
        packbuffer.putInt(this.id_);
        if (packdata_fieldcount == 7) {
            return;
        }

        packbuffer.putByte((byte) 3);
        packbuffer.putString(this.appUrl_);
    }

    public void setAppId(String s) {
        this.appId_ = s;
    }

    public void setAppKey(String s) {
        this.appKey_ = s;
    }

    public void setAppUrl(String s) {
        this.appUrl_ = s;
    }

    public void setId(int i) {
        this.id_ = i;
    }

    public void setJumpUrl(String s) {
        this.jumpUrl_ = s;
    }

    public void setMsg(ButtonMsg buttonmsg) {
        this.msg_ = buttonmsg;
    }

    public void setName(String s) {
        this.name_ = s;
    }

    public void setType(int i) {
        this.type_ = i;
    }

    /**
     * Returns the exact number of bytes packData writes, so it repeats the same count choice. It
     * adds one byte per tag plus the value size from PackBuffer or from the nested msg_.
     */
    @Override
    public int size() {
        byte size_fieldcount;
        if (!"".equals(this.appUrl_)) {
            size_fieldcount = 8;
        } else if (this.id_ != -1) {
            size_fieldcount = 7;
        } else if (!"".equals(this.appKey_)) {
            size_fieldcount = 6;
        } else if (!"".equals(this.appId_)) {
            size_fieldcount = 5;
        } else if (!"".equals(this.jumpUrl_)) {
            size_fieldcount = 4;
        } else if (this.msg_ != null) {
            size_fieldcount = 3;
        } else {
            size_fieldcount = 2;
        }
        // field count byte
        int __size = 1;
        // Tag byte for name_; each later 1 added before a value is likewise that value's tag byte.
        __size += 1;
        __size += PackBuffer.stringSize(this.name_);
        __size += 1;
        __size += PackBuffer.intSize(this.type_);
        if (size_fieldcount == 2) {
            return __size;
        }

        __size += 1;
        __size += this.msg_.size();
        if (size_fieldcount == 3) {
            return __size;
        }

        __size += 1;
        __size += PackBuffer.stringSize(this.jumpUrl_);
        if (size_fieldcount == 4) {
            return __size;
        }

        __size += 1;
        __size += PackBuffer.stringSize(this.appId_);
        if (size_fieldcount == 5) {
            return __size;
        }

        __size += 1;
        __size += PackBuffer.stringSize(this.appKey_);
        if (size_fieldcount == 6) {
            return __size;
        }

        __size += 1;
        __size += PackBuffer.intSize(this.id_);
        if (size_fieldcount == 7) {
            return __size;
        }

        __size += 1;
        __size += PackBuffer.stringSize(this.appUrl_);
        return __size;
    }

    /**
     * Fills this object in packData order. Fields beyond the received count are not read and keep
     * whatever values they had, not the constructor defaults.
     */
    @Override
    public void unpackData(PackBuffer packbuffer) throws PackException {
        byte unpackdata_fieldcount = packbuffer.readByte();
        // Name and type are required, so a count under 2 throws PackException with code 3 before
        // any field is read.
        if (unpackdata_fieldcount < 2) {
            throw new PackException(3, "PACK_LENGTH_ERROR");
        }
        byte fieldtype = 0;
        fieldtype = packbuffer.readFieldType().type;
        // A tag that does not match the one expected at this position throws PackException with
        // code 5.
        if (!PackBuffer.matchType(fieldtype, (byte) 3)) {
            throw new PackException(5, "PACK_TYPEMATCH_ERROR");
        }

        this.name_ = packbuffer.readString();
        fieldtype = packbuffer.readFieldType().type;
        if (!PackBuffer.matchType(fieldtype, (byte) 2)) {
            throw new PackException(5, "PACK_TYPEMATCH_ERROR");
        }

        // Ints are read with readLong and narrowed to int, which keeps the low 32 bits.
        this.type_ = (int) packbuffer.readLong();
        if (unpackdata_fieldcount >= 3) {
            fieldtype = packbuffer.readFieldType().type;
            if (!PackBuffer.matchType(fieldtype, (byte) 6)) {
                throw new PackException(5, "PACK_TYPEMATCH_ERROR");
            }

            // msg_ may be null after setMsg(null), so a fresh ButtonMsg is created to read into.
            if (this.msg_ == null) {
                this.msg_ = new ButtonMsg();
            }

            this.msg_.unpackData(packbuffer);
            if (unpackdata_fieldcount >= 4) {
                fieldtype = packbuffer.readFieldType().type;
                if (!PackBuffer.matchType(fieldtype, (byte) 3)) {
                    throw new PackException(5, "PACK_TYPEMATCH_ERROR");
                }

                this.jumpUrl_ = packbuffer.readString();
                if (unpackdata_fieldcount >= 5) {
                    fieldtype = packbuffer.readFieldType().type;
                    if (!PackBuffer.matchType(fieldtype, (byte) 3)) {
                        throw new PackException(5, "PACK_TYPEMATCH_ERROR");
                    }

                    this.appId_ = packbuffer.readString();
                    if (unpackdata_fieldcount >= 6) {
                        fieldtype = packbuffer.readFieldType().type;
                        if (!PackBuffer.matchType(fieldtype, (byte) 3)) {
                            throw new PackException(5, "PACK_TYPEMATCH_ERROR");
                        }

                        this.appKey_ = packbuffer.readString();
                        if (unpackdata_fieldcount >= 7) {
                            fieldtype = packbuffer.readFieldType().type;
                            if (!PackBuffer.matchType(fieldtype, (byte) 2)) {
                                throw new PackException(5, "PACK_TYPEMATCH_ERROR");
                            }

                            this.id_ = (int) packbuffer.readLong();
                            if (unpackdata_fieldcount >= 8) {
                                fieldtype = packbuffer.readFieldType().type;
                                if (!PackBuffer.matchType(fieldtype, (byte) 3)) {
                                    throw new PackException(5, "PACK_TYPEMATCH_ERROR");
                                }

                                this.appUrl_ = packbuffer.readString();
                            }
                        }
                    }
                }
            }
        }
        // Extra fields past the eighth are skipped one by one; for example, a count of 10 skips
        // two, and counts up to 8 skip none.
        int unpackdata_i = 0x8;
        while (unpackdata_i < unpackdata_fieldcount) {
            ++unpackdata_i;
            packbuffer.skipField();
        }
    }
}
