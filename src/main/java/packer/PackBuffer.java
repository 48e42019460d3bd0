/*
 * Reads and writes that format through one byte array and one cursor shared by both directions;
 * each set call resets the cursor. Writers ask the sizeOf functions for a struct's exact length,
 * pack allocates that many bytes, and the write methods fill them without bounds checks of their
 * own. Readers check each byte against the array's end and throw PackException, code 3 for running
 * out and code 5 for an unknown tag, which unpack turns into false. skipField lets a reader pass
 * over a field from its tags alone.
 */
package packer;

import com.drarivo.base.component.aace.packer.PackException;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.zip.Deflater;

/**
 * The RPC protocol's serializer. A struct is a field count byte, then each field as a type tag
 * byte and its value: 1 boolean (one byte), 2 integer (unsigned varint), 3 string and 8 bytes
 * (varint length, then the bytes), 4 list (element tag, varint count, elements), 5 map (key tag,
 * value tag, varint count, pairs), 6 struct (a nested struct). Ints travel as their unsigned 32
 * bits, longs as their 64 bits. The generated code calls each operation under several names.
 */
public class PackBuffer {
    /**
     * Tag bytes written before each value; 7 has no meaning here, so skipValue rejects it like any
     * other unknown tag.
     */
    public static final byte BOOL = 1;
    public static final byte INT = 2;
    public static final byte STRING = 3;
    public static final byte LIST = 4;
    public static final byte MAP = 5;
    public static final byte STRUCT = 6;
    public static final byte BYTES = 8;

    /** A field's type tag; for a list its element tag, for a map its key and value tags. */
    public static class HeadUnit {
        public byte type;
        public byte baseType;
        public byte tag;
        public byte value;
        public HeadUnit element;
        public HeadUnit key;

        /**
         * All four byte fields start as the tag itself; element and key stay null unless
         * readHeader fills them for a list or map.
         */
        HeadUnit(byte type) {
            this.type = this.baseType = this.tag = this.value = type;
        }
    }

    private byte[] buffer;
    private int position;

    // ---- buffer

    public void setBuffer(byte[] buffer) {
        // The caller's array is used in place, not copied, and the cursor returns to 0, so written
        // bytes land directly in that array.
        this.buffer = buffer;
        this.position = 0;
    }

    /**
     * Each setter below is the same call, so each one also restarts the cursor at 0.
     */
    public void setInBuffer(byte[] buffer) { setBuffer(buffer); }
    public void setInput(byte[] buffer) { setBuffer(buffer); }
    public void setData(byte[] buffer) { setBuffer(buffer); }
    public void setReadArray(byte[] buffer) { setBuffer(buffer); }
    public void setBytes(byte[] buffer) { setBuffer(buffer); }
    public void load(byte[] buffer) { setBuffer(buffer); }
    public void setOutput(byte[] buffer) { setBuffer(buffer); }
    public void setOutBuffer(byte[] buffer) { setBuffer(buffer); }
    public void wrap(byte[] buffer) { setBuffer(buffer); }
    public void attach(byte[] buffer) { setBuffer(buffer); }
    public void setReadBuffer(byte[] buffer) { setBuffer(buffer); }
    public void setWriteBuffer(byte[] buffer) { setBuffer(buffer); }
    public void setWriteArray(byte[] buffer) { setBuffer(buffer); }

    // ---- writing

    public void writeByte(byte b) {
        buffer[position++] = b;
    }

    public void putByte(byte b) { writeByte(b); }
    public void writeTag(byte b) { writeByte(b); }
    public void writeType(byte b) { writeByte(b); }

    public void writeLong(long v) {
        // Emits 7 bits per byte, lowest first, with 0x80 marking that more follow: 300 gives 0xAC
        // then 0x02. The unsigned shift lets a negative value finish after 10 bytes.
        while ((v & ~0x7FL) != 0) {
            buffer[position++] = (byte) ((v & 0x7F) | 0x80);
            v >>>= 7;
        }
        buffer[position++] = (byte) v;
    }

    public void putLong(long v) { writeLong(v); }
    public void putVarint(long v) { writeLong(v); }
    public void putVarInt(long v) { writeLong(v); }

    public void writeInt(int v) {
        // Masking to the unsigned 32 bits keeps a negative int at five bytes: -1 is written as
        // 0xFFFFFFFF, not as a ten-byte negative long.
        writeLong(v & 0xFFFFFFFFL);
    }

    public void putInt(int v) { writeInt(v); }
    /**
     * The short is sign-extended to int first, so a short -1 also takes five bytes.
     */
    public void putShort(short v) { writeInt(v); }

    public void writeString(String s) {
        writeBytes(s == null ? null : s.getBytes(StandardCharsets.UTF_8));
    }

    public void putString(String s) { writeString(s); }

    public void writeBytes(byte[] bytes) {
        if (bytes == null) {
            // A null array is one zero byte, the same bytes as an empty array's length, so it
            // reads back as an empty array.
            writeByte((byte) 0);
            return;
        }
        writeInt(bytes.length);
        // The array must have room for the length prefix plus the bytes.
        System.arraycopy(bytes, 0, buffer, position, bytes.length);
        position += bytes.length;
    }

    public void putBytes(byte[] bytes) { writeBytes(bytes); }

    // ---- reading

    public byte readByte() throws PackException {
        // Running off the end surfaces here as code 3, and readBytes checks its length against the
        // bytes left with the same code.
        if (buffer == null || position >= buffer.length) {
            throw new PackException(3, "PACK_LENGTH_ERROR");
        }
        return buffer[position++];
    }

    public byte getByte() throws PackException { return readByte(); }
    public byte unpackByte() throws PackException { return readByte(); }

    public boolean readBoolean() throws PackException {
        return readByte() != 0;
    }

    public boolean getBoolean() throws PackException { return readBoolean(); }
    public boolean unpackBoolean() throws PackException { return readBoolean(); }
    public boolean readBool() throws PackException { return readBoolean(); }

    public long readLong() throws PackException {
        long value = 0;
        // Shifts 0 to 63 allow at most 10 bytes, and a tenth byte still flagged 0x80 throws.
        // Reading 0xAC 0x02 gives 44 plus 2 shifted by 7, which is 300.
        for (int shift = 0; shift < 64; shift += 7) {
            byte b = readByte();
            value |= (long) (b & 0x7F) << shift;
            if ((b & 0x80) == 0) {
                return value;
            }
        }
        throw new PackException(3, "PACK_LENGTH_ERROR");
    }

    public long getLong() throws PackException { return readLong(); }
    public long unpackLong() throws PackException { return readLong(); }
    public long readVarint() throws PackException { return readLong(); }
    public long readVarLong() throws PackException { return readLong(); }
    public long getNumber() throws PackException { return readLong(); }
    public long readVarInt() throws PackException { return readLong(); }
    public long readLongValue() throws PackException { return readLong(); }

    public byte[] readBytes() throws PackException {
        long length = readLong();
        // A length with its top bit set reads as negative, and one longer than the bytes left
        // would read past the end, so both throw before any allocation.
        if (length < 0 || length > buffer.length - position) {
            throw new PackException(3, "PACK_LENGTH_ERROR");
        }
        byte[] bytes = new byte[(int) length];
        System.arraycopy(buffer, position, bytes, 0, bytes.length);
        position += bytes.length;
        return bytes;
    }

    public byte[] getBytes() throws PackException { return readBytes(); }
    public String readData() throws PackException { return readString(); }

    public String readString() throws PackException {
        return new String(readBytes(), StandardCharsets.UTF_8);
    }

    public String getString() throws PackException { return readString(); }
    public String unpackString() throws PackException { return readString(); }

    /** Reads the field count that starts a struct. */
    public byte readFieldCount() throws PackException {
        return readByte();
    }

    /**
     * Like readFieldCount, these read and consume the next byte; none of them reports how many
     * bytes are left.
     */
    public byte remaining() throws PackException { return readFieldCount(); }
    public byte getFieldNum() throws PackException { return readFieldCount(); }
    public byte fieldCount() throws PackException { return readFieldCount(); }
    public byte getFieldCount() throws PackException { return readFieldCount(); }
    public byte available() throws PackException { return readFieldCount(); }
    public byte readLength() throws PackException { return readFieldCount(); }
    public byte readHeaderLength() throws PackException { return readFieldCount(); }

    /** Reads a field's type tag, with the element tags of a list or map. */
    public HeadUnit readHeader() throws PackException {
        HeadUnit head = new HeadUnit(readByte());
        if (head.type == LIST) {
            // Recursion follows nesting: a map of string to list of int is the tag bytes 5, 3, 4,
            // 2, giving key STRING and element LIST whose own element is INT.
            head.element = readHeader();
        } else if (head.type == MAP) {
            head.key = readHeader();
            head.element = readHeader();
        }
        return head;
    }

    public HeadUnit readFieldType() throws PackException { return readHeader(); }
    public HeadUnit getFieldType() throws PackException { return readHeader(); }
    public HeadUnit readTag() throws PackException { return readHeader(); }
    public HeadUnit readFieldHeader() throws PackException { return readHeader(); }
    /**
     * These peek names still advance the cursor exactly as readHeader does.
     */
    public HeadUnit peekTag() throws PackException { return readHeader(); }
    public HeadUnit unpackFieldType() throws PackException { return readHeader(); }
    public HeadUnit peekHeader() throws PackException { return readHeader(); }
    public HeadUnit readType() throws PackException { return readHeader(); }
    public HeadUnit getFieldHeader() throws PackException { return readHeader(); }
    public HeadUnit readFieldHead() throws PackException { return readHeader(); }
    public HeadUnit getField() throws PackException { return readHeader(); }
    public HeadUnit readHead() throws PackException { return readHeader(); }
    public HeadUnit readTagInfo() throws PackException { return readHeader(); }
    public HeadUnit readFieldInfo() throws PackException { return readHeader(); }
    public HeadUnit readTypeTag() throws PackException { return readHeader(); }
    public HeadUnit peekType() throws PackException { return readHeader(); }
    public HeadUnit readTypeInfo() throws PackException { return readHeader(); }

    /** Skips one whole field (tag and value) that the reader does not know. */
    public void skipField() throws PackException {
        skipValue(readHeader());
    }

    public void skip() throws PackException { skipField(); }
    public void skipData() throws PackException { skipField(); }

    private void skipValue(HeadUnit head) throws PackException {
        switch (head.type) {
            case BOOL:
                readByte();
                break;
            case INT:
                readLong();
                break;
            case STRING:
            case BYTES:
                readBytes();
                break;
            case LIST:
            // Both read a count and then that many entries. Only a map's header has a key, so a
            // list skips one value per entry and a map skips a key and then a value.
            case MAP:
                long count = readLong();
                for (long i = 0; i < count; i++) {
                    if (head.key != null) {
                        skipValue(head.key);
                    }
                    skipValue(head.element);
                }
                break;
            case STRUCT:
                // A nested struct carries its own field count and a full header per field, so
                // skipping recurses through skipField rather than skipValue.
                int fields = readFieldCount();
                for (int i = 0; i < fields; i++) {
                    skipField();
                }
                break;
            default:
                throw new PackException(5, "PACK_TYPEMATCH_ERROR");
        }
    }

    // ---- type checks

    public static boolean matchType(byte type, byte expected) {
        // Plain tag equality; no type is accepted in place of another.
        return type == expected;
    }

    public static boolean checkType(byte type, byte expected) { return matchType(type, expected); }
    public static boolean typeMatches(byte type, byte expected) { return matchType(type, expected); }
    public static boolean matchesType(byte type, byte expected) { return matchType(type, expected); }
    public static boolean isTypeMatch(byte type, byte expected) { return matchType(type, expected); }
    public static boolean typeMatch(byte type, byte expected) { return matchType(type, expected); }
    public static boolean isType(byte type, byte expected) { return matchType(type, expected); }

    // ---- sizes

    public static int sizeOfLong(long v) {
        // Counts 7-bit groups with the same loop as writeLong: 0 and 127 take 1 byte, 300 takes 2,
        // and a negative long takes 10.
        int size = 1;
        while ((v & ~0x7FL) != 0) {
            v >>>= 7;
            size++;
        }
        return size;
    }

    public static int sizeOfInt(int v) {
        return sizeOfLong(v & 0xFFFFFFFFL);
    }

    public static int sizeOfBytes(byte[] bytes) {
        // A null array counts as the single zero byte writeBytes writes for it.
        return bytes == null ? 1 : sizeOfInt(bytes.length) + bytes.length;
    }

    public static int sizeOfString(String s) {
        // Encodes to UTF-8 to size it, so the count is in bytes, not chars: a character needing
        // two bytes counts twice.
        return s == null ? 1 : sizeOfBytes(s.getBytes(StandardCharsets.UTF_8));
    }

    public static int stringSize(String s) { return sizeOfString(s); }
    public static int sizeString(String s) { return sizeOfString(s); }
    public static int sizeOf(String s) { return sizeOfString(s); }
    public static int bytesSize(byte[] bytes) { return sizeOfBytes(bytes); }
    public static int sizeOf(byte[] bytes) { return sizeOfBytes(bytes); }
    /**
     * Overloads split by argument type: an int goes through sizeOfInt's mask and a long does not,
     * so -1 sizes as 5 bytes as an int and 10 as a long. This sizeOfInt(long) is the unmasked one.
     */
    public static int sizeOfInt(long v) { return sizeOfLong(v); }
    public static int intSize(int v) { return sizeOfInt(v); }
    public static int longSize(long v) { return sizeOfLong(v); }
    public static int sizeOf(int v) { return sizeOfInt(v); }
    public static int sizeOf(long v) { return sizeOfLong(v); }
    public static int sizeOfVarint(int v) { return sizeOfInt(v); }
    public static int sizeOfVarint(long v) { return sizeOfLong(v); }
    public static int varintSize(int v) { return sizeOfInt(v); }
    public static int varintSize(long v) { return sizeOfLong(v); }
    public static int varIntSize(int v) { return sizeOfInt(v); }
    public static int varIntSize(long v) { return sizeOfLong(v); }
    public static int sizeVarint(int v) { return sizeOfInt(v); }
    public static int sizeVarint(long v) { return sizeOfLong(v); }
    public static int varintLength(int v) { return sizeOfInt(v); }
    public static int varintLength(long v) { return sizeOfLong(v); }
    public static int varSize(int v) { return sizeOfInt(v); }
    public static int varSize(long v) { return sizeOfLong(v); }
    public static int sizeOfNumber(int v) { return sizeOfInt(v); }
    public static int sizeOfNumber(long v) { return sizeOfLong(v); }
    public static int numberSize(int v) { return sizeOfInt(v); }
    public static int numberSize(long v) { return sizeOfLong(v); }
    public static int sizeNumber(int v) { return sizeOfInt(v); }
    public static int sizeNumber(long v) { return sizeOfLong(v); }

    // ---- whole structs

    /** Packs a struct into a byte array of its exact size. */
    public static byte[] pack(Packable packable) {
        // size() must equal what packData writes: writing more than that throws
        // ArrayIndexOutOfBoundsException, and writing less leaves trailing zero bytes.
        byte[] out = new byte[packable.size()];
        PackBuffer buffer = new PackBuffer();
        buffer.setBuffer(out);
        packable.packData(buffer);
        return out;
    }

    /** Fills a struct from bytes; false when they do not hold one. */
    public static boolean unpack(byte[] data, Packable packable) {
        PackBuffer buffer = new PackBuffer();
        // Reading starts at the first byte, and bytes left over after the struct are not checked.
        buffer.setBuffer(data);
        try {
            packable.unpackData(buffer);
            return true;
        } catch (PackException | RuntimeException e) {
            return false;
        }
    }

    /** Deflates a frame payload. */
    public static byte[] compress(byte[] content) {
        // A default Deflater writes the zlib-wrapped format at the default level; finish marks the
        // input complete so deflate runs to the end.
        Deflater deflater = new Deflater();
        deflater.setInput(content);
        deflater.finish();
        // content.length only sizes the stream's first buffer, which grows as needed. Each deflate
        // call returns the count of bytes placed in chunk, which may be 0 while finished is still
        // false.
        ByteArrayOutputStream out = new ByteArrayOutputStream(content.length);
        byte[] chunk = new byte[4096];
        while (!deflater.finished()) {
            out.write(chunk, 0, deflater.deflate(chunk));
        }
        // Frees the deflater's native memory at once instead of waiting for garbage collection.
        deflater.end();
        return out.toByteArray();
    }
}
