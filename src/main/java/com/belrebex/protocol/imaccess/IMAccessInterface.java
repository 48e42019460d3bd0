/*
 * Receives the one-way IMAccess calls unbind and forceDisconnect: registerHandler binds each call
 * name to a decoder method, which reads a string userId and an integer reason from the payload and
 * passes them to the subclass's abstract handler. Each decoder returns 6 on a malformed payload,
 * skipping the handler, and -90005 after the handler runs.
 */
package com.belrebex.protocol.imaccess;

import packer.PackBuffer;

import com.drarivo.base.component.aace.handler.AaceInterface;
import com.drarivo.base.component.aace.packer.PackException;

public abstract class IMAccessInterface extends AaceInterface
{
    public IMAccessInterface()
    {
    }

    public int __forceDisconnect(byte[] data)
    {
        PackBuffer readBuffer = new PackBuffer();
        readBuffer.setData(data);

        String userId;
        int reason;
        try
        {
            // Two fields are the minimum; any extra fields are accepted and left unread.
            if (2 > readBuffer.fieldCount())
            {
                throw new PackException(3, "PACK_LENGTH_ERROR");
            }

            {
                byte type = readBuffer.readTag().type;
                // The field order must match __packForceDisconnect: string userId first, then
                // integer reason.
                if (!PackBuffer.checkType(type, (byte)3))
                {
                    throw new PackException(5, "PACK_TYPEMATCH_ERROR");
                }
            }

            {
                userId = readBuffer.readString();
            }

            {
                byte tag = readBuffer.readTag().type;
                if (!PackBuffer.checkType(tag, (byte)2))
                {
                    throw new PackException(5, "PACK_TYPEMATCH_ERROR");
                }
            }

            {
                reason = (int)readBuffer.readLong();
            }

        } catch (PackException e)
        {
            return 6;
        }

        forceDisconnect(userId, reason);
        // -90005: one-way call, no reply is sent
        return -90005;
    }

    public int __unbind(byte[] data)
    {
        PackBuffer readBuffer = new PackBuffer();
        readBuffer.setData(data);

        String userId;
        int reason;
        try
        {
            if (2 > readBuffer.fieldCount())
            {
                throw new PackException(3, "PACK_LENGTH_ERROR");
            }

            {
                byte type = readBuffer.readTag().type;
                if (!PackBuffer.checkType(type, (byte)3))
                {
                    throw new PackException(5, "PACK_TYPEMATCH_ERROR");
                }
            }

            {
                // This reads the same layout that IMAccessClient.__packUnbind writes.
                userId = readBuffer.readString();
            }

            {
                byte tag = readBuffer.readTag().type;
                if (!PackBuffer.checkType(tag, (byte)2))
                {
                    throw new PackException(5, "PACK_TYPEMATCH_ERROR");
                }
            }

            {
                reason = (int)readBuffer.readLong();
            }

        } catch (PackException e)
        {
            return 6;
        }

        unbind(userId, reason);
        return -90005;
    }

    @Override
    public boolean registerHandler()
    {
        // registerMethod gets the decoder's name as a string, so it must keep matching __unbind
        // and __forceDisconnect; if unbind fails to register, forceDisconnect is not tried.
        if (!aaceMgr_.registerMethod("IMAccess", "unbind", this, "__unbind"))
        {
            return false;
        }

        if (!aaceMgr_.registerMethod("IMAccess", "forceDisconnect", this, "__forceDisconnect"))
        {
            return false;
        }

        return true;
    }

    public abstract void forceDisconnect(String userId, int reason);

    public abstract void unbind(String userId, int reason);
}
