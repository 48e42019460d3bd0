/*
 * Packs and unpacks a message record: a long id, a content string and a long leaveTime, which are
 * always written, then an optional list of ReplyInfo. packData and size() use a field count of 4
 * when replys_ is non-null and 3 when it is null. unpackData needs at least 3 fields and reads the
 * list only when the count reaches 4. Each ReplyInfo packs, sizes and unpacks itself inside the
 * list.
 */
package com.belrebex.protocol.servicenum;

import packer.PackBuffer;
import packer.Packable;

import com.drarivo.base.component.aace.packer.PackException;
import com.drarivo.contact.protocol.friendcenter.StringLists;

import java.util.ArrayList;

public class ServiceNumMsg implements Packable
{
    protected String content_;
    
    protected long id_;
    
    protected long leaveTime_;
    
    /**
     * Fourth field. Only null keeps it off the wire; an empty list is still written, with count 0.
     */
    protected ArrayList<ReplyInfo> replys_;
    
    public ServiceNumMsg()
    {
    }
    
    public static ArrayList<String> names()
    {
        return StringLists.newNameList("id", 4, "content", "leaveTime", "replys");
    }
    
    public String getContent()
    {
        return content_;
    }
    
    public long getId()
    {
        return id_;
    }
    
    public long getLeaveTime()
    {
        return leaveTime_;
    }
    
    /**
     * Returns the stored list itself, so edits made through it change what the next packData
     * writes.
     */
    public ArrayList<ReplyInfo> getReplys()
    {
        return replys_;
    }
    
    @Override
    public void packData(final PackBuffer out)
    {
        // Example: replys_ null gives a header of 3 and three fields. An empty list gives a header
        // of 4, followed by tag 4, tag 6 and count 0 after the three fields.
        byte lastIndex = 4;
        if (replys_ != null)
        {
            lastIndex = 4;
        }
        else
        {
            lastIndex = 3;
        }
        out.writeTag(lastIndex);
        out.writeTag((byte) 2);
        // id_ and leaveTime_ are written with writeLong, and size() counts them with sizeOfVarint.
        out.writeLong(id_);
        out.writeTag((byte) 3);
        out.writeString(content_);
        out.writeTag((byte) 2);
        out.writeLong(leaveTime_);
        if (lastIndex != 3)
        {
            out.writeTag((byte) 4);
            out.writeTag((byte) 6);
            if (replys_ == null)
            {
                out.writeTag((byte) 0);
            }
            else
            {
                out.writeInt(replys_.size());
                for (int i = 0; i < replys_.size(); ++i)
                {
                    final ReplyInfo instance = replys_.get(i);
                    instance.packData(out);
                }
            }
        }
    }
    
    public void setContent(final String content_)
    {
        this.content_ = content_;
    }
    
    public void setId(final long id_)
    {
        this.id_ = id_;
    }
    
    public void setLeaveTime(final long leaveTime_)
    {
        this.leaveTime_ = leaveTime_;
    }
    
    public void setReplys(final ArrayList<ReplyInfo> replys_)
    {
        this.replys_ = replys_;
    }
    
    @Override
    public int size()
    {
        // Counts 1 for the header and 1 per tag, varint sizes for the two longs and sizeOfString
        // for content_. A non-null list adds tag 6, its count and each reply's size().
        int _sz = 1;
        byte lastIndex = 4;
        if (replys_ != null)
        {
            lastIndex = 4;
        }
        else
        {
            lastIndex = 3;
        }
        ++_sz;
        _sz += PackBuffer.sizeOfVarint(id_);
        ++_sz;
        _sz += PackBuffer.sizeOfString(content_);
        ++_sz;
        _sz += PackBuffer.sizeOfVarint(leaveTime_);
        if (lastIndex != 3)
        {
            ++_sz;
            if (replys_ == null)
            {
                _sz += 2;
            }
            else
            {
                _sz += PackBuffer.sizeOfVarint(replys_.size()) + 1;
                for (int i = 0; i < replys_.size(); ++i)
                {
                    final ReplyInfo instance = replys_.get(i);
                    _sz += instance.size();
                }
            }
        }
        return _sz;
    }
    
    @Override
    public void unpackData(final PackBuffer in) throws PackException
    {
        final byte lastIndex = in.readHeaderLength();
        // The first three fields are required, so a header below 3 fails with code 3.
        if (lastIndex < 3)
        {
            throw new PackException(3, "PACK_LENGTH_ERROR");
        }
        // Each tag must match the type packData wrote for that field, or the read stops with code
        // 5 after the earlier fields were already set.
        if (!PackBuffer.typeMatches(in.readTag().type, (byte) 2))
        {
            throw new PackException(5, "PACK_TYPEMATCH_ERROR");
        }
        id_ = in.readLong();
        if (!PackBuffer.typeMatches(in.readTag().type, (byte) 3))
        {
            throw new PackException(5, "PACK_TYPEMATCH_ERROR");
        }
        content_ = in.readString();
        if (!PackBuffer.typeMatches(in.readTag().type, (byte) 2))
        {
            throw new PackException(5, "PACK_TYPEMATCH_ERROR");
        }
        leaveTime_ = in.readLong();
        if (lastIndex >= 4)
        {
            if (!PackBuffer.typeMatches(in.readTag().type, (byte) 4))
            {
                throw new PackException(5, "PACK_TYPEMATCH_ERROR");
            }
            // The count is narrowed to int and must lie between 0 and 10485760.
            final int _sz = (int) in.readLong();
            if ((_sz > 10485760) || (_sz < 0))
            {
                throw new PackException(3, "PACK_LENGTH_ERROR");
            }
            // The list is allocated only for a positive count. An empty list sent by packData
            // therefore leaves replys_ unchanged, which is null on a fresh object.
            if (_sz > 0)
            {
                replys_ = new ArrayList<ReplyInfo>(_sz);
            }
            for (int i = 0; i < _sz; ++i)
            {
                final ReplyInfo instance = new ReplyInfo();
                instance.unpackData(in);
                replys_.add(instance);
            }
        }
        // Skip any further fields this version does not know.
        for (int i = 4; i < lastIndex; ++i)
        {
            // Fields past the fourth are skipped one at a time.
            in.skipField();
        }
    }
}
