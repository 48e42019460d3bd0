package com.belrebex.search.core;

import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.HashSet;
import java.util.Set;

/**
 * A full-text index of entries (an id and its text) kept in three files: the tree of words
 * (treePath), the ids under each word (idPath) and the ids already indexed (nodePath). With method
 * 1 every prefix of each word is put in the tree, so a search finds a word by any part of it;
 * otherwise whole words only.
 */
public class Entry {
	private final Identity identity = new Identity();
	private final ResultProccessor processor = new ResultProccessor();
	private final Set<Long> indexed = new HashSet<>();
	private RandomAccessFile idsFile;
	private int method;

	public synchronized boolean init(String idPath, String treePath, String nodePath, int method) {
		this.method = method;
		if (!identity.init(idPath)) {
			return false;
		}
		if (!processor.init(treePath, identity)) {
			identity.close();
			return false;
		}
		try {
			idsFile = new RandomAccessFile(nodePath, "rw");
			while (idsFile.getFilePointer() + 8 <= idsFile.length()) {
				indexed.add(idsFile.readLong());
			}
		} catch (IOException e) {
			close();
			return false;
		}
		return true;
	}

	public void addEntry(long id, String text) {
		addEntry(id, text, true);
	}

	/** Indexes text under id. An entry that is not new is skipped when id is already indexed. */
	public synchronized void addEntry(long id, String text, boolean isNew) {
		if (text == null || text.isEmpty() || idsFile == null) {
			return;
		}
		if (!isNew && indexed.contains(id)) {
			return;
		}
		synchronized (processor) {
			if (method == 1) {
				int start = 0;
				for (int end = 1; end <= text.length(); end++) {
					if (NodeProcessor.validChar(text.charAt(end - 1)) == -1) {
						start = end;
					} else {
						processor.addEntry(id, text.substring(start, end));
					}
				}
			} else {
				processor.addEntry(id, text);
			}
		}
		if (indexed.add(id)) {
			try {
				idsFile.seek(idsFile.length());
				idsFile.writeLong(id);
			} catch (IOException e) {
				indexed.remove(id);
			}
		}
	}

	/** The entries holding keyword (part of a word with method 1), to walk with hasNext/next. */
	public synchronized Context search(String keyword) {
		Context context = new Context(processor, keyword == null ? "" : keyword);
		synchronized (processor) {
			context.setFound(processor.search(context));
		}
		return context;
	}

	public synchronized void close() {
		processor.close();
		identity.close();
		if (idsFile != null) {
			try {
				idsFile.close();
			} catch (IOException e) {
				// already closed
			}
			idsFile = null;
		}
		indexed.clear();
	}
}
