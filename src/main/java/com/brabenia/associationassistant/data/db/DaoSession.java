/*
 * Builds one ContactDao per session from the config map DaoMaster supplies, each with its own
 * identity scope, and registers it so the session's generic entity methods find it.
 */
package com.brabenia.associationassistant.data.db;

import com.brabenia.associationassistant.data.db.contact.Contact;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * The session's DAOs, in greenDAO's generated form.
 */
public class DaoSession extends AbstractDaoSession {
    private final ContactDao contactDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);
        // Cloning keeps this session's identity cache apart from other sessions sharing the
        // master's config.
        DaoConfig contactDaoConfig = daoConfigMap.get(ContactDao.class).clone();
        contactDaoConfig.initIdentityScope(type);
        contactDao = new ContactDao(contactDaoConfig, this);
        // Ties the Contact class to this DAO.
        registerDao(Contact.class, contactDao);
    }

    public ContactDao getContactDao() {
        return contactDao;
    }
}
