/*
 * Holds a collected essay entry and converts it to and from a PackBuffer: service id, record id,
 * index, title, author and a nested CoverInfo. The first four fields are written every time.
 * packData and size agree on dropping the covers when they are null and, only in that case, the
 * author when it is empty. unpackData requires the four fixed fields, reads author and covers when
 * the sent count reaches them, and skips anything past the sixth field.
 */
package com.belrebex.protocol.servicenum;

import packer.PackBuffer;
import packer.Packable;

import com.drarivo.base.component.aace.packer.PackException;
import com.drarivo.contact.protocol.friendcenter.StringLists;

import java.util.ArrayList;

public class CollectEssay implements Packable {
    protected String author_;

    protected CoverInfo covers_;

    protected int index_;

    protected long recordId_;

    protected long srvId_;

    protected String title_;

    /**
     * Names follow the order in which packData writes the fields.
     */
    public static ArrayList<String> names() {
        ArrayList<String> _fieldNames_ = StringLists.newNameList("srvId", 6, "recordId", "index", "title");
        _fieldNames_.add("author");
        _fieldNames_.add("covers");
        return _fieldNames_;
    }

    /**
     * Only author and covers get defaults here; the ids and the index start at 0 and the title at
     * null.
     */
    public CollectEssay() {
        this.author_ = "";
        this.covers_ = new CoverInfo();
    }

    public String getAuthor() {
        return this.author_;
    }

    public CoverInfo getCovers() {
        return this.covers_;
    }

    public int getIndex() {
        return this.index_;
    }

    public long getRecordId() {
        return this.recordId_;
    }

    public long getSrvId() {
        return this.srvId_;
    }

    public String getTitle() {
        return this.title_;
    }

    @Override
    public void packData(PackBuffer out) {
        // Example: null covers with author "x" gives a count of 5 and writes the author. Non-null
        // covers with an empty author gives 6, so the empty author is still written and the covers
        // keep their position.
        byte _paramnum_ = this.covers_ == null ? (byte) 5 : (byte) 6;
        // the author is only dropped when the covers are dropped too
        if (_paramnum_ == 5 && "".equals(this.author_)) {
            _paramnum_ = (byte) (_paramnum_ - 1);
        }
        out.writeByte(_paramnum_);
        // Tag 2 comes before the two longs and the int index, and tag 3 before the title string.
        out.writeByte((byte) 2);
        out.writeLong(this.srvId_);
        out.writeByte((byte) 2);
        out.writeLong(this.recordId_);
        out.writeByte((byte) 2);
        out.writeInt(this.index_);
        out.writeByte((byte) 3);
        out.writeString(this.title_);
        if (_paramnum_ != 4) {
            out.writeByte((byte) 3);
            out.writeString(this.author_);
            if (_paramnum_ != 5) {
                out.writeByte((byte) 6);
                this.covers_.packData(out);
            }
        }
    }

    public void setAuthor(String _var_) {
        this.author_ = _var_;
    }

    public void setCovers(CoverInfo _var_) {
        this.covers_ = _var_;
    }

    public void setIndex(int _var_) {
        this.index_ = _var_;
    }

    public void setRecordId(long _var_) {
        this.recordId_ = _var_;
    }

    public void setSrvId(long _var_) {
        this.srvId_ = _var_;
    }

    public void setTitle(String _var_) {
        this.title_ = _var_;
    }

    @Override
    public int size() {
        // Applies the same count rule as packData, so the computed length matches the bytes
        // written.
        byte _paramnum_ = this.covers_ == null ? (byte) 5 : (byte) 6;
        if (_paramnum_ == 5 && "".equals(this.author_)) {
            _paramnum_ = (byte) (_paramnum_ - 1);
        }
        // The count byte, then a tag byte plus the encoded value for each of the four fixed
        // fields.
        int _len_ = (0 + 1 + 1 + PackBuffer.sizeOf(this.srvId_) + 1 + PackBuffer.sizeOf(this.recordId_) + 1 + PackBuffer.sizeOf(this.index_) + 1 + PackBuffer.sizeOf(this.title_));
        if (_paramnum_ != 4) {
            _len_ = _len_ + 1 + PackBuffer.sizeOf(this.author_);
            if (_paramnum_ != 5) {
                _len_ = _len_ + 1 + this.covers_.size();
            }
        }
        return _len_;
    }

    @Override
    public void unpackData(PackBuffer in) throws PackException {
        int _paramnum_ = in.readLength();
        // A message with fewer than four fields cannot supply the fixed members, so it raises a
        // length error.
        if (_paramnum_ < 4) {
            throw new PackException(3, "PACK_LENGTH_ERROR");
        }
        if (!PackBuffer.checkType(in.readHeader().type, (byte) 2)) {
            throw new PackException(5, "PACK_TYPEMATCH_ERROR");
        }
        this.srvId_ = in.readLong();
        if (!PackBuffer.checkType(in.readHeader().type, (byte) 2)) {
            throw new PackException(5, "PACK_TYPEMATCH_ERROR");
        }
        this.recordId_ = in.readLong();
        if (!PackBuffer.checkType(in.readHeader().type, (byte) 2)) {
            throw new PackException(5, "PACK_TYPEMATCH_ERROR");
        }
        // The index arrives as a long and is narrowed to int.
        this.index_ = (int) in.readLong();
        if (!PackBuffer.checkType(in.readHeader().type, (byte) 3)) {
            throw new PackException(5, "PACK_TYPEMATCH_ERROR");
        }
        this.title_ = in.readString();
        if (_paramnum_ >= 5) {
            if (!PackBuffer.checkType(in.readHeader().type, (byte) 3)) {
                throw new PackException(5, "PACK_TYPEMATCH_ERROR");
            }
            this.author_ = in.readString();
            if (_paramnum_ >= 6) {
                if (!PackBuffer.checkType(in.readHeader().type, (byte) 6)) {
                    throw new PackException(5, "PACK_TYPEMATCH_ERROR");
                }
                // An existing CoverInfo is filled in place; one is created only if covers_ had
                // been set to null.
                if (this.covers_ == null) {
                    this.covers_ = new CoverInfo();
                }
                this.covers_.unpackData(in);
            }
        }
        // Fields past the sixth are skipped, so a longer message still decodes.
        for (int _idx_ = 6; _idx_ < _paramnum_; _idx_++) {
            in.skipField();
        }
    }
}
