/*
 * Builds the request payloads for the "SC" service's forceDisconnect, logoff and renewLoginSession
 * calls and hands each one to the inherited notify under the service name "SC" and the matching
 * method name. The shorter overloads pass needFramming as true. Each static __pack method writes a
 * field count byte, then a type tag before each value, which is the layout SCInterface checks when
 * it decodes. get() lazily creates one shared instance.
 */
package com.belrebex.protocol.imsc;

import packer.PackBuffer;

import com.drarivo.base.component.aace.handler.ClientHandler;

import java.util.concurrent.locks.ReentrantLock;

public class SCClient extends ClientHandler
{
    public boolean forceDisconnect(int logoutCode)
    {
        return forceDisconnect(logoutCode, true);
    }
    
    public boolean logoff()
    {
        return logoff(true);
    }
    
    public boolean renewLoginSession(int userID, byte[] loginsession)
    {
        return renewLoginSession(userID, loginsession, true);
    }
    
    public boolean forceDisconnect(int logoutCode, boolean needFramming)
    {
        return notify("SC", "forceDisconnect", __packForceDisconnect(logoutCode), needFramming);
    }
    
    public boolean logoff(boolean needFramming)
    {
        return notify("SC", "logoff", __packLogoff(), needFramming);
    }
    
    public boolean renewLoginSession(int userID, byte[] loginsession, boolean needFramming)
    {
        return notify("SC", "renewLoginSession", __packRenewLoginSession(userID, loginsession), needFramming);
    }

    public static byte[] __packForceDisconnect(int logoutCode)
    {
        // The two extra bytes hold the field count and the type tag, and PackBuffer.sizeOfInt
        // gives the room for the value.
        byte[] buffer = new byte[PackBuffer.sizeOfInt(logoutCode) + 2];
        int pos = 0;
        // field count, then the type tag
        buffer[pos++] = 1;
        buffer[pos++] = 2;
        // the value as an unsigned varint, 7 bits per byte
        long value = logoutCode & 0xffffffffL;
        // Example: 300 gives 0xAC (its low 7 bits, 44, with the continue bit set), then 0x02. A
        // value of 0 gives the single byte 0x00, because the loop writes once before it tests. The
        // mask makes -1 read as 0xFFFFFFFF, which takes five bytes.
        while (true) {
            byte b = (byte) (value & 0x7fL);
            value >>>= 7;
            if (value > 0L)
                b |= 0x80;
            buffer[pos++] = b;
            if (value <= 0L)
                return buffer;
        }
    }
    
    public static byte[] __packLogoff()
    {
        // Logoff carries no arguments, so its payload is only a field count of zero.
        return new byte[]{0};
    }
    
    public static byte[] __packRenewLoginSession(int userID, byte[] loginsession)
    {
        PackBuffer osB  = new PackBuffer();
        // The three extra bytes are the field count and one tag before each value: tag 2 before
        // the int and tag 8 before the byte array.
        byte[] buffer = new byte[3 + PackBuffer.sizeOfInt(userID) + PackBuffer.sizeOfBytes(loginsession)];
        osB.setBuffer(buffer);
        osB.putByte((byte) 2);
        osB.putByte((byte) 2);
        osB.putInt(userID);
        osB.putByte((byte) 8);
        osB.putBytes(loginsession);
        return buffer;
    }
    
    public static SCClient get()
    {
        // This fast path takes no lock, and the volatile read sees either null or a fully built
        // instance. The second check under the lock stops two threads that both saw null from each
        // creating an instance.
        if (uniqInstance != null)
            return uniqInstance;
        
        uniqLock_.lock();
        if (uniqInstance != null) {
            uniqLock_.unlock();
            return uniqInstance;
        }
        
        uniqInstance = new SCClient();
        uniqLock_.unlock();
        
        return uniqInstance;
    }
    
    private static ReentrantLock uniqLock_ = new ReentrantLock();
    private static volatile SCClient uniqInstance = null;
}
