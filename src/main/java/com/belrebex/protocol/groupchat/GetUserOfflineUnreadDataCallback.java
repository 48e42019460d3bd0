/*
 * Unpacks a getUserOfflineUnreadData reply into a code and a GroupMsgUnreadInfo list for the
 * subclass.
 */
package com.belrebex.protocol.groupchat;

import callback.PacketProcessor;
import com.belrebex.protocol.groupstruct.GroupMsgUnreadInfo;
import java.util.ArrayList;
import response.Response2;

/**
 * Reply of an asynchronous GroupChat getUserOfflineUnreadData call, unpacked and handed to process.
 */
public abstract class GetUserOfflineUnreadDataCallback implements PacketProcessor {
    @Override
    public void __process(Response2 response) {
        // A new list per reply goes to the unpacker as an out-parameter, and process receives that
        // same list object.
        ArrayList<GroupMsgUnreadInfo> unread_data_list = new ArrayList<>();
        process(GroupChatClient.__unpackGetUserOfflineUnreadData(response, unread_data_list), unread_data_list);
    }

    public abstract void process(int code, ArrayList<GroupMsgUnreadInfo> unread_data_list);
}
