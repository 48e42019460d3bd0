/*
 * Client for the remote "ServiceNum" service: it turns Java arguments into request bytes, sends
 * them through the inherited ClientHandler calls, and turns reply payloads back into
 * caller-supplied holders, lists and maps. Operations come in up to four forms: a short overload
 * that fixes timeout 10000 and oneway true, a full synchronous overload (static __pack, then
 * invoke, then static __unpack), and an async_ pair that packs and hands a callback to asyncCall.
 * Requests start with a field-count byte, then a tag byte and a value for each field, in a byte
 * array sized exactly up front. Replies start with a status long, then typed fields checked by
 * header tag; decoding failures surface as the int code -90006. Callers share one instance
 * obtained from get().
 */
package com.belrebex.protocol.servicenum;



import app.event.PayloadUtil;

import response.Response2;

import packer.PackBuffer;

import holder.BooleanOutHolder;
import holder.IntOutHolder;
import holder.LongHolder;
import holder.StringHolder;


import com.drarivo.base.component.aace.handler.ClientHandler;
import com.drarivo.base.component.aace.packer.PackException;

import java.util.ArrayList;
import java.util.TreeMap;
import java.util.concurrent.locks.ReentrantLock;

/**
 * Inherits invoke and asyncCall from ClientHandler; this class adds only the per-operation method
 * names, request layouts and reply layouts, so a layout change here must match the server's side
 * of the same method.
 */
public class ServiceNumClient extends ClientHandler {
    /**
     * Held only while the single instance is being created; reads after creation skip it entirely
     * through the volatile fast path in get().
     */
    private static ReentrantLock uniqLock_ = new ReentrantLock();
    /**
     * volatile is what makes the unlocked null check in get() correct under the Java memory model:
     * a thread that sees a non-null reference also sees the constructor's writes.
     */
    private static volatile ServiceNumClient uniqInstance = null;

    /**
     * Lazily creates the shared client with double-checked locking, so concurrent first callers
     * still end up with one instance and later callers never take the lock.
     */
    public static ServiceNumClient get() {
        // Fast path taken once the instance exists: no locking, just a volatile read.
        if (uniqInstance != null)
            return uniqInstance;

        uniqLock_.lock();
        // Two threads can both fail the first check; the one that locks second finds the instance
        // already set here, so it must release the lock before returning or later creators would
        // block forever.
        if (uniqInstance != null) {
            uniqLock_.unlock();
            return uniqInstance;
        }

        // Created while holding the lock, so only one constructor call can happen; the volatile
        // write publishes it to the fast path.
        uniqInstance = new ServiceNumClient();

        // Released on the normal path only after the field is set, so a waiting thread's recheck
        // sees the new instance.
        uniqLock_.unlock();

        return uniqInstance;
    }

    /**
     * Decodes the addChatMessageReminder reply into reminderId and returns an int status; the
     * other __unpack methods here repeat these steps with different fields. A nonzero Response2
     * code is returned as is, then the payload's leading long becomes the status, then the typed
     * fields are read in a fixed order. Holders are written as each field decodes, so a failure
     * part way leaves earlier outputs set and later ones unchanged.
     */
    public static int __unpackAddChatMessageReminder(Response2 __s, StringHolder reminderId) {
        // Checked before the payload is touched: any nonzero Response2 code goes straight back,
        // and reminderId keeps whatever value it had.
        if (__s.code != 0) {
            return __s.code;
        }

        // A new buffer per call keeps read position local to this call, so concurrent unpacks
        // running against the shared client do not disturb one another.
        PackBuffer __sbuf = new PackBuffer();
        __sbuf.setInput(__s.payload);

        int __r = 0;

        try {
            // The payload opens with a status read as a long and narrowed to int; only its low 32
            // bits reach the caller.
            __r = (int) __sbuf.readLong();
        } catch (PackException __e) {
            // -90006 is the decode-failure code used throughout this class; returning here means
            // even the status could not be read, so no output was touched.
            return -90006;
        }

        try {
            // The bound matches the number of fields read below (one here); when remaining() is
            // smaller, the throw jumps to the catch before any field is read.
            if (__sbuf.remaining() < 1) throw new PackException(3, "PACK_LENGTH_ERROR");


            // Every top-level string field in this class's replies is preceded by a header whose
            // type must match 3; any other type is treated as a malformed reply.
            if (!PackBuffer.typeMatches(__sbuf.readHeader().type, (byte) 3))
                throw new PackException(5, "PACK_TYPEMATCH_ERROR");
            // Assigned only after the header check passes, so a wrong header leaves reminderId at
            // its previous value.
            reminderId.value = __sbuf.readString();


        } catch (PackException __e) {
            // A decoding error replaces only a zero status: status 0 with a missing string yields
            // -90006, while status 5 with a missing string yields 5, so a nonzero server status
            // always wins over a decoding failure.
            if (__r == 0) {
                __r = -90006;
            }
        }

        // Zero is returned only when both the status was 0 and reminderId was fully decoded.
        return __r;
    }

    /**
     * Decodes the clickButton reply, whose single string field is stored in actionCode; the status
     * handling is the same as for the reminder reply above.
     */
    public static int __unpackClickButton(Response2 __s, StringHolder actionCode) {
        if (__s.code != 0) {
            return __s.code;
        }

        PackBuffer __sbuf = new PackBuffer();
        __sbuf.setInput(__s.payload);

        int __r = 0;

        try {
            __r = (int) __sbuf.readLong();
        } catch (PackException __e) {
            return -90006;
        }

        try {
            // One field follows the status, so one is the minimum remaining() accepted.
            if (__sbuf.remaining() < 1) throw new PackException(3, "PACK_LENGTH_ERROR");


            if (!PackBuffer.typeMatches(__sbuf.readHeader().type, (byte) 3))
                throw new PackException(5, "PACK_TYPEMATCH_ERROR");
            // When the header is not a string type, actionCode is left unassigned and a zero
            // status becomes -90006 in the catch below.
            actionCode.value = __sbuf.readString();


        } catch (PackException __e) {
            // A nonzero status from the payload is returned even if actionCode could not be read,
            // so callers must check the return value before trusting actionCode.
            if (__r == 0) {
                __r = -90006;
            }
        }

        return __r;
    }

    /**
     * Decodes the collectEssay reply, which carries only an errInfo string after the status;
     * errInfo is filled whenever the string decodes, including when the status is nonzero, so a
     * message can accompany a failure code.
     */
    public static int __unpackCollectEssay(Response2 __s, StringHolder errInfo) {
        if (__s.code != 0) {
            return __s.code;
        }

        PackBuffer __sbuf = new PackBuffer();
        __sbuf.setInput(__s.payload);

        int __r = 0;

        try {
            __r = (int) __sbuf.readLong();
        } catch (PackException __e) {
            return -90006;
        }

        try {
            if (__sbuf.remaining() < 1) throw new PackException(3, "PACK_LENGTH_ERROR");


            if (!PackBuffer.typeMatches(__sbuf.readHeader().type, (byte) 3))
                throw new PackException(5, "PACK_TYPEMATCH_ERROR");
            // Reached only after the length guard and header check, so an empty payload after the
            // status leaves errInfo untouched.
            errInfo.value = __sbuf.readString();


        } catch (PackException __e) {
            // With status 0 and no decodable errInfo the caller gets -90006 instead of a false
            // success.
            if (__r == 0) {
                __r = -90006;
            }
        }

        return __r;
    }

    /**
     * Decodes the delMyLeaveMsg reply: a status followed by one errInfo string, handled exactly
     * like collectEssay's reply.
     */
    public static int __unpackDelMyLeaveMsg(Response2 __s, StringHolder errInfo) {
        if (__s.code != 0) {
            return __s.code;
        }

        PackBuffer __sbuf = new PackBuffer();
        __sbuf.setInput(__s.payload);

        int __r = 0;

        try {
            __r = (int) __sbuf.readLong();
        } catch (PackException __e) {
            return -90006;
        }

        try {
            if (__sbuf.remaining() < 1) throw new PackException(3, "PACK_LENGTH_ERROR");


            if (!PackBuffer.typeMatches(__sbuf.readHeader().type, (byte) 3))
                throw new PackException(5, "PACK_TYPEMATCH_ERROR");
            // errInfo is written even on a nonzero status, so callers cannot treat a set errInfo
            // as proof of failure; the return value decides.
            errInfo.value = __sbuf.readString();


        } catch (PackException __e) {
            if (__r == 0) {
                __r = -90006;
            }
        }

        return __r;
    }

    /**
     * Decodes the dislikeAdvertisement reply: status plus one errInfo string, with the same
     * fallback to -90006 when status is 0 and the string is missing.
     */
    public static int __unpackDislikeAdvertisement(Response2 __s, StringHolder errInfo) {
        if (__s.code != 0) {
            return __s.code;
        }

        PackBuffer __sbuf = new PackBuffer();
        __sbuf.setInput(__s.payload);

        int __r = 0;

        try {
            __r = (int) __sbuf.readLong();
        } catch (PackException __e) {
            return -90006;
        }

        try {
            if (__sbuf.remaining() < 1) throw new PackException(3, "PACK_LENGTH_ERROR");


            if (!PackBuffer.typeMatches(__sbuf.readHeader().type, (byte) 3))
                throw new PackException(5, "PACK_TYPEMATCH_ERROR");
            // Only this single string is read; extra bytes after it in the payload are not
            // inspected.
            errInfo.value = __sbuf.readString();


        } catch (PackException __e) {
            if (__r == 0) {
                __r = -90006;
            }
        }

        return __r;
    }

    /**
     * Decodes the followServiceNum reply: status plus one errInfo string, using the same
     * single-field layout as the other acknowledgement-style replies.
     */
    public static int __unpackFollowServiceNum(Response2 __s, StringHolder errInfo) {
        if (__s.code != 0) {
            return __s.code;
        }

        PackBuffer __sbuf = new PackBuffer();
        __sbuf.setInput(__s.payload);

        int __r = 0;

        try {
            __r = (int) __sbuf.readLong();
        } catch (PackException __e) {
            return -90006;
        }

        try {
            if (__sbuf.remaining() < 1) throw new PackException(3, "PACK_LENGTH_ERROR");


            if (!PackBuffer.typeMatches(__sbuf.readHeader().type, (byte) 3))
                throw new PackException(5, "PACK_TYPEMATCH_ERROR");
            // Filled only when the header type matches; otherwise the catch below decides the
            // return code.
            errInfo.value = __sbuf.readString();


        } catch (PackException __e) {
            if (__r == 0) {
                __r = -90006;
            }
        }

        return __r;
    }

    /**
     * Decodes a list of UserAdvertisementListElem followed by errInfo. Elements are appended to
     * the caller's list, which is not cleared first, so a list that already holds items ends up
     * with old and new entries mixed.
     */
    public static int __unpackGetAdvertisementList(Response2 __s, ArrayList<UserAdvertisementListElem> advertisementList, StringHolder errInfo) {
        if (__s.code != 0) {
            return __s.code;
        }

        PackBuffer __sbuf = new PackBuffer();
        __sbuf.setInput(__s.payload);

        int __r = 0;

        try {
            __r = (int) __sbuf.readLong();
        } catch (PackException __e) {
            return -90006;
        }

        try {
            // Two top-level fields follow the status: the list and errInfo.
            if (__sbuf.remaining() < 2) throw new PackException(3, "PACK_LENGTH_ERROR");


            // Type 4 headers precede list fields; the element count follows the header as a long.
            if (!PackBuffer.typeMatches(__sbuf.readHeader().type, (byte) 4))
                throw new PackException(5, "PACK_TYPEMATCH_ERROR");
            int __len = (int) __sbuf.readLong();
            // The count must lie in 0..10485760 before ensureCapacity runs, so a corrupt count
            // cannot request a huge array; because the check follows the int cast, a count that
            // narrows to a negative int is rejected here too.
            if (__len > 10485760 || __len < 0)
                throw new PackException(3, "PACK_LENGTH_ERROR");
            advertisementList.ensureCapacity(__len);
            // Elements are read back to back from the shared buffer, so each unpackData must
            // consume exactly its own bytes or the errInfo header check after the loop fails.
            for (int __i = 0; __i < __len; ++__i) {
                UserAdvertisementListElem __elem = new UserAdvertisementListElem();
                __elem.unpackData(__sbuf);
                // An element whose unpackData throws is never added, but elements decoded before
                // it stay in advertisementList.
                advertisementList.add(__elem);
            }


            // errInfo is decoded only after the whole list succeeds; a list failure leaves errInfo
            // unchanged.
            if (!PackBuffer.typeMatches(__sbuf.readHeader().type, (byte) 3))
                throw new PackException(5, "PACK_TYPEMATCH_ERROR");
            errInfo.value = __sbuf.readString();


        } catch (PackException __e) {
            if (__r == 0) {
                __r = -90006;
            }
        }

        return __r;
    }

    /**
     * Decodes publication records, a moreMsg flag and errInfo, in that order; records are appended
     * to pubRecordMsgs without clearing it.
     */
    public static int __unpackGetAllServiceNumPubRecords(Response2 __s, ArrayList<PubRecordMsg> pubRecordMsgs, BooleanOutHolder moreMsg, StringHolder errInfo) {
        if (__s.code != 0) {
            return __s.code;
        }

        PackBuffer __sbuf = new PackBuffer();
        __sbuf.setInput(__s.payload);

        int __r = 0;

        try {
            __r = (int) __sbuf.readLong();
        } catch (PackException __e) {
            return -90006;
        }

        try {
            // Three fields follow the status: the list, the boolean and the string.
            if (__sbuf.remaining() < 3) throw new PackException(3, "PACK_LENGTH_ERROR");


            if (!PackBuffer.typeMatches(__sbuf.readHeader().type, (byte) 4))
                throw new PackException(5, "PACK_TYPEMATCH_ERROR");
            int __len = (int) __sbuf.readLong();
            // Same 0..10485760 element bound as every list decoded in this class.
            if (__len > 10485760 || __len < 0)
                throw new PackException(3, "PACK_LENGTH_ERROR");
            pubRecordMsgs.ensureCapacity(__len);
            for (int __i = 0; __i < __len; ++__i) {
                PubRecordMsg __elem = new PubRecordMsg();
                __elem.unpackData(__sbuf);
                // Each PubRecordMsg is created fresh and filled from the buffer before being
                // appended, so a failing element does not appear in the list.
                pubRecordMsgs.add(__elem);
            }


            // Type 1 headers precede boolean fields; moreMsg sits after the list, so a list
            // decoding failure leaves moreMsg at its previous value.
            if (!PackBuffer.typeMatches(__sbuf.readHeader().type, (byte) 1))
                throw new PackException(5, "PACK_TYPEMATCH_ERROR");
            moreMsg.value = __sbuf.readBoolean();


            if (!PackBuffer.typeMatches(__sbuf.readHeader().type, (byte) 3))
                throw new PackException(5, "PACK_TYPEMATCH_ERROR");
            // Last field; reading it means the list and flag both decoded.
            errInfo.value = __sbuf.readString();


        } catch (PackException __e) {
            if (__r == 0) {
                __r = -90006;
            }
        }

        return __r;
    }

    /**
     * Decodes a total count, a page of CollectEssay items and errInfo; the list is appended to,
     * and total describes the server's figure rather than the size of collectList.
     */
    public static int __unpackGetCollectEssayList(Response2 __s, IntOutHolder total, ArrayList<CollectEssay> collectList, StringHolder errInfo) {
        if (__s.code != 0) {
            return __s.code;
        }

        PackBuffer __sbuf = new PackBuffer();
        __sbuf.setInput(__s.payload);

        int __r = 0;

        try {
            __r = (int) __sbuf.readLong();
        } catch (PackException __e) {
            return -90006;
        }

        try {
            // Three fields follow the status: total, the list and errInfo.
            if (__sbuf.remaining() < 3) throw new PackException(3, "PACK_LENGTH_ERROR");


            // Type 2 headers precede integer fields; the value is read as a long.
            if (!PackBuffer.typeMatches(__sbuf.readHeader().type, (byte) 2))
                throw new PackException(5, "PACK_TYPEMATCH_ERROR");
            // Narrowed to int, so a total above the int range keeps only its low 32 bits.
            total.value = (int) __sbuf.readLong();


            if (!PackBuffer.typeMatches(__sbuf.readHeader().type, (byte) 4))
                throw new PackException(5, "PACK_TYPEMATCH_ERROR");
            int __len = (int) __sbuf.readLong();
            // A negative or oversized element count stops decoding here, after total has already
            // been stored.
            if (__len > 10485760 || __len < 0)
                throw new PackException(3, "PACK_LENGTH_ERROR");
            collectList.ensureCapacity(__len);
            for (int __i = 0; __i < __len; ++__i) {
                CollectEssay __elem = new CollectEssay();
                __elem.unpackData(__sbuf);
                collectList.add(__elem);
            }


            if (!PackBuffer.typeMatches(__sbuf.readHeader().type, (byte) 3))
                throw new PackException(5, "PACK_TYPEMATCH_ERROR");
            // Read after the list, so errInfo is set only when total and every element decoded.
            errInfo.value = __sbuf.readString();


        } catch (PackException __e) {
            if (__r == 0) {
                __r = -90006;
            }
        }

        return __r;
    }

    /**
     * Decodes one EssayMsg structure followed by errInfo; the caller's EssayMsg object is filled
     * in place rather than replaced.
     */
    public static int __unpackGetComplaintEssayInfo(Response2 __s, EssayMsg essayMsg, StringHolder errInfo) {
        if (__s.code != 0) {
            return __s.code;
        }

        PackBuffer __sbuf = new PackBuffer();
        __sbuf.setInput(__s.payload);

        int __r = 0;

        try {
            __r = (int) __sbuf.readLong();
        } catch (PackException __e) {
            return -90006;
        }

        try {
            // Two fields follow the status: the structure and the string.
            if (__sbuf.remaining() < 2) throw new PackException(3, "PACK_LENGTH_ERROR");


            // Type 6 headers precede structure fields, whose contents are read by the structure's
            // own unpackData.
            if (!PackBuffer.typeMatches(__sbuf.readHeader().type, (byte) 6))
                throw new PackException(5, "PACK_TYPEMATCH_ERROR");
            // A null essayMsg still gets a throwaway object so the structure's bytes are consumed
            // and errInfo behind it can be reached; the decoded data is then discarded.
            EssayMsg __new_essayMsg = essayMsg != null ? essayMsg : new EssayMsg();
            __new_essayMsg.unpackData(__sbuf);


            if (!PackBuffer.typeMatches(__sbuf.readHeader().type, (byte) 3))
                throw new PackException(5, "PACK_TYPEMATCH_ERROR");
            // Reached only if the structure consumed exactly its own bytes; otherwise this header
            // check sees the wrong type.
            errInfo.value = __sbuf.readString();


        } catch (PackException __e) {
            if (__r == 0) {
                __r = -90006;
            }
        }

        return __r;
    }

    /**
     * Decodes an EssayInfo, a ServiceNumCreateInfo and errInfo, filling the caller's objects in
     * place; either object may be null when its content is not needed.
     */
    public static int __unpackGetEssayDetail(Response2 __s, EssayInfo essay, ServiceNumCreateInfo userInfo, StringHolder errInfo) {
        if (__s.code != 0) {
            return __s.code;
        }

        PackBuffer __sbuf = new PackBuffer();
        __sbuf.setInput(__s.payload);

        int __r = 0;

        try {
            __r = (int) __sbuf.readLong();
        } catch (PackException __e) {
            return -90006;
        }

        try {
            // Three fields follow the status: two structures and a string.
            if (__sbuf.remaining() < 3) throw new PackException(3, "PACK_LENGTH_ERROR");


            if (!PackBuffer.typeMatches(__sbuf.readHeader().type, (byte) 6))
                throw new PackException(5, "PACK_TYPEMATCH_ERROR");
            // With essay null the structure is still decoded into a temporary so userInfo, which
            // follows it, can be read.
            EssayInfo __new_essay = essay != null ? essay : new EssayInfo();
            __new_essay.unpackData(__sbuf);


            if (!PackBuffer.typeMatches(__sbuf.readHeader().type, (byte) 6))
                throw new PackException(5, "PACK_TYPEMATCH_ERROR");
            // Same null substitution for userInfo, so errInfo after it stays reachable.
            ServiceNumCreateInfo __new_userInfo = userInfo != null ? userInfo : new ServiceNumCreateInfo();
            __new_userInfo.unpackData(__sbuf);


            if (!PackBuffer.typeMatches(__sbuf.readHeader().type, (byte) 3))
                throw new PackException(5, "PACK_TYPEMATCH_ERROR");
            // Set last; a failure in either structure leaves errInfo unchanged.
            errInfo.value = __sbuf.readString();


        } catch (PackException __e) {
            if (__r == 0) {
                __r = -90006;
            }
        }

        return __r;
    }

    /**
     * Same reply layout as getEssayDetail: EssayInfo, ServiceNumCreateInfo and errInfo, with the
     * same null substitution for the two structures.
     */
    public static int __unpackGetEssayDetailNoCheck(Response2 __s, EssayInfo essay, ServiceNumCreateInfo userInfo, StringHolder errInfo) {
        if (__s.code != 0) {
            return __s.code;
        }

        PackBuffer __sbuf = new PackBuffer();
        __sbuf.setInput(__s.payload);

        int __r = 0;

        try {
            __r = (int) __sbuf.readLong();
        } catch (PackException __e) {
            return -90006;
        }

        try {
            if (__sbuf.remaining() < 3) throw new PackException(3, "PACK_LENGTH_ERROR");


            if (!PackBuffer.typeMatches(__sbuf.readHeader().type, (byte) 6))
                throw new PackException(5, "PACK_TYPEMATCH_ERROR");
            EssayInfo __new_essay = essay != null ? essay : new EssayInfo();
            // Filled in place when the caller supplies essay; partial data may remain in it if
            // decoding fails part way through the structure.
            __new_essay.unpackData(__sbuf);


            if (!PackBuffer.typeMatches(__sbuf.readHeader().type, (byte) 6))
                throw new PackException(5, "PACK_TYPEMATCH_ERROR");
            ServiceNumCreateInfo __new_userInfo = userInfo != null ? userInfo : new ServiceNumCreateInfo();
            // userInfo is decoded only after essay succeeded, so a failure in essay leaves
            // userInfo untouched.
            __new_userInfo.unpackData(__sbuf);


            if (!PackBuffer.typeMatches(__sbuf.readHeader().type, (byte) 3))
                throw new PackException(5, "PACK_TYPEMATCH_ERROR");
            errInfo.value = __sbuf.readString();


        } catch (PackException __e) {
            if (__r == 0) {
                __r = -90006;
            }
        }

        return __r;
    }

    /**
     * Decodes a page of LeaveMsgInfo items, a moreMsg flag and errInfo; items are appended to
     * leaveMsgList without clearing it.
     */
    public static int __unpackGetEssayLeaveMsgList(Response2 __s, ArrayList<LeaveMsgInfo> leaveMsgList, BooleanOutHolder moreMsg, StringHolder errInfo) {
        if (__s.code != 0) {
            return __s.code;
        }

        PackBuffer __sbuf = new PackBuffer();
        __sbuf.setInput(__s.payload);

        int __r = 0;

        try {
            __r = (int) __sbuf.readLong();
        } catch (PackException __e) {
            return -90006;
        }

        try {
            if (__sbuf.remaining() < 3) throw new PackException(3, "PACK_LENGTH_ERROR");


            if (!PackBuffer.typeMatches(__sbuf.readHeader().type, (byte) 4))
                throw new PackException(5, "PACK_TYPEMATCH_ERROR");
            int __len = (int) __sbuf.readLong();
            // Bounds the count to 0..10485760 before any element is allocated.
            if (__len > 10485760 || __len < 0)
                throw new PackException(3, "PACK_LENGTH_ERROR");
            leaveMsgList.ensureCapacity(__len);
            for (int __i = 0; __i < __len; ++__i) {
                LeaveMsgInfo __elem = new LeaveMsgInfo();
                __elem.unpackData(__sbuf);
                leaveMsgList.add(__elem);
            }


            if (!PackBuffer.typeMatches(__sbuf.readHeader().type, (byte) 1))
                throw new PackException(5, "PACK_TYPEMATCH_ERROR");
            // moreMsg comes after the list, so it is only set when every element decoded.
            moreMsg.value = __sbuf.readBoolean();


            if (!PackBuffer.typeMatches(__sbuf.readHeader().type, (byte) 3))
                throw new PackException(5, "PACK_TYPEMATCH_ERROR");
            errInfo.value = __sbuf.readString();


        } catch (PackException __e) {
            if (__r == 0) {
                __r = -90006;
            }
        }

        return __r;
    }

    /**
     * Decodes the caller's own messages as LeaveMsgInfo items followed by errInfo; unlike
     * getEssayLeaveMsgList there is no moreMsg flag, so only two fields follow the status.
     */
    public static int __unpackGetEssayMyLeaveMsgList(Response2 __s, ArrayList<LeaveMsgInfo> leaveMsgList, StringHolder errInfo) {
        if (__s.code != 0) {
            return __s.code;
        }

        PackBuffer __sbuf = new PackBuffer();
        __sbuf.setInput(__s.payload);

        int __r = 0;

        try {
            __r = (int) __sbuf.readLong();
        } catch (PackException __e) {
            return -90006;
        }

        try {
            if (__sbuf.remaining() < 2) throw new PackException(3, "PACK_LENGTH_ERROR");


            if (!PackBuffer.typeMatches(__sbuf.readHeader().type, (byte) 4))
                throw new PackException(5, "PACK_TYPEMATCH_ERROR");
            int __len = (int) __sbuf.readLong();
            // An out-of-range count ends decoding before leaveMsgList is touched.
            if (__len > 10485760 || __len < 0)
                throw new PackException(3, "PACK_LENGTH_ERROR");
            leaveMsgList.ensureCapacity(__len);
            for (int __i = 0; __i < __len; ++__i) {
                LeaveMsgInfo __elem = new LeaveMsgInfo();
                __elem.unpackData(__sbuf);
                // Appended after a successful unpackData, so the list only grows by fully decoded
                // items.
                leaveMsgList.add(__elem);
            }


            if (!PackBuffer.typeMatches(__sbuf.readHeader().type, (byte) 3))
                throw new PackException(5, "PACK_TYPEMATCH_ERROR");
            errInfo.value = __sbuf.readString();


        } catch (PackException __e) {
            if (__r == 0) {
                __r = -90006;
            }
        }

        return __r;
    }

    /**
     * Decodes a list of ids as strings followed by errInfo; ids are appended to serviceNumIds.
     */
    public static int __unpackGetFollowServiceNumIds(Response2 __s, ArrayList<String> serviceNumIds, StringHolder errInfo) {
        if (__s.code != 0) {
            return __s.code;
        }

        PackBuffer __sbuf = new PackBuffer();
        __sbuf.setInput(__s.payload);

        int __r = 0;

        try {
            __r = (int) __sbuf.readLong();
        } catch (PackException __e) {
            return -90006;
        }

        try {
            if (__sbuf.remaining() < 2) throw new PackException(3, "PACK_LENGTH_ERROR");


            if (!PackBuffer.typeMatches(__sbuf.readHeader().type, (byte) 4))
                throw new PackException(5, "PACK_TYPEMATCH_ERROR");
            int __len = (int) __sbuf.readLong();
            // Same bound on the id count as on structure lists.
            if (__len > 10485760 || __len < 0)
                throw new PackException(3, "PACK_LENGTH_ERROR");
            serviceNumIds.ensureCapacity(__len);
            for (int __i = 0; __i < __len; ++__i) {
                // List elements carry no header of their own: the type 4 header and count cover
                // the whole list, and each id is read directly as a string.
                String __elem = __sbuf.readString();
                serviceNumIds.add(__elem);
            }


            if (!PackBuffer.typeMatches(__sbuf.readHeader().type, (byte) 3))
                throw new PackException(5, "PACK_TYPEMATCH_ERROR");
            // errInfo does carry its own type 3 header, unlike the list elements above.
            errInfo.value = __sbuf.readString();


        } catch (PackException __e) {
            if (__r == 0) {
                __r = -90006;
            }
        }

        return __r;
    }

    /**
     * Decodes followed service numbers as ServiceNumBasic items followed by errInfo; followList is
     * appended to.
     */
    public static int __unpackGetFollowServiceNumList(Response2 __s, ArrayList<ServiceNumBasic> followList, StringHolder errInfo) {
        if (__s.code != 0) {
            return __s.code;
        }

        PackBuffer __sbuf = new PackBuffer();
        __sbuf.setInput(__s.payload);

        int __r = 0;

        try {
            __r = (int) __sbuf.readLong();
        } catch (PackException __e) {
            return -90006;
        }

        try {
            if (__sbuf.remaining() < 2) throw new PackException(3, "PACK_LENGTH_ERROR");


            if (!PackBuffer.typeMatches(__sbuf.readHeader().type, (byte) 4))
                throw new PackException(5, "PACK_TYPEMATCH_ERROR");
            int __len = (int) __sbuf.readLong();
            // Rejects counts below 0 or above 10485760 after the narrowing cast.
            if (__len > 10485760 || __len < 0)
                throw new PackException(3, "PACK_LENGTH_ERROR");
            followList.ensureCapacity(__len);
            for (int __i = 0; __i < __len; ++__i) {
                ServiceNumBasic __elem = new ServiceNumBasic();
                __elem.unpackData(__sbuf);
                // Items already appended remain in followList if a later item fails.
                followList.add(__elem);
            }


            if (!PackBuffer.typeMatches(__sbuf.readHeader().type, (byte) 3))
                throw new PackException(5, "PACK_TYPEMATCH_ERROR");
            errInfo.value = __sbuf.readString();


        } catch (PackException __e) {
            if (__r == 0) {
                __r = -90006;
            }
        }

        return __r;
    }

    /**
     * Decodes an EssayBasic, a ServiceNumCreateInfo and errInfo; same layout as getEssayDetail but
     * with the lighter EssayBasic structure for the first field.
     */
    public static int __unpackGetMaterialEssayDetail(Response2 __s, EssayBasic essay, ServiceNumCreateInfo userInfo, StringHolder errInfo) {
        if (__s.code != 0) {
            return __s.code;
        }

        PackBuffer __sbuf = new PackBuffer();
        __sbuf.setInput(__s.payload);

        int __r = 0;

        try {
            __r = (int) __sbuf.readLong();
        } catch (PackException __e) {
            return -90006;
        }

        try {
            if (__sbuf.remaining() < 3) throw new PackException(3, "PACK_LENGTH_ERROR");


            if (!PackBuffer.typeMatches(__sbuf.readHeader().type, (byte) 6))
                throw new PackException(5, "PACK_TYPEMATCH_ERROR");
            // A null essay gets a temporary EssayBasic so the userInfo bytes after it can still be
            // reached.
            EssayBasic __new_essay = essay != null ? essay : new EssayBasic();
            __new_essay.unpackData(__sbuf);


            if (!PackBuffer.typeMatches(__sbuf.readHeader().type, (byte) 6))
                throw new PackException(5, "PACK_TYPEMATCH_ERROR");
            ServiceNumCreateInfo __new_userInfo = userInfo != null ? userInfo : new ServiceNumCreateInfo();
            // Filled in place, so the caller's existing userInfo object receives the decoded
            // fields.
            __new_userInfo.unpackData(__sbuf);


            if (!PackBuffer.typeMatches(__sbuf.readHeader().type, (byte) 3))
                throw new PackException(5, "PACK_TYPEMATCH_ERROR");
            errInfo.value = __sbuf.readString();


        } catch (PackException __e) {
            if (__r == 0) {
                __r = -90006;
            }
        }

        return __r;
    }

    /**
     * Same reply layout as getMaterialEssayDetail: EssayBasic, ServiceNumCreateInfo and errInfo.
     */
    public static int __unpackGetMaterialEssayDetailNoCheck(Response2 __s, EssayBasic essay, ServiceNumCreateInfo userInfo, StringHolder errInfo) {
        if (__s.code != 0) {
            return __s.code;
        }

        PackBuffer __sbuf = new PackBuffer();
        __sbuf.setInput(__s.payload);

        int __r = 0;

        try {
            __r = (int) __sbuf.readLong();
        } catch (PackException __e) {
            return -90006;
        }

        try {
            if (__sbuf.remaining() < 3) throw new PackException(3, "PACK_LENGTH_ERROR");


            if (!PackBuffer.typeMatches(__sbuf.readHeader().type, (byte) 6))
                throw new PackException(5, "PACK_TYPEMATCH_ERROR");
            EssayBasic __new_essay = essay != null ? essay : new EssayBasic();
            // The first structure must decode completely before the second header can match.
            __new_essay.unpackData(__sbuf);


            if (!PackBuffer.typeMatches(__sbuf.readHeader().type, (byte) 6))
                throw new PackException(5, "PACK_TYPEMATCH_ERROR");
            ServiceNumCreateInfo __new_userInfo = userInfo != null ? userInfo : new ServiceNumCreateInfo();
            // A null userInfo is replaced by a temporary so errInfo after it is still read.
            __new_userInfo.unpackData(__sbuf);


            if (!PackBuffer.typeMatches(__sbuf.readHeader().type, (byte) 3))
                throw new PackException(5, "PACK_TYPEMATCH_ERROR");
            errInfo.value = __sbuf.readString();


        } catch (PackException __e) {
            if (__r == 0) {
                __r = -90006;
            }
        }

        return __r;
    }

    /**
     * Decodes recommended service numbers as ServiceNumBasic items followed by errInfo, appending
     * to recommendList.
     */
    public static int __unpackGetRecommendedServiceNum(Response2 __s, ArrayList<ServiceNumBasic> recommendList, StringHolder errInfo) {
        if (__s.code != 0) {
            return __s.code;
        }

        PackBuffer __sbuf = new PackBuffer();
        __sbuf.setInput(__s.payload);

        int __r = 0;

        try {
            __r = (int) __sbuf.readLong();
        } catch (PackException __e) {
            return -90006;
        }

        try {
            if (__sbuf.remaining() < 2) throw new PackException(3, "PACK_LENGTH_ERROR");


            if (!PackBuffer.typeMatches(__sbuf.readHeader().type, (byte) 4))
                throw new PackException(5, "PACK_TYPEMATCH_ERROR");
            int __len = (int) __sbuf.readLong();
            // An invalid count stops decoding before recommendList changes.
            if (__len > 10485760 || __len < 0)
                throw new PackException(3, "PACK_LENGTH_ERROR");
            recommendList.ensureCapacity(__len);
            for (int __i = 0; __i < __len; ++__i) {
                ServiceNumBasic __elem = new ServiceNumBasic();
                __elem.unpackData(__sbuf);
                recommendList.add(__elem);
            }


            if (!PackBuffer.typeMatches(__sbuf.readHeader().type, (byte) 3))
                throw new PackException(5, "PACK_TYPEMATCH_ERROR");
            // Set only after every recommendation decoded.
            errInfo.value = __sbuf.readString();


        } catch (PackException __e) {
            if (__r == 0) {
                __r = -90006;
            }
        }

        return __r;
    }

    /**
     * Decodes a ServiceNumBasic, a hasSysMenu flag and errInfo, in that order; agentInfo is filled
     * in place.
     */
    public static int __unpackGetServiceNumBasicInfo(Response2 __s, ServiceNumBasic agentInfo, BooleanOutHolder hasSysMenu, StringHolder errInfo) {
        if (__s.code != 0) {
            return __s.code;
        }

        PackBuffer __sbuf = new PackBuffer();
        __sbuf.setInput(__s.payload);

        int __r = 0;

        try {
            __r = (int) __sbuf.readLong();
        } catch (PackException __e) {
            return -90006;
        }

        try {
            if (__sbuf.remaining() < 3) throw new PackException(3, "PACK_LENGTH_ERROR");


            if (!PackBuffer.typeMatches(__sbuf.readHeader().type, (byte) 6))
                throw new PackException(5, "PACK_TYPEMATCH_ERROR");
            // A null agentInfo still decodes into a temporary so the boolean and string after it
            // are reachable.
            ServiceNumBasic __new_agentInfo = agentInfo != null ? agentInfo : new ServiceNumBasic();
            __new_agentInfo.unpackData(__sbuf);


            // The type 1 header precedes the boolean; a failure in agentInfo leaves hasSysMenu
            // unchanged.
            if (!PackBuffer.typeMatches(__sbuf.readHeader().type, (byte) 1))
                throw new PackException(5, "PACK_TYPEMATCH_ERROR");
            hasSysMenu.value = __sbuf.readBoolean();


            if (!PackBuffer.typeMatches(__sbuf.readHeader().type, (byte) 3))
                throw new PackException(5, "PACK_TYPEMATCH_ERROR");
            errInfo.value = __sbuf.readString();


        } catch (PackException __e) {
            if (__r == 0) {
                __r = -90006;
            }
        }

        return __r;
    }

    /**
     * Decodes a service number's publication records, a moreMsg flag and errInfo; same layout as
     * getAllServiceNumPubRecords.
     */
    public static int __unpackGetServiceNumPubRecords(Response2 __s, ArrayList<PubRecordMsg> pubRecordMsgs, BooleanOutHolder moreMsg, StringHolder errInfo) {
        if (__s.code != 0) {
            return __s.code;
        }

        PackBuffer __sbuf = new PackBuffer();
        __sbuf.setInput(__s.payload);

        int __r = 0;

        try {
            __r = (int) __sbuf.readLong();
        } catch (PackException __e) {
            return -90006;
        }

        try {
            if (__sbuf.remaining() < 3) throw new PackException(3, "PACK_LENGTH_ERROR");


            if (!PackBuffer.typeMatches(__sbuf.readHeader().type, (byte) 4))
                throw new PackException(5, "PACK_TYPEMATCH_ERROR");
            int __len = (int) __sbuf.readLong();
            // Same 0..10485760 element bound applied before allocation.
            if (__len > 10485760 || __len < 0)
                throw new PackException(3, "PACK_LENGTH_ERROR");
            pubRecordMsgs.ensureCapacity(__len);
            for (int __i = 0; __i < __len; ++__i) {
                PubRecordMsg __elem = new PubRecordMsg();
                __elem.unpackData(__sbuf);
                pubRecordMsgs.add(__elem);
            }


            if (!PackBuffer.typeMatches(__sbuf.readHeader().type, (byte) 1))
                throw new PackException(5, "PACK_TYPEMATCH_ERROR");
            // Only set after every PubRecordMsg decoded.
            moreMsg.value = __sbuf.readBoolean();


            if (!PackBuffer.typeMatches(__sbuf.readHeader().type, (byte) 3))
                throw new PackException(5, "PACK_TYPEMATCH_ERROR");
            errInfo.value = __sbuf.readString();


        } catch (PackException __e) {
            if (__r == 0) {
                __r = -90006;
            }
        }

        return __r;
    }

    /**
     * Decodes a list of id strings followed by errInfo, the same layout as getFollowServiceNumIds;
     * ids are appended to serviceNumIds.
     */
    public static int __unpackGetTopRecommendations(Response2 __s, ArrayList<String> serviceNumIds, StringHolder errInfo) {
        if (__s.code != 0) {
            return __s.code;
        }

        PackBuffer __sbuf = new PackBuffer();
        __sbuf.setInput(__s.payload);

        int __r = 0;

        try {
            __r = (int) __sbuf.readLong();
        } catch (PackException __e) {
            return -90006;
        }

        try {
            if (__sbuf.remaining() < 2) throw new PackException(3, "PACK_LENGTH_ERROR");


            if (!PackBuffer.typeMatches(__sbuf.readHeader().type, (byte) 4))
                throw new PackException(5, "PACK_TYPEMATCH_ERROR");
            int __len = (int) __sbuf.readLong();
            if (__len > 10485760 || __len < 0)
                throw new PackException(3, "PACK_LENGTH_ERROR");
            serviceNumIds.ensureCapacity(__len);
            for (int __i = 0; __i < __len; ++__i) {
                // Elements are bare strings with no per-element header.
                String __elem = __sbuf.readString();
                serviceNumIds.add(__elem);
            }


            if (!PackBuffer.typeMatches(__sbuf.readHeader().type, (byte) 3))
                throw new PackException(5, "PACK_TYPEMATCH_ERROR");
            errInfo.value = __sbuf.readString();


        } catch (PackException __e) {
            if (__r == 0) {
                __r = -90006;
            }
        }

        return __r;
    }

    /**
     * Decodes a map from string key to UserIconName plus errInfo; entries are put into the
     * caller's TreeMap, which is not cleared, so existing keys are overwritten and other entries
     * survive.
     */
    public static int __unpackGetUserIconName(Response2 __s, TreeMap<String, UserIconName> info, StringHolder errInfo) {
        if (__s.code != 0) {
            return __s.code;
        }

        PackBuffer __sbuf = new PackBuffer();
        __sbuf.setInput(__s.payload);

        int __r = 0;

        try {
            __r = (int) __sbuf.readLong();
        } catch (PackException __e) {
            return -90006;
        }

        try {
            if (__sbuf.remaining() < 2) throw new PackException(3, "PACK_LENGTH_ERROR");


            // Type 5 headers precede map fields; the entry count follows as a long.
            if (!PackBuffer.typeMatches(__sbuf.readHeader().type, (byte) 5))
                throw new PackException(5, "PACK_TYPEMATCH_ERROR");
            int __mapsize = (int) __sbuf.readLong();
            // Same 0..10485760 bound as lists, here on entry count; no capacity is reserved since
            // TreeMap has none.
            if (__mapsize > 10485760 || __mapsize < 0)
                throw new PackException(3, "PACK_LENGTH_ERROR");
            for (int __i = 0; __i < __mapsize; ++__i) {
                // Keys are bare strings with no header, read just before their value.
                String __key = __sbuf.readString();
                UserIconName __elem = new UserIconName();
                __elem.unpackData(__sbuf);
                // A key repeated in the payload keeps only the last value read, and the TreeMap
                // orders entries by key, not by payload order.
                info.put(__key, __elem);
            }


            if (!PackBuffer.typeMatches(__sbuf.readHeader().type, (byte) 3))
                throw new PackException(5, "PACK_TYPEMATCH_ERROR");
            errInfo.value = __sbuf.readString();


        } catch (PackException __e) {
            if (__r == 0) {
                __r = -90006;
            }
        }

        return __r;
    }

    /**
     * Decodes the leaveMsgEssay reply, whose only field is the new message id as a string.
     */
    public static int __unpackLeaveMsgEssay(Response2 __s, StringHolder leaveMsgId) {
        if (__s.code != 0) {
            return __s.code;
        }

        PackBuffer __sbuf = new PackBuffer();
        __sbuf.setInput(__s.payload);

        int __r = 0;

        try {
            __r = (int) __sbuf.readLong();
        } catch (PackException __e) {
            return -90006;
        }

        try {
            if (__sbuf.remaining() < 1) throw new PackException(3, "PACK_LENGTH_ERROR");


            if (!PackBuffer.typeMatches(__sbuf.readHeader().type, (byte) 3))
                throw new PackException(5, "PACK_TYPEMATCH_ERROR");
            // With status 0 and no string, the caller gets -90006 and leaveMsgId is left
            // unchanged.
            leaveMsgId.value = __sbuf.readString();


        } catch (PackException __e) {
            if (__r == 0) {
                __r = -90006;
            }
        }

        return __r;
    }

    /**
     * Decodes the leaveMsgServiceNum reply: the new message id as a long and then leaveMsgError as
     * a string.
     */
    public static int __unpackLeaveMsgServiceNum(Response2 __s, LongHolder leaveMsgId, StringHolder leaveMsgError) {
        if (__s.code != 0) {
            return __s.code;
        }

        PackBuffer __sbuf = new PackBuffer();
        __sbuf.setInput(__s.payload);

        int __r = 0;

        try {
            __r = (int) __sbuf.readLong();
        } catch (PackException __e) {
            return -90006;
        }

        try {
            if (__sbuf.remaining() < 2) throw new PackException(3, "PACK_LENGTH_ERROR");


            // The id carries an integer header, unlike leaveMsgEssay whose id is a string.
            if (!PackBuffer.typeMatches(__sbuf.readHeader().type, (byte) 2))
                throw new PackException(5, "PACK_TYPEMATCH_ERROR");
            // Stored as a full long with no narrowing, unlike the status and counts.
            leaveMsgId.value = __sbuf.readLong();


            if (!PackBuffer.typeMatches(__sbuf.readHeader().type, (byte) 3))
                throw new PackException(5, "PACK_TYPEMATCH_ERROR");
            // leaveMsgError is read only if the id decoded.
            leaveMsgError.value = __sbuf.readString();


        } catch (PackException __e) {
            if (__r == 0) {
                __r = -90006;
            }
        }

        return __r;
    }

    /**
     * Decodes search results as ServiceNumBasic items followed by errInfo, appending to
     * searchList.
     */
    public static int __unpackSearchServiceNum(Response2 __s, ArrayList<ServiceNumBasic> searchList, StringHolder errInfo) {
        if (__s.code != 0) {
            return __s.code;
        }

        PackBuffer __sbuf = new PackBuffer();
        __sbuf.setInput(__s.payload);

        int __r = 0;

        try {
            __r = (int) __sbuf.readLong();
        } catch (PackException __e) {
            return -90006;
        }

        try {
            if (__sbuf.remaining() < 2) throw new PackException(3, "PACK_LENGTH_ERROR");


            if (!PackBuffer.typeMatches(__sbuf.readHeader().type, (byte) 4))
                throw new PackException(5, "PACK_TYPEMATCH_ERROR");
            int __len = (int) __sbuf.readLong();
            // Out-of-range counts end decoding before searchList is touched.
            if (__len > 10485760 || __len < 0)
                throw new PackException(3, "PACK_LENGTH_ERROR");
            searchList.ensureCapacity(__len);
            for (int __i = 0; __i < __len; ++__i) {
                ServiceNumBasic __elem = new ServiceNumBasic();
                __elem.unpackData(__sbuf);
                searchList.add(__elem);
            }


            if (!PackBuffer.typeMatches(__sbuf.readHeader().type, (byte) 3))
                throw new PackException(5, "PACK_TYPEMATCH_ERROR");
            // Set only when every result decoded.
            errInfo.value = __sbuf.readString();


        } catch (PackException __e) {
            if (__r == 0) {
                __r = -90006;
            }
        }

        return __r;
    }

    /**
     * Decodes two ServiceNumBasic lists, search results then recommendations, followed by errInfo;
     * both are appended to, and the second is read only if the first decoded completely.
     */
    public static int __unpackSearchServiceNumIntelligently(Response2 __s, ArrayList<ServiceNumBasic> searchList, ArrayList<ServiceNumBasic> recommendList, StringHolder errInfo) {
        if (__s.code != 0) {
            return __s.code;
        }

        PackBuffer __sbuf = new PackBuffer();
        __sbuf.setInput(__s.payload);

        int __r = 0;

        try {
            __r = (int) __sbuf.readLong();
        } catch (PackException __e) {
            return -90006;
        }

        try {
            // Three fields follow the status: two lists and one string.
            if (__sbuf.remaining() < 3) throw new PackException(3, "PACK_LENGTH_ERROR");


            if (!PackBuffer.typeMatches(__sbuf.readHeader().type, (byte) 4))
                throw new PackException(5, "PACK_TYPEMATCH_ERROR");
            int __len = (int) __sbuf.readLong();
            if (__len > 10485760 || __len < 0)
                throw new PackException(3, "PACK_LENGTH_ERROR");
            searchList.ensureCapacity(__len);
            for (int __i = 0; __i < __len; ++__i) {
                ServiceNumBasic __elem = new ServiceNumBasic();
                __elem.unpackData(__sbuf);
                searchList.add(__elem);
            }


            if (!PackBuffer.typeMatches(__sbuf.readHeader().type, (byte) 4))
                throw new PackException(5, "PACK_TYPEMATCH_ERROR");
            // Reuses the count variable for the second list; its own header and bound check apply
            // independently of the first list.
            __len = (int) __sbuf.readLong();
            if (__len > 10485760 || __len < 0)
                throw new PackException(3, "PACK_LENGTH_ERROR");
            recommendList.ensureCapacity(__len);
            for (int __i = 0; __i < __len; ++__i) {
                ServiceNumBasic __elem = new ServiceNumBasic();
                __elem.unpackData(__sbuf);
                // A failure in this list leaves searchList complete and recommendList partly
                // filled.
                recommendList.add(__elem);
            }


            if (!PackBuffer.typeMatches(__sbuf.readHeader().type, (byte) 3))
                throw new PackException(5, "PACK_TYPEMATCH_ERROR");
            errInfo.value = __sbuf.readString();


        } catch (PackException __e) {
            if (__r == 0) {
                __r = -90006;
            }
        }

        return __r;
    }

    /**
     * Decodes EssayListElem search results followed by errInfo, appending to essays.
     */
    public static int __unpackSearchServiceNumPubEssays(Response2 __s, ArrayList<EssayListElem> essays, StringHolder errInfo) {
        if (__s.code != 0) {
            return __s.code;
        }

        PackBuffer __sbuf = new PackBuffer();
        __sbuf.setInput(__s.payload);

        int __r = 0;

        try {
            __r = (int) __sbuf.readLong();
        } catch (PackException __e) {
            return -90006;
        }

        try {
            if (__sbuf.remaining() < 2) throw new PackException(3, "PACK_LENGTH_ERROR");


            if (!PackBuffer.typeMatches(__sbuf.readHeader().type, (byte) 4))
                throw new PackException(5, "PACK_TYPEMATCH_ERROR");
            int __len = (int) __sbuf.readLong();
            // Same bound on the count as other lists.
            if (__len > 10485760 || __len < 0)
                throw new PackException(3, "PACK_LENGTH_ERROR");
            essays.ensureCapacity(__len);
            for (int __i = 0; __i < __len; ++__i) {
                EssayListElem __elem = new EssayListElem();
                __elem.unpackData(__sbuf);
                essays.add(__elem);
            }


            if (!PackBuffer.typeMatches(__sbuf.readHeader().type, (byte) 3))
                throw new PackException(5, "PACK_TYPEMATCH_ERROR");
            // Read last, after every essay element.
            errInfo.value = __sbuf.readString();


        } catch (PackException __e) {
            if (__r == 0) {
                __r = -90006;
            }
        }

        return __r;
    }

    /**
     * Decodes two string fields, errInfo first and shortUrl second; the order matters, since both
     * headers are type 3 and a swapped layout would decode without error into the wrong holders.
     */
    public static int __unpackShareArticle(Response2 __s, StringHolder errInfo, StringHolder shortUrl) {
        if (__s.code != 0) {
            return __s.code;
        }

        PackBuffer __sbuf = new PackBuffer();
        __sbuf.setInput(__s.payload);

        int __r = 0;

        try {
            __r = (int) __sbuf.readLong();
        } catch (PackException __e) {
            return -90006;
        }

        try {
            // Two fields follow the status.
            if (__sbuf.remaining() < 2) throw new PackException(3, "PACK_LENGTH_ERROR");


            if (!PackBuffer.typeMatches(__sbuf.readHeader().type, (byte) 3))
                throw new PackException(5, "PACK_TYPEMATCH_ERROR");
            errInfo.value = __sbuf.readString();


            if (!PackBuffer.typeMatches(__sbuf.readHeader().type, (byte) 3))
                throw new PackException(5, "PACK_TYPEMATCH_ERROR");
            // shortUrl is set only if errInfo decoded first.
            shortUrl.value = __sbuf.readString();


        } catch (PackException __e) {
            if (__r == 0) {
                __r = -90006;
            }
        }

        return __r;
    }

    /**
     * Decodes the thumbUpEssay reply: status plus one errInfo string.
     */
    public static int __unpackThumbUpEssay(Response2 __s, StringHolder errInfo) {
        if (__s.code != 0) {
            return __s.code;
        }

        PackBuffer __sbuf = new PackBuffer();
        __sbuf.setInput(__s.payload);

        int __r = 0;

        try {
            __r = (int) __sbuf.readLong();
        } catch (PackException __e) {
            return -90006;
        }

        try {
            if (__sbuf.remaining() < 1) throw new PackException(3, "PACK_LENGTH_ERROR");


            if (!PackBuffer.typeMatches(__sbuf.readHeader().type, (byte) 3))
                throw new PackException(5, "PACK_TYPEMATCH_ERROR");
            // A zero return means this string was read; a nonzero status may come with or without
            // it.
            errInfo.value = __sbuf.readString();


        } catch (PackException __e) {
            if (__r == 0) {
                __r = -90006;
            }
        }

        return __r;
    }

    /**
     * Decodes the thumbUpLeaveMsg reply: status plus one errInfo string.
     */
    public static int __unpackThumbUpLeaveMsg(Response2 __s, StringHolder errInfo) {
        if (__s.code != 0) {
            return __s.code;
        }

        PackBuffer __sbuf = new PackBuffer();
        __sbuf.setInput(__s.payload);

        int __r = 0;

        try {
            __r = (int) __sbuf.readLong();
        } catch (PackException __e) {
            return -90006;
        }

        try {
            if (__sbuf.remaining() < 1) throw new PackException(3, "PACK_LENGTH_ERROR");


            if (!PackBuffer.typeMatches(__sbuf.readHeader().type, (byte) 3))
                throw new PackException(5, "PACK_TYPEMATCH_ERROR");
            // Left unchanged when the header does not match.
            errInfo.value = __sbuf.readString();


        } catch (PackException __e) {
            if (__r == 0) {
                __r = -90006;
            }
        }

        return __r;
    }

    /**
     * Decodes the unCollectEssay reply: status plus one errInfo string.
     */
    public static int __unpackUnCollectEssay(Response2 __s, StringHolder errInfo) {
        if (__s.code != 0) {
            return __s.code;
        }

        PackBuffer __sbuf = new PackBuffer();
        __sbuf.setInput(__s.payload);

        int __r = 0;

        try {
            __r = (int) __sbuf.readLong();
        } catch (PackException __e) {
            return -90006;
        }

        try {
            if (__sbuf.remaining() < 1) throw new PackException(3, "PACK_LENGTH_ERROR");


            if (!PackBuffer.typeMatches(__sbuf.readHeader().type, (byte) 3))
                throw new PackException(5, "PACK_TYPEMATCH_ERROR");
            // Set even when the payload status is nonzero, as long as the string decodes.
            errInfo.value = __sbuf.readString();


        } catch (PackException __e) {
            if (__r == 0) {
                __r = -90006;
            }
        }

        return __r;
    }

    /**
     * Decodes the unThumbUpEssay reply: status plus one errInfo string.
     */
    public static int __unpackUnThumbUpEssay(Response2 __s, StringHolder errInfo) {
        if (__s.code != 0) {
            return __s.code;
        }

        PackBuffer __sbuf = new PackBuffer();
        __sbuf.setInput(__s.payload);

        int __r = 0;

        try {
            __r = (int) __sbuf.readLong();
        } catch (PackException __e) {
            return -90006;
        }

        try {
            if (__sbuf.remaining() < 1) throw new PackException(3, "PACK_LENGTH_ERROR");


            if (!PackBuffer.typeMatches(__sbuf.readHeader().type, (byte) 3))
                throw new PackException(5, "PACK_TYPEMATCH_ERROR");
            // Left unchanged when the header or length guard fails.
            errInfo.value = __sbuf.readString();


        } catch (PackException __e) {
            if (__r == 0) {
                __r = -90006;
            }
        }

        return __r;
    }

    /**
     * Decodes the unThumbUpLeaveMsg reply: status plus one errInfo string.
     */
    public static int __unpackUnThumbUpLeaveMsg(Response2 __s, StringHolder errInfo) {
        if (__s.code != 0) {
            return __s.code;
        }

        PackBuffer __sbuf = new PackBuffer();
        __sbuf.setInput(__s.payload);

        int __r = 0;

        try {
            __r = (int) __sbuf.readLong();
        } catch (PackException __e) {
            return -90006;
        }

        try {
            if (__sbuf.remaining() < 1) throw new PackException(3, "PACK_LENGTH_ERROR");


            if (!PackBuffer.typeMatches(__sbuf.readHeader().type, (byte) 3))
                throw new PackException(5, "PACK_TYPEMATCH_ERROR");
            // Read only after the length and type checks pass.
            errInfo.value = __sbuf.readString();


        } catch (PackException __e) {
            if (__r == 0) {
                __r = -90006;
            }
        }

        return __r;
    }

    /**
     * Decodes the unfollowServiceNum reply: status plus one errInfo string, the last of the
     * single-field acknowledgement replies.
     */
    public static int __unpackUnfollowServiceNum(Response2 __s, StringHolder errInfo) {
        if (__s.code != 0) {
            return __s.code;
        }

        PackBuffer __sbuf = new PackBuffer();
        __sbuf.setInput(__s.payload);

        int __r = 0;

        try {
            __r = (int) __sbuf.readLong();
        } catch (PackException __e) {
            return -90006;
        }

        try {
            if (__sbuf.remaining() < 1) throw new PackException(3, "PACK_LENGTH_ERROR");


            if (!PackBuffer.typeMatches(__sbuf.readHeader().type, (byte) 3))
                throw new PackException(5, "PACK_TYPEMATCH_ERROR");
            // A failing read with status 0 produces -90006 in the catch below.
            errInfo.value = __sbuf.readString();


        } catch (PackException __e) {
            if (__r == 0) {
                __r = -90006;
            }
        }

        return __r;
    }

    /**
     * Short form with the defaults shared by every short overload here, timeout 10000 and oneway
     * true; the full overload does the packing, sending and decoding.
     */
    public int addChatMessageReminder(long messageId, String confirmMessage, StringHolder reminderId) {
        return addChatMessageReminder(messageId, confirmMessage, reminderId, 10000, true);
    }

    /**
     * Async short form with the same defaults; the reply goes to __cb, and the returned boolean is
     * whatever asyncCall reports.
     */
    public boolean async_addChatMessageReminder(long messageId, String confirmMessage, AddChatMessageReminderCallback __cb) {
        return async_addChatMessageReminder(messageId, confirmMessage, __cb, 10000, true);
    }

    public boolean async_clickButton(long messageId, int fieldCode, int sceneId, ClickButtonCallback __cb) {
        return async_clickButton(messageId, fieldCode, sceneId, __cb, 10000, true);
    }

    public boolean async_collectEssay(long userId, long essayId, int essayType, CollectEssayCallback __cb) {
        return async_collectEssay(userId, essayId, essayType, __cb, 10000, true);
    }

    public boolean async_delMyLeaveMsg(long receiveUserId, long msgId, int msgType, long userId, DelMyLeaveMsgCallback __cb) {
        return async_delMyLeaveMsg(receiveUserId, msgId, msgType, userId, __cb, 10000, true);
    }

    public boolean async_dislikeAdvertisement(long userId, DislikeAdvertisementCallback __cb) {
        return async_dislikeAdvertisement(userId, __cb, 10000, true);
    }

    public boolean async_followServiceNum(long userId, FollowServiceNumCallback __cb) {
        return async_followServiceNum(userId, __cb, 10000, true);
    }

    public boolean async_getAdvertisementList(GetAdvertisementListCallback __cb) {
        return async_getAdvertisementList(__cb, 10000, true);
    }

    /**
     * With fromNewest false the request omits the flag entirely, as
     * __packGetAllServiceNumPubRecords shows.
     */
    public boolean async_getAllServiceNumPubRecords(long msgId, int msgType, boolean fromNewest, GetAllServiceNumPubRecordsCallback __cb) {
        return async_getAllServiceNumPubRecords(msgId, msgType, fromNewest, __cb, 10000, true);
    }

    public boolean async_getCollectEssayList(int pageNo, int pageCount, GetCollectEssayListCallback __cb) {
        return async_getCollectEssayList(pageNo, pageCount, __cb, 10000, true);
    }

    public boolean async_getComplaintEssayInfo(String uuid, GetComplaintEssayInfoCallback __cb) {
        return async_getComplaintEssayInfo(uuid, __cb, 10000, true);
    }

    /**
     * containDetail false drops the fourth request field, giving the same bytes as
     * getEssayDetailNoCheck.
     */
    public boolean async_getEssayDetail(long essayId, long userId, int essayType, boolean containDetail, GetEssayDetailCallback __cb) {
        return async_getEssayDetail(essayId, userId, essayType, containDetail, __cb, 10000, true);
    }

    public boolean async_getEssayDetailNoCheck(long essayId, long userId, int essayType, GetEssayDetailNoCheckCallback __cb) {
        return async_getEssayDetailNoCheck(essayId, userId, essayType, __cb, 10000, true);
    }

    public boolean async_getEssayLeaveMsgList(long userId, long essayId, int essayType, long msgId, int count, GetEssayLeaveMsgListCallback __cb) {
        return async_getEssayLeaveMsgList(userId, essayId, essayType, msgId, count, __cb, 10000, true);
    }

    public boolean async_getEssayMyLeaveMsgList(long userId, long essayId, int essayType, GetEssayMyLeaveMsgListCallback __cb) {
        return async_getEssayMyLeaveMsgList(userId, essayId, essayType, __cb, 10000, true);
    }

    public boolean async_getFollowServiceNumIds(GetFollowServiceNumIdsCallback __cb) {
        return async_getFollowServiceNumIds(__cb, 10000, true);
    }

    public boolean async_getFollowServiceNumList(GetFollowServiceNumListCallback __cb) {
        return async_getFollowServiceNumList(__cb, 10000, true);
    }

    public boolean async_getMaterialEssayDetail(long essayId, long userId, int essayType, GetMaterialEssayDetailCallback __cb) {
        return async_getMaterialEssayDetail(essayId, userId, essayType, __cb, 10000, true);
    }

    public boolean async_getMaterialEssayDetailNoCheck(long essayId, long userId, int essayType, GetMaterialEssayDetailNoCheckCallback __cb) {
        return async_getMaterialEssayDetailNoCheck(essayId, userId, essayType, __cb, 10000, true);
    }

    public boolean async_getRecommendedServiceNum(GetRecommendedServiceNumCallback __cb) {
        return async_getRecommendedServiceNum(__cb, 10000, true);
    }

    public boolean async_getServiceNumBasicInfo(long serviceNumId, GetServiceNumBasicInfoCallback __cb) {
        return async_getServiceNumBasicInfo(serviceNumId, __cb, 10000, true);
    }

    public boolean async_getServiceNumPubRecords(long serviceNumId, long msgId, int msgType, GetServiceNumPubRecordsCallback __cb) {
        return async_getServiceNumPubRecords(serviceNumId, msgId, msgType, __cb, 10000, true);
    }

    public boolean async_getTopRecommendations(GetTopRecommendationsCallback __cb) {
        return async_getTopRecommendations(__cb, 10000, true);
    }

    /**
     * uids may be null; the packer encodes it as an empty list.
     */
    public boolean async_getUserIconName(ArrayList<String> uids, GetUserIconNameCallback __cb) {
        return async_getUserIconName(uids, __cb, 10000, true);
    }

    /**
     * A sceneId of 0 is left out of the request bytes rather than sent.
     */
    public boolean async_leaveMsgEssay(long userId, long essayId, int essayType, String content, int sceneId, LeaveMsgEssayCallback __cb) {
        return async_leaveMsgEssay(userId, essayId, essayType, content, sceneId, __cb, 10000, true);
    }

    public boolean async_leaveMsgServiceNum(long serviceNumId, String content, int sceneId, LeaveMsgServiceNumCallback __cb) {
        return async_leaveMsgServiceNum(serviceNumId, content, sceneId, __cb, 10000, true);
    }

    public boolean async_searchServiceNum(String key, SearchServiceNumCallback __cb) {
        return async_searchServiceNum(key, __cb, 10000, true);
    }

    public boolean async_searchServiceNumIntelligently(String key, SearchServiceNumIntelligentlyCallback __cb) {
        return async_searchServiceNumIntelligently(key, __cb, 10000, true);
    }

    public boolean async_searchServiceNumPubEssays(long msgId, String key, SearchServiceNumPubEssaysCallback __cb) {
        return async_searchServiceNumPubEssays(msgId, key, __cb, 10000, true);
    }

    public boolean async_shareArticle(long myUserId, long serviceNumId, long essayId, ShareArticleCallback __cb) {
        return async_shareArticle(myUserId, serviceNumId, essayId, __cb, 10000, true);
    }

    public boolean async_thumbUpEssay(long userId, long essayId, int essayType, ThumbUpEssayCallback __cb) {
        return async_thumbUpEssay(userId, essayId, essayType, __cb, 10000, true);
    }

    public boolean async_thumbUpLeaveMsg(long userId, long essayId, int essayType, long msgId, ThumbUpLeaveMsgCallback __cb) {
        return async_thumbUpLeaveMsg(userId, essayId, essayType, msgId, __cb, 10000, true);
    }

    public boolean async_unCollectEssay(long userId, long essayId, int essayType, UnCollectEssayCallback __cb) {
        return async_unCollectEssay(userId, essayId, essayType, __cb, 10000, true);
    }

    public boolean async_unThumbUpEssay(long userId, long essayId, int essayType, UnThumbUpEssayCallback __cb) {
        return async_unThumbUpEssay(userId, essayId, essayType, __cb, 10000, true);
    }

    public boolean async_unThumbUpLeaveMsg(long userId, long essayId, int essayType, long msgId, UnThumbUpLeaveMsgCallback __cb) {
        return async_unThumbUpLeaveMsg(userId, essayId, essayType, msgId, __cb, 10000, true);
    }

    public boolean async_unfollowServiceNum(long userId, UnfollowServiceNumCallback __cb) {
        return async_unfollowServiceNum(userId, __cb, 10000, true);
    }

    /**
     * Forwards with timeout 10000 and oneway true; actionCode is filled by the full overload's
     * decoder.
     */
    public int clickButton(long messageId, int fieldCode, int sceneId, StringHolder actionCode) {
        return clickButton(messageId, fieldCode, sceneId, actionCode, 10000, true);
    }

    public int collectEssay(long userId, long essayId, int essayType, StringHolder errInfo) {
        return collectEssay(userId, essayId, essayType, errInfo, 10000, true);
    }

    public int delMyLeaveMsg(long receiveUserId, long msgId, int msgType, long userId, StringHolder errInfo) {
        return delMyLeaveMsg(receiveUserId, msgId, msgType, userId, errInfo, 10000, true);
    }

    public int dislikeAdvertisement(long userId, StringHolder errInfo) {
        return dislikeAdvertisement(userId, errInfo, 10000, true);
    }

    public int followServiceNum(long userId, StringHolder errInfo) {
        return followServiceNum(userId, errInfo, 10000, true);
    }

    /**
     * The list is appended to, not replaced, by the decoder behind the full overload.
     */
    public int getAdvertisementList(ArrayList<UserAdvertisementListElem> advertisementList, StringHolder errInfo) {
        return getAdvertisementList(advertisementList, errInfo, 10000, true);
    }

    /**
     * pubRecordMsgs, moreMsg and errInfo are filled by __unpackGetAllServiceNumPubRecords through
     * the full overload.
     */
    public int getAllServiceNumPubRecords(long msgId, int msgType, boolean fromNewest, ArrayList<PubRecordMsg> pubRecordMsgs, BooleanOutHolder moreMsg, StringHolder errInfo) {
        return getAllServiceNumPubRecords(msgId, msgType, fromNewest, pubRecordMsgs, moreMsg, errInfo, 10000, true);
    }

    /**
     * total reports the server's figure; collectList receives one page appended to its existing
     * contents.
     */
    public int getCollectEssayList(int pageNo, int pageCount, IntOutHolder total, ArrayList<CollectEssay> collectList, StringHolder errInfo) {
        return getCollectEssayList(pageNo, pageCount, total, collectList, errInfo, 10000, true);
    }

    public int getComplaintEssayInfo(String uuid, EssayMsg essayMsg, StringHolder errInfo) {
        return getComplaintEssayInfo(uuid, essayMsg, errInfo, 10000, true);
    }

    /**
     * essay and userInfo are filled in place and may be null when not needed.
     */
    public int getEssayDetail(long essayId, long userId, int essayType, boolean containDetail, EssayInfo essay, ServiceNumCreateInfo userInfo, StringHolder errInfo) {
        return getEssayDetail(essayId, userId, essayType, containDetail, essay, userInfo, errInfo, 10000, true);
    }

    public int getEssayDetailNoCheck(long essayId, long userId, int essayType, EssayInfo essay, ServiceNumCreateInfo userInfo, StringHolder errInfo) {
        return getEssayDetailNoCheck(essayId, userId, essayType, essay, userInfo, errInfo, 10000, true);
    }

    public int getEssayLeaveMsgList(long userId, long essayId, int essayType, long msgId, int count, ArrayList<LeaveMsgInfo> leaveMsgList, BooleanOutHolder moreMsg, StringHolder errInfo) {
        return getEssayLeaveMsgList(userId, essayId, essayType, msgId, count, leaveMsgList, moreMsg, errInfo, 10000, true);
    }

    public int getEssayMyLeaveMsgList(long userId, long essayId, int essayType, ArrayList<LeaveMsgInfo> leaveMsgList, StringHolder errInfo) {
        return getEssayMyLeaveMsgList(userId, essayId, essayType, leaveMsgList, errInfo, 10000, true);
    }

    public int getFollowServiceNumIds(ArrayList<String> serviceNumIds, StringHolder errInfo) {
        return getFollowServiceNumIds(serviceNumIds, errInfo, 10000, true);
    }

    public int getFollowServiceNumList(ArrayList<ServiceNumBasic> followList, StringHolder errInfo) {
        return getFollowServiceNumList(followList, errInfo, 10000, true);
    }

    public int getMaterialEssayDetail(long essayId, long userId, int essayType, EssayBasic essay, ServiceNumCreateInfo userInfo, StringHolder errInfo) {
        return getMaterialEssayDetail(essayId, userId, essayType, essay, userInfo, errInfo, 10000, true);
    }

    public int getMaterialEssayDetailNoCheck(long essayId, long userId, int essayType, EssayBasic essay, ServiceNumCreateInfo userInfo, StringHolder errInfo) {
        return getMaterialEssayDetailNoCheck(essayId, userId, essayType, essay, userInfo, errInfo, 10000, true);
    }

    public int getRecommendedServiceNum(ArrayList<ServiceNumBasic> recommendList, StringHolder errInfo) {
        return getRecommendedServiceNum(recommendList, errInfo, 10000, true);
    }

    public int getServiceNumBasicInfo(long serviceNumId, ServiceNumBasic agentInfo, BooleanOutHolder hasSysMenu, StringHolder errInfo) {
        return getServiceNumBasicInfo(serviceNumId, agentInfo, hasSysMenu, errInfo, 10000, true);
    }

    public int getServiceNumPubRecords(long serviceNumId, long msgId, int msgType, ArrayList<PubRecordMsg> pubRecordMsgs, BooleanOutHolder moreMsg, StringHolder errInfo) {
        return getServiceNumPubRecords(serviceNumId, msgId, msgType, pubRecordMsgs, moreMsg, errInfo, 10000, true);
    }

    public int getTopRecommendations(ArrayList<String> serviceNumIds, StringHolder errInfo) {
        return getTopRecommendations(serviceNumIds, errInfo, 10000, true);
    }

    /**
     * Entries already in info stay unless a returned key overwrites them.
     */
    public int getUserIconName(ArrayList<String> uids, TreeMap<String, UserIconName> info, StringHolder errInfo) {
        return getUserIconName(uids, info, errInfo, 10000, true);
    }

    public int leaveMsgEssay(long userId, long essayId, int essayType, String content, int sceneId, StringHolder leaveMsgId) {
        return leaveMsgEssay(userId, essayId, essayType, content, sceneId, leaveMsgId, 10000, true);
    }

    /**
     * The new message id arrives as a long here, whereas leaveMsgEssay returns it as a string.
     */
    public int leaveMsgServiceNum(long serviceNumId, String content, int sceneId, LongHolder leaveMsgId, StringHolder leaveMsgError) {
        return leaveMsgServiceNum(serviceNumId, content, sceneId, leaveMsgId, leaveMsgError, 10000, true);
    }

    public int searchServiceNum(String key, ArrayList<ServiceNumBasic> searchList, StringHolder errInfo) {
        return searchServiceNum(key, searchList, errInfo, 10000, true);
    }

    /**
     * Both lists are appended to; recommendList is only filled if searchList decoded fully.
     */
    public int searchServiceNumIntelligently(String key, ArrayList<ServiceNumBasic> searchList, ArrayList<ServiceNumBasic> recommendList, StringHolder errInfo) {
        return searchServiceNumIntelligently(key, searchList, recommendList, errInfo, 10000, true);
    }

    public int searchServiceNumPubEssays(long msgId, String key, ArrayList<EssayListElem> essays, StringHolder errInfo) {
        return searchServiceNumPubEssays(msgId, key, essays, errInfo, 10000, true);
    }

    /**
     * Fills errInfo before shortUrl, matching the reply order.
     */
    public int shareArticle(long myUserId, long serviceNumId, long essayId, StringHolder errInfo, StringHolder shortUrl) {
        return shareArticle(myUserId, serviceNumId, essayId, errInfo, shortUrl, 10000, true);
    }

    public int thumbUpEssay(long userId, long essayId, int essayType, StringHolder errInfo) {
        return thumbUpEssay(userId, essayId, essayType, errInfo, 10000, true);
    }

    public int thumbUpLeaveMsg(long userId, long essayId, int essayType, long msgId, StringHolder errInfo) {
        return thumbUpLeaveMsg(userId, essayId, essayType, msgId, errInfo, 10000, true);
    }

    public int unCollectEssay(long userId, long essayId, int essayType, StringHolder errInfo) {
        return unCollectEssay(userId, essayId, essayType, errInfo, 10000, true);
    }

    public int unThumbUpEssay(long userId, long essayId, int essayType, StringHolder errInfo) {
        return unThumbUpEssay(userId, essayId, essayType, errInfo, 10000, true);
    }

    public int unThumbUpLeaveMsg(long userId, long essayId, int essayType, long msgId, StringHolder errInfo) {
        return unThumbUpLeaveMsg(userId, essayId, essayType, msgId, errInfo, 10000, true);
    }

    public int unfollowServiceNum(long userId, StringHolder errInfo) {
        return unfollowServiceNum(userId, errInfo, 10000, true);
    }

    /**
     * Synchronous path: the request bytes from __packAddChatMessageReminder go out under service
     * "ServiceNum" and method "addChatMessageReminder", and the reply is decoded by the matching
     * unpacker. The method string, request layout and reply layout must all agree with the server;
     * changing one alone gives -90006 or fields in the wrong holders.
     */
    public int addChatMessageReminder(long messageId, String confirmMessage, StringHolder reminderId, int timeout, boolean oneway) {
        byte[] args = __packAddChatMessageReminder(messageId, confirmMessage);

        // Blocks inside ClientHandler.invoke; the Response2 it returns is the only input to the
        // decoder below.
        Response2 __s = invoke("ServiceNum", "addChatMessageReminder", args, timeout, oneway);

        // The decoder's int becomes this method's result, so transport codes, server statuses and
        // -90006 all arrive through the same return value.
        return __unpackAddChatMessageReminder(__s, reminderId);
    }

    /**
     * Packs exactly as the synchronous form does but hands the bytes and __cb to asyncCall, so the
     * reply is processed outside this call.
     */
    public boolean async_addChatMessageReminder(long messageId, String confirmMessage, AddChatMessageReminderCallback __cb, int timeout, boolean oneway) {
        byte[] args = __packAddChatMessageReminder(messageId, confirmMessage);

        return asyncCall("ServiceNum", "addChatMessageReminder", args, __cb, timeout, oneway);
    }

    /**
     * Same packing as clickButton; the method name string must match the synchronous form's for
     * the server to treat both alike.
     */
    public boolean async_clickButton(long messageId, int fieldCode, int sceneId, ClickButtonCallback __cb, int timeout, boolean oneway) {
        byte[] args = __packClickButton(messageId, fieldCode, sceneId);

        return asyncCall("ServiceNum", "clickButton", args, __cb, timeout, oneway);
    }

    public boolean async_collectEssay(long userId, long essayId, int essayType, CollectEssayCallback __cb, int timeout, boolean oneway) {
        byte[] args = __packCollectEssay(userId, essayId, essayType);

        return asyncCall("ServiceNum", "collectEssay", args, __cb, timeout, oneway);
    }

    public boolean async_delMyLeaveMsg(long receiveUserId, long msgId, int msgType, long userId, DelMyLeaveMsgCallback __cb, int timeout, boolean oneway) {
        byte[] args = __packDelMyLeaveMsg(receiveUserId, msgId, msgType, userId);

        return asyncCall("ServiceNum", "delMyLeaveMsg", args, __cb, timeout, oneway);
    }

    public boolean async_dislikeAdvertisement(long userId, DislikeAdvertisementCallback __cb, int timeout, boolean oneway) {
        byte[] args = __packDislikeAdvertisement(userId);

        return asyncCall("ServiceNum", "dislikeAdvertisement", args, __cb, timeout, oneway);
    }

    public boolean async_followServiceNum(long userId, FollowServiceNumCallback __cb, int timeout, boolean oneway) {
        byte[] args = __packFollowServiceNum(userId);

        return asyncCall("ServiceNum", "followServiceNum", args, __cb, timeout, oneway);
    }

    public boolean async_getAdvertisementList(GetAdvertisementListCallback __cb, int timeout, boolean oneway) {
        byte[] args = __packGetAdvertisementList();

        return asyncCall("ServiceNum", "getAdvertisementList", args, __cb, timeout, oneway);
    }

    /**
     * fromNewest controls whether the request carries a third field at all.
     */
    public boolean async_getAllServiceNumPubRecords(long msgId, int msgType, boolean fromNewest, GetAllServiceNumPubRecordsCallback __cb, int timeout, boolean oneway) {
        byte[] args = __packGetAllServiceNumPubRecords(msgId, msgType, fromNewest);

        return asyncCall("ServiceNum", "getAllServiceNumPubRecords", args, __cb, timeout, oneway);
    }

    public boolean async_getCollectEssayList(int pageNo, int pageCount, GetCollectEssayListCallback __cb, int timeout, boolean oneway) {
        byte[] args = __packGetCollectEssayList(pageNo, pageCount);

        return asyncCall("ServiceNum", "getCollectEssayList", args, __cb, timeout, oneway);
    }

    public boolean async_getComplaintEssayInfo(String uuid, GetComplaintEssayInfoCallback __cb, int timeout, boolean oneway) {
        byte[] args = __packGetComplaintEssayInfo(uuid);

        return asyncCall("ServiceNum", "getComplaintEssayInfo", args, __cb, timeout, oneway);
    }

    /**
     * containDetail true raises the request's field count from 3 to 4.
     */
    public boolean async_getEssayDetail(long essayId, long userId, int essayType, boolean containDetail, GetEssayDetailCallback __cb, int timeout, boolean oneway) {
        byte[] args = __packGetEssayDetail(essayId, userId, essayType, containDetail);

        return asyncCall("ServiceNum", "getEssayDetail", args, __cb, timeout, oneway);
    }

    public boolean async_getEssayDetailNoCheck(long essayId, long userId, int essayType, GetEssayDetailNoCheckCallback __cb, int timeout, boolean oneway) {
        byte[] args = __packGetEssayDetailNoCheck(essayId, userId, essayType);

        return asyncCall("ServiceNum", "getEssayDetailNoCheck", args, __cb, timeout, oneway);
    }

    public boolean async_getEssayLeaveMsgList(long userId, long essayId, int essayType, long msgId, int count, GetEssayLeaveMsgListCallback __cb, int timeout, boolean oneway) {
        byte[] args = __packGetEssayLeaveMsgList(userId, essayId, essayType, msgId, count);

        return asyncCall("ServiceNum", "getEssayLeaveMsgList", args, __cb, timeout, oneway);
    }

    public boolean async_getEssayMyLeaveMsgList(long userId, long essayId, int essayType, GetEssayMyLeaveMsgListCallback __cb, int timeout, boolean oneway) {
        byte[] args = __packGetEssayMyLeaveMsgList(userId, essayId, essayType);

        return asyncCall("ServiceNum", "getEssayMyLeaveMsgList", args, __cb, timeout, oneway);
    }

    public boolean async_getFollowServiceNumIds(GetFollowServiceNumIdsCallback __cb, int timeout, boolean oneway) {
        byte[] args = __packGetFollowServiceNumIds();

        return asyncCall("ServiceNum", "getFollowServiceNumIds", args, __cb, timeout, oneway);
    }

    public boolean async_getFollowServiceNumList(GetFollowServiceNumListCallback __cb, int timeout, boolean oneway) {
        byte[] args = __packGetFollowServiceNumList();

        return asyncCall("ServiceNum", "getFollowServiceNumList", args, __cb, timeout, oneway);
    }

    public boolean async_getMaterialEssayDetail(long essayId, long userId, int essayType, GetMaterialEssayDetailCallback __cb, int timeout, boolean oneway) {
        byte[] args = __packGetMaterialEssayDetail(essayId, userId, essayType);

        return asyncCall("ServiceNum", "getMaterialEssayDetail", args, __cb, timeout, oneway);
    }

    public boolean async_getMaterialEssayDetailNoCheck(long essayId, long userId, int essayType, GetMaterialEssayDetailNoCheckCallback __cb, int timeout, boolean oneway) {
        byte[] args = __packGetMaterialEssayDetailNoCheck(essayId, userId, essayType);

        return asyncCall("ServiceNum", "getMaterialEssayDetailNoCheck", args, __cb, timeout, oneway);
    }

    public boolean async_getRecommendedServiceNum(GetRecommendedServiceNumCallback __cb, int timeout, boolean oneway) {
        byte[] args = __packGetRecommendedServiceNum();

        return asyncCall("ServiceNum", "getRecommendedServiceNum", args, __cb, timeout, oneway);
    }

    public boolean async_getServiceNumBasicInfo(long serviceNumId, GetServiceNumBasicInfoCallback __cb, int timeout, boolean oneway) {
        byte[] args = __packGetServiceNumBasicInfo(serviceNumId);

        return asyncCall("ServiceNum", "getServiceNumBasicInfo", args, __cb, timeout, oneway);
    }

    public boolean async_getServiceNumPubRecords(long serviceNumId, long msgId, int msgType, GetServiceNumPubRecordsCallback __cb, int timeout, boolean oneway) {
        byte[] args = __packGetServiceNumPubRecords(serviceNumId, msgId, msgType);

        return asyncCall("ServiceNum", "getServiceNumPubRecords", args, __cb, timeout, oneway);
    }

    public boolean async_getTopRecommendations(GetTopRecommendationsCallback __cb, int timeout, boolean oneway) {
        byte[] args = __packGetTopRecommendations();

        return asyncCall("ServiceNum", "getTopRecommendations", args, __cb, timeout, oneway);
    }

    /**
     * Null uids is accepted and packed as an empty list.
     */
    public boolean async_getUserIconName(ArrayList<String> uids, GetUserIconNameCallback __cb, int timeout, boolean oneway) {
        byte[] args = __packGetUserIconName(uids);

        return asyncCall("ServiceNum", "getUserIconName", args, __cb, timeout, oneway);
    }

    /**
     * sceneId 0 is omitted from the packed request.
     */
    public boolean async_leaveMsgEssay(long userId, long essayId, int essayType, String content, int sceneId, LeaveMsgEssayCallback __cb, int timeout, boolean oneway) {
        byte[] args = __packLeaveMsgEssay(userId, essayId, essayType, content, sceneId);

        return asyncCall("ServiceNum", "leaveMsgEssay", args, __cb, timeout, oneway);
    }

    public boolean async_leaveMsgServiceNum(long serviceNumId, String content, int sceneId, LeaveMsgServiceNumCallback __cb, int timeout, boolean oneway) {
        byte[] args = __packLeaveMsgServiceNum(serviceNumId, content, sceneId);

        return asyncCall("ServiceNum", "leaveMsgServiceNum", args, __cb, timeout, oneway);
    }

    public boolean async_searchServiceNum(String key, SearchServiceNumCallback __cb, int timeout, boolean oneway) {
        byte[] args = __packSearchServiceNum(key);

        return asyncCall("ServiceNum", "searchServiceNum", args, __cb, timeout, oneway);
    }

    public boolean async_searchServiceNumIntelligently(String key, SearchServiceNumIntelligentlyCallback __cb, int timeout, boolean oneway) {
        byte[] args = __packSearchServiceNumIntelligently(key);

        return asyncCall("ServiceNum", "searchServiceNumIntelligently", args, __cb, timeout, oneway);
    }

    public boolean async_searchServiceNumPubEssays(long msgId, String key, SearchServiceNumPubEssaysCallback __cb, int timeout, boolean oneway) {
        byte[] args = __packSearchServiceNumPubEssays(msgId, key);

        return asyncCall("ServiceNum", "searchServiceNumPubEssays", args, __cb, timeout, oneway);
    }

    public boolean async_shareArticle(long myUserId, long serviceNumId, long essayId, ShareArticleCallback __cb, int timeout, boolean oneway) {
        byte[] args = __packShareArticle(myUserId, serviceNumId, essayId);

        return asyncCall("ServiceNum", "shareArticle", args, __cb, timeout, oneway);
    }

    public boolean async_thumbUpEssay(long userId, long essayId, int essayType, ThumbUpEssayCallback __cb, int timeout, boolean oneway) {
        byte[] args = __packThumbUpEssay(userId, essayId, essayType);

        return asyncCall("ServiceNum", "thumbUpEssay", args, __cb, timeout, oneway);
    }

    public boolean async_thumbUpLeaveMsg(long userId, long essayId, int essayType, long msgId, ThumbUpLeaveMsgCallback __cb, int timeout, boolean oneway) {
        byte[] args = __packThumbUpLeaveMsg(userId, essayId, essayType, msgId);

        return asyncCall("ServiceNum", "thumbUpLeaveMsg", args, __cb, timeout, oneway);
    }

    public boolean async_unCollectEssay(long userId, long essayId, int essayType, UnCollectEssayCallback __cb, int timeout, boolean oneway) {
        byte[] args = __packUnCollectEssay(userId, essayId, essayType);

        return asyncCall("ServiceNum", "unCollectEssay", args, __cb, timeout, oneway);
    }

    public boolean async_unThumbUpEssay(long userId, long essayId, int essayType, UnThumbUpEssayCallback __cb, int timeout, boolean oneway) {
        byte[] args = __packUnThumbUpEssay(userId, essayId, essayType);

        return asyncCall("ServiceNum", "unThumbUpEssay", args, __cb, timeout, oneway);
    }

    public boolean async_unThumbUpLeaveMsg(long userId, long essayId, int essayType, long msgId, UnThumbUpLeaveMsgCallback __cb, int timeout, boolean oneway) {
        byte[] args = __packUnThumbUpLeaveMsg(userId, essayId, essayType, msgId);

        return asyncCall("ServiceNum", "unThumbUpLeaveMsg", args, __cb, timeout, oneway);
    }

    public boolean async_unfollowServiceNum(long userId, UnfollowServiceNumCallback __cb, int timeout, boolean oneway) {
        byte[] args = __packUnfollowServiceNum(userId);

        return asyncCall("ServiceNum", "unfollowServiceNum", args, __cb, timeout, oneway);
    }

    /**
     * Packs the three integer arguments, invokes "clickButton" and returns the decoder's status,
     * with actionCode set when the reply decoded.
     */
    public int clickButton(long messageId, int fieldCode, int sceneId, StringHolder actionCode, int timeout, boolean oneway) {
        byte[] args = __packClickButton(messageId, fieldCode, sceneId);

        Response2 __s = invoke("ServiceNum", "clickButton", args, timeout, oneway);

        return __unpackClickButton(__s, actionCode);
    }

    public int collectEssay(long userId, long essayId, int essayType, StringHolder errInfo, int timeout, boolean oneway) {
        byte[] args = __packCollectEssay(userId, essayId, essayType);

        Response2 __s = invoke("ServiceNum", "collectEssay", args, timeout, oneway);

        return __unpackCollectEssay(__s, errInfo);
    }

    public int delMyLeaveMsg(long receiveUserId, long msgId, int msgType, long userId, StringHolder errInfo, int timeout, boolean oneway) {
        byte[] args = __packDelMyLeaveMsg(receiveUserId, msgId, msgType, userId);

        Response2 __s = invoke("ServiceNum", "delMyLeaveMsg", args, timeout, oneway);

        return __unpackDelMyLeaveMsg(__s, errInfo);
    }

    public int dislikeAdvertisement(long userId, StringHolder errInfo, int timeout, boolean oneway) {
        byte[] args = __packDislikeAdvertisement(userId);

        Response2 __s = invoke("ServiceNum", "dislikeAdvertisement", args, timeout, oneway);

        return __unpackDislikeAdvertisement(__s, errInfo);
    }

    public int followServiceNum(long userId, StringHolder errInfo, int timeout, boolean oneway) {
        byte[] args = __packFollowServiceNum(userId);

        Response2 __s = invoke("ServiceNum", "followServiceNum", args, timeout, oneway);

        return __unpackFollowServiceNum(__s, errInfo);
    }

    /**
     * The request carries no fields; only the reply has data, which is appended to
     * advertisementList.
     */
    public int getAdvertisementList(ArrayList<UserAdvertisementListElem> advertisementList, StringHolder errInfo, int timeout, boolean oneway) {
        byte[] args = __packGetAdvertisementList();

        Response2 __s = invoke("ServiceNum", "getAdvertisementList", args, timeout, oneway);

        return __unpackGetAdvertisementList(__s, advertisementList, errInfo);
    }

    /**
     * Packs msgId, msgType and, only when true, fromNewest; the reply fills pubRecordMsgs, moreMsg
     * and errInfo.
     */
    public int getAllServiceNumPubRecords(long msgId, int msgType, boolean fromNewest, ArrayList<PubRecordMsg> pubRecordMsgs, BooleanOutHolder moreMsg, StringHolder errInfo, int timeout, boolean oneway) {
        byte[] args = __packGetAllServiceNumPubRecords(msgId, msgType, fromNewest);

        Response2 __s = invoke("ServiceNum", "getAllServiceNumPubRecords", args, timeout, oneway);

        return __unpackGetAllServiceNumPubRecords(__s, pubRecordMsgs, moreMsg, errInfo);
    }

    /**
     * Sends pageNo and pageCount; the reply's total and one page of items land in the holders.
     */
    public int getCollectEssayList(int pageNo, int pageCount, IntOutHolder total, ArrayList<CollectEssay> collectList, StringHolder errInfo, int timeout, boolean oneway) {
        byte[] args = __packGetCollectEssayList(pageNo, pageCount);

        Response2 __s = invoke("ServiceNum", "getCollectEssayList", args, timeout, oneway);

        return __unpackGetCollectEssayList(__s, total, collectList, errInfo);
    }

    public int getComplaintEssayInfo(String uuid, EssayMsg essayMsg, StringHolder errInfo, int timeout, boolean oneway) {
        byte[] args = __packGetComplaintEssayInfo(uuid);

        Response2 __s = invoke("ServiceNum", "getComplaintEssayInfo", args, timeout, oneway);

        return __unpackGetComplaintEssayInfo(__s, essayMsg, errInfo);
    }

    /**
     * Same reply handling as getEssayDetailNoCheck; only the request differs when containDetail is
     * true.
     */
    public int getEssayDetail(long essayId, long userId, int essayType, boolean containDetail, EssayInfo essay, ServiceNumCreateInfo userInfo, StringHolder errInfo, int timeout, boolean oneway) {
        byte[] args = __packGetEssayDetail(essayId, userId, essayType, containDetail);

        Response2 __s = invoke("ServiceNum", "getEssayDetail", args, timeout, oneway);

        return __unpackGetEssayDetail(__s, essay, userInfo, errInfo);
    }

    public int getEssayDetailNoCheck(long essayId, long userId, int essayType, EssayInfo essay, ServiceNumCreateInfo userInfo, StringHolder errInfo, int timeout, boolean oneway) {
        byte[] args = __packGetEssayDetailNoCheck(essayId, userId, essayType);

        Response2 __s = invoke("ServiceNum", "getEssayDetailNoCheck", args, timeout, oneway);

        return __unpackGetEssayDetailNoCheck(__s, essay, userInfo, errInfo);
    }

    /**
     * Sends five fields; count is passed through unchanged and the reply's moreMsg tells the
     * caller whether more remain.
     */
    public int getEssayLeaveMsgList(long userId, long essayId, int essayType, long msgId, int count, ArrayList<LeaveMsgInfo> leaveMsgList, BooleanOutHolder moreMsg, StringHolder errInfo, int timeout, boolean oneway) {
        byte[] args = __packGetEssayLeaveMsgList(userId, essayId, essayType, msgId, count);

        Response2 __s = invoke("ServiceNum", "getEssayLeaveMsgList", args, timeout, oneway);

        return __unpackGetEssayLeaveMsgList(__s, leaveMsgList, moreMsg, errInfo);
    }

    public int getEssayMyLeaveMsgList(long userId, long essayId, int essayType, ArrayList<LeaveMsgInfo> leaveMsgList, StringHolder errInfo, int timeout, boolean oneway) {
        byte[] args = __packGetEssayMyLeaveMsgList(userId, essayId, essayType);

        Response2 __s = invoke("ServiceNum", "getEssayMyLeaveMsgList", args, timeout, oneway);

        return __unpackGetEssayMyLeaveMsgList(__s, leaveMsgList, errInfo);
    }

    public int getFollowServiceNumIds(ArrayList<String> serviceNumIds, StringHolder errInfo, int timeout, boolean oneway) {
        byte[] args = __packGetFollowServiceNumIds();

        Response2 __s = invoke("ServiceNum", "getFollowServiceNumIds", args, timeout, oneway);

        return __unpackGetFollowServiceNumIds(__s, serviceNumIds, errInfo);
    }

    public int getFollowServiceNumList(ArrayList<ServiceNumBasic> followList, StringHolder errInfo, int timeout, boolean oneway) {
        byte[] args = __packGetFollowServiceNumList();

        Response2 __s = invoke("ServiceNum", "getFollowServiceNumList", args, timeout, oneway);

        return __unpackGetFollowServiceNumList(__s, followList, errInfo);
    }

    public int getMaterialEssayDetail(long essayId, long userId, int essayType, EssayBasic essay, ServiceNumCreateInfo userInfo, StringHolder errInfo, int timeout, boolean oneway) {
        byte[] args = __packGetMaterialEssayDetail(essayId, userId, essayType);

        Response2 __s = invoke("ServiceNum", "getMaterialEssayDetail", args, timeout, oneway);

        return __unpackGetMaterialEssayDetail(__s, essay, userInfo, errInfo);
    }

    public int getMaterialEssayDetailNoCheck(long essayId, long userId, int essayType, EssayBasic essay, ServiceNumCreateInfo userInfo, StringHolder errInfo, int timeout, boolean oneway) {
        byte[] args = __packGetMaterialEssayDetailNoCheck(essayId, userId, essayType);

        Response2 __s = invoke("ServiceNum", "getMaterialEssayDetailNoCheck", args, timeout, oneway);

        return __unpackGetMaterialEssayDetailNoCheck(__s, essay, userInfo, errInfo);
    }

    public int getRecommendedServiceNum(ArrayList<ServiceNumBasic> recommendList, StringHolder errInfo, int timeout, boolean oneway) {
        byte[] args = __packGetRecommendedServiceNum();

        Response2 __s = invoke("ServiceNum", "getRecommendedServiceNum", args, timeout, oneway);

        return __unpackGetRecommendedServiceNum(__s, recommendList, errInfo);
    }

    public int getServiceNumBasicInfo(long serviceNumId, ServiceNumBasic agentInfo, BooleanOutHolder hasSysMenu, StringHolder errInfo, int timeout, boolean oneway) {
        byte[] args = __packGetServiceNumBasicInfo(serviceNumId);

        Response2 __s = invoke("ServiceNum", "getServiceNumBasicInfo", args, timeout, oneway);

        return __unpackGetServiceNumBasicInfo(__s, agentInfo, hasSysMenu, errInfo);
    }

    public int getServiceNumPubRecords(long serviceNumId, long msgId, int msgType, ArrayList<PubRecordMsg> pubRecordMsgs, BooleanOutHolder moreMsg, StringHolder errInfo, int timeout, boolean oneway) {
        byte[] args = __packGetServiceNumPubRecords(serviceNumId, msgId, msgType);

        Response2 __s = invoke("ServiceNum", "getServiceNumPubRecords", args, timeout, oneway);

        return __unpackGetServiceNumPubRecords(__s, pubRecordMsgs, moreMsg, errInfo);
    }

    public int getTopRecommendations(ArrayList<String> serviceNumIds, StringHolder errInfo, int timeout, boolean oneway) {
        byte[] args = __packGetTopRecommendations();

        Response2 __s = invoke("ServiceNum", "getTopRecommendations", args, timeout, oneway);

        return __unpackGetTopRecommendations(__s, serviceNumIds, errInfo);
    }

    /**
     * Sends the uids list and merges the returned entries into info.
     */
    public int getUserIconName(ArrayList<String> uids, TreeMap<String, UserIconName> info, StringHolder errInfo, int timeout, boolean oneway) {
        byte[] args = __packGetUserIconName(uids);

        Response2 __s = invoke("ServiceNum", "getUserIconName", args, timeout, oneway);

        return __unpackGetUserIconName(__s, info, errInfo);
    }

    /**
     * leaveMsgId receives the string id decoded from the reply.
     */
    public int leaveMsgEssay(long userId, long essayId, int essayType, String content, int sceneId, StringHolder leaveMsgId, int timeout, boolean oneway) {
        byte[] args = __packLeaveMsgEssay(userId, essayId, essayType, content, sceneId);

        Response2 __s = invoke("ServiceNum", "leaveMsgEssay", args, timeout, oneway);

        return __unpackLeaveMsgEssay(__s, leaveMsgId);
    }

    /**
     * Request omits sceneId when it is 0; the reply fills a long id and an error string.
     */
    public int leaveMsgServiceNum(long serviceNumId, String content, int sceneId, LongHolder leaveMsgId, StringHolder leaveMsgError, int timeout, boolean oneway) {
        byte[] args = __packLeaveMsgServiceNum(serviceNumId, content, sceneId);

        Response2 __s = invoke("ServiceNum", "leaveMsgServiceNum", args, timeout, oneway);

        return __unpackLeaveMsgServiceNum(__s, leaveMsgId, leaveMsgError);
    }

    public int searchServiceNum(String key, ArrayList<ServiceNumBasic> searchList, StringHolder errInfo, int timeout, boolean oneway) {
        byte[] args = __packSearchServiceNum(key);

        Response2 __s = invoke("ServiceNum", "searchServiceNum", args, timeout, oneway);

        return __unpackSearchServiceNum(__s, searchList, errInfo);
    }

    /**
     * One request key yields two result lists in the reply.
     */
    public int searchServiceNumIntelligently(String key, ArrayList<ServiceNumBasic> searchList, ArrayList<ServiceNumBasic> recommendList, StringHolder errInfo, int timeout, boolean oneway) {
        byte[] args = __packSearchServiceNumIntelligently(key);

        Response2 __s = invoke("ServiceNum", "searchServiceNumIntelligently", args, timeout, oneway);

        return __unpackSearchServiceNumIntelligently(__s, searchList, recommendList, errInfo);
    }

    public int searchServiceNumPubEssays(long msgId, String key, ArrayList<EssayListElem> essays, StringHolder errInfo, int timeout, boolean oneway) {
        byte[] args = __packSearchServiceNumPubEssays(msgId, key);

        Response2 __s = invoke("ServiceNum", "searchServiceNumPubEssays", args, timeout, oneway);

        return __unpackSearchServiceNumPubEssays(__s, essays, errInfo);
    }

    /**
     * The reply's two strings land in errInfo and shortUrl in that order.
     */
    public int shareArticle(long myUserId, long serviceNumId, long essayId, StringHolder errInfo, StringHolder shortUrl, int timeout, boolean oneway) {
        byte[] args = __packShareArticle(myUserId, serviceNumId, essayId);

        Response2 __s = invoke("ServiceNum", "shareArticle", args, timeout, oneway);

        return __unpackShareArticle(__s, errInfo, shortUrl);
    }

    public int thumbUpEssay(long userId, long essayId, int essayType, StringHolder errInfo, int timeout, boolean oneway) {
        byte[] args = __packThumbUpEssay(userId, essayId, essayType);

        Response2 __s = invoke("ServiceNum", "thumbUpEssay", args, timeout, oneway);

        return __unpackThumbUpEssay(__s, errInfo);
    }

    public int thumbUpLeaveMsg(long userId, long essayId, int essayType, long msgId, StringHolder errInfo, int timeout, boolean oneway) {
        byte[] args = __packThumbUpLeaveMsg(userId, essayId, essayType, msgId);

        Response2 __s = invoke("ServiceNum", "thumbUpLeaveMsg", args, timeout, oneway);

        return __unpackThumbUpLeaveMsg(__s, errInfo);
    }

    public int unCollectEssay(long userId, long essayId, int essayType, StringHolder errInfo, int timeout, boolean oneway) {
        byte[] args = __packUnCollectEssay(userId, essayId, essayType);

        Response2 __s = invoke("ServiceNum", "unCollectEssay", args, timeout, oneway);

        return __unpackUnCollectEssay(__s, errInfo);
    }

    public int unThumbUpEssay(long userId, long essayId, int essayType, StringHolder errInfo, int timeout, boolean oneway) {
        byte[] args = __packUnThumbUpEssay(userId, essayId, essayType);

        Response2 __s = invoke("ServiceNum", "unThumbUpEssay", args, timeout, oneway);

        return __unpackUnThumbUpEssay(__s, errInfo);
    }

    public int unThumbUpLeaveMsg(long userId, long essayId, int essayType, long msgId, StringHolder errInfo, int timeout, boolean oneway) {
        byte[] args = __packUnThumbUpLeaveMsg(userId, essayId, essayType, msgId);

        Response2 __s = invoke("ServiceNum", "unThumbUpLeaveMsg", args, timeout, oneway);

        return __unpackUnThumbUpLeaveMsg(__s, errInfo);
    }

    /**
     * Sends only userId, packed by the hand-rolled varint writer, and returns the decoder's
     * status.
     */
    public int unfollowServiceNum(long userId, StringHolder errInfo, int timeout, boolean oneway) {
        byte[] args = __packUnfollowServiceNum(userId);

        Response2 __s = invoke("ServiceNum", "unfollowServiceNum", args, timeout, oneway);

        return __unpackUnfollowServiceNum(__s, errInfo);
    }

    /**
     * Builds the two-field request: 3 framing bytes (the field-count byte plus one tag per field),
     * the varint size of messageId and the encoded string size. The array is allocated at exactly
     * that size, so every byte written must have been counted here.
     */
    public static byte[] __packAddChatMessageReminder(long messageId, String confirmMessage) {
        PackBuffer __buf = new PackBuffer();
        int __sz = 0;
        __sz += 3;
        __sz += PackBuffer.varintSize(messageId);
        __sz += PackBuffer.stringSize(confirmMessage);

        byte[] buffer = new byte[__sz];
        // Writes the field count 2, then tag 2, which precedes messageId.
        __buf.setBuffer(buffer); __buf.writeByte((byte) 2); __buf.writeByte((byte) 2);

        // Writes messageId, then the string tag 3 and confirmMessage; the 3 framing bytes counted
        // above are the count, the tag 2 and this tag 3.
        PayloadUtil.writeLongAndString(__buf, messageId, (byte) 3, confirmMessage);


        return buffer;
    }

    /**
     * Three integer fields, each after tag 2, so framing is 4 bytes: the count plus three tags. If
     * each value fits one varint byte, for example messageId 5, fieldCode 1 and sceneId 0, the
     * array is 7 bytes.
     */
    public static byte[] __packClickButton(long messageId, int fieldCode, int sceneId) {
        PackBuffer __buf = new PackBuffer();
        int __sz = 0;
        __sz += 4;
        __sz += PackBuffer.varintSize(messageId);
        __sz += PackBuffer.varintSize(fieldCode);
        __sz += PackBuffer.varintSize(sceneId);

        byte[] buffer = new byte[__sz];
        // Field count 3, then the tag before messageId.
        __buf.setBuffer(buffer); __buf.writeByte((byte) 3); __buf.writeByte((byte) 2);

        __buf.writeLong(messageId);


        // Tag for fieldCode; without it the size budget of 4 framing bytes would leave a byte
        // unused at the end.
        __buf.writeByte((byte) 2);
        __buf.writeInt(fieldCode);


        // Tag for sceneId, the last of the three counted tags.
        __buf.writeByte((byte) 2);
        __buf.writeInt(sceneId);


        return buffer;
    }

    /**
     * Three fields, userId, essayId and essayType, sized as 4 framing bytes plus one varint each.
     */
    public static byte[] __packCollectEssay(long userId, long essayId, int essayType) {
        PackBuffer __buf = new PackBuffer();
        int __sz = 0;
        __sz += 4;
        __sz += PackBuffer.varintSize(userId);
        __sz += PackBuffer.varintSize(essayId);
        __sz += PackBuffer.varintSize(essayType);

        byte[] buffer = new byte[__sz];
        // Field count 3, then the tag before userId.
        __buf.setBuffer(buffer); __buf.writeByte((byte) 3); __buf.writeByte((byte) 2);

        __buf.writeLong(userId);


        // The size budget counts one tag each for essayId and essayType, and no tag is written
        // directly before essayType below, so both byte arguments here supply the tags around
        // essayId.
        PayloadUtil.pack(__buf, (byte) 2, essayId, (byte) 2);


        // Written with no tag of its own in this method; see the call above.
        __buf.writeInt(essayType);


        return buffer;
    }

    /**
     * Four fields sized as 5 framing bytes (count plus four tags) and one varint per value.
     */
    public static byte[] __packDelMyLeaveMsg(long receiveUserId, long msgId, int msgType, long userId) {
        PackBuffer __buf = new PackBuffer();
        int __sz = 0;
        __sz += 5;
        __sz += PackBuffer.varintSize(receiveUserId);
        __sz += PackBuffer.varintSize(msgId);
        __sz += PackBuffer.varintSize(msgType);
        __sz += PackBuffer.varintSize(userId);

        byte[] buffer = new byte[__sz];
        // Field count 4, then the tag before receiveUserId.
        __buf.setBuffer(buffer); __buf.writeByte((byte) 4); __buf.writeByte((byte) 2);

        __buf.writeLong(receiveUserId);


        // Supplies the tags around msgId, as in the other packers that pass two tag bytes with one
        // value.
        PayloadUtil.pack(__buf, (byte) 2, msgId, (byte) 2);


        __buf.writeInt(msgType);


        // Tag for userId, the fourth and last tag counted in the 5 framing bytes.
        __buf.writeByte((byte) 2);
        __buf.writeLong(userId);


        return buffer;
    }

    /**
     * Writes the one-field request by hand instead of through PackBuffer: count byte, tag byte,
     * then userId as a varint. For userId 300 the low 7 bits 44 get the continuation bit (0xAC)
     * and the remaining 2 follows, giving the 4 bytes 01 02 AC 02.
     */
    public static byte[] __packDislikeAdvertisement(long userId) {
        int __sz = 0;
        int __off = 0;
        __sz += 2;
        // The array must hold every byte the loop below writes, which is why it is sized by
        // varintSize of the same value.
        __sz += PackBuffer.varintSize(userId);

        byte[] buffer = new byte[__sz];
        // Field count 1.
        buffer[__off++] = 0x01;

        // Tag 2 before the integer field, matching what PackBuffer-based packers write before
        // longs.
        buffer[__off++] = 0x02;


        // varint: 7 bits per byte, the high bit marks that more bytes follow
        do {
            // Takes the low 7 bits; for 300 this is 44.
            byte b = (byte) (userId & 0x7fL);
            // The unsigned shift makes a negative userId reach zero as well; it emits 10 bytes,
            // since 64 bits need ten 7-bit groups.
            userId >>>= 7;
            if (userId > 0L) {
                b |= (byte) 0x80;
            }
            // The do-while runs at least once, so userId 0 still produces one byte, 0x00.
            buffer[__off++] = b;
        } while (userId > 0L);


        return buffer;
    }

    /**
     * Same hand-written layout as __packDislikeAdvertisement. userId 127 packs as 01 02 7F, while
     * 128 needs two varint bytes, giving 01 02 80 01.
     */
    public static byte[] __packFollowServiceNum(long userId) {
        int __sz = 0;
        int __off = 0;
        __sz += 2;
        // The loop below writes exactly varintSize(userId) bytes, so the array has no spare room.
        __sz += PackBuffer.varintSize(userId);

        byte[] buffer = new byte[__sz];
        // Field count 1.
        buffer[__off++] = 0x01;

        // Integer tag for the only field.
        buffer[__off++] = 0x02;


        // varint: 7 bits per byte, the high bit marks that more bytes follow
        do {
            // The shift below consumes userId, which is why the parameter is not read after this
            // loop.
            byte b = (byte) (userId & 0x7fL);
            userId >>>= 7;
            if (userId > 0L) {
                b |= (byte) 0x80;
            }
            buffer[__off++] = b;
        } while (userId > 0L);


        return buffer;
    }

    /**
     * The request has no fields, so the whole payload is the single count byte 0.
     */
    public static byte[] __packGetAdvertisementList() {
        int __sz = 0;
        int __off = 0;
        __sz += 1;

        byte[] buffer = new byte[__sz];
        // Count 0 with nothing after it.
        buffer[__off++] = 0x00;


        return buffer;
    }

    /**
     * Sends msgId and msgType, plus fromNewest only when it is true. The header byte doubles as
     * the field count, so false gives count 2 and true gives count 3, and the receiver sees the
     * flag only in the second case.
     */
    public static byte[] __packGetAllServiceNumPubRecords(long msgId, int msgType, boolean fromNewest) {
        PackBuffer __buf = new PackBuffer();
        int __sz = 0;
        byte __header = 2;
        // Raising the count is what signals that the optional third field is present.
        if (fromNewest) __header = 3;
        __sz += 3;
        __sz += PackBuffer.varintSize(msgId);
        __sz += PackBuffer.varintSize(msgType);
        // The extra 2 bytes are the boolean's tag and its single value byte.
        if (__header != 2) __sz += 2;

        byte[] buffer = new byte[__sz];
        // Writes the count chosen above, then the tag before msgId.
        __buf.setBuffer(buffer); __buf.writeByte(__header); __buf.writeByte((byte) 2);

        __buf.writeLong(msgId);


        // Tag before msgType.
        __buf.writeByte((byte) 2);
        __buf.writeInt(msgType);


        // Skipped when fromNewest is false, matching the smaller size computed above.
        if (__header != 2) {
            __buf.writeByte((byte) 1);

            // Always writes 1 inside this branch, since the branch only runs when fromNewest is
            // true.
            __buf.writeByte(fromNewest ? (byte) 1 : (byte) 0);

        }

        return buffer;
    }

    /**
     * Two integer fields, pageNo and pageCount, sized as 3 framing bytes plus their varints;
     * unlike most PackBuffer packers here, the buffer is attached with setOutput and the count and
     * first tag are written separately.
     */
    public static byte[] __packGetCollectEssayList(int pageNo, int pageCount) {
        PackBuffer __buf = new PackBuffer();
        int __sz = 0;
        __sz += 3;
        __sz += PackBuffer.varintSize(pageNo);
        __sz += PackBuffer.varintSize(pageCount);

        byte[] buffer = new byte[__sz];
        __buf.setOutput(buffer);

        // Field count 2.
        __buf.writeByte((byte) 2);

        // Tag before pageNo.
        __buf.writeByte((byte) 2);

        __buf.writeInt(pageNo);


        // Tag before pageCount, the last of the three framing bytes.
        __buf.writeByte((byte) 2);

        __buf.writeInt(pageCount);


        return buffer;
    }

    /**
     * One string field: 2 framing bytes (count and string tag) plus the encoded size of uuid.
     */
    public static byte[] __packGetComplaintEssayInfo(String uuid) {
        PackBuffer __buf = new PackBuffer();
        int __sz = 0;
        __sz += 2;
        __sz += PackBuffer.stringSize(uuid);

        byte[] buffer = new byte[__sz];
        // Attaches the buffer and writes count 1, tag 3 and uuid in one call, filling the array
        // exactly.
        PayloadUtil.writeFrame(__buf, buffer, (byte) 1, (byte) 3, uuid);


        return buffer;
    }

    /**
     * Sends essayId, userId and essayType, plus containDetail only when it is true. The count byte
     * is 3 or 4; with containDetail false the bytes equal those of __packGetEssayDetailNoCheck for
     * the same arguments.
     */
    public static byte[] __packGetEssayDetail(long essayId, long userId, int essayType, boolean containDetail) {
        PackBuffer __buf = new PackBuffer();
        int __sz = 0;
        byte __header = 3;
        // Count 4 tells the receiver a fourth field follows.
        if (containDetail) __header = 4;
        __sz += 4;
        __sz += PackBuffer.varintSize(essayId);
        __sz += PackBuffer.varintSize(userId);
        __sz += PackBuffer.varintSize(essayType);
        // Two extra bytes: tag 1 and the boolean's value byte.
        if (__header != 3) __sz += 2;

        byte[] buffer = new byte[__sz];
        // Writes the chosen count, then the tag before essayId.
        __buf.setBuffer(buffer); __buf.writeByte(__header); __buf.writeByte((byte) 2);

        __buf.writeLong(essayId);


        // Supplies the tags around userId, leaving essayType below without a direct tag.
        PayloadUtil.pack(__buf, (byte) 2, userId, (byte) 2);


        __buf.writeInt(essayType);


        // Omitted when containDetail is false, keeping the write count equal to the allocated
        // size.
        if (__header != 3) {
            __buf.writeByte((byte) 1);

            __buf.writeByte(containDetail ? (byte) 1 : (byte) 0);

        }

        return buffer;
    }

    /**
     * Three fields, essayId, userId and essayType, with 4 framing bytes; same layout as
     * __packGetMaterialEssayDetail.
     */
    public static byte[] __packGetEssayDetailNoCheck(long essayId, long userId, int essayType) {
        PackBuffer __buf = new PackBuffer();
        int __sz = 0;
        __sz += 4;
        __sz += PackBuffer.varintSize(essayId);
        __sz += PackBuffer.varintSize(userId);
        __sz += PackBuffer.varintSize(essayType);

        byte[] buffer = new byte[__sz];
        // Field count 3 and the tag before essayId.
        __buf.setBuffer(buffer); __buf.writeByte((byte) 3); __buf.writeByte((byte) 2);

        __buf.writeLong(essayId);


        // Tags for userId and essayType come from this call's byte arguments.
        PayloadUtil.pack(__buf, (byte) 2, userId, (byte) 2);


        __buf.writeInt(essayType);


        return buffer;
    }

    /**
     * Five fields sized as 6 framing bytes (count plus five tags) and one varint per value.
     */
    public static byte[] __packGetEssayLeaveMsgList(long userId, long essayId, int essayType, long msgId, int count) {
        PackBuffer __buf = new PackBuffer();
        int __sz = 0;
        __sz += 6;
        __sz += PackBuffer.varintSize(userId);
        __sz += PackBuffer.varintSize(essayId);
        __sz += PackBuffer.varintSize(essayType);
        __sz += PackBuffer.varintSize(msgId);
        __sz += PackBuffer.varintSize(count);

        byte[] buffer = new byte[__sz];
        // Field count 5 and the tag before userId.
        __buf.setBuffer(buffer); __buf.writeByte((byte) 5); __buf.writeByte((byte) 2);

        __buf.writeLong(userId);


        // Covers the tags around essayId; essayType is then written without a direct tag.
        PayloadUtil.pack(__buf, (byte) 2, essayId, (byte) 2);


        __buf.writeInt(essayType);


        // Tag before msgId.
        __buf.writeByte((byte) 2);

        __buf.writeLong(msgId);


        // Tag before count, the last field.
        __buf.writeByte((byte) 2);

        __buf.writeInt(count);


        return buffer;
    }

    /**
     * Three fields, userId, essayId and essayType, sized as 4 framing bytes plus varints.
     */
    public static byte[] __packGetEssayMyLeaveMsgList(long userId, long essayId, int essayType) {
        PackBuffer __buf = new PackBuffer();
        int __sz = 0;
        __sz += 4;
        __sz += PackBuffer.varintSize(userId);
        __sz += PackBuffer.varintSize(essayId);
        __sz += PackBuffer.varintSize(essayType);

        byte[] buffer = new byte[__sz];
        // Field count 3 and the tag before userId.
        __buf.setBuffer(buffer); __buf.writeByte((byte) 3); __buf.writeByte((byte) 2);

        __buf.writeLong(userId);


        // Supplies the tags around essayId.
        PayloadUtil.pack(__buf, (byte) 2, essayId, (byte) 2);


        __buf.writeInt(essayType);


        return buffer;
    }

    /**
     * A request with no fields: a single zero count byte.
     */
    public static byte[] __packGetFollowServiceNumIds() {
        int __sz = 0;
        int __off = 0;
        __sz += 1;

        byte[] buffer = new byte[__sz];
        buffer[__off++] = 0x00;


        return buffer;
    }

    /**
     * No-field request, the same single zero byte as getFollowServiceNumIds.
     */
    public static byte[] __packGetFollowServiceNumList() {
        int __sz = 0;
        int __off = 0;
        __sz += 1;

        byte[] buffer = new byte[__sz];
        buffer[__off++] = 0x00;


        return buffer;
    }

    /**
     * Three fields, essayId, userId and essayType; the byte layout is identical to the
     * essay-detail no-check request.
     */
    public static byte[] __packGetMaterialEssayDetail(long essayId, long userId, int essayType) {
        PackBuffer __buf = new PackBuffer();
        int __sz = 0;
        __sz += 4;
        __sz += PackBuffer.varintSize(essayId);
        __sz += PackBuffer.varintSize(userId);
        __sz += PackBuffer.varintSize(essayType);

        byte[] buffer = new byte[__sz];
        // Count 3 and the tag before essayId.
        __buf.setBuffer(buffer); __buf.writeByte((byte) 3); __buf.writeByte((byte) 2);

        __buf.writeLong(essayId);


        // Provides the tags around userId.
        PayloadUtil.pack(__buf, (byte) 2, userId, (byte) 2);


        __buf.writeInt(essayType);


        return buffer;
    }

    /**
     * Same three-field layout as __packGetMaterialEssayDetail; only the method name sent with it
     * differs.
     */
    public static byte[] __packGetMaterialEssayDetailNoCheck(long essayId, long userId, int essayType) {
        PackBuffer __buf = new PackBuffer();
        int __sz = 0;
        __sz += 4;
        __sz += PackBuffer.varintSize(essayId);
        __sz += PackBuffer.varintSize(userId);
        __sz += PackBuffer.varintSize(essayType);

        byte[] buffer = new byte[__sz];
        // Count 3 and the tag before essayId.
        __buf.setBuffer(buffer); __buf.writeByte((byte) 3); __buf.writeByte((byte) 2);

        __buf.writeLong(essayId);


        // Supplies the tags that the size budget counts for userId and essayType.
        PayloadUtil.pack(__buf, (byte) 2, userId, (byte) 2);


        __buf.writeInt(essayType);


        return buffer;
    }

    /**
     * No-field request: one zero count byte.
     */
    public static byte[] __packGetRecommendedServiceNum() {
        int __sz = 0;
        int __off = 0;
        __sz += 1;

        byte[] buffer = new byte[__sz];
        buffer[__off++] = 0x00;


        return buffer;
    }

    /**
     * One integer field written by hand as count, tag and varint; serviceNumId 1 packs as 01 02
     * 01.
     */
    public static byte[] __packGetServiceNumBasicInfo(long serviceNumId) {
        int __sz = 0;
        int __off = 0;
        __sz += 2;
        // Sizing must match the loop's output byte for byte since the array has no slack.
        __sz += PackBuffer.varintSize(serviceNumId);

        byte[] buffer = new byte[__sz];
        // Field count 1.
        buffer[__off++] = 0x01;

        // Integer tag before serviceNumId.
        buffer[__off++] = 0x02;


        // varint: 7 bits per byte, the high bit marks that more bytes follow
        do {
            // Low 7 bits first, so the least significant group leads on the wire.
            byte b = (byte) (serviceNumId & 0x7fL);
            serviceNumId >>>= 7;
            if (serviceNumId > 0L) {
                b |= (byte) 0x80;
            }
            // For a negative id the unsigned shift still ends the loop, after 10 bytes.
            buffer[__off++] = b;
        } while (serviceNumId > 0L);


        return buffer;
    }

    /**
     * Three fields, serviceNumId, msgId and msgType, with 4 framing bytes plus varints.
     */
    public static byte[] __packGetServiceNumPubRecords(long serviceNumId, long msgId, int msgType) {
        PackBuffer __buf = new PackBuffer();
        int __sz = 0;
        __sz += 4;
        __sz += PackBuffer.varintSize(serviceNumId);
        __sz += PackBuffer.varintSize(msgId);
        __sz += PackBuffer.varintSize(msgType);

        byte[] buffer = new byte[__sz];
        // Count 3 and the tag before serviceNumId.
        __buf.setBuffer(buffer); __buf.writeByte((byte) 3); __buf.writeByte((byte) 2);

        __buf.writeLong(serviceNumId);


        // Supplies the tags around msgId.
        PayloadUtil.pack(__buf, (byte) 2, msgId, (byte) 2);


        __buf.writeInt(msgType);


        return buffer;
    }

    /**
     * No-field request: one zero count byte.
     */
    public static byte[] __packGetTopRecommendations() {
        int __sz = 0;
        int __off = 0;
        __sz += 1;

        byte[] buffer = new byte[__sz];
        buffer[__off++] = 0x00;


        return buffer;
    }

    /**
     * Sends one list-of-strings field. A null list is sized as 4 bytes (count, list tag, element
     * tag and a zero length) and sent as 01 04 03 00; otherwise the size is 3 framing bytes plus
     * the varint of the element count and each string's encoded size. uids must not change while
     * this runs, since it is walked once for sizing and once for writing.
     */
    public static byte[] __packGetUserIconName(ArrayList<String> uids) {
        PackBuffer __buf = new PackBuffer();
        int __sz = 0;
        boolean uids_is_null = uids == null;
        if (uids_is_null) {
            __sz += 4;
        } else {
            __sz += 3;
            __sz += PackBuffer.varintSize(uids.size());
            for (int i_uids = 0; i_uids < uids.size(); ++i_uids) {
                __sz += PackBuffer.stringSize(uids.get(i_uids));
            }
        }

        byte[] buffer = new byte[__sz];
        __buf.setOutput(buffer);
        // Field count 1.
        __buf.writeByte((byte) 1);
        // Type 4 marks a list, the same type the reply decoders check before a list.
        __buf.writeByte((byte) 4);
        // One element-type byte for the whole list; the strings below carry no tag of their own,
        // matching how string lists are read back.
        __buf.writeByte((byte) 3);

        if (uids_is_null) {
            // A zero length stands in for null, so the server receives an empty list.
            __buf.writeByte((byte) 0);

        } else {
            // Element count, sized above by varintSize(uids.size()).
            __buf.writeInt(uids.size());

            for (int i_uids = 0; i_uids < uids.size(); ++i_uids) {
                // Each string is written in order; their encoded sizes were summed above with
                // stringSize.
                __buf.writeString(uids.get(i_uids));
            }
        }

        return buffer;
    }

    /**
     * Sends userId, essayId, essayType and content, plus sceneId only when it is nonzero. The
     * count byte is 4 or 5 and drives the receiver's choice; sceneId 0 is therefore
     * indistinguishable from leaving it out.
     */
    public static byte[] __packLeaveMsgEssay(long userId, long essayId, int essayType, String content, int sceneId) {
        PackBuffer __buf = new PackBuffer();
        int __sz = 0;
        byte __header = 4;
        // A nonzero sceneId raises the count so the fifth field is expected.
        if (sceneId != 0) __header = 5;
        // Five framing bytes: the count plus tags for the four required fields.
        __sz += 5;
        __sz += PackBuffer.varintSize(userId);
        __sz += PackBuffer.varintSize(essayId);
        __sz += PackBuffer.varintSize(essayType);
        __sz += PackBuffer.stringSize(content);
        // Adds the optional field's tag and its varint only when it will be written.
        if (__header != 4) {
            __sz += 1;
            __sz += PackBuffer.varintSize(sceneId);
        }

        byte[] buffer = new byte[__sz];
        // Writes the count, then the tag before userId.
        __buf.setBuffer(buffer); __buf.writeByte(__header); __buf.writeByte((byte) 2);

        __buf.writeLong(userId);


        // Provides the tags around essayId.
        PayloadUtil.pack(__buf, (byte) 2, essayId, (byte) 2);


        __buf.writeInt(essayType);


        // String tag before content.
        __buf.writeByte((byte) 3);

        __buf.writeString(content);


        // Matches the sizing branch above, so the written length equals the allocated length in
        // both cases.
        if (__header != 4) {
            __buf.writeByte((byte) 2);

            __buf.writeInt(sceneId);

        }

        return buffer;
    }

    /**
     * Sends serviceNumId and content, plus sceneId only when nonzero; the count byte is 2 or 3.
     */
    public static byte[] __packLeaveMsgServiceNum(long serviceNumId, String content, int sceneId) {
        PackBuffer __buf = new PackBuffer();
        int __sz = 0;
        byte __header = 2;
        // Count 3 announces the optional sceneId field.
        if (sceneId != 0) __header = 3;
        __sz += 3;
        __sz += PackBuffer.varintSize(serviceNumId);
        __sz += PackBuffer.stringSize(content);
        // The tag and varint for sceneId are counted only when it is sent.
        if (__header != 2) {
            __sz += 1;
            __sz += PackBuffer.varintSize(sceneId);
        }

        byte[] buffer = new byte[__sz];
        // Writes the chosen count and the tag before serviceNumId.
        __buf.setBuffer(buffer); __buf.writeByte(__header); __buf.writeByte((byte) 2);

        // Writes serviceNumId, the string tag 3 and content, accounting for the second framing
        // tag.
        PayloadUtil.writeLongAndString(__buf, serviceNumId, (byte) 3, content);


        // Skipped for sceneId 0, matching the smaller size.
        if (__header != 2) {
            __buf.writeByte((byte) 2);

            __buf.writeInt(sceneId);

        }

        return buffer;
    }

    /**
     * One string field: count, string tag and key, sized as 2 plus stringSize(key).
     */
    public static byte[] __packSearchServiceNum(String key) {
        PackBuffer __buf = new PackBuffer();
        int __sz = 0;
        __sz += 2;
        __sz += PackBuffer.stringSize(key);

        byte[] buffer = new byte[__sz];
        // Writes the whole frame into the exact-size array.
        PayloadUtil.writeFrame(__buf, buffer, (byte) 1, (byte) 3, key);


        return buffer;
    }

    /**
     * Same request layout as searchServiceNum; only the method name sent differs.
     */
    public static byte[] __packSearchServiceNumIntelligently(String key) {
        PackBuffer __buf = new PackBuffer();
        int __sz = 0;
        __sz += 2;
        __sz += PackBuffer.stringSize(key);

        byte[] buffer = new byte[__sz];
        // Count 1, tag 3 and key written in one call.
        PayloadUtil.writeFrame(__buf, buffer, (byte) 1, (byte) 3, key);


        return buffer;
    }

    /**
     * Two fields, msgId and key, with 3 framing bytes.
     */
    public static byte[] __packSearchServiceNumPubEssays(long msgId, String key) {
        PackBuffer __buf = new PackBuffer();
        int __sz = 0;
        __sz += 3;
        __sz += PackBuffer.varintSize(msgId);
        __sz += PackBuffer.stringSize(key);

        byte[] buffer = new byte[__sz];
        // Field count 2 and the tag before msgId.
        __buf.setBuffer(buffer); __buf.writeByte((byte) 2); __buf.writeByte((byte) 2);

        // Writes msgId, then the string tag and key.
        PayloadUtil.writeLongAndString(__buf, msgId, (byte) 3, key);


        return buffer;
    }

    /**
     * Three long fields, myUserId, serviceNumId and essayId, with 4 framing bytes.
     */
    public static byte[] __packShareArticle(long myUserId, long serviceNumId, long essayId) {
        PackBuffer __buf = new PackBuffer();
        int __sz = 0;
        __sz += 4;
        __sz += PackBuffer.varintSize(myUserId);
        __sz += PackBuffer.varintSize(serviceNumId);
        __sz += PackBuffer.varintSize(essayId);

        byte[] buffer = new byte[__sz];
        // Count 3 and the tag before myUserId.
        __buf.setBuffer(buffer); __buf.writeByte((byte) 3); __buf.writeByte((byte) 2);

        __buf.writeLong(myUserId);


        // Supplies the tags around serviceNumId, including the one that precedes essayId.
        PayloadUtil.pack(__buf, (byte) 2, serviceNumId, (byte) 2);


        // Written with no direct tag; its tag came from the call above.
        __buf.writeLong(essayId);


        return buffer;
    }

    /**
     * Three fields, userId, essayId and essayType, sized as 4 framing bytes plus varints; same
     * layout as collectEssay.
     */
    public static byte[] __packThumbUpEssay(long userId, long essayId, int essayType) {
        PackBuffer __buf = new PackBuffer();
        int __sz = 0;
        __sz += 4;
        __sz += PackBuffer.varintSize(userId);
        __sz += PackBuffer.varintSize(essayId);
        __sz += PackBuffer.varintSize(essayType);

        byte[] buffer = new byte[__sz];
        // Count 3 and the tag before userId.
        __buf.setBuffer(buffer); __buf.writeByte((byte) 3); __buf.writeByte((byte) 2);

        __buf.writeLong(userId);


        // Tags around essayId come from this call.
        PayloadUtil.pack(__buf, (byte) 2, essayId, (byte) 2);


        __buf.writeInt(essayType);


        return buffer;
    }

    /**
     * Four fields, userId, essayId, essayType and msgId, with 5 framing bytes.
     */
    public static byte[] __packThumbUpLeaveMsg(long userId, long essayId, int essayType, long msgId) {
        PackBuffer __buf = new PackBuffer();
        int __sz = 0;
        __sz += 5;
        __sz += PackBuffer.varintSize(userId);
        __sz += PackBuffer.varintSize(essayId);
        __sz += PackBuffer.varintSize(essayType);
        __sz += PackBuffer.varintSize(msgId);

        byte[] buffer = new byte[__sz];
        // Count 4 and the tag before userId.
        __buf.setBuffer(buffer); __buf.writeByte((byte) 4); __buf.writeByte((byte) 2);

        __buf.writeLong(userId);


        // Supplies the tags around essayId.
        PayloadUtil.pack(__buf, (byte) 2, essayId, (byte) 2);


        __buf.writeInt(essayType);


        // Tag before msgId, the last counted tag.
        __buf.writeByte((byte) 2);

        __buf.writeLong(msgId);


        return buffer;
    }

    /**
     * Same three-field layout as collectEssay and thumbUpEssay.
     */
    public static byte[] __packUnCollectEssay(long userId, long essayId, int essayType) {
        PackBuffer __buf = new PackBuffer();
        int __sz = 0;
        __sz += 4;
        __sz += PackBuffer.varintSize(userId);
        __sz += PackBuffer.varintSize(essayId);
        __sz += PackBuffer.varintSize(essayType);

        byte[] buffer = new byte[__sz];
        // Count 3 and the tag before userId.
        __buf.setBuffer(buffer); __buf.writeByte((byte) 3); __buf.writeByte((byte) 2);

        __buf.writeLong(userId);


        // Provides the tags that precede essayId and essayType.
        PayloadUtil.pack(__buf, (byte) 2, essayId, (byte) 2);


        __buf.writeInt(essayType);


        return buffer;
    }

    /**
     * Three fields with the same layout as thumbUpEssay; only the method name sent differs.
     */
    public static byte[] __packUnThumbUpEssay(long userId, long essayId, int essayType) {
        PackBuffer __buf = new PackBuffer();
        int __sz = 0;
        __sz += 4;
        __sz += PackBuffer.varintSize(userId);
        __sz += PackBuffer.varintSize(essayId);
        __sz += PackBuffer.varintSize(essayType);

        byte[] buffer = new byte[__sz];
        // Count 3 and the tag before userId.
        __buf.setBuffer(buffer); __buf.writeByte((byte) 3); __buf.writeByte((byte) 2);

        __buf.writeLong(userId);


        // Supplies the tags around essayId.
        PayloadUtil.pack(__buf, (byte) 2, essayId, (byte) 2);


        __buf.writeInt(essayType);


        return buffer;
    }

    /**
     * Four fields with the same layout as thumbUpLeaveMsg.
     */
    public static byte[] __packUnThumbUpLeaveMsg(long userId, long essayId, int essayType, long msgId) {
        PackBuffer __buf = new PackBuffer();
        int __sz = 0;
        __sz += 5;
        __sz += PackBuffer.varintSize(userId);
        __sz += PackBuffer.varintSize(essayId);
        __sz += PackBuffer.varintSize(essayType);
        __sz += PackBuffer.varintSize(msgId);

        byte[] buffer = new byte[__sz];
        // Count 4 and the tag before userId.
        __buf.setBuffer(buffer); __buf.writeByte((byte) 4); __buf.writeByte((byte) 2);

        __buf.writeLong(userId);


        // Tags around essayId come from this call.
        PayloadUtil.pack(__buf, (byte) 2, essayId, (byte) 2);


        __buf.writeInt(essayType);


        // Tag before msgId.
        __buf.writeByte((byte) 2);

        __buf.writeLong(msgId);


        return buffer;
    }

    /**
     * One integer field written by hand, the same bytes as followServiceNum for the same userId;
     * for 300 that is 01 02 AC 02.
     */
    public static byte[] __packUnfollowServiceNum(long userId) {
        int __sz = 0;
        int __off = 0;
        __sz += 2;
        // The array is exactly count byte, tag byte and the varint.
        __sz += PackBuffer.varintSize(userId);

        byte[] buffer = new byte[__sz];
        // Field count 1.
        buffer[__off++] = 0x01;

        // Integer tag before userId.
        buffer[__off++] = 0x02;


        // varint: 7 bits per byte, the high bit marks that more bytes follow
        do {
            // Low 7 bits of what remains; the shift below consumes userId.
            byte b = (byte) (userId & 0x7fL);
            userId >>>= 7;
            if (userId > 0L) {
                b |= (byte) 0x80;
            }
            // Writes each 7-bit group, so userId 0 still yields one 0x00 byte and a negative id
            // yields 10 bytes.
            buffer[__off++] = b;
        } while (userId > 0L);


        return buffer;
    }

}
