package com.brabenia.associationassistant.data.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.brabenia.associationassistant.data.db.contact.Contact;

import java.util.List;

import org.greenrobot.greendao.query.QueryBuilder;

/**
 * Contact table access over the "CONTACT" database. Each call builds a new DaoMaster and session
 * over the one shared open helper.
 */
public class DBManager {

    private static final String dbName = "CONTACT";

    private static volatile DBManager mInstance;

    private Context context;


    private DaoMaster.DevOpenHelper openHelper;

    public DBManager(Context context) {
        this.context = context;
        // greenDAO's DevOpenHelper drops and recreates all tables on a schema version upgrade, so
        // stored contacts do not survive one.
        openHelper = new DaoMaster.DevOpenHelper(context,dbName,null);
    }

    /**
     * The context from the first call is kept for the singleton's whole lifetime; context
     * arguments in later calls are ignored.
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

    private SQLiteDatabase getReadableDatabase()
    {
        if(openHelper == null)
        {
            openHelper = new DaoMaster.DevOpenHelper(context, dbName, null);
        }
        SQLiteDatabase database = openHelper.getReadableDatabase();

        return database;
    }

    private SQLiteDatabase getWritableDatabase()
    {
        if(openHelper == null)
        {
            openHelper = new DaoMaster.DevOpenHelper(context, dbName, null);
        }
        SQLiteDatabase database = openHelper.getWritableDatabase();
        return database;
    }

    public void insertUser(Contact contact)
    {
        DaoMaster daoMaster = new DaoMaster(getWritableDatabase());
        DaoSession daoSession = daoMaster.newSession();
        ContactDao cated = daoSession.getContactDao();
        cated.insert(contact);
    }


    public void insertContacts(List<Contact> contacts)
    {
        DaoMaster daoMaster = new DaoMaster(getWritableDatabase());
        DaoSession daoSession = daoMaster.newSession();
        ContactDao cated = daoSession.getContactDao();
        // insertInTx writes the whole list in one transaction, so a failure partway leaves none of
        // the rows inserted.
        cated.insertInTx(contacts);
    }

    public List<Contact> queryUserList()
    {
        DaoMaster daoMaster = new DaoMaster(getReadableDatabase());
        DaoSession daoSession = daoMaster.newSession();
        ContactDao cated = daoSession.getContactDao();
        QueryBuilder<Contact> builder = cated.queryBuilder();
        // list() runs the query immediately and returns every row in no guaranteed order.
        List<Contact> list = builder.list();
        return list;
    }

    public List<Contact> queryUserList(String initial)
    {
        DaoMaster daoMaster = new DaoMaster(getReadableDatabase());
        DaoSession daoSession = daoMaster.newSession();
        ContactDao cated = daoSession.getContactDao();
        QueryBuilder<Contact> builder = cated.queryBuilder();
        // Names that contain initial, sorted by name ascending.
        builder.where(ContactDao.Properties.Name.like("%" + initial + "%")).orderAsc(ContactDao.Properties.Name);
        List<Contact> list = builder.list();
        return list;
    }

    public void deleteUser(Contact contact)
    {
        DaoMaster daoMaster = new DaoMaster(getWritableDatabase());
        DaoSession daoSession = daoMaster.newSession();
        ContactDao cated = daoSession.getContactDao();
        // Deletes by the entity's primary key, so contact must carry one.
        cated.delete(contact);
    }

    /**
     * Despite the name, deleteAll removes only the rows; the table and its schema remain.
     */
    public void dropTable()
    {
        DaoMaster daoMaster = new DaoMaster(getWritableDatabase());
        DaoSession daoSession = daoMaster.newSession();
        ContactDao cated = daoSession.getContactDao();
        cated.deleteAll();
    }
}
