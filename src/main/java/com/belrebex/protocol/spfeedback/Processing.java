/*
 * Records one handling step on a feedback item: a numeric id, five strings about the handler and
 * the step, and a map of extra string pairs. packData writes seven fields in a fixed order, each
 * behind a type tag (2 number, 3 string, 5 map), and size returns the exact byte length of that
 * output. unpackData requires all seven fields in the same order, checking each tag, and skips any
 * after them. The wire order is id, handleUserId, handleUserName, handleUserMobile, handleDesc,
 * processingType, processingMap, which differs from the field declarations, so any change must
 * follow packData, size and unpackData together.
 */
package com.belrebex.protocol.spfeedback;

import packer.PackBuffer;
import packer.Packable;

import com.drarivo.base.component.aace.packer.PackException;
import com.drarivo.contact.protocol.friendcenter.StringLists;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class Processing implements Packable {
    protected String handleDesc_;
    protected String handleUserId_;
    protected String handleUserMobile_;
    protected String handleUserName_;
    protected long id_;
    /**
     * May be null; packData and size then encode it as a single 0 byte, while a successful
     * unpackData always replaces it with a new map.
     */
    protected HashMap<String, String> processingMap_;
    protected String processingType_;

    public Processing() {
    }

    public static ArrayList<String> names() {
        ArrayList<String> fieldNames = StringLists.newNameList("id", 7, "handleUserId", "handleUserName", "handleUserMobile");
        fieldNames.add("handleDesc");
        fieldNames.add("processingType");
        fieldNames.add("processingMap");
        return fieldNames;
    }

    public String getHandleDesc() {
        return this.handleDesc_;
    }

    public String getHandleUserId() {
        return this.handleUserId_;
    }

    public String getHandleUserMobile() {
        return this.handleUserMobile_;
    }

    public String getHandleUserName() {
        return this.handleUserName_;
    }

    public long getId() {
        return this.id_;
    }

    public HashMap<String, String> getProcessingMap() {
        return this.processingMap_;
    }

    public String getProcessingType() {
        return this.processingType_;
    }

    @Override
    public void packData(PackBuffer _os_) {
        _os_.putByte((byte) 7);
        _os_.putByte((byte) 2);
        _os_.putLong(this.id_);
        _os_.putByte((byte) 3);
        _os_.putString(this.handleUserId_);
        _os_.putByte((byte) 3);
        _os_.putString(this.handleUserName_);
        _os_.putByte((byte) 3);
        _os_.putString(this.handleUserMobile_);
        _os_.putByte((byte) 3);
        _os_.putString(this.handleDesc_);
        _os_.putByte((byte) 3);
        _os_.putString(this.processingType_);
        // Tag 5 marks the map; two more string tags (3) follow, one for the key position and one
        // for the value position.
        _os_.putByte((byte) 5);
        _os_.putByte((byte) 3);
        _os_.putByte((byte) 3);
        // A null map is written as a lone 0 and the method returns early, which is safe only
        // because the map is the last field.
        if (this.processingMap_ == null) {
            _os_.putByte((byte) 0);
            return;
        }
        // A non-null map writes its entry count with putInt, then each key followed by its value;
        // the pair order is HashMap iteration order, which is unspecified.
        _os_.putInt(this.processingMap_.size());
        for (Map.Entry<String, String> entry : this.processingMap_.entrySet()) {
            _os_.putString(entry.getKey());
            _os_.putString(entry.getValue());
        }
    }

    public void setHandleDesc(String _handleDesc_) {
        this.handleDesc_ = _handleDesc_;
    }

    public void setHandleUserId(String _handleUserId_) {
        this.handleUserId_ = _handleUserId_;
    }

    public void setHandleUserMobile(String _handleUserMobile_) {
        this.handleUserMobile_ = _handleUserMobile_;
    }

    public void setHandleUserName(String _handleUserName_) {
        this.handleUserName_ = _handleUserName_;
    }

    public void setId(long _id_) {
        this.id_ = _id_;
    }

    public void setProcessingMap(HashMap<String, String> _processingMap_) {
        this.processingMap_ = _processingMap_;
    }

    public void setProcessingType(String _processingType_) {
        this.processingType_ = _processingType_;
    }

    @Override
    public int size() {
        // 10 is the count byte, seven field tags and the two key and value tag bytes: 1 + 7 + 2.
        int _size_ = 10 + PackBuffer.numberSize(this.id_);
        _size_ = _size_ + PackBuffer.stringSize(this.handleUserId_);
        _size_ = (((_size_ + PackBuffer.stringSize(this.handleUserName_)) + PackBuffer.stringSize(this.handleUserMobile_)) + PackBuffer.stringSize(this.handleDesc_)) + PackBuffer.stringSize(this.processingType_);
        if (this.processingMap_ == null) {
            // The null map costs exactly the one 0 byte packData writes for it.
            _size_++;
        } else {
            // Otherwise the count's size plus every key and value string is added, mirroring
            // packData's loop entry by entry.
            _size_ += PackBuffer.numberSize(this.processingMap_.size());
            for (Map.Entry<String, String> entry : this.processingMap_.entrySet()) {
                int _size2_ = _size_ + PackBuffer.stringSize(entry.getKey());
                _size_ = _size2_ + PackBuffer.stringSize(entry.getValue());
            }
        }
        return _size_;
    }

    @Override
    public void unpackData(PackBuffer _is_) throws PackException {
        byte _fieldNum_ = _is_.readByte();
        // A count below 7 throws a length error, and the tags must be 2, then 3 five times, then
        // 5, or a type-match error is thrown with earlier fields already assigned.
        if (_fieldNum_ >= (byte) 7) {
            if (PackBuffer.typeMatches(_is_.readFieldHeader().type, (byte) 2)) {
                this.id_ = _is_.readLong();
                if (PackBuffer.typeMatches(_is_.readFieldHeader().type, (byte) 3)) {
                    this.handleUserId_ = _is_.readString();
                    if (PackBuffer.typeMatches(_is_.readFieldHeader().type, (byte) 3)) {
                        this.handleUserName_ = _is_.readString();
                        if (PackBuffer.typeMatches(_is_.readFieldHeader().type, (byte) 3)) {
                            this.handleUserMobile_ = _is_.readString();
                            if (PackBuffer.typeMatches(_is_.readFieldHeader().type, (byte) 3)) {
                                this.handleDesc_ = _is_.readString();
                                if (PackBuffer.typeMatches(_is_.readFieldHeader().type, (byte) 3)) {
                                    this.processingType_ = _is_.readString();
                                    if (PackBuffer.typeMatches(_is_.readFieldHeader().type, (byte) 5)) {
                                        // The entry count is read as a long and cast to int;
                                        // negative values or values above 10485760 throw a length
                                        // error before any map is allocated.
                                        int _size_ = (int) _is_.readLong();
                                        if (_size_ > 10485760 || _size_ < 0) {
                                            throw new PackException(3, "PACK_LENGTH_ERROR");
                                        }
                                        // A count of 0 still yields an empty map, never null.
                                        this.processingMap_ = new HashMap<>(_size_);
                                        for (int i = 0; i < _size_; i++) {
                                            String _key_ = _is_.readString();
                                            String _value_ = _is_.readString();
                                            // A key repeated in the stream overwrites its earlier
                                            // value, so the last one wins and the map can hold
                                            // fewer entries than the count.
                                            this.processingMap_.put(_key_, _value_);
                                        }
                                        // Fields beyond the seventh are skipped so the buffer ends
                                        // positioned after this record.
                                        for (int field = 7; field < _fieldNum_; field++) {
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
                        throw new PackException(5, "PACK_TYPEMATCH_ERROR");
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
