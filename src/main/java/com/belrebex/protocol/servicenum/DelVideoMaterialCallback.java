/*
 * Unpacks a response with ServiceNumMgrClient.__unpackDelVideoMaterial into a new StringHolder,
 * then forwards the returned result and the holder's value to the subclass's process.
 */
package com.belrebex.protocol.servicenum;

import callback.PacketProcessor;

import response.Response2;

import holder.StringHolder;

public abstract class DelVideoMaterialCallback implements PacketProcessor {

	@Override
	public void __process(Response2 rsp) {
		StringHolder _videoId = new StringHolder();
		int result = ServiceNumMgrClient.__unpackDelVideoMaterial( rsp, _videoId );
		process( result, _videoId.value );
	}

	public abstract void process( int result, String _videoId );

}
