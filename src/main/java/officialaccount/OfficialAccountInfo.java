package officialaccount;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * One official account kept in the chat database: its id, menu buttons, name, icon, note, status
 * and history records, laid out as official_account_table in ChatDatabase_Impl.
 */
@Entity(tableName = "official_account_table")
public class OfficialAccountInfo {
    @PrimaryKey
    @ColumnInfo(name = "official_account_id")
    public long officialAccountId;
    @ColumnInfo(name = "buttons")
    public String buttons;
    @ColumnInfo(name = "name")
    public String name;
    @ColumnInfo(name = "icon")
    public String icon;
    @ColumnInfo(name = "note")
    public String note;
    @ColumnInfo(name = "status")
    public int status;
    @ColumnInfo(name = "history_records")
    public String historyRecords;
}
