/*
 * Serializes one keyword rule: a name, a list of KeywordInfo keywords, a list of AutoMsg messages,
 * then mode, rule id, approval status and a list of long approval ids. The first three fields are
 * always written, so the count is never below 3. The last four are trimmed from the tail while
 * they hold their defaults: approveIds null, status 0, ruleId 0 and mode 1. size() repeats
 * packData's count logic and byte accounting, and unpackData reads the same order, requiring at
 * least three fields and skipping any past the seventh.
 */
package com.belrebex.protocol.servicenum;

import packer.PackBuffer;
import packer.Packable;

import app.wire.PackUtils;

import com.drarivo.base.component.aace.packer.PackException;
import com.drarivo.contact.protocol.friendcenter.StringLists;

import java.util.ArrayList;

public class KeywordRule implements Packable
{
    protected String name_;
    protected ArrayList<KeywordInfo> keyword_;
    protected ArrayList<AutoMsg> msgs_;
    protected int mode_;
    protected int ruleId_;
    protected int approveStatus_;
    protected ArrayList<Long> approveIds_;
    
    /**
     * Mode starts at 1, not 0, because 1 is the value packData treats as absent. A reader that
     * receives only three fields therefore keeps mode at 1.
     */
    public KeywordRule() {
        this.mode_ = 1;
        this.ruleId_ = 0;
        this.approveStatus_ = 0;
    }
    
    public ArrayList<Long> getApproveIds()
    {
        return this.approveIds_;
    }
    
    public int getApproveStatus()
    {
        return this.approveStatus_;
    }
    
    public ArrayList<KeywordInfo> getKeyword()
    {
        return this.keyword_;
    }
    
    public static ArrayList<String> names()
    {
        // The remaining three names are appended after the helper's list, in wire field order.
        final ArrayList<String> list = StringLists.newNameList("name", 7, "keyword", "msgs", "mode");
        list.add("ruleId");
        list.add("approveStatus");
        list.add("approveIds");
        return list;
    }
    
    public int getMode()
    {
        return this.mode_;
    }
    
    public ArrayList<AutoMsg> getMsgs()
    {
        return this.msgs_;
    }
    
    public String getName()
    {
        return this.name_;
    }
    
    public int getRuleId()
    {
        return this.ruleId_;
    }
    
    @Override
    public void packData(final PackBuffer packBuffer)
    {
        // Trailing optional fields still at their defaults are left out
        byte fieldCount = 7;
        // Example: approveIds null, status 0 and ruleId 7 give a count of 6, then 5, then stop, so
        // mode and ruleId are written. With ruleId 0 and mode 2, the count stops at 4.
        if (this.approveIds_ == null) {
            fieldCount = 6;
            if (this.approveStatus_ == 0) {
                --fieldCount;
                if (this.ruleId_ == 0) {
                    --fieldCount;
                    if (this.mode_ == 1) {
                        --fieldCount;
                    }
                }
            }
        }
        packBuffer.putByte(fieldCount);
        packBuffer.putByte((byte)3);
        packBuffer.putString(this.name_);
        packBuffer.putByte((byte)4);
        packBuffer.putByte((byte)6);
        // A null keyword list is written as a zero count. A reader turns that back into no list.
        if (this.keyword_ == null) {
            packBuffer.putByte((byte)0);
        }
        else {
            packBuffer.putInt(this.keyword_.size());
            for (int i = 0; i < this.keyword_.size(); ++i) {
                this.keyword_.get(i).packData(packBuffer);
            }
        }
        packBuffer.putByte((byte)4);
        packBuffer.putByte((byte)6);
        if (this.msgs_ == null) {
            packBuffer.putByte((byte)0);
        }
        else {
            packBuffer.putInt(this.msgs_.size());
            for (int j = 0; j < this.msgs_.size(); ++j) {
                this.msgs_.get(j).packData(packBuffer);
            }
        }
        // A count of 3 means only the mandatory name and the two lists are written.
        if (fieldCount == 3) {
            return;
        }
        packBuffer.putByte((byte)2);
        packBuffer.putInt(this.mode_);
        if (fieldCount == 4) {
            return;
        }
        packBuffer.putByte((byte)2);
        packBuffer.putInt(this.ruleId_);
        if (fieldCount == 5) {
            return;
        }
        packBuffer.putByte((byte)2);
        packBuffer.putInt(this.approveStatus_);
        if (fieldCount == 6) {
            return;
        }
        packBuffer.putByte((byte)4);
        packBuffer.putByte((byte)2);
        if (this.approveIds_ == null) {
            packBuffer.putByte((byte)0);
        }
        else {
            packBuffer.putInt(this.approveIds_.size());
            int k = 0;
            while (k < this.approveIds_.size()) {
                // The index that writeLongAt returns is what moves the loop forward.
                k = PackUtils.writeLongAt(this.approveIds_.get(k), packBuffer, k, 1);
            }
        }
    }
    
    public void setApproveIds(final ArrayList<Long> approveIds_)
    {
        this.approveIds_ = approveIds_;
    }
    
    public void setApproveStatus(final int approveStatus_)
    {
        this.approveStatus_ = approveStatus_;
    }
    
    public void setKeyword(final ArrayList<KeywordInfo> keyword_)
    {
        this.keyword_ = keyword_;
    }
    
    public void setMode(final int mode_)
    {
        this.mode_ = mode_;
    }
    
    public void setMsgs(final ArrayList<AutoMsg> msgs_)
    {
        this.msgs_ = msgs_;
    }
    
    public void setName(final String name_)
    {
        this.name_ = name_;
    }
    
    public void setRuleId(final int ruleId_)
    {
        this.ruleId_ = ruleId_;
    }
    
    @Override
    public int size()
    {
        // This count must agree with packData, or size() will differ from the bytes actually
        // written.
        byte fieldCount = 7;
        if (this.approveIds_ == null) {
            fieldCount = 6;
            if (this.approveStatus_ == 0) {
                --fieldCount;
                if (this.ruleId_ == 0) {
                    --fieldCount;
                    if (this.mode_ == 1) {
                        --fieldCount;
                    }
                }
            }
        }
        // These bytes are the field count, the string tag, the name, and the keyword list's two
        // tag bytes.
        int size = 1 + 1 + PackBuffer.sizeOfString(this.name_) + 1 + 1;
        // In each list branch below, the extra byte beyond the count covers one of the two tag
        // bytes before the msgs list. Example: with both lists null and a count of 3, the total is
        // the name's size plus 8.
        if (this.keyword_ == null) {
            size += 2;
        }
        else {
            size = size + PackBuffer.sizeOfInt(this.keyword_.size()) + 1;
            for (int i = 0; i < this.keyword_.size(); ++i) {
                size += this.keyword_.get(i).size();
            }
        }
        if (this.msgs_ == null) {
            size += 2;
        }
        else {
            size = size + PackBuffer.sizeOfInt(this.msgs_.size()) + 1;
            for (int j = 0; j < this.msgs_.size(); ++j) {
                size += this.msgs_.get(j).size();
            }
        }
        if (fieldCount == 3) {
            return size;
        }
        // One tag byte precedes each int field.
        ++size;
        size += PackBuffer.sizeOfInt(this.mode_);
        if (fieldCount == 4) {
            return size;
        }
        ++size;
        size += PackBuffer.sizeOfInt(this.ruleId_);
        if (fieldCount == 5) {
            return size;
        }
        ++size;
        size += PackBuffer.sizeOfInt(this.approveStatus_);
        if (fieldCount == 6) {
            return size;
        }
        // The list tag and element tag for approveIds.
        ++size;
        ++size;
        if (this.approveIds_ == null) {
            ++size;
        }
        else {
            size += PackBuffer.sizeOfInt(this.approveIds_.size());
            for (int k = 0; k < this.approveIds_.size(); ++k) {
                // sizeOfLongPlus returns the running total with this id's encoded size added.
                size = PackUtils.sizeOfLongPlus(this.approveIds_.get(k), size);
            }
        }
        return size;
    }
    
    @Override
    public void unpackData(final PackBuffer packBuffer) throws PackException {
        final byte fieldCount = packBuffer.readFieldCount();
        // Name, keyword and msgs are mandatory, so fewer than three fields is a length error.
        if (fieldCount < 3) {
            throw new PackException(3, "PACK_LENGTH_ERROR");
        }
        if (!PackBuffer.isTypeMatch(packBuffer.readTypeTag().type, (byte)3)) {
            throw new PackException(5, "PACK_TYPEMATCH_ERROR");
        }
        this.name_ = packBuffer.readString();
        if (!PackBuffer.isTypeMatch(packBuffer.readTypeTag().type, (byte)4)) {
            throw new PackException(5, "PACK_TYPEMATCH_ERROR");
        }
        final int keywordCount = (int)packBuffer.readLong();
        // Bounding the count before allocation rejects negative or huge values read from the wire.
        if (keywordCount > 10485760 || keywordCount < 0) {
            throw new PackException(3, "PACK_LENGTH_ERROR");
        }
        if (keywordCount > 0) {
            // A list is only created for a positive count. A zero count leaves the field as it
            // was, null on a new object.
            this.keyword_ = new ArrayList<KeywordInfo>(keywordCount);
        }
        for (int i = 0; i < keywordCount; ++i) {
            final KeywordInfo keywordInfo = new KeywordInfo();
            keywordInfo.unpackData(packBuffer);
            this.keyword_.add(keywordInfo);
        }
        if (!PackBuffer.isTypeMatch(packBuffer.readTypeTag().type, (byte)4)) {
            throw new PackException(5, "PACK_TYPEMATCH_ERROR");
        }
        final int msgCount = (int)packBuffer.readLong();
        if (msgCount > 10485760 || msgCount < 0) {
            throw new PackException(3, "PACK_LENGTH_ERROR");
        }
        if (msgCount > 0) {
            this.msgs_ = new ArrayList<AutoMsg>(msgCount);
        }
        for (int j = 0; j < msgCount; ++j) {
            final AutoMsg autoMsg = new AutoMsg();
            autoMsg.unpackData(packBuffer);
            this.msgs_.add(autoMsg);
        }
        // The optional fields are read only while the declared count covers them. Fields that are
        // absent keep their current values, which are the constructor defaults on a new object.
        if (fieldCount >= 4) {
            if (!PackBuffer.isTypeMatch(packBuffer.readTypeTag().type, (byte)2)) {
                throw new PackException(5, "PACK_TYPEMATCH_ERROR");
            }
            this.mode_ = (int)packBuffer.readLong();
            if (fieldCount >= 5) {
                if (!PackBuffer.isTypeMatch(packBuffer.readTypeTag().type, (byte)2)) {
                    throw new PackException(5, "PACK_TYPEMATCH_ERROR");
                }
                this.ruleId_ = (int)packBuffer.readLong();
                if (fieldCount >= 6) {
                    if (!PackBuffer.isTypeMatch(packBuffer.readTypeTag().type, (byte)2)) {
                        throw new PackException(5, "PACK_TYPEMATCH_ERROR");
                    }
                    this.approveStatus_ = (int)packBuffer.readLong();
                    if (fieldCount >= 7) {
                        if (!PackBuffer.isTypeMatch(packBuffer.readTypeTag().type, (byte)4)) {
                            throw new PackException(5, "PACK_TYPEMATCH_ERROR");
                        }
                        final int approveIdCount = (int)packBuffer.readLong();
                        if (approveIdCount > 10485760 || approveIdCount < 0) {
                            throw new PackException(3, "PACK_LENGTH_ERROR");
                        }
                        if (approveIdCount > 0) {
                            this.approveIds_ = new ArrayList<Long>(approveIdCount);
                        }
                        for (int k = 0; k < approveIdCount; ++k) {
                            final Long approveId = new Long(packBuffer.readLong());
                            this.approveIds_.add(approveId);
                        }
                    }
                }
            }
        }
        // Fields past the seventh are skipped so the buffer is left positioned after this rule.
        for (int l = 7; l < fieldCount; ++l) {
            packBuffer.skipField();
        }
    }
}
