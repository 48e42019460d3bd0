package com.belrebex.protocol.groupchat;

import callback.PacketProcessor;
import com.belrebex.protocol.groupstruct.BlackUserInfo;
import java.util.ArrayList;
import response.Response2;

/**
 * Reply of an asynchronous GroupChat getGroupBlackList call, unpacked and handed to process.
 */
public abstract class GetGroupBlackListCallback implements PacketProcessor {
    @Override
    public void __process(Response2 response) {
        ArrayList<BlackUserInfo> users = new ArrayList<>();
        process(GroupChatClient.__unpackGetGroupBlackList(response, users), users);
    }

    public abstract void process(int code, ArrayList<BlackUserInfo> users);
}
