package com.belrebex.search.core;

import java.io.IOException;
import java.io.RandomAccessFile;

/**
 * The identity file: linked lists of entry ids, one per word end node. Each record is the id and
 * the index of the next record; the file starts with a 2-byte flag and the record count.
 */
public class Identity {
	private static final int HEAD_LEN = 6;
	private static final int NODE_LEN = 12;

	private RandomAccessFile file;
	private int count;

	public boolean init(String path) {
		try {
			file = new RandomAccessFile(path, "rw");
			short flag = BasePacker.readShort(file);
			if (flag == -1) {
				file.seek(0);
				BasePacker.writeShort(file, (short) 0x0101);
				BasePacker.writeInt(file, 0);
				count = 0;
			} else if (flag == 0x0101) {
				count = BasePacker.readInt(file);
				if (count < 0) {
					count = 0;
				}
			} else {
				close();
				return false;
			}
			return true;
		} catch (IOException e) {
			close();
			return false;
		}
	}

	/** Puts identity in front of the list whose head is next; returns the new head. */
	public int addIndex(long identity, int next) {
		if (file == null) {
			return next;
		}
		byte[] b = new byte[NODE_LEN];
		for (int i = 0; i < 8; i++) {
			b[i] = (byte) (identity >> (56 - 8 * i));
		}
		BasePacker.putInt(b, 8, next);
		try {
			file.seek(HEAD_LEN + (long) NODE_LEN * count);
			file.write(b);
			int index = count++;
			file.seek(2);
			BasePacker.writeInt(file, count);
			return index;
		} catch (IOException e) {
			return next;
		}
	}

	public IdentityNode getNode(int index) {
		if (file == null || index < 0 || index >= count) {
			return null;
		}
		byte[] b = new byte[NODE_LEN];
		try {
			file.seek(HEAD_LEN + (long) NODE_LEN * index);
			if (file.read(b) < NODE_LEN) {
				return null;
			}
		} catch (IOException e) {
			return null;
		}
		long identity = 0;
		for (int i = 0; i < 8; i++) {
			identity = (identity << 8) | (b[i] & 0xFF);
		}
		return new IdentityNode(identity, BasePacker.getInt(b, 8));
	}

	public void close() {
		if (file != null) {
			try {
				file.close();
			} catch (IOException e) {
				// already closed
			}
			file = null;
		}
	}
}
