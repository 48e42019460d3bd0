/*
 * Describes one customer-service conversation, with its status, timestamps and message history as
 * a map from long keys to BusinessChatMsg. packData writes nine fields, the last being the map: a
 * tag, two type tags, the entry count, then each key followed by the value's own packed form. size
 * walks the same structure to total its bytes. unpackData rebuilds a fresh sorted map and
 * delegates each value to BusinessChatMsg.unpackData.
 */
package com.belrebex.protocol.customerservicestruct;

import packer.PackBuffer;

import packer.Packable;

import app.wire.PackUtils;

import com.drarivo.base.component.aace.packer.PackException;
import com.drarivo.contact.protocol.friendcenter.StringLists;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;
import java.util.TreeMap;

public class ChatDetail implements Packable {
    protected String uid_;
    protected String userName_;
    protected String businessId_;
    protected int chatStatus_;
    protected long closeTime_;
    protected long lastMsgTime_;
    protected String lastKFUid_;
    protected long unreadCounts_;
    /**
     * A TreeMap keeps its keys sorted, so entries are packed in ascending key order; the getter
     * hands out this same map, not a copy.
     */
    protected TreeMap<Long, BusinessChatMsg> msgs_;

    /**
     * Nine names, in the order packData writes the fields, with msgs last.
     */
    static public ArrayList<String> names() {
        ArrayList<String> _names = StringLists.newNameList("uid", 9, "userName", "businessId", "chatStatus");
        androidx.sqlite.db.StringListHelper.addFour(_names, "closeTime", "lastMsgTime", "lastKFUid", "unreadCounts");
        _names.add("msgs");
        return _names;
    }

    public String getBusinessId() {
        return businessId_;
    }

    public int getChatStatus() {
        return chatStatus_;
    }

    public long getCloseTime() {
        return closeTime_;
    }

    public String getLastKFUid() {
        return lastKFUid_;
    }

    public long getLastMsgTime() {
        return lastMsgTime_;
    }

    public TreeMap<Long, BusinessChatMsg> getMsgs() {
        return msgs_;
    }

    public String getUid() {
        return uid_;
    }

    public long getUnreadCounts() {
        return unreadCounts_;
    }

    public String getUserName() {
        return userName_;
    }

    @Override
    public void packData(PackBuffer ob0) {
        ob0.writeTag((byte) 9);
        ob0.writeTag((byte) 3);
        ob0.writeString(uid_);
        ob0.writeTag((byte) 3);
        ob0.writeString(userName_);
        ob0.writeTag((byte) 3);
        ob0.writeString(businessId_);
        ob0.writeTag((byte) 2);
        ob0.writeInt(chatStatus_);
        ob0.writeTag((byte) 2);
        ob0.writeLong(closeTime_);
        ob0.writeTag((byte) 2);
        ob0.writeLong(lastMsgTime_);
        ob0.writeTag((byte) 3);
        ob0.writeString(lastKFUid_);
        ob0.writeTag((byte) 2);
        ob0.writeLong(unreadCounts_);
        // The map field takes tag 5, then two type tags for key and value, 2 and 6, the same tags
        // that precede integer and nested-struct fields elsewhere.
        ob0.writeTag((byte) 5);
        ob0.writeTag((byte) 2);
        ob0.writeTag((byte) 6);
        // A null map writes a single zero tag byte instead of a count and entries, which matches
        // the one byte that size adds for that case.
        if (msgs_ == null)
            ob0.writeTag((byte) 0);
        else {
            ob0.writeInt(msgs_.size());
            Iterator<Map.Entry<Long, BusinessChatMsg>> _pos = msgs_.entrySet().iterator();
            while (_pos.hasNext()) {
                Map.Entry<Long, BusinessChatMsg> _entry = _pos.next();
                ob0.writeLong(_entry.getKey().longValue());
                // Each value writes its own field count and tagged fields, so its bytes follow the
                // key directly with no length prefix written here.
                _entry.getValue().packData(ob0);
            }
        }
    }

    public void setBusinessId(String businessId_) {
        this.businessId_ = businessId_;
    }

    public void setChatStatus(int chatStatus_) {
        this.chatStatus_ = chatStatus_;
    }

    public void setCloseTime(long closeTime_) {
        this.closeTime_ = closeTime_;
    }

    public void setLastKFUid(String lastKFUid_) {
        this.lastKFUid_ = lastKFUid_;
    }

    public void setLastMsgTime(long lastMsgTime_) {
        this.lastMsgTime_ = lastMsgTime_;
    }

    public void setMsgs(TreeMap<Long, BusinessChatMsg> msgs_) {
        this.msgs_ = msgs_;
    }

    public void setUid(String uid_) {
        this.uid_ = uid_;
    }

    public void setUnreadCounts(long unreadCounts_) {
        this.unreadCounts_ = unreadCounts_;
    }

    public void setUserName(String userName_) {
        this.userName_ = userName_;
    }

    @Override
    public int size() {
        // Twelve is the count byte, the nine field tags and the two key and value type tags of the
        // map.
        int _sum = 12;
        _sum += PackBuffer.sizeOfString(uid_);
        _sum += PackBuffer.sizeOfString(userName_);
        _sum += PackBuffer.sizeOfString(businessId_);
        _sum += PackBuffer.sizeOfLong(chatStatus_);
        _sum += PackBuffer.sizeOfLong(closeTime_);
        _sum += PackBuffer.sizeOfLong(lastMsgTime_);
        _sum += PackBuffer.sizeOfString(lastKFUid_);
        _sum += PackBuffer.sizeOfLong(unreadCounts_);
        if (msgs_ == null)
            _sum++;
        else {
            _sum += PackBuffer.sizeOfLong(msgs_.size());
            Iterator<Map.Entry<Long, BusinessChatMsg>> _pos = msgs_.entrySet().iterator();
            while (_pos.hasNext()) {
                Map.Entry<Long, BusinessChatMsg> _entry = _pos.next();
                // For each entry, the key's size is folded into the running total through
                // PackUtils.sizeOfLongPlus, and the value's own size is added on top.
                _sum = PackUtils.sizeOfLongPlus(_entry.getKey(), _sum) + _entry.getValue().size();
            }
        }
        return _sum;
    }

    @Override
    public void unpackData(PackBuffer ob0) throws PackException {
        // All nine fields are required, so a smaller count is a length error (code 3).
        byte _len = ob0.readLength();
        if (_len < 9)
            throw new PackException(3, "PACK_LENGTH_ERROR");
        byte _i = 9;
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
        // chatStatus_ is written with writeInt but read back through readLong and a cast to int.
        chatStatus_ = (int) ob0.readLong();
        if (!PackBuffer.checkType(ob0.readTag().type, (byte) 2))
            throw new PackException(5, "PACK_TYPEMATCH_ERROR");
        closeTime_ = ob0.readLong();
        if (!PackBuffer.checkType(ob0.readTag().type, (byte) 2))
            throw new PackException(5, "PACK_TYPEMATCH_ERROR");
        lastMsgTime_ = ob0.readLong();
        if (!PackBuffer.checkType(ob0.readTag().type, (byte) 3))
            throw new PackException(5, "PACK_TYPEMATCH_ERROR");
        lastKFUid_ = ob0.readString();
        if (!PackBuffer.checkType(ob0.readTag().type, (byte) 2))
            throw new PackException(5, "PACK_TYPEMATCH_ERROR");
        unreadCounts_ = ob0.readLong();
        if (!PackBuffer.checkType(ob0.readTag().type, (byte) 5))
            throw new PackException(5, "PACK_TYPEMATCH_ERROR");
        int s_1 = (int) ob0.readLong();
        // The entry count must lie between 0 and 10485760, so a corrupt or negative count fails
        // before any entries are read.
        if (s_1 > 10485760 || s_1 < 0)
            throw new PackException(3, "PACK_LENGTH_ERROR");
        // A new map replaces any previous one, so unpacking never merges with old entries and
        // always leaves msgs_ non-null, even for a count of zero.
        msgs_ = new TreeMap<Long, BusinessChatMsg>();
        for (int i_2 = 0; i_2 < s_1; i_2++) {
            Long k_3 = new Long(ob0.readLong());
            BusinessChatMsg v_3 = new BusinessChatMsg();
            v_3.unpackData(ob0);
            // A repeated key replaces the earlier entry, so duplicates leave only the last value
            // read.
            msgs_.put(k_3, v_3);
        }
        // Fields past the ninth are skipped.
        for (; _i < _len; _i = (byte) (_i + 1))
            ob0.skipField();
    }
}
