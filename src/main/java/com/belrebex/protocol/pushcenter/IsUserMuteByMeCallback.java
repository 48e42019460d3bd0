/*
 * Turns a raw isUserMuteByMe reply into a call to the abstract process, passing the result code
 * and both flags parsed by IosTokenClient.__unpackIsUserMuteByMe.
 */
package com.belrebex.protocol.pushcenter;

import callback.PacketProcessor;

import response.Response2;

import holder.BooleanOutHolder;

public abstract class IsUserMuteByMeCallback
  implements PacketProcessor
{
  @Override
  public void __process(Response2 paramResponse2)
  {
    BooleanOutHolder localBooleanOutHolder1 = new BooleanOutHolder();
    BooleanOutHolder localBooleanOutHolder2 = new BooleanOutHolder(0);
    // Set explicitly because a nonzero retCode makes the unpacker return before resetting this
    // flag.
    localBooleanOutHolder2.value = false;
    int i = IosTokenClient.__unpackIsUserMuteByMe(paramResponse2, localBooleanOutHolder1, localBooleanOutHolder2);
    process(i, localBooleanOutHolder1.value, localBooleanOutHolder2.value);
  }
  
  public abstract void process(int paramInt, boolean paramBoolean1, boolean paramBoolean2);
}
