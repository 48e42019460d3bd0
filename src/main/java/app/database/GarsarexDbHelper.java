/*
 * Manages the local SQLite schema for mini app detail rows: one table keyed by appId, with text
 * columns and a float rating. onCreate builds the table on a fresh database. onUpgrade runs for
 * any version change the framework reports; it drops the table and rebuilds it empty, so stored
 * rows do not survive an upgrade.
 */
package app.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

public final class GarsarexDbHelper extends SQLiteOpenHelper {
    private static final String CREATE_TABLE_GARSAREX = "CREATE TABLE garsarex_mini_app_detail (appId TEXT PRIMARY KEY,appName TEXT,appSlogan TEXT,appLogo TEXT,appDesc TEXT,status TEXT,version TEXT,rating FLOAT,createTime TEXT,modifyTime TEXT,ownerName TEXT,tag TEXT,badge TEXT);";
    private static final String DROP_TABLE_GARSAREX = "DROP TABLE `garsarex_mini_app_detail`";
    private static final String TAG = "GarsarexDbHelper";

    public GarsarexDbHelper(Context context, String name, SQLiteDatabase.CursorFactory factory, int version) {
        super(context, name, factory, version);
    }

    @Override // android.database.sqlite.SQLiteOpenHelper
    public final void onCreate(SQLiteDatabase db) {
        if (db == null) {
            Log.e(TAG, "onCreate db is null");
            return;
        }
        Log.i(TAG, "createAppletDetailInfo start");
        db.execSQL(CREATE_TABLE_GARSAREX);
        Log.i(TAG, "createAppletDetailInfo end");
    }

    @Override // android.database.sqlite.SQLiteOpenHelper
    public final void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        if (db != null) {
            db.execSQL(DROP_TABLE_GARSAREX);
        }
        // Runs even when db is null; onCreate then only logs an error and returns.
        onCreate(db);
    }
}
