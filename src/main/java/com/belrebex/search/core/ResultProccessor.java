/*
 * Builds and queries a character tree on top of NodeProcessor and links each stored word to
 * identities kept by Identity. addEntry splits a string into words and inserts each one from its
 * last character. Each word ends in a 0-valued node whose sub-node index heads that word's
 * identity list. search follows a context's match values down from the root and records where the
 * matched subtree starts and its first end node. next then yields identities one at a time,
 * walking sibling and parent links until it returns to that start.
 */
package com.belrebex.search.core;

import java.util.LinkedList;

public class ResultProccessor extends NodeProcessor {
	protected Identity identity_; // 身份管理

	// 添加一个数据到搜索树中
	public boolean addEntry(long identity, String val) {
      // Characters are read from the end, so each word enters the tree reversed; strIdx reaching
      // -1 feeds one extra 0 so the last word is terminated.
      int strIdx = val.length()-1;
		EntryNode parent = root_;
		int parentIdx = 0; // 父节点的索引，根节点为0
		EntryNode node = null;
		MutableInteger idx = new MutableInteger(0);
		
		int valid = 0;
		char c = 0;
		short _val = 0;

		do {
			if (strIdx >= 0) {
            c = val.charAt(strIdx); // 依次取得每一个字符
				if (c >= 'A' && c <= 'Z') { // 统一转小写
					c = (char)((short)c + 32);
				}
			}
         else {
				c = 0;
			}
			strIdx -= 1;

			// 判断这个字符是否是合法字符
			valid = NodeProcessor.validChar(c);
			if (valid == 0) // 直接忽略
				continue;
			else {
				_val = (short)c;
			}
			// An invalid character closes the current word with a 0 node; at the root no word is
			// open, so runs of separators add nothing.
			if (valid == -1) { // 不合法字符作为结束标志
				if (parent == root_) // 还没有开始一个词，直接忽略
					continue;
				_val = 0;
			}
			// 查找这个字符是不是已经被添加过
			// 先找子节点
			node = findSubNode(_val, parent, idx);
			if (node == null) { // 没有子节点
				node = new EntryNode(_val, parentIdx);
				int nodei = addNode(node);
				if (nodei < 0)
					return false;
				parent.setSubNode(nodei);
				setNode(parentIdx, parent);
				idx.set(nodei);
			}
			else if (node.getVal() != _val) {
				// 没有同一字符的子节点，需要添加
				EntryNode brother = new EntryNode(_val, parentIdx);
				// The end node is kept last among siblings: it is copied to a new slot, and the
				// new brother takes its old slot and points to the copy, so idx still names the
				// brother.
				if (node.getVal() == 0) { 
               // 这种情况比较特殊，因为0相当于一个标志符，表示一个可能的
               // 结束字符，所以这里不能插入到链表的开头
					int moved = addNode(node);
					if (moved < 0)
						return false;
					brother.setNext(moved);
					setNode(idx.get(), brother);
				}
				else {
					// 正常处理
					int i = addNode(brother);
					if (i < 0)
						return false;
					node.setNext(i);
					setNode(idx.get(), node);
					idx.set(i);
				}
				node = brother;
			}
         // 到这一步，node就是要处理的节点
			int oldIdx = idx.get();

			// addIndex receives the current identity list head and returns the one to store; the
			// node is rewritten only when the head changes.
			if (_val == 0) { // 达到结尾
				// 添加结束节点

            int subIdx = identity_.addIndex(identity, node.getSubNode());
            if (subIdx != node.getSubNode()) {
               node.setSubNode(subIdx);
            	setNode(oldIdx, node);
            }

				parent = root_;
				parentIdx = 0;
			}
			else {
				parent = node;
				parentIdx = oldIdx;
			}
		} while (strIdx >= -1);

		return true;
	}

	// 初始化
	public boolean init(String fpath, Identity identity) {
		identity_ = identity;
		return super.init(fpath);
	}

	// 根据一个结果对象context返回一个匹配的id身份信息
	// 如果没有找到，返回-1
	public long next(Context context) {
      // 查找和identity相关的节点
      if (context.getIdIdx() >= 0) { // 如果有此信息才进行查找
         // Identities still queued on the current end node are returned before the tree is walked
         // further.
         IdentityNode idnode = identity_.getNode(context.getIdIdx());
         if ( idnode != null ) {
            context.setIdIdx(idnode.getNext());
            long id = idnode.getIdentity();
            return id;
         }
         else {
            context.setIdIdx(-1);//处理文件出现错误的情况
         }
      }

		int currIdx = context.getResultNodeId(); 
		for (;;) {
			// The walk is bounded by the matched top node: reaching it means the subtree is
			// exhausted and currResultId becomes -1.
			if (currIdx == context.getCurrResultId())
            break; // 只能找到这一步了，到结尾，搜索不到了
			EntryNode node = getNode(currIdx);
			if (node == null)
				break;
			int nextIdx = node.getNext();     // nextNodeId
			if (nextIdx < 0) { // 向上返回一层
				currIdx = node.getParent();
				continue; // 找不到更早的分叉点，回到父节点后再进行查找
			}
			node = getNode(nextIdx);
			if (node == null)
				break;

			// 向下找到结束节点
			while (node.getVal() != 0) {
				nextIdx = node.getSubNode(); // 跳转到下一个分叉的子节点
				node = getNode(nextIdx);
				if (node == null)
					break;
			}
			if (node == null)
				break;

			// 找到一个
			context.setResultNodeId(nextIdx);
			context.setIdIdx(node.getSubNode());
			// Recursing drains the identity list of the end node just found; if that list is
			// empty, the walk resumes from this node.
			return next(context);
		}

		context.setCurrResultId(-1);
		return -1;
	}

	// 搜索context里面包含的字符串，结果放在context里面
	public boolean search(Context context) {
		if (context.getMatchVals() == null)
			return false;
		if (context.getMatchVals().size() == 0)
			return false;

		LinkedList<Integer> storage = context.getMatchVals();
		int idx = storage.size() - 1;
      MutableInteger mutableIndex = new MutableInteger(0);
      EntryNode node = root_;

		while (idx >= 0) {
			// The last match value is compared first, mirroring addEntry's insertion from the end
			// of the string.
			short id = (short)(int)(storage.get(idx--));
			node = findSubNode(id, node, mutableIndex);
			if (node == null)
				return false;
			if (node.getVal() != id)
				return false;
		}

		// 找到了匹配的节点, 根据findSubNode的定义，返回了对应节点的index
		idx = mutableIndex.get();
		context.setCurrResultId(idx); // 匹配的顶部节点索引, 在后面查找的时候，也应该从这个节点开始
		// Descends through first children to the nearest end node, whose index and identity head
		// become the starting point for next.
		while (node.getVal() != 0) {
			idx = node.getSubNode(); // 取得第一个子节点
			node = getNode(idx);
			if (node == null) {
				context.setCurrResultId(-1);
				return false;
			}
		}

		// 找到最前面的结果节点
		context.setResultNodeId(idx);
		context.setIdIdx(node.getSubNode());
		
		return true;
	}
}
