/*
 * Server-side dispatch base for the "SC" service. registerHandler maps the three call names to the
 * __ methods, and each of these decodes a payload in the layout SCClient packs before calling the
 * abstract handler that a subclass supplies. When decoding fails the method returns 6 without
 * calling the handler. A handled call returns -90005.
 */
package com.belrebex.protocol.imsc;

import packer.PackBuffer;

import com.drarivo.base.component.aace.handler.AaceInterface;
import com.drarivo.base.component.aace.packer.PackException;

public abstract class SCInterface extends AaceInterface
{
    public abstract void forceDisconnect(int logoutCode);
    public abstract void logoff();
    public abstract void renewLoginSession(int userID, byte[] loginsession);

    public int __forceDisconnect(byte[] payload)
    {
        PackBuffer isB  = new PackBuffer();
        isB.load(payload);
        int logoutCode = 0;
        try {
            // At least one item must remain, and it must carry type tag 2, which matches
            // SCClient.__packForceDisconnect. The long that is read is cast to int, so only its
            // low 32 bits are kept.
            if (isB.remaining() < 1)
                throw new PackException(3, "PACK_LENGTH_ERROR");
            if (!PackBuffer.typeMatches(isB.peekType().value, (byte) 2))
                throw new PackException(5, "PACK_TYPEMATCH_ERROR");
            logoutCode = (int) isB.readLong();
        } catch (PackException e) {
            return 6;
        }
        forceDisconnect(logoutCode);
        return -90005;
    }

    public int __logoff(byte[] payload)
    {
        // The payload is never read, so any content, even an empty one, leads to logoff().
        logoff();
        return -90005;
    }

    public int __renewLoginSession(byte[] payload)
    {
        PackBuffer isB  = new PackBuffer();
        isB.load(payload);
        int userID = 0;
        byte[] loginsession = null;
        try {
            // Two items must remain: tag 2 for the user ID, then tag 8 for the session bytes.
            if (isB.remaining() < 2)
                throw new PackException(3, "PACK_LENGTH_ERROR");
            if (!PackBuffer.typeMatches(isB.peekType().value, (byte) 2))
                throw new PackException(5, "PACK_TYPEMATCH_ERROR");
            userID = (int) isB.readLong();
            if (!PackBuffer.typeMatches(isB.peekType().value, (byte) 8))
                throw new PackException(5, "PACK_TYPEMATCH_ERROR");
            loginsession = isB.readBytes();
        } catch (PackException e) {
            return 6;
        }
        renewLoginSession(userID, loginsession);
        return -90005;
    }

    @Override
    public boolean registerHandler()
    {
        // On the first failed registration this returns false, and nothing here removes the
        // handlers added before it. The last argument spells a method of this class by name, so it
        // must change along with any rename.
        if(!aaceMgr_.addHandler("SC", "forceDisconnect", this, "__forceDisconnect"))
            return false;
        if(!aaceMgr_.addHandler("SC", "renewLoginSession", this, "__renewLoginSession"))
            return false;
        if(!aaceMgr_.addHandler("SC", "logoff", this, "__logoff"))
            return false;
        return true;
    }
}
