/*
 * Unpacks a getEmojiRecordDesc reply into a code, an isMax flag and a list of EmojiMessageInfo for
 * the subclass.
 */
package com.belrebex.protocol.groupchat;

import callback.PacketProcessor;
import com.belrebex.protocol.groupstruct.EmojiMessageInfo;
import holder.BooleanOutHolder;
import java.util.ArrayList;
import response.Response2;

/**
 * Reply of an asynchronous GroupChat getEmojiRecordDesc call, unpacked and handed to process.
 */
public abstract class GetEmojiRecordDescCallback implements PacketProcessor {
    @Override
    public void __process(Response2 response) {
        // isMax.value is read after the unpack call returns, as Java evaluates arguments left to
        // right; both out-parameters are new for each reply.
        BooleanOutHolder isMax = new BooleanOutHolder();
        ArrayList<EmojiMessageInfo> emojiRecord = new ArrayList<>();
        process(GroupChatClient.__unpackGetEmojiRecordDesc(response, isMax, emojiRecord), isMax.value, emojiRecord);
    }

    public abstract void process(int code, boolean isMax, ArrayList<EmojiMessageInfo> emojiRecord);
}
