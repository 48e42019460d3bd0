/*
 * Bridges an async upload reply. __process decodes it with KbzObsClient.__unpackUpload into two
 * fresh holders and passes the code, url and fileName to process. When the transport code is
 * non-zero, both values are the holders' untouched initial ones.
 */
package com.belrebex.protocol.kbzobs;

import callback.PacketProcessor;

import response.Response2;

import holder.StringHolder;

public abstract class UploadCallback implements PacketProcessor
{
    public abstract void process(int code, String url, String fileName);
    
    @Override
    public void __process(Response2 response)
    {
        StringHolder url = new StringHolder();
        StringHolder fileName = new StringHolder();
        
        int code = KbzObsClient.__unpackUpload(response, url, fileName);
        
        process(code, url.value, fileName.value);
    }
}
