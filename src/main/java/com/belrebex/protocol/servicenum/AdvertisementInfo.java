/*
 * Holds ten advertisement fields and converts them to and from the pack format. packData writes a
 * field count of 10, then each field behind a type tag: 3 before strings, 2 before the long and
 * int values. unpackData reads the fields back in the same order and checks each tag, and size()
 * predicts the packed length. names() lists the field names in that same order, so adding or
 * reordering a field means changing all four methods together.
 */
package com.belrebex.protocol.servicenum;

import packer.PackBuffer;
import packer.Packable;

import androidx.sqlite.db.StringListHelper;

import com.drarivo.base.component.aace.packer.PackException;
import com.drarivo.contact.protocol.friendcenter.StringLists;

import java.util.ArrayList;

public class AdvertisementInfo implements Packable {
    /**
     * The fields are declared in the order in which they are packed, unpacked, sized and named.
     */
    protected String name_;
    protected String description_;
    protected String cpt_;
    protected String image_;
    protected String urlLink_;
    protected long beginTime_;
    protected long endTime_;
    protected int position_;
    protected String brandName_;
    protected String brandIcon_;

    public String getName() {
        return name_;
    }

    public void setName(String __var) {
        name_ = __var;
    }

    public String getDescription() {
        return description_;
    }

    public void setDescription(String __var) {
        description_ = __var;
    }

    public String getCpt() {
        return cpt_;
    }

    public void setCpt(String __var) {
        cpt_ = __var;
    }

    public String getImage() {
        return image_;
    }

    public void setImage(String __var) {
        image_ = __var;
    }

    public String getUrlLink() {
        return urlLink_;
    }

    public void setUrlLink(String __var) {
        urlLink_ = __var;
    }

    public long getBeginTime() {
        return beginTime_;
    }

    public void setBeginTime(long __var) {
        beginTime_ = __var;
    }

    public long getEndTime() {
        return endTime_;
    }

    public void setEndTime(long __var) {
        endTime_ = __var;
    }

    public int getPosition() {
        return position_;
    }

    public void setPosition(int __var) {
        position_ = __var;
    }

    public String getBrandName() {
        return brandName_;
    }

    public void setBrandName(String __var) {
        brandName_ = __var;
    }

    public String getBrandIcon() {
        return brandIcon_;
    }

    public void setBrandIcon(String __var) {
        brandIcon_ = __var;
    }

    @Override
    public void packData(PackBuffer sp) {
        // The leading 10 is the field count that unpackData requires as a minimum, and it must
        // equal the number of tagged fields written below.
        sp.putByte((byte)10);
        sp.putByte((byte)3);
        sp.putString(name_);
        sp.putByte((byte)3);
        sp.putString(description_);
        sp.putByte((byte)3);
        sp.putString(cpt_);
        sp.putByte((byte)3);
        sp.putString(image_);
        sp.putByte((byte)3);
        sp.putString(urlLink_);
        sp.putByte((byte)2);
        sp.putLong(beginTime_);
        sp.putByte((byte)2);
        sp.putLong(endTime_);
        sp.putByte((byte)2);
        sp.putInt(position_);
        sp.putByte((byte)3);
        sp.putString(brandName_);
        sp.putByte((byte)3);
        sp.putString(brandIcon_);
    }

    @Override
    public void unpackData(PackBuffer sp) throws PackException {
        // A count below 10 means fields are missing and fails with code 3; because the count is a
        // signed byte, a count byte with its high bit set reads as negative and fails the same
        // way.
        byte _count = sp.readByte();
        if(_count < 10) throw new PackException(3, "PACK_LENGTH_ERROR");

        // Each tag is checked before its value is read; a mismatch aborts with code 5, and fields
        // already read stay assigned.
        if(! PackBuffer.typeMatches(sp.readFieldType().type, (byte)3)) throw new PackException(5, "PACK_TYPEMATCH_ERROR");
        name_ = sp.readString();

        if(! PackBuffer.typeMatches(sp.readFieldType().type, (byte)3)) throw new PackException(5, "PACK_TYPEMATCH_ERROR");
        description_ = sp.readString();

        if(! PackBuffer.typeMatches(sp.readFieldType().type, (byte)3)) throw new PackException(5, "PACK_TYPEMATCH_ERROR");
        cpt_ = sp.readString();

        if(! PackBuffer.typeMatches(sp.readFieldType().type, (byte)3)) throw new PackException(5, "PACK_TYPEMATCH_ERROR");
        image_ = sp.readString();

        if(! PackBuffer.typeMatches(sp.readFieldType().type, (byte)3)) throw new PackException(5, "PACK_TYPEMATCH_ERROR");
        urlLink_ = sp.readString();

        if(! PackBuffer.typeMatches(sp.readFieldType().type, (byte)2)) throw new PackException(5, "PACK_TYPEMATCH_ERROR");
        beginTime_ = sp.readLong();

        if(! PackBuffer.typeMatches(sp.readFieldType().type, (byte)2)) throw new PackException(5, "PACK_TYPEMATCH_ERROR");
        endTime_ = sp.readLong();

        if(! PackBuffer.typeMatches(sp.readFieldType().type, (byte)2)) throw new PackException(5, "PACK_TYPEMATCH_ERROR");
        // position travels under tag 2 like the longs and is narrowed to int here, so a value
        // outside int range keeps only its low 32 bits.
        position_ = (int)sp.readLong();

        if(! PackBuffer.typeMatches(sp.readFieldType().type, (byte)3)) throw new PackException(5, "PACK_TYPEMATCH_ERROR");
        brandName_ = sp.readString();

        if(! PackBuffer.typeMatches(sp.readFieldType().type, (byte)3)) throw new PackException(5, "PACK_TYPEMATCH_ERROR");
        brandIcon_ = sp.readString();

        // skip fields added by newer protocol versions
        for(int _idx = 10; _idx < _count; _idx++) sp.skipField();
    }

    @Override
    public int size() {
        int _size = 0;
        // 11 is the field-count byte plus one tag byte for each of the ten fields; the rest of the
        // total is each value's encoded size.
        _size += 11;
        _size += PackBuffer.stringSize(name_);
        _size += PackBuffer.stringSize(description_);
        _size += PackBuffer.stringSize(cpt_);
        _size += PackBuffer.stringSize(image_);
        _size += PackBuffer.stringSize(urlLink_);
        // The longs and the int are sized with varIntSize, so this total is exact only while
        // packData's putLong and putInt write that many bytes.
        _size += PackBuffer.varIntSize(beginTime_);
        _size += PackBuffer.varIntSize(endTime_);
        _size += PackBuffer.varIntSize(position_);
        _size += PackBuffer.stringSize(brandName_);
        _size += PackBuffer.stringSize(brandIcon_);
        return _size;
    }

    public static ArrayList<String> names() {
        // The names go to the helpers in packing order, from name through brandIcon.
        ArrayList<String> _names = StringLists.newNameList("name", 10, "description", "cpt", "image");
        StringListHelper.addFour(_names, "urlLink", "beginTime", "endTime", "position");
        _names.add("brandName");
        _names.add("brandIcon");

        return _names;
    }

}
