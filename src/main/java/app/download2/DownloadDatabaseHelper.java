/*
 * Creates and rebuilds the SQLite table that stores download tasks. Android calls onCreate for a
 * new database and onUpgrade when the version passed to the constructor changes. onUpgrade drops
 * the table and calls onCreate again, so both paths end in the same schema.
 */
package app.download2;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;


import com.huawei.astp.garsarex.util.GarsarexLogger;

import java.util.regex.Pattern;

import app.device2.DebugModeUtil;


public final class DownloadDatabaseHelper extends SQLiteOpenHelper {

    @Override
    public final void onCreate(SQLiteDatabase db) {
        // The primary key spans url, start_pos and save_file, so one URL saved to one file can
        // hold several rows that differ only in start position. IF NOT EXISTS lets this statement
        // run again without error.
        String sql = "CREATE TABLE IF NOT EXISTS `downloadTask` (`url` TEXT NOT NULL, `task_size` INTEGER NOT NULL, `start_pos` INTEGER NOT NULL, `end_pos` INTEGER NOT NULL, `current_pos` INTEGER NOT NULL, `save_file` TEXT NOT NULL, `status` TEXT NOT NULL, `complete_size` INTEGER NOT NULL, PRIMARY KEY(`url`, `start_pos`, `save_file`))";
        Pattern pattern = GarsarexLogger.PATTERN;
        GarsarexLogger.log("Garsarex_MSG", ("|" + kotlin.text.StringsKt.padEnd("GarsarexDownloadManager", 21, ' ') + "|sql=" + sql + '|'), !DebugModeUtil.INSTANCE.isDebugMode());
        if (db != null) {
            db.execSQL(sql);
        }
    }

    @Override
    public final void onUpgrade(SQLiteDatabase db, int version, int newVersion) {
        if (db != null) {
            // An upgrade keeps no stored task: the table is dropped and onCreate builds it again
            // empty.
            db.execSQL("DROP TABLE `downloadTask`");
        }
        onCreate(db);
    }

    public DownloadDatabaseHelper(Context context, String name, SQLiteDatabase.CursorFactory cursorFactory, int version) {
        super(context, name, cursorFactory, version);
    }
}
