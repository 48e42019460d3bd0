/*
 * Holds one chat message and converts it to and from the packer wire format. packData writes a
 * field count followed by five tagged fields in a fixed order, size adds up the bytes for that
 * same sequence, and unpackData reads them back in the same order, checking each tag. All three
 * methods must list the fields identically, or the stream falls out of step for whatever is packed
 * after this struct.
 */
package com.belrebex.protocol.customerservicestruct;

import packer.PackBuffer;

import packer.Packable;

import com.drarivo.base.component.aace.packer.PackException;
import com.drarivo.contact.protocol.friendcenter.StringLists;

import java.util.ArrayList;

public class BusinessChatMsg implements Packable {
    protected int msgSendType_;
    protected long sendTime_;
    protected long msgId_;
    protected String fromUserId_;
    protected byte[] message_;

    /**
     * The field names are given in the same order that packData writes the fields.
     */
    static public ArrayList<String> names() {
        ArrayList<String> _names = StringLists.newNameList("msgSendType", 5, "sendTime", "msgId", "fromUserId");
        _names.add("message");
        return _names;
    }

    public String getFromUserId() {
        return fromUserId_;
    }

    public byte[] getMessage() {
        return message_;
    }

    public long getMsgId() {
        return msgId_;
    }

    public int getMsgSendType() {
        return msgSendType_;
    }

    public long getSendTime() {
        return sendTime_;
    }

    @Override
    public void packData(PackBuffer ob0) {
        // The leading byte is the field count; each value then follows a tag: 2 before the
        // integers, 3 before the string and 8 before the byte array.
        ob0.writeTag((byte) 5);
        ob0.writeTag((byte) 2);
        ob0.writeInt(msgSendType_);
        ob0.writeTag((byte) 2);
        ob0.writeLong(sendTime_);
        ob0.writeTag((byte) 2);
        ob0.writeLong(msgId_);
        ob0.writeTag((byte) 3);
        ob0.writeString(fromUserId_);
        ob0.writeTag((byte) 8);
        ob0.writeBytes(message_);
    }

    public void setFromUserId(String fromUserId_) {
        this.fromUserId_ = fromUserId_;
    }

    /**
     * Stores the caller's array itself, so later changes to that array appear in what gets packed,
     * and getMessage returns this same reference.
     */
    public void setMessage(byte[] message_) {
        this.message_ = message_;
    }

    public void setMsgId(long msgId_) {
        this.msgId_ = msgId_;
    }

    public void setMsgSendType(int msgSendType_) {
        this.msgSendType_ = msgSendType_;
    }

    public void setSendTime(long sendTime_) {
        this.sendTime_ = sendTime_;
    }

    @Override
    public int size() {
        // Six covers the count byte plus one tag byte for each of the five fields; the lines below
        // add only the value sizes.
        int _sum = 6;
        _sum += PackBuffer.sizeOfLong(msgSendType_);
        _sum += PackBuffer.sizeOfLong(sendTime_);
        _sum += PackBuffer.sizeOfLong(msgId_);
        _sum += PackBuffer.sizeOfString(fromUserId_);
        _sum += PackBuffer.sizeOfBytes(message_);
        return _sum;
    }

    @Override
    public void unpackData(PackBuffer ob0) throws PackException {
        // Fewer than five fields is a length error (code 3), and a tag of the wrong type is a
        // type-match error (code 5).
        byte _len = ob0.readLength();
        if (_len < 5)
            throw new PackException(3, "PACK_LENGTH_ERROR");
        byte _i = 5;
        if (!PackBuffer.checkType(ob0.readTag().type, (byte) 2))
            throw new PackException(5, "PACK_TYPEMATCH_ERROR");
        // The value is read as a long and cast, so any bits above 32 are dropped.
        msgSendType_ = (int) ob0.readLong();
        if (!PackBuffer.checkType(ob0.readTag().type, (byte) 2))
            throw new PackException(5, "PACK_TYPEMATCH_ERROR");
        sendTime_ = ob0.readLong();
        if (!PackBuffer.checkType(ob0.readTag().type, (byte) 2))
            throw new PackException(5, "PACK_TYPEMATCH_ERROR");
        msgId_ = ob0.readLong();
        if (!PackBuffer.checkType(ob0.readTag().type, (byte) 3))
            throw new PackException(5, "PACK_TYPEMATCH_ERROR");
        fromUserId_ = ob0.readString();
        if (!PackBuffer.checkType(ob0.readTag().type, (byte) 8))
            throw new PackException(5, "PACK_TYPEMATCH_ERROR");
        message_ = ob0.readBytes();
        // Fields past the fifth are skipped one by one, so a packet with extra trailing fields
        // still decodes and leaves the buffer positioned after this struct.
        for (; _i < _len; _i = (byte) (_i + 1))
            ob0.skipField();
    }
}
