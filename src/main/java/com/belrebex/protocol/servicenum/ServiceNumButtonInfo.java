/*
 * Packs and unpacks a record with four fields in a fixed order: a list of ButtonInfo, an int
 * status, a list of long ids and a second ButtonInfo list. packData writes a one-byte field count
 * and then the fields, leaving off trailing fields that still hold their default. size() computes
 * the same byte count by walking the same cases. unpackData reads the count back and fills only
 * the fields it covers. The three methods must stay in step, so any change to field order, tags or
 * trimming has to be made in all three.
 */
package com.belrebex.protocol.servicenum;

import packer.PackBuffer;
import packer.Packable;

import app.wire.PackUtils;
import com.drarivo.base.component.aace.packer.PackException;
import com.drarivo.contact.protocol.friendcenter.StringLists;

import java.util.ArrayList;

public class ServiceNumButtonInfo implements Packable
{
    /**
     * Third field. A null list can be left off the wire only when draftButtons_ is also null.
     */
    protected ArrayList<Long> approveIds_;
    
    /**
     * Second field, with 0 as its default. It is dropped only when it is 0 and both later fields
     * are null.
     */
    protected int approveStatus_;
    
    /**
     * First field; null is its default.
     */
    protected ArrayList<ButtonInfo> buttons_;
    
    /**
     * Fourth and last field. Any non-null value forces all four fields to be written.
     */
    protected ArrayList<ButtonInfo> draftButtons_;
    
    public ServiceNumButtonInfo()
    {
        approveStatus_ = 0;
    }
    
    /**
     * Field names are passed in the same order packData writes the fields.
     */
    public static ArrayList<String> names()
    {
        return StringLists.newNameList("buttons", 4, "approveStatus", "approveIds", "draftButtons");
    }
    
    /**
     * Getters return the stored list itself, so a caller's later edits change what the next
     * packData writes.
     */
    public ArrayList<Long> getApproveIds()
    {
        return approveIds_;
    }
    
    public int getApproveStatus()
    {
        return approveStatus_;
    }
    
    public ArrayList<ButtonInfo> getButtons()
    {
        return buttons_;
    }
    
    public ArrayList<ButtonInfo> getDraftButtons()
    {
        return draftButtons_;
    }
    
    @Override
    public void packData(final PackBuffer out)
    {
        // Number of fields to write: trailing fields that hold their default value are left out.
        byte lastIndex = 4;
        // Each deeper level is reached only if every later field is at its default. Example: with
        // buttons_ set, approveStatus_ 0 and the other two lists null, lastIndex is 1. If
        // approveIds_ is also set, the count stays at 3 and approveStatus_ 0 is still written.
        if (draftButtons_ == null)
        {
            lastIndex = 3;
            if (approveIds_ == null)
            {
                lastIndex = 2;
                if (approveStatus_ == 0)
                {
                    lastIndex = 1;
                    if (buttons_ == null)
                    {
                        lastIndex = 0;
                    }
                }
            }
        }
        // The header byte is this count, and unpackData gets it back from readHeaderLength.
        out.writeTag(lastIndex);
        if (lastIndex != 0)
        {
            // A list is written as tag 4 then tag 6. After that comes either a lone tag 0 for
            // null, or the element count followed by each element packed in order.
            out.writeTag((byte) 4);
            out.writeTag((byte) 6);
            if (buttons_ == null)
            {
                out.writeTag((byte) 0);
            }
            else
            {
                out.writeInt(buttons_.size());
                for (int i = 0; i < buttons_.size(); ++i)
                {
                    final ButtonInfo instance = buttons_.get(i);
                    instance.packData(out);
                }
            }
            // Each later field sits inside the check for the one before it, so the fields written
            // are always a leading run of the four.
            if (lastIndex != 1)
            {
                out.writeTag((byte) 2);
                // This is written even when it is 0, because fields are positional and a later
                // field follows it.
                out.writeInt(approveStatus_);
                if (lastIndex != 2)
                {
                    out.writeTag((byte) 4);
                    out.writeTag((byte) 2);
                    if (approveIds_ == null)
                    {
                        out.writeTag((byte) 0);
                    }
                    else
                    {
                        out.writeInt(approveIds_.size());
                        // The loop has no body. It advances by the index that writeLongAt returns
                        // after being given element i and the buffer.
                        for (int i = 0; i < approveIds_.size(); i = PackUtils.writeLongAt(approveIds_.get(i), out, i, 1))
                        {
                        }
                    }
                    if (lastIndex != 3)
                    {
                        out.writeTag((byte) 4);
                        out.writeTag((byte) 6);
                        if (draftButtons_ == null)
                        {
                            out.writeTag((byte) 0);
                        }
                        else
                        {
                            out.writeInt(draftButtons_.size());
                            for (int i = 0; i < draftButtons_.size(); ++i)
                            {
                                final ButtonInfo instance = draftButtons_.get(i);
                                instance.packData(out);
                            }
                        }
                    }
                }
            }
        }
    }
    
    public void setApproveIds(final ArrayList<Long> approveIds_)
    {
        this.approveIds_ = approveIds_;
    }
    
    public void setApproveStatus(final int approveStatus_)
    {
        this.approveStatus_ = approveStatus_;
    }
    
    public void setButtons(final ArrayList<ButtonInfo> buttons_)
    {
        this.buttons_ = buttons_;
    }
    
    public void setDraftButtons(final ArrayList<ButtonInfo> draftButtons_)
    {
        this.draftButtons_ = draftButtons_;
    }
    
    /**
     * Returns the byte count packData would write for the current state. Each tag counts as one
     * byte, and counts and the status are sized with sizeOfVarint.
     */
    @Override
    public int size()
    {
        // Starts at 1 for the header byte, so with every field at its default the result is just
        // 1.
        int _sz = 1;
        // Same field count as packData.
        byte lastIndex = 4;
        if (draftButtons_ == null)
        {
            lastIndex = 3;
            if (approveIds_ == null)
            {
                lastIndex = 2;
                if (approveStatus_ == 0)
                {
                    lastIndex = 1;
                    if (buttons_ == null)
                    {
                        lastIndex = 0;
                    }
                }
            }
        }
        if (lastIndex != 0)
        {
            // This is tag 4, placed before the buttons list.
            ++_sz;
            if (buttons_ == null)
            {
                // A null list costs 2 bytes: tag 6 plus the tag 0 that stands in place of the
                // count.
                _sz += 2;
            }
            else
            {
                // The +1 is tag 6. Example: three buttons add sizeOfVarint(3) + 1 here, plus each
                // button's own size().
                _sz += PackBuffer.sizeOfVarint(buttons_.size()) + 1;
                for (int i = 0; i < buttons_.size(); ++i)
                {
                    final ButtonInfo instance = buttons_.get(i);
                    _sz += instance.size();
                }
            }
            if (lastIndex != 1)
            {
                ++_sz;
                _sz += PackBuffer.sizeOfVarint(approveStatus_);
                if (lastIndex != 2)
                {
                    ++_sz;
                    if (approveIds_ == null)
                    {
                        _sz += 2;
                    }
                    else
                    {
                        _sz += PackBuffer.sizeOfVarint(approveIds_.size()) + 1;
                        for (int i = 0; i < approveIds_.size(); ++i)
                        {
                            // sizeOfLongPlus receives the running total and its result becomes the
                            // new total for this id.
                            _sz = PackUtils.sizeOfLongPlus(approveIds_.get(i), _sz);
                        }
                    }
                    if (lastIndex != 3)
                    {
                        ++_sz;
                        if (draftButtons_ == null)
                        {
                            _sz += 2;
                        }
                        else
                        {
                            _sz += PackBuffer.sizeOfVarint(draftButtons_.size()) + 1;
                            for (int i = 0; i < draftButtons_.size(); ++i)
                            {
                                final ButtonInfo instance = draftButtons_.get(i);
                                _sz += instance.size();
                            }
                        }
                    }
                }
            }
        }
        return _sz;
    }
    
    /**
     * Reads fields in the order packData writes them and stops after as many as the header names.
     * Fields past that count keep the value they already had.
     */
    @Override
    public void unpackData(final PackBuffer in) throws PackException
    {
        final byte lastIndex = in.readHeaderLength();
        if (lastIndex >= 1)
        {
            // Each tag's type must match what packData writes for that field. Otherwise a
            // PackException with code 5 stops the read, and fields read before it stay set.
            if (!PackBuffer.typeMatches(in.readTag().type, (byte) 4))
            {
                throw new PackException(5, "PACK_TYPEMATCH_ERROR");
            }
            final int _sz = (int) in.readLong();
            // A count above 10485760 or below 0 is rejected before any list is sized from it.
            if ((_sz > 10485760) || (_sz < 0))
            {
                throw new PackException(3, "PACK_LENGTH_ERROR");
            }
            // A list is created only for a positive count. With count 0 the field keeps its prior
            // value, so on a fresh object an empty list sent by packData comes back null.
            if (_sz > 0)
            {
                buttons_ = new ArrayList<ButtonInfo>(_sz);
            }
            for (int i = 0; i < _sz; ++i)
            {
                final ButtonInfo instance = new ButtonInfo();
                instance.unpackData(in);
                buttons_.add(instance);
            }
            if (lastIndex >= 2)
            {
                if (!PackBuffer.typeMatches(in.readTag().type, (byte) 2))
                {
                    throw new PackException(5, "PACK_TYPEMATCH_ERROR");
                }
                // The long that is read is narrowed to int.
                approveStatus_ = (int) in.readLong();
                if (lastIndex >= 3)
                {
                    if (!PackBuffer.typeMatches(in.readTag().type, (byte) 4))
                    {
                        throw new PackException(5, "PACK_TYPEMATCH_ERROR");
                    }
                    final int _sz2 = (int) in.readLong();
                    if ((_sz2 > 10485760) || (_sz2 < 0))
                    {
                        throw new PackException(3, "PACK_LENGTH_ERROR");
                    }
                    if (_sz2 > 0)
                    {
                        approveIds_ = new ArrayList<Long>(_sz2);
                    }
                    for (int j = 0; j < _sz2; ++j)
                    {
                        final Long instance2 = new Long(in.readLong());
                        approveIds_.add(instance2);
                    }
                    if (lastIndex >= 4)
                    {
                        if (!PackBuffer.typeMatches(in.readTag().type, (byte) 4))
                        {
                            throw new PackException(5, "PACK_TYPEMATCH_ERROR");
                        }
                        final int _sz3 = (int) in.readLong();
                        if ((_sz3 > 10485760) || (_sz3 < 0))
                        {
                            throw new PackException(3, "PACK_LENGTH_ERROR");
                        }
                        if (_sz3 > 0)
                        {
                            draftButtons_ = new ArrayList<ButtonInfo>(_sz3);
                        }
                        for (int k = 0; k < _sz3; ++k)
                        {
                            final ButtonInfo instance3 = new ButtonInfo();
                            instance3.unpackData(in);
                            draftButtons_.add(instance3);
                        }
                    }
                }
            }
        }
        // Skip any further fields this version does not know.
        for (int j = 4; j < lastIndex; ++j)
        {
            // Runs once per field beyond the fourth: a header of 6 skips two fields, and a header
            // of 4 or less skips none.
            in.skipField();
        }
    }
}
