/*
 * Small factories for ArrayList<String> holding two or four given strings in argument order;
 * UnfiendInfo.names uses the two-item form.
 */
package com.drarivo.contact.protocol.friendcenter;

import java.util.ArrayList;

public final class StringLists {

    /**
     * length is only the initial capacity, so the list always holds exactly s1 then s2.
     */
    public static ArrayList<String> newPairList(int length, String s1, String s2) {
        ArrayList<String> listString = new ArrayList<>(length);
        listString.add(s1);
        listString.add(s2);
        return listString;
    }

    /** Same as newPairList, under the name some callers use. */
    public static ArrayList<String> listOf(int length, String s1, String s2) {
        return newPairList(length, s1, s2);
    }

    /**
     * Builds the same four-item list as BannerClickHandler.newQuadList, with capacity again only
     * presizing storage.
     */
    public static ArrayList<String> newNameList(String first, int capacity, String second, String third, String fourth) {
        ArrayList<String> listString = new ArrayList<>(capacity);
        listString.add(first);
        listString.add(second);
        listString.add(third);
        listString.add(fourth);
        return listString;
    }
}
