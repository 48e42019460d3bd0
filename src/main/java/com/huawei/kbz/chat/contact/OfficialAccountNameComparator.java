/*
 * Orders official accounts by name. Blank names sort last, names starting with a letter come first
 * in case-insensitive order, and the rest follow. The letter test comes from the
 * OfficialAccountFollowedActivity held by activityHolder.
 */
package com.huawei.kbz.chat.contact;

import android.text.TextUtils;

import app.host.ActivityHolder;

import com.belrebex.chat.message.CYOfficialAccountVo;

import java.util.Comparator;
import java.util.Locale;

public final class OfficialAccountNameComparator implements Comparator {
    /**
     * Its activity must be an OfficialAccountFollowedActivity, because every letter test casts it
     * and would throw ClassCastException otherwise.
     */
    public final ActivityHolder activityHolder;

    public OfficialAccountNameComparator(ActivityHolder activityHolder) {
        this.activityHolder = activityHolder;
    }

    @Override
    public int compare(Object firstObj, Object secondObj) {
        CYOfficialAccountVo firstAccount = (CYOfficialAccountVo) firstObj;
        CYOfficialAccountVo secondAccount = (CYOfficialAccountVo) secondObj;

        // Blank names go last; two blank names compare equal. getName() must be
        // non-null, or trim throws.
        if (TextUtils.isEmpty(firstAccount.getName().trim())) {
            return TextUtils.isEmpty(secondAccount.getName().trim()) ? 0 : 1;
        }
        if (TextUtils.isEmpty(secondAccount.getName().trim())) {
            return -1;
        }

        if (((OfficialAccountFollowedActivity) activityHolder.activity)
                .isLetter(String.valueOf(firstAccount.getName().trim().charAt(0)))) {
            if (((OfficialAccountFollowedActivity) activityHolder.activity)
                    .isLetter(String.valueOf(secondAccount.getName().trim().charAt(0)))) {
                // Names are lower-cased with the English locale and then trimmed, so "Zed" and
                // "apple" compare as "zed" > "apple" and apple sorts first.
                return firstAccount.getName().toLowerCase(Locale.ENGLISH)
                        .trim()
                        .compareTo(secondAccount.getName().toLowerCase(Locale.ENGLISH).trim());
            }
            // Only the first name starts with a letter, so it sorts before the second.
            return -1;
        }
        // Letter-first names come before the rest; two names that both start with a non-letter
        // compare equal.
        return ((OfficialAccountFollowedActivity) activityHolder.activity)
                .isLetter(String.valueOf(secondAccount.getName().trim().charAt(0))) ? 1 : 0;
    }
}
