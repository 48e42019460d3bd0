/*
 * Hands out one shared set of table managers, each built lazily on first request from the handler
 * that DbHelper supplies at that moment. Every manager getter is synchronized on the singleton and
 * calls checkThread first, which drops all cached managers when DbHelper reports a failed check,
 * so the next getter builds a fresh one. recycle releases DbHelper and clears the cache the same
 * way, while start and getDaoSession pass straight through to DbHelper.
 */
package com.belrebex.base.db.manager;

import com.belrebex.base.db.generator.DaoSession;

public class DatabaseManager {

    /**
     * Cached managers. Null means not yet built or cleared by setNUll, and each one is rebuilt on
     * demand by its own getter.
     */
    private DbGroupJoinManager groupJoinManager;
    private DbConversationManager mConversationManager;
    private DbMessageManager mMessageManager;
    private DbGroupManager mGroupManager;
    private DbSingleManager mSingleManager;
    private DbOfficialManager mOfficialManager;
    private DbGroupMemberManager mGroupMemberManager;

    private DatabaseManager() {

    }

    /**
     * Synchronized on the same monitor as the getters, so the cache cannot be cleared between
     * another getter's null check and its construction.
     */
    private synchronized void checkThread() {
        if (!DbHelper.getInstance().checkThread()) {
            setNUll();
        }
    }

    /**
     * Holder idiom: the JVM initializes LazyHolder, and with it the single instance, on the first
     * call, with no explicit locking.
     */
    public static DatabaseManager getInstance() {
        return LazyHolder.INSTANCE;
    }

    /**
     * Resets the conversation, message, group, single, group member, official and group-join
     * managers.
     */
    private void setNUll() {
        this.groupJoinManager = null;
        this.mOfficialManager = null;
        this.mConversationManager = null;
        this.mMessageManager = null;
        this.mGroupManager = null;
        this.mSingleManager = null;
        this.mGroupMemberManager = null;
    }

    /**
     * Example: the first call builds the manager from the current handler. A second call returns
     * that same object unless checkThread or recycle nulled the field in between, in which case a
     * new one is built.
     */
    public synchronized DbConversationManager getConversationManager() {
        checkThread();
        if (null == mConversationManager) {
            mConversationManager = new DbConversationManager(DbHelper.getInstance()
                    .getDBHandler());
        }
        return mConversationManager;
    }

    public DaoSession getDaoSession() {
        return DbHelper.getInstance().getDaoSession();
    }

    public synchronized DbGroupJoinManager getGroupJoinManager() {
        checkThread();
        if (null == groupJoinManager) {
            groupJoinManager = new DbGroupJoinManager(DbHelper.getInstance().getDBHandler());
        }
        return groupJoinManager;
    }

    public synchronized DbGroupManager getGroupManager() {
        checkThread();
        if (null == mGroupManager) {
            mGroupManager = new DbGroupManager(DbHelper.getInstance().getDBHandler());
        }
        return mGroupManager;
    }

    public synchronized DbGroupMemberManager getGroupMemberManager() {
        checkThread();
        if (null == mGroupMemberManager) {
            mGroupMemberManager = new DbGroupMemberManager(DbHelper.getInstance().getDBHandler());
        }
        return mGroupMemberManager;
    }

    public synchronized DbMessageManager getMessageManager() {
        checkThread();
        if (null == mMessageManager) {
            mMessageManager = new DbMessageManager(DbHelper.getInstance().getDBHandler());
        }
        return mMessageManager;
    }

    public synchronized DbOfficialManager getOfficialAccountManager() {
        checkThread();
        if (null == mOfficialManager) {
            mOfficialManager = new DbOfficialManager(DbHelper.getInstance().getDBHandler());
        }

        return mOfficialManager;
    }

    public synchronized DbSingleManager getSingleManager() {
        checkThread();
        if (null == mSingleManager) {
            mSingleManager = new DbSingleManager(DbHelper.getInstance().getDBHandler());
        }
        return mSingleManager;
    }

    /**
     * After this, the getters create new managers. References obtained earlier still point at
     * managers that were built with the old handler.
     */
    public synchronized void recycle() {
        DbHelper.getInstance().recycle();
        setNUll();
    }

    /**
     * Not synchronized, and it leaves the cached managers as they are.
     */
    public void start() {
        DbHelper.getInstance().start();
    }

    public static class LazyHolder {
        private static final DatabaseManager INSTANCE = new DatabaseManager();

        private LazyHolder() {
        }
    }
}
