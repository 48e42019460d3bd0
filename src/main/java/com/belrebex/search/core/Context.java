/*
 * Holds one search's lowercased keyword characters and the cursor state of the walk, and yields
 * matching ids lazily. hasNext asks the processor for the next id once and caches it, and next
 * returns that cached id and clears the cache. Both lock the processor, the same lock Entry holds
 * while adding and searching.
 */
package com.belrebex.search.core;

import java.util.LinkedList;

/**
 * One search over an entry's tree: the characters looked for and where the walk through the
 * matching entries stands. hasNext and next give the ids of the matching entries in turn.
 */
public class Context implements ResultIterator {
	private final ResultProccessor processor;
	private final LinkedList<Integer> matchVals = new LinkedList<>();
	private int idIdx = -1;
	private int resultNodeId = -1;
	private int currResultId = -1;
	private boolean found;
	private long pending = -1;
	private boolean fetched;

	public Context(ResultProccessor processor, String keyword) {
		this.processor = processor;
		for (int i = 0; i < keyword.length(); i++) {
			char c = keyword.charAt(i);
			// Only ASCII upper case is folded: 'A' (65) plus 32 gives 'a' (97).
			if (c >= 'A' && c <= 'Z') {
				c = (char) (c + 32);
			}
			if (NodeProcessor.validChar(c) == 1) {
				matchVals.add((int) c);
			}
		}
	}

	void setFound(boolean found) {
		this.found = found;
	}

	@Override
	public boolean hasNext() {
		if (!fetched) {
			synchronized (processor) {
				// This yields -1, meaning no more results, when the search found nothing or
				// currResultId is below zero.
				pending = found && currResultId >= 0 ? processor.next(this) : -1;
			}
			fetched = true;
		}
		return pending >= 0;
	}

	@Override
	public long next() {
		hasNext();
		fetched = false;
		return pending;
	}

	public LinkedList<Integer> getMatchVals() {
		return matchVals;
	}

	public int getIdIdx() {
		return idIdx;
	}

	public void setIdIdx(int idIdx) {
		this.idIdx = idIdx;
	}

	public int getResultNodeId() {
		return resultNodeId;
	}

	public void setResultNodeId(int resultNodeId) {
		this.resultNodeId = resultNodeId;
	}

	public int getCurrResultId() {
		return currResultId;
	}

	public void setCurrResultId(int currResultId) {
		this.currResultId = currResultId;
	}
}
