package com.belrebex.search.core;

/**
 * One entry id in a word's identity list, and the index of the next one (-1 ends the list).
 */
public class IdentityNode {
	private final long identity;
	private final int next;

	public IdentityNode(long identity, int next) {
		this.identity = identity;
		this.next = next;
	}

	public long getIdentity() {
		return identity;
	}

	public int getNext() {
		return next;
	}
}
