/*
 * Pairs a report type's string id with its name and packs them as a two-field record: count byte
 * 2, then tag 3 before each string. unpackData reads id then name, rejects fewer than two fields
 * or a non-string tag, and skips any extra fields.
 */
package com.belrebex.protocol.spfeedback;

import packer.PackBuffer;
import packer.Packable;

import com.drarivo.base.component.aace.packer.PackException;
import com.drarivo.contact.protocol.friendcenter.StringLists;

import java.util.ArrayList;

public class ReportTypeVO implements Packable {
    protected String id_;
    protected String name_;

    public ReportTypeVO() {
    }

    public static ArrayList<String> names() {
        return StringLists.newPairList(2, "id", "name");
    }

    public String getId() {
        return this.id_;
    }

    public String getName() {
        return this.name_;
    }

    @Override
    public void packData(PackBuffer _os_) {
        _os_.putByte((byte) 2);
        _os_.putByte((byte) 3);
        _os_.putString(this.id_);
        _os_.putByte((byte) 3);
        _os_.putString(this.name_);
    }

    public void setId(String _id_) {
        this.id_ = _id_;
    }

    public void setName(String _name_) {
        this.name_ = _name_;
    }

    @Override
    public int size() {
        // 3 is the count byte plus one tag byte per string field.
        return PackBuffer.stringSize(this.name_) + (PackBuffer.stringSize(this.id_) + 3);
    }

    @Override
    public void unpackData(PackBuffer _is_) throws PackException {
        byte _fieldNum_ = _is_.readByte();
        // Fields are assigned as they are read, so a type-match error on the name leaves the new
        // id already stored; a count below 2 throws a length error.
        if (_fieldNum_ >= (byte) 2) {
            if (PackBuffer.typeMatches(_is_.readFieldHeader().type, (byte) 3)) {
                this.id_ = _is_.readString();
                if (PackBuffer.typeMatches(_is_.readFieldHeader().type, (byte) 3)) {
                    this.name_ = _is_.readString();
                    // Fields past the second are skipped so the buffer ends positioned after this
                    // record.
                    for (int i = 2; i < _fieldNum_; i++) {
                        _is_.skipField();
                    }
                    return;
                }
                throw new PackException(5, "PACK_TYPEMATCH_ERROR");
            }
            throw new PackException(5, "PACK_TYPEMATCH_ERROR");
        }
        throw new PackException(3, "PACK_LENGTH_ERROR");
    }
}
