package com.belrebex.search.core;

/**
 * One node of the search tree: a character (0 ends a word), its parent, its first child and its
 * next sibling, as indexes into the node file. For a word's end node the child is the head of the
 * identity list of the entries holding that word.
 */
public class EntryNode {
	private static final int SIZE = 14;

	private short val;
	private int parent = -1;
	private int subNode = -1;
	private int next = -1;

	public EntryNode() {
	}

	public EntryNode(short val, int parent) {
		this.val = val;
		this.parent = parent;
	}

	public static int size() {
		return SIZE;
	}

	public short getVal() {
		return val;
	}

	public int getParent() {
		return parent;
	}

	public int getSubNode() {
		return subNode;
	}

	public void setSubNode(int subNode) {
		this.subNode = subNode;
	}

	public int getNext() {
		return next;
	}

	public void setNext(int next) {
		this.next = next;
	}

	public byte[] packData() {
		byte[] b = new byte[SIZE];
		b[0] = (byte) (val >> 8);
		b[1] = (byte) val;
		BasePacker.putInt(b, 2, parent);
		BasePacker.putInt(b, 6, subNode);
		BasePacker.putInt(b, 10, next);
		return b;
	}

	public void unpackData(byte[] b) {
		val = (short) (((b[0] & 0xFF) << 8) | (b[1] & 0xFF));
		parent = BasePacker.getInt(b, 2);
		subNode = BasePacker.getInt(b, 6);
		next = BasePacker.getInt(b, 10);
	}
}
