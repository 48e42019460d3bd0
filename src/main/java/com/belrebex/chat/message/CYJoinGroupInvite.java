/*
 * Plain holder for a group-invite notice: the operating user, the group, a self name and a code.
 * No field is annotated for Gson.
 */
package com.belrebex.chat.message;

public class CYJoinGroupInvite {
	private String optUid;
    private String optName;
    /**
     * A boxed Long, so it can be null; toString then prints "null".
     */
    private Long groupId;
    private String groupName;
    private String selfName;
    private String code;
    
	public String getCode() {
		return code;
	}
	public Long getGroupId() {
		return groupId;
	}
	public String getGroupName() {
		return groupName;
	}
	public String getOptName() {
		return optName;
	}
	public String getOptUid() {
		return optUid;
	}
	public String getSelfName() {
		return selfName;
	}
	public void setCode(String code) {
		this.code = code;
	}
	public void setGroupId(Long groupId) {
		this.groupId = groupId;
	}
	public void setGroupName(String groupName) {
		this.groupName = groupName;
	}
	public void setOptName(String optName) {
		this.optName = optName;
	}
	public void setOptUid(String optUid) {
		this.optUid = optUid;
	}
	public void setSelfName(String selfName) {
		this.selfName = selfName;
	}
	/**
	 * Prints every field, which makes the object readable in logs.
	 */
	@Override
	public String toString() {
		return "CYJoinGroupInvite{" +
				"optUid='" + optUid + '\'' +
				", optName='" + optName + '\'' +
				", groupId=" + groupId +
				", groupName='" + groupName + '\'' +
				", selfName='" + selfName + '\'' +
				", code='" + code + '\'' +
				'}';
	}
}
