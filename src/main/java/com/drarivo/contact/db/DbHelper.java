/*
 * Lazily created singleton that owns one greenDAO session per signed-in account plus a background
 * HandlerThread for database work. getDaoSession compares the current account id with the last one
 * and, on a change or after recycle, closes the old database and opens the file named after the
 * new user. start or checkThread must run before getDBHandler returns a handler, and recycle drops
 * both the session and the thread.
 */
package com.drarivo.contact.db;

import common.AppContext;

import app.account.AccountManager;

import android.os.Handler;
import android.os.HandlerThread;
import android.text.TextUtils;

import com.drarivo.contact.db.generator.DaoMaster;
import com.drarivo.contact.db.generator.DaoSession;

import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

import org.greenrobot.greendao.database.Database;

public class DbHelper {
    /**
     * Prefix of the database file name; the user id is appended, so each account gets its own
     * file.
     */
    public static final String DATABASE_NAME = "mdos_contact_";
    private String mUserId;
    private HandlerThread mDbThread;
    private Handler mDBHandler;

    private static volatile DbHelper instance;
    private DaoSession mDaoSession;
    private DaoMaster mDaoMaster;
    private Lock lock = new ReentrantLock();

    private DbHelper() {
    }

    /**
     * Each call builds a new open helper; getWritableDb creates the schema or runs
     * DatabaseOpenHelper.onUpgrade as needed.
     */
    public static Database getDatabase(String name) {
        DatabaseOpenHelper helper = new DatabaseOpenHelper(AppContext.getInstance().context, name);
        return helper.getWritableDb();
    }

    /**
     * Double-checked creation; the volatile field makes the constructed instance visible to other
     * threads.
     */
    public static DbHelper getInstance() {
        if (instance == null) {
            synchronized (DbHelper.class) {
                if (instance == null) instance = new DbHelper();
            }
        }
        return instance;
    }

    private void init() {
        if (mDaoMaster != null) {
            // Closes the database held by any previous DaoMaster before opening the current user's
            // file.
            mDaoMaster.getDatabase().close();
        }
        Database db = DbHelper.getDatabase(DATABASE_NAME + mUserId);
        mDaoMaster = new DaoMaster(db);
        mDaoSession = mDaoMaster.newSession();
    }

    /**
     * Returns false when this call created the thread and handler, true when they already existed.
     */
    public boolean checkThread() {
        if (mDbThread == null) {
            mDbThread = new HandlerThread("db-contact-thread");
            mDbThread.start();
            mDBHandler = new Handler(mDbThread.getLooper());
            return false;
        } else {
            return true;
        }
    }

    public Handler getDBHandler() {
        return mDBHandler;
    }

    public DaoSession getDaoSession() {
        // With no signed-in user there is no database to open, so callers get null.
        String userId = AccountManager.getInstance().getUserId();
        if (TextUtils.isEmpty(userId)) {
            return null;
        }
        // Unlocked fast path: the lock is taken only when the user changed or no session exists.
        if (TextUtils.isEmpty(mUserId) || !mUserId.equals(userId) || mDaoSession == null) {
            lock.lock();
            // Rechecked under the lock so that two threads seeing the same change open the
            // database only once.
            if (mDaoSession == null || !userId.equals(mUserId)) {
                mUserId = userId;
                init();
            }
            lock.unlock();
        }
        return mDaoSession;
    }

    /**
     * Afterwards getDBHandler returns null until start or checkThread creates a new thread, and
     * the next getDaoSession rebuilds the session.
     */
    public void recycle() {
        if (mDaoSession != null) {
            mDaoSession.clear();
            mDaoSession = null;
        }

        if (mDbThread != null) {
            try {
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

    public void start() {
        if (mDbThread == null) {
            mDbThread = new HandlerThread("db-contact-thread");
            mDbThread.start();
            mDBHandler = new Handler(mDbThread.getLooper());
        }
    }


}
