/*
 * Keeps the signed-in account's user id, token and server-clock offset, caching each in memory and
 * saving it through PreferenceStore. The first getInstance call starts the shared SdkCore threads
 * and timers once, then registers the manager as a reset listener on ConnectionManager. connect
 * opens the channel and, when asked, performs a token login; the single-thread pool reports the
 * outcome to the AccountListener. A reset clears loggedIn and, if a token exists, posts a contact
 * event. logout wipes the stored credentials and tears down the session and connection state.
 */
package app.account;

import listener.ResetListener;

import core.ConnectionManager;
import core.SdkCore;

import event.ContactEvent;
import event.SyncGate;

import holder.BooleanOutHolder;

import session.SessionHandler;

import utils.DebugLog;
import util.PreferenceStore;
import com.blankj.utilcode.util.ThreadUtils;

import app.protocol.LoginClient;
import app.protocol.TokenLoginData;

import android.content.SharedPreferences;
import android.os.SystemClock;
import android.text.TextUtils;

import com.drarivo.base.component.aace.handler.CheckHandler;
import com.drarivo.base.component.aace.handler.TickHandler;
import com.drarivo.base.component.aace.handler.TimerHandler;

import java.nio.channels.SocketChannel;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.locks.ReentrantLock;

public final class AccountManager implements ResetListener {
    /**
     * Assigned by getInstance once core startup and listener registration have finished.
     */
    public static AccountManager instance;
    /**
     * Receives login results and the logout notice; while null, those results are dropped.
     */
    public AccountListener listener;
    /**
     * Cleared on a fresh channel, on reset, on logout and before each token login; set true here
     * only when tokenLogin returns 0.
     */
    public boolean loggedIn;
    /**
     * Sent to tokenLogin together with the stored token.
     */
    public int languageType;
    public String userId;
    public String userName;
    public String token;
    // Difference between server time and elapsedRealtime()
    public long timeOffset;

    /**
     * The SdkCore startup runs under the core's monitor and is guarded by core.started, so the
     * threads and timers start at most once per core.
     */
    public static AccountManager getInstance() {
        if (instance == null) {
            AccountManager account = new AccountManager();
            SdkCore core = SdkCore.getInstance();
            synchronized (core) {
                if (!core.started) {
                    // Starts the dispatcher and the read and write threads.
                    core.dispatcher.start();
                    core.readThread.start();
                    core.writeThread.start();
                    TimerHandler tq = core.timer;
                    TickHandler hb = core.tickHandler;
                    // The tick handler first fires after 1000 and then repeats every 1000, in the
                    // timer's units.
                    TimerHandler.ScheduledItem taskHb = new TimerHandler.ScheduledItem();
                    taskHb.handler = hb;
                    taskHb.interval = 1000;
                    tq.scheduler.schedule(1000, taskHb);
                    TimerHandler tq2 = core.timer;
                    CheckHandler hb2 = core.checkHandler;
                    ReentrantLock reentrantLock = ConnectionManager.lock;
                    // The check handler first runs after 10000 and then every 10000, a tenth as
                    // often as the tick.
                    TimerHandler.ScheduledItem taskHb2 = new TimerHandler.ScheduledItem();
                    taskHb2.handler = hb2;
                    taskHb2.interval = 10000;
                    tq2.scheduler.schedule(10000, taskHb2);
                    // started is set last, so if any step above throws, the next call runs the
                    // block again.
                    core.timer.start();
                    core.started = true;
                }
            }
            SdkCore.getInstance();
            ConnectionManager connectionManager = ConnectionManager.getInstance();
            SyncGate gate = connectionManager.gate;
            // The gate is held while the listener list is scanned and appended, so the check and
            // the add happen together.
            gate.acquire();
            ArrayList<ResetListener> arrayList = connectionManager.listeners;
            Iterator<ResetListener> it = arrayList.iterator();
            // The identity scan keeps this manager from being added to the list twice.
            boolean notRegistered = true;
            while (true) {
                if (!it.hasNext()) {
                    break;
                } else if (it.next() == account) {
                    notRegistered = false;
                    break;
                }
            }
            if (notRegistered) {
                arrayList.add(account);
            }
            gate.release();
            // Published only after registration, so later calls return this same object.
            SdkCore.getInstance().accountManager = account;
            instance = account;
        }
        return instance;
    }

    /**
     * Posts a ContactEvent of type 4 to the core dispatcher; refreshLogin queues it on the
     * single-thread pool.
     */
    public static final class HeartbeatTask implements Runnable {
        @Override
        public void run() {
            ContactEvent event = new ContactEvent(4);
            SdkCore.getInstance().dispatcher.post(event);
        }
    }

    @Override
    public final void onReset() {
        loggedIn = false;
        refreshLogin();
    }

    // Opens the connection and, when autoLogin is set, logs in again with the stored token.
    public final SocketChannel connect(boolean isHeartbeat, boolean autoLogin) {
        try {
            DebugLog.debug("AccountManager", "AccountManager check");
            BooleanOutHolder isFirst = new BooleanOutHolder();
            // isFirst is an out parameter; when it is true the channel is new, so any earlier
            // login no longer applies.
            SocketChannel ret = ConnectionManager.getInstance().connect(isHeartbeat, isFirst);
            if (ret == null) {
                return null;
            }

            if (isFirst.value) {
                loggedIn = false;
            }

            // Without autoLogin the channel is returned as is, and loggedIn keeps its value.
            if (!autoLogin) {
                return ret;
            }

            // A non-heartbeat call on a logged-in channel skips the login; heartbeat calls always
            // redo it.
            if (!isHeartbeat && loggedIn) {
                return ret;
            }

            loggedIn = false;
            // Fills the cached user id from preferences if it is empty; the returned value is not
            // used here.
            getUserId();

            String tkn = getToken();
            TokenLoginData data = new TokenLoginData();
            // The log masks the token and shows only whether one exists.
            DebugLog.debug("AccountManager", "token:" + (TextUtils.isEmpty(tkn) ? "" : "***") + " languageType:" + languageType);
            if (!TextUtils.isEmpty(tkn)) {
                int ret_ = LoginClient.getInstance().tokenLogin(tkn, languageType, data);
                DebugLog.debug("AccountManager", "@@@@ hwTokenLogin ret:" + ret_ + " uid:" + data.textValue);

                // Return code 0 means success; any other code goes to onFail.
                if (ret_ == 0) {
                    loggedIn = true;
                    // The listener call and the preference writes run on the single-thread pool,
                    // so connect returns without waiting for them.
                    Runnable task = new Runnable() {
                        @Override
                        public void run() {
                            // Offset is the server value minus the uptime at callback time:
                            // 5,000,000 and 2,000,000 give 3,000,000, which getServerTime later
                            // adds to the current uptime.
                            timeOffset = data.numberValue - SystemClock.elapsedRealtime();
                            PreferenceStore.getInstance().putLong("cy_native_time", timeOffset);
                            setUserId(data.textValue);
                            if (listener != null) {
                                listener.onSuccess(data.textValue);
                            }
                        }
                    };
                    ThreadUtils.getSinglePool().execute(task);
                    return ret;
                } else {
                    Runnable task = new Runnable() {
                        @Override
                        public void run() {
                            if (listener != null) {
                                listener.onFail(ret_);
                            }
                        }
                    };
                    // After a failed login, execution falls through and returns null even though a
                    // channel was opened.
                    ThreadUtils.getSinglePool().execute(task);
                }
            }
        } catch (Exception e) {

        }

        // Reached when no token is stored, when the login fails, or when an exception was caught.
        return null;
    }

    /**
     * Offset plus uptime: an offset of 3,000,000 and an elapsedRealtime of 2,500,000 give
     * 5,500,000. A zero offset counts as unset and is reloaded from cy_native_time, which defaults
     * to 0, so before any login the result is just the uptime.
     */
    public final long getServerTime() {
        if (timeOffset == 0) {
            PreferenceStore p = PreferenceStore.getInstance();
            if (!p.isUnavailable()) {
                long time = p.prefs.getLong("cy_native_time", 0);
                timeOffset = time;
            } else {
                timeOffset = 0;
            }
        }

        return timeOffset + SystemClock.elapsedRealtime();
    }

    /**
     * Reads cy_token only while the cached token is null or empty, so an empty stored value is
     * read again on every call.
     */
    public final String getToken() {
        if (TextUtils.isEmpty(token)) {
            PreferenceStore p = PreferenceStore.getInstance();
            token = p.getString("cy_token");
        }
        return token;
    }

    /**
     * Same lazy pattern as getToken, backed by cy_userid.
     */
    public final String getUserId() {
        if (TextUtils.isEmpty(userId)) {
            PreferenceStore p = PreferenceStore.getInstance();
            userId = p.getString("cy_userid");
            DebugLog.debug("AccountManager", "@@@@ getUserId:" + userId);
        }
        return userId;
    }

    /**
     * Same lazy pattern, backed by cy_username.
     */
    public final String getUserName() {
        if (TextUtils.isEmpty(userName)) {
            PreferenceStore p = PreferenceStore.getInstance();
            userName = p.getString("cy_username");
        }
        return userName;
    }

    /**
     * Clears the cached id, token and offset before removing the four stored keys, so the lazy
     * getters cannot reload the old values.
     */
    public final void logout(boolean callback) {
        DebugLog.debug("AccountManager", "@@@@ logout");
        userId = "";
        token = "";
        timeOffset = 0;

        PreferenceStore p = PreferenceStore.getInstance();
        if (p.prefs != null) {
            SharedPreferences.Editor editor = p.isUnavailable() ? null : p.prefs.edit();
            editor.remove("cy_userid").remove("cy_username").remove("cy_token")
                    .remove("cy_native_time").apply();
        }

        // Once the keys are removed, drops the store's preferences reference and the store
        // singleton.
        PreferenceStore p_ = PreferenceStore.getInstance();
        p_.prefs = null;
        PreferenceStore.instance = null;

        SdkCore core = SdkCore.getInstance();
        DebugLog.debug("AaceMgr", "channelClose AaceMgr user connect exit...");
        // Discards pending dispatcher events and resets the session state, so nothing queued for
        // the old account is processed.
        core.dispatcher.queue.clear();
        SessionHandler.State state = core.session.state;
        state.active = false;
        state.count = 0;
        state.data = null;
        ConnectionManager connectionManager = ConnectionManager.getInstance();
        // Marks the connection as not ready and detaches its channel.
        connectionManager.ready = false;
        connectionManager.setChannel(null);
        getInstance().loggedIn = false;

        // onLogout fires only when callback is true and a listener is set.
        if (callback && listener != null) {
            listener.onLogout();
        }
    }

    /**
     * Does nothing without a stored token; otherwise clears loggedIn and queues a HeartbeatTask on
     * the single-thread pool.
     */
    public final void refreshLogin() {
        String tkn = getToken();
        if (TextUtils.isEmpty(tkn))
            return;

        loggedIn = false;

        Runnable task = new HeartbeatTask();
        ThreadUtils.getSinglePool().execute(task);
    }

    /**
     * A null or empty value is ignored, so a stored token is never replaced by an empty one; any
     * other value is cached and saved as cy_token.
     */
    public final void setToken(String name) {
        if (TextUtils.isEmpty(name)) {
            return;
        }

        token = name;

        PreferenceStore p = PreferenceStore.getInstance();
        p.putString("cy_token", name);
    }

    /**
     * Follows the same rule and is saved as cy_userid; the argument is logged before the empty
     * check.
     */
    public final void setUserId(String uid) {
        DebugLog.debug("AccountManager", "@@@@ setUserId:" + uid);
        if (TextUtils.isEmpty(uid)) {
            return;
        }

        userId = uid;

        PreferenceStore p = PreferenceStore.getInstance();
        p.putString("cy_userid", uid);
    }

    /**
     * Follows the same rule and is saved as cy_username.
     */
    public final void setUserName(String name) {
        DebugLog.debug("AccountManager", "@@@@ setUserName:" + name);
        if (TextUtils.isEmpty(name)) {
            return;
        }

        userName = name;

        PreferenceStore p = PreferenceStore.getInstance();
        p.putString("cy_username", name);
    }
}
