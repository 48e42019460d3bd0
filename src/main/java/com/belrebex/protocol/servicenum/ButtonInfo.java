/*
 * Describes a button and converts it to and from a PackBuffer: name, type, a nested ButtonMsg,
 * jump and app strings, a list of SubButtonInfo children, an id and an app url. packData and size
 * run the same cascade to decide how many trailing fields to leave out. The cascade starts from
 * the last field and stops at the first one that differs from its default, so size reports the
 * bytes packData writes. unpackData reads the fields in the same order; only name and type are
 * required, and each later field is read only if the sent count reaches it. The nested ButtonMsg
 * and SubButtonInfo objects pack and unpack themselves within the same buffer.
 */
package com.belrebex.protocol.servicenum;

import packer.PackBuffer;
import packer.Packable;

import com.drarivo.base.component.aace.packer.PackException;
import com.drarivo.contact.protocol.friendcenter.StringLists;

import java.util.ArrayList;

public class ButtonInfo implements Packable {
    protected String appId_;

    protected String appKey_;

    protected String appUrl_;

    protected int id_;

    protected String jumpUrl_;

    protected ButtonMsg msg_;

    protected String name_;

    protected ArrayList<SubButtonInfo> subButtons_;

    protected int type_;

    /**
     * Names follow wire order: name, type, msg, jumpUrl, appId, appKey, subButtons, id, appUrl.
     */
    public static ArrayList<String> names() {
        ArrayList<String> _fieldNames_ = StringLists.newNameList("name", 9, "type", "msg", "jumpUrl");
        _fieldNames_.add("appId");
        _fieldNames_.add("appKey");
        _fieldNames_.add("subButtons");
        _fieldNames_.add("id");
        _fieldNames_.add("appUrl");
        return _fieldNames_;
    }

    /**
     * These values are the defaults that the trimming in packData compares against; name_, type_
     * and subButtons_ stay at null, 0 and null. Because msg_ starts as a new ButtonMsg, a button
     * only shrinks to its two mandatory fields if msg_ is explicitly set to null.
     */
    public ButtonInfo() {
        this.msg_ = new ButtonMsg();
        this.jumpUrl_ = "";
        this.appId_ = "";
        this.appKey_ = "";
        this.id_ = -1;
        this.appUrl_ = "";
    }

    public String getAppId() {
        return this.appId_;
    }

    public String getAppKey() {
        return this.appKey_;
    }

    public String getAppUrl() {
        return this.appUrl_;
    }

    public int getId() {
        return this.id_;
    }

    public String getJumpUrl() {
        return this.jumpUrl_;
    }

    public ButtonMsg getMsg() {
        return this.msg_;
    }

    public String getName() {
        return this.name_;
    }

    public ArrayList<SubButtonInfo> getSubButtons() {
        return this.subButtons_;
    }

    public int getType() {
        return this.type_;
    }

    @Override
    public void packData(PackBuffer out) {
        // A non-empty appUrl forces all nine fields; otherwise the count starts at eight and the
        // cascade below may lower it.
        byte _paramnum_ = "".equals(this.appUrl_) ? (byte) 8 : (byte) 9;
        // trailing fields are only dropped while every later field still has its default value
        if (_paramnum_ == 8 && this.id_ == -1) {
            // Example: with appUrl "", id -1, subButtons null and appKey "k", the count drops to
            // 7, then to 6, and stops because appKey is set. Name, type, msg, jumpUrl, appId and
            // appKey are then written.
            _paramnum_ = (byte) (_paramnum_ - 1);
            if (this.subButtons_ == null) {
                _paramnum_ = (byte) (_paramnum_ - 1);
                if ("".equals(this.appKey_)) {
                    _paramnum_ = (byte) (_paramnum_ - 1);
                    if ("".equals(this.appId_)) {
                        _paramnum_ = (byte) (_paramnum_ - 1);
                        if ("".equals(this.jumpUrl_)) {
                            _paramnum_ = (byte) (_paramnum_ - 1);
                            if (this.msg_ == null) {
                                _paramnum_ = (byte) (_paramnum_ - 1);
                            }
                        }
                    }
                }
            }
        }
        // The final count is written first so the reader knows how many fields follow; each nested
        // branch writes one more field only while the count is past that field's position.
        out.writeByte(_paramnum_);
        out.writeByte((byte) 3);
        out.writeString(this.name_);
        out.writeByte((byte) 2);
        out.writeInt(this.type_);
        if (_paramnum_ != 2) {
            out.writeByte((byte) 6);
            this.msg_.packData(out);
            if (_paramnum_ != 3) {
                out.writeByte((byte) 3);
                out.writeString(this.jumpUrl_);
                if (_paramnum_ != 4) {
                    out.writeByte((byte) 3);
                    out.writeString(this.appId_);
                    if (_paramnum_ != 5) {
                        out.writeByte((byte) 3);
                        out.writeString(this.appKey_);
                        if (_paramnum_ != 6) {
                            // The list is written as tag 4, then element tag 6, then the element
                            // count. A null list is sent as a single 0 count byte with no
                            // elements, and each element writes only its own packed data, with no
                            // tag.
                            out.writeByte((byte) 4);
                            out.writeByte((byte) 6);
                            if (this.subButtons_ == null) {
                                out.writeByte((byte) 0);
                            } else {
                                out.writeInt(this.subButtons_.size());
                                for (int i = 0; i < this.subButtons_.size(); i++) {
                                    this.subButtons_.get(i).packData(out);
                                }
                            }
                            if (_paramnum_ != 7) {
                                out.writeByte((byte) 2);
                                out.writeInt(this.id_);
                                if (_paramnum_ != 8) {
                                    out.writeByte((byte) 3);
                                    out.writeString(this.appUrl_);
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    public void setAppId(String _var_) {
        this.appId_ = _var_;
    }

    public void setAppKey(String _var_) {
        this.appKey_ = _var_;
    }

    public void setAppUrl(String _var_) {
        this.appUrl_ = _var_;
    }

    public void setId(int _var_) {
        this.id_ = _var_;
    }

    public void setJumpUrl(String _var_) {
        this.jumpUrl_ = _var_;
    }

    public void setMsg(ButtonMsg _var_) {
        this.msg_ = _var_;
    }

    public void setName(String _var_) {
        this.name_ = _var_;
    }

    public void setSubButtons(ArrayList<SubButtonInfo> _var_) {
        this.subButtons_ = _var_;
    }

    public void setType(int _var_) {
        this.type_ = _var_;
    }

    @Override
    public int size() {
        // Repeats the cascade from packData; the two must stay identical, or the computed length
        // will differ from the bytes actually written.
        byte _paramnum_ = "".equals(this.appUrl_) ? (byte) 8 : (byte) 9;
        if (_paramnum_ == 8 && this.id_ == -1) {
            _paramnum_ = (byte) (_paramnum_ - 1);
            if (this.subButtons_ == null) {
                _paramnum_ = (byte) (_paramnum_ - 1);
                if ("".equals(this.appKey_)) {
                    _paramnum_ = (byte) (_paramnum_ - 1);
                    if ("".equals(this.appId_)) {
                        _paramnum_ = (byte) (_paramnum_ - 1);
                        if ("".equals(this.jumpUrl_)) {
                            _paramnum_ = (byte) (_paramnum_ - 1);
                            if (this.msg_ == null) {
                                _paramnum_ = (byte) (_paramnum_ - 1);
                            }
                        }
                    }
                }
            }
        }
        // The count byte plus the tag and value of name and type, which are always present.
        int _len_ = 0 + 1 + 1 + PackBuffer.sizeOf(this.name_) + 1 + PackBuffer.sizeOf(this.type_);
        if (_paramnum_ != 2) {
            _len_ = _len_ + 1 + this.msg_.size();
            if (_paramnum_ != 3) {
                _len_ = _len_ + 1 + PackBuffer.sizeOf(this.jumpUrl_);
                if (_paramnum_ != 4) {
                    _len_ = _len_ + 1 + PackBuffer.sizeOf(this.appId_);
                    if (_paramnum_ != 5) {
                        _len_ = _len_ + 1 + PackBuffer.sizeOf(this.appKey_);
                        if (_paramnum_ != 6) {
                            // Two tag bytes for the list header. A null list costs exactly three
                            // bytes (the two tags plus the 0 count byte), matching packData.
                            // Otherwise the encoded count size and every element's own size are
                            // added.
                            int _len_2 = _len_ + 1 + 1;
                            if (this.subButtons_ == null) {
                                _len_ += 3;
                            } else {
                                _len_ = _len_2 + PackBuffer.sizeOf(this.subButtons_.size());
                                for (int i = 0; i < this.subButtons_.size(); i++) {
                                    _len_ += this.subButtons_.get(i).size();
                                }
                            }
                            if (_paramnum_ != 7) {
                                _len_ = _len_ + 1 + PackBuffer.sizeOf(this.id_);
                                if (_paramnum_ != 8) {
                                    _len_ = _len_ + 1 + PackBuffer.sizeOf(this.appUrl_);
                                }
                            }
                        }
                    }
                }
            }
        }
        return _len_;
    }

    @Override
    public void unpackData(PackBuffer in) throws PackException {
        int _paramnum_ = in.readLength();
        // Only name and type are mandatory, so a count below two is a length error.
        if (_paramnum_ < 2) {
            throw new PackException(3, "PACK_LENGTH_ERROR");
        }
        if (!PackBuffer.checkType(in.readHeader().type, (byte) 3)) {
            throw new PackException(5, "PACK_TYPEMATCH_ERROR");
        }
        this.name_ = in.readString();
        if (!PackBuffer.checkType(in.readHeader().type, (byte) 2)) {
            throw new PackException(5, "PACK_TYPEMATCH_ERROR");
        }
        // The integer is read as a long and narrowed to int.
        this.type_ = (int) in.readLong();
        // Each later field is read only when the sent count reaches its position. Fields that were
        // not sent keep their current values, which on a fresh object are the constructor
        // defaults.
        if (_paramnum_ >= 3) {
            if (!PackBuffer.checkType(in.readHeader().type, (byte) 6)) {
                throw new PackException(5, "PACK_TYPEMATCH_ERROR");
            }
            // An existing ButtonMsg is filled in place; a new one is created only if msg_ was set
            // to null.
            if (this.msg_ == null) {
                this.msg_ = new ButtonMsg();
            }
            this.msg_.unpackData(in);
            if (_paramnum_ >= 4) {
                if (!PackBuffer.checkType(in.readHeader().type, (byte) 3)) {
                    throw new PackException(5, "PACK_TYPEMATCH_ERROR");
                }
                this.jumpUrl_ = in.readString();
                if (_paramnum_ >= 5) {
                    if (!PackBuffer.checkType(in.readHeader().type, (byte) 3)) {
                        throw new PackException(5, "PACK_TYPEMATCH_ERROR");
                    }
                    this.appId_ = in.readString();
                    if (_paramnum_ >= 6) {
                        if (!PackBuffer.checkType(in.readHeader().type, (byte) 3)) {
                            throw new PackException(5, "PACK_TYPEMATCH_ERROR");
                        }
                        this.appKey_ = in.readString();
                        if (_paramnum_ >= 7) {
                            if (!PackBuffer.checkType(in.readHeader().type, (byte) 4)) {
                                throw new PackException(5, "PACK_TYPEMATCH_ERROR");
                            }
                            int _larsize_ = (int) in.readLong();
                            // Counts below zero or above 10485760 are rejected before any list is
                            // allocated.
                            if (_larsize_ > 10485760 || _larsize_ < 0) {
                                throw new PackException(3, "PACK_LENGTH_ERROR");
                            }
                            // A zero count allocates nothing, so subButtons_ keeps its previous
                            // value, which on a fresh object is null.
                            if (_larsize_ > 0) {
                                this.subButtons_ = new ArrayList<>(_larsize_);
                            }
                            for (int _lari_ = 0; _lari_ < _larsize_; _lari_++) {
                                // Elements carry no tag of their own; each SubButtonInfo reads its
                                // data directly from the buffer in sequence.
                                SubButtonInfo _larele_ = new SubButtonInfo();
                                _larele_.unpackData(in);
                                this.subButtons_.add(_larele_);
                            }
                            if (_paramnum_ >= 8) {
                                if (!PackBuffer.checkType(in.readHeader().type, (byte) 2)) {
                                    throw new PackException(5, "PACK_TYPEMATCH_ERROR");
                                }
                                this.id_ = (int) in.readLong();
                                if (_paramnum_ >= 9) {
                                    if (!PackBuffer.checkType(in.readHeader().type, (byte) 3)) {
                                        throw new PackException(5, "PACK_TYPEMATCH_ERROR");
                                    }
                                    this.appUrl_ = in.readString();
                                }
                            }
                        }
                    }
                }
            }
        }
        // Fields past the ninth are skipped, so a longer message still decodes.
        for (int _idx_ = 9; _idx_ < _paramnum_; _idx_++) {
            in.skipField();
        }
    }
}
