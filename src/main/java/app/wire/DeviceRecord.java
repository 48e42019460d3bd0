/*
 * Converts a device record to and from a PackBuffer as a count byte followed by type-prefixed
 * fields. The first six fields are always written, and only level and detail may be left off. size
 * follows packData's count decision to add up the bytes. unpackData rejects any count below 6 and
 * reads the optional tail only as far as the count allows.
 */
package app.wire;

import packer.PackBuffer;
import packer.Packable;
import com.drarivo.base.component.aace.packer.PackException;

public final class DeviceRecord implements Packable {

    public long serial;
    public String name;
    public short flags;
    public byte[] signature;
    public long stamp;
    public boolean active;
    /**
     * level and detail are the only fields with initializers, and packData treats exactly these
     * values as ones it may leave out.
     */
    public byte level = 0;
    public String detail = "";

    @Override
    public final void packData(PackBuffer packBuffer) {
        byte tag;

        // Field count: trailing fields still at their defaults are left out.
        if ("".equals(detail)) {
            // With detail empty the count is 7, falling to 6 if level is also 0. A non-empty
            // detail forces 8 and writes level even when it is 0.
            tag = 8 - 1;
            if (level == 0) tag -= 1;
        } else {
            tag = 8;
        }
        packBuffer.putByte(tag);

        packBuffer.putByte((byte) 2);
        packBuffer.putLong(serial);

        packBuffer.putByte((byte) 3);
        packBuffer.putString(name);

        packBuffer.putByte((byte) 2);
        packBuffer.putShort(flags);

        packBuffer.putByte((byte) 8);
        packBuffer.putBytes(signature);

        packBuffer.putByte((byte) 2);
        packBuffer.putLong(stamp);

        packBuffer.putByte((byte) 1);
        packBuffer.putByte(active ? (byte) 1 : (byte) 0);

        // A count of 7 adds level, and 8 also adds detail, in the order unpackData reads them.
        if (tag > 6) {
            packBuffer.putByte((byte) 1);
            packBuffer.putByte(level);

            if (tag > 7) {
                packBuffer.putByte((byte) 3);
                packBuffer.putString(detail);
            }
        }

    }

    @Override
    public final int size() {
        byte tag;

        if ("".equals(detail)) {
            tag = 8 - 1;
            if (level == 0) tag -= 1;
        } else {
            tag = 8;
        }
        // The 8 is the count byte, six type bytes and the one value byte of active; the
        // variable-length parts come from the PackBuffer size helpers.
        int total = 8 + PackBuffer.sizeOfNumber(serial);
        total += PackBuffer.sizeOfString(name);
        total += PackBuffer.sizeOfNumber(flags);
        total += PackBuffer.sizeOfBytes(signature);
        total += PackBuffer.sizeOfNumber(stamp);

        if (tag > 6) {
            // Type byte plus value byte for level.
            total += 2;

            if (tag > 7) {
                total += 1;
                total += PackBuffer.sizeOfString(detail);
            }
        }

        return total;
    }

    @Override
    public final void unpackData(PackBuffer packBuffer) throws PackException {
        int valueLen = packBuffer.getByte();
        // Six is the number of fields packData always writes, so a shorter record is a length
        // error.
        if (valueLen < 6) {
            throw new PackException(3, "PACK_LENGTH_ERROR");
        }

        if (PackBuffer.matchType(packBuffer.getFieldType().baseType, (byte) 2)) {
            this.serial = packBuffer.getNumber();
        } else {
            throw new PackException(5, "PACK_TYPEMATCH_ERROR");
        }

        if (PackBuffer.matchType(packBuffer.getFieldType().baseType, (byte) 3)) {
            name = packBuffer.getString();
        } else {
            throw new PackException(5, "PACK_TYPEMATCH_ERROR");
        }

        if (PackBuffer.matchType(packBuffer.getFieldType().baseType, (byte) 2)) {
            flags = (short) packBuffer.getNumber();
        } else {
            throw new PackException(5, "PACK_TYPEMATCH_ERROR");
        }

        if (PackBuffer.matchType(packBuffer.getFieldType().baseType, (byte) 8)) {
            signature = packBuffer.getBytes();
        } else {
            throw new PackException(5, "PACK_TYPEMATCH_ERROR");
        }

        if (PackBuffer.matchType(packBuffer.getFieldType().baseType, (byte) 2)) {
            stamp = packBuffer.getNumber();
        } else {
            throw new PackException(5, "PACK_TYPEMATCH_ERROR");
        }

        if (PackBuffer.matchType(packBuffer.getFieldType().baseType, (byte) 1)) {
            active = packBuffer.getBoolean();
        } else {
            throw new PackException(5, "PACK_TYPEMATCH_ERROR");
        }

        if (valueLen < 7) {
            for (int i = 8;i < valueLen;i++) {
                packBuffer.skipField();
            }
            return;
        }

        if (PackBuffer.matchType(packBuffer.getFieldType().baseType, (byte) 1)) {
            // level is read with getByte, matching the single byte packData writes, rather than
            // with getNumber like the other numeric fields.
            level = packBuffer.getByte();
        } else {
            throw new PackException(5, "PACK_TYPEMATCH_ERROR");
        }

        if (valueLen < 8) {
            for (int i = 8;i < valueLen;i++) {
                packBuffer.skipField();
            }
            return;
        }

        if (PackBuffer.matchType(packBuffer.getFieldType().baseType, (byte) 3)) {
            detail = packBuffer.getString();
        } else {
            throw new PackException(5, "PACK_TYPEMATCH_ERROR");
        }

        // Fields beyond the eighth are passed to skipField one at a time; a count of 10 makes two
        // calls.
        for (int i = 8;i < valueLen;i++) {
            packBuffer.skipField();
        }
    }

}
