/*
 * One login record (userId, ip, version and actTime) that writes and reads itself as a nested
 * PackBuffer value; __unpackGetAllLoginInfo builds its list with unpackData. Fields are read in a
 * fixed order, each checked against its tag (3 for strings, 2 for integers), and any fields past
 * the four are skipped.
 */
package com.belrebex.protocol.imaccess;

import packer.PackBuffer;
import packer.Packable;

import com.drarivo.base.component.aace.packer.PackException;
import com.drarivo.contact.protocol.friendcenter.StringLists;

import java.util.ArrayList;

public class LoginInfo implements Packable
{
    public LoginInfo()
    {
    }

    public static ArrayList<String> names()
    {
        return StringLists.newNameList("mUserId", 4, "mIp", "mVersion", "mActTime");
    }

    @Override
    public int size()
    {
        // field-count byte, then a type tag plus the value for each field
        int size = 1 + 1 + PackBuffer.sizeOfString(userId_) + 1 + PackBuffer.sizeOfNumber(ip_) + 1 + PackBuffer.sizeOfString(version_) + 1 + PackBuffer.sizeOfNumber(actTime_);
        return size;
    }

    @Override
    public void packData(PackBuffer writeBuffer)
    {
        writeBuffer.writeTag((byte)4);
        {
            writeBuffer.writeTag((byte)3);
            writeBuffer.writeString(userId_);

        }

        writeBuffer.writeTag((byte)2);
        {
            // ip_ is packed as a long under the integer tag 2, like actTime_.
            writeBuffer.writeLong(ip_);

        }

        writeBuffer.writeTag((byte)3);
        {
            writeBuffer.writeString(version_);

        }

        writeBuffer.writeTag((byte)2);
        {
            writeBuffer.writeLong(actTime_);

        }

    }

    @Override
    public void unpackData(PackBuffer readBuffer) throws PackException
    {
        byte fieldCnt = readBuffer.fieldCount();
        int readCnt = 4;

        // Fewer than four fields is an error; more are tolerated and skipped at the end.
        if (readCnt > fieldCnt)
        {
            throw new PackException(3, "PACK_LENGTH_ERROR");
        }

        byte type = readBuffer.readTag().type;
        if (!PackBuffer.checkType(type, (byte)3))
        {
            throw new PackException(5, "PACK_TYPEMATCH_ERROR");
        }

        userId_ = readBuffer.readString();

        byte tag = readBuffer.readTag().type;
        if (!PackBuffer.checkType(tag, (byte)2))
        {
            throw new PackException(5, "PACK_TYPEMATCH_ERROR");
        }

        ip_ = readBuffer.readLong();
        type = readBuffer.readTag().type;
        if (!PackBuffer.checkType(type, (byte)3))
        {
            throw new PackException(5, "PACK_TYPEMATCH_ERROR");
        }

        version_ = readBuffer.readString();

        tag = readBuffer.readTag().type;
        if (!PackBuffer.checkType(tag, (byte)2))
        {
            throw new PackException(5, "PACK_TYPEMATCH_ERROR");
        }

        actTime_ = readBuffer.readLong();

        // skip fields added by newer peers
        for (int i = readCnt; i < fieldCnt; ++i)
        {
            // Skipping leaves readBuffer at the start of the next record for the list loop that
            // called this.
            readBuffer.skip();
        }
    }

    public long getActTime()
    {
        return actTime_;
    }

    public int getIp()
    {
        // ip_ is held as a long but exposed as an int: getIp keeps the low 32 bits, and setIp
        // stores the int sign-extended, so setIp(-1) holds -1L.
        return (int)ip_;
    }

    public String getUserId()
    {
        return userId_;
    }

    public String getVersion()
    {
        return version_;
    }

    public void setActTime(long actTime)
    {
        actTime_ = actTime;
    }

    public void setIp(int ip)
    {
        ip_ = ip;
    }

    public void setUserId(String userId)
    {
        userId_ = userId;
    }

    public void setVersion(String version)
    {
        version_ = version;
    }

    /**
     * Until set or unpacked, the strings are null and the numbers 0, and packData passes them to
     * the writer as they are.
     */
    protected String userId_;

    protected long ip_;

    protected String version_;

    protected long actTime_;
}
