/*
 * Abstract response handler: __process decodes a Response2 with
 * ServiceNumClient.__unpackShareArticle, which fills two holders with a simple URL and a long URL,
 * then passes the result code and both strings to the subclass's process.
 */
package com.belrebex.protocol.servicenum;

import callback.PacketProcessor;

import response.Response2;

import holder.StringHolder;

public abstract class ShareArticleCallback implements PacketProcessor{
 public void __process(Response2 response){
  StringHolder simpleUrl = new StringHolder();
  StringHolder longUrl = new StringHolder();
  int result = ServiceNumClient.__unpackShareArticle(response, simpleUrl, longUrl);
  process(result, simpleUrl.value, longUrl.value);
 }
 public abstract void process(int result, java.lang.String simpleUrl, java.lang.String longUrl);
}
