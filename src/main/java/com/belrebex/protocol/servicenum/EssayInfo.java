/*
 * Converts an article record of nineteen typed fields to and from a tagged binary stream built on
 * PackBuffer. packData writes a field count and then each field as a type tag byte followed by its
 * value, in one fixed order. It leaves out the trailing run of fields that still hold their
 * default values. size works out the same count and adds up the byte total that packData would
 * write. unpackData reads the count back, checks each tag, fills the fields in the same order, and
 * skips any fields past the nineteen it knows.
 */
package com.belrebex.protocol.servicenum;

import packer.PackBuffer;
import packer.Packable;

import com.drarivo.base.component.aace.packer.PackException;
import com.drarivo.contact.protocol.friendcenter.StringLists;

import java.util.ArrayList;

/**
 * Each field's position in the packed stream comes from its place in the nested chains of
 * packData, size and unpackData, and not from the order of the declarations. The three methods
 * must list the fields in the same order and use the same tags, or data written by one will not
 * read back through the others.
 */
public class EssayInfo implements Packable {

    /**
     * These starting values also serve as the defaults that packData and size test for when they
     * trim trailing fields: empty strings, zero, false, type_ 1, status_ 1, editorType_ 1, id_ -1
     * and ifCanBeShared_ true. If a starting value changes without the matching test changing, a
     * fresh object packs more fields than before.
     */
    protected String title_ = "";
    protected int type_ = 1;
    protected String author_ = "";
    protected String content_ = "";
    /**
     * Starts as a real object, but the trimming chain only counts covers as default when it is
     * null. Because of this, a freshly built object never trims below five fields.
     */
    protected CoverInfo covers_ = new CoverInfo();
    protected String introduction_ = "";
    protected int msgType_ = 0;
    protected int status_ = 1;
    protected String openUrl_ = "";
    protected int readerNum_ = 0;
    protected int thumbUpNum_ = 0;
    protected int leaveMsgNum_ = 0;
    /**
     * -1 rather than 0 is the value that packData treats as unset for this field.
     */
    protected int id_ = -1;
    protected boolean isLike_ = false;
    protected long pubTime_ = 0L;
    protected String srvName_ = "";
    protected int editorType_ = 1;
    protected int shareNum_ = 0;
    /**
     * This is the last field in the stream, and the trimming chain tests it first; when it is
     * true, the count starts at 18 instead of 19.
     */
    protected boolean ifCanBeShared_ = true;

    /**
     * Leaves every field at its starting value. Traced through packData, such an object packs with
     * a count of 5: title, type, author and content, plus the covers object, which is not null.
     */
    public EssayInfo() {
    }

    /**
     * Returns the wire field names in the same order that packData writes the values, from title
     * through ifCanBeShared, so an index into this list matches a field position in the stream.
     */
    public static ArrayList<String> names() {
        ArrayList<String> lst = StringLists.newNameList("title", 19, "type", "author", "content");
        androidx.sqlite.db.StringListHelper.addFour(lst, "covers", "introduction", "msgType", "status");
        androidx.sqlite.db.StringListHelper.addFour(lst, "openUrl", "readerNum", "thumbUpNum", "leaveMsgNum");
        androidx.sqlite.db.StringListHelper.addFour(lst, "id", "isLike", "pubTime", "srvName");
        // The last three names, which do not fill a group of four, are added one at a time to
        // finish the order.
        lst.add("editorType");
        lst.add("shareNum");
        lst.add("ifCanBeShared");
        return lst;
    }

    public String getAuthor() {
        return this.author_;
    }

    public String getContent() {
        return this.content_;
    }

    /**
     * Returns the held CoverInfo itself, so changes made through it show up in the next packData
     * or size call.
     */
    public CoverInfo getCovers() {
        return this.covers_;
    }

    public int getEditorType() {
        return this.editorType_;
    }

    public int getId() {
        return this.id_;
    }

    public boolean getIfCanBeShared() {
        return this.ifCanBeShared_;
    }

    public String getIntroduction() {
        return this.introduction_;
    }

    public boolean getIsLike() {
        return this.isLike_;
    }

    public int getLeaveMsgNum() {
        return this.leaveMsgNum_;
    }

    public int getMsgType() {
        return this.msgType_;
    }

    public String getOpenUrl() {
        return this.openUrl_;
    }

    public long getPubTime() {
        return this.pubTime_;
    }

    public int getReaderNum() {
        return this.readerNum_;
    }

    public int getShareNum() {
        return this.shareNum_;
    }

    public String getSrvName() {
        return this.srvName_;
    }

    public int getStatus() {
        return this.status_;
    }

    public int getThumbUpNum() {
        return this.thumbUpNum_;
    }

    public String getTitle() {
        return this.title_;
    }

    public int getType() {
        return this.type_;
    }

    /**
     * Writes the count byte and then that many tagged fields, always starting from title. The
     * count is found first by the nested default tests, and the nested writes below then stop once
     * that many fields are out. As a result, trailing fields are left out only when every field
     * after them is also at its default.
     */
    @Override
    public void packData(PackBuffer pb) {
        // number of fields to write; trailing fields holding default values are left out
        byte u = 19;
        // The chain works from the last field back toward the first, and a test is only reached
        // when every later field was default. For example, if only readerNum_ is 7 and everything
        // else is default, the chain stops at the readerNum_ test with u still at 10, so fields
        // one through ten are written.
        if (this.ifCanBeShared_) {
            u = 18;
            if (this.shareNum_ == 0) {
                --u;
                if (this.editorType_ == 1) {
                    --u;
                    if ("".equals(this.srvName_)) {
                        --u;
                        if (this.pubTime_ == 0L) {
                            --u;
                            if (!this.isLike_) {
                                --u;
                                if (this.id_ == -1) {
                                    --u;
                                    if (this.leaveMsgNum_ == 0) {
                                        --u;
                                        if (this.thumbUpNum_ == 0) {
                                            --u;
                                            if (this.readerNum_ == 0) {
                                                --u;
                                                if ("".equals(this.openUrl_)) {
                                                    --u;
                                                    if (this.status_ == 1) {
                                                        --u;
                                                        if (this.msgType_ == 0) {
                                                            --u;
                                                            if ("".equals(this.introduction_)) {
                                                                --u;
                                                                // Covers counts as default only when it is null; the
                                                                // object set up by the constructor keeps u at 5 or
                                                                // more.
                                                                if (this.covers_ == null) {
                                                                    --u;
                                                                    if ("".equals(this.content_)) {
                                                                        --u;
                                                                        if ("".equals(this.author_)) {
                                                                            --u;
                                                                            if (this.type_ == 1) {
                                                                                --u;
                                                                                // When all nineteen fields are default, u reaches 0
                                                                                // and the record is just the single count byte.
                                                                                if ("".equals(this.title_)) {
                                                                                    --u;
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
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // The count goes first because unpackData reads it to decide how many fields follow.
        pb.writeByte(u);
        // Each level writes a tag byte and then the value. The test against u at each depth stops
        // output after exactly u fields.
        if (u != 0) {
            // String fields are tagged 3, int and long fields 2, booleans 1 and the nested covers
            // 6. These are the same values unpackData passes to checkType.
            pb.writeByte((byte) 3);
            pb.writeString(this.title_);
            if (u != 1) {
                pb.writeByte((byte) 2);
                pb.writeInt(this.type_);
                if (u != 2) {
                    pb.writeByte((byte) 3);
                    pb.writeString(this.author_);
                    if (u != 3) {
                        pb.writeByte((byte) 3);
                        pb.writeString(this.content_);
                        if (u != 4) {
                            pb.writeByte((byte) 6);
                            // The nested record writes its own count and fields right here in the
                            // same buffer, so its bytes sit between content and introduction.
                            this.covers_.packData(pb);
                            if (u != 5) {
                                pb.writeByte((byte) 3);
                                pb.writeString(this.introduction_);
                                if (u != 6) {
                                    pb.writeByte((byte) 2);
                                    pb.writeInt(this.msgType_);
                                    if (u != 7) {
                                        pb.writeByte((byte) 2);
                                        pb.writeInt(this.status_);
                                        if (u != 8) {
                                            pb.writeByte((byte) 3);
                                            pb.writeString(this.openUrl_);
                                            if (u != 9) {
                                                pb.writeByte((byte) 2);
                                                pb.writeInt(this.readerNum_);
                                                if (u != 10) {
                                                    pb.writeByte((byte) 2);
                                                    pb.writeInt(this.thumbUpNum_);
                                                    if (u != 11) {
                                                        pb.writeByte((byte) 2);
                                                        pb.writeInt(this.leaveMsgNum_);
                                                        if (u != 12) {
                                                            pb.writeByte((byte) 2);
                                                            pb.writeInt(this.id_);
                                                            if (u != 13) {
                                                                pb.writeByte((byte) 1);
                                                                // A boolean takes the tag plus one value byte, 1 for
                                                                // true and 0 for false, which is why size adds a
                                                                // flat 2 for it.
                                                                pb.writeByte((byte) (this.isLike_ ? 1 : 0));
                                                                if (u != 14) {
                                                                    pb.writeByte((byte) 2);
                                                                    // pubTime_ is the only field written with writeLong;
                                                                    // the other numbers use writeInt.
                                                                    pb.writeLong(this.pubTime_);
                                                                    if (u != 15) {
                                                                        pb.writeByte((byte) 3);
                                                                        pb.writeString(this.srvName_);
                                                                        if (u != 16) {
                                                                            pb.writeByte((byte) 2);
                                                                            pb.writeInt(this.editorType_);
                                                                            if (u != 17) {
                                                                                pb.writeByte((byte) 2);
                                                                                pb.writeInt(this.shareNum_);
                                                                                if (u != 18) {
                                                                                    pb.writeByte((byte) 1);
                                                                                    // With the count at 19, this final flag is written
                                                                                    // only when it is false, because true is its
                                                                                    // default.
                                                                                    pb.writeByte((byte) (this.ifCanBeShared_ ? 1 : 0));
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
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

    }

    /**
     * Setters store the argument as given, with no checks. A value equal to a field's default may
     * later be trimmed from the packed output if all later fields are default too.
     */
    public void setAuthor(String author) {
        this.author_ = author;
    }

    public void setContent(String content) {
        this.content_ = content;
    }

    /**
     * Passing null lets packData count covers as default, so the count can fall below five if the
     * fields after covers are also default.
     */
    public void setCovers(CoverInfo covers) {
        this.covers_ = covers;
    }

    public void setEditorType(int editorType) {
        this.editorType_ = editorType;
    }

    public void setId(int id) {
        this.id_ = id;
    }

    /**
     * Setting this to false forces the count to 19 straight away, so every field is written no
     * matter what the others hold.
     */
    public void setIfCanBeShared(boolean ifCanBeShared) {
        this.ifCanBeShared_ = ifCanBeShared;
    }

    public void setIntroduction(String introduction) {
        this.introduction_ = introduction;
    }

    public void setIsLike(boolean isLike) {
        this.isLike_ = isLike;
    }

    public void setLeaveMsgNum(int leaveMsgNum) {
        this.leaveMsgNum_ = leaveMsgNum;
    }

    public void setMsgType(int msgType) {
        this.msgType_ = msgType;
    }

    public void setOpenUrl(String openUrl) {
        this.openUrl_ = openUrl;
    }

    public void setPubTime(long pubTime) {
        this.pubTime_ = pubTime;
    }

    public void setReaderNum(int readerNum) {
        this.readerNum_ = readerNum;
    }

    public void setShareNum(int shareNum) {
        this.shareNum_ = shareNum;
    }

    public void setSrvName(String srvName) {
        this.srvName_ = srvName;
    }

    public void setStatus(int status) {
        this.status_ = status;
    }

    public void setThumbUpNum(int thumbUpNum) {
        this.thumbUpNum_ = thumbUpNum;
    }

    public void setTitle(String title) {
        this.title_ = title;
    }

    public void setType(int type) {
        this.type_ = type;
    }

    /**
     * Returns the number of bytes packData would write for the current field values. It repeats
     * the same trimming chain, and any field added or reordered in packData needs the same change
     * here, or the two will disagree.
     */
    @Override
    public int size() {
        // Starts at 1 to cover the count byte, which is written even when no fields follow.
        int n = 1;
        // number of fields packed, computed as in packData
        byte u = 19;
        // This chain is the same as the one in packData, so u here matches the count packData
        // would write for the same state.
        if (this.ifCanBeShared_) {
            u = 18;
            if (this.shareNum_ == 0) {
                --u;
                if (this.editorType_ == 1) {
                    --u;
                    if ("".equals(this.srvName_)) {
                        --u;
                        if (this.pubTime_ == 0L) {
                            --u;
                            if (!this.isLike_) {
                                --u;
                                if (this.id_ == -1) {
                                    --u;
                                    if (this.leaveMsgNum_ == 0) {
                                        --u;
                                        if (this.thumbUpNum_ == 0) {
                                            --u;
                                            if (this.readerNum_ == 0) {
                                                --u;
                                                if ("".equals(this.openUrl_)) {
                                                    --u;
                                                    if (this.status_ == 1) {
                                                        --u;
                                                        if (this.msgType_ == 0) {
                                                            --u;
                                                            if ("".equals(this.introduction_)) {
                                                                --u;
                                                                if (this.covers_ == null) {
                                                                    --u;
                                                                    if ("".equals(this.content_)) {
                                                                        --u;
                                                                        if ("".equals(this.author_)) {
                                                                            --u;
                                                                            if (this.type_ == 1) {
                                                                                --u;
                                                                                if ("".equals(this.title_)) {
                                                                                    --u;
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
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Each field adds one tag byte plus the size of its value, taken from PackBuffer's size
        // helpers for its type. The nesting stops adding at the same depth where packData stops
        // writing.
        if (u != 0) {
            n += 1 + PackBuffer.stringSize(this.title_);
            if (u != 1) {
                n += 1 + PackBuffer.intSize(this.type_);
                if (u != 2) {
                    n += 1 + PackBuffer.stringSize(this.author_);
                    if (u != 3) {
                        n += 1 + PackBuffer.stringSize(this.content_);
                        if (u != 4) {
                            // The nested record reports its own size, which covers its count byte
                            // and its fields.
                            n += 1 + this.covers_.size();
                            if (u != 5) {
                                n += 1 + PackBuffer.stringSize(this.introduction_);
                                if (u != 6) {
                                    n += 1 + PackBuffer.intSize(this.msgType_);
                                    if (u != 7) {
                                        n += 1 + PackBuffer.intSize(this.status_);
                                        if (u != 8) {
                                            n += 1 + PackBuffer.stringSize(this.openUrl_);
                                            if (u != 9) {
                                                n += 1 + PackBuffer.intSize(this.readerNum_);
                                                if (u != 10) {
                                                    n += 1 + PackBuffer.intSize(this.thumbUpNum_);
                                                    if (u != 11) {
                                                        n += 1 + PackBuffer.intSize(this.leaveMsgNum_);
                                                        if (u != 12) {
                                                            n += 1 + PackBuffer.intSize(this.id_);
                                                            if (u != 13) {
                                                                // A boolean field is a fixed tag byte plus one value
                                                                // byte.
                                                                n += 2;
                                                                if (u != 14) {
                                                                    n += 1 + PackBuffer.longSize(this.pubTime_);
                                                                    if (u != 15) {
                                                                        n += 1 + PackBuffer.stringSize(this.srvName_);
                                                                        if (u != 16) {
                                                                            n += 1 + PackBuffer.intSize(this.editorType_);
                                                                            if (u != 17) {
                                                                                n += 1 + PackBuffer.intSize(this.shareNum_);
                                                                                if (u != 18) {
                                                                                    // The closing flag adds its tag and value byte only
                                                                                    // when the count is 19, meaning ifCanBeShared_ is
                                                                                    // false.
                                                                                    n += 2;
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
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // For a default object the result is 1 for the count plus the tag-and-value sizes of the
        // first five fields.
        return n;
    }

    /**
     * Reads the count and then fills fields in wire order, checking each tag before reading its
     * value. A failed check throws PackException with code 5, after the earlier fields have
     * already been assigned. Fields past the count are not reset; they keep whatever the object
     * held before, so on a fresh object they keep the starting values that packData trims as
     * defaults.
     */
    @Override
    public void unpackData(PackBuffer pb) throws PackException {
        // The count is a signed byte, so a stored value above 127 comes back negative; then no
        // field is read and the skip loop does not run.
        byte cur = pb.readByte();
        if (cur >= 1) {
            // The tag is read and checked before the value, so a stream whose field order differs
            // fails here instead of reading the wrong type.
            if (!PackBuffer.checkType(pb.readTagInfo().type, (byte) 3)) {
                throw new PackException(5, "PACK_TYPEMATCH_ERROR");
            }

            this.title_ = pb.readString();
            if (cur >= 2) {
                if (!PackBuffer.checkType(pb.readTagInfo().type, (byte) 2)) {
                    throw new PackException(5, "PACK_TYPEMATCH_ERROR");
                }

                // Integer fields are read with readLong and cut to int by the cast. Java keeps
                // only the low 32 bits, so a stored value outside the int range changes.
                this.type_ = (int) pb.readLong();
                if (cur >= 3) {
                    if (!PackBuffer.checkType(pb.readTagInfo().type, (byte) 3)) {
                        throw new PackException(5, "PACK_TYPEMATCH_ERROR");
                    }

                    this.author_ = pb.readString();
                    if (cur >= 4) {
                        if (!PackBuffer.checkType(pb.readTagInfo().type, (byte) 3)) {
                            throw new PackException(5, "PACK_TYPEMATCH_ERROR");
                        }

                        this.content_ = pb.readString();
                        if (cur >= 5) {
                            if (!PackBuffer.checkType(pb.readTagInfo().type, (byte) 6)) {
                                throw new PackException(5, "PACK_TYPEMATCH_ERROR");
                            }

                            // A null covers_, which packData allows, is replaced with a new object
                            // so the nested read has a target. An existing object is filled in
                            // place.
                            if (this.covers_ == null) {
                                this.covers_ = new CoverInfo();
                            }

                            // The nested record consumes its own bytes from the same buffer, so
                            // the tag for introduction is read right after them.
                            this.covers_.unpackData(pb);
                            if (cur >= 6) {
                                if (!PackBuffer.checkType(pb.readTagInfo().type, (byte) 3)) {
                                    throw new PackException(5, "PACK_TYPEMATCH_ERROR");
                                }

                                this.introduction_ = pb.readString();
                                if (cur >= 7) {
                                    if (!PackBuffer.checkType(pb.readTagInfo().type, (byte) 2)) {
                                        throw new PackException(5, "PACK_TYPEMATCH_ERROR");
                                    }

                                    this.msgType_ = (int) pb.readLong();
                                    if (cur >= 8) {
                                        if (!PackBuffer.checkType(pb.readTagInfo().type, (byte) 2)) {
                                            throw new PackException(5, "PACK_TYPEMATCH_ERROR");
                                        }

                                        this.status_ = (int) pb.readLong();
                                        if (cur >= 9) {
                                            if (!PackBuffer.checkType(pb.readTagInfo().type, (byte) 3)) {
                                                throw new PackException(5, "PACK_TYPEMATCH_ERROR");
                                            }

                                            this.openUrl_ = pb.readString();
                                            if (cur >= 10) {
                                                if (!PackBuffer.checkType(pb.readTagInfo().type, (byte) 2)) {
                                                    throw new PackException(5, "PACK_TYPEMATCH_ERROR");
                                                }

                                                this.readerNum_ = (int) pb.readLong();
                                                if (cur >= 11) {
                                                    if (!PackBuffer.checkType(pb.readTagInfo().type, (byte) 2)) {
                                                        throw new PackException(5, "PACK_TYPEMATCH_ERROR");
                                                    }

                                                    this.thumbUpNum_ = (int) pb.readLong();
                                                    if (cur >= 12) {
                                                        if (!PackBuffer.checkType(pb.readTagInfo().type, (byte) 2)) {
                                                            throw new PackException(5, "PACK_TYPEMATCH_ERROR");
                                                        }

                                                        this.leaveMsgNum_ = (int) pb.readLong();
                                                        if (cur >= 13) {
                                                            if (!PackBuffer.checkType(pb.readTagInfo().type, (byte) 2)) {
                                                                throw new PackException(5, "PACK_TYPEMATCH_ERROR");
                                                            }

                                                            this.id_ = (int) pb.readLong();
                                                            if (cur >= 14) {
                                                                if (!PackBuffer.checkType(pb.readTagInfo().type, (byte) 1)) {
                                                                    throw new PackException(5, "PACK_TYPEMATCH_ERROR");
                                                                }

                                                                // isLike_ is read as a boolean after its tag is
                                                                // checked against 1.
                                                                this.isLike_ = pb.readBoolean();
                                                                if (cur >= 15) {
                                                                    if (!PackBuffer.checkType(pb.readTagInfo().type, (byte) 2)) {
                                                                        throw new PackException(5, "PACK_TYPEMATCH_ERROR");
                                                                    }

                                                                    // Read as a full long with no cast, the only number
                                                                    // field kept at 64 bits.
                                                                    this.pubTime_ = pb.readLong();
                                                                    if (cur >= 16) {
                                                                        if (!PackBuffer.checkType(pb.readTagInfo().type, (byte) 3)) {
                                                                            throw new PackException(5, "PACK_TYPEMATCH_ERROR");
                                                                        }

                                                                        this.srvName_ = pb.readString();
                                                                        if (cur >= 17) {
                                                                            if (!PackBuffer.checkType(pb.readTagInfo().type, (byte) 2)) {
                                                                                throw new PackException(5, "PACK_TYPEMATCH_ERROR");
                                                                            }

                                                                            this.editorType_ = (int) pb.readLong();
                                                                            if (cur >= 18) {
                                                                                if (!PackBuffer.checkType(pb.readTagInfo().type, (byte) 2)) {
                                                                                    throw new PackException(5, "PACK_TYPEMATCH_ERROR");
                                                                                }

                                                                                this.shareNum_ = (int) pb.readLong();
                                                                                if (cur >= 19) {
                                                                                    if (!PackBuffer.checkType(pb.readTagInfo().type, (byte) 1)) {
                                                                                        throw new PackException(5, "PACK_TYPEMATCH_ERROR");
                                                                                    }

                                                                                    // The nineteenth field is the last that this class
                                                                                    // reads by name; any further fields counted in cur
                                                                                    // are left for the loop below.
                                                                                    this.ifCanBeShared_ = pb.readBoolean();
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
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // skip fields unknown to this version
        while (cur > 19) {
            // Runs once for each counted field beyond 19. With cur at 21, for example, skipField
            // runs twice after ifCanBeShared_ is read.
            pb.skipField();
            --cur;
        }

    }

}
