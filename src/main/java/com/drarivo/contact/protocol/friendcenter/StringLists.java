package com.drarivo.contact.protocol.friendcenter;

import java.util.ArrayList;

public final class StringLists {

    /**
     * length only sets the initial capacity; the list always holds exactly s1 and s2, and a
     * negative length throws.
     */
    public static ArrayList<String> newPairList(int length, String s1, String s2) {
        ArrayList<String> listString = new ArrayList<>(length);
        listString.add(s1);
        listString.add(s2);
        return listString;
    }
}
