/*
 * A checked exception that carries an integer error code with its message; the one-argument
 * constructor uses the message "unknown".
 */
package com.drarivo.base.component.aace.packer;

public class PackException extends Exception {
	private static final long serialVersionUID = 1L;
	
	private int errcode_;
	public int getErrcode() {
		return errcode_;
	}
	public void setErrcode(int errcode) {
		this.errcode_ = errcode;
	}
	public PackException(int errcode){
		this(errcode, "unknown");
	}
	public PackException(int errcode, String message) {
		super(message);
		this.errcode_ = errcode;
	}
	
}
