package com.belrebex.search.core;

/**
 * An int a search step hands back through its argument (the index of the node it stopped at).
 */
public class MutableInteger {
	private int value;

	public MutableInteger(int value) {
		this.value = value;
	}

	public int get() {
		return value;
	}

	public void set(int value) {
		this.value = value;
	}
}
