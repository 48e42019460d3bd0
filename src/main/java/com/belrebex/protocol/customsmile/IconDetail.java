/*
 * Holds one emoticon record (GIF flag, width, height, icon id, url) and converts it to and from a
 * PackBuffer as a Packable. packData writes a leading byte 5 and then each field behind a one-byte
 * tag. size() must predict that output exactly, because __packAddEmotIcon allocates its array from
 * it. unpackData checks the same tags in the same order before reading each field.
 */
package com.belrebex.protocol.customsmile;

import packer.PackBuffer;
import packer.Packable;

import com.drarivo.base.component.aace.packer.PackException;
import com.drarivo.contact.protocol.friendcenter.StringLists;

import java.util.ArrayList;

public class IconDetail implements Packable {

    public static ArrayList<String> names() {
        // Field names listed in wire order, with url appended last after the factory call.
        ArrayList<String> fieldNames = StringLists.newNameList("isGif", 5, "width", "high", "iconId");
        fieldNames.add("url");
        return fieldNames;
    }

    public int getHigh() {
        return this.high_;
    }

    public long getIconId() {
        return this.iconId_;
    }

    public boolean getIsGif() {
        return this.isGif_;
    }

    public String getUrl() {
        return this.url_;
    }

    public int getWidth() {
        return this.width_;
    }

    @Override
    public void packData(PackBuffer obuf) {
        obuf.writeByte((byte) 5);
        obuf.writeByte((byte) 1);
        int num = this.isGif_ ? 1 : 0;
        obuf.writeByte((byte) num);
        obuf.writeByte((byte) 2);
        obuf.writeInt(this.width_);
        obuf.writeByte((byte) 2);
        obuf.writeInt(this.high_);
        obuf.writeByte((byte) 2);
        obuf.writeLong(this.iconId_);
        obuf.writeByte((byte) 3);
        obuf.writeString(this.url_);
    }

    public void setHigh(int high_) {
        this.high_ = high_;
    }

    public void setIconId(long iconId_) {
        this.iconId_ = iconId_;
    }

    public void setIsGif(boolean isGif_) {
        this.isGif_ = isGif_;
    }

    public void setUrl(String url_) {
        this.url_ = url_;
    }

    public void setWidth(int width_) {
        this.width_ = width_;
    }

    @Override
    public int size() {
        // 7 counts the single bytes packData writes directly: the leading 5, tag 1, the flag byte
        // and four more tags. The rest is the encoded width, height, id and url.
        int _size = 7;
        _size = PackBuffer.sizeOfInt(this.width_) + _size;
        _size = PackBuffer.sizeOfInt(this.high_) + _size;
        _size = PackBuffer.sizeOfLong(this.iconId_) + _size;
        _size = PackBuffer.sizeOfString(this.url_) + _size;
        return _size;
    }

    @Override
    public void unpackData(PackBuffer ibuf) throws PackException {
        int fields = 5;
        int fieldsCount = ibuf.remaining();
        if (fieldsCount < 5) {
            throw new PackException(3, "PACK_LENGTH_ERROR");
        }
        if (!PackBuffer.isType(ibuf.readHeader().type, (byte) 1)) {
            throw new PackException(5, "PACK_TYPEMATCH_ERROR");
        }
        this.isGif_ = ibuf.readBoolean();
        if (!PackBuffer.isType(ibuf.readHeader().type, (byte) 2)) {
            throw new PackException(5, "PACK_TYPEMATCH_ERROR");
        }
        // Width and height are read through readLong and narrowed to int by the cast.
        this.width_ = (int) ibuf.readLong();
        if (!PackBuffer.isType(ibuf.readHeader().type, (byte) 2)) {
            throw new PackException(5, "PACK_TYPEMATCH_ERROR");
        }
        this.high_ = (int) ibuf.readLong();
        if (!PackBuffer.isType(ibuf.readHeader().type, (byte) 2)) {
            throw new PackException(5, "PACK_TYPEMATCH_ERROR");
        }
        this.iconId_ = ibuf.readLong();
        if (!PackBuffer.isType(ibuf.readHeader().type, (byte) 3)) {
            throw new PackException(5, "PACK_TYPEMATCH_ERROR");
        }
        this.url_ = ibuf.readString();
        // skip any fields beyond the known ones
        for (; fields < fieldsCount; fields++) {
            ibuf.skip();
        }
    }

    /**
     * These fields keep Java defaults (false, 0, null) until set or unpacked.
     */
    protected boolean isGif_;
    protected int width_;
    protected int high_;
    protected long iconId_;
    protected String url_;
}
