/*
 * Opens the per-user contact database through greenDAO and migrates its schema on version changes.
 * onUpgrade walks every version step between the stored and the current version in order, and each
 * step applies one ALTER TABLE that adds a column to CONTACT_ENTITY, with the table and column
 * names taken from ContactEntityDao.
 */
package com.drarivo.contact.db;

import android.util.Log;


import android.content.Context;

import com.drarivo.contact.ContactLog;
import com.drarivo.contact.db.generator.ContactEntityDao;
import com.drarivo.contact.db.generator.DaoMaster;

import org.greenrobot.greendao.database.Database;

public class DatabaseOpenHelper extends DaoMaster.OpenHelper {


    /** 在 CONTACT_ENTITY表中添加 IsDel 字段 */
    private static final String V2_ADD_FRIEND_INFO_IS_DEL = "ALTER TABLE '" + ContactEntityDao.TABLENAME + "' ADD COLUMN "
            + ContactEntityDao.Properties.IsDel.columnName + "  INTEGER DEFAULT 0 ";

    /** 在 CONTACT_ENTITY表中添加 AvatarUrl */
    private static final String V3_ADD_FRIEND_INFO_AVATAR_URL = "ALTER TABLE '" + ContactEntityDao.TABLENAME
            + "' ADD COLUMN " + ContactEntityDao.Properties.AvatarUrl.columnName + "  TEXT ";


    public DatabaseOpenHelper(Context context, String name) {
        super(context, name);
    }

    @Override
    public void onUpgrade(Database db, int oldVersion, int newVersion) {
        ContactLog.print("#### onUpgrade oldVersion:" + oldVersion + " newVersion:" + newVersion);
        // Steps start one above the stored version; for example oldVersion 1 and newVersion 3 run
        // upgrade(2) then upgrade(3), while oldVersion 2 runs only upgrade(3).
        int migrateVersion = oldVersion + 1;

        while (migrateVersion <= newVersion) {
            upgrade(db, migrateVersion);
            migrateVersion++;
        }
    }


    private void upgrade(Database db, int migrateVersion) {
        ContactLog.print("#### migrateVersion:" + migrateVersion);
        // Any version other than 2 or 3 has no step and leaves the schema unchanged.
        switch (migrateVersion) {
            case 2:
                upgrade2(db);
                break;
            case 3:
                upgrade3(db);
            default:
                break;
        }
    }

    private void upgrade2(Database db) {
        // The exception is caught and only logged, so a failing ALTER, such as a column that
        // already exists, does not stop the remaining steps.
        try {
            ContactLog.print("#### upgrade2");
            db.execSQL(V2_ADD_FRIEND_INFO_IS_DEL);
        } catch (Exception exception) {
            ContactLog.print("#### error:" + Log.getStackTraceString(exception));
        }
    }

    private void upgrade3(Database db) {
        try {
            ContactLog.print("#### upgrade3");
            db.execSQL(V3_ADD_FRIEND_INFO_AVATAR_URL);
        } catch (Exception exception) {
            ContactLog.print("#### error:" + Log.getStackTraceString(exception));
        }
    }
}
