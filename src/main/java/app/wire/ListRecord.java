/*
 * Converts a record that ends in a list of longs to and from a PackBuffer, using a count byte
 * followed by type-prefixed fields. packData picks the count from which trailing fields hold
 * defaults, and a non-null list forces all five. It writes the list as its type byte, a second
 * type byte, a length and then each element through a PackUtils helper. size walks the same
 * branches to add up the bytes. unpackData reads kind, then each optional field as far as the
 * count reaches, then the list under a length bound.
 */
package app.wire;

import packer.PackBuffer;
import packer.Packable;
import com.drarivo.base.component.aace.packer.PackException;

import java.util.ArrayList;

public final class ListRecord implements Packable {

    public int kind;
    public long offset = 0L;
    public String title = "";
    public String summary = "";
    /**
     * Without an initializer a fresh object holds null here. packData treats only null as absent,
     * so an empty list still counts as present and forces a count of 5.
     */
    public ArrayList<Long> values;

    @Override
    public final void packData(PackBuffer packBuffer) {
        byte tag;

        // Field count: trailing fields still at their defaults are left out.
        if (values == null) {
            // Without a list the count starts at 4 and drops past an empty summary, an empty title
            // and a zero offset. For example, offset 7 with both strings empty gives 2, so only
            // kind and offset are written.
            tag = 5 - 1;
            if ("".equals(summary)) {
                tag -= 1;
                if ("".equals(title)) {
                    tag -= 1;
                    if (offset == 0L) tag -= 1;
                }
            }
        } else {
            tag = 5;
        }
        packBuffer.putByte(tag);

        packBuffer.putByte((byte) 2);
        packBuffer.putInt(kind);

        if (tag > 1) {
            packBuffer.putByte((byte) 2);
            packBuffer.putLong(offset);

            if (tag > 2) {
                packBuffer.putByte((byte) 3);
                packBuffer.putString(title);

                if (tag > 3) {
                    packBuffer.putByte((byte) 3);
                    packBuffer.putString(summary);

                    if (tag > 4) {
                        // The list is written as its own type byte, then the same type byte
                        // written before the numeric fields, then the element count.
                        packBuffer.putByte((byte) 4);
                        packBuffer.putByte((byte) 2);
                        if (values == null) {
                            packBuffer.putByte((byte) 0);
                        } else {
                            // The loop advances only through the index the PackUtils helper
                            // returns, so each call must return a larger index or the loop never
                            // finishes.
                            packBuffer.putInt(values.size());
                            // The helper writes one element and returns the next index.
                            for (int i = 0;i < values.size();i = PackUtils.writeLongAt(values.get(i), packBuffer, i, 1)) {
                            }
                        }
                    }
                }
            }
        }

    }

    @Override
    public final int size() {
        byte tag;

        if (values == null) {
            tag = 5 - 1;
            if ("".equals(summary)) {
                tag -= 1;
                if ("".equals(title)) {
                    tag -= 1;
                    if (offset == 0L) tag -= 1;
                }
            }
        } else {
            tag = 5;
        }
        // The 2 is the count byte plus kind's type byte.
        int total = 2 + PackBuffer.sizeOfNumber(kind);

        if (tag > 1) {
            total += 1 + PackBuffer.sizeOfNumber(offset);

            if (tag > 2) {
                total += 1;
                total += PackBuffer.sizeOfString(title);

                if (tag > 3) {
                    total += 1;
                    total += PackBuffer.sizeOfString(summary);

                    if (tag > 4) {
                        // These are the two type bytes before the list; the length and each
                        // element are added after them.
                        total += 2;
                        if (values == null) {
                            total += 1;
                        } else {
                            total += PackBuffer.sizeOfNumber(values.size());
                            for (int i = 0;i < values.size();i++) {
                                // sizeOfLongPlus takes the running total and returns the new one,
                                // so its result replaces total instead of being added to it.
                                total = PackUtils.sizeOfLongPlus(values.get(i), total);
                            }
                        }
                    }
                }
            }
        }

        return total;
    }

    @Override
    public final void unpackData(PackBuffer packBuffer) throws PackException {
        int valueLen = packBuffer.getByte();
        // Only kind is required, so a count below 1 is a length error.
        if (valueLen < 1) {
            throw new PackException(3, "PACK_LENGTH_ERROR");
        }

        if (PackBuffer.matchType(packBuffer.getFieldType().baseType, (byte) 2)) {
            kind = (int) packBuffer.getNumber();
        } else {
            throw new PackException(5, "PACK_TYPEMATCH_ERROR");
        }

        if (valueLen < 2) {
            for (int i = 5;i < valueLen;i++) {
                packBuffer.skipField();
            }
            return;
        }

        if (PackBuffer.matchType(packBuffer.getFieldType().baseType, (byte) 2)) {
            offset = packBuffer.getNumber();
        } else {
            throw new PackException(5, "PACK_TYPEMATCH_ERROR");
        }

        if (valueLen < 3) {
            for (int i = 5;i < valueLen;i++) {
                packBuffer.skipField();
            }
            return;
        }

        if (PackBuffer.matchType(packBuffer.getFieldType().baseType, (byte) 3)) {
            title = packBuffer.getString();
        } else {
            throw new PackException(5, "PACK_TYPEMATCH_ERROR");
        }

        if (valueLen < 4) {
            for (int i = 5;i < valueLen;i++) {
                packBuffer.skipField();
            }
            return;
        }

        if (PackBuffer.matchType(packBuffer.getFieldType().baseType, (byte) 3)) {
            summary = packBuffer.getString();
        } else {
            throw new PackException(5, "PACK_TYPEMATCH_ERROR");
        }

        if (valueLen < 5) {
            for (int i = 5;i < valueLen;i++) {
                packBuffer.skipField();
            }
            return;
        }

        if (PackBuffer.matchType(packBuffer.getFieldType().baseType, (byte) 4)) {
            // The length is checked against 0..10,485,760 (10 * 1024 * 1024) before any
            // allocation. A negative or larger value fails with a length error instead of sizing a
            // list.
            int len = (int) packBuffer.getNumber();

            if (len > (10 * 1024 * 1024) || len < 0) {
                throw new PackException(3, "PACK_LENGTH_ERROR");
            }

            Long value;
            // A length of 0 allocates nothing, so values keeps what it held before; on a fresh
            // object that is null.
            if (len > 0) {
                values = new ArrayList<>(len);
            }

            // Each element takes one getNumber call; for example, a length of 3 makes three reads
            // into a new list created with capacity 3.
            for (int i = 0;i < len;i++) {
                value = new Long(packBuffer.getNumber());
                values.add(value);
            }
        } else {
            throw new PackException(5, "PACK_TYPEMATCH_ERROR");
        }

        // A count above 5 means unknown trailing fields, and each one is passed to skipField.
        for (int i = 5;i < valueLen;i++) {
            packBuffer.skipField();
        }
    }

}
