/*
 * Upgrades an existing greenDAO database schema by adding columns, one migration step per schema
 * version. onUpgrade walks every version after the stored one up to the target and hands each to
 * upgrade, which maps it to a step method. Each step runs ALTER TABLE ... ADD COLUMN statements
 * whose column names come from the generated DAO properties, and swallows exceptions so the
 * upgrade continues. Creating a new database is left to the DaoMaster.OpenHelper base class.
 */
package com.belrebex.base.db.manager;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.belrebex.base.db.generator.DBGroupMemberDao;
import com.belrebex.base.db.generator.DBMessageDao;
import com.belrebex.base.db.generator.DBOfficialAccountDao;
import com.belrebex.base.db.generator.DaoMaster;
import com.belrebex.base.db.generator.DbConversationDao;
import com.belrebex.base.db.generator.DbGroupDao;
import com.belrebex.base.db.generator.DbSingleDao;
import com.belrebex.base.util.ImLog;

import org.greenrobot.greendao.database.Database;

public class DatabaseOpenhelper extends DaoMaster.OpenHelper {
    /**
     * Log tag used by upgrade when it reports each migration version.
     */
    private static final String TAG = "DatabaseOpenhelper";

    //V2
    private static final String V2_ADD_OFFICIAL_UNLOCK_TIME =
            "ALTER TABLE 'DBOFFICIAL_ACCOUNT' ADD COLUMN " +
                    DBOfficialAccountDao.Properties.UnlockTime.columnName + "  INTEGER DEFAULT 0 ";
    /**
     * Version-2 columns declare DEFAULT values, so rows that existed before the upgrade get a
     * number in these columns rather than NULL.
     */
    private static final String V2_ADD_OFFICIAL_IS_OFFICIAL =
            "ALTER TABLE 'DBOFFICIAL_ACCOUNT' ADD COLUMN " +
                    DBOfficialAccountDao.Properties.IsOfficial.columnName + "  INTEGER DEFAULT 0 ";
    private static final String V2_ADD_OFFICIAL_IS_SYSTEM =
            "ALTER TABLE 'DBOFFICIAL_ACCOUNT' ADD COLUMN " +
                    DBOfficialAccountDao.Properties.IsSystem.columnName + "  INTEGER DEFAULT 0 ";
    /**
     * Defaults to 1, unlike the other official-account flags added earlier in this step, which
     * default to 0.
     */
    private static final String V2_ADD_OFFICIAL_CAN_SET_DND =
            "ALTER TABLE 'DBOFFICIAL_ACCOUNT' ADD COLUMN " +
                    DBOfficialAccountDao.Properties.CanSetDND.columnName + "  INTEGER DEFAULT 1 ";
    private static final String V2_ADD_OFFICIAL_CAN_UNFOLLOW =
            "ALTER TABLE 'DBOFFICIAL_ACCOUNT' ADD COLUMN " +
                    DBOfficialAccountDao.Properties.CanUnfollow.columnName + "  INTEGER DEFAULT 1 ";
    /**
     * The conversation table gets its own CanSetDND column in the same version-2 step, also
     * defaulting to 1.
     */
    private static final String V2_ADD_CONVERSATION_CAN_SET_DND =
            "ALTER TABLE 'DB_CONVERSATION' ADD COLUMN " +
                    DbConversationDao.Properties.CanSetDND.columnName + "  INTEGER DEFAULT 1 ";

    //V3
    private static final String V3_ADD_CONVERSATION_BUSINESS_ID =
            "ALTER TABLE 'DB_CONVERSATION' ADD COLUMN " +
                    DbConversationDao.Properties.BusinessId.columnName + "  TEXT ";

    //V4
    private static final String V4_ADD_OFFICIAL_ACCOUNT_HOTSPOT =
            "ALTER TABLE 'DBOFFICIAL_ACCOUNT' ADD COLUMN " +
                    DBOfficialAccountDao.Properties.Hotspot.columnName + "  INTEGER DEFAULT 0 ";

    //V5
    private static final String V5_ADD_CONVERSATION_LAST_ESSAY_MESSAGE =
            "ALTER TABLE 'DB_CONVERSATION' ADD COLUMN " +
                    DbConversationDao.Properties.LastEssayMessage.columnName + "  TEXT ";
    /**
     * The two TEXT columns added in version 5 have no DEFAULT, so old rows hold NULL there. The
     * integer columns start at 0.
     */
    private static final String V5_ADD_CONVERSATION_UNREAD_ESSAY_COUNT =
            "ALTER TABLE 'DB_CONVERSATION' ADD COLUMN " +
                    DbConversationDao.Properties.UnreadEssayCount.columnName + "  INTEGER DEFAULT 0 ";
    private static final String V5_ADD_CONVERSATION_OFFICIAL_TYPE =
            "ALTER TABLE 'DB_CONVERSATION' ADD COLUMN " +
                    DbConversationDao.Properties.OfficialType.columnName + "  INTEGER DEFAULT 0 ";
    /**
     * The property is ClearEssayCountTime, even though the constant name is shorter. Old rows read
     * 0.
     */
    private static final String V5_ADD_CONVERSATION_CLEAR_ESSAY_TIME =
            "ALTER TABLE 'DB_CONVERSATION' ADD COLUMN " +
                    DbConversationDao.Properties.ClearEssayCountTime.columnName + "  INTEGER DEFAULT 0 ";

    //V6
    private static final String V6_ADD_OFFICIAL_IS_CORPORATE =
            "ALTER TABLE 'DBOFFICIAL_ACCOUNT' ADD COLUMN " +
                    DBOfficialAccountDao.Properties.IsCorporate.columnName + "  INTEGER DEFAULT 0 ";

    /**
     * Version 6 adds two official-account integer columns. Both default to 0.
     */
    private static final String V6_ADD_OFFICIAL_SRV_TYPE =
            "ALTER TABLE 'DBOFFICIAL_ACCOUNT' ADD COLUMN " +
                    DBOfficialAccountDao.Properties.SrvType.columnName + "  INTEGER DEFAULT 0 ";

    //V7
    private static final String V7_ADD_MESSAGE_IS_READ =
            "ALTER TABLE 'DBMESSAGE' ADD COLUMN " +
                    DBMessageDao.Properties.IsRead.columnName + "  BOOLEAN DEFAULT false ";
    private static final String V7_ADD_MESSAGE_IS_READ_SUCC =
            "ALTER TABLE 'DBMESSAGE' ADD COLUMN " +
                    DBMessageDao.Properties.IsReadSuccess.columnName + "  BOOLEAN DEFAULT false ";

    //V8
    private static final String V8_ADD_GROUP_JOIN_AUTH =
            "ALTER TABLE 'DB_GROUP' ADD COLUMN " +
                    DbGroupDao.Properties.JoinAuth.columnName + "  BOOLEAN DEFAULT false ";

    //V9
    private static final String V9_ADD_MESSAGE_TOPICID =
            "ALTER TABLE 'DBMESSAGE' ADD COLUMN " +
                    DBMessageDao.Properties.TopicId.columnName + "  BOOLEAN DEFAULT 0 ";

    //V10
    private static final String V10_ADD_SINGLE_BLACK =
            "ALTER TABLE 'DB_SINGLE' ADD COLUMN " +
                    DbSingleDao.Properties.IsBlack.columnName + "  BOOLEAN DEFAULT false ";

    //V11
    private static final String V11_ADD_CONVERSATION_BLACK =
            "ALTER TABLE 'DB_CONVERSATION' ADD COLUMN " +
                    DbConversationDao.Properties.IsBlack.columnName + "  BOOLEAN DEFAULT false ";

    //V12
    private static final String V12_ADD_GROUP_MEMBER_NICKNAME =
            "ALTER TABLE 'DBGROUP_MEMBER' ADD COLUMN " +
                    DBGroupMemberDao.Properties.NickName.columnName + "  TEXT ";
    /**
     * Version 12 adds three group-member columns. NickName has no DEFAULT, so existing rows hold
     * NULL there.
     */
    private static final String V12_ADD_GROUP_MEMBER_IS_GAG =
            "ALTER TABLE 'DBGROUP_MEMBER' ADD COLUMN " +
                    DBGroupMemberDao.Properties.IsGag.columnName + "  BOOLEAN DEFAULT false ";
    private static final String V12_ADD_GROUP_MEMBER_TYPE =
            "ALTER TABLE 'DBGROUP_MEMBER' ADD COLUMN " +
                    DBGroupMemberDao.Properties.Type.columnName + "  INTEGER DEFAULT 0 ";

    //V17
    private static final String V17_ADD_MESSAGE_SOURCE_EXT =
            "ALTER TABLE 'DBMESSAGE' ADD COLUMN " +
                    DBMessageDao.Properties.SourceExt.columnName + "  TEXT ";

    /**
     * Passes the database name and cursor factory to DaoMaster.OpenHelper. That class opens the
     * file and calls onUpgrade when the stored version is older than the schema version.
     */
    public DatabaseOpenhelper(Context context, String sqlName, SQLiteDatabase.CursorFactory factory) {
        super(context, sqlName, factory);
    }

    /**
     * Example: stored version 9 with target 12 runs steps 10, 11 and 12 in that order. If
     * oldVersion is not below newVersion, the loop body never runs.
     */
    @Override
    public void onUpgrade(Database db, int oldVersion, final int newVersion) {
        // apply every migration step between the old and the new version in order
        for (int migrateVersion = oldVersion + 1;
             migrateVersion <= newVersion;
             migrateVersion++) {
            upgrade(db, migrateVersion);
        }
    }


    /**
     * Logs each version before dispatching. Version numbers with no case, such as 1, 13 to 16 and
     * anything above 17, fall to default and change nothing.
     */
    private void upgrade(Database db, int migrateVersion) {
        ImLog.printDelay(TAG, "upgrade migrateVersion:" + migrateVersion);
        switch (migrateVersion) {
            case 2:
                upgrade2(db);
                break;
            case 3:
                upgrade3(db);
                break;
            case 4:
                upgrade4(db);
                break;
            case 5:
                upgrade5(db);
                break;
            case 6:
                upgrade6(db);
                break;
            case 7:
                upgrade7(db);
                break;
            case 8:
                upgrade8(db);
                break;
            case 9:
                upgrade9(db);
                break;
            case 10:
                upgrade10(db);
                break;
            case 11:
                upgrade11(db);
                break;
            case 12:
                upgrade12(db);
                break;
            case 17:
                upgrade17(db);
                break;
            default:
                break;
        }
    }

    /**
     * Every step method catches all exceptions around its statements. A statement that throws, for
     * example because the column is already present, therefore does not stop onUpgrade from
     * reaching later versions.
     */
    private void upgrade10(Database db) {
        try {
            db.execSQL(V10_ADD_SINGLE_BLACK);
        } catch (Exception ignore) {
        }
    }

    private void upgrade11(Database db) {
        try {
            db.execSQL(V11_ADD_CONVERSATION_BLACK);
        } catch (Exception ignore) {
        }
    }

    /**
     * One try covers all three statements. An exception from the first or second leaves the
     * remaining statements in this step unexecuted, and the version still counts as passed.
     */
    private void upgrade12(Database db) {
        try {
            db.execSQL(V12_ADD_GROUP_MEMBER_NICKNAME);
            db.execSQL(V12_ADD_GROUP_MEMBER_IS_GAG);
            db.execSQL(V12_ADD_GROUP_MEMBER_TYPE);
        } catch (Exception ignore) {
        }
    }

    /**
     * Highest version with a step. It adds one TEXT column to the message table, and existing rows
     * get NULL there.
     */
    private void upgrade17(Database db) {
        try {
            db.execSQL(V17_ADD_MESSAGE_SOURCE_EXT);
        } catch (Exception ignore) {
        }
    }

    /**
     * Unlike the multi-statement steps, each statement here has its own try. Every one of the six
     * columns is attempted even when an earlier one fails.
     */
    private void upgrade2(Database db) {
        try {
            db.execSQL(V2_ADD_OFFICIAL_UNLOCK_TIME);
        } catch (Exception ignore) {
        }
        try {
            db.execSQL(V2_ADD_OFFICIAL_IS_OFFICIAL);
        } catch (Exception ignore) {
        }
        try {
            db.execSQL(V2_ADD_OFFICIAL_IS_SYSTEM);
        } catch (Exception ignore) {
        }
        try {
            db.execSQL(V2_ADD_OFFICIAL_CAN_SET_DND);
        } catch (Exception ignore) {
        }
        try {
            db.execSQL(V2_ADD_OFFICIAL_CAN_UNFOLLOW);
        } catch (Exception ignore) {
        }
        try {
            db.execSQL(V2_ADD_CONVERSATION_CAN_SET_DND);
        } catch (Exception ignore) {
        }
    }

    /**
     * Adds a nullable TEXT column to the conversation table. Existing rows get NULL.
     */
    private void upgrade3(Database db) {
        try {
            db.execSQL(V3_ADD_CONVERSATION_BUSINESS_ID);
        } catch (Exception ignore) {
        }
    }

    private void upgrade4(Database db) {
        try {
            db.execSQL(V4_ADD_OFFICIAL_ACCOUNT_HOTSPOT);
        } catch (Exception ignore) {
        }
    }

    /**
     * All four version-5 statements share one try. A failure in any statement skips the ones after
     * it, with no retry on a later upgrade.
     */
    private void upgrade5(Database db) {
        try {
            db.execSQL(V5_ADD_CONVERSATION_LAST_ESSAY_MESSAGE);
            db.execSQL(V5_ADD_CONVERSATION_UNREAD_ESSAY_COUNT);
            db.execSQL(V5_ADD_CONVERSATION_OFFICIAL_TYPE);
            db.execSQL(V5_ADD_CONVERSATION_CLEAR_ESSAY_TIME);
        } catch (Exception ignore) {
        }
    }

    /**
     * The two statements share one try, so SrvType is only added if IsCorporate was added without
     * an exception.
     */
    private void upgrade6(Database db) {
        try {
            db.execSQL(V6_ADD_OFFICIAL_IS_CORPORATE);
            db.execSQL(V6_ADD_OFFICIAL_SRV_TYPE);
        } catch (Exception ignore) {
        }
    }

    /**
     * Both message-table read flags are added under one try, so a failure on IsRead skips
     * IsReadSuccess.
     */
    private void upgrade7(Database db) {
        try {
            db.execSQL(V7_ADD_MESSAGE_IS_READ);
            db.execSQL(V7_ADD_MESSAGE_IS_READ_SUCC);
        } catch (Exception ignore) {
        }
    }

    private void upgrade8(Database db) {
        try {
            db.execSQL(V8_ADD_GROUP_JOIN_AUTH);
        } catch (Exception ignore) {
        }
    }

    private void upgrade9(Database db) {
        try {
            db.execSQL(V9_ADD_MESSAGE_TOPICID);
        } catch (Exception ignore) {
        }
    }


}
