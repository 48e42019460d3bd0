/*
 * Builds and parses the binary messages for a remote friend service and offers each remote
 * operation as a blocking call, a callback call, or, for notifyModify, a one-way notification.
 * Each operation pairs a static __pack method with an __unpack method. The __pack method sizes a
 * byte array to the exact byte and writes a field count followed by tag-prefixed fields. The
 * __unpack method turns the returned Response2 into an int result code and fills holders and lists
 * that the caller supplies. The instance methods only join these: the short overloads add a
 * default timeout and usePredefinePack true, and the long overloads hand the packed bytes to the
 * inherited invoke, asyncCall or notify. The only shared state is the lazily created instance that
 * get() returns.
 */
package com.drarivo.contact.protocol.friendcenter;

import response.Response2;

import packer.PackBuffer;

import holder.BooleanOutHolder;
import holder.IntOutHolder;
import holder.LongHolder;
import holder.StringHolder;

import app.event.PayloadUtil;

import com.drarivo.base.component.aace.handler.ClientHandler;
import com.drarivo.base.component.aace.packer.PackException;

import java.util.ArrayList;
import java.util.concurrent.locks.ReentrantLock;

/**
 * Declares no instance fields; its only state is the static lock and instance pair near the end,
 * and the wire format lives entirely in the static pack and unpack methods.
 */
public class FriendCenterClient extends ClientHandler {

    /**
     * Packs the acceptFriend request. me, other and passport are always sent, while description
     * and startSource are optional trailing strings. The first byte is a field count that starts
     * at 5 and drops by one for each trailing empty optional. packLen is worked out to the exact
     * byte before any write, because the array is allocated once and never grows.
     */
    public static byte[] __packAcceptFriend(String me, String other, String passport, String description, String startSource) {
        byte startSourcePack = 5;
        PackBuffer packBuffer = new PackBuffer();
        // Only trailing empties are trimmed, since an empty description is dropped only when
        // startSource is empty too. For example, description "hi" with startSource "" gives count
        // 4, and both empty gives 3. An empty description with startSource "x" keeps count 5 and
        // sends the empty description, so startSource stays in fifth position.
        if ("".equals(startSource)) {
            startSourcePack--;
            if ("".equals(description)) {
                startSourcePack--;
            }
        }
        int packLen = 0;
        // The extra 4 bytes are the field count byte plus one tag byte each for me, other and
        // passport; each optional field below adds its own tag byte.
        packLen += PackBuffer.stringSize(me) + 4;
        packLen += PackBuffer.stringSize(other);
        packLen += PackBuffer.stringSize(passport);
        // This sizing block has to mirror the write block below field for field. A field budgeted
        // here but not written leaves spare bytes in the fixed array, and a field written but not
        // budgeted runs past its end.
        if (startSourcePack != 3) {
            packLen += 1;
            packLen += PackBuffer.stringSize(description);
            if (startSourcePack != 4) {
                packLen += 1;
                packLen += PackBuffer.stringSize(startSource);
            }
        }
        byte[] packData = new byte[packLen];
        // writeFrame gets the buffer, the target array, the field count, string tag 3 and me. The
        // budget above reserves the count byte, one tag byte and the bytes of me for it, and the
        // puts that follow continue in the same buffer.
        PayloadUtil.writeFrame(packBuffer, packData, startSourcePack, (byte) 3, me);
        // Tag 3 comes before every string field in these messages, and the unpack methods check
        // the same value when they expect a string.
        packBuffer.putByte((byte) 3);
        packBuffer.putString(other);
        packBuffer.putByte((byte) 3);
        packBuffer.putString(passport);
        // Uses the same two tests as the sizing block, so the fields written always agree with the
        // count byte at the front.
        if (startSourcePack != 3) {
            packBuffer.putByte((byte) 3);
            packBuffer.putString(description);
            if (startSourcePack != 4) {
                packBuffer.putByte((byte) 3);
                packBuffer.putString(startSource);
            }
        }
        return packData;
    }

    /**
     * Packs addFriend with eight strings that are always present, me through group, and three
     * optional trailing strings: modifyTime, startSource and noteName. The field count therefore
     * ends between 8 and 11.
     */
    public static byte[] __packAddFriend(String me, String other, String readAble, String writeAble, String notifyAble, String passport, String description, String group, String modifyTime, String startSource, String noteName) {
        byte startSourcePack = 11;
        PackBuffer packBuffer = new PackBuffer();
        // Trimming works from the end. An empty noteName gives 10, empty noteName and startSource
        // give 9, and all three empty give 8. An empty modifyTime or startSource that has a
        // non-empty field after it is still sent as an empty string, so the later field keeps its
        // position.
        if ("".equals(noteName)) {
            startSourcePack--;
            if ("".equals(startSource)) {
                startSourcePack--;
                if ("".equals(modifyTime)) {
                    startSourcePack--;
                }
            }
        }
        int packLen = 0;
        // 9 is one field count byte plus one tag byte for each of the eight mandatory strings.
        packLen += PackBuffer.stringSize(me) + 9;
        packLen += PackBuffer.stringSize(other);
        packLen += PackBuffer.stringSize(readAble);
        packLen += PackBuffer.stringSize(writeAble);
        packLen += PackBuffer.stringSize(notifyAble);
        packLen += PackBuffer.stringSize(passport);
        packLen += PackBuffer.stringSize(description);
        packLen += PackBuffer.stringSize(group);
        // Because the tests are nested, each optional field is budgeted only when every later
        // optional field survives as well, which matches the decrements above.
        if (startSourcePack != 8) {
            packLen += 1;
            packLen += PackBuffer.stringSize(modifyTime);
            if (startSourcePack != 9) {
                packLen += 1;
                packLen += PackBuffer.stringSize(startSource);
                if (startSourcePack != 10) {
                    packLen += 1;
                    packLen += PackBuffer.stringSize(noteName);
                }
            }
        }
        byte[] packData = new byte[packLen];
        // The count byte and me go out first through writeFrame; the other mandatory strings then
        // follow in parameter order, each behind tag 3.
        PayloadUtil.writeFrame(packBuffer, packData, startSourcePack, (byte) 3, me);
        packBuffer.putByte((byte) 3);
        packBuffer.putString(other);
        packBuffer.putByte((byte) 3);
        packBuffer.putString(readAble);
        packBuffer.putByte((byte) 3);
        packBuffer.putString(writeAble);
        packBuffer.putByte((byte) 3);
        packBuffer.putString(notifyAble);
        packBuffer.putByte((byte) 3);
        packBuffer.putString(passport);
        packBuffer.putByte((byte) 3);
        packBuffer.putString(description);
        packBuffer.putByte((byte) 3);
        packBuffer.putString(group);
        // The write order modifyTime, startSource, noteName must stay in step with the nested
        // sizing, or the count byte would describe fields in the wrong places.
        if (startSourcePack != 8) {
            packBuffer.putByte((byte) 3);
            packBuffer.putString(modifyTime);
            if (startSourcePack != 9) {
                packBuffer.putByte((byte) 3);
                packBuffer.putString(startSource);
                if (startSourcePack != 10) {
                    packBuffer.putByte((byte) 3);
                    packBuffer.putString(noteName);
                }
            }
        }
        return packData;
    }

    /**
     * Packs a batch add: an array of FriendAddInfo records, then passport and description, then
     * the optional trailing startSource and sdkAppID_0_is_invalidAppid. The first field is an
     * array, not a string, so the header goes in directly after setOutBuffer instead of through
     * writeFrame.
     */
    public static byte[] __packAddFriendBatch(ArrayList<FriendAddInfo> friendArray, String passport, String description, String startSource, String sdkAppID_0_is_invalidAppid) {
        byte startSourcePack = 5;
        PackBuffer packBuffer = new PackBuffer();
        // The count starts at 5: the array, passport, description, startSource and
        // sdkAppID_0_is_invalidAppid. An empty sdkAppID_0_is_invalidAppid alone gives 4, and both
        // empty give 3. An empty startSource that comes before a non-empty
        // sdkAppID_0_is_invalidAppid is still sent, and passport and description are always sent.
        if ("".equals(sdkAppID_0_is_invalidAppid)) {
            startSourcePack--;
            if ("".equals(startSource)) {
                startSourcePack--;
            }
        }
        int packLen = 0;
        packLen += 1 /* field count */
                + 1 /* array tag */
                + 1 /* element tag */
                + 2 /* string tags */;
        // A null list is budgeted as one byte and written below as a single zero byte in place of
        // the element count, so the array field is still present and the count byte stays correct.
        if (friendArray == null) {
            packLen += 1;
        } else {
            // Each record supplies its own length through size(), which must agree with the bytes
            // its packData writes below, or the fixed array ends up too short or too long.
            packLen += PackBuffer.varIntSize(friendArray.size());
            for (int i = 0; i < friendArray.size(); i++)
                packLen += friendArray.get(i).size();
        }
        packLen += PackBuffer.stringSize(passport);
        packLen += PackBuffer.stringSize(description);
        if (startSourcePack != 3) {
            packLen += 1;
            packLen += PackBuffer.stringSize(startSource);
            if (startSourcePack != 4) {
                packLen += 1;
                packLen += PackBuffer.stringSize(sdkAppID_0_is_invalidAppid);
            }
        }
        byte[] packData = new byte[packLen];
        packBuffer.setOutBuffer(packData);
        // The header bytes are the field count, array tag 4, and then element tag 6 shared by
        // every FriendAddInfo record in the array.
        packBuffer.putByte(startSourcePack);
        packBuffer.putByte((byte) 4);
        packBuffer.putByte((byte) 6);
        if (friendArray == null) {
            packBuffer.putByte((byte) 0);
        } else {
            // The element count is written with putInt and budgeted with varIntSize. Each record
            // then packs itself into the same buffer in list order, so the records land back to
            // back.
            packBuffer.putInt(friendArray.size());
            for (int i = 0; i < friendArray.size(); i++)
                friendArray.get(i).packData(packBuffer);
        }
        packBuffer.putByte((byte) 3);
        packBuffer.putString(passport);
        packBuffer.putByte((byte) 3);
        packBuffer.putString(description);
        // Same two tests as the sizing block, applied in the same nesting order.
        if (startSourcePack != 3) {
            packBuffer.putByte((byte) 3);
            packBuffer.putString(startSource);
            if (startSourcePack != 4) {
                packBuffer.putByte((byte) 3);
                packBuffer.putString(sdkAppID_0_is_invalidAppid);
            }
        }
        return packData;
    }

    /**
     * Single-field request carrying me as a string, laid out as count 1, tag 3, then me.
     * __packIsHaveFriend, __packRemoveFriend and __packSearchMobile build this same layout around
     * their one argument.
     */
    public static byte[] __packDelRequestData(String me) {
        PackBuffer packBuffer = new PackBuffer();
        int packLen = 0;
        packLen += 1 /* field count */
                + 1 /* string tag */;
        packLen += PackBuffer.stringSize(me);
        byte[] packData = new byte[packLen];
        PayloadUtil.writeFrame(packBuffer, packData, (byte) 1, (byte) 3, me);
        return packData;
    }

    /**
     * Writes count 1, tag 2 and friendSeq as a varint straight into the array, with no PackBuffer.
     * Unlike __packGetRequestData, the field is sent even when friendSeq is 0, which packs as 01
     * 02 00.
     */
    public static byte[] __packGetFriendData(long friendSeq) {
        int packLen = 0;
        packLen += 1 /* field count */
                + 1 /* long tag */;
        packLen += PackBuffer.varIntSize(friendSeq);
        byte[] packData = new byte[packLen];
        int offset = 0;
        packData[offset++] = (byte) 1;
        packData[offset++] = (byte) 2;
        // the value is written as a varint, 7 bits per byte
        long v = friendSeq;
        // Worked example for friendSeq 300. The low 7 bits are 44 (0x2C) and 300 >>> 7 is 2, so
        // the first byte is 0x2C | 0x80 = 0xAC. The next pass writes 0x02 and stops, giving 01 02
        // AC 02. The unsigned shift lets a negative value also reach zero, after ten bytes. The
        // loop relies on the array having been sized by varIntSize for the same value.
        while (true) {
            byte b = (byte) (v & 0x7F);
            v >>>= 7;
            if (v > 0) {
                b |= 0x80;
            }
            packData[offset++] = b;
            // The test sits at the bottom of the loop, so at least one byte is always written and
            // zero comes out as 0x00 rather than nothing.
            if (v <= 0) break;
        }
        return packData;
    }

    /**
     * A requestSeq of 0 is not sent at all, and the message is the single byte 0, meaning no
     * fields. Any other value gives count 1, tag 2 and the varint; requestSeq 5, for example,
     * packs as 01 02 05.
     */
    public static byte[] __packGetRequestData(long requestSeq) {
        byte hasRequestPack = 0;
        if (requestSeq != 0) {
            hasRequestPack++;
        }
        int packLen = 0;
        packLen += 1 /* field count */
                + 1 /* long tag */;
        // The allocation chooses between the one-byte empty message and header plus varint, so the
        // write below has to follow the same hasRequestPack test.
        byte[] packData = hasRequestPack == 0 ? new byte[1] : new byte[packLen + PackBuffer.varIntSize(requestSeq)];
        int offset = 0;
        packData[offset++] = hasRequestPack;
        if (hasRequestPack != 0) {
            packData[offset++] = (byte) 2;
            long v = requestSeq;
            while (true) {
                byte b = (byte) (v & 0x7F);
                v >>>= 7;
                if (v > 0) {
                    b |= 0x80;
                }
                packData[offset++] = b;
                if (v <= 0) break;
            }
        }
        return packData;
    }

    /**
     * Same shape as __packGetRequestData: a lastNotifySeq of 0 becomes the one-byte empty message,
     * and any other value becomes a single long field. For lastNotifySeq 128 the low 7 bits are 0
     * and 128 >>> 7 is 1, so the message is 01 02 80 01.
     */
    public static byte[] __packGetUnReadRequestCnt(long lastNotifySeq) {
        byte hasReadPack = 0;
        if (lastNotifySeq != 0) {
            hasReadPack++;
        }
        int packLen = 0;
        packLen += 1 /* field count */
                + 1 /* long tag */;
        byte[] packData = hasReadPack == 0 ? new byte[1] : new byte[packLen + PackBuffer.varIntSize(lastNotifySeq)];
        int offset = 0;
        packData[offset++] = hasReadPack;
        if (hasReadPack != 0) {
            packData[offset++] = (byte) 2;
            long v = lastNotifySeq;
            while (true) {
                byte b = (byte) (v & 0x7F);
                v >>>= 7;
                if (v > 0) {
                    b |= 0x80;
                }
                packData[offset++] = b;
                if (v <= 0) break;
            }
        }
        return packData;
    }

    /**
     * Packs one field holding an array of strings: count 1, array tag 4, element tag 3, the
     * element count, then each ID as a string. A null list is written as a single zero byte where
     * the element count would go.
     */
    public static byte[] __packGetUserDetailInfos(ArrayList<String> userIDArray) {
        PackBuffer packBuffer = new PackBuffer();
        int packLen = 0;
        packLen += 1 /* field count */
                + 1 /* array tag */
                + 1 /* element tag */;
        if (userIDArray == null) {
            packLen += 1;
        } else {
            // Elements carry no tag of their own, because the single element tag above covers them
            // all; each one costs only its stringSize.
            packLen += PackBuffer.varIntSize(userIDArray.size());
            for (int i = 0; i < userIDArray.size(); i++)
                packLen += PackBuffer.stringSize(userIDArray.get(i));
        }
        byte[] packData = new byte[packLen];
        packBuffer.setOutBuffer(packData);
        packBuffer.putByte((byte) 1);
        packBuffer.putByte((byte) 4);
        packBuffer.putByte((byte) 3);
        if (userIDArray == null) {
            packBuffer.putByte((byte) 0);
        } else {
            packBuffer.putInt(userIDArray.size());
            for (int i = 0; i < userIDArray.size(); i++)
                packBuffer.putString(userIDArray.get(i));
        }
        return packData;
    }

    /**
     * Same single-string layout as __packDelRequestData: count 1, tag 3, then me.
     */
    public static byte[] __packIsHaveFriend(String me) {
        PackBuffer packBuffer = new PackBuffer();
        int packLen = 0;
        packLen += 1 /* field count */
                + 1 /* string tag */;
        packLen += PackBuffer.stringSize(me);
        byte[] packData = new byte[packLen];
        PayloadUtil.writeFrame(packBuffer, packData, (byte) 1, (byte) 3, me);
        return packData;
    }

    /**
     * Three fields in order: me as a string, customID behind tag 2 as a varint, and customInfo
     * behind tag 3. The leading 1 + 1 covers the count byte and the tag of me, and the +2 covers
     * the tag bytes of the last two fields.
     */
    public static byte[] __packModifyFriendCustomField(String me, int customID, String customInfo) {
        PackBuffer packBuffer = new PackBuffer();
        int packLen = 0;
        packLen += 1 /* field count */
                + 1 /* string tag */;
        packLen += PackBuffer.stringSize(me) + 2;
        packLen += PackBuffer.varIntSize(customID);
        packLen += PackBuffer.stringSize(customInfo);
        byte[] packData = new byte[packLen];
        PayloadUtil.writeFrame(packBuffer, packData, (byte) 3, (byte) 3, me);
        packBuffer.putByte((byte) 2);
        packBuffer.putInt(customID);
        packBuffer.putByte((byte) 3);
        packBuffer.putString(customInfo);
        return packData;
    }

    /**
     * Two string fields, me then description, under count 2; the +1 is the tag byte of
     * description. __packModifyFriendMobile and __packModifyFriendNoteName use this same layout
     * with their own second string.
     */
    public static byte[] __packModifyFriendDescription(String me, String description) {
        PackBuffer packBuffer = new PackBuffer();
        int packLen = 0;
        packLen += 1 /* field count */
                + 1 /* string tag */;
        packLen += PackBuffer.stringSize(me) + 1;
        packLen += PackBuffer.stringSize(description);
        byte[] packData = new byte[packLen];
        PayloadUtil.writeFrame(packBuffer, packData, (byte) 2, (byte) 3, me);
        packBuffer.putByte((byte) 3);
        packBuffer.putString(description);
        return packData;
    }

    /**
     * Same two-string layout as __packModifyFriendDescription, with mobile as the second field.
     */
    public static byte[] __packModifyFriendMobile(String me, String mobile) {
        PackBuffer packBuffer = new PackBuffer();
        int packLen = 0;
        packLen += 1 /* field count */
                + 1 /* string tag */;
        packLen += PackBuffer.stringSize(me) + 1;
        packLen += PackBuffer.stringSize(mobile);
        byte[] packData = new byte[packLen];
        PayloadUtil.writeFrame(packBuffer, packData, (byte) 2, (byte) 3, me);
        packBuffer.putByte((byte) 3);
        packBuffer.putString(mobile);
        return packData;
    }

    /**
     * Same two-string layout again, with remark as the second field.
     */
    public static byte[] __packModifyFriendNoteName(String me, String remark) {
        PackBuffer packBuffer = new PackBuffer();
        int packLen = 0;
        packLen += 1 /* field count */
                + 1 /* string tag */;
        packLen += PackBuffer.stringSize(me) + 1;
        packLen += PackBuffer.stringSize(remark);
        byte[] packData = new byte[packLen];
        PayloadUtil.writeFrame(packBuffer, packData, (byte) 2, (byte) 3, me);
        packBuffer.putByte((byte) 3);
        packBuffer.putString(remark);
        return packData;
    }

    /**
     * Packs flag and then me for the one-way notifyModify. Flag is the first field, so the header
     * goes in directly after setOutBuffer: count 2, tag 2 and the varint of flag, then tag 3 and
     * me.
     */
    public static byte[] __packNotifyModify(int flag, String me) {
        PackBuffer packBuffer = new PackBuffer();
        int packLen = 0;
        packLen += 1 /* field count */
                + 1 /* int tag */
                + 1 /* string tag */;
        packLen += PackBuffer.varIntSize(flag);
        packLen += PackBuffer.stringSize(me);
        byte[] packData = new byte[packLen];
        packBuffer.setOutBuffer(packData);
        packBuffer.putByte((byte) 2);
        packBuffer.putByte((byte) 2);
        packBuffer.putInt(flag);
        packBuffer.putByte((byte) 3);
        packBuffer.putString(me);
        return packData;
    }

    /**
     * readAllRequest takes no arguments, so its whole message is a field count of zero.
     */
    public static byte[] __packReadAllRequest() {
        byte[] packData = new byte[1];
        packData[0] = (byte) 0;
        return packData;
    }

    /**
     * Same single-string layout as __packDelRequestData, carrying me.
     */
    public static byte[] __packRemoveFriend(String me) {
        PackBuffer packBuffer = new PackBuffer();
        int packLen = 0;
        packLen += 1 /* field count */
                + 1 /* string tag */;
        packLen += PackBuffer.stringSize(me);
        byte[] packData = new byte[packLen];
        PayloadUtil.writeFrame(packBuffer, packData, (byte) 1, (byte) 3, me);
        return packData;
    }

    /**
     * mobileArray is a single string and is sent as the only field; nothing here looks inside it.
     */
    public static byte[] __packSearchMobile(String mobileArray) {
        PackBuffer packBuffer = new PackBuffer();
        int packLen = 0;
        packLen += 1 /* field count */
                + 1 /* string tag */;
        packLen += PackBuffer.stringSize(mobileArray);
        byte[] packData = new byte[packLen];
        PayloadUtil.writeFrame(packBuffer, packData, (byte) 1, (byte) 3, mobileArray);
        return packData;
    }

    /**
     * Packs the friend ID string and then a boolean field under count 2. The boolean is tag 1
     * followed by one value byte, 1 for true and 0 for false, and both bytes are counted in the
     * fixed budget.
     */
    public static byte[] __packSetFriendStar(String postfixOfFriendID, boolean starLiked_do_nothing_just_keep_consistent_with_css) {
        PackBuffer packBuffer = new PackBuffer();
        int packLen = 0;
        packLen += 1 /* field count */
                + 1 /* string tag */
                + 1 /* boolean tag */
                + 1 /* boolean value */;
        packLen += PackBuffer.stringSize(postfixOfFriendID);
        byte[] packData = new byte[packLen];
        PayloadUtil.writeFrame(packBuffer, packData, (byte) 2, (byte) 3, postfixOfFriendID);
        packBuffer.putByte((byte) 1);
        packBuffer.putByte((byte) (starLiked_do_nothing_just_keep_consistent_with_css ? 1 : 0));
        return packData;
    }

    /**
     * Decodes a reply whose body is a varint result code followed by fields. A nonzero
     * response.code returns at once, before any parsing. Otherwise the result code read first is
     * what the method returns, and mkSequence is filled only when at least one field of type 2
     * follows.
     */
    public static int __unpackAcceptFriend(Response2 response, LongHolder __out_mkSequence) {
        if (response.code != 0)
            return response.code;
        PackBuffer packBuffer = new PackBuffer();
        packBuffer.setInBuffer(response.data);
        try {
            // This first varint is the server result code, whatever the name optionCount suggests.
            // If even this cannot be read, the outer catch returns -90006.
            int optionCount = (int) packBuffer.readLong();
            try {
                // A reply with fewer fields than expected lands in the inner catch, which returns
                // the result code when it is nonzero; only a zero code with missing or mistyped
                // fields becomes -90006. Extra fields after the ones read are ignored, because the
                // test is < rather than !=.
                if (packBuffer.readFieldCount() < 1/*mkSequence*/) {
                    throw new PackException(3, "PACK_LENGTH_ERROR");
                }
                if (!PackBuffer.isTypeMatch(packBuffer.readFieldHeader().type, (byte) 2))
                    throw new PackException(5, "PACK_TYPEMATCH_ERROR");
                // The holder is written only after the type check passes, so on any failure it
                // keeps whatever value the caller left in it.
                __out_mkSequence.value = packBuffer.readLong();
                return optionCount;
            } catch (PackException e) {
                // For example, result 7 with a truncated body returns 7, while result 0 with a
                // truncated body returns -90006.
                return optionCount != 0 ? optionCount : -90006;
            }
        } catch (PackException e) {
            return -90006;
        }
    }

    /**
     * Reads only the leading varint result code by hand and ignores any bytes after it. Empty
     * data, or data in which every byte has the continuation bit set, leaves the loop and returns
     * -90006.
     */
    public static int __unpackAddFriend(Response2 response) {
        if (response.code != 0)
            return response.code;
        // the reply holds only the return code, as a varint
        byte[] data = response.data;
        int bitOff = 0;
        long n = 0;
        int i = 0;
        try {
            // Decoding example: for bytes AC 02 the first byte adds 0x2C = 44 at bit 0. The final
            // byte 0x02 has no continuation bit, so the method returns 44 + (2 << 7) = 300. The
            // sum is cast to int, so only the low 32 bits of a wider code survive.
            while (i < data.length) {
                byte bb = data[i++];
                if ((bb & 0x80) == 0)
                    return (int) (n + ((long) bb << bitOff));
                n += (bb & 0x7FL /* just low 7bit */) << bitOff;
                bitOff += 7;
            }
            // Reaching this point means the last byte still had its continuation bit set, so the
            // varint is cut short; the catch below turns that into -90006.
            throw new PackException(3, "PACK_LENGTH_ERROR");
        } catch (PackException e) {
            return -90006;
        }
    }

    /**
     * Same hand decoding as __unpackAddFriend: only the leading result code is read, and nothing
     * is written to any out parameter.
     */
    public static int __unpackAddFriendBatch(Response2 response) {
        if (response.code != 0)
            return response.code;
        // the reply holds only the return code, as a varint
        byte[] data = response.data;
        int bitOff = 0;
        long n = 0;
        int i = 0;
        try {
            while (i < data.length) {
                byte bb = data[i++];
                // The final byte is below 0x80, so shifting it into place cannot disturb the bits
                // already gathered in n.
                if ((bb & 0x80) == 0)
                    return (int) (n + ((long) bb << bitOff));
                n += (bb & 0x7FL /* just low 7bit */) << bitOff;
                bitOff += 7;
            }
            throw new PackException(3, "PACK_LENGTH_ERROR");
        } catch (PackException e) {
            return -90006;
        }
    }

    /**
     * Also only the result code; there are no out parameters to fill.
     */
    public static int __unpackDelRequestData(Response2 response) {
        if (response.code != 0)
            return response.code;
        // the reply holds only the return code, as a varint
        byte[] data = response.data;
        int bitOff = 0;
        long n = 0;
        int i = 0;
        try {
            while (i < data.length) {
                byte bb = data[i++];
                // A lone byte below 0x80 is the whole code; 0x05, for example, returns 5 at once
                // with n still 0.
                if ((bb & 0x80) == 0)
                    return (int) (n + ((long) bb << bitOff));
                n += (bb & 0x7FL /* just low 7bit */) << bitOff;
                bitOff += 7;
            }
            throw new PackException(3, "PACK_LENGTH_ERROR");
        } catch (PackException e) {
            return -90006;
        }
    }

    /**
     * Parses four fields in fixed order: the friend array, the removed-friend array, the newest
     * sequence as a long and the has-more flag as a boolean. Items are appended to the caller's
     * lists, which are not cleared first, so data already in them stays ahead of the new items.
     */
    public static int __unpackGetFriendData(Response2 response, ArrayList<FriendInfo> __out_friendList, ArrayList<UnfiendInfo> __out_destroyedFriendList, LongHolder __out_newestFriendSeq, BooleanOutHolder __out_hasMoreFriend) {
        if (response.code != 0)
            return response.code;
        PackBuffer packBuffer = new PackBuffer();
        packBuffer.setInBuffer(response.data);
        try {
            int optionCount = (int) packBuffer.readLong();
            try {
                // All four fields must be present; a shorter reply goes to the inner catch and
                // yields the result code or -90006.
                if (packBuffer.readFieldCount() < 4/*friendList,destroyedFriendList,newestFriendSeq,hasMoreFriend*/) {
                    throw new PackException(3, "PACK_LENGTH_ERROR");
                }
                if (!PackBuffer.isTypeMatch(packBuffer.readFieldHeader().type, (byte) 4))
                    throw new PackException(5, "PACK_TYPEMATCH_ERROR");
                // The array length is read as a varint and bounded to 0..0x00A00000 (10,485,760)
                // before ensureCapacity. A corrupt or negative length therefore fails as
                // PACK_LENGTH_ERROR before any list space is reserved.
                int length = (int) packBuffer.readLong();
                if (length > 0x00A00000 || length < 0)
                    throw new PackException(3, "PACK_LENGTH_ERROR");
                __out_friendList.ensureCapacity(length);
                // Each FriendInfo reads its own fields from the shared buffer, so its unpackData
                // must consume exactly its own bytes for the next header read to line up.
                for (int i = 0; i < length; i++) {
                    FriendInfo __out_friendInfo_item = new FriendInfo();
                    __out_friendInfo_item.unpackData(packBuffer);
                    __out_friendList.add(__out_friendInfo_item);
                }
                // If this or any later check fails, friendList already holds the items decoded
                // above, so the caller gets an error code together with a filled or partly filled
                // list.
                if (!PackBuffer.isTypeMatch(packBuffer.readFieldHeader().type, (byte) 4))
                    throw new PackException(5, "PACK_TYPEMATCH_ERROR");
                // Same bound as the first array, applied to the removed-friend count before its
                // list is grown.
                int length1 = (int) packBuffer.readLong();
                if (length1 > 0x00A00000 || length1 < 0)
                    throw new PackException(3, "PACK_LENGTH_ERROR");
                __out_destroyedFriendList.ensureCapacity(length1);
                for (int i = 0; i < length1; i++) {
                    UnfiendInfo __out_unfiendInfo_item = new UnfiendInfo();
                    __out_unfiendInfo_item.unpackData(packBuffer);
                    __out_destroyedFriendList.add(__out_unfiendInfo_item);
                }
                // Tag 2 marks the long sequence; the next field uses tag 1 and is read with
                // readBoolean.
                if (!PackBuffer.isTypeMatch(packBuffer.readFieldHeader().type, (byte) 2))
                    throw new PackException(5, "PACK_TYPEMATCH_ERROR");
                __out_newestFriendSeq.value = packBuffer.readLong();
                if (!PackBuffer.isTypeMatch(packBuffer.readFieldHeader().type, (byte) 1))
                    throw new PackException(5, "PACK_TYPEMATCH_ERROR");
                __out_hasMoreFriend.value = packBuffer.readBoolean();
                return optionCount;
            } catch (PackException e) {
                return optionCount != 0 ? optionCount : -90006;
            }
        } catch (PackException e) {
            return -90006;
        }
    }

    /**
     * Same shape as __unpackGetFriendData, except that the second array holds plain strings read
     * with readString instead of records. The lists are appended to, not cleared, and may be
     * partly filled when the method returns an error.
     */
    public static int __unpackGetRequestData(Response2 response, ArrayList<FriendRequestInfo> __out_requestList, ArrayList<String> __out_deletedRequestList, LongHolder __out_newestRequestSeq, BooleanOutHolder __out_hasMoreRequest) {
        if (response.code != 0)
            return response.code;
        PackBuffer packBuffer = new PackBuffer();
        packBuffer.setInBuffer(response.data);
        try {
            int optionCount = (int) packBuffer.readLong();
            try {
                if (packBuffer.readFieldCount() < 4/*requestList,deletedRequestList,newestRequestSeq,hasMoreRequest*/) {
                    throw new PackException(3, "PACK_LENGTH_ERROR");
                }
                if (!PackBuffer.isTypeMatch(packBuffer.readFieldHeader().type, (byte) 4))
                    throw new PackException(5, "PACK_TYPEMATCH_ERROR");
                // Bounded to 0..0x00A00000 before any capacity is reserved, just as in
                // __unpackGetFriendData.
                int length = (int) packBuffer.readLong();
                if (length > 0x00A00000 || length < 0)
                    throw new PackException(3, "PACK_LENGTH_ERROR");
                __out_requestList.ensureCapacity(length);
                for (int i = 0; i < length; i++) {
                    FriendRequestInfo __out_requestInfo_item = new FriendRequestInfo();
                    __out_requestInfo_item.unpackData(packBuffer);
                    __out_requestList.add(__out_requestInfo_item);
                }
                if (!PackBuffer.isTypeMatch(packBuffer.readFieldHeader().type, (byte) 4))
                    throw new PackException(5, "PACK_TYPEMATCH_ERROR");
                int length1 = (int) packBuffer.readLong();
                if (length1 > 0x00A00000 || length1 < 0)
                    throw new PackException(3, "PACK_LENGTH_ERROR");
                __out_deletedRequestList.ensureCapacity(length1);
                for (int i = 0; i < length1; i++) {
                    // No per-element header is read here; the strings follow the array count back
                    // to back.
                    __out_deletedRequestList.add(packBuffer.readString());
                }
                if (!PackBuffer.isTypeMatch(packBuffer.readFieldHeader().type, (byte) 2))
                    throw new PackException(5, "PACK_TYPEMATCH_ERROR");
                // The newest request sequence is a tag 2 long, and the has-more flag after it is a
                // tag 1 boolean.
                __out_newestRequestSeq.value = packBuffer.readLong();
                if (!PackBuffer.isTypeMatch(packBuffer.readFieldHeader().type, (byte) 1))
                    throw new PackException(5, "PACK_TYPEMATCH_ERROR");
                __out_hasMoreRequest.value = packBuffer.readBoolean();
                return optionCount;
            } catch (PackException e) {
                return optionCount != 0 ? optionCount : -90006;
            }
        } catch (PackException e) {
            return -90006;
        }
    }

    /**
     * Reads three fields: lastNotifySeq as a long, reqUnreadCnt as a long narrowed to int, and
     * needNotify as a boolean. The holders are set one at a time, so a type failure on needNotify
     * still leaves both counters updated.
     */
    public static int __unpackGetUnReadRequestCnt(Response2 response, LongHolder __out_lastNotifySeq, IntOutHolder __out_reqUnreadCnt, BooleanOutHolder __out_needNotify) {
        if (response.code != 0)
            return response.code;
        PackBuffer packBuffer = new PackBuffer();
        packBuffer.setInBuffer(response.data);
        try {
            int optionCount = (int) packBuffer.readLong();
            try {
                if (packBuffer.readFieldCount() < 3/*lastNotifySeq,reqUnreadCnt,needNotify*/) {
                    throw new PackException(3, "PACK_LENGTH_ERROR");
                }
                if (!PackBuffer.isTypeMatch(packBuffer.readFieldHeader().type, (byte) 2))
                    throw new PackException(5, "PACK_TYPEMATCH_ERROR");
                __out_lastNotifySeq.value = packBuffer.readLong();
                if (!PackBuffer.isTypeMatch(packBuffer.readFieldHeader().type, (byte) 2))
                    throw new PackException(5, "PACK_TYPEMATCH_ERROR");
                // The wire value is a long and is narrowed here, keeping only its low 32 bits.
                __out_reqUnreadCnt.value = (int) packBuffer.readLong();
                if (!PackBuffer.isTypeMatch(packBuffer.readFieldHeader().type, (byte) 1))
                    throw new PackException(5, "PACK_TYPEMATCH_ERROR");
                __out_needNotify.value = packBuffer.readBoolean();
                return optionCount;
            } catch (PackException e) {
                return optionCount != 0 ? optionCount : -90006;
            }
        } catch (PackException e) {
            return -90006;
        }
    }

    /**
     * The single reply field is one string with tag 3, stored in the holder as-is; this method
     * does not parse its contents.
     */
    public static int __unpackGetUserDetailInfos(Response2 response, StringHolder __out_detailInfoMapBuffer) {
        if (response.code != 0)
            return response.code;
        PackBuffer packBuffer = new PackBuffer();
        packBuffer.setInBuffer(response.data);
        try {
            int optionCount = (int) packBuffer.readLong();
            try {
                if (packBuffer.readFieldCount() < 1/*detailInfoMapBuffer*/) {
                    throw new PackException(3, "PACK_LENGTH_ERROR");
                }
                if (!PackBuffer.isTypeMatch(packBuffer.readFieldHeader().type, (byte) 3))
                    throw new PackException(5, "PACK_TYPEMATCH_ERROR");
                __out_detailInfoMapBuffer.value = packBuffer.readString();
                return optionCount;
            } catch (PackException e) {
                return optionCount != 0 ? optionCount : -90006;
            }
        } catch (PackException e) {
            return -90006;
        }
    }

    /**
     * The reply carries one boolean field, and isFriend is set only if its header has type 1.
     */
    public static int __unpackIsHaveFriend(Response2 response, BooleanOutHolder __out_isFriend) {
        if (response.code != 0)
            return response.code;
        PackBuffer packBuffer = new PackBuffer();
        packBuffer.setInBuffer(response.data);
        try {
            int optionCount = (int) packBuffer.readLong();
            try {
                if (packBuffer.readFieldCount() < 1/*isFriend*/) {
                    throw new PackException(3, "PACK_LENGTH_ERROR");
                }
                if (!PackBuffer.isTypeMatch(packBuffer.readFieldHeader().type, (byte) 1))
                    throw new PackException(5, "PACK_TYPEMATCH_ERROR");
                __out_isFriend.value = packBuffer.readBoolean();
                return optionCount;
            } catch (PackException e) {
                return optionCount != 0 ? optionCount : -90006;
            }
        } catch (PackException e) {
            return -90006;
        }
    }

    /**
     * Decodes exactly as __unpackAcceptFriend does: the result code, then one long mkSequence
     * behind tag 2.
     */
    public static int __unpackModifyFriendCustomField(Response2 response, LongHolder __out_mkSequence) {
        if (response.code != 0)
            return response.code;
        PackBuffer packBuffer = new PackBuffer();
        packBuffer.setInBuffer(response.data);
        try {
            int optionCount = (int) packBuffer.readLong();
            try {
                if (packBuffer.readFieldCount() < 1/*mkSequence*/) {
                    throw new PackException(3, "PACK_LENGTH_ERROR");
                }
                if (!PackBuffer.isTypeMatch(packBuffer.readFieldHeader().type, (byte) 2))
                    throw new PackException(5, "PACK_TYPEMATCH_ERROR");
                __out_mkSequence.value = packBuffer.readLong();
                return optionCount;
            } catch (PackException e) {
                return optionCount != 0 ? optionCount : -90006;
            }
        } catch (PackException e) {
            return -90006;
        }
    }

    /**
     * Same result-code-plus-mkSequence decoding as the other modify replies.
     */
    public static int __unpackModifyFriendDescription(Response2 response, LongHolder __out_mkSequence) {
        if (response.code != 0)
            return response.code;
        PackBuffer packBuffer = new PackBuffer();
        packBuffer.setInBuffer(response.data);
        try {
            int optionCount = (int) packBuffer.readLong();
            try {
                if (packBuffer.readFieldCount() < 1/*mkSequence*/) {
                    throw new PackException(3, "PACK_LENGTH_ERROR");
                }
                if (!PackBuffer.isTypeMatch(packBuffer.readFieldHeader().type, (byte) 2))
                    throw new PackException(5, "PACK_TYPEMATCH_ERROR");
                __out_mkSequence.value = packBuffer.readLong();
                return optionCount;
            } catch (PackException e) {
                return optionCount != 0 ? optionCount : -90006;
            }
        } catch (PackException e) {
            return -90006;
        }
    }

    /**
     * Same decoding again; mkSequence is left alone if the field is missing or not of type 2.
     */
    public static int __unpackModifyFriendMobile(Response2 response, LongHolder __out_mkSequence) {
        if (response.code != 0)
            return response.code;
        PackBuffer packBuffer = new PackBuffer();
        packBuffer.setInBuffer(response.data);
        try {
            int optionCount = (int) packBuffer.readLong();
            try {
                if (packBuffer.readFieldCount() < 1/*mkSequence*/) {
                    throw new PackException(3, "PACK_LENGTH_ERROR");
                }
                if (!PackBuffer.isTypeMatch(packBuffer.readFieldHeader().type, (byte) 2))
                    throw new PackException(5, "PACK_TYPEMATCH_ERROR");
                __out_mkSequence.value = packBuffer.readLong();
                return optionCount;
            } catch (PackException e) {
                return optionCount != 0 ? optionCount : -90006;
            }
        } catch (PackException e) {
            return -90006;
        }
    }

    /**
     * Same decoding as __unpackModifyFriendDescription.
     */
    public static int __unpackModifyFriendNoteName(Response2 response, LongHolder __out_mkSequence) {
        if (response.code != 0)
            return response.code;
        PackBuffer packBuffer = new PackBuffer();
        packBuffer.setInBuffer(response.data);
        try {
            int optionCount = (int) packBuffer.readLong();
            try {
                if (packBuffer.readFieldCount() < 1/*mkSequence*/) {
                    throw new PackException(3, "PACK_LENGTH_ERROR");
                }
                if (!PackBuffer.isTypeMatch(packBuffer.readFieldHeader().type, (byte) 2))
                    throw new PackException(5, "PACK_TYPEMATCH_ERROR");
                __out_mkSequence.value = packBuffer.readLong();
                return optionCount;
            } catch (PackException e) {
                return optionCount != 0 ? optionCount : -90006;
            }
        } catch (PackException e) {
            return -90006;
        }
    }

    /**
     * readAllRequest returns nothing but the result code, decoded by hand as in __unpackAddFriend.
     */
    public static int __unpackReadAllRequest(Response2 response) {
        if (response.code != 0)
            return response.code;
        // the reply holds only the return code, as a varint
        byte[] data = response.data;
        int bitOff = 0;
        long n = 0;
        int i = 0;
        try {
            while (i < data.length) {
                byte bb = data[i++];
                if ((bb & 0x80) == 0)
                    return (int) (n + ((long) bb << bitOff));
                n += (bb & 0x7FL /* just low 7bit */) << bitOff;
                bitOff += 7;
            }
            throw new PackException(3, "PACK_LENGTH_ERROR");
        } catch (PackException e) {
            return -90006;
        }
    }

    /**
     * Result code, then one long mkSequence, with the same error mapping as __unpackAcceptFriend.
     */
    public static int __unpackRemoveFriend(Response2 response, LongHolder __out_mkSequence) {
        if (response.code != 0)
            return response.code;
        PackBuffer packBuffer = new PackBuffer();
        packBuffer.setInBuffer(response.data);
        try {
            int optionCount = (int) packBuffer.readLong();
            try {
                if (packBuffer.readFieldCount() < 1/*mkSequence*/) {
                    throw new PackException(3, "PACK_LENGTH_ERROR");
                }
                if (!PackBuffer.isTypeMatch(packBuffer.readFieldHeader().type, (byte) 2))
                    throw new PackException(5, "PACK_TYPEMATCH_ERROR");
                __out_mkSequence.value = packBuffer.readLong();
                return optionCount;
            } catch (PackException e) {
                return optionCount != 0 ? optionCount : -90006;
            }
        } catch (PackException e) {
            return -90006;
        }
    }

    /**
     * Reads the user info string and then two booleans, registered and is_friend, in that order. A
     * type mismatch on either boolean leaves userInfoBuffer already set.
     */
    public static int __unpackSearchMobile(Response2 response, StringHolder __out_userInfoBuffer, BooleanOutHolder __out_registered, BooleanOutHolder __out_is_friend) {
        if (response.code != 0)
            return response.code;
        PackBuffer packBuffer = new PackBuffer();
        packBuffer.setInBuffer(response.data);
        try {
            int optionCount = (int) packBuffer.readLong();
            try {
                if (packBuffer.readFieldCount() < 3/*userInfoBuffer,registered,is_friend*/) {
                    throw new PackException(3, "PACK_LENGTH_ERROR");
                }
                if (!PackBuffer.isTypeMatch(packBuffer.readFieldHeader().type, (byte) 3))
                    throw new PackException(5, "PACK_TYPEMATCH_ERROR");
                __out_userInfoBuffer.value = packBuffer.readString();
                if (!PackBuffer.isTypeMatch(packBuffer.readFieldHeader().type, (byte) 1))
                    throw new PackException(5, "PACK_TYPEMATCH_ERROR");
                __out_registered.value = packBuffer.readBoolean();
                if (!PackBuffer.isTypeMatch(packBuffer.readFieldHeader().type, (byte) 1))
                    throw new PackException(5, "PACK_TYPEMATCH_ERROR");
                __out_is_friend.value = packBuffer.readBoolean();
                return optionCount;
            } catch (PackException e) {
                return optionCount != 0 ? optionCount : -90006;
            }
        } catch (PackException e) {
            return -90006;
        }
    }

    /**
     * Same result-code-plus-mkSequence decoding as the other single-long replies.
     */
    public static int __unpackSetFriendStar(Response2 response, LongHolder __out_mkSequence) {
        if (response.code != 0)
            return response.code;
        PackBuffer packBuffer = new PackBuffer();
        packBuffer.setInBuffer(response.data);
        try {
            int optionCount = (int) packBuffer.readLong();
            try {
                if (packBuffer.readFieldCount() < 1/*mkSequence*/) {
                    throw new PackException(3, "PACK_LENGTH_ERROR");
                }
                if (!PackBuffer.isTypeMatch(packBuffer.readFieldHeader().type, (byte) 2))
                    throw new PackException(5, "PACK_TYPEMATCH_ERROR");
                __out_mkSequence.value = packBuffer.readLong();
                return optionCount;
            } catch (PackException e) {
                return optionCount != 0 ? optionCount : -90006;
            }
        } catch (PackException e) {
            return -90006;
        }
    }

    /**
     * Taken only on the first-creation path in get().
     */
    private static ReentrantLock uniqLock_ = new ReentrantLock();
    /**
     * volatile ensures that a thread which sees a non-null reference on the unlocked fast path
     * also sees a fully constructed object.
     */
    private static volatile FriendCenterClient uniqInstance = null;
    /**
     * Double-checked lazy singleton. The common path returns without locking, and the second check
     * under uniqLock_ stops two threads that both saw null from creating two instances.
     */
    public static FriendCenterClient get() {
        if (uniqInstance!=null){
            return uniqInstance;
        }else{
            uniqLock_.lock();
            // Another thread may have created the instance while this one waited for the lock, so
            // the check is repeated; this early return has to unlock before it leaves.
            if (uniqInstance!=null){
                uniqLock_.unlock();
                return uniqInstance;
            }
            uniqInstance = new FriendCenterClient();
            uniqLock_.unlock();
            return uniqInstance;
        }
    }

    /**
     * Blocking form that passes 10000 as timeoutInSeconds and usePredefinePack true. It returns
     * the result code and fills __out_mkSequence when the reply parses.
     */
    public int acceptFriend(String me, String other, String passport, String description, String startSource, LongHolder __out_mkSequence) {
        return acceptFriend(me, other, passport, description, startSource, __out_mkSequence, 10000, true);
    }

    /**
     * Sends the packed request through the inherited invoke under service FriendCenter and method
     * acceptFriend, then decodes the returned Response2. A nonzero response.code comes back
     * unchanged.
     */
    public int acceptFriend(String me, String other, String passport, String description, String startSource, LongHolder __out_mkSequence, int timeoutInSeconds, boolean usePredefinePack) {
        return __unpackAcceptFriend(invoke("FriendCenter", "acceptFriend", __packAcceptFriend(me, other, passport, description, startSource), timeoutInSeconds, usePredefinePack), __out_mkSequence);
    }

    /**
     * Returns only the result code; unlike acceptFriend there is no sequence out parameter.
     */
    public int addFriend(String me, String other, String readAble, String writeAble, String notifyAble, String passport, String description, String group, String modifyTime, String startSource, String noteName) {
        return addFriend(me, other, readAble, writeAble, notifyAble, passport, description, group, modifyTime, startSource, noteName, 10000, true);
    }

    /**
     * The request is packed before invoke runs, so the trimming of empty trailing optionals
     * happens here on every call.
     */
    public int addFriend(String me, String other, String readAble, String writeAble, String notifyAble, String passport, String description, String group, String modifyTime, String startSource, String noteName, int timeoutInSeconds, boolean usePredefinePack) {
        return __unpackAddFriend(invoke("FriendCenter", "addFriend", __packAddFriend(me, other, readAble, writeAble, notifyAble, passport, description, group, modifyTime, startSource, noteName), timeoutInSeconds, usePredefinePack));
    }

    /**
     * Defaults of 10000 and true, as for the other blocking calls.
     */
    public int addFriendBatch(ArrayList<FriendAddInfo> friendArray, String passport, String description, String startSource, String sdkAppID_0_is_invalidAppid) {
        return addFriendBatch(friendArray, passport, description, startSource, sdkAppID_0_is_invalidAppid, 10000, true);
    }

    /**
     * A null friendArray is accepted and sent as a zero-length array.
     */
    public int addFriendBatch(ArrayList<FriendAddInfo> friendArray, String passport, String description, String startSource, String sdkAppID_0_is_invalidAppid, int timeoutInSeconds, boolean usePredefinePack) {
        return __unpackAddFriendBatch(invoke("FriendCenter", "addFriendBatch", __packAddFriendBatch(friendArray, passport, description, startSource, sdkAppID_0_is_invalidAppid), timeoutInSeconds, usePredefinePack));
    }

    /**
     * Callback form that sends the same request bytes as acceptFriend with the same defaults.
     */
    public boolean async_acceptFriend(String me, String other, String passport, String description, String startSource, AcceptFriendCallback callback) {
        return async_acceptFriend(me, other, passport, description, startSource, callback, 10000, true);
    }

    /**
     * Returns whether asyncCall took the call, not the result code. This method never decodes the
     * reply itself; it only hands over the packed bytes and the callback.
     */
    public boolean async_acceptFriend(String me, String other, String passport, String description, String startSource, AcceptFriendCallback callback, int timeoutInSeconds, boolean usePredefinePack) {
        return asyncCall("FriendCenter", "acceptFriend", __packAcceptFriend(me, other, passport, description, startSource), callback, timeoutInSeconds, usePredefinePack);
    }

    /**
     * Callback form of addFriend with defaults 10000 and true.
     */
    public boolean async_addFriend(String me, String other, String readAble, String writeAble, String notifyAble, String passport, String description, String group, String modifyTime, String startSource, String noteName, AddFriendCallback callback) {
        return async_addFriend(me, other, readAble, writeAble, notifyAble, passport, description, group, modifyTime, startSource, noteName, callback, 10000, true);
    }

    /**
     * Packs exactly as the blocking addFriend does, so the same trailing-empty trimming applies.
     */
    public boolean async_addFriend(String me, String other, String readAble, String writeAble, String notifyAble, String passport, String description, String group, String modifyTime, String startSource, String noteName, AddFriendCallback callback, int timeoutInSeconds, boolean usePredefinePack) {
        return asyncCall("FriendCenter", "addFriend", __packAddFriend(me, other, readAble, writeAble, notifyAble, passport, description, group, modifyTime, startSource, noteName), callback, timeoutInSeconds, usePredefinePack);
    }

    /**
     * Callback form of addFriendBatch with defaults 10000 and true.
     */
    public boolean async_addFriendBatch(ArrayList<FriendAddInfo> friendArray, String passport, String description, String startSource, String sdkAppID_0_is_invalidAppid, AddFriendBatchCallback callback) {
        return async_addFriendBatch(friendArray, passport, description, startSource, sdkAppID_0_is_invalidAppid, callback, 10000, true);
    }

    /**
     * Same batch packing as the blocking form, including the null-list handling.
     */
    public boolean async_addFriendBatch(ArrayList<FriendAddInfo> friendArray, String passport, String description, String startSource, String sdkAppID_0_is_invalidAppid, AddFriendBatchCallback callback, int timeoutInSeconds, boolean usePredefinePack) {
        return asyncCall("FriendCenter", "addFriendBatch", __packAddFriendBatch(friendArray, passport, description, startSource, sdkAppID_0_is_invalidAppid), callback, timeoutInSeconds, usePredefinePack);
    }

    /**
     * Callback form of delRequestData with defaults 10000 and true.
     */
    public boolean async_delRequestData(String me, DelRequestDataCallback callback) {
        return async_delRequestData(me, callback, 10000, true);
    }

    public boolean async_delRequestData(String me, DelRequestDataCallback callback, int timeoutInSeconds, boolean usePredefinePack) {
        return asyncCall("FriendCenter", "delRequestData", __packDelRequestData(me), callback, timeoutInSeconds, usePredefinePack);
    }

    /**
     * A friendSeq of 0 is still sent as a field, unlike requestSeq in getRequestData.
     */
    public boolean async_getFriendData(long friendSeq, GetFriendDataCallback callback) {
        return async_getFriendData(friendSeq, callback, 10000, true);
    }

    public boolean async_getFriendData(long friendSeq, GetFriendDataCallback callback, int timeoutInSeconds, boolean usePredefinePack) {
        return asyncCall("FriendCenter", "getFriendData", __packGetFriendData(friendSeq), callback, timeoutInSeconds, usePredefinePack);
    }

    /**
     * A requestSeq of 0 sends the one-byte empty message.
     */
    public boolean async_getRequestData(long requestSeq, GetRequestDataCallback callback) {
        return async_getRequestData(requestSeq, callback, 10000, true);
    }

    public boolean async_getRequestData(long requestSeq, GetRequestDataCallback callback, int timeoutInSeconds, boolean usePredefinePack) {
        return asyncCall("FriendCenter", "getRequestData", __packGetRequestData(requestSeq), callback, timeoutInSeconds, usePredefinePack);
    }

    /**
     * Uses the shorter default of 6000 as timeoutInSeconds, like getUserDetailInfos and
     * searchMobile.
     */
    public boolean async_getUnReadRequestCnt(long lastNotifySeq, GetUnReadRequestCntCallback callback) {
        return async_getUnReadRequestCnt(lastNotifySeq, callback, 6000, true);
    }

    /**
     * A lastNotifySeq of 0 sends the one-byte empty message.
     */
    public boolean async_getUnReadRequestCnt(long lastNotifySeq, GetUnReadRequestCntCallback callback, int timeoutInSeconds, boolean usePredefinePack) {
        return asyncCall("FriendCenter", "getUnReadRequestCnt", __packGetUnReadRequestCnt(lastNotifySeq), callback, timeoutInSeconds, usePredefinePack);
    }

    /**
     * Default of 6000 for timeoutInSeconds.
     */
    public boolean async_getUserDetailInfos(ArrayList<String> userIDArray, GetUserDetailInfosCallback callback) {
        return async_getUserDetailInfos(userIDArray, callback, 6000, true);
    }

    public boolean async_getUserDetailInfos(ArrayList<String> userIDArray, GetUserDetailInfosCallback callback, int timeoutInSeconds, boolean usePredefinePack) {
        return asyncCall("FriendCenter", "getUserDetailInfos", __packGetUserDetailInfos(userIDArray), callback, timeoutInSeconds, usePredefinePack);
    }

    /**
     * Callback form of isHaveFriend with defaults 10000 and true.
     */
    public boolean async_isHaveFriend(String me, IsHaveFriendCallback callback) {
        return async_isHaveFriend(me, callback, 10000, true);
    }

    public boolean async_isHaveFriend(String me, IsHaveFriendCallback callback, int timeoutInSeconds, boolean usePredefinePack) {
        return asyncCall("FriendCenter", "isHaveFriend", __packIsHaveFriend(me), callback, timeoutInSeconds, usePredefinePack);
    }

    /**
     * Callback form of modifyFriendCustomField with defaults 10000 and true.
     */
    public boolean async_modifyFriendCustomField(String me, int customID, String customInfo, ModifyFriendCustomFieldCallback callback) {
        return async_modifyFriendCustomField(me, customID, customInfo, callback, 10000, true);
    }

    public boolean async_modifyFriendCustomField(String me, int customID, String customInfo, ModifyFriendCustomFieldCallback callback, int timeoutInSeconds, boolean usePredefinePack) {
        return asyncCall("FriendCenter", "modifyFriendCustomField", __packModifyFriendCustomField(me, customID, customInfo), callback, timeoutInSeconds, usePredefinePack);
    }

    /**
     * Callback form of modifyFriendDescription with defaults 10000 and true.
     */
    public boolean async_modifyFriendDescription(String me, String description, ModifyFriendDescriptionCallback callback) {
        return async_modifyFriendDescription(me, description, callback, 10000, true);
    }

    public boolean async_modifyFriendDescription(String me, String description, ModifyFriendDescriptionCallback callback, int timeoutInSeconds, boolean usePredefinePack) {
        return asyncCall("FriendCenter", "modifyFriendDescription", __packModifyFriendDescription(me, description), callback, timeoutInSeconds, usePredefinePack);
    }

    /**
     * Callback form of modifyFriendMobile with defaults 10000 and true.
     */
    public boolean async_modifyFriendMobile(String me, String mobile, ModifyFriendMobileCallback callback) {
        return async_modifyFriendMobile(me, mobile, callback, 10000, true);
    }

    public boolean async_modifyFriendMobile(String me, String mobile, ModifyFriendMobileCallback callback, int timeoutInSeconds, boolean usePredefinePack) {
        return asyncCall("FriendCenter", "modifyFriendMobile", __packModifyFriendMobile(me, mobile), callback, timeoutInSeconds, usePredefinePack);
    }

    /**
     * Callback form of modifyFriendNoteName with defaults 10000 and true.
     */
    public boolean async_modifyFriendNoteName(String me, String remark, ModifyFriendNoteNameCallback callback) {
        return async_modifyFriendNoteName(me, remark, callback, 10000, true);
    }

    public boolean async_modifyFriendNoteName(String me, String remark, ModifyFriendNoteNameCallback callback, int timeoutInSeconds, boolean usePredefinePack) {
        return asyncCall("FriendCenter", "modifyFriendNoteName", __packModifyFriendNoteName(me, remark), callback, timeoutInSeconds, usePredefinePack);
    }

    /**
     * Callback form with no request data beyond the zero field count.
     */
    public boolean async_readAllRequest(ReadAllRequestCallback callback) {
        return async_readAllRequest(callback, 10000, true);
    }

    public boolean async_readAllRequest(ReadAllRequestCallback callback, int timeoutInSeconds, boolean usePredefinePack) {
        return asyncCall("FriendCenter", "readAllRequest", __packReadAllRequest(), callback, timeoutInSeconds, usePredefinePack);
    }

    /**
     * Callback form of removeFriend with defaults 10000 and true.
     */
    public boolean async_removeFriend(String me, RemoveFriendCallback callback) {
        return async_removeFriend(me, callback, 10000, true);
    }

    public boolean async_removeFriend(String me, RemoveFriendCallback callback, int timeoutInSeconds, boolean usePredefinePack) {
        return asyncCall("FriendCenter", "removeFriend", __packRemoveFriend(me), callback, timeoutInSeconds, usePredefinePack);
    }

    /**
     * Default of 6000 for timeoutInSeconds.
     */
    public boolean async_searchMobile(String mobileArray, SearchMobileCallback callback) {
        return async_searchMobile(mobileArray, callback, 6000, true);
    }

    public boolean async_searchMobile(String mobileArray, SearchMobileCallback callback, int timeoutInSeconds, boolean usePredefinePack) {
        return asyncCall("FriendCenter", "searchMobile", __packSearchMobile(mobileArray), callback, timeoutInSeconds, usePredefinePack);
    }

    /**
     * Callback form of setFriendStar with defaults 10000 and true.
     */
    public boolean async_setFriendStar(String postfixOfFriendID, boolean starLiked_do_nothing_just_keep_consistent_with_css, SetFriendStarCallback callback) {
        return async_setFriendStar(postfixOfFriendID, starLiked_do_nothing_just_keep_consistent_with_css, callback, 10000, true);
    }

    public boolean async_setFriendStar(String postfixOfFriendID, boolean starLiked_do_nothing_just_keep_consistent_with_css, SetFriendStarCallback callback, int timeoutInSeconds, boolean usePredefinePack) {
        return asyncCall("FriendCenter", "setFriendStar", __packSetFriendStar(postfixOfFriendID, starLiked_do_nothing_just_keep_consistent_with_css), callback, timeoutInSeconds, usePredefinePack);
    }

    /**
     * Blocking form that returns only the result code.
     */
    public int delRequestData(String me) {
        return delRequestData(me, 10000, true);
    }

    public int delRequestData(String me, int timeoutInSeconds, boolean usePredefinePack) {
        return __unpackDelRequestData(invoke("FriendCenter", "delRequestData", __packDelRequestData(me), timeoutInSeconds, usePredefinePack));
    }

    /**
     * The caller supplies the lists and holders, which must be non-null once a zero response.code
     * leads to parsing. They are filled in place, and the int is the result code.
     */
    public int getFriendData(long friendSeq, ArrayList<FriendInfo> __out_friendList, ArrayList<UnfiendInfo> __out_destroyedFriendList, LongHolder __out_newestFriendSeq, BooleanOutHolder __out_hasMoreFriend) {
        return getFriendData(friendSeq, __out_friendList, __out_destroyedFriendList, __out_newestFriendSeq, __out_hasMoreFriend, 10000, true);
    }

    /**
     * The lists are appended to, so reusing them across calls adds to earlier results.
     */
    public int getFriendData(long friendSeq, ArrayList<FriendInfo> __out_friendList, ArrayList<UnfiendInfo> __out_destroyedFriendList, LongHolder __out_newestFriendSeq, BooleanOutHolder __out_hasMoreFriend, int timeoutInSeconds, boolean usePredefinePack) {
        return __unpackGetFriendData(invoke("FriendCenter", "getFriendData", __packGetFriendData(friendSeq), timeoutInSeconds, usePredefinePack), __out_friendList, __out_destroyedFriendList, __out_newestFriendSeq, __out_hasMoreFriend);
    }

    /**
     * Defaults of 10000 and true; the out lists are appended to, not cleared.
     */
    public int getRequestData(long requestSeq, ArrayList<FriendRequestInfo> __out_requestList, ArrayList<String> __out_deletedRequestList, LongHolder __out_newestRequestSeq, BooleanOutHolder __out_hasMoreRequest) {
        return getRequestData(requestSeq, __out_requestList, __out_deletedRequestList, __out_newestRequestSeq, __out_hasMoreRequest, 10000, true);
    }

    public int getRequestData(long requestSeq, ArrayList<FriendRequestInfo> __out_requestList, ArrayList<String> __out_deletedRequestList, LongHolder __out_newestRequestSeq, BooleanOutHolder __out_hasMoreRequest, int timeoutInSeconds, boolean usePredefinePack) {
        return __unpackGetRequestData(invoke("FriendCenter", "getRequestData", __packGetRequestData(requestSeq), timeoutInSeconds, usePredefinePack), __out_requestList, __out_deletedRequestList, __out_newestRequestSeq, __out_hasMoreRequest);
    }

    /**
     * Default of 6000 for timeoutInSeconds.
     */
    public int getUnReadRequestCnt(long lastNotifySeq, LongHolder __out_lastNotifySeq, IntOutHolder __out_reqUnreadCnt, BooleanOutHolder __out_needNotify) {
        return getUnReadRequestCnt(lastNotifySeq, __out_lastNotifySeq, __out_reqUnreadCnt, __out_needNotify, 6000, true);
    }

    public int getUnReadRequestCnt(long lastNotifySeq, LongHolder __out_lastNotifySeq, IntOutHolder __out_reqUnreadCnt, BooleanOutHolder __out_needNotify, int timeoutInSeconds, boolean usePredefinePack) {
        return __unpackGetUnReadRequestCnt(invoke("FriendCenter", "getUnReadRequestCnt", __packGetUnReadRequestCnt(lastNotifySeq), timeoutInSeconds, usePredefinePack), __out_lastNotifySeq, __out_reqUnreadCnt, __out_needNotify);
    }

    /**
     * Default of 6000; the reply string comes back unparsed in the holder.
     */
    public int getUserDetailInfos(ArrayList<String> userIDArray, StringHolder __out_detailInfoMapBuffer) {
        return getUserDetailInfos(userIDArray, __out_detailInfoMapBuffer, 6000, true);
    }

    public int getUserDetailInfos(ArrayList<String> userIDArray, StringHolder __out_detailInfoMapBuffer, int timeoutInSeconds, boolean usePredefinePack) {
        return __unpackGetUserDetailInfos(invoke("FriendCenter", "getUserDetailInfos", __packGetUserDetailInfos(userIDArray), timeoutInSeconds, usePredefinePack), __out_detailInfoMapBuffer);
    }

    /**
     * Defaults of 10000 and true; the holder is set only when the boolean field is read.
     */
    public int isHaveFriend(String me, BooleanOutHolder __out_isFriend) {
        return isHaveFriend(me, __out_isFriend, 10000, true);
    }

    public int isHaveFriend(String me, BooleanOutHolder __out_isFriend, int timeoutInSeconds, boolean usePredefinePack) {
        return __unpackIsHaveFriend(invoke("FriendCenter", "isHaveFriend", __packIsHaveFriend(me), timeoutInSeconds, usePredefinePack), __out_isFriend);
    }

    /**
     * Defaults of 10000 and true.
     */
    public int modifyFriendCustomField(String me, int customID, String customInfo, LongHolder __out_mkSequence) {
        return modifyFriendCustomField(me, customID, customInfo, __out_mkSequence, 10000, true);
    }

    public int modifyFriendCustomField(String me, int customID, String customInfo, LongHolder __out_mkSequence, int timeoutInSeconds, boolean usePredefinePack) {
        return __unpackModifyFriendCustomField(invoke("FriendCenter", "modifyFriendCustomField", __packModifyFriendCustomField(me, customID, customInfo), timeoutInSeconds, usePredefinePack), __out_mkSequence);
    }

    /**
     * Defaults of 10000 and true.
     */
    public int modifyFriendDescription(String me, String description, LongHolder __out_mkSequence) {
        return modifyFriendDescription(me, description, __out_mkSequence, 10000, true);
    }

    public int modifyFriendDescription(String me, String description, LongHolder __out_mkSequence, int timeoutInSeconds, boolean usePredefinePack) {
        return __unpackModifyFriendDescription(invoke("FriendCenter", "modifyFriendDescription", __packModifyFriendDescription(me, description), timeoutInSeconds, usePredefinePack), __out_mkSequence);
    }

    /**
     * Defaults of 10000 and true.
     */
    public int modifyFriendMobile(String me, String mobile, LongHolder __out_mkSequence) {
        return modifyFriendMobile(me, mobile, __out_mkSequence, 10000, true);
    }

    public int modifyFriendMobile(String me, String mobile, LongHolder __out_mkSequence, int timeoutInSeconds, boolean usePredefinePack) {
        return __unpackModifyFriendMobile(invoke("FriendCenter", "modifyFriendMobile", __packModifyFriendMobile(me, mobile), timeoutInSeconds, usePredefinePack), __out_mkSequence);
    }

    /**
     * Defaults of 10000 and true.
     */
    public int modifyFriendNoteName(String me, String remark, LongHolder __out_mkSequence) {
        return modifyFriendNoteName(me, remark, __out_mkSequence, 10000, true);
    }

    public int modifyFriendNoteName(String me, String remark, LongHolder __out_mkSequence, int timeoutInSeconds, boolean usePredefinePack) {
        return __unpackModifyFriendNoteName(invoke("FriendCenter", "modifyFriendNoteName", __packModifyFriendNoteName(me, remark), timeoutInSeconds, usePredefinePack), __out_mkSequence);
    }

    /**
     * One-way message with no timeout, and no reply is decoded; the boolean is whatever notify
     * reports.
     */
    public boolean notifyModify(int flag, String me) {
        return notifyModify(flag, me, true);
    }

    public boolean notifyModify(int flag, String me, boolean usePredefinePack) {
        return notify("FriendCenter", "notifyModify", __packNotifyModify(flag, me), usePredefinePack);
    }

    /**
     * Defaults of 10000 and true; returns the hand-decoded result code.
     */
    public int readAllRequest() {
        return readAllRequest(10000, true);
    }

    public int readAllRequest(int timeoutInSeconds, boolean usePredefinePack) {
        return __unpackReadAllRequest(invoke("FriendCenter", "readAllRequest", __packReadAllRequest(), timeoutInSeconds, usePredefinePack));
    }

    /**
     * Defaults of 10000 and true.
     */
    public int removeFriend(String me, LongHolder __out_mkSequence) {
        return removeFriend(me, __out_mkSequence, 10000, true);
    }

    public int removeFriend(String me, LongHolder __out_mkSequence, int timeoutInSeconds, boolean usePredefinePack) {
        return __unpackRemoveFriend(invoke("FriendCenter", "removeFriend", __packRemoveFriend(me), timeoutInSeconds, usePredefinePack), __out_mkSequence);
    }

    /**
     * Default of 6000 for timeoutInSeconds.
     */
    public int searchMobile(String mobileArray, StringHolder __out_userInfoBuffer, BooleanOutHolder __out_registered, BooleanOutHolder __out_is_friend) {
        return searchMobile(mobileArray, __out_userInfoBuffer, __out_registered, __out_is_friend, 6000, true);
    }

    public int searchMobile(String mobileArray, StringHolder __out_userInfoBuffer, BooleanOutHolder __out_registered, BooleanOutHolder __out_is_friend, int timeoutInSeconds, boolean usePredefinePack) {
        return __unpackSearchMobile(invoke("FriendCenter", "searchMobile", __packSearchMobile(mobileArray), timeoutInSeconds, usePredefinePack), __out_userInfoBuffer, __out_registered, __out_is_friend);
    }

    /**
     * Defaults of 10000 and true.
     */
    public int setFriendStar(String postfixOfFriendID, boolean starLiked_do_nothing_just_keep_consistent_with_css, LongHolder __out_mkSequence) {
        return setFriendStar(postfixOfFriendID, starLiked_do_nothing_just_keep_consistent_with_css, __out_mkSequence, 10000, true);
    }

    public int setFriendStar(String postfixOfFriendID, boolean starLiked_do_nothing_just_keep_consistent_with_css, LongHolder __out_mkSequence, int timeoutInSeconds, boolean usePredefinePack) {
        return __unpackSetFriendStar(invoke("FriendCenter", "setFriendStar", __packSetFriendStar(postfixOfFriendID, starLiked_do_nothing_just_keep_consistent_with_css), timeoutInSeconds, usePredefinePack), __out_mkSequence);
    }

}
