/*
 * A mentioned user's display name and uid; Serializable so lists of them fit in a Parcel.
 */
package com.belrebex.chat.message;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

public class CYAtVo implements Serializable{
	@Expose
	public String name;
	@Expose
	public String uid;
}
