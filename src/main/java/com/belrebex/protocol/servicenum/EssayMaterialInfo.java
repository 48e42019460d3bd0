/*
 * Holds a list of essays together with an id, an update time, an approval status and a list of
 * approval ids, and converts them to and from PackBuffer form. The essays list is always written,
 * so the field count written first is never below 1; only the four later fields are trimmed when
 * they trail at their defaults. Each list goes out as a list tag, an element tag, a length and the
 * elements. size mirrors packData byte for byte, and unpackData rejects a zero count or an
 * out-of-range list length.
 */
package com.belrebex.protocol.servicenum;

import packer.PackBuffer;
import packer.Packable;

import app.wire.PackUtils;

import com.drarivo.base.component.aace.packer.PackException;
import com.drarivo.contact.protocol.friendcenter.StringLists;

import java.util.ArrayList;

public class EssayMaterialInfo implements Packable {
    
    /**
     * 图文消息列表
     */
    protected ArrayList<EssayBasic> essays_;
    
    /**
     * Zero here, zero for updateTime_ and approveStatus_, and null for approveIds_ are the values
     * packData treats as absent when they trail.
     */
    protected long id_ = 0;
    
    /**
     * 更新时间
     */
    protected long updateTime_ = 0;
    
    /**
     * 审核情况
     */
    protected int approveStatus_ = 0;
    
    protected ArrayList<Long> approveIds_;
    
    
    public static ArrayList<String> names() {
        ArrayList<String> lst = StringLists.newNameList("essays", 5, "id", "updateTime", "approveStatus");
        lst.add("approveIds");
        return lst;
    }
    
    public ArrayList<Long> getApproveIds() {
        return approveIds_;
    }
    
    public int getApproveStatus() {
        return approveStatus_;
    }
    
    public ArrayList<EssayBasic> getEssays() {
        return essays_;
    }
    
    public long getId() {
        return id_;
    }
    
    public long getUpdateTime() {
        return updateTime_;
    }
    
    @Override
    public void packData(PackBuffer packBuffer) {
        // number of fields to write; trailing fields that hold their defaults are left out
        byte byte_mask_ = 5;
        // The count starts at 5 and loses one for each trailing default field, from approveIds_
        // back to id_; essays_ is never tested, so the count stops at 1. For example, approveIds_
        // null, approveStatus_ 0 and updateTime_ set give 3, which writes essays, id and
        // updateTime.
        if (this.approveIds_ == null) {
            byte_mask_ = (byte)(byte_mask_ - 1);
            if (this.approveStatus_ == 0) {
                byte_mask_ = (byte)(byte_mask_ - 1);
                if (this.updateTime_ == 0L) {
                    byte_mask_ = (byte)(byte_mask_ - 1);
                    if (this.id_ == 0L)
                        byte_mask_ = (byte)(byte_mask_ - 1);
                }
            }
        }
        packBuffer.putByte(byte_mask_);
        // Tag 4 marks a list, and the 6 after it says the elements are nested objects.
        packBuffer.putByte((byte)4);
        packBuffer.putByte((byte)6);
        // A null list is sent as a single zero length byte with no elements.
        if (this.essays_ == null) {
            packBuffer.putByte((byte)0);
        } else {
            packBuffer.putInt(this.essays_.size());
            for (int i = 0; i < this.essays_.size(); i++)
                this.essays_.get(i).packData(packBuffer); 
        } 
        if (byte_mask_ != 1) {
            packBuffer.putByte((byte)2);
            packBuffer.putLong(this.id_);
            if (byte_mask_ != 2) {
                packBuffer.putByte((byte)2);
                packBuffer.putLong(this.updateTime_);
                if (byte_mask_ != 3) {
                    packBuffer.putByte((byte)2);
                    packBuffer.putInt(this.approveStatus_);
                    if (byte_mask_ != 4) {
                        packBuffer.putByte((byte)4);
                        packBuffer.putByte((byte)2);
                        if (this.approveIds_ == null) {
                            packBuffer.putByte((byte)0);
                        } else {
                            packBuffer.putInt(this.approveIds_.size());
                            // writeLongAt returns the next index, and that return value drives the
                            // loop, which has no increment of its own.
                            for (int i = 0; i < this.approveIds_.size(); )
                                i = PackUtils.writeLongAt(this.approveIds_.get(i), packBuffer, i, 1); 
                        } 
                    } 
                } 
            } 
        } 
    }
    
    public void setApproveIds(ArrayList<Long> approveIds) {
        this.approveIds_ = approveIds;
    }
    
    public void setApproveStatus(int approveStatus) {
        this.approveStatus_ = approveStatus;
    }
    
    public void setEssays(ArrayList<EssayBasic> essays) {
        this.essays_ = essays;
    }
    
    public void setId(long id) {
        this.id_ = id;
    }
    
    public void setUpdateTime(long updateTime) {
        this.updateTime_ = updateTime;
    }
    
    @Override
    public int size() {
        byte byte_mask_ = 5;
        if (this.approveIds_ == null) {
            byte_mask_ = (byte)(byte_mask_ - 1);
            if (this.approveStatus_ == 0) {
                byte_mask_ = (byte)(byte_mask_ - 1);
                if (this.updateTime_ == 0L) {
                    byte_mask_ = (byte)(byte_mask_ - 1);
                    if (this.id_ == 0L)
                        byte_mask_ = (byte)(byte_mask_ - 1);
                }
            }
        }
        // Three bytes cover the count, the list tag and the element tag; a null essays list adds
        // one for its zero length byte, giving 4.
        int b = 3;
        if (this.essays_ == null) {
            b = 4;
        } else {
            b += PackBuffer.sizeOfNumber(this.essays_.size());
            for (int i = 0; i < this.essays_.size(); i++)
                b += this.essays_.get(i).size(); 
        } 
        if (byte_mask_ != 1) {
            b += PackBuffer.sizeOfNumber(this.id_) + 1;
            if (byte_mask_ != 2) {
                b += PackBuffer.sizeOfNumber(this.updateTime_) + 1;
                if (byte_mask_ != 3) {
                    b += PackBuffer.sizeOfNumber(this.approveStatus_) + 1;
                    if (byte_mask_ != 4) {
                        if (this.approveIds_ == null) {
                            // A null approveIds_ costs its list tag, its element tag and its zero
                            // length byte.
                            b += 3;
                        } else {
                            b += 2 + PackBuffer.sizeOfNumber(this.approveIds_.size());
                            for (int i = 0; i < this.approveIds_.size(); i++)
                                b = PackUtils.sizeOfLongPlus(this.approveIds_.get(i), b); 
                        } 
                    } 
                } 
            } 
        } 
        return b;
    }
    
    @Override
    public void unpackData(PackBuffer packBuffer) throws PackException {
        byte byte_mask_ = packBuffer.readByte();
        // A count of 0 falls through to the final else and throws PACK_LENGTH_ERROR, because the
        // essays list is required.
        if (byte_mask_ >= 1) {
            if (!PackBuffer.matchType(packBuffer.readFieldType().baseType, (byte)4))
                throw new PackException(5, "PACK_TYPEMATCH_ERROR"); 
            int int_temp_ = (int)packBuffer.readLong();
            // Lengths above 10485760 or below zero are rejected before anything is allocated.
            if (int_temp_ > 10485760 || int_temp_ < 0)
                throw new PackException(3, "PACK_LENGTH_ERROR"); 
            // With a length of 0, essays_ keeps its previous value, which may be null.
            if (int_temp_ > 0)
                this.essays_ = new ArrayList<EssayBasic>(int_temp_); 
            for (int i = 0; i < int_temp_; i++) {
                EssayBasic essayBasic = new EssayBasic();
                essayBasic.unpackData(packBuffer);
                this.essays_.add(essayBasic);
            } 
            if (byte_mask_ >= 2) {
                if (!PackBuffer.matchType(packBuffer.readFieldType().baseType, (byte)2))
                    throw new PackException(5, "PACK_TYPEMATCH_ERROR"); 
                this.id_ = packBuffer.readLong();
                if (byte_mask_ >= 3) {
                    if (!PackBuffer.matchType(packBuffer.readFieldType().baseType, (byte)2))
                        throw new PackException(5, "PACK_TYPEMATCH_ERROR"); 
                    this.updateTime_ = packBuffer.readLong();
                    if (byte_mask_ >= 4) {
                        if (!PackBuffer.matchType(packBuffer.readFieldType().baseType, (byte)2))
                            throw new PackException(5, "PACK_TYPEMATCH_ERROR"); 
                        this.approveStatus_ = (int)packBuffer.readLong();
                        if (byte_mask_ >= 5) {
                            if (!PackBuffer.matchType(packBuffer.readFieldType().baseType, (byte)4))
                                throw new PackException(5, "PACK_TYPEMATCH_ERROR"); 
                            int_temp_ = (int)packBuffer.readLong();
                            if (int_temp_ > 10485760 || int_temp_ < 0)
                                throw new PackException(3, "PACK_LENGTH_ERROR"); 
                            if (int_temp_ > 0)
                                this.approveIds_ = new ArrayList<Long>(int_temp_); 
                            for (int i = 0; i < int_temp_; i++) {
                                // Each approval id is read as a plain long, with no tag of its
                                // own.
                                Long long_ = new Long(packBuffer.readLong());
                                this.approveIds_.add(long_);
                            } 
                        } 
                    } 
                } 
            } 
        } else {
            throw new PackException(3, "PACK_LENGTH_ERROR");
        } 
        // Skips any fields beyond the five known ones so the buffer ends just past this object.
        for (byte b = 5; b < byte_mask_; b++)
            packBuffer.skipField(); 
    }
}
