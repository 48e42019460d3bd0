/*
 * Holds one message entry with its replies and flags, and writes it to and reads it from a
 * PackBuffer as a count byte followed by tagged fields. packData and size work out the same field
 * count by dropping trailing optional fields that still hold their defaults, so size has to
 * predict exactly the bytes packData writes, and the two must be changed together. id, uid, name
 * and content always go first, then leaveTime, replys, isChoice, topTime, followId, thumbUpNum,
 * isLike and contentType, the order names() returns. unpackData reads that order back and checks
 * each field's type tag.
 */
package com.belrebex.protocol.servicenum;

import packer.PackBuffer;
import packer.Packable;

import com.drarivo.base.component.aace.packer.PackException;

import java.util.ArrayList;

/**
 * Instances are mutable and have no synchronization. Decoding writes into the existing fields and
 * leaves fields the sender omitted as they were, so an object reused for several unpackData calls
 * can carry values over from an earlier message.
 */
public class LeaveMsgInfo implements Packable {

    /**
    *留言id
    */
    protected long id_;
    /**
    *留言人uid
    */
    protected String uid_;
    /**
    *留言人姓名
    */
    protected String name_;
    /**
    *留言内容
    */
    protected String content_;
    /**
    *留言时间
    */
    protected long leaveTime_ = 0L;
    /**
    *是否精选
    */
    protected boolean isChoice_ = false;
    /**
    *置顶时间
    */
    protected long topTime_ = 0L;
    /**
    *关注id
    */
    protected long followId_ = 0L;
    /**
    *点赞数
    */
    protected int thumbUpNum_ = 0;
    /**
    *用户是否点过赞
    */
    protected boolean isLike_ = false;
    /**
    *回复列表
    */
    protected ArrayList<ReplyInfo> replys_;
    /**
    *留言内容类型
    */
    protected int contentType_ = 0;


    /**
     * Returns a new list of the wire field names in serialization order, which differs from the
     * field declaration order: replys comes sixth, right after leaveTime.
     */
    public static ArrayList<String> names() {
        ArrayList<String> names = new ArrayList<String>();
        names.add("id");
        names.add("uid");
        names.add("name");
        names.add("content");
        names.add("leaveTime");
        names.add("replys");
        names.add("isChoice");
        names.add("topTime");
        names.add("followId");
        names.add("thumbUpNum");
        names.add("isLike");
        names.add("contentType");
        return names;
    }

    public String getContent() {
        return content_;
    }

    public int getContentType() {
        return contentType_;
    }

    public long getFollowId() {
        return followId_;
    }

    public long getId() {
        return id_;
    }

    public boolean getIsChoice() {
        return isChoice_;
    }

    public boolean getIsLike() {
        return isLike_;
    }

    public long getLeaveTime() {
        return leaveTime_;
    }

    public String getName() {
        return name_;
    }

    /**
     * Returns the stored list itself, which may be null, so a caller who changes it also changes
     * what packData writes later.
     */
    public ArrayList<ReplyInfo> getReplys() {
        return replys_;
    }

    public int getThumbUpNum() {
        return thumbUpNum_;
    }

    public long getTopTime() {
        return topTime_;
    }

    public String getUid() {
        return uid_;
    }

    /**
     * Writes the count byte, then the four mandatory fields, then as many optional fields as the
     * count covers, each as a type tag followed by its value.
     */
    @Override
    public void packData(PackBuffer buffer) {
        // Starts from all 12 fields and drops one for each trailing field that still holds its
        // default, stopping at the first non-default one. The four leading fields are never
        // dropped, so count lies between 4 and 12. Example: thumbUpNum 3 with contentType 0 and
        // isLike false gives 12 - 2 = 10.
        byte count = ((byte)12);
        if(contentType_ == 0) {
            count = ((byte)(count - 1));
            if(isLike_ == false) {
                count = ((byte)(count - 1));
                if(thumbUpNum_ == 0) {
                    count = ((byte)(count - 1));
                    if(followId_ == 0L) {
                        count = ((byte)(count - 1));
                        if(topTime_ == 0L) {
                            count = ((byte)(count - 1));
                            if(isChoice_ == false) {
                                count = ((byte)(count - 1));
                                if(replys_ == null) {
                                    count = ((byte)(count - 1));
                                    if(leaveTime_ == 0L) {
                                        count = ((byte)(count - 1));
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // The count goes first so the reader knows how many fields follow. The tags written below
        // are 2 before integers, 3 before strings, 4 before lists and 1 before booleans.
        buffer.writeByte(count);
        buffer.writeByte(((byte)2));
        buffer.writeLong(id_);
        buffer.writeByte(((byte)3));
        buffer.writeString(uid_);
        buffer.writeByte(((byte)3));
        buffer.writeString(name_);
        buffer.writeByte(((byte)3));
        buffer.writeString(content_);
        
        // Each nested check stops once the counted fields are written, so a default field that
        // sits before a non-default one is still written. With count 4, nothing follows content.
        if(count != 4) {
            buffer.writeByte(((byte)2));
            buffer.writeLong(leaveTime_);
            
            if(count != 5) {
                // The list tag is followed by element tag 6, which marks the nested ReplyInfo
                // records.
                buffer.writeByte(((byte)4));
                buffer.writeByte(((byte)6));
                // A null list that is not trimmed is written as a single zero byte where the size
                // would go. Example: replys null with isChoice true gives count 7, so the list
                // slot is still written this way.
                if(replys_ == null) buffer.writeByte(((byte)0));
                else {
                  buffer.writeInt(replys_.size());
                  for(int i = 0; i < replys_.size(); i++) {
                  	// Replies are packed in list order, each through its own packData.
                  	replys_.get(i).packData(buffer);
                  }
                }
                
                if(count != 6) {
                    buffer.writeByte(((byte)1));
                    // A boolean is one byte, 1 for true and 0 for false.
                    buffer.writeByte(((byte)(isChoice_ ? 1 : 0)));
                    
                    if(count != 7) {
                        buffer.writeByte(((byte)2));
                        buffer.writeLong(topTime_);
                        
                        if(count != 8) {
                            buffer.writeByte(((byte)2));
                            buffer.writeLong(followId_);
                            
                            if(count != 9) {
                                buffer.writeByte(((byte)2));
                                buffer.writeInt(thumbUpNum_);
                                
                                if(count != 10) {
                                    buffer.writeByte(((byte)1));
                                    buffer.writeByte(((byte)(isLike_ ? 1 : 0)));
                                    
                                    if(count != 11) {
                                        buffer.writeByte(((byte)2));
                                        buffer.writeInt(contentType_);
                                        
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    public void setContent(String content) {
        content_ = content;
    }

    public void setContentType(int contentType) {
        contentType_ = contentType;
    }

    public void setFollowId(long followId) {
        followId_ = followId;
    }

    public void setId(long id) {
        id_ = id;
    }

    public void setIsChoice(boolean isChoice) {
        isChoice_ = isChoice;
    }

    public void setIsLike(boolean isLike) {
        isLike_ = isLike;
    }

    public void setLeaveTime(long leaveTime) {
        leaveTime_ = leaveTime;
    }

    public void setName(String name) {
        name_ = name;
    }

    /**
     * Stores the list by reference. Null and an empty list pack differently: null lets the field
     * be trimmed when everything after it is default, while an empty list keeps it and writes a
     * zero size.
     */
    public void setReplys(ArrayList<ReplyInfo> replys) {
        replys_ = replys;
    }

    public void setThumbUpNum(int thumbUpNum) {
        thumbUpNum_ = thumbUpNum;
    }

    public void setTopTime(long topTime) {
        topTime_ = topTime;
    }

    public void setUid(String uid) {
        uid_ = uid;
    }

    /**
     * Returns the byte length packData would write for the current field values.
     */
    @Override
    public int size() {
        // This must repeat packData's trimming exactly, or the size reported will not match the
        // bytes written.
        byte count = ((byte)12);
        if(contentType_ == 0) {
            count = ((byte)(count - 1));
            if(isLike_ == false) {
                count = ((byte)(count - 1));
                if(thumbUpNum_ == 0) {
                    count = ((byte)(count - 1));
                    if(followId_ == 0L) {
                        count = ((byte)(count - 1));
                        if(topTime_ == 0L) {
                            count = ((byte)(count - 1));
                            if(isChoice_ == false) {
                                count = ((byte)(count - 1));
                                if(replys_ == null) {
                                    count = ((byte)(count - 1));
                                    if(leaveTime_ == 0L) {
                                        count = ((byte)(count - 1));
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        
        int size = 0;
        // count byte plus the type bytes of the four mandatory fields
        size += 5;
        size += PackBuffer.sizeOfLong(id_);
        size += PackBuffer.sizeOfString(uid_);
        size += PackBuffer.sizeOfString(name_);
        size += PackBuffer.sizeOfString(content_);
        
        if(count != 4) {
            size += 1;
            size += PackBuffer.sizeOfLong(leaveTime_);
            
            if(count != 5) {
                // Three bytes cover the null case: the list tag, the element tag and the single
                // zero byte written in place of a size.
                if(replys_ == null) size += 3;
                else {
                  // These are the list tag and element tag; the encoded size and each ReplyInfo's
                  // own size() are added next.
                  size += 2;
                  size += PackBuffer.sizeOfInt(replys_.size());
                  for(int i = 0; i < replys_.size(); i++) {
                  	size += replys_.get(i).size();
                  }
                }
                
                if(count != 6) {
                    // isChoice always takes a tag byte plus one value byte, whatever its value.
                    size += 2;
                    
                    if(count != 7) {
                        size += 1;
                        size += PackBuffer.sizeOfLong(topTime_);
                        
                        if(count != 8) {
                            size += 1;
                            size += PackBuffer.sizeOfLong(followId_);
                            
                            if(count != 9) {
                                size += 1;
                                size += PackBuffer.sizeOfInt(thumbUpNum_);
                                
                                if(count != 10) {
                                    size += 2;
                                    
                                    if(count != 11) {
                                        size += 1;
                                        size += PackBuffer.sizeOfInt(contentType_);
                                        
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: when every optional field is default and replys is null, count is 4 and the
        // result is 5 plus the sizes of id, uid, name and content.
        return size;
    }

    /**
     * Decodes fields in wire order into this object, throwing PackException on a bad count, a bad
     * list size or a tag mismatch.
     */
    @Override
    public void unpackData(PackBuffer buffer) throws PackException {
        // readLength gives the field count the sender wrote. Fields beyond it are not assigned and
        // keep whatever this object already held, such as the initial defaults on a new instance.
        byte count = buffer.readLength();
        
        // A count below the four mandatory fields is rejected with code 3 before anything is read.
        if(count < 4) {
            throw new PackException(3, "PACK_LENGTH_ERROR");
        }
        // Each field's tag is peeked before its value is read. A mismatch throws code 5, and any
        // fields read before it stay assigned.
        if(!PackBuffer.matchesType(buffer.peekTag().type, ((byte)2))) {
              throw new PackException(5, "PACK_TYPEMATCH_ERROR");
        }
        this.id_ = buffer.readLong();
        
        if(!PackBuffer.matchesType(buffer.peekTag().type, ((byte)3))) {
              throw new PackException(5, "PACK_TYPEMATCH_ERROR");
        }
        this.uid_ = buffer.readString();
        if(!PackBuffer.matchesType(buffer.peekTag().type, ((byte)3))) {
              throw new PackException(5, "PACK_TYPEMATCH_ERROR");
        }
        this.name_ = buffer.readString();
        if(!PackBuffer.matchesType(buffer.peekTag().type, ((byte)3))) {
              throw new PackException(5, "PACK_TYPEMATCH_ERROR");
        }
        this.content_ = buffer.readString();
        if(count >= 5) {
            if(!PackBuffer.matchesType(buffer.peekTag().type, ((byte)2))) {
                  throw new PackException(5, "PACK_TYPEMATCH_ERROR");
            }
            this.leaveTime_ = buffer.readLong();
            
            if(count >= 6) {
                if(!PackBuffer.matchesType(buffer.peekTag().type, ((byte)4))) {
                      throw new PackException(5, "PACK_TYPEMATCH_ERROR");
                }
                // The list size is read as a long and narrowed to int before the range check.
                int len = (int)buffer.readLong();
                
                // Sizes outside 0 to 10,485,760 (10 x 1024 x 1024) are rejected with code 3 before
                // any list is allocated.
                if(len > 1024 * 1024 * 10 || len < 0)
                    throw new PackException(3, "PACK_LENGTH_ERROR");
                // A size of 0 allocates nothing, so replys_ keeps its prior value, which is null
                // on a new instance.
                if(len > 0) replys_ = new ArrayList<ReplyInfo>(len);
                for(int i = 0; i < len; i++) {
                    ReplyInfo tmp = new ReplyInfo();
                    tmp.unpackData(buffer);
                    replys_.add(tmp);
                }
                if(count >= 7) {
                    if(!PackBuffer.matchesType(buffer.peekTag().type, ((byte)1))) {
                          throw new PackException(5, "PACK_TYPEMATCH_ERROR");
                    }
                    this.isChoice_ = buffer.readBoolean();
                    
                    if(count >= 8) {
                        if(!PackBuffer.matchesType(buffer.peekTag().type, ((byte)2))) {
                              throw new PackException(5, "PACK_TYPEMATCH_ERROR");
                        }
                        this.topTime_ = buffer.readLong();
                        
                        if(count >= 9) {
                            if(!PackBuffer.matchesType(buffer.peekTag().type, ((byte)2))) {
                                  throw new PackException(5, "PACK_TYPEMATCH_ERROR");
                            }
                            this.followId_ = buffer.readLong();
                            
                            if(count >= 10) {
                                if(!PackBuffer.matchesType(buffer.peekTag().type, ((byte)2))) {
                                      throw new PackException(5, "PACK_TYPEMATCH_ERROR");
                                }
                                // thumbUpNum is read as a long and narrowed to int, so a value
                                // outside int range wraps.
                                this.thumbUpNum_ = (int)buffer.readLong();
                                
                                if(count >= 11) {
                                    if(!PackBuffer.matchesType(buffer.peekTag().type, ((byte)1))) {
                                          throw new PackException(5, "PACK_TYPEMATCH_ERROR");
                                    }
                                    this.isLike_ = buffer.readBoolean();
                                    
                                    if(count >= 12) {
                                        if(!PackBuffer.matchesType(buffer.peekTag().type, ((byte)2))) {
                                              throw new PackException(5, "PACK_TYPEMATCH_ERROR");
                                        }
                                        this.contentType_ = (int)buffer.readLong();
                                        
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Any fields beyond the twelve known ones are passed over one at a time with skipField, so
        // none of them is assigned.
        for(int i = 12;i < count;i++) {
            buffer.skipField();
        }
    }
}
