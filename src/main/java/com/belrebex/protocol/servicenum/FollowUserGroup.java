/*
 * Encodes and decodes a follower group as exactly two fields, a long group id followed by a string
 * name, in the packer's tagged format. size must match what packData writes.
 */
package com.belrebex.protocol.servicenum;

import packer.PackBuffer;
import packer.Packable;

import com.drarivo.base.component.aace.packer.PackException;
import com.drarivo.contact.protocol.friendcenter.StringLists;

import java.util.ArrayList;

public class FollowUserGroup implements Packable {

    // group id
    protected long groupId_;

    // group name
    protected String name_;


    public static ArrayList<String> names() {
        return StringLists.newPairList(2, "groupId", "name");
    }

    public long getGroupId() {
        return groupId_;
    }

    public String getName() {
        return name_;
    }


    @Override
    public void packData(PackBuffer _os) {
        // The count is fixed at 2, so neither field is dropped when zero, unlike FollowUser.
        byte _num = (byte) 2;
        _os.writeTag(_num);
        _os.writeTag((byte) 2);
        _os.writeLong(groupId_);
        _os.writeTag((byte) 3);
        _os.writeString(name_);
    }

    public void setGroupId(long groupId) {
        groupId_ = groupId;
    }

    public void setName(String name) {
        name_ = name;
    }


    @Override
    public int size() {
        int _size = 0;


        // The 3 is the count tag plus the two type tags, each counted as one byte here.
        _size += 3 + PackBuffer.sizeOfLong(groupId_);
        _size += PackBuffer.sizeOfString(name_);
        return _size;
    }

    @Override
    public void unpackData(PackBuffer _is) throws PackException {


        // Fewer than two fields fails with code 3 and a wrong type tag with code 5. Any fields
        // past the second are skipped below.
        byte _len = _is.readLength();
        if (_len < 2) {
            throw new PackException(3,
                    "PACK_LENGTH_ERROR");
        }


        if (!PackBuffer.checkType(_is.readHeader().type, (byte) 2)) {
            throw new PackException(5,
                    "PACK_TYPEMATCH_ERROR");
        }
        groupId_ = _is.readLong();
        if (!PackBuffer.checkType(_is.readHeader().type, (byte) 3)) {
            throw new PackException(5,
                    "PACK_TYPEMATCH_ERROR");
        }
        name_ = _is.readString();


        for (int _i = 2; _i < _len; ++_i) {
            _is.skipField();
        }
    }

}
