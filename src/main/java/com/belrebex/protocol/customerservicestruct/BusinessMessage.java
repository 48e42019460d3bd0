/*
 * Carries a pushed message with four required fields (seqId, type, title, unreadCount) and eight
 * optional fields that follow them on the wire. packData and size compute the same field count
 * from which trailing optional fields are still empty, then write or measure fields only up to
 * that count. unpackData accepts any count of four or more, reads fields up to the count received
 * and skips any past the twelfth. The optional string fields start as empty strings, which is the
 * value the count test compares against.
 */
package com.belrebex.protocol.customerservicestruct;

import packer.PackBuffer;

import packer.Packable;

import com.drarivo.base.component.aace.packer.PackException;
import com.drarivo.contact.protocol.friendcenter.StringLists;

import java.util.ArrayList;

public class BusinessMessage implements Packable {
    protected long seqId_;
    protected int type_;
    protected String title_;
    protected long unreadCount_;
    /**
     * From message_ onward the fields are optional on the wire; the optional strings start as ""
     * rather than null, and "" is the value packData treats as not set.
     */
    protected byte[] message_;
    protected String userName_ = "";
    protected String action_ = "";
    protected byte[] custom_;
    protected String atList_ = "";
    protected String toUserName_ = "";
    protected String bizId_ = "";
    protected String pushStr_ = "";

    /**
     * Names are added in the order packData writes the fields, with the four required ones first.
     */
    static public ArrayList<String> names() {
        ArrayList<String> _names = StringLists.newNameList("seqId", 12, "type", "title", "unreadCount");
        androidx.sqlite.db.StringListHelper.addFour(_names, "message", "userName", "action", "custom");
        androidx.sqlite.db.StringListHelper.addFour(_names, "atList", "toUserName", "bizId", "pushStr");
        return _names;
    }

    public String getAction() {
        return action_;
    }

    public String getAtList() {
        return atList_;
    }

    public String getBizId() {
        return bizId_;
    }

    public byte[] getCustom() {
        return custom_;
    }

    public byte[] getMessage() {
        return message_;
    }

    public String getPushStr() {
        return pushStr_;
    }

    public long getSeqId() {
        return seqId_;
    }

    public String getTitle() {
        return title_;
    }

    public String getToUserName() {
        return toUserName_;
    }

    public int getType() {
        return type_;
    }

    public long getUnreadCount() {
        return unreadCount_;
    }

    public String getUserName() {
        return userName_;
    }

    @Override
    public void packData(PackBuffer ob0) {
        // Trailing optional fields still at their empty defaults are left out of the field count.
        byte _i;
        // A non-empty pushStr_ forces all twelve fields; a null pushStr_ also counts as present,
        // since "".equals(null) is false.
        if ("".equals(pushStr_)) {
            _i = 11;
            // Each nested test runs only when every later field was empty, so the first set field
            // found stops the count from shrinking: an empty pushStr_ with a non-empty bizId_
            // gives 11, and empty pushStr_ and bizId_ with toUserName_ set gives 10.
            if ("".equals(bizId_)) {
                _i = (byte) (_i - 1);
                if ("".equals(toUserName_)) {
                    _i = (byte) (_i - 1);
                    if ("".equals(atList_)) {
                        _i = (byte) (_i - 1);
                        if ("".equals(custom_)) {
                            _i = (byte) (_i - 1);
                            if ("".equals(action_)) {
                                _i = (byte) (_i - 1);
                                if ("".equals(userName_)) {
                                    _i = (byte) (_i - 1);
                                    if ("".equals(message_)) {
                                        _i = (byte) (_i - 1);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        } else {
            _i = 12;
        }
        // The count goes first so the reader knows how many fields follow.
        ob0.writeTag(_i);
        ob0.writeTag((byte) 2);
        ob0.writeLong(seqId_);
        ob0.writeTag((byte) 2);
        ob0.writeInt(type_);
        ob0.writeTag((byte) 3);
        ob0.writeString(title_);
        ob0.writeTag((byte) 2);
        ob0.writeLong(unreadCount_);
        // Each return stops right after the last counted field; with a count of 10, the writes end
        // after toUserName_, and bizId_ and pushStr_ are never written.
        if (_i == 4) return;
        ob0.writeTag((byte) 8);
        ob0.writeBytes(message_);
        if (_i == 5) return;
        ob0.writeTag((byte) 3);
        ob0.writeString(userName_);
        if (_i == 6) return;
        ob0.writeTag((byte) 3);
        ob0.writeString(action_);
        if (_i == 7) return;
        ob0.writeTag((byte) 8);
        ob0.writeBytes(custom_);
        if (_i == 8) return;
        ob0.writeTag((byte) 3);
        ob0.writeString(atList_);
        if (_i == 9) return;
        ob0.writeTag((byte) 3);
        ob0.writeString(toUserName_);
        if (_i == 10) return;
        ob0.writeTag((byte) 3);
        ob0.writeString(bizId_);
        if (_i == 11) return;
        ob0.writeTag((byte) 3);
        ob0.writeString(pushStr_);
    }

    public void setAction(String action_) {
        this.action_ = action_;
    }

    public void setAtList(String atList_) {
        this.atList_ = atList_;
    }

    public void setBizId(String bizId_) {
        this.bizId_ = bizId_;
    }

    public void setCustom(byte[] custom_) {
        this.custom_ = custom_;
    }

    public void setMessage(byte[] message_) {
        this.message_ = message_;
    }

    public void setPushStr(String pushStr_) {
        this.pushStr_ = pushStr_;
    }

    public void setSeqId(long seqId_) {
        this.seqId_ = seqId_;
    }

    public void setTitle(String title_) {
        this.title_ = title_;
    }

    public void setToUserName(String toUserName_) {
        this.toUserName_ = toUserName_;
    }

    public void setType(int type_) {
        this.type_ = type_;
    }

    public void setUnreadCount(long unreadCount_) {
        this.unreadCount_ = unreadCount_;
    }

    public void setUserName(String userName_) {
        this.userName_ = userName_;
    }

    @Override
    public int size() {
        // This block must stay identical to the one in packData, or size will disagree with the
        // bytes actually written.
        byte _i;
        if ("".equals(pushStr_)) {
            _i = 11;
            if ("".equals(bizId_)) {
                _i = (byte) (_i - 1);
                if ("".equals(toUserName_)) {
                    _i = (byte) (_i - 1);
                    if ("".equals(atList_)) {
                        _i = (byte) (_i - 1);
                        if ("".equals(custom_)) {
                            _i = (byte) (_i - 1);
                            if ("".equals(action_)) {
                                _i = (byte) (_i - 1);
                                if ("".equals(userName_)) {
                                    _i = (byte) (_i - 1);
                                    if ("".equals(message_)) {
                                        _i = (byte) (_i - 1);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        } else {
            _i = 12;
        }
        // Five covers the count byte and the tags of the four required fields; each optional field
        // below adds one tag byte (the _sum++) plus its value's size, so a count of 10 adds six
        // tag bytes for the six optional fields measured.
        int _sum = 5;
        _sum += PackBuffer.sizeOfLong(seqId_);
        _sum += PackBuffer.sizeOfLong(type_);
        _sum += PackBuffer.sizeOfString(title_);
        _sum += PackBuffer.sizeOfLong(unreadCount_);
        if (_i == 4) return _sum;
        _sum++;
        _sum += PackBuffer.sizeOfBytes(message_);
        if (_i == 5) return _sum;
        _sum++;
        _sum += PackBuffer.sizeOfString(userName_);
        if (_i == 6) return _sum;
        _sum++;
        _sum += PackBuffer.sizeOfString(action_);
        if (_i == 7) return _sum;
        _sum++;
        _sum += PackBuffer.sizeOfBytes(custom_);
        if (_i == 8) return _sum;
        _sum++;
        _sum += PackBuffer.sizeOfString(atList_);
        if (_i == 9) return _sum;
        _sum++;
        _sum += PackBuffer.sizeOfString(toUserName_);
        if (_i == 10) return _sum;
        _sum++;
        _sum += PackBuffer.sizeOfString(bizId_);
        if (_i == 11) return _sum;
        _sum++;
        _sum += PackBuffer.sizeOfString(pushStr_);
        return _sum;
    }

    @Override
    public void unpackData(PackBuffer ob0) throws PackException {
        // Fewer than four fields is a length error (code 3), and each tag is checked against the
        // type its field expects, otherwise code 5.
        byte _len = ob0.readLength();
        if (_len < 4)
            throw new PackException(3, "PACK_LENGTH_ERROR");
        // _i starts at 12 because the skip loop at the end is reached only after all twelve known
        // fields have been read.
        byte _i = 12;
        if (!PackBuffer.checkType(ob0.readTag().type, (byte) 2))
            throw new PackException(5, "PACK_TYPEMATCH_ERROR");
        seqId_ = ob0.readLong();
        if (!PackBuffer.checkType(ob0.readTag().type, (byte) 2))
            throw new PackException(5, "PACK_TYPEMATCH_ERROR");
        // The value is read as a long and narrowed to int.
        type_ = (int) ob0.readLong();
        if (!PackBuffer.checkType(ob0.readTag().type, (byte) 3))
            throw new PackException(5, "PACK_TYPEMATCH_ERROR");
        title_ = ob0.readString();
        if (!PackBuffer.checkType(ob0.readTag().type, (byte) 2))
            throw new PackException(5, "PACK_TYPEMATCH_ERROR");
        unreadCount_ = ob0.readLong();
        // Each early return stops once the received count is used up; fields that were not sent
        // keep whatever value the object already held, whether the constructor default or a value
        // left from an earlier unpack.
        if (_len < 5) {
            return;
        }
        if (!PackBuffer.checkType(ob0.readTag().type, (byte) 8))
            throw new PackException(5, "PACK_TYPEMATCH_ERROR");
        message_ = ob0.readBytes();
        if (_len < 6) {
            return;
        }
        if (!PackBuffer.checkType(ob0.readTag().type, (byte) 3))
            throw new PackException(5, "PACK_TYPEMATCH_ERROR");
        userName_ = ob0.readString();
        if (_len < 7) {
            return;
        }
        if (!PackBuffer.checkType(ob0.readTag().type, (byte) 3))
            throw new PackException(5, "PACK_TYPEMATCH_ERROR");
        action_ = ob0.readString();
        if (_len < 8) {
            return;
        }
        if (!PackBuffer.checkType(ob0.readTag().type, (byte) 8))
            throw new PackException(5, "PACK_TYPEMATCH_ERROR");
        custom_ = ob0.readBytes();
        if (_len < 9) {
            return;
        }
        if (!PackBuffer.checkType(ob0.readTag().type, (byte) 3))
            throw new PackException(5, "PACK_TYPEMATCH_ERROR");
        atList_ = ob0.readString();
        if (_len < 10) {
            return;
        }
        if (!PackBuffer.checkType(ob0.readTag().type, (byte) 3))
            throw new PackException(5, "PACK_TYPEMATCH_ERROR");
        toUserName_ = ob0.readString();
        if (_len < 11) {
            return;
        }
        if (!PackBuffer.checkType(ob0.readTag().type, (byte) 3))
            throw new PackException(5, "PACK_TYPEMATCH_ERROR");
        bizId_ = ob0.readString();
        if (_len < 12) {
            return;
        }
        if (!PackBuffer.checkType(ob0.readTag().type, (byte) 3))
            throw new PackException(5, "PACK_TYPEMATCH_ERROR");
        pushStr_ = ob0.readString();
        // This loop is reached only after all twelve fields have been read, and any further fields
        // are skipped; for example, a count of 14 skips two.
        for (; _i < _len; _i = (byte) (_i + 1))
            ob0.skipField();
    }
}
