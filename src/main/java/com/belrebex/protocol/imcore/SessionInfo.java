/*
 * A session record holding user id, version, work key and timestamp, serialized in the same
 * tagged-field format the IMCore packers use. packData writes a count of 4 and then the four
 * fields in a fixed order, and unpackData reads them back in that order. size() must equal the
 * number of bytes packData writes.
 */
package com.belrebex.protocol.imcore;

import packer.PackBuffer;
import packer.Packable;

import com.drarivo.base.component.aace.packer.PackException;
import com.drarivo.contact.protocol.friendcenter.StringLists;

import java.util.ArrayList;

public class SessionInfo implements Packable
{
    protected  String                userId_;
    protected  String                version_;
    protected  byte[]                workKey_;
    protected  long                  timestamp_;
    
    // buffer serialization and unserialization.
    @Override
    public void packData(PackBuffer output)
    {
        // This order has to match unpackData, which checks each tag as it reads.
        output.putByte((byte)4);
        output.putByte((byte)3); output.putString(userId_);
        output.putByte((byte)3); output.putString(version_);
        output.putByte((byte)8); output.putBytes (workKey_);
        // The timestamp uses tag 2, the integer tag, and is written as a full long.
        output.putByte((byte)2); output.putLong  (timestamp_);
    }
    @Override
    public void unpackData(PackBuffer input)
    throws PackException
    {
        // remaining() is taken as the field count; fewer than four fails, and any fields beyond
        // four are skipped after the known ones are read.
        byte fieldCount = input.remaining ();
        if (fieldCount < 4 )        { throw new PackException(3, "PACK_LENGTH_ERROR");    }
        if (!PackBuffer.typeMatches(input.readTag().type, (byte)3)) { throw new PackException(5, "PACK_TYPEMATCH_ERROR"); }
        userId_    = input.readString();
        if (!PackBuffer.typeMatches(input.readTag().type, (byte)3)) { throw new PackException(5, "PACK_TYPEMATCH_ERROR"); }
        version_   = input.readString();
        if (!PackBuffer.typeMatches(input.readTag().type, (byte)8)) { throw new PackException(5, "PACK_TYPEMATCH_ERROR"); }
        workKey_   = input.getBytes ();
        if (!PackBuffer.typeMatches(input.readTag().type, (byte)2)) { throw new PackException(5, "PACK_TYPEMATCH_ERROR"); }
        timestamp_ = input.readLong  ();
        // skip fields added by newer protocol versions.
        for (int i = 4; i < fieldCount; ++ i)       { input.skip();                       }
    }
    
    // get packdata size.
    @Override
    public int size()
    {
        // The 5 is the count byte plus the four tag bytes; the timestamp is sized with varSize as
        // a long, unlike the intSize the client packers use for int fields.
        int dataSize  = 5 + PackBuffer.stringSize(userId_) + PackBuffer.stringSize(version_) + PackBuffer.bytesSize(workKey_) + PackBuffer.varSize(timestamp_);
        return dataSize;
    }
    
    // user variables setter and getter functions.
    public String getUserId()
    {
        return  userId_;
    }
    public void   setUserId(String userId)
    {
        this.userId_ = userId;
    }
    public String getVersion()
    {
        return  version_;
    }
    public void   setVersion(String version)
    {
        this.version_ = version;
    }
    public byte[] getWorkKey()
    {
        // Returns the stored array reference itself, so a caller that changes it changes what
        // packData writes later.
        return  workKey_;
    }
    public void setWorkKey(byte[] workKey)
    {
        this.workKey_ = workKey;
    }
    public long getTimestamp()
    {
        return  timestamp_;
    }
    public void   setTimestamp(long timestamp)
    {
        this.timestamp_ = timestamp;
    }
    
    public static ArrayList<String> names()
    {
        // The four labels appear in the same order in which packData writes the fields.
        return StringLists.newNameList(
            "mUserId",
            4,
            "mVersion",
            "mWorkKey",
            "mTimestamp");
    }
}
