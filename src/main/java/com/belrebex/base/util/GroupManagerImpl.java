/*
 * Keeps an in-memory map of groups by id in front of the group table of the local database, and
 * also handles join approval and message search. Single-group writes update both the map and the
 * database. getGroup reads the map first and fills it from the database on a miss. getGroupFromNet
 * and getGroups rebuild the whole map, while recycle only empties it. Message search queries the
 * database on the caller's thread and always answers on the main thread.
 */
package com.belrebex.base.util;

import holder.BooleanOutHolder;
import holder.LongHolder;

import android.text.TextUtils;

import app.account.AccountManager;

import com.belrebex.base.db.entity.DBMessage;
import com.belrebex.base.db.entity.JoinGroupEntity;
import com.belrebex.base.db.generator.DBMessageDao;
import com.belrebex.base.db.generator.DaoSession;
import com.belrebex.base.db.manager.DatabaseManager;
import com.belrebex.base.model.GroupVo;
import com.belrebex.base.model.MessageVo;
import com.belrebex.base.push.PushGroupMessage;
import com.belrebex.chat.CYCallback;
import com.belrebex.chat.CYGroup;
import com.belrebex.chat.CYMessage;
import com.belrebex.protocol.groupchat.GroupChatClient;
import com.belrebex.protocol.groupchat.PassJoinApplyCallback;
import com.belrebex.protocol.groupstruct.GroupInfo;
import com.belrebex.protocol.groupstruct.GroupUser;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

import org.greenrobot.greendao.query.QueryBuilder;

public class GroupManagerImpl {
    private static GroupManagerImpl sInstance;
    /**
     * A concurrent map, so calls from several threads need no extra lock; it can hold fewer groups
     * than the database until a full reload.
     */
    private ConcurrentHashMap<Long, GroupVo> mCacheMap = new ConcurrentHashMap<>();

    private static final String TAG = GroupManagerImpl.class.getSimpleName();

    private GroupManagerImpl() {

    }

    public static synchronized GroupManagerImpl getInstance() {
        if (sInstance == null) {
            sInstance = new GroupManagerImpl();
        }
        return sInstance;
    }

    public void recycle() {
        mCacheMap.clear();
    }

    public void refresh(List<GroupVo> groups) {
        for (GroupVo g : groups) {
            mCacheMap.put(g.getGroupId(), g);
        }
        DatabaseManager.getInstance().getGroupManager().refresh(groups);
    }

    public void refresh(GroupVo group) {
        mCacheMap.put(group.getGroupId(), group);
        DatabaseManager.getInstance().getGroupManager().refresh(group);
    }

    public void addToCache(GroupVo group) {
        mCacheMap.put(group.getGroupId(), group);
        DatabaseManager.getInstance().getGroupManager().refresh(group);
    }

    /**
     * Same effect as delete: the group leaves both the map and the database.
     */
    public void removeFromCache(long groupId) {
        mCacheMap.remove(groupId);
        DatabaseManager.getInstance().getGroupManager().delete(groupId);
    }

    public void delete(long groupId) {
        mCacheMap.remove(groupId);
        DatabaseManager.getInstance().getGroupManager().delete(groupId);
    }

    /**
     * Returns null only when neither the map nor the database has the id; a database hit is cached
     * for the next lookup.
     */
    public GroupVo getGroup(long groupId) {
        GroupVo groupVo = mCacheMap.get(groupId);
        if (groupVo == null) {
            groupVo = DatabaseManager.getInstance().getGroupManager().query(groupId);
            if (groupVo != null) {
                mCacheMap.put(groupId, groupVo);
            }
        }
        return groupVo;
    }

    /**
     * Makes one synchronous getJoinedGroups call with the version stored for this user under
     * userId + "group_version_new", and stores the returned version whenever retcode is 0.
     */
    public List<GroupVo> getGroupFromNet() {
        ArrayList<GroupVo> list = new ArrayList<GroupVo>();
        BooleanOutHolder hasNext = new BooleanOutHolder();

        long version = CySharePrefsManager.getInstance().getLong(AccountManager.getInstance().getUserId() + "group_version_new");
        ArrayList<GroupInfo> groupInfos = new ArrayList<>();
        LongHolder aversion = new LongHolder();
        int retcode = GroupChatClient.get().getJoinedGroups(version, 1, hasNext, groupInfos, aversion);
        if (retcode == 0) {

            ImLog.w(TAG, "getGroupFromNet __retcode: " + retcode + " groupInfos.size():" + groupInfos.size());
            CySharePrefsManager.getInstance().putLong(AccountManager.getInstance().getUserId() + "group_version_new", aversion.value);
            // The map is rebuilt and refreshAll runs only when the server reports more pages or
            // sends groups; with hasNext true and no groups, the map is cleared and refreshAll
            // gets an empty list. No further page is requested here.
            if ((hasNext.value || groupInfos.size() > 0)) {
                mCacheMap.clear();
                if (groupInfos.size() > 0) {
                    for (GroupInfo groupInfo : groupInfos
                    ) {
                        ImLog.w(TAG, "getGroupFromNet __retcode: " + retcode + "groupInfo.getGroupId"
                                + groupInfo.getGroupId() + "groupInfo.getAllMemberCount" + groupInfo.getAllMemberCount());
                        GroupVo group = new GroupVo();
                        group.setFromNet(groupInfo);
                        list.add(group);
                        mCacheMap.put(group.getGroupId(), group);
                    }
                }
                DatabaseManager.getInstance().getGroupManager().refreshAll(list);
            }
        }
        // Empty both on a nonzero retcode and when the server reported nothing.
        return list;
    }


    /**
     * Rebuilds the map from every group in the database and wraps each group in a CYGroup; a null
     * or empty query leaves the map empty.
     */
    public List<CYGroup> getGroups() {
        List<GroupVo> query = DatabaseManager.getInstance().getGroupManager().query();
        mCacheMap.clear();
        List<CYGroup> groupVos = new ArrayList<>();
        if (query != null && query.size() > 0) {
            for (GroupVo group : query
            ) {
                groupVos.add(new CYGroup(group));
                mCacheMap.put(group.getGroupId(), group);
            }
        }
        return groupVos;
    }

    /**
     * 查询入群申请
     */
    public List<JoinGroupEntity> getJoinGroupMessage() {
        return DatabaseManager.getInstance().getGroupJoinManager().query();
    }

    /**
     * On retCode 0, the entity is stored with status 1 and the user is added to the group as one
     * GroupUser. Success is reported on the thread that runs process, while failure is posted to
     * the main thread.
     */
    public void passJoinApply(JoinGroupEntity entity, CYCallback<Void> callback) {
        // The stored group id must parse as a long, or NumberFormatException is thrown before any
        // request.
        GroupChatClient.get().async_passJoinApply(Long.parseLong(entity.getGroupId()), entity.getUid(), entity.getName(), "123", new PassJoinApplyCallback() {
            @Override
            public void process(int retCode) {
                if (retCode == 0) {
                    entity.setStatus(1);
                    DatabaseManager.getInstance().getGroupJoinManager().insert(entity);
                    ArrayList<GroupUser> list = new ArrayList<>();
                    GroupUser groupUser = new GroupUser();
                    groupUser.setUserId(entity.getUid());
                    groupUser.setUserName(entity.getName());
                    list.add(groupUser);
                    PushGroupMessage.addMember(Long.parseLong(entity.getGroupId()), list, null, false);
                    callback.onSuccess(null);
                } else {
                    CyHandlers.postMain(() -> callback.onFail(retCode, "fail"));
                }
            }
        });
    }


    /**
     * Searches one conversation's stored messages, newest first; each optional filter is ANDed
     * with the cid match.
     */
    public void queryByCidAndKeywordWithUsersOrTimeBetweenOrFile(String cid, String keyword, List<String> recipient, long start, long end,
                                                                 boolean isFile, CYCallback<List<CYMessage>> cyCallback) {

        List<MessageVo> messageVos = new ArrayList<>();
        List<CYMessage> cyMessages = new ArrayList<>();

        DaoSession daoSession = DatabaseManager.getInstance().getDaoSession();
        if (null == daoSession) {
            // Without a database session, the caller still gets an empty list on the main thread.
            CyHandlers.postMain(() -> cyCallback.onSuccess(cyMessages));
            return;
        }
        DBMessageDao dbMessageDao = daoSession.getDBMessageDao();
        QueryBuilder<DBMessage> messageQueryBuilder = dbMessageDao.queryBuilder().where(DBMessageDao.Properties.Cid.eq(cid));
        if (!TextUtils.isEmpty(keyword)) {
            // Matches the keyword anywhere in the content; a % or _ in it also acts as a LIKE
            // wildcard.
            messageQueryBuilder.where(DBMessageDao.Properties.Content.like("%" + keyword + "%"));
        }
        if (null != recipient && recipient.size() != 0) {
            messageQueryBuilder.where(DBMessageDao.Properties.Uid.in(recipient));
        }
        // Applies only when both bounds are positive and ordered; start 0, or start equal to end,
        // skips it so all times match.
        if (start > 0 && end > 0 && start < end) {
            messageQueryBuilder.where(DBMessageDao.Properties.Time.between(start, end));
        }
        if (isFile) {
            // Types 1 and 3 form one OR group that is still ANDed with the other conditions.
            messageQueryBuilder.whereOr(DBMessageDao.Properties.Type.eq(1),
                    DBMessageDao.Properties.Type.eq(3));
        }
        messageQueryBuilder.orderDesc(DBMessageDao.Properties.Time);
        // Runs synchronously on the calling thread; only the callback moves to the main thread.
        List<DBMessage> messages = messageQueryBuilder.list();

        if (messages != null && messages.size() != 0) {
            for (DBMessage message : messages
            ) {
                MessageVo messageVo = new MessageVo();
                messageVo.setFromDb(message);
                messageVos.add(messageVo);
                cyMessages.add(new CYMessage(messageVo));
            }
        }
        CyHandlers.postMain(() -> cyCallback.onSuccess(cyMessages));
    }

}
