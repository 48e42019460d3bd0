/*
 * Serializes a record of eleven fields (a title, several strings and ints, and a nested CoverInfo)
 * to and from a PackBuffer as one count byte followed by tag-prefixed values in a fixed order.
 * packData and size each derive the same field count by trimming trailing fields that still hold
 * their default values, so the two must stay in step: size predicts the bytes packData writes.
 * unpackData reads the count back, checks each field's tag, fills fields in the same order and
 * skips any fields past the eleventh. Unpacking overwrites only the fields present in the input.
 */
package com.belrebex.protocol.servicenum;

import packer.PackBuffer;
import packer.Packable;

import com.drarivo.base.component.aace.packer.PackException;
import com.drarivo.contact.protocol.friendcenter.StringLists;

import java.util.ArrayList;

public class EssayBasic implements Packable {
    /**
     * Has no default, so it is null until set or unpacked. It is written first whatever the count
     * and is never trimmed.
     */
    protected String title_;
    /**
     * The defaults from here to editorType_ are exactly the values packData and size treat as
     * omittable. Changing one here without changing the checks in both methods changes which
     * fields get trimmed.
     */
    protected int type_ = 1;
    protected String author_ = "";
    protected String content_ = "";
    /**
     * Starts as a new CoverInfo rather than null, so for a freshly built object the trimming stops
     * at covers_ and five fields are packed: title_, type_, author_, content_ and covers_.
     */
    protected CoverInfo covers_ = new CoverInfo();
    protected String introduction_ = "";
    protected int msgType_ = 0;
    /**
     * The unset value is -1, not 0, and the trimming checks compare against -1.
     */
    protected int id_ = -1;
    protected String srvName_ = "";
    protected String openUrl_ = "";
    protected int editorType_ = 1;

    public String getAuthor() {
        return this.author_;
    }

    public String getContent() {
        return this.content_;
    }

    public CoverInfo getCovers() {
        return this.covers_;
    }

    public int getEditorType() {
        return this.editorType_;
    }

    public int getId() {
        return this.id_;
    }

    public String getIntroduction() {
        return this.introduction_;
    }

    public int getMsgType() {
        return this.msgType_;
    }

    public String getOpenUrl() {
        return this.openUrl_;
    }

    public String getSrvName() {
        return this.srvName_;
    }

    public String getTitle() {
        return this.title_;
    }

    public int getType() {
        return this.type_;
    }

    /**
     * Builds the list of field names. The three names appended at the end follow the same order as
     * the last three fields packed.
     */
    public static ArrayList<String> names() {
        ArrayList<String> names = StringLists.newNameList("title", 11, "type", "author", "content");
        androidx.sqlite.db.StringListHelper.addFour(names, "covers", "introduction", "msgType", "id");
        names.add("srvName");
        names.add("openUrl");
        names.add("editorType");
        return names;
    }

    @Override
    public void packData(PackBuffer packBuffer) {
        // Trailing fields still at their defaults are left out of the field count
        byte _fnum = 10;
        // Any editorType_ other than 1 forces every field out, giving 11. With 1 the count starts
        // at 10, which drops editorType_ itself, and each trailing default then peels off one more
        // field, stopping at the first non-default. Example: openUrl_ and srvName_ empty, id_ -1,
        // msgType_ 0 and introduction_ "x" step the count 10, 9, 8, 7, 6, so six fields are
        // packed.
        if (this.editorType_ == 1) {
            if ("".equals(this.openUrl_)) {
                _fnum = (byte) (_fnum - 1);
                if ("".equals(this.srvName_)) {
                    _fnum = (byte) (_fnum - 1);
                    if (this.id_ == -1) {
                        _fnum = (byte) (_fnum - 1);
                        if (this.msgType_ == 0) {
                            _fnum = (byte) (_fnum - 1);
                            if ("".equals(this.introduction_)) {
                                _fnum = (byte) (_fnum - 1);
                                // The test is for null, not for an empty CoverInfo, so the default
                                // cover object is never treated as omittable.
                                if (this.covers_ == null) {
                                    _fnum = (byte) (_fnum - 1);
                                    if ("".equals(this.content_)) {
                                        _fnum = (byte) (_fnum - 1);
                                        if ("".equals(this.author_)) {
                                            _fnum = (byte) (_fnum - 1);
                                            // The count bottoms out at 1 here, since title_ has no
                                            // check and always stays in.
                                            if (this.type_ == 1) {
                                                _fnum = (byte) (_fnum - 1);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        } else {
            _fnum = 11;
        }
        // Layout: the count byte, then for each field a tag byte followed by its value. The tag is
        // 3 before strings, 2 before ints and 6 before the nested CoverInfo, and unpackData
        // expects the same tags in the same order.
        packBuffer.putByte(_fnum);
        packBuffer.putByte((byte) 3);
        packBuffer.putString(this.title_);
        // Each nested check stops after the _fnum-th field, so exactly _fnum tagged fields follow
        // the count byte, in declaration order.
        if (_fnum != (byte) 1) {
            packBuffer.putByte((byte) 2);
            packBuffer.putInt(this.type_);
            if (_fnum != (byte) 2) {
                packBuffer.putByte((byte) 3);
                packBuffer.putString(this.author_);
                if (_fnum != (byte) 3) {
                    packBuffer.putByte((byte) 3);
                    packBuffer.putString(this.content_);
                    if (_fnum != (byte) 4) {
                        packBuffer.putByte((byte) 6);
                        // CoverInfo writes its own encoding inline, with no length prefix added by
                        // this class.
                        this.covers_.packData(packBuffer);
                        if (_fnum != (byte) 5) {
                            packBuffer.putByte((byte) 3);
                            packBuffer.putString(this.introduction_);
                            if (_fnum != (byte) 6) {
                                packBuffer.putByte((byte) 2);
                                packBuffer.putInt(this.msgType_);
                                if (_fnum != (byte) 7) {
                                    packBuffer.putByte((byte) 2);
                                    packBuffer.putInt(this.id_);
                                    if (_fnum != (byte) 8) {
                                        packBuffer.putByte((byte) 3);
                                        packBuffer.putString(this.srvName_);
                                        if (_fnum != (byte) 9) {
                                            packBuffer.putByte((byte) 3);
                                            packBuffer.putString(this.openUrl_);
                                            if (_fnum != (byte) 10) {
                                                packBuffer.putByte((byte) 2);
                                                packBuffer.putInt(this.editorType_);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    public void setAuthor(String author) {
        this.author_ = author;
    }

    public void setContent(String content) {
        this.content_ = content;
    }

    public void setCovers(CoverInfo covers) {
        this.covers_ = covers;
    }

    public void setEditorType(int editorType) {
        this.editorType_ = editorType;
    }

    public void setId(int id) {
        this.id_ = id;
    }

    public void setIntroduction(String introduction) {
        this.introduction_ = introduction;
    }

    public void setMsgType(int msgType) {
        this.msgType_ = msgType;
    }

    public void setOpenUrl(String openUrl) {
        this.openUrl_ = openUrl;
    }

    public void setSrvName(String srvName) {
        this.srvName_ = srvName;
    }

    public void setTitle(String title) {
        this.title_ = title;
    }

    public void setType(int type) {
        this.type_ = type;
    }

    /**
     * Repeats packData's count logic line for line. If the two ever disagree, the reported size no
     * longer matches the bytes actually written.
     */
    @Override
    public int size() {
        int _size;
        byte _fnum = 10;
        if (this.editorType_ == 1) {
            if ("".equals(this.openUrl_)) {
                _fnum = (byte) (_fnum - 1);
                if ("".equals(this.srvName_)) {
                    _fnum = (byte) (_fnum - 1);
                    if (this.id_ == -1) {
                        _fnum = (byte) (_fnum - 1);
                        if (this.msgType_ == 0) {
                            _fnum = (byte) (_fnum - 1);
                            if ("".equals(this.introduction_)) {
                                _fnum = (byte) (_fnum - 1);
                                if (this.covers_ == null) {
                                    _fnum = (byte) (_fnum - 1);
                                    if ("".equals(this.content_)) {
                                        _fnum = (byte) (_fnum - 1);
                                        if ("".equals(this.author_)) {
                                            _fnum = (byte) (_fnum - 1);
                                            if (this.type_ == 1) {
                                                _fnum = (byte) (_fnum - 1);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        } else {
            _fnum = 11;
        }
        // The 2 covers the count byte plus title_'s tag byte. Each later field adds 1 tag byte
        // plus its value size. For a fresh object the count is 5, so the sum returns right after
        // the covers_ term.
        _size = 2 + PackBuffer.sizeOfString(this.title_);
        if (_fnum == (byte) 1) {
            return _size;
        }
        _size += 1 + PackBuffer.sizeOfInt(this.type_);
        if (_fnum == (byte) 2) {
            return _size;
        }
        _size += 1 + PackBuffer.sizeOfString(this.author_);
        if (_fnum == (byte) 3) {
            return _size;
        }
        _size += 1 + PackBuffer.sizeOfString(this.content_);
        if (_fnum == (byte) 4) {
            return _size;
        }
        // The nested size is delegated to CoverInfo, matching the inline packData call above.
        _size += 1 + this.covers_.size();
        if (_fnum == (byte) 5) {
            return _size;
        }
        _size += 1 + PackBuffer.sizeOfString(this.introduction_);
        if (_fnum == (byte) 6) {
            return _size;
        }
        _size += 1 + PackBuffer.sizeOfInt(this.msgType_);
        if (_fnum == (byte) 7) {
            return _size;
        }
        _size += 1 + PackBuffer.sizeOfInt(this.id_);
        if (_fnum == (byte) 8) {
            return _size;
        }
        _size += 1 + PackBuffer.sizeOfString(this.srvName_);
        if (_fnum == (byte) 9) {
            return _size;
        }
        _size += 1 + PackBuffer.sizeOfString(this.openUrl_);
        if (_fnum == (byte) 10) {
            return _size;
        }
        return _size + (1 + PackBuffer.sizeOfInt(this.editorType_));
    }

    @Override
    public void unpackData(PackBuffer packBuffer) throws PackException {
        // A count below 1 is rejected because title_ must always be present. The count is a signed
        // byte, so a value above 127 on the wire reads as negative and fails here too.
        byte _fnum = packBuffer.readByte();
        if (_fnum < (byte) 1) {
            throw new PackException(3, "PACK_LENGTH_ERROR");
        }
        // Before each value is read, its tag is checked against the kind this class expects. A
        // mismatch throws with code 5, and fields read before that point stay overwritten.
        if (!PackBuffer.matchType(packBuffer.readFieldType().baseType, (byte) 3)) {
            throw new PackException(5, "PACK_TYPEMATCH_ERROR");
        }
        this.title_ = packBuffer.readString();
        // Fields past the received count are not touched. They keep whatever the object held
        // before, which is not necessarily the declared defaults.
        if (_fnum >= (byte) 2) {
            if (!PackBuffer.matchType(packBuffer.readFieldType().baseType, (byte) 2)) {
                throw new PackException(5, "PACK_TYPEMATCH_ERROR");
            }
            // Ints are read as long and narrowed with a cast, so a value outside int range keeps
            // only its low 32 bits.
            this.type_ = (int) packBuffer.readLong();
            if (_fnum >= (byte) 3) {
                if (!PackBuffer.matchType(packBuffer.readFieldType().baseType, (byte) 3)) {
                    throw new PackException(5, "PACK_TYPEMATCH_ERROR");
                }
                this.author_ = packBuffer.readString();
                if (_fnum >= (byte) 4) {
                    if (!PackBuffer.matchType(packBuffer.readFieldType().baseType, (byte) 3)) {
                        throw new PackException(5, "PACK_TYPEMATCH_ERROR");
                    }
                    this.content_ = packBuffer.readString();
                    if (_fnum >= (byte) 5) {
                        if (!PackBuffer.matchType(packBuffer.readFieldType().baseType, (byte) 6)) {
                            throw new PackException(5, "PACK_TYPEMATCH_ERROR");
                        }
                        // Recreates covers_ if it was set to null, so the nested unpack always has
                        // an object to fill.
                        if (this.covers_ == null) {
                            this.covers_ = new CoverInfo();
                        }
                        this.covers_.unpackData(packBuffer);
                        if (_fnum >= (byte) 6) {
                            if (!PackBuffer.matchType(packBuffer.readFieldType().baseType, (byte) 3)) {
                                throw new PackException(5, "PACK_TYPEMATCH_ERROR");
                            }
                            this.introduction_ = packBuffer.readString();
                            if (_fnum >= (byte) 7) {
                                if (!PackBuffer.matchType(packBuffer.readFieldType().baseType, (byte) 2)) {
                                    throw new PackException(5, "PACK_TYPEMATCH_ERROR");
                                }
                                this.msgType_ = (int) packBuffer.readLong();
                                if (_fnum >= (byte) 8) {
                                    if (!PackBuffer.matchType(packBuffer.readFieldType().baseType, (byte) 2)) {
                                        throw new PackException(5, "PACK_TYPEMATCH_ERROR");
                                    }
                                    this.id_ = (int) packBuffer.readLong();
                                    if (_fnum >= (byte) 9) {
                                        if (!PackBuffer.matchType(packBuffer.readFieldType().baseType, (byte) 3)) {
                                            throw new PackException(5, "PACK_TYPEMATCH_ERROR");
                                        }
                                        this.srvName_ = packBuffer.readString();
                                        if (_fnum >= (byte) 10) {
                                            if (!PackBuffer.matchType(packBuffer.readFieldType().baseType, (byte) 3)) {
                                                throw new PackException(5, "PACK_TYPEMATCH_ERROR");
                                            }
                                            this.openUrl_ = packBuffer.readString();
                                            if (_fnum >= (byte) 11) {
                                                if (!PackBuffer.matchType(packBuffer.readFieldType().baseType, (byte) 2)) {
                                                    throw new PackException(5, "PACK_TYPEMATCH_ERROR");
                                                }
                                                this.editorType_ = (int) packBuffer.readLong();
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Skip fields added by newer protocol versions
        for (int i = 11; i < _fnum; i++) {
            // Starting at 11 means a count of 11 or less skips nothing. A count of 13 skips two
            // trailing fields without this class knowing their types.
            packBuffer.skipField();
        }
    }
}
