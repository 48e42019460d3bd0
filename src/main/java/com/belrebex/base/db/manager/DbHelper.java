/*
 * Holds one process-wide DaoSession for the signed-in account's own database file, plus the
 * background HandlerThread that database writes can be posted to. getDaoSession opens the database
 * lazily under a lock, naming it DATABASE_NAME followed by the account's user id, and returns null
 * while no user id is set. recycle drops the session and stops the thread, and start or
 * checkThread must run again before getDBHandler returns a handler.
 */
package com.belrebex.base.db.manager;


import app.account.AccountManager;

import android.os.Handler;
import android.os.HandlerThread;
import android.text.TextUtils;

import com.belrebex.base.db.generator.DaoMaster;
import com.belrebex.base.db.generator.DaoSession;
import com.belrebex.chat.CYClient;

import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

import org.greenrobot.greendao.database.Database;

public class DbHelper {
    private static DbHelper instance = null;
    public static final String TAG = "DbHelper";

    public static final String DATABASE_NAME = "belrebex";

    /**
     * User id the open session belongs to; volatile so the unlocked check in getDaoSession sees
     * writes made under the lock.
     */
    private volatile String mUserId;

    private volatile DaoSession mDaoSession;
    private DaoMaster mDaoMaster;
    /**
     * Guards creating and dropping mDaoSession.
     */
    private Lock lock;

    private Handler mDBHandler;
    private HandlerThread mDbThread;

    private DbHelper() {
        lock = new ReentrantLock();
    }

    private void init() {
        // Example: user id 42 opens a database named belrebex42, so each account has its own file;
        // getWritableDb opens it for writing.
        Database db = new DatabaseOpenhelper(CYClient.getInstance().getContext(), DATABASE_NAME + mUserId, null).getWritableDb();
        mDaoMaster = new DaoMaster(db);
        mDaoSession = mDaoMaster.newSession();
    }

    public static DbHelper getInstance() {
        // Double-checked locking: the unsynchronized check avoids taking the class lock once the
        // instance exists.
        if (instance == null) {
            synchronized (DbHelper.class) {
                if (instance == null)
                    instance = new DbHelper();
            }
        }
        return instance;
    }

    /**
     * Creates and starts the db thread if missing and returns false in that case, or true if it
     * already existed; either way getDBHandler is usable afterwards.
     */
    public boolean checkThread() {
        if (mDbThread == null) {
            mDbThread = new HandlerThread("db-thread");
            mDbThread.start();
            mDBHandler = new Handler(mDbThread.getLooper());
            return false;
        }
        return true;
    }

    public Handler getDBHandler() {
        return mDBHandler;
    }

    public DaoSession getDaoSession() {
        String userId = AccountManager.getInstance().getUserId();
        if (TextUtils.isEmpty(userId)) {
            return null;
        }
        DaoSession session = mDaoSession;
        String currentUserId = mUserId;
        // The lock is taken only when the id recorded for the session differs from the signed-in
        // id or no session exists; otherwise the cached session is returned without locking.
        if (TextUtils.isEmpty(currentUserId) || !currentUserId.equals(userId) || session==null) {
            lock.lock();
            try {
                mUserId = userId;
                // A session is built only when none exists; while one exists it is returned as is,
                // so recycle must clear it before a different user's database can be opened.
                if (mDaoSession == null) {
                    init();
                }
                session = mDaoSession;
            } finally {
                lock.unlock();
            }
        }
        return session;
    }

    public void recycle() {
        lock.lock();
        try {
            if (mDaoSession != null) {
                // clear empties the session's entity caches before the reference is dropped; the
                // next getDaoSession opens the database again.
                mDaoSession.clear();
                mDaoSession = null;
            }
        } finally {
            lock.unlock();
        }
        if (mDbThread != null) {
            try {
                // quit stops the looper; tasks still queued on mDBHandler are discarded, and later
                // posts to it return false.
                mDbThread.quit();
            } catch (Exception e) {
                e.printStackTrace();
            } catch (Throwable e) {
                e.printStackTrace();
            }
            mDBHandler = null;
            mDbThread = null;
        }
    }

    /**
     * Same as checkThread without the return value; does nothing if the thread already exists.
     */
    public void start() {
        if (mDbThread == null) {
            mDbThread = new HandlerThread("db-thread");
            mDbThread.start();
            mDBHandler = new Handler(mDbThread.getLooper());
        }
    }
}
