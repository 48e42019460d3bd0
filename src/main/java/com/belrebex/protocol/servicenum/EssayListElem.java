/*
 * Holds one essay entry and converts it to and from the PackBuffer wire form of the Packable
 * interface. packData and size first count how many of the nine fields must be sent, dropping
 * trailing fields that still hold their default values. They then walk the fields in one fixed
 * order, each preceded by a one-byte type tag. unpackData reads that count back, checks each tag,
 * fills fields in the same order and skips any extra fields a longer sender appended. packData and
 * size must compute the count and the field layout identically, because size has to predict
 * exactly the bytes packData writes.
 */
package com.belrebex.protocol.servicenum;

import packer.PackBuffer;
import packer.Packable;

import com.drarivo.base.component.aace.packer.PackException;
import com.drarivo.contact.protocol.friendcenter.StringLists;

import java.util.ArrayList;

public class EssayListElem implements Packable {
    
    /**
     * The defaults (-1 here, -1 for essayId_, 1 for type_, empty or zero elsewhere) are the exact
     * values packData and size compare against when trimming trailing fields, so changing a
     * default changes what gets sent.
     */
    protected long recordId_ = -1L;
    
    /**
     * 文章id
     */
    protected int essayId_ = -1;
    
    /**
     * 标题
     */
    protected String title_ = "";
    
    /**
     * 类型
     */
    protected int type_ = 1;
    
    /**
     * 作者
     */
    protected String author_ = "";
    
    /**
     * 封面
     */
    protected CoverInfo covers_ = new CoverInfo();
    
    /**
     * 发布时间
     */
    protected long pubTime_ = 0;
    
    /**
     * 阅读数
     */
    protected int readerNum_ = 0;
    
    /**
     * 跳转链接
     */
    protected String openUrl_ = "";
    
    
    /**
     * Lists the field names in the same order packData writes the fields, recordId first and
     * openUrl last.
     */
    public static ArrayList<String> names() {
        ArrayList<String> lst = StringLists.newNameList("recordId", 9, "essayId", "title", "type");
        androidx.sqlite.db.StringListHelper.addFour(lst, "author", "covers", "pubTime", "readerNum");
        lst.add("openUrl");
        return lst;
    }
    
    public String getAuthor() {
        return author_;
    }
    
    public CoverInfo getCovers() {
        return covers_;
    }
    
    public int getEssayId() {
        return essayId_;
    }
    
    public String getOpenUrl() {
        return openUrl_;
    }
    
    public long getPubTime() {
        return pubTime_;
    }
    
    public int getReaderNum() {
        return readerNum_;
    }
    
    public long getRecordId() {
        return recordId_;
    }
    
    public String getTitle() {
        return title_;
    }
    
    public int getType() {
        return type_;
    }
    
    /**
     * Writes the field count byte, then a tag byte and a value for each field: tag 2 before
     * numbers, 3 before strings and 6 before the nested cover object.
     */
    @Override
    public void packData(PackBuffer packBuffer) {
        // number of fields to write; trailing fields that hold their defaults are left out
        byte byte_mask_ = 9;
        // Trimming starts at the last field and stops at the first one holding a non-default
        // value, so every field before it is still sent, even if it holds a default. For example,
        // with openUrl_ empty, readerNum_ 0, pubTime_ 0 and covers_ non-null, the count ends at 6
        // and recordId_ through covers_ are written. covers_ is tested against null, not against
        // an empty cover.
        if ("".equals(this.openUrl_)) {
            byte_mask_ = (byte)(byte_mask_ - 1);
            if (this.readerNum_ == 0) {
                byte_mask_ = (byte)(byte_mask_ - 1);
                if (this.pubTime_ == 0L) {
                    byte_mask_ = (byte)(byte_mask_ - 1);
                    if (this.covers_ == null) {
                        byte_mask_ = (byte)(byte_mask_ - 1);
                        if ("".equals(this.author_)) {
                            byte_mask_ = (byte)(byte_mask_ - 1);
                            if (this.type_ == 1) {
                                byte_mask_ = (byte)(byte_mask_ - 1);
                                if ("".equals(this.title_)) {
                                    byte_mask_ = (byte)(byte_mask_ - 1);
                                    if (this.essayId_ == -1) {
                                        byte_mask_ = (byte)(byte_mask_ - 1);
                                        if (this.recordId_ == -1L)
                                            byte_mask_ = (byte)(byte_mask_ - 1);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // The count goes first so a reader knows how many fields follow; a count of 0 means
        // nothing follows this byte.
        packBuffer.putByte(byte_mask_);
        // Each nested test adds one more field only while the count is above that field's
        // position, which keeps the order recordId, essayId, title, type, author, covers, pubTime,
        // readerNum, openUrl.
        if (byte_mask_ != 0) {
            packBuffer.putByte((byte)2);
            packBuffer.putLong(this.recordId_);
            if (byte_mask_ != 1) {
                packBuffer.putByte((byte)2);
                // int fields are written under the same numeric tag 2 as the long fields, and
                // unpackData reads both kinds with readLong.
                packBuffer.putInt(this.essayId_);
                if (byte_mask_ != 2) {
                    packBuffer.putByte((byte)3);
                    packBuffer.putString(this.title_);
                    if (byte_mask_ != 3) {
                        packBuffer.putByte((byte)2);
                        packBuffer.putInt(this.type_);
                        if (byte_mask_ != 4) {
                            packBuffer.putByte((byte)3);
                            packBuffer.putString(this.author_);
                            if (byte_mask_ != 5) {
                                packBuffer.putByte((byte)6);
                                // The cover object writes its own bytes through its packData,
                                // directly after its tag.
                                this.covers_.packData(packBuffer);
                                if (byte_mask_ != 6) {
                                    packBuffer.putByte((byte)2);
                                    packBuffer.putLong(this.pubTime_);
                                    if (byte_mask_ != 7) {
                                        packBuffer.putByte((byte)2);
                                        packBuffer.putInt(this.readerNum_);
                                        if (byte_mask_ != 8) {
                                            packBuffer.putByte((byte)3);
                                            packBuffer.putString(this.openUrl_);
                                        } 
                                    } 
                                } 
                            } 
                        } 
                    } 
                } 
            } 
        } 
    }
    
    public void setAuthor(String author) {
        this.author_ = author;
    }
    
    public void setCovers(CoverInfo covers) {
        this.covers_ = covers;
    }
    
    public void setEssayId(int essayId) {
        this.essayId_ = essayId;
    }
    
    public void setOpenUrl(String openUrl) {
        this.openUrl_ = openUrl;
    }
    
    public void setPubTime(long pubTime) {
        this.pubTime_ = pubTime;
    }
    
    public void setReaderNum(int readerNum) {
        this.readerNum_ = readerNum;
    }
    
    public void setRecordId(long recordId) {
        this.recordId_ = recordId;
    }
    
    public void setTitle(String title) {
        this.title_ = title;
    }
    
    public void setType(int type) {
        this.type_ = type;
    }
    
    /**
     * Repeats packData's count logic so both agree on which fields exist; the result is the byte
     * total packData will emit.
     */
    @Override
    public int size() {
        byte byte_mask_ = 9;
        if ("".equals(this.openUrl_)) {
            byte_mask_ = (byte)(byte_mask_ - 1);
            if (this.readerNum_ == 0) {
                byte_mask_ = (byte)(byte_mask_ - 1);
                if (this.pubTime_ == 0L) {
                    byte_mask_ = (byte)(byte_mask_ - 1);
                    if (this.covers_ == null) {
                        byte_mask_ = (byte)(byte_mask_ - 1);
                        if ("".equals(this.author_)) {
                            byte_mask_ = (byte)(byte_mask_ - 1);
                            if (this.type_ == 1) {
                                byte_mask_ = (byte)(byte_mask_ - 1);
                                if ("".equals(this.title_)) {
                                    byte_mask_ = (byte)(byte_mask_ - 1);
                                    if (this.essayId_ == -1) {
                                        byte_mask_ = (byte)(byte_mask_ - 1);
                                        if (this.recordId_ == -1L)
                                            byte_mask_ = (byte)(byte_mask_ - 1);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // One byte for the count itself, so when the count is 0 the size is just 1.
        int b = 1;
        if (byte_mask_ != 0) {
            // Each field costs one tag byte plus the width reported by sizeOfNumber or
            // sizeOfString, or the cover's own size().
            b = 1 + PackBuffer.sizeOfNumber(this.recordId_) + 1;
            if (byte_mask_ != 1) {
                b += PackBuffer.sizeOfNumber(this.essayId_) + 1;
                if (byte_mask_ != 2) {
                    b += PackBuffer.sizeOfString(this.title_) + 1;
                    if (byte_mask_ != 3) {
                        b += PackBuffer.sizeOfNumber(this.type_) + 1;
                        if (byte_mask_ != 4) {
                            b += PackBuffer.sizeOfString(this.author_) + 1;
                            if (byte_mask_ != 5) {
                                b += this.covers_.size() + 1;
                                if (byte_mask_ != 6) {
                                    b += PackBuffer.sizeOfNumber(this.pubTime_) + 1;
                                    if (byte_mask_ != 7) {
                                        b += PackBuffer.sizeOfNumber(this.readerNum_) + 1;
                                        if (byte_mask_ != 8)
                                            b += PackBuffer.sizeOfString(this.openUrl_) + 1; 
                                    } 
                                } 
                            } 
                        } 
                    } 
                } 
            } 
        } 
        return b;
    }
    
    /**
     * Fields past the received count are not touched, so they keep the values this object already
     * held, which are the initial defaults on a fresh instance.
     */
    @Override
    public void unpackData(PackBuffer packBuffer) throws PackException {
        byte byte_mask_ = packBuffer.readByte();
        if (byte_mask_ >= 1) {
            // A tag that does not match the expected base type aborts with PackException code 5
            // before that field's value is read.
            if (!PackBuffer.matchType(packBuffer.readFieldType().baseType, (byte)2))
                throw new PackException(5, "PACK_TYPEMATCH_ERROR"); 
            this.recordId_ = packBuffer.readLong();
            if (byte_mask_ >= 2) {
                if (!PackBuffer.matchType(packBuffer.readFieldType().baseType, (byte)2))
                    throw new PackException(5, "PACK_TYPEMATCH_ERROR"); 
                // Integer fields arrive through readLong and are narrowed with an int cast, which
                // keeps only the low 32 bits.
                this.essayId_ = (int)packBuffer.readLong();
                if (byte_mask_ >= 3) {
                    if (!PackBuffer.matchType(packBuffer.readFieldType().baseType, (byte)3))
                        throw new PackException(5, "PACK_TYPEMATCH_ERROR"); 
                    this.title_ = packBuffer.readString();
                    if (byte_mask_ >= 4) {
                        if (!PackBuffer.matchType(packBuffer.readFieldType().baseType, (byte)2))
                            throw new PackException(5, "PACK_TYPEMATCH_ERROR"); 
                        this.type_ = (int)packBuffer.readLong();
                        if (byte_mask_ >= 5) {
                            if (!PackBuffer.matchType(packBuffer.readFieldType().baseType, (byte)3))
                                throw new PackException(5, "PACK_TYPEMATCH_ERROR"); 
                            this.author_ = packBuffer.readString();
                            if (byte_mask_ >= 6) {
                                if (!PackBuffer.matchType(packBuffer.readFieldType().baseType, (byte)6))
                                    throw new PackException(5, "PACK_TYPEMATCH_ERROR"); 
                                // covers_ can be null after setCovers(null), so a new CoverInfo is
                                // created before unpacking into it; an existing one is filled in
                                // place.
                                if (this.covers_ == null)
                                    this.covers_ = new CoverInfo(); 
                                this.covers_.unpackData(packBuffer);
                                if (byte_mask_ >= 7) {
                                    if (!PackBuffer.matchType(packBuffer.readFieldType().baseType, (byte)2))
                                        throw new PackException(5, "PACK_TYPEMATCH_ERROR"); 
                                    this.pubTime_ = packBuffer.readLong();
                                    if (byte_mask_ >= 8) {
                                        if (!PackBuffer.matchType(packBuffer.readFieldType().baseType, (byte)2))
                                            throw new PackException(5, "PACK_TYPEMATCH_ERROR"); 
                                        this.readerNum_ = (int)packBuffer.readLong();
                                        if (byte_mask_ >= 9) {
                                            if (!PackBuffer.matchType(packBuffer.readFieldType().baseType, (byte)3))
                                                throw new PackException(5, "PACK_TYPEMATCH_ERROR"); 
                                            this.openUrl_ = packBuffer.readString();
                                        } 
                                    } 
                                } 
                            } 
                        } 
                    } 
                } 
            } 
        } 
        // When the sender wrote more than nine fields, each surplus field is skipped so the buffer
        // ends up just past this entry; with nine or fewer fields the loop does not run.
        for (byte b = 9; b < byte_mask_; b++)
            packBuffer.skipField(); 
    }
}
