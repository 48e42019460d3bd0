package com.belrebex.search.core;

import java.io.IOException;
import java.io.RandomAccessFile;

/**
 * Big-endian shorts and ints at the current position of an index file. Reading past the end of
 * the file gives -1, which is how a new, empty file is recognised.
 */
public class BasePacker {
	public static short readShort(RandomAccessFile file) throws IOException {
		int hi = file.read();
		int lo = file.read();
		if (lo < 0) {
			return -1;
		}
		return (short) ((hi << 8) | lo);
	}

	public static int readInt(RandomAccessFile file) throws IOException {
		byte[] b = new byte[4];
		if (file.read(b) < 4) {
			return -1;
		}
		return getInt(b, 0);
	}

	public static void writeShort(RandomAccessFile file, short value) throws IOException {
		file.write(new byte[] {(byte) (value >> 8), (byte) value});
	}

	public static void writeInt(RandomAccessFile file, int value) throws IOException {
		byte[] b = new byte[4];
		putInt(b, 0, value);
		file.write(b);
	}

	static int getInt(byte[] b, int off) {
		return ((b[off] & 0xFF) << 24) | ((b[off + 1] & 0xFF) << 16) | ((b[off + 2] & 0xFF) << 8) | (b[off + 3] & 0xFF);
	}

	static void putInt(byte[] b, int off, int value) {
		b[off] = (byte) (value >> 24);
		b[off + 1] = (byte) (value >> 16);
		b[off + 2] = (byte) (value >> 8);
		b[off + 3] = (byte) value;
	}
}
