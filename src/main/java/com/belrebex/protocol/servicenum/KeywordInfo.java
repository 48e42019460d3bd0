/*
 * Serializes one keyword entry, a content string and an int type, as two tagged fields in a
 * PackBuffer. packData writes a field count of 2, then tag 3 with the string, then tag 2 with the
 * int. size() adds up the same bytes, and unpackData reads them back in the same order, rejecting
 * fewer than two fields or a wrong tag.
 */
package com.belrebex.protocol.servicenum;

import packer.PackBuffer;
import packer.Packable;

import com.drarivo.base.component.aace.packer.PackException;
import com.drarivo.contact.protocol.friendcenter.StringLists;

import java.util.ArrayList;

public class KeywordInfo implements Packable
{
    protected String content_;
    protected int type_;
    
    public String getContent()
    {
        return this.content_;
    }
    
    public static ArrayList<String> names()
    {
        return StringLists.newPairList(2, "content", "type");
    }
    
    public int getType()
    {
        return this.type_;
    }
    
    @Override
    public void packData(PackBuffer packBuffer)
    {
        // Both fields are always written, so the count is fixed at 2 and nothing is trimmed.
        packBuffer.putByte((byte)2);
        packBuffer.putByte((byte)3);
        packBuffer.putString(this.content_);
        packBuffer.putByte((byte)2);
        packBuffer.putInt(this.type_);
    }
    
    public void setContent(final String content_)
    {
        this.content_ = content_;
    }
    
    public void setType(final int type_)
    {
        this.type_ = type_;
    }
    
    @Override
    public int size()
    {
        // The three single bytes are the field count and the two type tags that packData writes.
        return PackBuffer.sizeOfString(this.content_) + 1 + 1 + PackBuffer.sizeOfInt(this.type_) + 1;
    }
    
    @Override
    public void unpackData(final PackBuffer packBuffer) throws PackException
    {
        final byte fieldCount = packBuffer.readFieldCount();
        if (fieldCount < 2) {
            throw new PackException(3, "PACK_LENGTH_ERROR");
        }
        if (!PackBuffer.isTypeMatch(packBuffer.readTypeTag().type, (byte)3)) {
            throw new PackException(5, "PACK_TYPEMATCH_ERROR");
        }
        this.content_ = packBuffer.readString();
        if (!PackBuffer.isTypeMatch(packBuffer.readTypeTag().type, (byte)2)) {
            throw new PackException(5, "PACK_TYPEMATCH_ERROR");
        }
        // The int field is decoded through readLong and narrowed to int.
        this.type_ = (int)packBuffer.readLong();
        // Any fields past the two known ones are skipped, so a message that carries more fields
        // still decodes.
        for (int i = 2; i < fieldCount; ++i) {
            packBuffer.skipField();
        }
    }
}
