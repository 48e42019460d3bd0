/*
 * Keeps a tree of fixed-size EntryNode records in one random-access file, addressed by index, with
 * record 0 as the root. init must run first: it opens or creates the file and loads the root.
 * After that, addNode, getNode and setNode seek straight to each record. Once loadNodes has copied
 * the records into memNodes_, they work on that list instead until saveNodes writes it back. A
 * node's children form a list that starts at its sub-node index and is chained through next
 * indexes.
 */
package com.belrebex.search.core;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.ArrayList;

// 文件结构：2字节文件头+4字节节点数量+元素0（固定）+元素1（第一个用户节点）+元素2+...
public class NodeProcessor {
	/**
	 * Records start here: index i sits at HEAD_LEN + i * EntryNode.size().
	 */
	static public final int HEAD_LEN = 6;
	
	protected int nodeCount_ = 1; // 节点数量（默认含有一个根节点）
	protected RandomAccessFile nodeFile_ = null; // 节点文件
	protected EntryNode root_ = null; // 根节点
	/**
	 * Set only between loadNodes and a successful saveNodes; while it is set, node reads and
	 * writes use this list instead of the file.
	 */
	protected ArrayList<EntryNode> memNodes_ = null; // 内存中的节点数据
	
	//================ 节点管理 =================
	
	// 增加一个文件中的节点
	public int addNode(EntryNode node) {
		if (nodeFile_ == null)
			return -1;
		
		if (memNodes_ != null) { // 内存方式
			// The new index is the list size before adding, e.g. 5 held nodes give index 5.
			int ret = memNodes_.size();
			memNodes_.add(node);
			nodeCount_ = memNodes_.size();
			return ret;
		}
		else { // 文件方式
			int pos = EntryNode.size() * nodeCount_ + HEAD_LEN;
			byte[] mem = node.packData();
			try {
				nodeFile_.seek(pos);
				nodeFile_.write(mem);
				// Returns the slot just written, then rewrites the count at offset 2 so init reads
				// the new total after the file is reopened.
				int ret = nodeCount_++;
				// 保存新的节点计数
				nodeFile_.seek(2);
				BasePacker.writeInt(nodeFile_, nodeCount_);
				return ret;
			}
			catch (Exception e) {
				return -1;
			}
		}
	}

	// 关闭所有文件的打开等操作，很重要，不用的时候应该
	// 先进行值保存，再调用这个进行收尾
	public void close() {
		if (nodeFile_ != null) {
			try {
				nodeFile_.close();
			}
			catch (Exception e) {}
			nodeFile_ = null;
		}
		memNodes_ = null;
	}
	
	// 查找节点的子节点，idx是返回的子节点的索引号
	// 找不到匹配的子节点时，idx为最后一个访问到的子节点的索引
	public EntryNode findSubNode(int val, EntryNode node, MutableInteger idx) {
		int subIdx = node.getSubNode();
		int prev_idx = -1;
		EntryNode sub = null;

		while (subIdx >= 0 && (sub = getNode(subIdx)) != null) {
			if (sub.getVal() == val) {
				idx.set(subIdx);
				return sub;
			}
			prev_idx = subIdx;
			subIdx = sub.getNext();
		}

		// Without a match, the last sibling and its index come back, or null and -1 if there are
		// no children, so callers must compare getVal with val.
		idx.set(prev_idx);
		return sub;
	}
	
	// 完成最后的一些清理工作
	public void finish() {
		if (memNodes_ != null)
			saveNodes();
		if (nodeFile_ != null) {
			try {
				nodeFile_.getFD().sync();
			}
			catch (Throwable e) {}
		}
	}

	// 取得idx位置的节点，包括一些缓存功能，一定要用这个方法来取得节点信息
	public EntryNode getNode(int idx) {
		if (memNodes_ != null) {
			if (idx < 0 || idx >= memNodes_.size())
				return null;
			return memNodes_.get(idx);
		}
		else
			return getNodeFromFile(idx);
	}
	
	// 从文件中取得一个用户节点
	public EntryNode getNodeFromFile(int idx) {
		if (nodeFile_ == null)
			return null;
		if (idx < 0 || idx >= nodeCount_)
			return null;

		int pos = EntryNode.size() * idx + HEAD_LEN;
		try {
			nodeFile_.seek(pos);
			byte[] mem = new byte[EntryNode.size()];
			nodeFile_.read(mem);
			EntryNode ret = new EntryNode();
			ret.unpackData(mem);
			return ret;
		}
		catch (Exception e) {
			return null;
		}
	}

	// 初始化
	public boolean init(String fpath) {
		try {
			nodeFile_ = new RandomAccessFile(fpath, "rw");
		}
		catch (FileNotFoundException e) {
			close();
			return false;
		}

		try {
			root_ = new EntryNode();
			short flag = BasePacker.readShort(nodeFile_);

			// -1 is handled as a new file: the marker is written, then setDefVal writes a count of
			// 1 and the blank root.
			if (flag == -1) { // 新建库文件
				nodeFile_.seek(0);
				BasePacker.writeShort(nodeFile_, (short)0x0101);
				setDefVal();
			}
			else if (flag == 0x0101) { // 旧库文件
				nodeCount_ = BasePacker.readInt(nodeFile_);
				// A count below 1 or a short root record resets the header instead of failing
				// init.
				if (nodeCount_ < 1)
					setDefVal();
				else {
					byte[] mem = new byte[EntryNode.size()];
					if (nodeFile_.read(mem) < EntryNode.size())
						setDefVal();
					else
						root_.unpackData(mem);
				}
			}
			else {
				close();
				return false;
			}

			return true;
		}
		catch (Exception e) {
			close();
			return false;
		}
	}

	// 将所有的节点读入内存，这样进行后面的查询操作速度将得到提高
	public void loadNodes() {
		if (memNodes_ != null)
			return;
	
		// Slot 0 reuses root_; reading stops at the first unreadable record, which can leave fewer
		// than nodeCount_ nodes.
		memNodes_ = new ArrayList<EntryNode>(nodeCount_);
		memNodes_.add(root_);
		for (int i = 1; i < nodeCount_; i++) {
			EntryNode node = getNodeFromFile(i);
			if (node != null)
				memNodes_.add(node);
			else
				break;
		}
	}

	// 将内存中的节点信息写入到文件
	public void saveNodes() {
		if (nodeFile_ == null)
			return;
		if (memNodes_ == null || memNodes_.size() == 0)
			return;

		byte[] mem;
		byte[] mem2;
		// Nodes are packed 100 per write and the last batch shrinks, e.g. 250 nodes go out as 100,
		// 100 and 50.
		int cnt = 100; // 每次存储100个节点数据
		int l = memNodes_.size();
		
		try {
			// 存储节点数据并同时更新根节点
			nodeFile_.seek(HEAD_LEN);
			root_ = memNodes_.get(0);
			for (int i = 0; i < l; i += cnt) {
				if (i + cnt > l)
					cnt = memNodes_.size() - i;
				mem = new byte[EntryNode.size() * cnt];
				for (int j = 0; j < cnt; j++) {
					mem2 = memNodes_.get(i + j).packData();
					System.arraycopy(mem2, 0, mem, EntryNode.size() * j,
							EntryNode.size());
				}
				// 将节点数据写入文件
				nodeFile_.write(mem);
			}
			// 更新文件头信息
			nodeCount_ = memNodes_.size();
			nodeFile_.seek(2);
			BasePacker.writeInt(nodeFile_, nodeCount_);
		}
		catch (Exception e) {
			// 写入失败时保留内存中的节点，避免数据丢失
			return;
		}

		// Memory mode ends only after every record and the count have been written.
		memNodes_ = null;
	}

	// 设置默认的文件头信息
	public void setDefVal() throws IOException {
		if (nodeFile_ == null)
			return;
		
		// root_ must be set before this runs, since it is packed into slot 0.
		nodeCount_ = 1;
		nodeFile_.seek(2);
		BasePacker.writeInt(nodeFile_, nodeCount_);
		// 根节点存入文件
		byte[] mem = root_.packData();
		nodeFile_.seek(HEAD_LEN);
		nodeFile_.write(mem);
	}
	
	// 设置一个节点，将node数据存入idx位置
	public boolean setNode(int index, EntryNode node) {
		if (nodeFile_ == null)
			return false;
		if (index < 0)
			return false;
		
		// Memory mode only replaces existing slots; new nodes go through addNode.
		if (memNodes_ != null) {
			if (index >= memNodes_.size())
				return false;
			memNodes_.set(index, node);
		}
		else {
			if (index >= nodeCount_)
				return false;
			int pos = EntryNode.size() * index + HEAD_LEN;
			byte[] mem = node.packData();
			try {
				nodeFile_.seek(pos);
				nodeFile_.write(mem);
			}
			catch (Exception e) {
				return false;
			}
		}

		return true;
	}

	// 判断某个字符是否是合法的可进行字符串匹配的字符，返回0表示不能进行匹配
	// 返回-1表示不合法字符，其他值表示为允许参与匹配的字符
	public static int validChar(char c) {
		switch (c) {
		case '(':
		case ')':
		case '-':
			return 0;
		case ' ':
		case '&':
		case '+':
			return 0;
		case '@':
			return 1;
		case '.':
			return 1;
		}

		// NUL falls below '0', so the 0 that addEntry passes as an end marker is invalid here.
		// Characters from '0' to 'z', and non-ASCII outside the two full-width ranges, return 1.
		if (c < '0')
			return -1;
		if (c > 'z' && c <= 127)
			return -1;
		
		// 排除一些全角字符
		if (c >= 0x3000 && c <= 0x303f) // 全角标点
			return -1;
		if (c >= 0xff00) // 全角字母、数字、标点
			return -1;

		return 1;
	}
}
