/*
 * Carries a video's url, firstUrl, duration and file size, and converts them to and from a
 * PackBuffer as a count byte plus tagged fields in that order. The two strings are always written.
 * duration and fileSize are trailing optional ints that packData and size drop when they are 0,
 * working back from the end. unpackData reads what the count covers, narrows each int read through
 * readLong, and skips fields past the fourth.
 */
package com.belrebex.protocol.servicenum;

import packer.PackBuffer;
import packer.Packable;

import com.drarivo.base.component.aace.packer.PackException;
import com.drarivo.contact.protocol.friendcenter.StringLists;

import java.util.ArrayList;

public class VideoInfo implements Packable {
    protected String url_;
    protected String firstUrl_;
    protected int duration_;
    protected int fileSize_;

    /**
     * 0 is the default that the count rule treats as absent for both ints.
     */
    public VideoInfo() {
        duration_ = 0;
        fileSize_ = 0;
    }

    public static ArrayList<String> names() {
        return StringLists.newNameList("url", 0x4, "firstUrl", "duration", "fileSize");
    }

    public int getDuration() {
        return this.duration_;
    }

    public int getFileSize() {
        return this.fileSize_;
    }

    public String getFirstUrl() {
        return this.firstUrl_;
    }

    public String getUrl() {
        return this.url_;
    }

    @Override
    public void packData(PackBuffer packbuffer) {
        // The count comes from the last non-zero int. For example, duration 0 with fileSize 2048
        // gives 4, so the zero duration is still written to keep fileSize in the fourth position;
        // both 0 gives 2.
        byte packdata_fieldcount;
        if (this.fileSize_ != 0) {
            packdata_fieldcount = 4;
        } else if (this.duration_ != 0) {
            packdata_fieldcount = 3;
        } else {
            packdata_fieldcount = 2;
        }

        packbuffer.putByte(packdata_fieldcount);
        packbuffer.putByte((byte) 3);
        packbuffer.putString(this.url_);
        packbuffer.putByte((byte) 3);
        packbuffer.putString(this.firstUrl_);
        if (packdata_fieldcount == 2) {
            return;
        }

        packbuffer.putByte((byte) 2);
        packbuffer.putInt(this.duration_);
        if (packdata_fieldcount == 3) {
            return;
        }

        packbuffer.putByte((byte) 2);
        packbuffer.putInt(this.fileSize_);
    }

    public void setDuration(int i) {
        this.duration_ = i;
    }

    public void setFileSize(int i) {
        this.fileSize_ = i;
    }

    public void setFirstUrl(String s) {
        this.firstUrl_ = s;
    }

    public void setUrl(String s) {
        this.url_ = s;
    }

    /**
     * Must return the exact byte count packData writes, so it repeats the same count choice and
     * adds one tag byte per field plus each value's size.
     */
    @Override
    public int size() {
        byte size_fieldcount;
        if (this.fileSize_ != 0) {
            size_fieldcount = 4;
        } else if (this.duration_ != 0) {
            size_fieldcount = 3;
        } else {
            size_fieldcount = 2;
        }

        // field count byte
        int __size = 1;
        __size += 1;
        __size += PackBuffer.stringSize(this.url_);
        __size += 1;
        __size += PackBuffer.stringSize(this.firstUrl_);
        if (size_fieldcount == 2) {
            return __size;
        }

        __size += 1;
        __size += PackBuffer.intSize(this.duration_);
        if (size_fieldcount == 3) {
            return __size;
        }

        __size += 1;
        __size += PackBuffer.intSize(this.fileSize_);
        return __size;
    }

    @Override
    public void unpackData(PackBuffer packbuffer) throws PackException {
        byte unpackdata_fieldcount = packbuffer.readByte();
        // The two url fields are required; a count below 2 throws PackException with code 3.
        if (unpackdata_fieldcount < 2) {
            throw new PackException(3, "PACK_LENGTH_ERROR");
        }
        byte fieldtype = 0;
        fieldtype = packbuffer.readFieldType().type;
        if (!PackBuffer.matchType(fieldtype, (byte) 3)) {
            throw new PackException(5, "PACK_TYPEMATCH_ERROR");
        }

        this.url_ = packbuffer.readString();
        fieldtype = packbuffer.readFieldType().type;
        if (!PackBuffer.matchType(fieldtype, (byte) 3)) {
            throw new PackException(5, "PACK_TYPEMATCH_ERROR");
        }

        this.firstUrl_ = packbuffer.readString();
        // When the count stops before duration or fileSize, those fields keep their current values
        // instead of returning to 0.
        if (unpackdata_fieldcount >= 3) {
            fieldtype = packbuffer.readFieldType().type;
            if (!PackBuffer.matchType(fieldtype, (byte) 2)) {
                throw new PackException(5, "PACK_TYPEMATCH_ERROR");
            }

            // readLong is narrowed to int here, keeping only the low 32 bits.
            this.duration_ = (int) packbuffer.readLong();
            if (unpackdata_fieldcount >= 4) {
                fieldtype = packbuffer.readFieldType().type;
                if (!PackBuffer.matchType(fieldtype, (byte) 2)) {
                    throw new PackException(5, "PACK_TYPEMATCH_ERROR");
                }

                this.fileSize_ = (int) packbuffer.readLong();
            }
        }
        // Skips any fields after the fourth; for example, a count of 6 skips two.
        int unpackdata_i = 0x4;
        while (unpackdata_i < unpackdata_fieldcount) {
            ++unpackdata_i;
            packbuffer.skipField();
        }
    }
}
