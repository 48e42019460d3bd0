/*
 * Combines a UserGroupVersion and a GroupInfo into one packed message by nesting each object's own
 * encoding behind tag 6, after a field count of 2. size(), packData and unpackData each delegate
 * to the two nested objects in the same order, so the bytes of this message depend on theirs.
 */
package com.belrebex.protocol.groupstruct;

import packer.PackBuffer;
import packer.Packable;

import com.drarivo.base.component.aace.packer.PackException;
import com.drarivo.contact.protocol.friendcenter.StringLists;

import java.util.ArrayList;

public class UserGroupVersionInfo implements Packable {

    /**
     * Both fields start as new objects, so a freshly built instance packs with no null handling.
     * After a setter stores null, size() and packData throw NullPointerException.
     */
    protected UserGroupVersion userGroupVersion_ = new UserGroupVersion();
    protected GroupInfo groupInfo_ = new GroupInfo();


    public UserGroupVersionInfo() {

    }

    public static ArrayList<String> names() {
        return StringLists.listOf(2, "userGroupVersion", "groupInfo");
    }

    @Override
    public int size() {
        int asize = 0;
        asize += 1;
        // Each nested part costs one tag byte plus its own size(), giving 3 plus both nested sizes
        // in total.
        asize += 1 + userGroupVersion_.size();
        asize += 1 + groupInfo_.size();

        return asize;
    }

    @Override
    public void packData(PackBuffer obuf) {
        // field count
        obuf.writeByte((byte) 2);
        obuf.writeByte((byte) 6);
        userGroupVersion_.packData(obuf);
        obuf.writeByte((byte) 6);
        groupInfo_.packData(obuf);
    }

    @Override
    public void unpackData(PackBuffer ibuf) throws PackException {

        byte ftype;

        byte fsize = ibuf.readByte();
        if (fsize < 2)
            throw new PackException(3, "PACK_LENGTH_ERROR");

        ftype = ibuf.readFieldType().type;
        if (!PackBuffer.matchType(ftype, (byte) 6))
            throw new PackException(5, "PACK_TYPEMATCH_ERROR");
        // A null field is replaced, but an existing object is filled in place, so a reference
        // taken earlier from getUserGroupVersion sees the new values.
        if (this.userGroupVersion_ == null) {
            this.userGroupVersion_ = new UserGroupVersion();
        }
        this.userGroupVersion_.unpackData(ibuf);

        ftype = ibuf.readFieldType().type;
        if (!PackBuffer.matchType(ftype, (byte) 6))
            throw new PackException(5, "PACK_TYPEMATCH_ERROR");
        // The same rule applies to groupInfo_: a null is replaced with a new GroupInfo, and an
        // existing one is reused.
        if (this.groupInfo_ == null) {
            this.groupInfo_ = new GroupInfo();
        }
        this.groupInfo_.unpackData(ibuf);
        // Fields after the two nested structures are skipped.
        for (int i = 2; i < fsize; i++) {
            ibuf.skipField();
        }
    }


    public UserGroupVersion getUserGroupVersion() {
        return userGroupVersion_;
    }

    public void setUserGroupVersion(UserGroupVersion value) {
        this.userGroupVersion_ = value;
    }


    public GroupInfo getGroupInfo() {
        return groupInfo_;
    }

    public void setGroupInfo(GroupInfo value) {
        this.groupInfo_ = value;
    }
}
