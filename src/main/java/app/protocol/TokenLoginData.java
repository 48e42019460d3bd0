/*
 * Carries a login reply made of a number and a text value, and encodes or decodes it with
 * PackBuffer. packData writes a field count of 2, then a type-2 long and a type-3 string. size
 * must describe that same layout, so the two change together. unpackData expects the same two
 * leading fields and skips any trailing ones.
 */
package app.protocol;

import packer.PackBuffer;
import packer.Packable;

import com.drarivo.base.component.aace.packer.PackException;

public final class TokenLoginData implements Packable {

    public long numberValue; // field 1

    public String textValue; // field 2

    // Writes the field count, then both tagged fields
    @Override
    public final void packData(PackBuffer buffer) {
        buffer.writeType((byte) 2);
        buffer.writeType((byte) 2);
        buffer.writeLong(this.numberValue);
        buffer.writeType((byte) 3);
        buffer.writeString(this.textValue);
    }

    // Encoded size of the field count and both tagged fields
    @Override
    public final int size() {
        // The constant 3 matches the three writeType calls in packData, and the varint size covers
        // the long.
        int size = PackBuffer.sizeOfVarint(this.numberValue) + 3;
        return PackBuffer.sizeOfString(this.textValue) + size;
    }

    // Reads both fields and skips any further ones
    @Override
    public final void unpackData(PackBuffer buffer) throws PackException {
        byte count = buffer.fieldCount();
        // Fewer than two fields cannot hold both values, so this is a length error rather than a
        // type error.
        if (count < 2) {
            throw new PackException(3, "PACK_LENGTH_ERROR");
        }
        if (!PackBuffer.matchesType(buffer.peekTag().type, (byte) 2)) {
            throw new PackException(5, "PACK_TYPEMATCH_ERROR");
        }
        this.numberValue = buffer.readVarint();
        if (!PackBuffer.matchesType(buffer.peekTag().type, (byte) 3)) {
            throw new PackException(5, "PACK_TYPEMATCH_ERROR");
        }
        this.textValue = buffer.readString();
        // Starts at 2 because two fields have already been consumed; each further field is skipped
        // so the buffer ends past this object.
        for (int fi = 2; fi < count; fi++) {
            buffer.skip();
        }
    }
}
