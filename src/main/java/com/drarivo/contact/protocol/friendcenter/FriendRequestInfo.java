/*
 * Holds one friend request and serializes it for the packer wire format as a field count followed
 * by type-tagged fields. uid, mobile, name and gmtTime are always sent. source, content, isAdd,
 * isRead and profilePhoto follow in that order and are trimmed from the end while they hold their
 * defaults, giving a count from 4 to 9. size and packData compute the count the same way, and size
 * must match the bytes packData writes; unpackData reads as many fields as announced, checks each
 * tag and skips any beyond the ninth.
 */
package com.drarivo.contact.protocol.friendcenter;

import packer.PackBuffer;
import packer.Packable;

import com.drarivo.base.component.aace.packer.PackException;

import java.util.ArrayList;

public class FriendRequestInfo implements Packable
{
    /**
     * Defaults for the five trailing fields match the values the trimming treats as absent. uid,
     * mobile, name and gmtTime get no explicit value here.
     */
    public FriendRequestInfo()
    {
        source_ = "";
        content_ = "";
        isAdd_ = 0;
        isRead_ = false;
        profilePhoto_ = "";
    }

    public String getContent()
    {
        return content_;
    }

    public long getGmtTime()
    {
        return gmtTime_;
    }

    public int getIsAdd()
    {
        return isAdd_;
    }

    public boolean getIsRead()
    {
        return isRead_;
    }

    public String getMobile()
    {
        return mobile_;
    }

    public String getName()
    {
        return name_;
    }

    public String getProfilePhoto()
    {
        return profilePhoto_;
    }

    public String getSource()
    {
        return source_;
    }

    public String getUid()
    {
        return uid_;
    }

    public void setContent(String content)
    {
        content_ = content;
    }

    public void setGmtTime(long gmtTime)
    {
        gmtTime_ = gmtTime;
    }

    public void setIsAdd(int isAdd)
    {
        isAdd_ = isAdd;
    }

    public void setIsRead(boolean isRead)
    {
        isRead_ = isRead;
    }

    public void setMobile(String mobile)
    {
        mobile_ = mobile;
    }

    public void setName(String name)
    {
        name_ = name;
    }

    public void setProfilePhoto(String profilePhoto)
    {
        profilePhoto_ = profilePhoto;
    }

    public void setSource(String source)
    {
        source_ = source;
    }

    public void setUid(String uid)
    {
        uid_ = uid;
    }

    /**
     * Returns the byte count packData writes, leading count byte included. The count logic is a
     * copy of packData's and must stay in step with it.
     */
    @Override
    public int size()
    {
        // Trimming stops at the first trailing field with a non-default value. Example: isAdd 1
        // with empty source, content and profilePhoto and isRead false gives 9, then 8, then 7,
        // and stops at 7. source and content are therefore still written as empty strings, because
        // they precede isAdd.
        byte b = 9;
        if ("".equals(profilePhoto_)) {
            b = 8;
            if (!isRead_) {
                b = 7;
                if (isAdd_ == 0) {
                    b = 6;
                    if ("".equals(content_)) {
                        b = 5;
                        if ("".equals(source_))
                            b = 4;
                    }
                }
            }
        }

        // The fixed additions total 5 bytes: the count byte, the tags of the three strings, and
        // the tag of gmtTime, whose payload is sized as a varint.
        int i = PackBuffer.sizeOfString(uid_);
        int j = PackBuffer.sizeOfString(mobile_);
        i += 2 + j;
        j = PackBuffer.sizeOfString(name_);
        i += 1 + j;
        j = PackBuffer.sizeOfVarint(gmtTime_);
        i += 2 + j;
        // Each optional field adds a one-byte tag plus its payload. That payload is the string
        // size for source, content and profilePhoto, the varint size for isAdd, and one byte for
        // isRead.
        if (b != 4) {
            j = PackBuffer.sizeOfString(source_);
            i += 1 + j;
            if (b != 5) {
                j = PackBuffer.sizeOfString(content_);
                i += 1 + j;
                if (b != 6) {
                    j = PackBuffer.sizeOfVarint(isAdd_);
                    i += 1 + j;
                    if (b != 7) {
                        i += 2;
                        if (b != 8) {
                            i += 1;
                            j = PackBuffer.sizeOfString(profilePhoto_);
                            i += j;
                        }
                    }
                }
            }
        }

        return i;
    }

    @Override
    public void packData(PackBuffer buffer)
    {
        byte b = 9;
        if ("".equals(profilePhoto_)) {
            b = 8;
            if (!isRead_) {
                b = 7;
                if (isAdd_ == 0) {
                    b = 6;
                    if ("".equals(content_)) {
                        b = 5;
                        if ("".equals(source_))
                            b = 4;
                    }
                }
            }
        }

        // Tag 3 precedes strings, tag 2 precedes the integer fields gmtTime and isAdd, and tag 1
        // precedes the isRead byte.
        buffer.writeByte(b);
        buffer.writeByte((byte) 3);
        buffer.writeString(uid_);
        buffer.writeByte((byte) 3);
        buffer.writeString(mobile_);
        buffer.writeByte((byte) 3);
        buffer.writeString(name_);
        buffer.writeByte((byte) 2);
        buffer.writeLong(gmtTime_);
        // The nesting writes exactly as many fields as the count byte announces, adding one
        // trailing field per level, mirroring the checks in size.
        if (b != 4) {
            buffer.writeByte((byte) 3);
            buffer.writeString(source_);
            if (b != 5) {
                buffer.writeByte((byte) 3);
                buffer.writeString(content_);
                if (b != 6) {
                    buffer.writeByte((byte) 2);
                    buffer.writeInt(isAdd_);
                    if (b != 7) {
                        buffer.writeByte((byte) 1);
                        buffer.writeByte((byte) (isRead_ ? 1 : 0));
                        if (b != 8) {
                            buffer.writeByte((byte) 3);
                            buffer.writeString(profilePhoto_);
                        }
                    }
                }
            }
        }
    }

    /**
     * Fields missing from a short record are not assigned and keep this object's current values.
     */
    @Override
    public void unpackData(PackBuffer buffer)
        throws PackException
    {
        byte b = buffer.readLength();
        // A record with fewer than four fields lacks a required field and is rejected with
        // PACK_LENGTH_ERROR.
        if (b < 4)
            throw new PackException(3, "PACK_LENGTH_ERROR");
        if (!PackBuffer.matchesType(buffer.peekHeader().type, (byte) 3))
            throw new PackException(5, "PACK_TYPEMATCH_ERROR");
        uid_ = buffer.readString();
        if (!PackBuffer.matchesType(buffer.peekHeader().type, (byte) 3))
            throw new PackException(5, "PACK_TYPEMATCH_ERROR");
        mobile_ = buffer.readString();
        if (!PackBuffer.matchesType(buffer.peekHeader().type, (byte) 3))
            throw new PackException(5, "PACK_TYPEMATCH_ERROR");
        name_ = buffer.readString();
        if (!PackBuffer.matchesType(buffer.peekHeader().type, (byte) 2))
            throw new PackException(5, "PACK_TYPEMATCH_ERROR");
        gmtTime_ = buffer.readLongValue();
        // Each deeper level needs one more field in the announced count. A count of 6, for
        // example, reads source and content but leaves isAdd, isRead and profilePhoto untouched.
        if (b >= 5) {
            if (!PackBuffer.matchesType(buffer.peekHeader().type, (byte) 3))
                throw new PackException(5, "PACK_TYPEMATCH_ERROR");
            source_ = buffer.readString();
            if (b >= 6) {
                if (!PackBuffer.matchesType(buffer.peekHeader().type, (byte) 3))
                    throw new PackException(5, "PACK_TYPEMATCH_ERROR");
                content_ = buffer.readString();
                if (b >= 7) {
                    if (!PackBuffer.matchesType(buffer.peekHeader().type, (byte) 2))
                        throw new PackException(5, "PACK_TYPEMATCH_ERROR");
                    // isAdd is read as a long and narrowed to int, so only the low 32 bits survive
                    // if the sender's value is wider.
                    isAdd_ = (int) buffer.readLongValue();
                    if (b >= 8) {
                        if (!PackBuffer.matchesType(buffer.peekHeader().type, (byte) 1))
                            throw new PackException(5, "PACK_TYPEMATCH_ERROR");
                        isRead_ = buffer.readBoolean();
                        if (b >= 9) {
                            if (!PackBuffer.matchesType(buffer.peekHeader().type, (byte) 3))
                                throw new PackException(5, "PACK_TYPEMATCH_ERROR");
                            profilePhoto_ = buffer.readString();
                        }
                    }
                }
            }
        }
        // Any fields past the ninth are consumed so the buffer is left after this record; none are
        // skipped for counts up to 9.
        for(int i = 9; i < b; i++)
            buffer.skipField();

    }

    /**
     * Names are listed in wire order, one per field packData can write.
     */
    public static ArrayList<String> names() {
        ArrayList<String> listString = new ArrayList<>(9);
        listString.add("uid");
        listString.add("mobile");
        listString.add("name");
        listString.add("gmtTime");
        listString.add("source");
        listString.add("content");
        listString.add("isAdd");
        listString.add("isRead");
        listString.add("profilePhoto");
        return listString;
    }

    protected String content_;
    protected long gmtTime_;
    protected int isAdd_;
    protected boolean isRead_;
    protected String mobile_;
    protected String name_;
    protected String profilePhoto_;
    protected String source_;
    protected String uid_;
}
