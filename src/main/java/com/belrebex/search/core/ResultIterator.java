/*
 * Iteration contract that yields long values until hasNext reports none.
 */
package com.belrebex.search.core;

public interface ResultIterator
{
	public long next();
	public boolean hasNext();
}
