/*
 * Holds one article's text fields and an int kind, and serializes them in the PackBuffer field
 * format: a leading count byte, then each field as a type tag byte (3 for a string, 2 for a
 * number) followed by its value. packData and size compute the same count from the same default
 * checks, so size must report exactly the bytes packData writes, and changing one without the
 * other breaks buffer sizing. unpackData reads the fields in the same fixed order, stops at the
 * count, and skips any fields past the seven it knows.
 */
package com.belrebex.protocol.servicenum;

import packer.PackBuffer;
import packer.Packable;

import com.drarivo.base.component.aace.packer.PackException;
import com.drarivo.contact.protocol.friendcenter.StringLists;

import java.util.ArrayList;

public class ArticleInfo implements Packable{
    
    /**
     * Fields go on the wire in declaration order, title first and type last, and their position is
     * their only identity, so reordering them changes the format.
     */
    protected String title_;    // 标题
    protected String author_;    // 作者
    protected String cover1_;    // 封面图片1:1
    protected String cover16_;    // 封面图片 16:9
    protected String introduction_;    // 简介
    protected String content_;    // 文章内容
    /**
     * Defaults to 1, and only while it still equals 1 can any trailing string field be dropped
     * from the packed form.
     */
    protected int type_;

    public ArticleInfo() {
    	
        title_ = "";
        
        author_ = "";
        
        cover1_ = "";
        
        cover16_ = "";
        
        introduction_ = "";
        
        content_ = "";
        
        type_ = 1;
        
    }

    /**
     * Extends the list from StringLists.newNameList with the last three names, in the same order
     * packData writes those fields.
     */
    public static ArrayList<String> names() {
        ArrayList<String> str = StringLists.newNameList("title",7,"author","cover1","cover16");
        str.add("introduction");
        str.add("content");
        str.add("type");
        return str;
    }

	public String getAuthor() {
		return author_;
	}

	public String getContent() {
		return content_;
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

	public String getTitle() {
		return title_;
	}

	public int getType() {
		return type_;
	}

	@Override
	public void packData(PackBuffer pk) {
        // trailing fields still at their defaults are not written
        byte mask = 7;
        // The count shrinks only while each later field is at its default, checked from type
        // backwards, so a default field followed by a set one is still written. Example: type 1
        // with content and introduction empty and cover16 set gives mask 4, which writes title,
        // author, cover1 and cover16. With type 2 the mask stays 7 even if every string is empty.
        if (type_ == 1) {
            mask--;
            if ("".equals(content_)) {
                mask--;
                if ("".equals(introduction_)) {
                    mask--;
                    if ("".equals(cover16_)) {
                        mask--;
                        if ("".equals(cover1_)) {
                            mask--;
                            if ("".equals(author_)) {
                                mask--;
                                if ("".equals(title_)) {
                                    mask--;
                                }
                            }
                        }
                    }
                }
            }
        }
        // The count byte comes first. Each block after it writes one tag and one value, then
        // returns once the number of fields written equals the count.
        pk.putByte(mask);
        // A count of 0 means every field is at its default, so this single byte is the whole
        // output.
        if (mask == 0) {
            return;
        }
        pk.putByte((byte) 3);
        pk.putString(title_);
        if (mask == 1) {
            return;
        }
        pk.putByte((byte) 3);
        pk.putString(author_);
        if (mask == 2) {
            return;
        }
        pk.putByte((byte) 3);
        pk.putString(cover1_);
        if (mask == 3) {
            return;
        }
        pk.putByte((byte) 3);
        pk.putString(cover16_);
        if (mask == 4) {
            return;
        }
        pk.putByte((byte) 3);
        pk.putString(introduction_);
        if (mask == 5) {
            return;
        }
        pk.putByte((byte) 3);
        pk.putString(content_);
        if (mask == 6) {
            return;
        }
        // Type is the only numeric field here, tagged 2 and written as an int.
        pk.putByte((byte) 2);
        pk.putInt(type_);
	}

	public void setAuthor(String author_) {
		this.author_ = author_;
	}

	public void setContent(String content_) {
		this.content_ = content_;
	}

	public void setCover1(String cover1_) {
		this.cover1_ = cover1_;
	}

	public void setCover16(String cover16_) {
		this.cover16_ = cover16_;
	}

	public void setIntroduction(String introduction_) {
		this.introduction_ = introduction_;
	}

	public void setTitle(String title_) {
		this.title_ = title_;
	}

	public void setType(int type_) {
		this.type_ = type_;
	}

	/**
	 * Recomputes the same count as packData, then adds one tag byte plus the PackBuffer-measured
	 * payload for each written field. Example: all defaults gives 1, and a non-default title alone
	 * gives 1 + 1 + stringSize(title).
	 */
	@Override
	public int size() {
        int size = 0;
        byte mask = 7;
        if (type_ == 1) {
            mask--;
            if ("".equals(content_)) {
                mask--;
                if ("".equals(introduction_)) {
                    mask--;
                    if ("".equals(cover16_)) {
                        mask--;
                        if ("".equals(cover1_)) {
                            mask--;
                            if ("".equals(author_)) {
                                mask--;
                                if ("".equals(title_)) {
                                    mask--;
                                }
                            }
                        }
                    }
                }
            }
        }
        size += 1; //head
        if (mask == 0) {
            return size;
        }
        size += 1;
        size += PackBuffer.stringSize(title_);
        if (mask == 1) {
            return size;
        }
        size += 1;
        size += PackBuffer.stringSize(author_);
        if (mask == 2) {
            return size;
        }
        size += 1;
        size += PackBuffer.stringSize(cover1_);
        if (mask == 3) {
            return size;
        }
        size += 1;
        size += PackBuffer.stringSize(cover16_);
        if (mask == 4) {
            return size;
        }
        size += 1;
        size += PackBuffer.stringSize(introduction_);
        if (mask == 5) {
            return size;
        }
        size += 1;
        size += PackBuffer.stringSize(content_);
        if (mask == 6) {
            return size;
        }
        size += 1;
        size += PackBuffer.numberSize(type_);
        return size;
	}

	/**
	 * Reads as many fields as the count says, in the fixed order. Fields past the count keep
	 * whatever values this object already held, because nothing resets them. A field whose tag
	 * does not match its expected type throws PackException with code 5.
	 */
	@Override
	public void unpackData(PackBuffer pk) throws PackException {
        byte mask = pk.readByte();
        if (mask >= 1) {
            if (!PackBuffer.matchType(pk.readFieldHead().tag, (byte) 3)) {
                throw new PackException(5, "PACK_TYPEMATCH_ERROR");
            }
            title_ = pk.readString();
        } else {
            return;
        }
        if (mask >= 2) {
            if (!PackBuffer.matchType(pk.readFieldHead().tag, (byte) 3)) {
                throw new PackException(5, "PACK_TYPEMATCH_ERROR");
            }
            author_ = pk.readString();
        } else {
            return;
        }
        if (mask >= 3) {
            if (!PackBuffer.matchType(pk.readFieldHead().tag, (byte) 3)) {
                throw new PackException(5, "PACK_TYPEMATCH_ERROR");
            }
            cover1_ = pk.readString();
        } else {
            return;
        }
        if (mask >= 4) {
            if (!PackBuffer.matchType(pk.readFieldHead().tag, (byte) 3)) {
                throw new PackException(5, "PACK_TYPEMATCH_ERROR");
            }
            cover16_ = pk.readString();
        } else {
            return;
        }
        if (mask >= 5) {
            if (!PackBuffer.matchType(pk.readFieldHead().tag, (byte) 3)) {
                throw new PackException(5, "PACK_TYPEMATCH_ERROR");
            }
            introduction_ = pk.readString();
        } else {
            return;
        }
        if (mask >= 6) {
            if (!PackBuffer.matchType(pk.readFieldHead().tag, (byte) 3)) {
                throw new PackException(5, "PACK_TYPEMATCH_ERROR");
            }
            content_ = pk.readString();
        } else {
            return;
        }
        if (mask >= 7) {
            if (!PackBuffer.matchType(pk.readFieldHead().tag, (byte) 2)) {
                throw new PackException(5, "PACK_TYPEMATCH_ERROR");
            }
            // The number is read as a long and narrowed to int.
            type_ = (int)pk.readLong();
        } else {
            return;
        }
        // Skips fields beyond the seven known here, so a count above 7 still leaves the buffer
        // positioned after this object.
        for (int i = 7; i < mask; i++) {
            pk.skipField();
        }
	}

}
