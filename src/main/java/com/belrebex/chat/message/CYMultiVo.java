/*
 * Payload that carries a list of CYMessage objects, a merge flag and a source extension tag. The
 * list is stored as given, not copied.
 */
package com.belrebex.chat.message;

import com.google.gson.annotations.Expose;
import com.belrebex.chat.CYMessage;

import java.util.List;

public class CYMultiVo {

	@Expose
	private boolean isMerge;
	@Expose
	private List<CYMessage> list;
	@Expose
	private String sourceExt;
	
	/**
	 * Keeps a reference to the caller's list, so later edits to that list show here.
	 */
	public CYMultiVo(List<CYMessage> list){
		this.list = list;
	}
	public List<CYMessage> getList() {
		return list;
	}
	public String getSourceExt() {
		return sourceExt;
	}
	public boolean isMerge() {
		return isMerge;
	}
	public void setList(List<CYMessage> list) {
		this.list = list;
	}

	public void setMerge(boolean merge) {
		isMerge = merge;
	}

	public void setSourceExt(String sourceExt){
		this.sourceExt = sourceExt;
	}

	/**
	 * The no-argument form leaves the list null and the flag false.
	 */
	public CYMultiVo(){
		
	}
	public CYMultiVo(List<CYMessage> list, String sourceExt){
		this.list = list;
		this.sourceExt = sourceExt;
	}
}
