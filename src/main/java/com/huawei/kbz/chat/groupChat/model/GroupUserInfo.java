package com.huawei.kbz.chat.groupChat.model;

import androidx.annotation.Nullable;

import com.belrebex.chat.CYGroupMember;

import java.io.Serializable;
import java.util.Objects;

/**
 * An entry that is either a group member (TYPE_NORMAL) or an add or delete entry (TYPE_ADD,
 * TYPE_DELETE) that carries no member.
 */
public class GroupUserInfo implements Serializable {
                public static final int TYPE_NORMAL = 0;

                public static final int TYPE_ADD = 1;

                public static final int TYPE_DELETE = 2;

                private int type;

                private CYGroupMember cyGroupMember;
                private boolean onLineStatus;

                private boolean isBaned;

                /**
                 * Used for add and delete entries. cyGroupMember stays null.
                 */
                public GroupUserInfo(int type) {
                                this.type = type;
                }

                /**
                 * Entries built from a member are always TYPE_NORMAL.
                 */
                public GroupUserInfo(CYGroupMember cyGroupMember) {
                                this.type = TYPE_NORMAL;
                                this.cyGroupMember = cyGroupMember;
                }

                public int getType() {
                                return type;
                }

                public void setType(int type) {
                                this.type = type;
                }

                public CYGroupMember getCyGroupMember() {
                                return cyGroupMember;
                }

                public void setCyGroupMember(CYGroupMember cyGroupMember) {
                                this.cyGroupMember = cyGroupMember;
                }

                public boolean isOnLineStatus() {
                                return onLineStatus;
                }

                public void setOnLineStatus(boolean onLineStatus) {
                                this.onLineStatus = onLineStatus;
                }

                public void setBaned(boolean baned) {
                                isBaned = baned;
                }

                public boolean isBaned() {
                                return isBaned;
                }

                /**
                 * Only member entries can be equal, and only by member uid. onLineStatus and
                 * isBaned are ignored. An add or delete entry never equals anything, not even
                 * itself.
                 */
                @Override
                public boolean equals(@Nullable Object obj) {
                                if (!(obj instanceof GroupUserInfo)) {
                                                return false;
                                }
                                GroupUserInfo userInfo = (GroupUserInfo) obj;
                                if (userInfo.getType() != TYPE_NORMAL) {
                                                return false;
                                }
                                if (userInfo.getType() != getType()) {
                                                return false;
                                }
                                // Both entries must hold a member with a uid. A TYPE_NORMAL entry
                                // made through the int constructor has no member.
                                return getCyGroupMember().getUid()
                                                                .equals(userInfo.getCyGroupMember().getUid());
                }

                @Override
                public int hashCode() {
                                return Objects.hash(type, cyGroupMember);
                }
}
