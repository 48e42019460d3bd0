package com.drarivo.contact.protocol.userappversion;

import callback.PacketProcessor;

import response.Response2;

/**
 * Callback for the asynchronous getUserAppVersion call.
 */
public abstract class GetUserAppVersionCallback implements PacketProcessor {


	/**
	 * Handles the result of the call
	 * @param errno result code
	 * @param userversioninfo unpacked version info
	 */
	public abstract void process(int errno, UserVersionInfo userversioninfo);

	@Override
	public void __process(Response2 response) {
		// A new object is made for each response. On a nonzero code its fields may be unset or
		// only partly filled.
		UserVersionInfo userversioninfo = new UserVersionInfo();
		process(UserAppVersionClient.__unpackGetUserAppVersion(response, userversioninfo), userversioninfo);		
	}
}
