/*
 * Holds one instance of each of the eight DAOs for a single database and identity-scope setting,
 * and DAOs pass this session to the entities they attach. The constructor clones each DAO's config
 * from the map that DaoMaster built and sets up the clone's identity scope with the requested
 * type. It then builds each DAO on its clone and registers it under its entity class. Because the
 * configs are copies, each session gets its own identity scopes even though all sessions from one
 * DaoMaster share the same map. clear empties those scopes without touching the database.
 */
package com.belrebex.base.db.generator;

import com.belrebex.base.db.entity.DBGroupMember;
import com.belrebex.base.db.entity.DBMessage;
import com.belrebex.base.db.entity.DBOfficialAccount;
import com.belrebex.base.db.entity.DbConversation;
import com.belrebex.base.db.entity.DbGroup;
import com.belrebex.base.db.entity.DbSingle;
import com.belrebex.base.db.entity.EmojiMessageEntity;
import com.belrebex.base.db.entity.JoinGroupEntity;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * {@inheritDoc}
 * 
 * @see org.greenrobot.greendao.AbstractDaoSession
 */
public class DaoSession extends AbstractDaoSession {

    /**
     * Per-session copies of the master's configs; each DAO below is built on the matching one, so
     * clear acts on the same scopes the DAOs use.
     */
    private final DaoConfig dBGroupMemberDaoConfig;
    private final DaoConfig dBMessageDaoConfig;
    private final DaoConfig dBOfficialAccountDaoConfig;
    private final DaoConfig dbConversationDaoConfig;
    private final DaoConfig dbGroupDaoConfig;
    private final DaoConfig dbSingleDaoConfig;
    private final DaoConfig emojiMessageEntityDaoConfig;
    private final DaoConfig joinGroupEntityDaoConfig;

    private final DBGroupMemberDao dBGroupMemberDao;
    private final DBMessageDao dBMessageDao;
    private final DBOfficialAccountDao dBOfficialAccountDao;
    private final DbConversationDao dbConversationDao;
    private final DbGroupDao dbGroupDao;
    private final DbSingleDao dbSingleDao;
    private final EmojiMessageEntityDao emojiMessageEntityDao;
    private final JoinGroupEntityDao joinGroupEntityDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig> daoConfigMap) {
        super(db);

        // Cloning before initIdentityScope keeps the scope off the shared master config. If the
        // class was never registered, get returns null and the clone call throws.
        dBGroupMemberDaoConfig = daoConfigMap.get(DBGroupMemberDao.class).clone();
        // With IdentityScopeType.Session, loaded entities are cached by key in this scope; with
        // None, no scope is created.
        dBGroupMemberDaoConfig.initIdentityScope(type);

        dBMessageDaoConfig = daoConfigMap.get(DBMessageDao.class).clone();
        dBMessageDaoConfig.initIdentityScope(type);

        dBOfficialAccountDaoConfig = daoConfigMap.get(DBOfficialAccountDao.class).clone();
        dBOfficialAccountDaoConfig.initIdentityScope(type);

        dbConversationDaoConfig = daoConfigMap.get(DbConversationDao.class).clone();
        dbConversationDaoConfig.initIdentityScope(type);

        dbGroupDaoConfig = daoConfigMap.get(DbGroupDao.class).clone();
        dbGroupDaoConfig.initIdentityScope(type);

        dbSingleDaoConfig = daoConfigMap.get(DbSingleDao.class).clone();
        dbSingleDaoConfig.initIdentityScope(type);

        emojiMessageEntityDaoConfig = daoConfigMap.get(EmojiMessageEntityDao.class).clone();
        emojiMessageEntityDaoConfig.initIdentityScope(type);

        joinGroupEntityDaoConfig = daoConfigMap.get(JoinGroupEntityDao.class).clone();
        joinGroupEntityDaoConfig.initIdentityScope(type);

        // DAOs are created only after all configs are scoped, and they receive this session so
        // that attachEntity can pass it on to entities.
        dBGroupMemberDao = new DBGroupMemberDao(dBGroupMemberDaoConfig, this);
        dBMessageDao = new DBMessageDao(dBMessageDaoConfig, this);
        dBOfficialAccountDao = new DBOfficialAccountDao(dBOfficialAccountDaoConfig, this);
        dbConversationDao = new DbConversationDao(dbConversationDaoConfig, this);
        dbGroupDao = new DbGroupDao(dbGroupDaoConfig, this);
        dbSingleDao = new DbSingleDao(dbSingleDaoConfig, this);
        emojiMessageEntityDao = new EmojiMessageEntityDao(emojiMessageEntityDaoConfig, this);
        joinGroupEntityDao = new JoinGroupEntityDao(joinGroupEntityDaoConfig, this);

        // Maps each entity class to its DAO, so that the base session's generic methods taking an
        // entity or entity class can find the right DAO.
        registerDao(DBGroupMember.class, dBGroupMemberDao);
        registerDao(DBMessage.class, dBMessageDao);
        registerDao(DBOfficialAccount.class, dBOfficialAccountDao);
        registerDao(DbConversation.class, dbConversationDao);
        registerDao(DbGroup.class, dbGroupDao);
        registerDao(DbSingle.class, dbSingleDao);
        registerDao(EmojiMessageEntity.class, emojiMessageEntityDao);
        registerDao(JoinGroupEntity.class, joinGroupEntityDao);
    }
    
    /**
     * Empties every identity scope, so later loads read rows from the database again instead of
     * returning cached objects.
     */
    public void clear() {
        dBGroupMemberDaoConfig.clearIdentityScope();
        dBMessageDaoConfig.clearIdentityScope();
        dBOfficialAccountDaoConfig.clearIdentityScope();
        dbConversationDaoConfig.clearIdentityScope();
        dbGroupDaoConfig.clearIdentityScope();
        dbSingleDaoConfig.clearIdentityScope();
        emojiMessageEntityDaoConfig.clearIdentityScope();
        joinGroupEntityDaoConfig.clearIdentityScope();
    }

    /**
     * Each getter returns the same DAO instance that the constructor built, for as long as this
     * session lives.
     */
    public DBGroupMemberDao getDBGroupMemberDao() {
        return dBGroupMemberDao;
    }

    public DBMessageDao getDBMessageDao() {
        return dBMessageDao;
    }

    public DBOfficialAccountDao getDBOfficialAccountDao() {
        return dBOfficialAccountDao;
    }

    public DbConversationDao getDbConversationDao() {
        return dbConversationDao;
    }

    public DbGroupDao getDbGroupDao() {
        return dbGroupDao;
    }

    public DbSingleDao getDbSingleDao() {
        return dbSingleDao;
    }

    public EmojiMessageEntityDao getEmojiMessageEntityDao() {
        return emojiMessageEntityDao;
    }

    public JoinGroupEntityDao getJoinGroupEntityDao() {
        return joinGroupEntityDao;
    }

}
