/*
 * Server-side dispatch for the IMCore notifications reportLocationError and shutdown.
 * registerHandler binds each method name to a decoder, and each decoder reads the tagged fields
 * from the raw body and passes them to an abstract handler that a subclass supplies. A decoder
 * returns 6 without calling the handler when the body is short or a tag does not match, and
 * returns -90005 after the handler runs.
 */
package com.belrebex.protocol.imcore;

import packer.PackBuffer;

import com.drarivo.base.component.aace.handler.AaceInterface;
import com.drarivo.base.component.aace.packer.PackException;

public abstract class IMCoreInterface extends AaceInterface
{
    // implement interface: reportLocationError.
    public int __reportLocationError(byte[] input) 
    {
        PackBuffer buffer  = new PackBuffer();
        buffer.load(input);
        
        // Declared outside the try so they stay in scope for the handler call; because the catch
        // returns, they are definitely assigned when that call is reached.
        String errorTrance;
        String userId;
        try
        {
            // Requires at least two fields in the body, matching the two string fields read next.
            if (buffer.remaining () < 2 ) { throw new PackException(3, "PACK_LENGTH_ERROR");    }
            if (!PackBuffer.typeMatches(buffer.readTag().type, (byte)3)) { throw new PackException(5, "PACK_TYPEMATCH_ERROR"); }
            errorTrance = buffer.readString();
            if (!PackBuffer.typeMatches(buffer.readTag().type, (byte)3)) { throw new PackException(5, "PACK_TYPEMATCH_ERROR"); }
            userId = buffer.readString();
        }
        catch(PackException ex) 
        { 
            return 6;
        }
        
        reportLocationError(errorTrance, userId);
        return -90005;
    }
    
    // implement interface: shutdown.
    public int __shutdown(byte[] input) 
    {
        PackBuffer buffer  = new PackBuffer();
        buffer.load(input);
        
        String lessonId;
        String peerId;
        int    mode;
        try
        {
            if (buffer.remaining () < 3 ) { throw new PackException(3, "PACK_LENGTH_ERROR");    }
            if (!PackBuffer.typeMatches(buffer.readTag().type, (byte)3)) { throw new PackException(5, "PACK_TYPEMATCH_ERROR"); }
            lessonId = buffer.readString();
            if (!PackBuffer.typeMatches(buffer.readTag().type, (byte)3)) { throw new PackException(5, "PACK_TYPEMATCH_ERROR"); }
            peerId = buffer.readString();
            if (!PackBuffer.typeMatches(buffer.readTag().type, (byte)2)) { throw new PackException(5, "PACK_TYPEMATCH_ERROR"); }
            // mode carries the integer tag 2 and is read as a long, then narrowed to int.
            mode = (int)buffer.readLong();
        }
        catch(PackException ex) 
        { 
            return 6;
        }
        
        shutdown(lessonId, peerId, mode);
        return -90005;
    }
    
    // register service.
    @Override
    public boolean registerHandler()
    {
        // Methods are bound by their name strings, so renaming __reportLocationError or __shutdown
        // breaks dispatch; if the first registration fails, shutdown is never registered.
        if (!aaceMgr_.registerMethod("IMCore", "reportLocationError", this, "__reportLocationError"))
        {
            return false;
        }
        if (!aaceMgr_.registerMethod("IMCore", "shutdown", this, "__shutdown"))
        {
            return false;
        }
        return true;
    }
    
    // the user must implement these methods.
    public abstract void reportLocationError(String errorTrance, String userId);
    public abstract void shutdown(String lessonId, String peerId, int mode);
}
