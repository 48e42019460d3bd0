/*
 * Unpacks a response with ServiceNumSrvClient.__unpackDelArticle into a new StringHolder, then
 * forwards the returned result and the holder's value to the subclass's process.
 */
package com.belrebex.protocol.servicenum;

import callback.PacketProcessor;

import response.Response2;

import holder.StringHolder;

public abstract class DelArticleCallback implements PacketProcessor {

	@Override
	public void __process(Response2 rsp) {
		StringHolder _articleId = new StringHolder();
		int result = ServiceNumSrvClient.__unpackDelArticle( rsp, _articleId );
		process( result, _articleId.value );
	}

	public abstract void process( int result, String _articleId );

}
