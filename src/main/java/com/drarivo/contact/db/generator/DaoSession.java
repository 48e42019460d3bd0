/*
 * Gives each session its own ContactEntityDao, built from a clone of the master's config, with an
 * identity scope of the requested type. Entities of ContactEntity are routed to it. clear()
 * empties only that session's entity cache.
 */
package com.drarivo.contact.db.generator;

import com.drarivo.contact.db.entity.ContactEntity;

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

    private final DaoConfig contactEntityDaoConfig;

    private final ContactEntityDao contactEntityDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // Cloning keeps this session's identity scope apart from the config shared in the master's
        // map and from other sessions.
        contactEntityDaoConfig = daoConfigMap.get(ContactEntityDao.class).clone();
        contactEntityDaoConfig.initIdentityScope(type);

        contactEntityDao = new ContactEntityDao(contactEntityDaoConfig, this);

        registerDao(ContactEntity.class, contactEntityDao);
    }
    
    public void clear() {
        // Drops cached entity objects so later loads build them again from rows; the database is
        // not touched.
        contactEntityDaoConfig.clearIdentityScope();
    }

    public ContactEntityDao getContactEntityDao() {
        return contactEntityDao;
    }

}
