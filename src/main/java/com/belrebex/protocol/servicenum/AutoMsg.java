/*
 * Serializes a message record of an int kind, a content string, a long id and a text string as a
 * count byte followed by tagged fields. packData and size trim trailing fields that equal the
 * constructor defaults. unpackData reads up to the count in the same order and skips any extra
 * fields.
 */
package com.belrebex.protocol.servicenum;

import packer.PackBuffer;
import packer.Packable;

import com.drarivo.base.component.aace.packer.PackException;
import com.drarivo.contact.protocol.friendcenter.StringLists;

import java.util.ArrayList;

public class AutoMsg implements Packable{
    
    /**
     * Defaults to 1, and that value counts as unset when trailing fields are trimmed.
     */
    protected int type_;
    protected String content_;    // 消息内容
    protected long id_;
    protected String textContent_;

    public AutoMsg() {
        
        type_ = 1;
        
        content_ = "";
        
        id_ = 0L;
        
        textContent_ = "";
        
    }

    public static ArrayList<String> names() {
        return StringLists.newNameList("type",4,"content","mId","textContent");
    }

	public String getContent() {
		return content_;
	}

	public long getId() {
		return id_;
	}

	public String getTextContent() {
		return textContent_;
	}

	public int getType() {
		return type_;
	}

	@Override
	public void packData(PackBuffer pk) {
        // trailing fields still at their defaults are not written
        byte mask = 4;
        // The checks run from textContent back to type, and each one happens only if every later
        // field was at its default. Example: type 2 with everything else default gives mask 1.
        // Content set with id 0 and textContent empty gives mask 2, which still writes type even
        // if it is 1.
        if ("".equals(textContent_)) {
            mask--;
            if (id_ == 0L) {
                mask--;
                if ("".equals(content_)) {
                    mask--;
                    if (type_ == 1) {
                        mask--;
                    }
                }
            }
        }
        pk.putByte(mask);
        // All four fields are at their defaults, so only the count byte is written.
        if (mask == 0) {
            return;
        }
        pk.putByte((byte) 2);
        pk.putInt(type_);
        if (mask == 1) {
            return;
        }
        pk.putByte((byte) 3);
        pk.putString(content_);
        if (mask == 2) {
            return;
        }
        pk.putByte((byte) 2);
        // The id is written as a long, unlike type, which goes out as an int.
        pk.putLong(id_);
        if (mask == 3) {
            return;
        }
        pk.putByte((byte) 3);
        pk.putString(textContent_);
	}

	public void setContent(String content_) {
		this.content_ = content_;
	}

	public void setId(long id_) {
		this.id_ = id_;
	}

	public void setTextContent(String textContent_) {
		this.textContent_ = textContent_;
	}

	public void setType(int type_) {
		this.type_ = type_;
	}

	/**
	 * Mirrors packData's count. Each written field adds one tag byte plus its measured payload, so
	 * all-default input sizes to 1.
	 */
	@Override
	public int size() {
        int size = 0;
        byte mask = 4;
        if ("".equals(textContent_)) {
            mask--;
            if (id_ == 0L) {
                mask--;
                if ("".equals(content_)) {
                    mask--;
                    if (type_ == 1) {
                        mask--;
                    }
                }
            }
        }
        size += 1; //head
        if (mask == 0) {
            return size;
        }
        size += 1;
        size += PackBuffer.numberSize(type_);
        if (mask == 1) {
            return size;
        }
        size += 1;
        size += PackBuffer.stringSize(content_);
        if (mask == 2) {
            return size;
        }
        size += 1;
        size += PackBuffer.numberSize(id_);
        if (mask == 3) {
            return size;
        }
        size += 1;
        size += PackBuffer.stringSize(textContent_);
        return size;
	}

	@Override
	public void unpackData(PackBuffer pk) throws PackException {
        // A count of 0 is accepted and leaves every field unchanged. Fields not covered by the
        // count likewise keep their current values.
        byte mask = pk.readByte();
        if (mask >= 1) {
            if (!PackBuffer.matchType(pk.readFieldHead().tag, (byte) 2)) {
                throw new PackException(5, "PACK_TYPEMATCH_ERROR");
            }
            // Read as a long and narrowed to int.
            type_ = (int)pk.readLong();
        } else {
            return;
        }
        if (mask >= 2) {
            if (!PackBuffer.matchType(pk.readFieldHead().tag, (byte) 3)) {
                throw new PackException(5, "PACK_TYPEMATCH_ERROR");
            }
            content_ = pk.readString();
        } else {
            return;
        }
        if (mask >= 3) {
            if (!PackBuffer.matchType(pk.readFieldHead().tag, (byte) 2)) {
                throw new PackException(5, "PACK_TYPEMATCH_ERROR");
            }
            id_ = pk.readLong();
        } else {
            return;
        }
        if (mask >= 4) {
            if (!PackBuffer.matchType(pk.readFieldHead().tag, (byte) 3)) {
                throw new PackException(5, "PACK_TYPEMATCH_ERROR");
            }
            textContent_ = pk.readString();
        } else {
            return;
        }
        // Skips fields past the four known here.
        for (int i = 4; i < mask; i++) {
            pk.skipField();
        }
	}

}
