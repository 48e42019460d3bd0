/*
 * Holds the message attached to a button (type, content, an id, a jump-home flag and a text
 * content) and converts it to and from a PackBuffer. packData and size share a cascade that drops
 * trailing fields while they hold their constructor defaults. As a result, a ButtonMsg left
 * entirely at its defaults packs as a single 0 count byte. unpackData accepts any count from zero
 * up, reads only the fields that were sent and skips any beyond the fifth.
 */
package com.belrebex.protocol.servicenum;

import packer.PackBuffer;
import packer.Packable;

import com.drarivo.base.component.aace.packer.PackException;
import com.drarivo.contact.protocol.friendcenter.StringLists;

import java.util.ArrayList;

public class ButtonMsg implements Packable {
    protected String content_;

    protected long id_;

    protected boolean isJumpHome_;

    protected String textContent_;

    protected int type_;

    /**
     * Names follow wire order; the name given for id_ is mId.
     */
    public static ArrayList<String> names() {
        ArrayList<String> _fieldNames_ = StringLists.newNameList("type", 5, "content", "mId", "isJumpHome");
        _fieldNames_.add("textContent");
        return _fieldNames_;
    }

    /**
     * These are the defaults the trimming compares against: type 1, empty strings, id 0 and false.
     */
    public ButtonMsg() {
        this.type_ = 1;
        this.content_ = "";
        this.id_ = 0;
        this.isJumpHome_ = false;
        this.textContent_ = "";
    }


    public String getContent() {
        return this.content_;
    }

    public long getId() {
        return this.id_;
    }

    public boolean getIsJumpHome() {
        return this.isJumpHome_;
    }

    public String getTextContent() {
        return this.textContent_;
    }

    public int getType() {
        return this.type_;
    }

    @Override
    public void packData(PackBuffer out) {
        // A non-empty textContent forces all five fields; otherwise counting starts at four.
        byte _paramnum_ = "".equals(this.textContent_) ? (byte) 4 : (byte) 5;

        // trailing fields are only dropped while every later field still has its default value
        if (_paramnum_ == 4 && !this.isJumpHome_) {
            // Example: type 3 with every other field at its default lowers the count to 3, 2, then
            // 1 and stops there. Only the type is written: count byte 1, tag 2 and the integer.
            _paramnum_ = (byte) (_paramnum_ - 1);
            if (this.id_ == 0) {
                _paramnum_ = (byte) (_paramnum_ - 1);
                if ("".equals(this.content_)) {
                    _paramnum_ = (byte) (_paramnum_ - 1);
                    if (this.type_ == 1) {
                        _paramnum_ = (byte) (_paramnum_ - 1);
                    }
                }
            }
        }
        // With a count of 0, only this byte is written.
        out.writeByte(_paramnum_);
        if (_paramnum_ != 0) {
            out.writeByte((byte) 2);
            out.writeInt(this.type_);
            if (_paramnum_ != 1) {
                out.writeByte((byte) 3);
                out.writeString(this.content_);
                if (_paramnum_ != 2) {
                    out.writeByte((byte) 2);
                    out.writeLong(this.id_);
                    if (_paramnum_ != 3) {
                        // The flag is sent as tag 1 followed by one byte, 1 for true and 0 for
                        // false.
                        out.writeByte((byte) 1);
                        out.writeByte((byte) (this.isJumpHome_ ? 1 : 0));
                        if (_paramnum_ != 4) {
                            out.writeByte((byte) 3);
                            out.writeString(this.textContent_);
                        }
                    }
                }
            }
        }
    }


    public void setContent(String _var_) {
        this.content_ = _var_;
    }

    public void setId(long _var_) {
        this.id_ = _var_;
    }

    public void setIsJumpHome(boolean _var_) {
        this.isJumpHome_ = _var_;
    }

    public void setTextContent(String _var_) {
        this.textContent_ = _var_;
    }

    public void setType(int _var_) {
        this.type_ = _var_;
    }

    @Override
    public int size() {
        // Must repeat the cascade in packData exactly, so the computed length equals the bytes
        // written.
        byte _paramnum_ = "".equals(this.textContent_) ? (byte) 4 : (byte) 5;
        if (_paramnum_ == 4 && !this.isJumpHome_) {
            _paramnum_ = (byte) (_paramnum_ - 1);
            if (this.id_ == 0) {
                _paramnum_ = (byte) (_paramnum_ - 1);
                if ("".equals(this.content_)) {
                    _paramnum_ = (byte) (_paramnum_ - 1);
                    if (this.type_ == 1) {
                        _paramnum_ = (byte) (_paramnum_ - 1);
                    }
                }
            }
        }
        // The count byte alone, so a ButtonMsg at its defaults measures exactly 1.
        int _len_ = 0 + 1;
        if (_paramnum_ != 0) {
            _len_ = _len_ + 1 + PackBuffer.sizeOf(this.type_);
            if (_paramnum_ != 1) {
                _len_ = _len_ + 1 + PackBuffer.sizeOf(this.content_);
                if (_paramnum_ != 2) {
                    _len_ = _len_ + 1 + PackBuffer.sizeOf(this.id_);
                    if (_paramnum_ != 3) {
                        // The flag's tag byte plus its single value byte.
                        int _len_2 = _len_ + 1 + 1;
                        if (_paramnum_ != 4) {
                            _len_ = _len_2 + 1 + PackBuffer.sizeOf(this.textContent_);
                        } else {
                            _len_ = _len_2;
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
        // No minimum count is enforced; a count of 0 reads nothing and leaves every field
        // unchanged.
        if (_paramnum_ >= 1) {
            if (!PackBuffer.checkType(in.readHeader().type, (byte) 2)) {
                throw new PackException(5, "PACK_TYPEMATCH_ERROR");
            }
            this.type_ = (int) in.readLong();
            if (_paramnum_ >= 2) {
                if (!PackBuffer.checkType(in.readHeader().type, (byte) 3)) {
                    throw new PackException(5, "PACK_TYPEMATCH_ERROR");
                }
                this.content_ = in.readString();
                if (_paramnum_ >= 3) {
                    if (!PackBuffer.checkType(in.readHeader().type, (byte) 2)) {
                        throw new PackException(5, "PACK_TYPEMATCH_ERROR");
                    }
                    this.id_ = in.readLong();
                    if (_paramnum_ >= 4) {
                        if (!PackBuffer.checkType(in.readHeader().type, (byte) 1)) {
                            throw new PackException(5, "PACK_TYPEMATCH_ERROR");
                        }
                        this.isJumpHome_ = in.readBoolean();
                        if (_paramnum_ >= 5) {
                            if (!PackBuffer.checkType(in.readHeader().type, (byte) 3)) {
                                throw new PackException(5, "PACK_TYPEMATCH_ERROR");
                            }
                            this.textContent_ = in.readString();
                        }
                    }
                }
            }
        }
        // Fields beyond the five known ones are skipped, so a longer message still decodes.
        for (int i = 5; i < _paramnum_; i++) {
            in.skipField();
        }
    }
}
