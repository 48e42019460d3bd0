/*
 * Holds one friend record and serializes it for the packer wire format as a leading field count
 * followed by type-tagged fields in a fixed order. size, packData and unpackData must agree. The
 * first two derive the same count, from 6 to 9, by dropping trailing fields that still hold their
 * defaults, and size must predict exactly the bytes packData writes. unpackData reads back as many
 * fields as the count announces, verifying each tag, and skips any fields beyond the nine it
 * knows, so longer records still decode. names() lists the field names in that same wire order.
 */
package com.drarivo.contact.protocol.friendcenter;

import packer.PackBuffer;
import packer.Packable;

import com.drarivo.base.component.aace.packer.PackException;

import java.util.ArrayList;

public class FriendInfo implements Packable
{
    /**
     * These defaults equal the values the trimming treats as absent, so a trailing field dropped
     * on the wire decodes to the same value in a freshly built object.
     */
    public FriendInfo()
    {
        star_ = false;
        isDel_ = false;
        profilePhoto_ = "";
    }

    public String getDescription()
    {
        return description_;
    }

    public boolean getIsDel()
    {
        return isDel_;
    }

    public String getMobile()
    {
        return mobile_;
    }

    public String getName()
    {
        return name_;
    }

    public String getNoteName()
    {
        return noteName_;
    }

    public String getProfilePhoto()
    {
        return profilePhoto_;
    }

    public boolean getSponsor()
    {
        return sponsor_;
    }

    public boolean getStar()
    {
        return star_;
    }

    public String getUid()
    {
        return uid_;
    }

    public void setDescription(String description)
    {
        description_ = description;
    }

    public void setIsDel(boolean isDel)
    {
        isDel_ = isDel;
    }

    public void setMobile(String mobile)
    {
        mobile_ = mobile;
    }

    public void setName(String name)
    {
        name_ = name;
    }

    public void setNoteName(String noteName)
    {
        noteName_ = noteName;
    }

    public void setProfilePhoto(String profilePhoto)
    {
        profilePhoto_ = profilePhoto;
    }

    public void setSponsor(boolean sponsor)
    {
        sponsor_ = sponsor;
    }

    public void setStar(boolean star)
    {
        star_ = star;
    }

    public void setUid(String uid)
    {
        uid_ = uid;
    }

    /**
     * Returns the exact byte count packData will write, including the leading count byte. The
     * count logic below is duplicated from packData, and both copies must change together.
     */
    @Override
    public int size()
    {
        // The count only shrinks from the end: profilePhoto must be empty to drop it, then isDel
        // false, then star false. Example: star true, isDel false and profilePhoto "" give 8, then
        // 7, and stop at 7, so star is sent but isDel and profilePhoto are not. A non-empty
        // profilePhoto keeps 9, so star and isDel are written even when false.
        byte b = 9;
        if ("".equals(profilePhoto_)) {
            b = 8;
            if (!isDel_) {
                b = 7;
                if (!star_)
                    b = 6;
            }
        }

        int i = PackBuffer.sizeOfString(uid_);
        int j = PackBuffer.sizeOfString(mobile_);
        // The fixed additions total 8 bytes: the count byte, the tag of each of the five strings,
        // and the tag plus value byte of sponsor.
        i += 2 + j;
        j = PackBuffer.sizeOfString(name_);
        i += 2 + j;
        j = PackBuffer.sizeOfString(noteName_);
        i += 2 + j;
        j = PackBuffer.sizeOfString(description_);
        i += 2 + j;
        // Optional fields add their tag and payload: 2 bytes each for star and isDel, and 1 plus
        // the string size for profilePhoto.
        if (b != 6) {
            i += 2;
            if (b != 7) {
                i += 2;
                if (b != 8)
                    i += 1 + PackBuffer.sizeOfString(profilePhoto_);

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
            if (!isDel_) {
                b = 7;
                if (!star_)
                    b = 6;
            }
        }

        // The count byte goes first so a reader knows how many fields follow. Tag 3 precedes each
        // string, and tag 1 precedes each boolean, which is written as a single byte 1 or 0.
        buffer.writeByte(b);
        buffer.writeByte((byte) 3);
        buffer.writeString(uid_);
        buffer.writeByte((byte) 3);
        buffer.writeString(mobile_);
        buffer.writeByte((byte) 3);
        buffer.writeString(name_);
        // sponsor sits among the required fields, so it is written whatever its value.
        buffer.writeByte((byte) 1);
        buffer.writeByte((byte) (sponsor_ ? 1 : 0));
        buffer.writeByte((byte) 3);
        buffer.writeString(noteName_);
        buffer.writeByte((byte) 3);
        buffer.writeString(description_);
        // Each nested level adds the next trailing field, so a count of 6, 7, 8 or 9 writes
        // exactly that many fields.
        if (b != 6) {
            buffer.writeByte((byte) 1);
            buffer.writeByte((byte) (star_ ? 1 : 0));
            if (b != 7) {
                buffer.writeByte((byte) 1);
                buffer.writeByte((byte) (isDel_ ? 1 : 0));
                if (b != 8) {
                    buffer.writeByte((byte) 3);
                    buffer.writeString(profilePhoto_);
                }
            }
        }

    }

    /**
     * Fields absent from a shorter record are not assigned, so they keep whatever value this
     * object already held rather than the constructor defaults.
     */
    @Override
    public void unpackData(PackBuffer buffer)
        throws PackException
    {
        byte b = buffer.readLength();
        // Fewer than six fields means a required field is missing, reported as PACK_LENGTH_ERROR.
        if (b < 6)
            throw new PackException(3, "PACK_LENGTH_ERROR");
        // Each read is preceded by a tag check on the peeked header, so a field of the wrong type
        // fails with PACK_TYPEMATCH_ERROR instead of being misread.
        if (!PackBuffer.matchesType(buffer.peekHeader().type, (byte) 3))
            throw new PackException(5, "PACK_TYPEMATCH_ERROR");
        uid_ = buffer.readString();
        if (!PackBuffer.matchesType(buffer.peekHeader().type, (byte) 3))
            throw new PackException(5, "PACK_TYPEMATCH_ERROR");
        mobile_ = buffer.readString();
        if (!PackBuffer.matchesType(buffer.peekHeader().type, (byte) 3))
            throw new PackException(5, "PACK_TYPEMATCH_ERROR");
        name_ = buffer.readString();
        if (!PackBuffer.matchesType(buffer.peekHeader().type, (byte) 1))
            throw new PackException(5, "PACK_TYPEMATCH_ERROR");
        sponsor_ = buffer.readBoolean();
        if (!PackBuffer.matchesType(buffer.peekHeader().type, (byte) 3))
            throw new PackException(5, "PACK_TYPEMATCH_ERROR");
        noteName_ = buffer.readString();
        if (!PackBuffer.matchesType(buffer.peekHeader().type, (byte) 3))
            throw new PackException(5, "PACK_TYPEMATCH_ERROR");
        description_ = buffer.readString();
        if (b >= 7) {
            if (!PackBuffer.matchesType(buffer.peekHeader().type, (byte) 1))
                throw new PackException(5, "PACK_TYPEMATCH_ERROR");
            star_ = buffer.readBoolean();
            if (b >= 8) {
                if (!PackBuffer.matchesType(buffer.peekHeader().type, (byte) 1))
                    throw new PackException(5, "PACK_TYPEMATCH_ERROR");
                isDel_ = buffer.readBoolean();
                if (b >= 9) {
                    if (!PackBuffer.matchesType(buffer.peekHeader().type, (byte) 3))
                        throw new PackException(5, "PACK_TYPEMATCH_ERROR");
                    profilePhoto_ = buffer.readString();
                }
            }
        }
        // Fields past the ninth are skipped one by one so the buffer ends positioned after this
        // record. With a count of 9 or less, the loop does nothing.
        for(int i = 9; i < b; i++)
            buffer.skipField();

    }

    /**
     * Nine names in the order packData writes the fields, with capacity matching that count.
     */
    public static ArrayList<String> names() {
        ArrayList<String> listString = new ArrayList<>(9);
        listString.add("uid");
        listString.add("mobile");
        listString.add("name");
        listString.add("sponsor");
        listString.add("noteName");
        listString.add("description");
        listString.add("star");
        listString.add("isDel");
        listString.add("profilePhoto");
        return listString;
    }

    protected String description_;
    protected boolean isDel_;
    protected String mobile_;
    protected String name_;
    protected String noteName_;
    protected String profilePhoto_;
    protected boolean sponsor_;
    protected boolean star_;
    protected String uid_;
}
