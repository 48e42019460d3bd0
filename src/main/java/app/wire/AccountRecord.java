/*
 * Converts a six-field account record to and from a PackBuffer as a count byte followed by fields
 * that each carry a type byte before their value. packData works out how many leading fields to
 * write from the values at the end of the field order. size takes the same branches to add up the
 * bytes for that layout. unpackData reads back whatever count arrives and keeps the current values
 * of fields the count leaves out. The per-field encoding in packData and size must be changed
 * together.
 */
package app.wire;

import packer.PackBuffer;
import packer.Packable;
import com.drarivo.base.component.aace.packer.PackException;

public final class AccountRecord implements Packable {

    /**
     * key is always written and always read first; it is the only field a count of 1 carries.
     */
    public long key;
    /**
     * These initial values are what packData compares against when trimming trailing fields, so
     * changing a default changes which records are written short.
     */
    public String name = "";
    public long size = 0L;
    public String email = "";
    public String url = "";
    /**
     * Because the default is true, only false forces the full count of 6, and then every other
     * field is written even when empty.
     */
    public boolean verified = true;

    @Override
    public final void packData(PackBuffer packBuffer) {
        byte tag;

        // Field count: trailing fields still at their defaults are left out.
        if (verified) {
            // The count starts at 5, everything but verified, and loses one per trailing default,
            // stopping at the first non-default field. For example, an empty url with a set email
            // gives 4, writing key, name, size and email.
            tag = 6 - 1;
            if ("".equals(url)) {
                tag -= 1;
                if ("".equals(email)) {
                    tag -= 1;
                    if (size == 0L) {
                        tag -= 1;
                        if ("".equals(name)) tag -= 1;
                    }
                }
            }
        } else {
            tag = 6;
        }
        // The count byte goes first so the reader knows how many typed fields follow.
        packBuffer.putByte(tag);

        // Each field is a type byte and then its value; these type bytes are the ones unpackData
        // checks with matchType for the same position.
        packBuffer.putByte((byte) 2);
        packBuffer.putLong(key);

        // Through the nesting, a field is written only if every earlier one was, so the output
        // always holds a prefix of the field order.
        if (tag > 1) {
            packBuffer.putByte((byte) 3);
            packBuffer.putString(name);

            if (tag > 2) {
                packBuffer.putByte((byte) 2);
                packBuffer.putLong(size);

                if (tag > 3) {
                    packBuffer.putByte((byte) 3);
                    packBuffer.putString(email);

                    if (tag > 4) {
                        packBuffer.putByte((byte) 3);
                        packBuffer.putString(url);

                        if (tag > 5) {
                            packBuffer.putByte((byte) 1);
                            // The boolean travels as a single value byte, 1 or 0, after its type
                            // byte.
                            packBuffer.putByte(verified ? (byte) 1 : (byte) 0);
                        }
                    }
                }
            }
        }

    }

    @Override
    public final int size() {
        byte tag;

        if (verified) {
            tag = 6 - 1;
            if ("".equals(url)) {
                tag -= 1;
                if ("".equals(email)) {
                    tag -= 1;
                    if (size == 0L) {
                        tag -= 1;
                        if ("".equals(name)) {
                            tag -= 1;
                        }
                    }
                }
            }
        } else {
            tag = 6;
        }
        // The 2 covers the count byte and key's type byte; every later field adds 1 for its type
        // byte plus its value size.
        int total = 2 + PackBuffer.sizeOfNumber(key);

        if (tag > 1) {
            total += PackBuffer.sizeOfString(name);
            total += 1;

            if (tag > 2) {
                total += 1;
                total += PackBuffer.sizeOfNumber(size);

                if (tag > 3) {
                    total += 1;
                    total += PackBuffer.sizeOfString(email);

                    if (tag > 4) {
                        total += 1;
                        total += PackBuffer.sizeOfString(url);

                        if (tag > 5) {
                            // Type byte plus the single value byte of verified.
                            total += 2;
                        }
                    }
                }
            }
        }

        return total;
    }

    @Override
    public final void unpackData(PackBuffer packBuffer) throws PackException {
        // A count below 1 means not even key is present, which is a length error.
        int valueLen = packBuffer.getByte();
        if (valueLen < 1) {
            throw new PackException(3, "PACK_LENGTH_ERROR");
        }

        // A type byte different from the one packData writes here aborts with a type-match error;
        // fields read before that point stay assigned.
        if (PackBuffer.matchType(packBuffer.getFieldType().baseType, (byte) 2)) {
            this.key = packBuffer.getNumber();
        } else {
            throw new PackException(5, "PACK_TYPEMATCH_ERROR");
        }

        // Each early return leaves the remaining fields with whatever the object already held,
        // such as the declared defaults on a fresh instance.
        if (valueLen < 2) {
            for (int i = 6;i < valueLen;i++) {
                packBuffer.skipField();
            }
            return;
        }

        if (PackBuffer.matchType(packBuffer.getFieldType().baseType, (byte) 3)) {
            name = packBuffer.getString();
        } else {
            throw new PackException(5, "PACK_TYPEMATCH_ERROR");
        }

        if (valueLen < 3) {
            for (int i = 6;i < valueLen;i++) {
                packBuffer.skipField();
            }
            return;
        }

        if (PackBuffer.matchType(packBuffer.getFieldType().baseType, (byte) 2)) {
            size = packBuffer.getNumber();
        } else {
            throw new PackException(5, "PACK_TYPEMATCH_ERROR");
        }

        if (valueLen < 4) {
            for (int i = 6;i < valueLen;i++) {
                packBuffer.skipField();
            }
            return;
        }

        if (PackBuffer.matchType(packBuffer.getFieldType().baseType, (byte) 3)) {
            email = packBuffer.getString();
        } else {
            throw new PackException(5, "PACK_TYPEMATCH_ERROR");
        }

        if (valueLen < 5) {
            for (int i = 6;i < valueLen;i++) {
                packBuffer.skipField();
            }
            return;
        }

        if (PackBuffer.matchType(packBuffer.getFieldType().baseType, (byte) 3)) {
            url = packBuffer.getString();
        } else {
            throw new PackException(5, "PACK_TYPEMATCH_ERROR");
        }

        if (valueLen < 6) {
            for (int i = 6;i < valueLen;i++) {
                packBuffer.skipField();
            }
            return;
        }

        if (PackBuffer.matchType(packBuffer.getFieldType().baseType, (byte) 1)) {
            verified = packBuffer.getBoolean();
        } else {
            throw new PackException(5, "PACK_TYPEMATCH_ERROR");
        }

        // A count above 6 describes more fields than this class knows; each extra is passed to
        // skipField, so a count of 8 makes two calls.
        for (int i = 6;i < valueLen;i++) {
            packBuffer.skipField();
        }
    }

}
