/*
 * Holds one essay message (title, type, author, two cover strings, open link, summary and like
 * flag) and converts it to and from PackBuffer form. packData writes a field count, then each
 * field with a one-byte type tag in a fixed order, leaving trailing fields that still hold their
 * defaults out of the count. size repeats the same count and adds up tag bytes and value widths,
 * so the two methods must change together. unpackData fills fields up to the received count,
 * checks each tag and skips extra fields from a longer sender.
 */
package com.belrebex.protocol.servicenum;

import packer.PackBuffer;
import packer.Packable;

import com.drarivo.base.component.aace.packer.PackException;
import com.drarivo.contact.protocol.friendcenter.StringLists;

import java.util.ArrayList;

public class EssayMsg implements Packable {
    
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
     * Like the other string fields, an empty cover1_ or cover16_ counts as a default that packData
     * may drop when it trails.
     */
    protected String cover1_ = "";
    
    protected String cover16_ = "";
    
    /**
     * 打开链接
     */
    protected String openUrl_ = "";
    
    /**
     * 摘要
     */
    protected String introduction_ = "";
    
    /**
     * 是否已点赞
     */
    protected boolean isLike_ = false;
    
    
    /**
     * Lists the field names in the order packData writes them, title first and isLike last.
     */
    public static ArrayList<String> names() {
        ArrayList<String> lst = StringLists.newNameList("title", 8, "type", "author", "cover1");
        androidx.sqlite.db.StringListHelper.addFour(lst, "cover16", "openUrl", "introduction", "isLike");
        return lst;
    }
    
    public String getAuthor() {
        return author_;
    }
    
    public String getCover1() {
        return cover1_;
    }
    
    public String getCover16() {
        return cover16_;
    }
    
    public String getIntroduction() {
        return introduction_;
    }
    
    public boolean getIsLike() {
        return isLike_;
    }
    
    public String getOpenUrl() {
        return openUrl_;
    }
    
    public String getTitle() {
        return title_;
    }
    
    public int getType() {
        return type_;
    }
    
    @Override
    public void packData(PackBuffer packBuffer) {
        // number of fields to write; trailing fields that hold their defaults are left out
        byte byte_mask_ = 8;
        // Trimming runs from isLike_ back to title_ and stops at the first non-default field. For
        // example, isLike_ false, introduction_ and openUrl_ empty but cover16_ set give a count
        // of 5, so title through cover16 are written even if title_ is empty; if every field holds
        // its default the count reaches 0.
        if (!this.isLike_) {
            byte_mask_ = (byte)(byte_mask_ - 1);
            if ("".equals(this.introduction_)) {
                byte_mask_ = (byte)(byte_mask_ - 1);
                if ("".equals(this.openUrl_)) {
                    byte_mask_ = (byte)(byte_mask_ - 1);
                    if ("".equals(this.cover16_)) {
                        byte_mask_ = (byte)(byte_mask_ - 1);
                        if ("".equals(this.cover1_)) {
                            byte_mask_ = (byte)(byte_mask_ - 1);
                            if ("".equals(this.author_)) {
                                byte_mask_ = (byte)(byte_mask_ - 1);
                                if (this.type_ == 1) {
                                    byte_mask_ = (byte)(byte_mask_ - 1);
                                    if ("".equals(this.title_))
                                        byte_mask_ = (byte)(byte_mask_ - 1);
                                }
                            }
                        }
                    }
                }
            }
        }
        // The count byte goes first so the reader knows how many tagged fields follow.
        packBuffer.putByte(byte_mask_);
        if (byte_mask_ != 0) {
            packBuffer.putByte((byte)3);
            packBuffer.putString(this.title_);
            if (byte_mask_ != 1) {
                packBuffer.putByte((byte)2);
                // type_ uses the numeric tag 2, while every string field uses tag 3.
                packBuffer.putInt(this.type_);
                if (byte_mask_ != 2) {
                    packBuffer.putByte((byte)3);
                    packBuffer.putString(this.author_);
                    if (byte_mask_ != 3) {
                        packBuffer.putByte((byte)3);
                        packBuffer.putString(this.cover1_);
                        if (byte_mask_ != 4) {
                            packBuffer.putByte((byte)3);
                            packBuffer.putString(this.cover16_);
                            if (byte_mask_ != 5) {
                                packBuffer.putByte((byte)3);
                                packBuffer.putString(this.openUrl_);
                                if (byte_mask_ != 6) {
                                    packBuffer.putByte((byte)3);
                                    packBuffer.putString(this.introduction_);
                                    if (byte_mask_ != 7) {
                                        // The flag is sent as tag 1 followed by a single byte, 1
                                        // for true and 0 for false.
                                        packBuffer.putByte((byte)1);
                                        packBuffer.putByte((byte)(this.isLike_ ? 1 : 0));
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
    
    public void setCover1(String cover1) {
        this.cover1_ = cover1;
    }
    
    public void setCover16(String cover16) {
        this.cover16_ = cover16;
    }
    
    public void setIntroduction(String introduction) {
        this.introduction_ = introduction;
    }
    
    public void setIsLike(boolean isLike) {
        this.isLike_ = isLike;
    }
    
    public void setOpenUrl(String openUrl) {
        this.openUrl_ = openUrl;
    }
    
    public void setTitle(String title) {
        this.title_ = title;
    }
    
    public void setType(int type) {
        this.type_ = type;
    }
    
    /**
     * Recomputes packData's count so that the returned total matches the bytes packData emits.
     */
    @Override
    public int size() {
        byte byte_mask_ = 8;
        if (!this.isLike_) {
            byte_mask_ = (byte)(byte_mask_ - 1);
            if ("".equals(this.introduction_)) {
                byte_mask_ = (byte)(byte_mask_ - 1);
                if ("".equals(this.openUrl_)) {
                    byte_mask_ = (byte)(byte_mask_ - 1);
                    if ("".equals(this.cover16_)) {
                        byte_mask_ = (byte)(byte_mask_ - 1);
                        if ("".equals(this.cover1_)) {
                            byte_mask_ = (byte)(byte_mask_ - 1);
                            if ("".equals(this.author_)) {
                                byte_mask_ = (byte)(byte_mask_ - 1);
                                if (this.type_ == 1) {
                                    byte_mask_ = (byte)(byte_mask_ - 1);
                                    if ("".equals(this.title_))
                                        byte_mask_ = (byte)(byte_mask_ - 1);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Starts at 1 for the count byte, which is the whole size when the count is 0.
        int b = 1;
        if (byte_mask_ != 0) {
            // Each present field adds one tag byte plus its encoded width.
            b += PackBuffer.sizeOfString(this.title_) + 1;
            if (byte_mask_ != 1) {
                b += PackBuffer.sizeOfNumber(this.type_) + 1;
                if (byte_mask_ != 2) {
                    b += PackBuffer.sizeOfString(this.author_) + 1;
                    if (byte_mask_ != 3) {
                        b += PackBuffer.sizeOfString(this.cover1_) + 1;
                        if (byte_mask_ != 4) {
                            b += PackBuffer.sizeOfString(this.cover16_) + 1;
                            if (byte_mask_ != 5) {
                                b += PackBuffer.sizeOfString(this.openUrl_) + 1;
                                if (byte_mask_ != 6) {
                                    b += PackBuffer.sizeOfString(this.introduction_) + 1;
                                    // The like flag always costs 2 bytes, one for its tag and one
                                    // for its value.
                                    if (byte_mask_ != 7)
                                        b += 2; 
                                } 
                            } 
                        } 
                    } 
                } 
            } 
        } 
        return b;
    }
    
    @Override
    public void unpackData(PackBuffer packBuffer) throws PackException {
        // Fields beyond the received count keep their current values instead of being reset.
        byte byte_mask_ = packBuffer.readByte();
        if (byte_mask_ >= 1) {
            if (!PackBuffer.matchType(packBuffer.readFieldType().baseType, (byte)3))
                throw new PackException(5, "PACK_TYPEMATCH_ERROR"); 
            this.title_ = packBuffer.readString();
            if (byte_mask_ >= 2) {
                if (!PackBuffer.matchType(packBuffer.readFieldType().baseType, (byte)2))
                    throw new PackException(5, "PACK_TYPEMATCH_ERROR"); 
                // type_ is read through readLong and narrowed with an int cast.
                this.type_ = (int)packBuffer.readLong();
                if (byte_mask_ >= 3) {
                    if (!PackBuffer.matchType(packBuffer.readFieldType().baseType, (byte)3))
                        throw new PackException(5, "PACK_TYPEMATCH_ERROR"); 
                    this.author_ = packBuffer.readString();
                    if (byte_mask_ >= 4) {
                        if (!PackBuffer.matchType(packBuffer.readFieldType().baseType, (byte)3))
                            throw new PackException(5, "PACK_TYPEMATCH_ERROR"); 
                        this.cover1_ = packBuffer.readString();
                        if (byte_mask_ >= 5) {
                            if (!PackBuffer.matchType(packBuffer.readFieldType().baseType, (byte)3))
                                throw new PackException(5, "PACK_TYPEMATCH_ERROR"); 
                            this.cover16_ = packBuffer.readString();
                            if (byte_mask_ >= 6) {
                                if (!PackBuffer.matchType(packBuffer.readFieldType().baseType, (byte)3))
                                    throw new PackException(5, "PACK_TYPEMATCH_ERROR"); 
                                this.openUrl_ = packBuffer.readString();
                                if (byte_mask_ >= 7) {
                                    if (!PackBuffer.matchType(packBuffer.readFieldType().baseType, (byte)3))
                                        throw new PackException(5, "PACK_TYPEMATCH_ERROR"); 
                                    this.introduction_ = packBuffer.readString();
                                    if (byte_mask_ >= 8) {
                                        // The flag must carry tag 1 and is read back with
                                        // readBoolean.
                                        if (!PackBuffer.matchType(packBuffer.readFieldType().baseType, (byte)1))
                                            throw new PackException(5, "PACK_TYPEMATCH_ERROR"); 
                                        this.isLike_ = packBuffer.readBoolean();
                                    } 
                                } 
                            } 
                        } 
                    } 
                } 
            } 
        } 
        // Skips any fields past the eight known ones so the buffer ends up just after this
        // message.
        for (byte b = 8; b < byte_mask_; b++)
            packBuffer.skipField(); 
    }
}
