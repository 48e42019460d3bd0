/*
 * Holds an unfriend record, a uid and a sponsor flag, and serializes it as a field count of 2
 * followed by a tag-3 string and a tag-1 boolean byte. Nothing is trimmed, so packData always
 * writes both fields and size always counts them. unpackData tolerates longer records by skipping
 * the extra fields.
 */
package com.drarivo.contact.protocol.friendcenter;

import packer.PackBuffer;
import packer.Packable;

import com.drarivo.base.component.aace.packer.PackException;

import java.util.ArrayList;

public class UnfiendInfo implements Packable
{
    public UnfiendInfo()
    {
    }

    public boolean getSponsor()
    {
        return sponsor_;
    }

    public String getUid()
    {
        return uid_;
    }

    public void setSponsor(boolean sponsor)
    {
        sponsor_ = sponsor;
    }

    public void setUid(String uid)
    {
        uid_ = uid;
    }

    @Override
    public int size()
    {
        // The 4 bytes of overhead are the count byte, the uid tag, and the sponsor tag and value
        // byte.
        return 4 + PackBuffer.sizeOfString(uid_);
    }

    @Override
    public void packData(PackBuffer buffer)
    {
        buffer.writeByte((byte) 2);
        buffer.writeByte((byte) 3);
        buffer.writeString(uid_);
        buffer.writeByte((byte) 1);
        buffer.writeByte((byte) (sponsor_ ? 1 : 0));
    }

    @Override
    public void unpackData(PackBuffer buffer)
        throws PackException
    {
        // Fewer than two fields fails with PACK_LENGTH_ERROR, and each read below is tag-checked
        // first.
        byte b = buffer.readLength();
        if (b < 2)
            throw new PackException(3, "PACK_LENGTH_ERROR");
        if (!PackBuffer.matchesType(buffer.peekHeader().type, (byte) 3))
            throw new PackException(5, "PACK_TYPEMATCH_ERROR");
        uid_ = buffer.readString();
        if (!PackBuffer.matchesType(buffer.peekHeader().type, (byte) 1))
            throw new PackException(5, "PACK_TYPEMATCH_ERROR");
        sponsor_ = buffer.readBoolean();
        // Skips fields beyond the two known ones so the buffer is left after this record.
        for(int i = 2; i < b; i++)
            buffer.skipField();

    }

    /**
     * Two names, in the order packData writes the fields.
     */
    public static ArrayList<String> names()
    {
        return StringLists.newPairList(2, "uid", "sponsor");
    }

    protected boolean sponsor_;
    protected String uid_;
}
