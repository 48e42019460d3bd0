/*
 * Static helpers for group chat ids. extractUids collects the non-empty member uids from a list of
 * GroupUserInfo, skipping null items and items without a member. extractSuffix returns the second
 * colon-separated field of an id.
 */
package app.chat3;

import android.text.TextUtils;

import com.huawei.kbz.chat.groupChat.model.GroupUserInfo;
import com.belrebex.chat.CYGroupMember;

import logging.Logger;

import java.util.ArrayList;
import java.util.List;

public final class GroupUtils {
    public static List<CYGroupMember> groupMembers;
    public static ArrayList extractUids(ArrayList groupUserInfos) {
        ArrayList uids = new ArrayList();
        if (groupUserInfos == null) {
            return uids;
        }
        for (Object item : groupUserInfos) {
            if (item != null) {
                GroupUserInfo groupUserInfo = (GroupUserInfo) item;
                if (groupUserInfo.getCyGroupMember() != null && !TextUtils.isEmpty(groupUserInfo.getCyGroupMember().getUid())) {
                    uids.add(groupUserInfo.getCyGroupMember().getUid());
                }
            }
        }
        return uids;
    }
    public static String extractSuffix(String id) {
        try {
            if (TextUtils.isEmpty(id)) {
                return "";
            }
            // "a:b" and "a:b:c" both give "b". ":" splits into an empty array and returns "". An
            // id with no colon splits into one element, so split[1] throws and the catch returns
            // "".
            String[] split = id.split(":");
            if (split.length == 0) {
                return "";
            }
            return split[1];
        } catch (Exception e) {
            e.getMessage();
            Logger.log();
            return "";
        }
    }
}
