/*
 * Unpacks a response with ServiceNumMgrClient.__unpackDelAudioMaterial into a new StringHolder,
 * then forwards the returned result and the holder's value to the subclass's process.
 */
package com.belrebex.protocol.servicenum;

import callback.PacketProcessor;

import response.Response2;

import holder.StringHolder;

public abstract class DelAudioMaterialCallback implements PacketProcessor {

	@Override
	public void __process(Response2 rsp) {
		StringHolder _mediaId = new StringHolder();
		int result = ServiceNumMgrClient.__unpackDelAudioMaterial( rsp, _mediaId );
		process( result, _mediaId.value );
	}

	public abstract void process( int result, String _mediaId );

}
