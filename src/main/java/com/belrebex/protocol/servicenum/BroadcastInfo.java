/*
 * Holds a push title and content, and serializes both as a count byte of 2 followed by two string
 * fields tagged 3. size counts the same bytes, and unpackData requires both fields.
 */
package com.belrebex.protocol.servicenum;

import packer.PackBuffer;
import packer.Packable;

import com.drarivo.base.component.aace.packer.PackException;
import com.drarivo.contact.protocol.friendcenter.StringLists;

import java.util.ArrayList;

public class BroadcastInfo implements Packable{
    
    protected String title_;    // 推送标题
    protected String content_;    // 推送内容

    /**
     * Sets nothing, so both strings start null until the setters run.
     */
    public BroadcastInfo() {
        
    }

    public static ArrayList<String> names() {
        return StringLists.newPairList(2,"title","content");
    }

	public String getContent() {
		return content_;
	}

	public String getTitle() {
		return title_;
	}

	@Override
	public void packData(PackBuffer pk) {
        pk.putByte((byte)(2));
        pk.putByte((byte) 3);
        pk.putString(title_);
        pk.putByte((byte) 3);
        pk.putString(content_);
	}

	public void setContent(String content_) {
		this.content_ = content_;
	}

	public void setTitle(String title_) {
		this.title_ = title_;
	}

	@Override
	public int size() {
        // One count byte, then for each field a tag byte plus the string's measured size.
        int size = 0;
        size += 1;
        size += 1;
        size += PackBuffer.stringSize(title_);
        size += 1;
        size += PackBuffer.stringSize(content_);
        return size;
	}

	@Override
	public void unpackData(PackBuffer pk) throws PackException {
        byte mask = pk.readByte();
        // A count below two is rejected with code 3 because both strings are always read.
        if (mask < 2) {
            throw new PackException(3, "PACK_LENGTH_ERROR");
        }
        if (!PackBuffer.matchType(pk.readFieldHead().tag, (byte) 3)) {
            throw new PackException(5, "PACK_TYPEMATCH_ERROR");
        }
        title_ = pk.readString();
        if (!PackBuffer.matchType(pk.readFieldHead().tag, (byte) 3)) {
            throw new PackException(5, "PACK_TYPEMATCH_ERROR");
        }
        content_ = pk.readString();
        // Skips fields beyond the two known here.
        for (int i = 2; i < mask; i++) {
            pk.skipField();
        }
	}

}
