/*
 * Serialises a list of longs plus four optional trailing fields (a timestamp, two strings and a
 * flag) to PackBuffer's tagged form, and reads it back. The leading byte is the field count. The
 * list is mandatory, and optional fields are written only up to the last non-default one.
 * packData, size and unpackData share the field order and the count rule, so a change to one needs
 * the same change in the others.
 */
package app.wire;

import packer.PackBuffer;
import packer.Packable;

import com.drarivo.base.component.aace.packer.PackException;

import java.util.ArrayList;

public final class ListPacket implements Packable {
    public ArrayList<Long> items;
    public boolean enabled;
    public long timestamp;
    public String title;
    public String subtitle;

    public ListPacket() {
    }

    @Override // app.pack.Packable
    public final void packData(PackBuffer packBuffer) {
        byte b;
        // The count is 5 when enabled is true, else 4 if subtitle is non-empty, 3 if title is
        // non-empty, 2 if timestamp is non-zero, and 1 when only the list is sent. For example,
        // enabled false, subtitle "" and title "a" give 3: the timestamp, then the title.
        if (this.enabled) {
            b = 5;
        } else {
            b = 4;
            // "".equals(null) is false, so a null subtitle or title counts as set here.
            if ("".equals(this.subtitle)) {
                b = 3;
                if ("".equals(this.title)) {
                    b = 2;
                    if (this.timestamp == 0) {
                        b = 1;
                    }
                }
            }
        }
        packBuffer.putByte(b);
        // Type byte 4 marks the list and is followed by byte 2 before the length.
        packBuffer.putByte((byte) 4);
        packBuffer.putByte((byte) 2);
        if (this.items == null) {
            // A null list is written as a single zero length byte with no elements.
            packBuffer.putByte((byte) 0);
        } else {
            packBuffer.putInt(this.items.size());
            // writeLongAt writes each element and returns i + 1, which drives the loop.
            for (int i = 0; i < this.items.size(); i = PackUtils.writeLongAt(this.items.get(i), packBuffer, i, 1)) {
            }
        }
        if (b != 1) {
            packBuffer.putByte((byte) 2);
            packBuffer.putLong(this.timestamp);
            if (b != 2) {
                packBuffer.putByte((byte) 3);
                packBuffer.putString(this.title);
                if (b != 3) {
                    packBuffer.putByte((byte) 3);
                    packBuffer.putString(this.subtitle);
                    if (b != 4) {
                        packBuffer.putByte((byte) 1);
                        // The flag is written as one byte: 1 for true, 0 for false.
                        packBuffer.putByte(this.enabled ? (byte) 1 : 0);
                    }
                }
            }
        }
    }

    @Override // app.pack.Packable
    public final int size() {
        byte b;
        if (this.enabled) {
            b = 5;
        } else {
            b = 4;
            if ("".equals(this.subtitle)) {
                b = 3;
                if ("".equals(this.title)) {
                    b = 2;
                    if (this.timestamp == 0) {
                        b = 1;
                    }
                }
            }
        }
        int total;
        if (this.items == null) {
            // Count byte, two type bytes and the single zero-length byte.
            total = 4;
        } else {
            // The 3 covers the count byte and the two type bytes; each element's size is added in
            // the loop.
            total = PackBuffer.sizeOfNumber(this.items.size()) + 3;
            for (int i = 0; i < this.items.size(); i++) {
                total = PackUtils.sizeOfLongPlus(this.items.get(i), total);
            }
        }
        if (b != 1) {
            total += 1 + PackBuffer.sizeOfNumber(this.timestamp);
            if (b != 2) {
                total += 1 + PackBuffer.sizeOfString(this.title);
                if (b != 3) {
                    total += 1 + PackBuffer.sizeOfString(this.subtitle);
                    if (b != 4) {
                        // One type byte plus the one-byte flag.
                        total += 2;
                    }
                }
            }
        }
        return total;
    }

    @Override // app.pack.Packable
    public final void unpackData(PackBuffer packBuffer) throws PackException {
        byte count = packBuffer.readFieldCount();
        if (count < 1) {
            throw new PackException(3, "PACK_LENGTH_ERROR");
        }
        PackBuffer.HeadUnit head = packBuffer.readHead();
        if (PackBuffer.typeMatches(head.type, (byte) 4)) {
            // The length is read as a long and narrowed to int before the range check.
            int length = (int) packBuffer.readLong();
            // The length must lie between 0 and 10485760 elements, or PACK_LENGTH_ERROR is thrown.
            if (length <= 10485760 && length >= 0) {
                if (length > 0) {
                    // For length 0 no list is created, so items keeps its previous value, which is
                    // null for a new instance.
                    this.items = new ArrayList<>(length);
                }
                for (int i = 0; i < length; i++) {
                    this.items.add(new Long(packBuffer.readLong()));
                }
                // fieldIndex starts at 5, the number of fields known here; any fields beyond that
                // are skipped.
                int fieldIndex = 5;
                // Optional fields that were not sent keep their current values.
                if (count >= 2) {
                    PackBuffer.HeadUnit head2 = packBuffer.readHead();
                    if (PackBuffer.typeMatches(head2.type, (byte) 2)) {
                        this.timestamp = packBuffer.readLong();
                        if (count >= 3) {
                            PackBuffer.HeadUnit head3 = packBuffer.readHead();
                            if (PackBuffer.typeMatches(head3.type, (byte) 3)) {
                                this.title = packBuffer.readString();
                                if (count >= 4) {
                                    PackBuffer.HeadUnit head4 = packBuffer.readHead();
                                    if (PackBuffer.typeMatches(head4.type, (byte) 3)) {
                                        this.subtitle = packBuffer.readString();
                                        if (count >= 5) {
                                            PackBuffer.HeadUnit head5 = packBuffer.readHead();
                                            if (PackBuffer.typeMatches(head5.type, (byte) 1)) {
                                                this.enabled = packBuffer.readBoolean();
                                            } else {
                                                throw new PackException(5, "PACK_TYPEMATCH_ERROR");
                                            }
                                        }
                                    } else {
                                        throw new PackException(5, "PACK_TYPEMATCH_ERROR");
                                    }
                                }
                            } else {
                                throw new PackException(5, "PACK_TYPEMATCH_ERROR");
                            }
                        }
                    } else {
                        throw new PackException(5, "PACK_TYPEMATCH_ERROR");
                    }
                }
                while (fieldIndex < count) {
                    packBuffer.skipField();
                    fieldIndex++;
                }
                return;
            }
            throw new PackException(3, "PACK_LENGTH_ERROR");
        }
        throw new PackException(5, "PACK_TYPEMATCH_ERROR");
    }
}
