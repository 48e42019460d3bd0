package officialdao;

import com.huawei.kbz.chat.storage.ChatDatabase_Impl;

/**
 * Room data access object for official_account_table, built by ChatDatabase_Impl on first request.
 */
public final class OfficialAccountDaoImpl implements OfficialAccountDao {
    public final ChatDatabase_Impl database;

    public OfficialAccountDaoImpl(ChatDatabase_Impl database) {
        this.database = database;
    }
}
