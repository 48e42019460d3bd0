/*
 * Encodes and decodes one follower record (user id, name, follow id and follow time) in the
 * packer's tagged format. size must predict exactly the bytes packData writes, field for field.
 * unpackData reads the fields back in the same order and rejects any type tag that does not match.
 */
package com.belrebex.protocol.servicenum;

import packer.PackBuffer;
import packer.Packable;

import com.drarivo.base.component.aace.packer.PackException;
import com.drarivo.contact.protocol.friendcenter.StringLists;

import java.util.ArrayList;

public class FollowUser implements Packable {

    // user id
    protected String uid_;

    // user name
    protected String name_;

    // follow id
    protected long followId_ = 0L;

    // follow time
    protected long followTime_ = 0L;


    /**
     * Returns the field names in the order packData writes them.
     */
    public static ArrayList<String> names() {
        return StringLists.newNameList("uid", 4, "name", "followId", "followTime");
    }

    public long getFollowId() {
        return followId_;
    }

    public long getFollowTime() {
        return followTime_;
    }

    public String getName() {
        return name_;
    }

    public String getUid() {
        return uid_;
    }


    @Override
    public void packData(PackBuffer _os) {
        // trailing fields left at zero are not written
        byte _num = (byte) 3;
        if (followTime_ != 0) {
            _num++;
        } else if (followId_ == 0) {
            _num--;
        }

        // The count goes first, then each field behind its type tag: 3 for strings and 2 for
        // longs, the same codes unpackData checks.
        _os.writeTag(_num);
        _os.writeTag((byte) 3);
        _os.writeString(uid_);
        _os.writeTag((byte) 3);
        _os.writeString(name_);
        if (_num != 2) {
            _os.writeTag((byte) 2);
            _os.writeLong(followId_);
            if (_num != 3) {
                _os.writeTag((byte) 2);
                _os.writeLong(followTime_);
            }
        }
    }

    public void setFollowId(long followId) {
        followId_ = followId;
    }

    public void setFollowTime(long followTime) {
        followTime_ = followTime;
    }

    public void setName(String name) {
        name_ = name;
    }

    public void setUid(String uid) {
        uid_ = uid;
    }


    @Override
    public int size() {
        int _size = 0;
        byte _num = (byte) 3;
        if (followTime_ != 0) {
            _num++;
        } else if (followId_ == 0) {
            _num--;
        }


        // The 3 covers the count tag and the two string tags, each counted as one byte; each long
        // written below adds one more for its own tag.
        _size += 3 + PackBuffer.sizeOfString(uid_);
        _size += PackBuffer.sizeOfString(name_);
        if (_num != 2) {
            _size += 1 + PackBuffer.sizeOfLong(followId_);
            if (_num != 3) {
                _size += 1 + PackBuffer.sizeOfLong(followTime_);
            }
        }
        return _size;
    }

    @Override
    public void unpackData(PackBuffer _is) throws PackException {


        // Fewer than two fields fails with code 3. With two or three fields, the longs not read
        // keep whatever values this object already held.
        byte _len = _is.readLength();
        if (_len < 2) {
            throw new PackException(3,
                    "PACK_LENGTH_ERROR");
        }


        if (!PackBuffer.checkType(_is.readHeader().type, (byte) 3)) {
            throw new PackException(5,
                    "PACK_TYPEMATCH_ERROR");
        }
        uid_ = _is.readString();

        if (!PackBuffer.checkType(_is.readHeader().type, (byte) 3)) {
            throw new PackException(5,
                    "PACK_TYPEMATCH_ERROR");
        }
        name_ = _is.readString();
        if (_len >= 3) {
            if (!PackBuffer.checkType(_is.readHeader().type, (byte) 2)) {
                throw new PackException(5,
                        "PACK_TYPEMATCH_ERROR");
            }
            followId_ = _is.readLong();
            if (_len >= 4) {
                if (!PackBuffer.checkType(_is.readHeader().type, (byte) 2)) {
                    throw new PackException(5,
                            "PACK_TYPEMATCH_ERROR");
                }
                followTime_ = _is.readLong();
            }
        }


        // Fields past the fourth are skipped so the stream ends up positioned after this record.
        for (int _i = 4; _i < _len; ++_i) {
            _is.skipField();
        }
    }

}
