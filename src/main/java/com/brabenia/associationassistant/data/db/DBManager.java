/*
 * Stores and reads Contact rows in a greenDAO SQLite database named CONTACT. The rows can be
 * inserted one at a time or as a list, listed in full or filtered by a name substring, deleted
 * singly, or all removed. A shared instance comes from getInstance, but the constructor is public,
 * so separate instances can also be built. Each operation gets a readable or writable database
 * from the DevOpenHelper and wraps it in a new DaoMaster and session. It then calls the
 * ContactDao. No session or DAO is kept between calls.
 */
package com.brabenia.associationassistant.data.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.brabenia.associationassistant.data.db.contact.Contact;

import java.util.List;

import org.greenrobot.greendao.query.QueryBuilder;

public class DBManager {

    private static final String dbName = "CONTACT";

    /**
     * Volatile so the double-checked locking in getInstance never hands another thread a partly
     * built instance.
     */
    private static volatile DBManager mInstance;

    private Context context;


    private DaoMaster.DevOpenHelper openHelper;

    public DBManager(Context context) {
        this.context = context;
        openHelper = new DaoMaster.DevOpenHelper(context,dbName,null);
    }

    /**
     * Only the first caller's context is kept; contexts passed on later calls are ignored once the
     * instance exists.
     */
    public static DBManager getInstance(Context context)
    {
        if (mInstance == null)
        {
            synchronized (DBManager.class)
            {
                if (mInstance == null)
                {
                    mInstance = new DBManager(context);
                }
            }
        }
        return mInstance;
    }

    /**
     * Rebuilds the helper if the field is null, then asks it for the database, which the helper
     * opens and creates on first use.
     */
    private SQLiteDatabase getReadableDatabase()
    {
        if(openHelper == null)
        {
            openHelper = new DaoMaster.DevOpenHelper(context, dbName, null);
        }
        return openHelper.getReadableDatabase();
    }

    private SQLiteDatabase getWritableDatabase()
    {
        if(openHelper == null)
        {
            openHelper = new DaoMaster.DevOpenHelper(context, dbName, null);
        }
        return openHelper.getWritableDatabase();
    }

    public void insertUser(Contact contact)
    {
        DaoMaster daoMaster = new DaoMaster(getWritableDatabase());
        DaoSession daoSession = daoMaster.newSession();
        ContactDao contactDao = daoSession.getContactDao();
        contactDao.insert(contact);
    }


    /**
     * insertInTx writes the whole list in one transaction, so all rows are inserted together
     * rather than one by one.
     */
    public void insertContacts(List<Contact> contacts)
    {
        DaoMaster daoMaster = new DaoMaster(getWritableDatabase());
        DaoSession daoSession = daoMaster.newSession();
        ContactDao contactDao = daoSession.getContactDao();
        contactDao.insertInTx(contacts);
    }

    public List<Contact> queryUserList()
    {
        DaoMaster daoMaster = new DaoMaster(getReadableDatabase());
        DaoSession daoSession = daoMaster.newSession();
        ContactDao contactDao = daoSession.getContactDao();
        QueryBuilder<Contact> builder = contactDao.queryBuilder();
        return builder.list();
    }

    /**
     * Matches the name anywhere, not just at the start: an initial of "an" becomes the pattern
     * "%an%".
     */
    public List<Contact> queryUserList(String initial)
    {
        DaoMaster daoMaster = new DaoMaster(getReadableDatabase());
        DaoSession daoSession = daoMaster.newSession();
        ContactDao contactDao = daoSession.getContactDao();
        QueryBuilder<Contact> builder = contactDao.queryBuilder();
        // Names that contain initial, sorted by name ascending.
        builder.where(ContactDao.Properties.Name.like("%" + initial + "%")).orderAsc(ContactDao.Properties.Name);
        return builder.list();
    }

    public void deleteUser(Contact contact)
    {
        DaoMaster daoMaster = new DaoMaster(getWritableDatabase());
        DaoSession daoSession = daoMaster.newSession();
        ContactDao contactDao = daoSession.getContactDao();
        contactDao.delete(contact);
    }

    /**
     * Deletes every row with deleteAll; the table itself and its schema stay in place.
     */
    public void dropTable()
    {
        DaoMaster daoMaster = new DaoMaster(getWritableDatabase());
        DaoSession daoSession = daoMaster.newSession();
        ContactDao contactDao = daoSession.getContactDao();
        contactDao.deleteAll();
    }
}
