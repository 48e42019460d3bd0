/*
 * Holds the app's Room databases as static state: a default database named db_garsarex_, built
 * once when the class loads, and a per-user database that openUserDatabase swaps in. Before the
 * default database is built, the static block parses a raw JSON config. A JSONException there is
 * caught, so class initialization still finishes.
 */
package app.garsarex.data;

import logging.Logger;
import app.util3.ZipCallback;
import app.ui.handlers.SessionCallbackHandler;

import android.text.TextUtils;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.blankj.utilcode.util.Utils;
import com.huawei.customer.digitalpayment.miniapp.macle.R;
import com.huawei.customer.digitalpayment.miniapp.macle.db.GarsarexDatabase;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 小程序数据库管理类
 */
public final class GarsarexDatabaseManager {

    /**
     * Name of the instance held in database; together the two fields decide whether
     * openUserDatabase can return early.
     */
    public static String currentName;
    /**
     * Null until openUserDatabase first runs with a non-empty id; the insert tasks read this field
     * directly.
     */
    public static GarsarexDatabase database;

    /**
     * 默认的数据库 db_garsarex_
     */
    public static final GarsarexDatabase defaultDatabase;

    static {
        String config = ZipCallback.readRawResource(R.raw.garsarex_config);
        try {
            final JSONObject json = new JSONObject(config);
            json.getInt("maxMiniAppRecentUseNum");
        } catch (JSONException e) {
            e.getMessage();
            Logger.log();
        }
        defaultDatabase = Room.databaseBuilder(Utils.getApp(), GarsarexDatabase.class, "db_garsarex_")
                .build();
    }

    /**
     * 打开用户对应的数据库
     *
     * @param userId 用户id
     */
    public static void openUserDatabase(final String userId) {
        // A null or empty id leaves whatever database is open untouched.
        if (TextUtils.isEmpty(userId)) {
            return;
        }
        final String name = SessionCallbackHandler.concat("db_garsarex_", userId);
        // The same name with a live instance means there is nothing to do, so repeated calls for
        // one user reuse the instance.
        if (database != null && TextUtils.equals(name, currentName)) {
            return;
        }
        currentName = name;
        final RoomDatabase db = database;
        // The previous user's database is closed before the new one is built, so only one per-user
        // instance stays open.
        if (db != null) {
            db.close();
            database = null;
        }
        database = Room.databaseBuilder(Utils.getApp(), GarsarexDatabase.class, name).build();
    }
}
