/*
 * Holds an on/off flag, a nested AutoMsg, a status number and a list of long ids, and packs them
 * as a count byte followed by tagged fields. packData and size each trim trailing default fields
 * to get the count, and size must match packData byte for byte. unpackData reads isOpen, msg,
 * approveStatus and approveIds back in that order, checks each tag, and skips any fields beyond
 * the fourth.
 */
package com.belrebex.protocol.servicenum;

import packer.PackBuffer;
import packer.Packable;

import app.wire.PackUtils;

import com.drarivo.base.component.aace.packer.PackException;

import java.util.ArrayList;

/**
 * Because msg_ starts as a new AutoMsg, a fresh instance packs with count 2. The null approveIds
 * and the zero status are trimmed, the non-null msg stops the trimming, and so isOpen and msg are
 * written.
 */
public class NewFollowReply implements Packable {

    /**
    *是否开启新关注回复
    */
    protected boolean isOpen_ = false;
    /**
    *消息
    */
    protected AutoMsg msg_ = new AutoMsg();
    /**
    *审批状态
    */
    protected int approveStatus_ = 0;
    /**
    *审批id
    */
    protected ArrayList<Long> approveIds_;


    /**
     * Returns a new list of the wire field names in the order packData writes them.
     */
    public static ArrayList<String> names() {
        ArrayList<String> names = new ArrayList<String>();
        names.add("isOpen");
        names.add("msg");
        names.add("approveStatus");
        names.add("approveIds");
        return names;
    }

    public ArrayList<Long> getApproveIds() {
        return approveIds_;
    }

    public int getApproveStatus() {
        return approveStatus_;
    }

    public boolean getIsOpen() {
        return isOpen_;
    }

    public AutoMsg getMsg() {
        return msg_;
    }

    @Override
    public void packData(PackBuffer buffer) {
        // Trims from the last field backward while each one holds its default. No field is
        // mandatory here, so count can reach 0.
        byte count = ((byte)4);
        if(approveIds_ == null) {
            count = ((byte)(count - 1));
            if(approveStatus_ == 0) {
                count = ((byte)(count - 1));
                if(msg_ == null) {
                    count = ((byte)(count - 1));
                    if(isOpen_ == false) {
                        count = ((byte)(count - 1));
                    }
                }
            }
        }
        buffer.writeByte(count);
        
        // A count of 0 means only the count byte is written.
        if(count != 0) {
            buffer.writeByte(((byte)1));
            buffer.writeByte(((byte)(isOpen_ ? 1 : 0)));
            
            if(count != 1) {
                // Tag 6 marks a nested record, whose bytes come from AutoMsg.packData.
                buffer.writeByte(((byte)6));
                msg_.packData(buffer);
                
                if(count != 2) {
                    buffer.writeByte(((byte)2));
                    buffer.writeInt(approveStatus_);
                    
                    if(count != 3) {
                        buffer.writeByte(((byte)4));
                        // Element tag 2 marks the list entries as integers.
                        buffer.writeByte(((byte)2));
                        // A null list that is not trimmed is written as a single zero byte where
                        // the size would go.
                        if(approveIds_ == null) buffer.writeByte(((byte)0));
                        else {
                          buffer.writeInt(approveIds_.size());
                          // packAndAdvance writes one element and returns the next index
                          for(int i = 0; i < approveIds_.size(); i = PackUtils.writeLongAt(approveIds_.get(i), buffer, i, 1)) {
                          }
                        }
                        
                    }
                }
            }
        }
    }

    public void setApproveIds(ArrayList<Long> approveIds) {
        approveIds_ = approveIds;
    }

    public void setApproveStatus(int approveStatus) {
        approveStatus_ = approveStatus;
    }

    public void setIsOpen(boolean isOpen) {
        isOpen_ = isOpen;
    }

    public void setMsg(AutoMsg msg) {
        msg_ = msg;
    }

    @Override
    public int size() {
        // This is the same trimming as in packData, and the two must stay in step.
        byte count = ((byte)4);
        if(approveIds_ == null) {
            count = ((byte)(count - 1));
            if(approveStatus_ == 0) {
                count = ((byte)(count - 1));
                if(msg_ == null) {
                    count = ((byte)(count - 1));
                    if(isOpen_ == false) {
                        count = ((byte)(count - 1));
                    }
                }
            }
        }
        
        int size = 0;
        if(count == 0) {
            // Only the count byte is counted here.
            size += 1;
        }
        else {
            // This is the count byte plus isOpen's tag and value byte.
            size += 3;
            
            if(count != 1) {
                size += 1;
                size += msg_.size();
                
                if(count != 2) {
                    size += 1;
                    size += PackBuffer.sizeOfInt(approveStatus_);
                    
                    if(count != 3) {
                        // Three bytes cover the list tag, the element tag and the zero byte
                        // written for a null list.
                        if(approveIds_ == null) size += 3;
                        else {
                          size += 2;
                          size += PackBuffer.sizeOfInt(approveIds_.size());
                          for(int i = 0; i < approveIds_.size(); i++) {
                          	// The running total is passed into PackUtils.sizeOfLongPlus and
                          	// replaced by its result, so each id's bytes are added in turn.
                          	size = PackUtils.sizeOfLongPlus(approveIds_.get(i), size);
                          }
                        }
                        
                    }
                }
            }
        }
        return size;
    }

    @Override
    public void unpackData(PackBuffer buffer) throws PackException {
        // Any count is accepted, including 0. Fields not sent keep their current values.
        byte count = buffer.readLength();
        
        if(count >= 1) {
            if(!PackBuffer.matchesType(buffer.peekTag().type, ((byte)1))) {
                  throw new PackException(5, "PACK_TYPEMATCH_ERROR");
            }
            this.isOpen_ = buffer.readBoolean();
            
            if(count >= 2) {
                if(!PackBuffer.matchesType(buffer.peekTag().type, ((byte)6))) {
                      throw new PackException(5, "PACK_TYPEMATCH_ERROR");
                }
                // If msg_ was set to null through setMsg, a new AutoMsg is created before
                // decoding. Otherwise the existing object is decoded into.
                if(msg_ == null) msg_ = new AutoMsg();
                msg_.unpackData(buffer);
                
                if(count >= 3) {
                    if(!PackBuffer.matchesType(buffer.peekTag().type, ((byte)2))) {
                          throw new PackException(5, "PACK_TYPEMATCH_ERROR");
                    }
                    // The status is read as a long and narrowed to int.
                    this.approveStatus_ = (int)buffer.readLong();
                    
                    if(count >= 4) {
                        if(!PackBuffer.matchesType(buffer.peekTag().type, ((byte)4))) {
                              throw new PackException(5, "PACK_TYPEMATCH_ERROR");
                        }
                        int len = (int)buffer.readLong();
                        
                        // Sizes outside 0 to 10,485,760 are rejected with code 3 before anything
                        // is allocated.
                        if(len > 1024 * 1024 * 10 || len < 0)
                            throw new PackException(3, "PACK_LENGTH_ERROR");
                        // A size of 0 allocates nothing, so approveIds_ keeps its prior value,
                        // which is null on a new instance.
                        if(len > 0) approveIds_ = new ArrayList<Long>(len);
                        for(int i = 0; i < len; i++) {
                            Long tmp = new Long(buffer.readLong());
                            approveIds_.add(tmp);
                        }
                    }
                }
            }
        }
        // Fields past the fourth are passed over with skipField, one per extra count.
        for(int i = 4;i < count;i++) {
            buffer.skipField();
        }
    }
}
