/*
 * Carries one video material record (title, nested video, introduction, type, id, update time) and
 * converts it to and from the tagged binary layout used by PackBuffer. packData writes a field
 * count byte, then each field as a one-byte type tag followed by its value: 3 before strings, 6
 * before the nested video, 2 before numbers. size predicts the byte length of exactly that output,
 * so the two must change together. unpackData reads the same layout back, checking every tag, and
 * skips any fields past the six it knows.
 */
package com.belrebex.protocol.servicenum;

import packer.PackBuffer;
import packer.Packable;

import com.drarivo.base.component.aace.packer.PackException;
import com.drarivo.contact.protocol.friendcenter.StringLists;

import java.util.ArrayList;

public class VideoMaterialInfo implements Packable {
    protected long id_;
    protected String title_;
    protected VideoInfo video_;
    protected String introduction_;
    protected int type_;
    protected long updateTime_;

    public VideoMaterialInfo() {
        // video_ starts non-null so packData and size can call into it directly, and unpackData
        // can fill it in place.
        this.video_ = new VideoInfo();
        this.type_ = 0;
        this.id_ = 0;
        this.updateTime_ = 0;
    }

    public static ArrayList<String> names() {
        ArrayList<String> fieldNames = StringLists.newNameList("title", 6, "video", "introduction", "type");
        fieldNames.add("id");
        fieldNames.add("updateTime");
        return fieldNames;
    }

    public long getId() {
        return this.id_;
    }

    public String getIntroduction() {
        return this.introduction_;
    }

    public String getTitle() {
        return this.title_;
    }

    public int getType() {
        return this.type_;
    }

    public long getUpdateTime() {
        return this.updateTime_;
    }

    public VideoInfo getVideo() {
        return this.video_;
    }

    @Override
    public void packData(PackBuffer _os_) {
        // Trailing optional fields that still hold their defaults are left out
        byte _fieldNum_ = 5;
        // The count is set by the last non-zero optional number: 6 if updateTime_ is set, else 5
        // if id_ is set, else 4 if type_ is set, else 3. For example type_=2, id_=0, updateTime_=0
        // gives 4, so only type follows the three required fields; once a later number is
        // non-zero, earlier zero ones are still written.
        if (this.updateTime_ == 0) {
            _fieldNum_ = (byte) 5;
            if (this.id_ == 0) {
                _fieldNum_ = (byte) 4;
                if (this.type_ == 0) {
                    _fieldNum_ = (byte) 3;
                }
            }
        } else {
            _fieldNum_ = 6;
        }
        _os_.putByte(_fieldNum_);
        _os_.putByte((byte) 3);
        _os_.putString(this.title_);
        _os_.putByte((byte) 6);
        this.video_.packData(_os_);
        _os_.putByte((byte) 3);
        _os_.putString(this.introduction_);
        // Each nesting level writes one more number in the fixed order type, id, updateTime, so a
        // reader maps them back by position alone.
        if (_fieldNum_ != (byte) 3) {
            _os_.putByte((byte) 2);
            // type_ goes through putInt while id_ and updateTime_ go through putLong.
            _os_.putInt(this.type_);
            if (_fieldNum_ != (byte) 4) {
                _os_.putByte((byte) 2);
                _os_.putLong(this.id_);
                if (_fieldNum_ != (byte) 5) {
                    _os_.putByte((byte) 2);
                    _os_.putLong(this.updateTime_);
                }
            }
        }
    }

    public void setId(long _id_) {
        this.id_ = _id_;
    }

    public void setIntroduction(String _introduction_) {
        this.introduction_ = _introduction_;
    }

    public void setTitle(String _title_) {
        this.title_ = _title_;
    }

    public void setType(int _type_) {
        this.type_ = _type_;
    }

    public void setUpdateTime(long _updateTime_) {
        this.updateTime_ = _updateTime_;
    }

    public void setVideo(VideoInfo _video_) {
        this.video_ = _video_;
    }

    @Override
    public int size() {
        // Repeats packData's count rule; if the two ever differ, size no longer matches the bytes
        // written.
        byte _fieldNum_ = 5;
        if (this.updateTime_ == 0) {
            _fieldNum_ = (byte) 5;
            if (this.id_ == 0) {
                _fieldNum_ = (byte) 4;
                if (this.type_ == 0) {
                    _fieldNum_ = (byte) 3;
                }
            }
        } else {
            _fieldNum_ = 6;
        }
        // The 4 is the count byte plus the tag bytes of title, video and introduction.
        int _size_ = PackBuffer.stringSize(this.title_) + 4;
        int _size_2 = (_size_ + this.video_.size()) + PackBuffer.stringSize(this.introduction_);
        if (_fieldNum_ != (byte) 3) {
            // Each optional number adds its tag byte (the +1) plus its encoded size.
            _size_2 = (_size_2 + 1) + PackBuffer.numberSize(this.type_);
            if (_fieldNum_ != (byte) 4) {
                _size_2 = (_size_2 + 1) + PackBuffer.numberSize(this.id_);
                if (_fieldNum_ != (byte) 5) {
                    _size_2 = (_size_2 + 1) + PackBuffer.numberSize(this.updateTime_);
                }
            }
        }
        return _size_2;
    }

    @Override
    public void unpackData(PackBuffer _is_) throws PackException {
        int enumValue;
        byte _fieldNum_ = _is_.readByte();
        // A count below 3 throws a length error; tags must be 3, 6, 3, then 2 for each number
        // present, or a type-match error is thrown after earlier fields are already assigned.
        if (_fieldNum_ >= 3) {
            if (PackBuffer.typeMatches(_is_.readFieldHeader().type, (byte) 3)) {
                this.title_ = _is_.readString();
                if (PackBuffer.typeMatches(_is_.readFieldHeader().type, (byte) 6)) {
                    // A null video_, possible after setVideo(null), is replaced so the nested
                    // unpack has an object to fill.
                    if (this.video_ == null) {
                        this.video_ = new VideoInfo();
                    }
                    this.video_.unpackData(_is_);
                    if (PackBuffer.typeMatches(_is_.readFieldHeader().type, (byte) 3)) {
                        this.introduction_ = _is_.readString();
                        // Optional numbers outside the count are not touched, so they keep
                        // whatever the object held before, 0 on a fresh instance.
                        if (_fieldNum_ >= 4) {
                            if (PackBuffer.typeMatches(_is_.readFieldHeader().type, (byte) 2)) {
                                // Numbers are read as long; the cast keeps only the low 32 bits
                                // for type_.
                                this.type_ = (int) _is_.readLong();
                                if (_fieldNum_ >= 5) {
                                    if (PackBuffer.typeMatches(_is_.readFieldHeader().type, (byte) 2)) {
                                        this.id_ = _is_.readLong();
                                        if (_fieldNum_ >= 6) {
                                            if (PackBuffer.typeMatches(_is_.readFieldHeader().type, (byte) 2)) {
                                                this.updateTime_ = _is_.readLong();
                                            } else {
                                                throw new PackException(5, "PACK_TYPEMATCH_ERROR");
                                            }
                                        }
                                    } else {
                                        throw new PackException(5, "PACK_TYPEMATCH_ERROR");
                                    }
                                }
                            } else {
                                throw new PackException(5, "PACK_TYPEMATCH_ERROR");
                            }
                        }
                        // Skips any fields past the sixth; for counts of 6 or less the loop does
                        // not run.
                        for (enumValue = 6; enumValue < _fieldNum_; enumValue++) {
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
