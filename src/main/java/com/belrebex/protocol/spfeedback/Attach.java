/*
 * Describes one attachment by url, name and type, all strings, packed as a three-field record with
 * tag 3 before each value. names lists the fields in the same order they are written and read:
 * url, name, type. unpackData requires at least three fields and skips any later ones.
 */
package com.belrebex.protocol.spfeedback;

import packer.PackBuffer;
import packer.Packable;

import com.drarivo.base.component.aace.packer.PackException;

import java.util.ArrayList;

public class Attach implements Packable {
    protected String name_;
    protected String type_;
    protected String url_;

    public Attach() {
    }

    public static ArrayList<String> names() {
        ArrayList<String> fieldNames = new ArrayList(3);
        fieldNames.add("url");
        fieldNames.add("name");
        fieldNames.add("type");
        return fieldNames;
    }

    public String getName() {
        return this.name_;
    }

    public String getType() {
        return this.type_;
    }

    public String getUrl() {
        return this.url_;
    }

    @Override
    public void packData(PackBuffer _os_) {
        // The first byte is the field count; each following putByte(3) is the string tag for the
        // value after it.
        _os_.putByte((byte) 3);
        _os_.putByte((byte) 3);
        _os_.putString(this.url_);
        _os_.putByte((byte) 3);
        _os_.putString(this.name_);
        _os_.putByte((byte) 3);
        _os_.putString(this.type_);
    }

    public void setName(String _name_) {
        this.name_ = _name_;
    }

    public void setType(String _type_) {
        this.type_ = _type_;
    }

    public void setUrl(String _url_) {
        this.url_ = _url_;
    }

    @Override
    public int size() {
        // 4 is the count byte plus three tag bytes; the rest is the encoded length of each string.
        return ((PackBuffer.stringSize(this.url_) + 4) + PackBuffer.stringSize(this.name_)) + PackBuffer.stringSize(this.type_);
    }

    @Override
    public void unpackData(PackBuffer _is_) throws PackException {
        byte _fieldNum_ = _is_.readByte();
        // A count below 3 throws a length error; any tag other than 3 throws a type-match error,
        // leaving fields read so far already assigned.
        if (_fieldNum_ >= 3) {
            if (PackBuffer.typeMatches(_is_.readFieldHeader().type, (byte) 3)) {
                this.url_ = _is_.readString();
                if (PackBuffer.typeMatches(_is_.readFieldHeader().type, (byte) 3)) {
                    this.name_ = _is_.readString();
                    if (PackBuffer.typeMatches(_is_.readFieldHeader().type, (byte) 3)) {
                        this.type_ = _is_.readString();
                        // Fields past the third are skipped so the buffer ends positioned after
                        // this record.
                        for (int i = 3; i < _fieldNum_; i++) {
                            _is_.skipField();
                        }
                        return;
                    }
                    throw new PackException(5, "PACK_TYPEMATCH_ERROR");
                }
                throw new PackException(5, "PACK_TYPEMATCH_ERROR");
            }
            throw new PackException(5, "PACK_TYPEMATCH_ERROR");
        }
        throw new PackException(3, "PACK_LENGTH_ERROR");
    }
}
