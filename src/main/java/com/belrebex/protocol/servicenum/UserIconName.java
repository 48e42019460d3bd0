/*
 * Holds a name and an icon string and packs both into a PackBuffer as a count byte of 2 followed
 * by two tagged strings. There is no constructor, so both fields start as null until set or read.
 * unpackData requires both fields, checks their tags, and skips any fields past the second.
 */
package com.belrebex.protocol.servicenum;

import packer.PackBuffer;
import packer.Packable;

import com.drarivo.base.component.aace.packer.PackException;
import com.drarivo.contact.protocol.friendcenter.StringLists;

import java.util.ArrayList;

public class UserIconName implements Packable {
    protected String name_;
    protected String icon_;

    /**
     * The names passed follow the packing order: name, then icon.
     */
    public static ArrayList<String> names() {
        return StringLists.newPairList(0x2, "name", "icon");
    }

    public String getIcon() {
        return this.icon_;
    }

    public String getName() {
        return this.name_;
    }

    @Override
    public void packData(PackBuffer packbuffer) {
        byte packdata_fieldcount = 0x2;
        packbuffer.putByte(packdata_fieldcount);
        packbuffer.putByte((byte) 3);
        packbuffer.putString(this.name_);
        packbuffer.putByte((byte) 3);
        packbuffer.putString(this.icon_);
    }

    public void setIcon(String s) {
        this.icon_ = s;
    }

    public void setName(String s) {
        this.name_ = s;
    }

    @Override
    public int size() {
        // field count byte
        int __size = 1;
        __size += 1;
        __size += PackBuffer.stringSize(this.name_);
        __size += 1;
        __size += PackBuffer.stringSize(this.icon_);
        return __size;
    }

    @Override
    public void unpackData(PackBuffer packbuffer) throws PackException {
        byte unpackdata_fieldcount = packbuffer.readByte();
        // A count below 2 throws PackException with code 3 before anything is read.
        if (unpackdata_fieldcount < 2) {
            throw new PackException(3, "PACK_LENGTH_ERROR");
        }
        byte fieldtype = 0;
        fieldtype = packbuffer.readFieldType().type;
        if (!PackBuffer.matchType(fieldtype, (byte) 3)) {
            throw new PackException(5, "PACK_TYPEMATCH_ERROR");
        }
        this.name_ = packbuffer.readString();
        fieldtype = packbuffer.readFieldType().type;
        if (!PackBuffer.matchType(fieldtype, (byte) 3)) {
            throw new PackException(5, "PACK_TYPEMATCH_ERROR");
        }
        this.icon_ = packbuffer.readString();

        // Skips fields beyond the two known ones; for example, a count of 4 skips two.
        int unpackdata_i = 0x2;
        while (unpackdata_i < unpackdata_fieldcount) {
            ++unpackdata_i;
            packbuffer.skipField();
        }
    }
}
