/*
 * Converts a session record to and from a PackBuffer as a count byte plus type-prefixed fields.
 * Four fields are always present, and enabled and note form an optional tail. size follows
 * packData's count logic to add up the bytes. unpackData needs at least four fields and leaves the
 * tail at its current values when the count stops short.
 */
package app.wire;

import packer.PackBuffer;
import packer.Packable;
import com.drarivo.base.component.aace.packer.PackException;

public final class SessionRecord implements Packable {

    public long createdAt;
    public int retryCount;
    public long expiresAt;
    public String label;
    /**
     * The default is true, so a record decoded with a count of 4 keeps true here.
     */
    public boolean enabled = true;
    public String note = "";

    @Override
    public final void packData(PackBuffer packBuffer) {
        byte tag;

        // Field count: trailing fields still at their defaults are left out.
        if ("".equals(note)) {
            // An empty note gives 5, falling to 4 while enabled is still true. A false enabled
            // with an empty note stays at 5, so the boolean is written as 0 and note is left off.
            tag = 6 - 1;
            if (enabled) tag -= 1;
        } else {
            tag = 6;
        }
        packBuffer.putByte(tag);

        packBuffer.putByte((byte) 2);
        packBuffer.putLong(createdAt);

        packBuffer.putByte((byte) 2);
        packBuffer.putInt(retryCount);

        packBuffer.putByte((byte) 2);
        packBuffer.putLong(expiresAt);

        packBuffer.putByte((byte) 3);
        packBuffer.putString(label);

        // With a count of 4 neither optional field is written; 5 adds enabled, and 6 adds note as
        // well.
        if (tag != 4) {
            packBuffer.putByte((byte) 1);
            packBuffer.putByte(enabled ? (byte) 1 : (byte) 0);

            if (tag != 5) {
                packBuffer.putByte((byte) 3);
                packBuffer.putString(note);
            }
        }

    }

    @Override
    public final int size() {
        byte tag;

        if ("".equals(note)) {
            tag = 6 - 1;
            if (enabled) tag -= 1;
        } else {
            tag = 6;
        }
        // The 5 is the count byte plus the four type bytes of the required fields.
        int total = 5 + PackBuffer.sizeOfNumber(createdAt);
        total += PackBuffer.sizeOfNumber(retryCount);
        total += PackBuffer.sizeOfNumber(expiresAt);
        total += PackBuffer.sizeOfString(label);

        if (tag != 4) {
            // Type byte plus value byte for enabled.
            total += 2;

            if (tag != 5) {
                total += 1;
                total += PackBuffer.sizeOfString(note);
            }
        }

        return total;
    }

    @Override
    public final void unpackData(PackBuffer packBuffer) throws PackException {
        int valueLen = packBuffer.getByte();
        // Four is the number of fields packData always writes, so a shorter record is a length
        // error.
        if (valueLen < 4) {
            throw new PackException(3, "PACK_LENGTH_ERROR");
        }

        if (PackBuffer.matchType(packBuffer.getFieldType().baseType, (byte) 2)) {
            createdAt = packBuffer.getNumber();
        } else {
            throw new PackException(5, "PACK_TYPEMATCH_ERROR");
        }

        if (PackBuffer.matchType(packBuffer.getFieldType().baseType, (byte) 2)) {
            // The cast keeps only the low 32 bits of the long that getNumber returns.
            retryCount = (int) packBuffer.getNumber();
        } else {
            throw new PackException(5, "PACK_TYPEMATCH_ERROR");
        }

        if (PackBuffer.matchType(packBuffer.getFieldType().baseType, (byte) 2)) {
            expiresAt = packBuffer.getNumber();
        } else {
            throw new PackException(5, "PACK_TYPEMATCH_ERROR");
        }

        if (PackBuffer.matchType(packBuffer.getFieldType().baseType, (byte) 3)) {
            label = packBuffer.getString();
        } else {
            throw new PackException(5, "PACK_TYPEMATCH_ERROR");
        }

        if (valueLen < 5) {
            for (int i = 6;i < valueLen;i++) {
                packBuffer.skipField();
            }
            return;
        }

        if (PackBuffer.matchType(packBuffer.getFieldType().baseType, (byte) 1)) {
            enabled = packBuffer.getBoolean();
        } else {
            throw new PackException(5, "PACK_TYPEMATCH_ERROR");
        }

        if (valueLen < 6) {
            for (int i = 6;i < valueLen;i++) {
                packBuffer.skipField();
            }
            return;
        }

        if (PackBuffer.matchType(packBuffer.getFieldType().baseType, (byte) 3)) {
            note = packBuffer.getString();
        } else {
            throw new PackException(5, "PACK_TYPEMATCH_ERROR");
        }

        // A count above 6 means unknown trailing fields, and each one is passed to skipField.
        for (int i = 6;i < valueLen;i++) {
            packBuffer.skipField();
        }
    }

}
