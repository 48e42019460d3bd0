/*
 * Turns a raw addMembers reply into a result code and two string lists for the subclass.
 */
package com.belrebex.protocol.groupchat;

import callback.PacketProcessor;
import java.util.ArrayList;
import response.Response2;

/**
 * Reply of an asynchronous GroupChat addMembers call, unpacked and handed to process.
 */
public abstract class AddMembersCallback implements PacketProcessor {
    @Override
    public void __process(Response2 response) {
        // Both lists start empty for each reply; the unpacker gets them as out-parameters and
        // process receives the same objects after it returns.
        ArrayList<String> succUserMobiles = new ArrayList<>();
        ArrayList<String> succUserIds = new ArrayList<>();
        process(GroupChatClient.__unpackAddMembers(response, succUserMobiles, succUserIds), succUserMobiles, succUserIds);
    }

    public abstract void process(int code, ArrayList<String> succUserMobiles, ArrayList<String> succUserIds);
}
