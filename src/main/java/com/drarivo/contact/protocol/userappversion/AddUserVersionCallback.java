package com.drarivo.contact.protocol.userappversion;

import callback.PacketProcessor;

import response.Response2;

/**
 * Callback for the asynchronous addUserVersion call.
 */
public abstract class AddUserVersionCallback implements PacketProcessor {


	/**
	 * Handles the result of the call
	 * @param errno result code
	 */
	public abstract void process(int errno);

	/**
	 * Passes on only the result code. A nonzero retcode reaches process unchanged.
	 */
	@Override
	public void __process(Response2 response) {
		process(UserAppVersionClient.__unpackAddUserVersion(response));		
	}
}
