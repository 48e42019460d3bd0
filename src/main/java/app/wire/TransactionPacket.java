/*
 * Serialises two mandatory numbers, value then type, and two optional trailing fields, text and
 * code, to PackBuffer's tagged form, and reads them back. A leading count byte tells how many
 * fields follow. packData and size must apply the same count rule, and unpackData must read in the
 * same order.
 */
package app.wire;

import packer.PackBuffer;
import packer.Packable;

import com.drarivo.base.component.aace.packer.PackException;

public final class TransactionPacket implements Packable {
    public int type;
    /**
     * When the count is chosen, a code of -1 counts as absent, as does empty text.
     */
    public int code = -1;
    public long value = 0;
    public String text = "";

    public TransactionPacket() {
    }

    @Override // app.pack.Packable
    public final void packData(PackBuffer packBuffer) {
        byte b;
        // The count is 4 when code is not -1, else 3 when text is non-empty, else 2. For example,
        // code 7 with text "" gives 4, so the empty text is still written before the code.
        if (this.code != -1) {
            b = 4;
        } else {
            if (!"".equals(this.text)) {
                b = 3;
            } else {
                b = 2;
            }
        }
        packBuffer.putByte(b);
        // Type byte 2 comes before each number and 3 before each string.
        packBuffer.putByte((byte) 2);
        packBuffer.putLong(this.value);
        packBuffer.putByte((byte) 2);
        packBuffer.putInt(this.type);
        if (b != 2) {
            packBuffer.putByte((byte) 3);
            packBuffer.putString(this.text);
            if (b != 3) {
                packBuffer.putByte((byte) 2);
                packBuffer.putInt(this.code);
            }
        }
    }

    @Override // app.pack.Packable
    public final int size() {
        byte b;
        if (this.code != -1) {
            b = 4;
        } else {
            if (!"".equals(this.text)) {
                b = 3;
            } else {
                b = 2;
            }
        }
        // Count byte plus one type byte for each of the two mandatory fields.
        int total = PackBuffer.sizeOfNumber(this.value) + 3;
        total += PackBuffer.sizeOfNumber(this.type);
        if (b != 2) {
            total += 1 + PackBuffer.sizeOfString(this.text);
            if (b != 3) {
                total += 1 + PackBuffer.sizeOfNumber(this.code);
            }
        }
        return total;
    }

    @Override // app.pack.Packable
    public final void unpackData(PackBuffer packBuffer) throws PackException {
        byte count = packBuffer.readFieldCount();
        // Fewer than two fields means value or type is missing.
        if (count < 2) {
            throw new PackException(3, "PACK_LENGTH_ERROR");
        }
        PackBuffer.HeadUnit head = packBuffer.readHead();
        if (PackBuffer.typeMatches(head.type, (byte) 2)) {
            this.value = packBuffer.readLong();
            PackBuffer.HeadUnit head2 = packBuffer.readHead();
            if (PackBuffer.typeMatches(head2.type, (byte) 2)) {
                // Read as a long and narrowed to int, keeping the low 32 bits.
                this.type = (int) packBuffer.readLong();
                // i starts at 4, the number of fields known here; any further fields are skipped.
                int i = 4;
                // Fields that were not sent keep their current values: -1 and "" for a new
                // instance.
                if (count >= 3) {
                    PackBuffer.HeadUnit head3 = packBuffer.readHead();
                    if (PackBuffer.typeMatches(head3.type, (byte) 3)) {
                        this.text = packBuffer.readString();
                        if (count >= 4) {
                            PackBuffer.HeadUnit head4 = packBuffer.readHead();
                            if (PackBuffer.typeMatches(head4.type, (byte) 2)) {
                                this.code = (int) packBuffer.readLong();
                            } else {
                                throw new PackException(5, "PACK_TYPEMATCH_ERROR");
                            }
                        }
                    } else {
                        throw new PackException(5, "PACK_TYPEMATCH_ERROR");
                    }
                }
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
}
