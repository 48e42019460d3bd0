/*
 * Carries an audio location string with its duration and file size, and serializes them as a count
 * byte followed by tagged fields: the string tagged 3 and the numbers tagged 2. packData and size
 * derive the same count, and unpackData requires at least the url.
 */
package com.belrebex.protocol.servicenum;

import packer.PackBuffer;
import packer.Packable;

import com.drarivo.base.component.aace.packer.PackException;

import java.util.ArrayList;

public class AudioInfo implements Packable{
    
    /**
     * Not set by the constructor, so it starts null until setUrl is called.
     */
    protected String url_;    // 音频存储地址
    protected int duration_;    // 音频时长
    protected int fileSize_;    // 文件大小

    public AudioInfo() {
    	this.duration_ = 0;
    	this.fileSize_ = 0;
    }


    public static ArrayList<String> names() {
        ArrayList<String> str = new ArrayList<String>(3);
        str.add("url");
        str.add("duration");
        str.add("fileSize");
        return str;
    }

	public int getDuration() {
		return duration_;
	}

	public int getFileSize() {
		return fileSize_;
	}

	public String getUrl() {
		return url_;
	}

	@Override
	public void packData(PackBuffer pk) {
        // trailing fields still at their defaults are not written
        byte mask = 3;
        // Only trailing zero numbers are dropped. fileSize 0 with duration 30 gives mask 2, but
        // fileSize 5 with duration 0 gives 3 and still writes the zero duration.
        if (fileSize_ == 0) {
            mask--;
            if (duration_ == 0) {
                mask--;
            }
        }
        pk.putByte(mask);
        // The url is written unconditionally, so the count is never below 1.
        pk.putByte((byte) 3);
        pk.putString(url_);
        if (mask == 1) {
            return;
        }
        pk.putByte((byte) 2);
        pk.putInt(duration_);
        if (mask == 2) {
            return;
        }
        pk.putByte((byte) 2);
        pk.putInt(fileSize_);
	}

	public void setDuration(int duration_) {
		this.duration_ = duration_;
	}

	public void setFileSize(int fileSize_) {
		this.fileSize_ = fileSize_;
	}

	public void setUrl(String url_) {
		this.url_ = url_;
	}

	/**
	 * Mirrors packData's count. The url block is always counted, so the smallest result is 1 + 1 +
	 * stringSize(url).
	 */
	@Override
	public int size() {
        int size = 0;
        byte mask = 3;
        if (fileSize_ == 0) {
            mask--;
            if (duration_ == 0) {
                mask--;
            }
        }
        size += 1; //head
        size += 1;
        size += PackBuffer.stringSize(url_);
        if (mask == 1) {
            return size;
        }
        size += 1;
        size += PackBuffer.numberSize(duration_);
        if (mask == 2) {
            return size;
        }
        size += 1;
        size += PackBuffer.numberSize(fileSize_);
        return size;
	}

	@Override
	public void unpackData(PackBuffer pk) throws PackException {
        byte mask = pk.readByte();
        if (mask >= 1) {
            if (!PackBuffer.matchType(pk.readFieldHead().tag, (byte) 3)) {
                throw new PackException(5, "PACK_TYPEMATCH_ERROR");
            }
            url_ = pk.readString();
        } else {
            // A count of 0 is rejected with code 3 because the url field is required.
            throw new PackException(3, "PACK_LENGTH_ERROR");
        }
        if (mask >= 2) {
            if (!PackBuffer.matchType(pk.readFieldHead().tag, (byte) 2)) {
                throw new PackException(5, "PACK_TYPEMATCH_ERROR");
            }
            duration_ = (int)pk.readLong();
        } else {
            return;
        }
        if (mask >= 3) {
            if (!PackBuffer.matchType(pk.readFieldHead().tag, (byte) 2)) {
                throw new PackException(5, "PACK_TYPEMATCH_ERROR");
            }
            fileSize_ = (int)pk.readLong();
        } else {
            return;
        }
        // Skips fields past the three known here.
        for (int i = 3; i < mask; i++) {
            pk.skipField();
        }
	}

}
