/*
 * Holds one broadcast entry (id, creation time, title and content) and converts it to and from a
 * PackBuffer. packData writes a field count of 4, then each field as a type tag followed by its
 * value. size adds up the same bytes in advance, and unpackData reads them back in the same order,
 * checking each tag. All four fields are written every time, so nothing is trimmed from the end.
 */
package com.belrebex.protocol.servicenum;

import packer.PackBuffer;
import packer.Packable;

import com.drarivo.base.component.aace.packer.PackException;
import com.drarivo.contact.protocol.friendcenter.StringLists;

import java.util.ArrayList;

public class BroadcastListElem implements Packable {
    protected String content_;

    protected long createTime_;

    protected long id_;

    protected String title_;

    /**
     * Field names are given in the order packData writes the fields.
     */
    public static ArrayList<String> names() {
        return StringLists.newNameList("id", 4, "createTime", "title", "content");
    }

    public String getContent() {
        return this.content_;
    }

    public long getCreateTime() {
        return this.createTime_;
    }

    public long getId() {
        return this.id_;
    }

    public String getTitle() {
        return this.title_;
    }

    @Override
    public void packData(PackBuffer out) {
        // The count byte comes first; tag 2 comes before each long value and tag 3 before each
        // string.
        out.writeByte((byte) 4);
        out.writeByte((byte) 2);
        out.writeLong(this.id_);
        out.writeByte((byte) 2);
        out.writeLong(this.createTime_);
        out.writeByte((byte) 3);
        out.writeString(this.title_);
        out.writeByte((byte) 3);
        out.writeString(this.content_);
    }

    public void setContent(String _var_) {
        this.content_ = _var_;
    }

    public void setCreateTime(long _var_) {
        this.createTime_ = _var_;
    }

    public void setId(long _var_) {
        this.id_ = _var_;
    }

    public void setTitle(String _var_) {
        this.title_ = _var_;
    }

    @Override
    public int size() {
        // One count byte, one tag byte per field, plus each value's encoded size; this sum has to
        // change whenever packData does.
        int _len_ = 0 + 1 + 1 + PackBuffer.sizeOf(this.id_) + 1 + PackBuffer.sizeOf(this.createTime_) + 1 + PackBuffer.sizeOf(this.title_) + 1 + PackBuffer.sizeOf(this.content_);
        return _len_;
    }

    @Override
    public void unpackData(PackBuffer in) throws PackException {
        int _paramnum_ = in.readLength();
        // A message with fewer than four fields cannot fill every member, so it is rejected with a
        // length error.
        if (_paramnum_ < 4) {
            throw new PackException(3, "PACK_LENGTH_ERROR");
        }
        if (!PackBuffer.checkType(in.readHeader().type, (byte) 2)) {
            throw new PackException(5, "PACK_TYPEMATCH_ERROR");
        }
        this.id_ = in.readLong();
        if (!PackBuffer.checkType(in.readHeader().type, (byte) 2)) {
            throw new PackException(5, "PACK_TYPEMATCH_ERROR");
        }
        this.createTime_ = in.readLong();
        if (!PackBuffer.checkType(in.readHeader().type, (byte) 3)) {
            throw new PackException(5, "PACK_TYPEMATCH_ERROR");
        }
        this.title_ = in.readString();
        if (!PackBuffer.checkType(in.readHeader().type, (byte) 3)) {
            throw new PackException(5, "PACK_TYPEMATCH_ERROR");
        }
        this.content_ = in.readString();
        // Fields beyond the four known ones are skipped, so a message that carries more fields
        // still decodes.
        for (int _idx_ = 4; _idx_ < _paramnum_; _idx_++) {
            in.skipField();
        }
    }
}
