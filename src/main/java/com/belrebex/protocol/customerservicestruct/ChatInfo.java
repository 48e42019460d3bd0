/*
 * Summarises one conversation: the user, the business, the unread count and the newest message as
 * a nested BusinessChatMsg. packData, size and unpackData walk the five fields in the same order.
 * The nested message is packed, measured and read by its own methods, so its layout lives in
 * BusinessChatMsg.
 */
package com.belrebex.protocol.customerservicestruct;

import packer.PackBuffer;

import packer.Packable;

import com.drarivo.base.component.aace.packer.PackException;
import com.drarivo.contact.protocol.friendcenter.StringLists;

import java.util.ArrayList;

public class ChatInfo implements Packable {
    protected String uid_;
    protected String userName_;
    protected String businessId_;
    protected long unreadCount_;
    /**
     * Starts non-null so that packing or sizing a fresh object has a message to write.
     */
    protected BusinessChatMsg newestMsg_ = new BusinessChatMsg();

    static public ArrayList<String> names() {
        ArrayList<String> _names = StringLists.newNameList("uid", 5, "userName", "businessId", "unreadCount");
        _names.add("newestMsg");
        return _names;
    }

    public String getBusinessId() {
        return businessId_;
    }

    public BusinessChatMsg getNewestMsg() {
        return newestMsg_;
    }

    public String getUid() {
        return uid_;
    }

    public long getUnreadCount() {
        return unreadCount_;
    }

    public String getUserName() {
        return userName_;
    }

    @Override
    public void packData(PackBuffer ob0) {
        ob0.writeTag((byte) 5);
        ob0.writeTag((byte) 3);
        ob0.writeString(uid_);
        ob0.writeTag((byte) 3);
        ob0.writeString(userName_);
        ob0.writeTag((byte) 3);
        ob0.writeString(businessId_);
        ob0.writeTag((byte) 2);
        ob0.writeLong(unreadCount_);
        // Tag 6 precedes the nested struct, whose packData writes its own field count and tags.
        ob0.writeTag((byte) 6);
        newestMsg_.packData(ob0);
    }

    public void setBusinessId(String businessId_) {
        this.businessId_ = businessId_;
    }

    public void setNewestMsg(BusinessChatMsg newestMsg_) {
        this.newestMsg_ = newestMsg_;
    }

    public void setUid(String uid_) {
        this.uid_ = uid_;
    }

    public void setUnreadCount(long unreadCount_) {
        this.unreadCount_ = unreadCount_;
    }

    public void setUserName(String userName_) {
        this.userName_ = userName_;
    }

    @Override
    public int size() {
        // Six is the count byte plus five field tags; newestMsg_.size() then covers the nested
        // count, tags and values.
        int _sum = 6;
        _sum += PackBuffer.sizeOfString(uid_);
        _sum += PackBuffer.sizeOfString(userName_);
        _sum += PackBuffer.sizeOfString(businessId_);
        _sum += PackBuffer.sizeOfLong(unreadCount_);
        _sum += newestMsg_.size();
        return _sum;
    }

    @Override
    public void unpackData(PackBuffer ob0) throws PackException {
        byte _len = ob0.readLength();
        if (_len < 5)
            throw new PackException(3, "PACK_LENGTH_ERROR");
        byte _i = 5;
        if (!PackBuffer.checkType(ob0.readTag().type, (byte) 3))
            throw new PackException(5, "PACK_TYPEMATCH_ERROR");
        uid_ = ob0.readString();
        if (!PackBuffer.checkType(ob0.readTag().type, (byte) 3))
            throw new PackException(5, "PACK_TYPEMATCH_ERROR");
        userName_ = ob0.readString();
        if (!PackBuffer.checkType(ob0.readTag().type, (byte) 3))
            throw new PackException(5, "PACK_TYPEMATCH_ERROR");
        businessId_ = ob0.readString();
        if (!PackBuffer.checkType(ob0.readTag().type, (byte) 2))
            throw new PackException(5, "PACK_TYPEMATCH_ERROR");
        unreadCount_ = ob0.readLong();
        if (!PackBuffer.checkType(ob0.readTag().type, (byte) 6))
            throw new PackException(5, "PACK_TYPEMATCH_ERROR");
        // An existing message object is reused and overwritten in place, so a reference taken from
        // getNewestMsg sees the new values; a new object is created only when the field is null,
        // as after setNewestMsg(null).
        if (newestMsg_ == null)
            newestMsg_ = new BusinessChatMsg();
        newestMsg_.unpackData(ob0);
        // Fields past the fifth are skipped.
        for (; _i < _len; _i = (byte) (_i + 1))
            ob0.skipField();
    }
}
