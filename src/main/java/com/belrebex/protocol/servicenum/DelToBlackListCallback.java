/*
 * Unpacks a response with ServiceNumMgrClient.__unpackDelToBlackList into a new StringHolder, then
 * passes the returned result and the holder's value to process.
 */
package com.belrebex.protocol.servicenum;

import callback.PacketProcessor;

import response.Response2;

import holder.StringHolder;

public abstract class DelToBlackListCallback implements PacketProcessor {

	@Override
	public void __process(Response2 rsp) {
		StringHolder _id = new StringHolder();
		int result = ServiceNumMgrClient.__unpackDelToBlackList( rsp, _id );
		process( result, _id.value );
	}

	public abstract void process( int result, String _id );

}
