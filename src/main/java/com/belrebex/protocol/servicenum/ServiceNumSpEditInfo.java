/*
 * Holds the editable profile of a service number (name, icon, note, status, unlock time, hotspot,
 * type and four flags) and converts it to and from the PackBuffer wire format through Packable.
 * packData writes a field-count byte, then each field as a type tag plus value in a fixed order,
 * dropping the trailing run of fields that still hold their defaults. unpackData reads the same
 * order back and stops after the count it finds. size repeats packData's default checks, so the
 * count and byte total stay in step only if both methods are changed together.
 */
package com.belrebex.protocol.servicenum;

import packer.PackBuffer;
import packer.Packable;

import com.drarivo.base.component.aace.packer.PackException;

import java.util.ArrayList;

/**
 * Fields start at the defaults that packData treats as omittable: status 1, the numbers 0,
 * isOfficial and isSystem false, ifCanSetDND and ifCanUnFollow true. The three strings are written
 * whatever their values.
 */
public class ServiceNumSpEditInfo implements Packable {

    /**
     * 服务号名称
     */
    protected String name_;
    /**
     * 头像
     */
    protected String icon_;
    /**
     * 服务号备注
     */
    protected String note_;
    /**
     * 服务号状态
     */
    protected int status_ = 1;
    /**
     * unlockTime 服务号解锁时间
     */
    protected long unlockTime_ = 0L;
    /**
     * hotspot 热点类型
     */
    protected long hotspot_ = 0L;
    /**
     * srvType 服务号类型
     */
    protected int srvType_ = 0;
    /**
     * isOfficial 是否是官方服务号
     */
    protected boolean isOfficial_ = false;
    /**
     * isSystem 是否是系统服务号
     */
    protected boolean isSystem_ = false;
    /**
     * ifCanSetDND 是否可以设置免打扰
     */
    protected boolean ifCanSetDND_ = true;
    /**
     * ifCanUnFollow 是否可以退订
     */
    protected boolean ifCanUnFollow_ = true;




    /**
     * 是否可以退订
     *
     * @return value of ifCanUnFollow.
     */
    public boolean getIfCanUnFollow() {
        return ifCanUnFollow_;
    }


    /**
     * 设置服务号名称
     *
     * @param name
     */
    public void setName(String name) {
        name_ = name;
    }
    /**
     * 获取服务号名称
     */
    public String getName() {
        return name_;
    }
    /**
     * 设置服务号图标
     *
     * @param icon
     */
    public void setIcon(String icon) {
        icon_ = icon;
    }
    /**
     * 获取服务号图标
     *
     */
    public String getIcon() {
        return icon_;
    }
    /**
     * 设置服务号描述
     *
     * @param note
     */
    public void setNote(String note) {
        note_ = note;
    }
    /**
     * 获取服务号描述
     *
     */
    public String getNote() {
        return note_;
    }
    /**
     * 设置服务号状态
     *
     * @param status
     */
    public void setStatus(int status) {
        // Any status other than 1 makes packData write at least four fields, since status is the
        // first field that can be dropped.
        status_ = status;
    }
    /**
     * 获取服务号状态
     *
     */
    public int getStatus() {
        return status_;
    }
    /**
     * 设置unlockTime 服务号解锁时间
     *
     * @param unlockTime
     */
    public void setUnlockTime(long unlockTime) {
        unlockTime_ = unlockTime;
    }
    /**
     * 获取unlockTime 服务号解锁时间
     *
     */
    public long getUnlockTime() {
        return unlockTime_;
    }
    /**
     * 设置hotspot 是否是热点
     *
     * @param hotspot
     */
    public void setHotspot(long hotspot) {
        // A nonzero hotspot makes packData write at least six fields; with every later field at
        // its default, the count byte is 6.
        hotspot_ = hotspot;
    }
    /**
     * 获取hotspot 是否是热点
     *
     */
    public long getHotspot() {
        return hotspot_;
    }

    /**
     * 设置srvType 服务号类型
     *
     * @param srvType
     */
    public void setSrvType(int srvType) {
        srvType_ = srvType;
    }
    /**
     * 获取srvType 服务号类型
     *
     */
    public int getSrvType() {
        return srvType_;
    }
    /**
     * 设置isOfficial 是否是官方服务号
     *
     * @param isOfficial
     */
    public void setIsOfficial(boolean isOfficial) {
        isOfficial_ = isOfficial;
    }
    /**
     * 获取isOfficial 是否是官方服务号
     *
     */
    public boolean getIsOfficial() {
        return isOfficial_;
    }
    /**
     * 设置isSystem 是否是系统服务号
     *
     * @param isSystem
     */
    public void setIsSystem(boolean isSystem) {
        isSystem_ = isSystem;
    }
    /**
     * 获取isSystem 是否是系统服务号
     *
     */
    public boolean getIsSystem() {
        return isSystem_;
    }

    /**
     * 获取ifCanSetDND 是否可以设置免打扰
     *
     */
    public boolean getIfCanSetDND() {
        return ifCanSetDND_;
    }

    /**
     * setIfCanSetDND 是否可以设置免打扰
     *
     */
    public void setIfCanSetDND(boolean ifCanSetDND) {
        // False here makes the packed count at least 10, because only ifCanUnFollow comes after
        // this field.
        this.ifCanSetDND_ = ifCanSetDND;
    }

    /**
     * 设置ifCanUnFollow 是否可退订
     *
     * @param ifCanUnFollow
     */
    public void setIfCanUnFollow(boolean ifCanUnFollow) {
        // Setting this to false makes packData write all 11 fields, because ifCanUnFollow is last
        // in wire order and its default is true.
        this.ifCanUnFollow_ = ifCanUnFollow;
    }


    /**
     * Returns a new list on each call, with the names in the order packData writes the fields and
     * unpackData reads them, so the nth name matches the nth wire field.
     */
    public static ArrayList<String> names() {
        ArrayList<String> ret = new ArrayList<String>();
        ret.add("name");
        ret.add("icon");
        ret.add("note");
        ret.add("status");
        ret.add("unlockTime");
        ret.add("hotspot");
        ret.add("srvType");
        ret.add("isOfficial");
        ret.add("isSystem");
        ret.add("ifCanSetDND");
        ret.add("ifCanUnFollow");
        return ret;
    }


    @Override
    public void packData(PackBuffer bb) {
        // number of fields to write; trailing fields that still hold their defaults are left out
        byte flag = 12;
        // The do-while(false) body runs once. Each decrement drops one more trailing field, and
        // each break stops at the last field that differs from its default. Example: all defaults
        // except hotspot 5 goes 11, 10, 9, 8, 7 and breaks at 6, so six fields are written; all
        // defaults ends at 3.
        do {
            --flag;
            if (!ifCanUnFollow_) break;
            --flag;
            if (!ifCanSetDND_) break;
            --flag;
            if (isSystem_) break;
            --flag;

            if (isOfficial_) break;
            --flag;
            if (srvType_ != 0) break;
            --flag;
            if (hotspot_ != 0L) break;
            --flag;
            if (unlockTime_ != 0L) break;
            --flag;
            if (status_ != 1) break;
            --flag;
        } while (false);

        // The count byte goes first so unpackData knows how many fields follow.
        bb.putByte(flag);

        // Tag 3 precedes each string, tag 2 each number and tag 1 each boolean; these are the tags
        // unpackData checks with matchType. Because the three strings are always written, the
        // count never drops below 3.
        bb.putByte((byte) 3);
        bb.putString(name_);
        bb.putByte((byte) 3);
        bb.putString(icon_);
        bb.putByte((byte) 3);
        bb.putString(note_);
        // Each flag != k check returns once k fields are out. With flag 3 only the strings are
        // written; with flag 11 no check matches, so every field is written.
        if (flag != 3) {
            bb.putByte((byte) 2);
            bb.putInt(status_);
        } else {
            return;
        }
        if (flag != 4) {
            bb.putByte((byte) 2);
            bb.putLong(unlockTime_);
        } else {
            return;
        }
        if (flag != 5) {
            bb.putByte((byte) 2);
            bb.putLong(hotspot_);
        } else {
            return;
        }
        if (flag != 6) {
            bb.putByte((byte) 2);
            bb.putInt(srvType_);
        } else {
            return;
        }
        if (flag != 7) {
            // Booleans are written as one byte, 1 for true and 0 for false.
            bb.putByte((byte) 1);
            bb.putByte((byte) (isOfficial_ ? 1 : 0));
        } else {
            return;
        }
        if (flag != 8) {
            bb.putByte((byte) 1);
            bb.putByte((byte) (isSystem_ ? 1 : 0));
        } else {
            return;
        }
        if (flag != 9) {
            bb.putByte((byte) 1);
            bb.putByte((byte) (ifCanSetDND_ ? 1 : 0));
        } else {
            return;
        }
        if (flag != 10) {
            bb.putByte((byte) 1);
            bb.putByte((byte) (ifCanUnFollow_ ? 1 : 0));
        } else {
            return;
        }
    }




    @Override
    public void unpackData(PackBuffer bb) throws PackException {
        // n is the sender's field count. Fewer than 3 cannot hold the required strings and fails
        // with code 3.
        byte n = bb.unpackByte();
        if (n < 3) {
            throw new PackException(3, "PACK_LENGTH_ERROR");
        }
        // Each field's tag must match the expected type, or reading stops with a code 5
        // PackException; fields already read stay changed.
        if (PackBuffer.matchType(bb.unpackFieldType().baseType, (byte) 3)) {
            name_ = bb.unpackString();
        } else {
            throw new PackException(5, "PACK_TYPEMATCH_ERROR");
        }
        if (PackBuffer.matchType(bb.unpackFieldType().baseType, (byte) 3)) {
            icon_ = bb.unpackString();
        } else {
            throw new PackException(5, "PACK_TYPEMATCH_ERROR");
        }
        if (PackBuffer.matchType(bb.unpackFieldType().baseType, (byte) 3)) {
            note_ = bb.unpackString();
        } else {
            throw new PackException(5, "PACK_TYPEMATCH_ERROR");
        }
        // When n runs out the method returns, and unread fields keep whatever values this object
        // already held. These are the declared defaults only on a fresh instance.
        if (n >= 4) {
            if (PackBuffer.matchType(bb.unpackFieldType().baseType, (byte) 2)) {
                // Numbers are read as long; the cast narrows status to int, as it does for srvType
                // below.
                status_ = (int) bb.unpackLong();
            } else {
                throw new PackException(5, "PACK_TYPEMATCH_ERROR");
            }
        } else {
            return;
        }
        if (n >= 5) {
            if (PackBuffer.matchType(bb.unpackFieldType().baseType, (byte) 2)) {
                unlockTime_ = bb.unpackLong();
            } else {
                throw new PackException(5, "PACK_TYPEMATCH_ERROR");
            }
        } else {
            return;
        }
        if (n >= 6) {
            if (PackBuffer.matchType(bb.unpackFieldType().baseType, (byte) 2)) {
                hotspot_ = bb.unpackLong();
            } else {
                throw new PackException(5, "PACK_TYPEMATCH_ERROR");
            }
        } else {
            return;
        }
        if (n >= 7) {
            if (PackBuffer.matchType(bb.unpackFieldType().baseType, (byte) 2)) {
                srvType_ = (int) bb.unpackLong();
            } else {
                throw new PackException(5, "PACK_TYPEMATCH_ERROR");
            }
        } else {
            return;
        }
        if (n >= 8) {
            if (PackBuffer.matchType(bb.unpackFieldType().baseType, (byte) 1)) {
                isOfficial_ = bb.unpackBoolean();
            } else {
                throw new PackException(5, "PACK_TYPEMATCH_ERROR");
            }
        } else {
            return;
        }
        if (n >= 9) {
            if (PackBuffer.matchType(bb.unpackFieldType().baseType, (byte) 1)) {
                isSystem_ = bb.unpackBoolean();
            } else {
                throw new PackException(5, "PACK_TYPEMATCH_ERROR");
            }
        } else {
            return;
        }
        if (n >= 10) {
            if (PackBuffer.matchType(bb.unpackFieldType().baseType, (byte) 1)) {
                ifCanSetDND_ = bb.unpackBoolean();
            } else {
                throw new PackException(5, "PACK_TYPEMATCH_ERROR");
            }
        } else {
            return;
        }
        if (n >= 11) {
            if (PackBuffer.matchType(bb.unpackFieldType().baseType, (byte) 1)) {
                ifCanUnFollow_ = bb.unpackBoolean();
            } else {
                throw new PackException(5, "PACK_TYPEMATCH_ERROR");
            }
        } else {
            return;
        }
        // skip fields added by newer protocol versions
        int i;
        // Runs n - 11 times; for example, a count of 13 skips two fields. With n of exactly 11 it
        // does not run, and smaller counts have already returned.
        for (i = 11; i < n; i++) {
            bb.skipField();
        }
    }

    @Override
    public int size() {
        // number of fields to write; trailing fields that still hold their defaults are left out
        byte flag = 12;
        // Same count computation as packData, so the size covers exactly the fields packData
        // writes.
        do {
            --flag;
            if (!ifCanUnFollow_) break;
            --flag;
            if (!ifCanSetDND_) break;
            --flag;
            if (isSystem_) break;
            --flag;

            if (isOfficial_) break;
            --flag;
            if (srvType_ != 0) break;
            --flag;
            if (hotspot_ != 0L) break;
            --flag;
            if (unlockTime_ != 0L) break;
            --flag;
            if (status_ != 1) break;
            --flag;
        } while (false);

        // One byte for the count, then one tag byte for each of the three strings plus their
        // encoded lengths from sizeString.
        int ret = 1;
        ret += 3;
        ret += PackBuffer.sizeString(name_);
        ret += PackBuffer.sizeString(icon_);
        ret += PackBuffer.sizeString(note_);
        if (flag != 3) {
            // Each numeric field adds its tag byte plus the length sizeNumber gives for its value.
            ++ret;
            ret += PackBuffer.sizeNumber(status_);
        } else {
            return ret;
        }
        if (flag != 4) {
            ++ret;
            ret += PackBuffer.sizeNumber(unlockTime_);
        } else {
            return ret;
        }
        if (flag != 5) {
            ++ret;
            ret += PackBuffer.sizeNumber(hotspot_);
        } else {
            return ret;
        }
        if (flag != 6) {
            ++ret;
            ret += PackBuffer.sizeNumber(srvType_);
        } else {
            return ret;
        }
        if (flag != 7) {
            // A boolean field costs two bytes, its tag and its 0-or-1 value, matching the two
            // putByte calls in packData.
            ret += 2;
        } else {
            return ret;
        }
        if (flag != 8) {
            ret += 2;
        } else {
            return ret;
        }
        if (flag != 9) {
            ret += 2;
        } else {
            return ret;
        }
        if (flag != 10) {
            ret += 2;
        } else {
            return ret;
        }
        // Reached only when flag is 11, after all four booleans have been counted.
        return ret;
    }

}
