/*
 * Serializes a reply made of an open flag, a list of KeywordRule entries, an approval status and a
 * list of long ids, in that fixed field order. packData drops trailing fields that still hold
 * their defaults by writing a smaller field count, and size() repeats the same count logic and
 * byte accounting, so the two must be changed together. unpackData reads only as many fields as
 * the count declares and hands each rule to KeywordRule.unpackData. It skips any fields past the
 * fourth.
 */
package com.belrebex.protocol.servicenum;

import packer.PackBuffer;
import packer.Packable;

import app.wire.PackUtils;

import com.drarivo.base.component.aace.packer.PackException;
import com.drarivo.contact.protocol.friendcenter.StringLists;

import java.util.ArrayList;

public class KeywordReply implements Packable
{
    protected boolean isOpen_;
    /**
     * A null list is written as a zero count. unpackData only creates a list when the decoded
     * count is above zero, so an empty list on the wire leaves this field as it was.
     */
    protected ArrayList<KeywordRule> rules_;
    protected int approveStatus_;
    protected ArrayList<Long> approveIds_;

    /**
     * These defaults are exactly the values packData treats as absent when it trims trailing
     * fields.
     */
    public KeywordReply() {
        this.approveStatus_ = 0;
        this.isOpen_ = false;
    }

    public ArrayList<Long> getApproveIds() {
        return this.approveIds_;
    }

    public int getApproveStatus() {
        return this.approveStatus_;
    }

    public boolean getIsOpen() {
        return this.isOpen_;
    }

    public static ArrayList<String> names() {
        return StringLists.newNameList("isOpen", 4, "rules", "approveStatus", "approveIds");
    }

    public ArrayList<KeywordRule> getRules() {
        return this.rules_;
    }

    @Override
    public void packData(final PackBuffer packBuffer) {
        // Trailing fields still at their defaults are left out
        byte fieldCount = 4;
        // Trimming stops at the first field from the end that is not at its default. With
        // approveIds null, status 0 and rules non-null, the count ends at 2 and only isOpen and
        // rules are written. A non-null approveIds keeps the count at 4, even when the list is
        // empty.
        if (this.approveIds_ == null) {
            fieldCount = 3;
            if (this.approveStatus_ == 0) {
                --fieldCount;
                if (this.rules_ == null) {
                    --fieldCount;
                    if (!this.isOpen_) {
                        --fieldCount;
                    }
                }
            }
        }
        packBuffer.putByte(fieldCount);
        if (fieldCount == 0) {
            return;
        }
        // Tag 1 is followed by the flag as a single byte, 1 or 0.
        packBuffer.putByte((byte)1);
        packBuffer.putByte((byte)(this.isOpen_ ? 1 : 0));
        if (fieldCount == 1) {
            return;
        }
        // Tag 4 marks a list, and the next byte is the element tag, 6 for the nested KeywordRule
        // entries.
        packBuffer.putByte((byte)4);
        packBuffer.putByte((byte)6);
        if (this.rules_ == null) {
            // A field kept only because a later field is present may still be null here. It is
            // written as a zero count, which a reader turns back into no list.
            packBuffer.putByte((byte)0);
        }
        else {
            packBuffer.putInt(this.rules_.size());
            for (int i = 0; i < this.rules_.size(); ++i) {
                this.rules_.get(i).packData(packBuffer);
            }
        }
        if (fieldCount == 2) {
            return;
        }
        packBuffer.putByte((byte)2);
        packBuffer.putInt(this.approveStatus_);
        if (fieldCount == 3) {
            return;
        }
        packBuffer.putByte((byte)4);
        packBuffer.putByte((byte)2);
        if (this.approveIds_ == null) {
            packBuffer.putByte((byte)0);
        }
        else {
            packBuffer.putInt(this.approveIds_.size());
            int j = 0;
            while (j < this.approveIds_.size()) {
                // The loop advances only by the index that writeLongAt returns, so that return
                // value drives termination.
                j = PackUtils.writeLongAt(this.approveIds_.get(j), packBuffer, j, 1);
            }
        }
    }

    public void setApproveIds(final ArrayList<Long> approveIds_) {
        this.approveIds_ = approveIds_;
    }

    public void setApproveStatus(final int approveStatus_) {
        this.approveStatus_ = approveStatus_;
    }

    public void setIsOpen(final boolean isOpen_) {
        this.isOpen_ = isOpen_;
    }

    public void setRules(final ArrayList<KeywordRule> rules_) {
        this.rules_ = rules_;
    }

    @Override
    public int size() {
        // This must match packData's trimming exactly, or the computed size will not equal the
        // bytes written.
        byte fieldCount = 4;
        if (this.approveIds_ == null) {
            fieldCount = 3;
            if (this.approveStatus_ == 0) {
                --fieldCount;
                if (this.rules_ == null) {
                    --fieldCount;
                    if (!this.isOpen_) {
                        --fieldCount;
                    }
                }
            }
        }
        // One byte for the field count, which is the whole message when every field is at its
        // default.
        int size = 1;
        if (fieldCount == 0) {
            return size;
        }
        // The tag byte plus the one-byte boolean.
        size += 2;
        if (fieldCount == 1) {
            return size;
        }
        // The list tag and the element tag.
        size += 2;
        if (this.rules_ == null) {
            // The single zero byte that packData writes for a null list.
            ++size;
        }
        else {
            size += PackBuffer.sizeOfInt(this.rules_.size());
            for (int i = 0; i < this.rules_.size(); ++i) {
                size += this.rules_.get(i).size();
            }
        }
        if (fieldCount == 2) {
            return size;
        }
        ++size;
        size += PackBuffer.sizeOfInt(this.approveStatus_);
        if (fieldCount == 3) {
            return size;
        }
        ++size;
        ++size;
        if (this.approveIds_ == null) {
            ++size;
        }
        else {
            size += PackBuffer.sizeOfInt(this.approveIds_.size());
            for (int j = 0; j < this.approveIds_.size(); ++j) {
                // sizeOfLongPlus takes the running total and returns it with this id's encoded
                // size added.
                size = PackUtils.sizeOfLongPlus(this.approveIds_.get(j), size);
            }
        }
        return size;
    }

    @Override
    public void unpackData(final PackBuffer packBuffer) throws PackException {
        // The nested checks read fields in wire order and stop at the declared count. Fields that
        // are not present keep their current values, which are the constructor defaults on a new
        // object.
        final byte fieldCount = packBuffer.readFieldCount();
        if (fieldCount >= 1) {
            if (!PackBuffer.isTypeMatch(packBuffer.readTypeTag().type, (byte)1)) {
                throw new PackException(5, "PACK_TYPEMATCH_ERROR");
            }
            this.isOpen_ = packBuffer.readBoolean();
            if (fieldCount >= 2) {
                if (!PackBuffer.isTypeMatch(packBuffer.readTypeTag().type, (byte)4)) {
                    throw new PackException(5, "PACK_TYPEMATCH_ERROR");
                }
                final int ruleCount = (int)packBuffer.readLong();
                // Negative counts and counts above 10485760 are rejected before any list is sized
                // from them.
                if (ruleCount > 10485760 || ruleCount < 0) {
                    throw new PackException(3, "PACK_LENGTH_ERROR");
                }
                if (ruleCount > 0) {
                    this.rules_ = new ArrayList<KeywordRule>(ruleCount);
                }
                for (int i = 0; i < ruleCount; ++i) {
                    final KeywordRule keywordRule = new KeywordRule();
                    keywordRule.unpackData(packBuffer);
                    this.rules_.add(keywordRule);
                }
                if (fieldCount >= 3) {
                    if (!PackBuffer.isTypeMatch(packBuffer.readTypeTag().type, (byte)2)) {
                        throw new PackException(5, "PACK_TYPEMATCH_ERROR");
                    }
                    this.approveStatus_ = (int)packBuffer.readLong();
                    if (fieldCount >= 4) {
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
                        for (int j = 0; j < approveIdCount; ++j) {
                            final Long approveId = new Long(packBuffer.readLong());
                            this.approveIds_.add(approveId);
                        }
                    }
                }
            }
        }
        // Fields past the fourth are skipped so their bytes do not corrupt whatever is read next.
        for (int k = 4; k < fieldCount; ++k) {
            packBuffer.skipField();
        }
    }
}
