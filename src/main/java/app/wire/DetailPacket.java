/*
 * Serialises a record of six mandatory fields and four optional trailing ones to a tagged binary
 * form through PackBuffer, and reads it back. Each write starts with a field count byte; each
 * field is then a type byte followed by its value: 2 for numbers, 8 for the byte payload, 3 for
 * strings. The count decides how many optional fields go out, so packData and size must pick the
 * same count, and unpackData must read the fields in the same order.
 */
package app.wire;

import packer.PackBuffer;
import packer.Packable;

import com.drarivo.base.component.aace.packer.PackException;

public final class DetailPacket implements Packable {
    public int fourth;
    public short second;
    public int third;
    public long stamp;
    /**
     * Optional fields left at 0 or at empty strings count as absent when the field count is
     * chosen.
     */
    public long extra = 0;
    public short first;
    public String name = "";
    public String remark = "";
    public String note = "";
    public byte[] payload;

    public DetailPacket() {
    }

    @Override // app.pack.Packable
    public final void packData(PackBuffer packBuffer) {
        // The last optional field with a non-default value sets the count, from 10 (note set) down
        // to 6 (all optional fields at their defaults). For example, note "" with remark "x" gives
        // 9, so extra, name and remark are all written, even if extra is 0 and name is "".
        byte b;
        if (!"".equals(this.note)) {
            b = 10;
        } else {
            b = 9;
            if ("".equals(this.remark)) {
                b = 8;
                if ("".equals(this.name)) {
                    b = 7;
                    if (this.extra == 0) {
                        b = 6;
                    }
                }
            }
        }
        // The count byte comes first so a reader knows how many fields follow.
        packBuffer.putByte(b);
        packBuffer.putByte((byte) 2);
        packBuffer.putShort(this.first);
        packBuffer.putByte((byte) 2);
        packBuffer.putShort(this.second);
        packBuffer.putByte((byte) 2);
        packBuffer.putInt(this.third);
        packBuffer.putByte((byte) 2);
        packBuffer.putInt(this.fourth);
        packBuffer.putByte((byte) 2);
        packBuffer.putLong(this.stamp);
        packBuffer.putByte((byte) 8);
        packBuffer.putBytes(this.payload);
        // The nested checks write a prefix of the optional fields; an optional field is never
        // written without every optional field before it.
        if (b != 6) {
            packBuffer.putByte((byte) 2);
            packBuffer.putLong(this.extra);
            if (b != 7) {
                packBuffer.putByte((byte) 3);
                packBuffer.putString(this.name);
                if (b != 8) {
                    packBuffer.putByte((byte) 3);
                    packBuffer.putString(this.remark);
                    if (b != 9) {
                        packBuffer.putByte((byte) 3);
                        packBuffer.putString(this.note);
                    }
                }
            }
        }
    }

    @Override // app.pack.Packable
    public final int size() {
        // Uses the same count rule as packData; the two must stay identical or size disagrees with
        // what is written.
        byte b;
        if (!"".equals(this.note)) {
            b = 10;
        } else {
            b = 9;
            if ("".equals(this.remark)) {
                b = 8;
                if ("".equals(this.name)) {
                    b = 7;
                    if (this.extra == 0) {
                        b = 6;
                    }
                }
            }
        }
        // Count byte plus one type byte for each of the six mandatory fields.
        int total = PackBuffer.sizeOfNumber(this.first) + 7;
        total += PackBuffer.sizeOfNumber(this.second);
        total += PackBuffer.sizeOfNumber(this.third);
        total += PackBuffer.sizeOfNumber(this.fourth);
        total += PackBuffer.sizeOfNumber(this.stamp);
        total += PackBuffer.sizeOfBytes(this.payload);
        if (b != 6) {
            // Each optional field adds one type byte plus the size of its value.
            total += 1 + PackBuffer.sizeOfNumber(this.extra);
            if (b != 7) {
                total += 1 + PackBuffer.sizeOfString(this.name);
                if (b != 8) {
                    total += 1 + PackBuffer.sizeOfString(this.remark);
                    if (b != 9) {
                        total += 1 + PackBuffer.sizeOfString(this.note);
                    }
                }
            }
        }
        return total;
    }

    @Override // app.pack.Packable
    public final void unpackData(PackBuffer packBuffer) throws PackException {
        // The count sent by the writer decides how many fields are read.
        byte count = packBuffer.readFieldCount();
        // Fewer than six fields means a mandatory field is missing.
        if (count < 6) {
            throw new PackException(3, "PACK_LENGTH_ERROR");
        }
        PackBuffer.HeadUnit head = packBuffer.readHead();
        if (PackBuffer.typeMatches(head.type, (byte) 2)) {
            // Numbers are all read as long and then narrowed; casting to short or int keeps only
            // the low bits.
            this.first = (short) packBuffer.readLong();
            PackBuffer.HeadUnit head2 = packBuffer.readHead();
            if (PackBuffer.typeMatches(head2.type, (byte) 2)) {
                this.second = (short) packBuffer.readLong();
                PackBuffer.HeadUnit head3 = packBuffer.readHead();
                if (PackBuffer.typeMatches(head3.type, (byte) 2)) {
                    this.third = (int) packBuffer.readLong();
                    PackBuffer.HeadUnit head4 = packBuffer.readHead();
                    if (PackBuffer.typeMatches(head4.type, (byte) 2)) {
                        this.fourth = (int) packBuffer.readLong();
                        PackBuffer.HeadUnit head5 = packBuffer.readHead();
                        if (PackBuffer.typeMatches(head5.type, (byte) 2)) {
                            this.stamp = packBuffer.readLong();
                            PackBuffer.HeadUnit head6 = packBuffer.readHead();
                            if (PackBuffer.typeMatches(head6.type, (byte) 8)) {
                                this.payload = packBuffer.readBytes();
                                // i starts at 10, the number of fields this class knows; any
                                // fields beyond that are skipped.
                                int i = 10;
                                // Optional fields absent from the input keep their current values,
                                // such as the defaults set by the field initializers.
                                if (count >= 7) {
                                    PackBuffer.HeadUnit head7 = packBuffer.readHead();
                                    if (PackBuffer.typeMatches(head7.type, (byte) 2)) {
                                        this.extra = packBuffer.readLong();
                                        if (count >= 8) {
                                            PackBuffer.HeadUnit head8 = packBuffer.readHead();
                                            if (PackBuffer.typeMatches(head8.type, (byte) 3)) {
                                                this.name = packBuffer.readString();
                                                if (count >= 9) {
                                                    PackBuffer.HeadUnit head9 = packBuffer.readHead();
                                                    if (PackBuffer.typeMatches(head9.type, (byte) 3)) {
                                                        this.remark = packBuffer.readString();
                                                        if (count >= 10) {
                                                            PackBuffer.HeadUnit head10 = packBuffer.readHead();
                                                            if (PackBuffer.typeMatches(head10.type, (byte) 3)) {
                                                                this.note = packBuffer.readString();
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
                                // Skipping the extra fields lets this class read records that
                                // carry more than ten fields, leaving the buffer positioned after
                                // them.
                                while (i < count) {
                                    packBuffer.skipField();
                                    i++;
                                }
                                return;
                            }
                            throw new PackException(5, "PACK_TYPEMATCH_ERROR");
                        }
                        throw new PackException(5, "PACK_TYPEMATCH_ERROR");
                    }
                    throw new PackException(5, "PACK_TYPEMATCH_ERROR");
                }
                throw new PackException(5, "PACK_TYPEMATCH_ERROR");
            }
            throw new PackException(5, "PACK_TYPEMATCH_ERROR");
        }
        // A type byte that does not match the expected type aborts with PACK_TYPEMATCH_ERROR (code
        // 5); length problems use code 3.
        throw new PackException(5, "PACK_TYPEMATCH_ERROR");
    }
}
