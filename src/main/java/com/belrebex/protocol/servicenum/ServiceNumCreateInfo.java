/*
 * Packs and unpacks a record whose three strings (name, note and icon) are always written, and
 * whose int model is written only when it is non-zero. packData and size() pick the same field
 * count, 3 or 4. unpackData refuses a header with fewer than three fields.
 */
package com.belrebex.protocol.servicenum;

import packer.PackBuffer;
import packer.Packable;

import com.drarivo.base.component.aace.packer.PackException;
import com.drarivo.contact.protocol.friendcenter.StringLists;

import java.util.ArrayList;

public class ServiceNumCreateInfo implements Packable
{
    protected String icon_;
    
    /**
     * Fourth field. Its default of 0 keeps it off the wire.
     */
    protected int model_;
    
    protected String name_;
    
    protected String note_;
    
    public ServiceNumCreateInfo()
    {
        model_ = 0;
    }
    
    public static ArrayList<String> names()
    {
        // Field names are passed in the order packData writes them.
        return StringLists.newNameList("name", 4, "note", "icon", "model");
    }
    
    public String getIcon()
    {
        return icon_;
    }
    
    public int getModel()
    {
        return model_;
    }
    
    public String getName()
    {
        return name_;
    }
    
    public String getNote()
    {
        return note_;
    }
    
    @Override
    public void packData(final PackBuffer out)
    {
        // The starting 4 is always replaced below: 4 when model_ is non-zero, 3 when it is 0.
        // Example: model_ 2 gives a header of 4 followed by a trailing tag and int, while model_ 0
        // gives a header of 3 and only the strings.
        byte lastIndex = 4;
        if (model_ != 0)
        {
            lastIndex = 4;
        }
        else
        {
            lastIndex = 3;
        }
        out.writeTag(lastIndex);
        // The three strings follow unconditionally, each written as tag 3 and then the string.
        out.writeTag((byte) 3);
        out.writeString(name_);
        out.writeTag((byte) 3);
        out.writeString(note_);
        out.writeTag((byte) 3);
        out.writeString(icon_);
        if (lastIndex != 3)
        {
            out.writeTag((byte) 2);
            out.writeInt(model_);
        }
    }
    
    public void setIcon(final String icon_)
    {
        this.icon_ = icon_;
    }
    
    public void setModel(final int model_)
    {
        this.model_ = model_;
    }
    
    public void setName(final String name_)
    {
        this.name_ = name_;
    }
    
    public void setNote(final String note_)
    {
        this.note_ = note_;
    }
    
    @Override
    public int size()
    {
        // Counts 1 for the header and 1 per tag. Strings are sized with sizeOfString and model_
        // with sizeOfVarint, following packData's choice of count.
        int _sz = 1;
        byte lastIndex = 4;
        if (model_ != 0)
        {
            lastIndex = 4;
        }
        else
        {
            lastIndex = 3;
        }
        ++_sz;
        _sz += PackBuffer.sizeOfString(name_);
        ++_sz;
        _sz += PackBuffer.sizeOfString(note_);
        ++_sz;
        _sz += PackBuffer.sizeOfString(icon_);
        if (lastIndex != 3)
        {
            ++_sz;
            _sz += PackBuffer.sizeOfVarint(model_);
        }
        return _sz;
    }
    
    @Override
    public void unpackData(final PackBuffer in) throws PackException
    {
        final byte lastIndex = in.readHeaderLength();
        // The three strings are required, so a header below 3 fails with code 3 before anything is
        // read.
        if (lastIndex < 3)
        {
            throw new PackException(3, "PACK_LENGTH_ERROR");
        }
        if (!PackBuffer.typeMatches(in.readTag().type, (byte) 3))
        {
            throw new PackException(5, "PACK_TYPEMATCH_ERROR");
        }
        name_ = in.readString();
        if (!PackBuffer.typeMatches(in.readTag().type, (byte) 3))
        {
            throw new PackException(5, "PACK_TYPEMATCH_ERROR");
        }
        note_ = in.readString();
        if (!PackBuffer.typeMatches(in.readTag().type, (byte) 3))
        {
            throw new PackException(5, "PACK_TYPEMATCH_ERROR");
        }
        icon_ = in.readString();
        // model_ is read only when it was sent. Otherwise it keeps its current value, which is 0
        // on a fresh object.
        if (lastIndex >= 4)
        {
            if (!PackBuffer.typeMatches(in.readTag().type, (byte) 2))
            {
                throw new PackException(5, "PACK_TYPEMATCH_ERROR");
            }
            model_ = (int) in.readLong();
        }
        // Skip any further fields this version does not know.
        for (int i = 4; i < lastIndex; ++i)
        {
            // Each extra field past the fourth is skipped once.
            in.skipField();
        }
    }
}
