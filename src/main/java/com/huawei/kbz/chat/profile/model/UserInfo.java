/*
 * Value type for one user profile. Equality and hashing use uid, updateDt and type together, while
 * sorting uses displayName alone, so two entries can sort as equal and still differ.
 */
package com.huawei.kbz.chat.profile.model;

import androidx.annotation.NonNull;

import java.io.Serializable;

public class UserInfo implements Comparable<UserInfo>, Serializable {
    public String uid;

    public String name;

    public String mobile;

    public String company;

    public String displayName;

    public long updateDt;

    public int type;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        UserInfo userInfo = (UserInfo) o;

        if (updateDt != userInfo.updateDt) return false;
        if (type != userInfo.type) return false;
        return uid.equals(userInfo.uid);
    }

    @Override
    public int hashCode() {
        int result = uid.hashCode();
        // Folds the 64-bit time into an int: updateDt 0x100000002 xor (updateDt >>> 32 = 1) gives
        // 0x100000003, which casts to 3.
        result = 31 * result + (int) (updateDt ^ (updateDt >>> 32));
        result = 31 * result + type;
        return result;
    }

    @Override
    public int compareTo(@NonNull UserInfo o) {
        return this.displayName.compareTo(o.displayName);
    }
}
