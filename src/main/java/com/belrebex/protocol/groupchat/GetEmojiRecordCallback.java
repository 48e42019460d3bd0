/*
 * Unpacks a getEmojiRecord reply into a code and a list of EmojiMessageInfo for the subclass.
 */
package com.belrebex.protocol.groupchat;

import callback.PacketProcessor;
import com.belrebex.protocol.groupstruct.EmojiMessageInfo;
import java.util.ArrayList;
import response.Response2;

/**
 * Reply of an asynchronous GroupChat getEmojiRecord call, unpacked and handed to process.
 */
public abstract class GetEmojiRecordCallback implements PacketProcessor {
    @Override
    public void __process(Response2 response) {
        // A new list per reply goes to the unpacker as an out-parameter, and process gets that
        // same list object.
        ArrayList<EmojiMessageInfo> emojiRecord = new ArrayList<>();
        process(GroupChatClient.__unpackGetEmojiRecord(response, emojiRecord), emojiRecord);
    }

    public abstract void process(int code, ArrayList<EmojiMessageInfo> emojiRecord);
}
