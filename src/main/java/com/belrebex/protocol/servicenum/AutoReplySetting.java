/*
 * Groups three nested reply settings and serializes them as a fixed count of 3, followed by each
 * setting tagged 6 and packed inline by its own packData. size adds one count byte plus, for each
 * child, one tag byte and that child's size. unpackData requires all three and reads them in the
 * same order.
 */
package com.belrebex.protocol.servicenum;

import packer.PackBuffer;
import packer.Packable;

import com.drarivo.base.component.aace.packer.PackException;

import java.util.ArrayList;

public class AutoReplySetting implements Packable{
    
    protected NewFollowReply newFollowReply_;    // 新加关注回复
    protected KeywordReply keywordReply_;    // 关键字回复
    protected NewMessageReply newMessageReply_;    // 消息回复

    /**
     * All three members are created here because packData and size call into each one without
     * checking for null.
     */
    public AutoReplySetting() {
    	this.newFollowReply_ = new NewFollowReply();
    	
    	this.keywordReply_ = new KeywordReply();
    	
    	this.newMessageReply_ = new NewMessageReply();
        
    }


    public static ArrayList<String> names() {
        ArrayList<String> str = new ArrayList<String>(3);
        str.add("newFollowReply");
        str.add("keywordReply");
        str.add("newMessageReply");
        return str;
    }

	public KeywordReply getKeywordReply() {
		return keywordReply_;
	}

	public NewFollowReply getNewFollowReply() {
		return newFollowReply_;
	}

	public NewMessageReply getNewMessageReply() {
		return newMessageReply_;
	}

	@Override
	public void packData(PackBuffer pk) {
        // The count is never trimmed, so every child is always written.
        pk.putByte((byte)(3));
        pk.putByte((byte) 6);
        newFollowReply_.packData(pk);
        pk.putByte((byte) 6);
        keywordReply_.packData(pk);
        pk.putByte((byte) 6);
        newMessageReply_.packData(pk);
	}

	public void setKeywordReply(KeywordReply keywordReply_) {
		this.keywordReply_ = keywordReply_;
	}

	public void setNewFollowReply(NewFollowReply newFollowReply_) {
		this.newFollowReply_ = newFollowReply_;
	}

	public void setNewMessageReply(NewMessageReply newMessageReply_) {
		this.newMessageReply_ = newMessageReply_;
	}

	@Override
	public int size() {
        int size = 0;
        size += 1; //head
        size += 1;
        size += newFollowReply_.size();
        size += 1;
        size += keywordReply_.size();
        size += 1;
        size += newMessageReply_.size();
        return size;
	}

	@Override
	public void unpackData(PackBuffer pk) throws PackException {
        byte mask = pk.readByte();
        // A count below three is rejected with code 3, since every child is required.
        if (mask < 3) {
            throw new PackException(3, "PACK_LENGTH_ERROR");
        }
        if (PackBuffer.matchType(pk.readFieldHead().tag, (byte) 6)) {
            // A child is created only when missing. Otherwise the existing object, possibly one
            // passed through a setter, is filled in place.
            if (newFollowReply_ == null) {
                newFollowReply_ = new NewFollowReply();
            }
            newFollowReply_.unpackData(pk);
        } else {
            throw new PackException(5, "PACK_TYPEMATCH_ERROR");
        }
        if (PackBuffer.matchType(pk.readFieldHead().tag, (byte) 6)) {
            if (keywordReply_ == null) {
                keywordReply_ = new KeywordReply();
            }
            keywordReply_.unpackData(pk);
        } else {
            throw new PackException(5, "PACK_TYPEMATCH_ERROR");
        }
        if (PackBuffer.matchType(pk.readFieldHead().tag, (byte) 6)) {
            if (newMessageReply_ == null) {
                newMessageReply_ = new NewMessageReply();
            }
            newMessageReply_.unpackData(pk);
        } else {
            throw new PackException(5, "PACK_TYPEMATCH_ERROR");
        }
        // Skips fields beyond the three children.
        for (int i = 3; i < mask; i++) {
            pk.skipField();
        }
	}

}
