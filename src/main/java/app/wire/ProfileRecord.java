/*
 * Converts a thirteen-field profile record to and from a PackBuffer as a count byte followed by
 * type-prefixed fields in a fixed order. sequence, count and title are always written. The rest
 * form a tail whose length packData derives from the values at its end, and size takes the same
 * branches to add up the bytes. unpackData needs at least three fields, reads the tail only as far
 * as the count it receives, and passes any fields past the thirteenth to skipField. Byte arrays go
 * through putBytes and getBytes, while strings and numbers use their own PackBuffer calls, each
 * with a type byte in front.
 */
package app.wire;

import packer.PackBuffer;
import packer.Packable;
import com.drarivo.base.component.aace.packer.PackException;

public final class ProfileRecord implements Packable {

    /**
     * The first three fields are packed unconditionally, and unpackData rejects any record that
     * lacks them.
     */
    public long sequence;
    public int count;
    public String title;
    public byte[] payload;
    public String author = "";
    public String source = "";
    public byte[] thumbnail;
    public String region = "";
    public String locale = "";
    public String category = "";
    /**
     * This String field has the same name as the local count variable in packData and size, so
     * those two methods reach it as this.tag.
     */
    public String tag = "";
    /**
     * rank is the only optional numeric field, and the trimming chain moves past it only when it
     * is 0.
     */
    public int rank = 0;
    /**
     * A non-empty comment is the one value that makes packData write all thirteen fields.
     */
    public String comment = "";

    @Override
    public final void packData(PackBuffer packBuffer) {
        // This local count hides the String field of the same name for the rest of the method.
        byte tag;

        // Field count: trailing fields still at their defaults are left out.
        if ("".equals(comment)) {
            // With comment empty the count starts at 12 and each further default at the end lowers
            // it by one. For example, an empty comment with rank 5 stays at 12, writing everything
            // except comment.
            tag = 13 - 1;
            if (rank == 0) {
                tag -= 1;
                if ("".equals(this.tag)) {
                    tag -= 1;
                    if ("".equals(category)) {
                        tag -= 1;
                        if ("".equals(locale)) {
                            tag -= 1;
                            if ("".equals(region)) {
                                tag -= 1;
                                if ("".equals(thumbnail)) {
                                    tag -= 1;
                                    if ("".equals(source)) {
                                        tag -= 1;
                                        if ("".equals(author)) {
                                            tag -= 1;
                                            if ("".equals(payload)) {
                                                tag -= 1;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        } else {
            tag = 13;
        }
        // The count goes first so unpackData knows how far along the fixed order to read.
        packBuffer.putByte(tag);

        // The three required fields are written unconditionally, each after its type byte.
        packBuffer.putByte((byte) 2);
        packBuffer.putLong(sequence);

        packBuffer.putByte((byte) 2);
        packBuffer.putInt(count);

        packBuffer.putByte((byte) 3);
        packBuffer.putString(title);

        // Each tag != n check stops once n fields are written, so a count of n emits exactly the
        // first n fields in declaration order. For example, 9 writes through locale and skips
        // category, tag, rank and comment.
        if (tag != 3) {
            // Byte arrays have their own type byte, which thumbnail shares, and are written with
            // putBytes.
            packBuffer.putByte((byte) 8);
            packBuffer.putBytes(payload);

            if (tag != 4) {
                packBuffer.putByte((byte) 3);
                packBuffer.putString(author);

                if (tag != 5) {
                    packBuffer.putByte((byte) 3);
                    packBuffer.putString(source);

                    if (tag != 6) {
                        packBuffer.putByte((byte) 8);
                        packBuffer.putBytes(thumbnail);

                        if (tag != 7) {
                            packBuffer.putByte((byte) 3);
                            packBuffer.putString(region);

                            if (tag != 8) {
                                packBuffer.putByte((byte) 3);
                                packBuffer.putString(locale);

                                if (tag != 9) {
                                    packBuffer.putByte((byte) 3);
                                    packBuffer.putString(category);

                                    if (tag != 10) {
                                        packBuffer.putByte((byte) 3);
                                        // this.tag is the String field; the bare name here would
                                        // be the local count byte.
                                        packBuffer.putString(this.tag);

                                        if (tag != 11) {
                                            packBuffer.putByte((byte) 2);
                                            // rank is written with putInt after a numeric type
                                            // byte and read back with getNumber and an int cast.
                                            packBuffer.putInt(rank);

                                            if (tag != 12) {
                                                packBuffer.putByte((byte) 3);
                                                packBuffer.putString(comment);
                                            }
                                        }
                                    }
                                }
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

        if ("".equals(comment)) {
            tag = 13 - 1;
            if (rank == 0) {
                tag -= 1;
                if ("".equals(this.tag)) {
                    tag -= 1;
                    if ("".equals(category)) {
                        tag -= 1;
                        if ("".equals(locale)) {
                            tag -= 1;
                            if ("".equals(region)) {
                                tag -= 1;
                                if ("".equals(thumbnail)) {
                                    tag -= 1;
                                    if ("".equals(source)) {
                                        tag -= 1;
                                        if ("".equals(author)) {
                                            tag -= 1;
                                            if ("".equals(payload)) {
                                                tag -= 1;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        } else {
            tag = 13;
        }
        // The 4 is the count byte plus the type bytes of the three required fields; their value
        // sizes come from the PackBuffer helpers.
        int total = 4 + PackBuffer.sizeOfNumber(sequence);
        total += PackBuffer.sizeOfNumber(count);
        total += PackBuffer.sizeOfString(title);

        if (tag != 3) {
            // Each optional field adds 1 for its type byte plus its value size, behind the same
            // tag != n checks packData uses, so the two methods must be changed together.
            total += 1;
            total += PackBuffer.sizeOfBytes(payload);

            if (tag != 4) {
                total += 1;
                total += PackBuffer.sizeOfString(author);

                if (tag != 5) {
                    total += 1;
                    total += PackBuffer.sizeOfString(source);

                    if (tag != 6) {
                        total += 1;
                        // sizeOfBytes measures the byte arrays that packData writes with putBytes.
                        total += PackBuffer.sizeOfBytes(thumbnail);

                        if (tag != 7) {
                            total += 1;
                            total += PackBuffer.sizeOfString(region);

                            if (tag != 8) {
                                total += 1;
                                total += PackBuffer.sizeOfString(locale);

                                if (tag != 9) {
                                    total += 1;
                                    total += PackBuffer.sizeOfString(category);

                                    if (tag != 10) {
                                        total += 1;
                                        total += PackBuffer.sizeOfString(this.tag);

                                        if (tag != 11) {
                                            total += 1;
                                            total += PackBuffer.sizeOfNumber(rank);

                                            if (tag != 12) {
                                                total += 1;
                                                total += PackBuffer.sizeOfString(comment);
                                            }
                                        }
                                    }
                                }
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
        // Three is the number of fields packData always writes, so fewer is a length error.
        if (valueLen < 3) {
            throw new PackException(3, "PACK_LENGTH_ERROR");
        }

        if (PackBuffer.matchType(packBuffer.getFieldType().baseType, (byte) 2)) {
            sequence = packBuffer.getNumber();
        } else {
            throw new PackException(5, "PACK_TYPEMATCH_ERROR");
        }

        if (PackBuffer.matchType(packBuffer.getFieldType().baseType, (byte) 2)) {
            // The long from getNumber is narrowed with a cast, which keeps only its low 32 bits.
            count = (int) packBuffer.getNumber();
        } else {
            throw new PackException(5, "PACK_TYPEMATCH_ERROR");
        }

        if (PackBuffer.matchType(packBuffer.getFieldType().baseType, (byte) 3)) {
            title = packBuffer.getString();
        } else {
            throw new PackException(5, "PACK_TYPEMATCH_ERROR");
        }

        // From here on, each optional field is read only if the count reaches its position, and an
        // early return leaves later fields as they were. For example, a count of 5 reads payload
        // and author and leaves source onward unchanged.
        if (valueLen < 4) {
            for (int i = 13;i < valueLen;i++) {
                packBuffer.skipField();
            }
            return;
        }

        if (PackBuffer.matchType(packBuffer.getFieldType().baseType, (byte) 8)) {
            payload = packBuffer.getBytes();
        } else {
            throw new PackException(5, "PACK_TYPEMATCH_ERROR");
        }

        if (valueLen < 5) {
            for (int i = 13;i < valueLen;i++) {
                packBuffer.skipField();
            }
            return;
        }

        if (PackBuffer.matchType(packBuffer.getFieldType().baseType, (byte) 3)) {
            author = packBuffer.getString();
        } else {
            throw new PackException(5, "PACK_TYPEMATCH_ERROR");
        }

        if (valueLen < 6) {
            for (int i = 13;i < valueLen;i++) {
                packBuffer.skipField();
            }
            return;
        }

        if (PackBuffer.matchType(packBuffer.getFieldType().baseType, (byte) 3)) {
            source = packBuffer.getString();
        } else {
            throw new PackException(5, "PACK_TYPEMATCH_ERROR");
        }

        if (valueLen < 7) {
            for (int i = 13;i < valueLen;i++) {
                packBuffer.skipField();
            }
            return;
        }

        if (PackBuffer.matchType(packBuffer.getFieldType().baseType, (byte) 8)) {
            // thumbnail must arrive with the byte-array type byte. Any other type aborts with a
            // type-match error after the earlier fields have already been assigned.
            thumbnail = packBuffer.getBytes();
        } else {
            throw new PackException(5, "PACK_TYPEMATCH_ERROR");
        }

        if (valueLen < 8) {
            for (int i = 13;i < valueLen;i++) {
                packBuffer.skipField();
            }
            return;
        }

        if (PackBuffer.matchType(packBuffer.getFieldType().baseType, (byte) 3)) {
            region = packBuffer.getString();
        } else {
            throw new PackException(5, "PACK_TYPEMATCH_ERROR");
        }

        if (valueLen < 9) {
            for (int i = 13;i < valueLen;i++) {
                packBuffer.skipField();
            }
            return;
        }

        if (PackBuffer.matchType(packBuffer.getFieldType().baseType, (byte) 3)) {
            locale = packBuffer.getString();
        } else {
            throw new PackException(5, "PACK_TYPEMATCH_ERROR");
        }

        if (valueLen < 10) {
            for (int i = 13;i < valueLen;i++) {
                packBuffer.skipField();
            }
            return;
        }

        if (PackBuffer.matchType(packBuffer.getFieldType().baseType, (byte) 3)) {
            category = packBuffer.getString();
        } else {
            throw new PackException(5, "PACK_TYPEMATCH_ERROR");
        }

        if (valueLen < 11) {
            for (int i = 13;i < valueLen;i++) {
                packBuffer.skipField();
            }
            return;
        }

        if (PackBuffer.matchType(packBuffer.getFieldType().baseType, (byte) 3)) {
            // No local variable hides the field in this method, so the bare name assigns the
            // String field.
            tag = packBuffer.getString();
        } else {
            throw new PackException(5, "PACK_TYPEMATCH_ERROR");
        }

        if (valueLen < 12) {
            for (int i = 13;i < valueLen;i++) {
                packBuffer.skipField();
            }
            return;
        }

        if (PackBuffer.matchType(packBuffer.getFieldType().baseType, (byte) 2)) {
            // Like count, rank is narrowed from the long returned by getNumber.
            rank = (int) packBuffer.getNumber();
        } else {
            throw new PackException(5, "PACK_TYPEMATCH_ERROR");
        }

        if (valueLen < 13) {
            for (int i = 13;i < valueLen;i++) {
                packBuffer.skipField();
            }
            return;
        }

        if (PackBuffer.matchType(packBuffer.getFieldType().baseType, (byte) 3)) {
            comment = packBuffer.getString();
        } else {
            throw new PackException(5, "PACK_TYPEMATCH_ERROR");
        }

        // A count above 13 names fields this class does not know; each is passed to skipField, so
        // a count of 15 makes two calls.
        for (int i = 13;i < valueLen;i++) {
            packBuffer.skipField();
        }
    }

}
