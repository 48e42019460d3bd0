/*
 * Keyword search over locally stored chat messages. A search on the message index returns a
 * Context that yields message ids; queryMids draws distinct ids from it, each id is loaded from
 * the database, and messages without a matching conversation are dropped. searchAllMessage groups
 * hits per conversation into CYSearchMessageVo, pulling further batches from the same Context
 * until enough conversations are found or a batch comes back short. The per-conversation searches
 * drain every hit and keep only the requested cid. All public methods run on ThreadUtils' single
 * pool and post their result to the main thread through CyHandlers.postMain.
 */
package com.belrebex.search;

import com.blankj.utilcode.util.ThreadUtils;


import android.text.TextUtils;

import com.belrebex.base.db.manager.DatabaseManager;
import com.belrebex.base.model.GroupVo;
import com.belrebex.base.model.MessageVo;
import com.belrebex.base.util.ChatManagerImpl;
import com.belrebex.base.util.ConversationImpl;
import com.belrebex.base.util.CyHandlers;
import com.belrebex.base.util.GroupManagerImpl;
import com.belrebex.chat.CYCallback;
import com.belrebex.chat.CYConversation;
import com.belrebex.chat.CYMessage;
import com.belrebex.search.core.Context;
import com.belrebex.search.manager.EntryManager;
import com.belrebex.search.model.CYSearchMessageVo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MessageSearchManager {
    /**
     * Upper bound on how many conversations searchAllMessage returns.
     */
    public static final int MAX_COUNT = 60;

    /**
     * Floor for the conversation cap, and so for the batch size, in searchSingleMsgItems.
     */
    private static final int DEFAULT_COUNT = 6;

    private MessageSearchManager() {
    }

    private static volatile MessageSearchManager singleton = null;

    public static MessageSearchManager getInstance() {
        if (singleton == null) {
            synchronized (MessageSearchManager.class) {
                if (singleton == null) {
                    singleton = new MessageSearchManager();
                }
            }
        }
        return singleton;
    }

    /**
     * Returns at once; the single pool runs searches one after another, and the callback fires on
     * the main thread.
     */
    public void searchAllMessage(final String key, final CYCallback<List<CYSearchMessageVo>> callback) {

        ThreadUtils.getSinglePool().execute(() -> loadAllMessages(key, callback));
    }

    /**
     * Runs on the pool thread; only the callback is moved to the main thread.
     */
    private void loadAllMessages(final String key, final CYCallback<List<CYSearchMessageVo>> callback) {
        final List<CYSearchMessageVo> list = searchSingleMsgItems(key, MAX_COUNT);
        CyHandlers.postMain(() -> callback.onSuccess(list));
    }

    private List<CYSearchMessageVo> searchSingleMsgItems(String keyword, int count) {
        List<CYSearchMessageVo> singleMsgItems = new ArrayList<>();
        // Example: a count of 3 is raised to 6; searchAllMessage passes MAX_COUNT, so it uses 60.
        if (count < DEFAULT_COUNT) {
            count = DEFAULT_COUNT;
        }

        // The Context is consumed incrementally; each queryMids call continues where the last one
        // stopped.
        Context context = EntryManager.INSTANCE.getMessageEntryManager().getEntry().search(keyword);
        // The first batch holds at most count distinct ids.
        ArrayList<Long> msgIds = queryMids(count, context);

        if (!msgIds.isEmpty()) {
            Map<String, CYSearchMessageVo> tmpMap = new HashMap<>();
            buildMessageMap(msgIds, tmpMap, count, context);
            if (!tmpMap.isEmpty()) {
                // Built from HashMap values, so conversations come back in no defined order.
                singleMsgItems = new ArrayList<>(tmpMap.values());
            }
        }
        return singleMsgItems;
    }


    /**
     * 将搜索到的消息按会话(cid)分组,记录每条消息的mid、内容和时间
     */
    private Map<String, CYSearchMessageVo> buildMessageMap(ArrayList<Long> msgIds, Map<String, CYSearchMessageVo> nameMap, int count, Context context) {
        // Fills nameMap in place and also returns it. A conversation's summary fields
        // (lastMessage, sendTime, members) come from the first hit seen for it in index order, and
        // every hit adds its id, content and send time to the entry's lists.
        if (!msgIds.isEmpty()) {
            for (Long mid : msgIds) {
                // Ids whose row is gone, or whose conversation no longer exists, are skipped and
                // add nothing.
                MessageVo msgVo = DatabaseManager.getInstance().getMessageManager().query(mid);
                if (msgVo == null) {
                    continue;
                }
                ConversationImpl conversation = ChatManagerImpl.getInstance().getConversation(msgVo.getCid(), msgVo.getConverType());

                if (null == conversation) {
                    continue;
                }

                CYSearchMessageVo msgItem = nameMap.get(msgVo.getCid());
                // Once count conversations are collected, new conversations are ignored, but hits
                // for conversations already present are still added.
                if (msgItem == null && nameMap.size() >= count) {
                    continue;
                }
                if (msgItem == null) {
                    msgItem = new CYSearchMessageVo();
                    msgItem.mids = new ArrayList<>();
                    msgItem.messages = new ArrayList<>();
                    msgItem.times = new ArrayList<>();

                    msgItem.cid = msgVo.getCid();
                    msgItem.name = conversation.getName();
                    // Falls back to the content when the title is empty.
                    String title = msgVo.getTitle();
                    if (TextUtils.isEmpty(title)) {
                        title = msgVo.getContent();
                    }
                    msgItem.lastMessage = title;
                    msgItem.sendTime = msgVo.getSendTime();
                    if (msgVo.getConverType() == CYConversation.CYConversationType.GroupChat.ordinal()) {
                        try {
                            // A group cid that fails Long.parseLong, or a failing lookup, is
                            // swallowed, leaving members unset.
                            GroupVo group = GroupManagerImpl.getInstance().getGroup(Long.parseLong(msgVo.getCid()));
                            if (null != group) {
                                msgItem.members = group.getMembers();
                            }
                        } catch (Exception e) {
                        }
                    }
                    nameMap.put(msgVo.getCid(), msgItem);
                }

                // The count field tracks how many hits this conversation received in total.
                msgItem.mids.add(String.valueOf(mid));
                msgItem.messages.add(msgVo.getContent());
                msgItem.times.add(msgVo.getSendTime());
                msgItem.count++;
            }
            // Paging: with fewer than count conversations and a full batch, the index may hold
            // more, so the next batch is fetched from the same Context and merged through a
            // recursive call. Example: with count 60 and a batch of 60 ids spread over 10
            // conversations, another 60 ids are read. A batch shorter than count ends the
            // recursion.
            if (nameMap.size() < count) {
                //分页
                if (msgIds.size() >= count) {
                    ArrayList<Long> res = queryMids(count, context);
                    return buildMessageMap(res, nameMap, count, context);
                }
            }
        }


        return nameMap;
    }

    /**
     * 从搜索结果集中获取messageIds
     */
    private ArrayList<Long> queryMids(int count, Context context) {
        // Returns up to count distinct ids in index order; duplicates are only detected within
        // this one batch.
        try {
            ArrayList<Long> longs = new ArrayList<>();
            if (context != null) {
                while (context.hasNext()) {
                    long next = context.next();
                    // Only new ids use up the budget, so repeated ids from the iterator are
                    // skipped without shortening the batch.
                    if (!longs.contains(next)) {
                        longs.add(next);
                        count--;
                        // An Integer.MAX_VALUE budget never reaches zero in practice, so those
                        // callers drain the whole Context.
                        if (count == 0) {
                            break;
                        }
                    }
                }
            }

            return longs;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return new ArrayList<>();
    }

    /**
     * Paging is left to queryByTime; the rows it returns are then narrowed to exactly this cid.
     */
    public void searchMessageByTime(final String cid, final long timeStamp, final boolean sinceOrder, final int limitCount,
                                    final CYCallback<List<CYMessage>> callback, final CYConversation.CYConversationType conversationType) {
        ThreadUtils.getSinglePool().execute(new Runnable() {
            @Override
            public void run() {
                // A null or empty result from the query still leads to an empty list being
                // delivered.
                List<MessageVo> vos = DatabaseManager.getInstance().getMessageManager().queryByTime(cid, timeStamp, sinceOrder, limitCount, conversationType);
                final List<CYMessage> messages = new ArrayList<>();
                if (vos != null && vos.size() > 0) {
                    for (MessageVo vo : vos) {
                        if (vo.getCid().equals(cid)) {
                            messages.add(new CYMessage(vo));
                        }
                    }
                }
                // The callback always runs on the main thread, even when no messages were found.
                CyHandlers.postMain(() -> callback.onSuccess(messages));
            }
        });
    }

    /**
     * 群消息不分页, 如果需要分页, 可以查另外一个方法 searchMessageByTime.
     */
    public void searchSingleGroupMessage(final String cid, final String key, final CYCallback<List<CYMessage>> callback) {
        // Unlike searchAllMessage, nothing is grouped or capped here: every hit in the index is
        // examined.
        ThreadUtils.getSinglePool().execute(new Runnable() {
            @Override
            public void run() {
                ArrayList<MessageVo> list = new ArrayList<>();


                // The search covers all conversations; filtering to the requested cid happens only
                // after the rows are loaded.
                Context context = EntryManager.INSTANCE.getMessageEntryManager().getEntry().search(key);
                //将搜索出来的消息先进行过滤,确保其能够在会话中展示
                ArrayList<Long> msgIds = queryMids(Integer.MAX_VALUE, context);


                // Each row is kept only if its own cid resolves to a group-chat conversation.
                if (!msgIds.isEmpty()) {
                    for (Long mid : msgIds) {
                        MessageVo msgVo = DatabaseManager.getInstance().getMessageManager().query(mid);
                        if (msgVo == null) {
                            continue;
                        }
                        ConversationImpl conversation = ChatManagerImpl.getInstance().getConversation(msgVo.getCid(), CYConversation.CYConversationType.GroupChat.ordinal());
                        if (conversation != null) {
                            list.add(msgVo);
                        }
                    }
                }

                List<CYMessage> messages = new ArrayList<>();
                if (list.size() > 0) {
                    for (MessageVo vo : list) {
                        // Rows from other conversations are dropped here, so the result holds only
                        // this group's messages.
                        if (vo.getCid().equals(cid)) {
                            messages.add(new CYMessage(vo));
                        }
                    }
                }

                // Sorted by CYMessage's natural ordering and then reversed, so results come in
                // descending order.
                Collections.sort(messages);
                //降序排结果
                Collections.reverse(messages);
                CyHandlers.postMain(() -> callback.onSuccess(messages));
            }
        });
    }


    /**
     * 单聊消息不分页, 如果需要分页, 可以查另外一个方法 searchMessageByTime.
     */
    public void searchSingleMessage(final String cid, final String key, final CYCallback<List<CYMessage>> callback) {
        // Same steps as searchSingleGroupMessage, except for how the conversation check is made.
        ThreadUtils.getSinglePool().execute(new Runnable() {
            @Override
            public void run() {
                ArrayList<MessageVo> list = new ArrayList<>();
                Context context = EntryManager.INSTANCE.getMessageEntryManager().getEntry().search(key);
                //将搜索出来的消息先进行过滤,确保其能够在会话中展示
                ArrayList<Long> msgIds = queryMids(Integer.MAX_VALUE, context);

                if (!msgIds.isEmpty()) {
                    for (Long mid : msgIds) {
                        MessageVo msgVo = DatabaseManager.getInstance().getMessageManager().query(mid);
                        if (msgVo == null) {
                            continue;
                        }
                        // The lookup uses the requested cid and the Chat type rather than the
                        // row's cid, so it gives the same answer for every row: either all loaded
                        // rows pass or none do, and the cid filter below narrows them.
                        ConversationImpl conversation = ChatManagerImpl.getInstance().getConversation(cid, CYConversation.CYConversationType.Chat.ordinal());
                        if (conversation != null) {
                            list.add(msgVo);
                        }
                    }
                }

                List<CYMessage> messages = new ArrayList<>();
                if (list.size() > 0) {
                    for (MessageVo vo : list) {
                        if (vo.getCid().equals(cid)) {
                            messages.add(new CYMessage(vo));
                        }
                    }
                }
                // Sorted and reversed exactly as in searchSingleGroupMessage.
                Collections.sort(messages);
                //降序排结果
                Collections.reverse(messages);

                CyHandlers.postMain(() -> callback.onSuccess(messages));
            }
        });
    }
}
