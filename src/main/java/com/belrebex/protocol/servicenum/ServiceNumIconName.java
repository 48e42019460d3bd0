/*
 * Packs and unpacks a fixed pair of strings, name then icon, under a header that always states two
 * fields. size() sums the same bytes, and unpackData rejects a header below 2.
 */
package com.belrebex.protocol.servicenum;

import packer.PackBuffer;
import packer.Packable;

import com.drarivo.base.component.aace.packer.PackException;
import com.drarivo.contact.protocol.friendcenter.StringLists;

import java.util.ArrayList;

public class ServiceNumIconName implements Packable
{
    protected String icon_;
    
    protected String name_;
    
    public ServiceNumIconName()
    {
    }
    
    public static ArrayList<String> names()
    {
        // Names are passed in the order the strings are written.
        return StringLists.newPairList(2, "name", "icon");
    }
    
    public String getIcon()
    {
        return icon_;
    }
    
    public String getName()
    {
        return name_;
    }
    
    @Override
    public void packData(final PackBuffer out)
    {
        // The field count is always 2, since neither string is ever left off.
        out.writeTag((byte) 2);
        out.writeTag((byte) 3);
        out.writeString(name_);
        out.writeTag((byte) 3);
        out.writeString(icon_);
    }
    
    public void setIcon(final String icon_)
    {
        this.icon_ = icon_;
    }
    
    public void setName(final String name_)
    {
        this.name_ = name_;
    }
    
    @Override
    public int size()
    {
        // Sums 1 header byte plus, for each string, 1 tag byte and the sizeOfString of its value.
        int _sz = 1;
        ++_sz;
        _sz += PackBuffer.sizeOfString(name_);
        ++_sz;
        _sz += PackBuffer.sizeOfString(icon_);
        return _sz;
    }
    
    @Override
    public void unpackData(final PackBuffer in) throws PackException
    {
        final byte lastIndex = in.readHeaderLength();
        // A header with fewer than two fields fails with code 3 before either string is read.
        if (lastIndex < 2)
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
        icon_ = in.readString();
        // Skip any further fields this version does not know.
        for (int i = 2; i < lastIndex; ++i)
        {
            // A header of 3 or more makes this skip each field beyond the icon.
            in.skipField();
        }
    }
}
