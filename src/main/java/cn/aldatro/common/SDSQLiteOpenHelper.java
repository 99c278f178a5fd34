/*
 * Works like Android's SQLiteOpenHelper but keeps the database file under external storage at
 * basePath + name. One SQLiteDatabase is cached in database and handed out until close(), and
 * getReadableDatabase first tries getWritableDatabase before falling back to a read-only open. On
 * a version mismatch the handle is closed before onCreate (stored version 0) or onUpgrade runs, so
 * the subclass may replace the file. The file is then reopened and stamped with the required
 * version. The initializing flag and the synchronized methods stop recursive or concurrent
 * opening.
 */
package cn.aldatro.common;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.os.Environment;
import android.util.Log;

import java.io.File;

/**
 * ==========================================================================
 * 类  名 :  SDSQLiteOpenHelper
 * 功  能 :  帮助数据库创建和版本管理(数据库存放在SD卡上)
 * ==========================================================================
 *
 */
public abstract class SDSQLiteOpenHelper {
    private static final String TAG = SDSQLiteOpenHelper.class.getSimpleName();

    private final Context context;
    private final String name;
    private final SQLiteDatabase.CursorFactory factory;
    private final int version;

    private String basePath;
    private SQLiteDatabase database = null;
    /**
     * True only while an open is in progress; close() and both getters refuse to run while it is
     * set.
     */
    private boolean initializing = false;

    /**
     * @param context 应用环境
     * @param name 数据库名称
     * @param factory 数据库实例工厂
     * @param version 数据库版本
     */
    public SDSQLiteOpenHelper(Context context, String name,
                              SQLiteDatabase.CursorFactory factory, int version) {
        this(context, "/exampleuser/db/", name, factory, version);
    }

    /**
     * @param context 应用环境
     * @param basePath 基础路径
     * @param name 数据库名称
     * @param factory 数据库实例工厂
     * @param version 数据库版本
     */
    public SDSQLiteOpenHelper(Context context, String basePath, String name,
                              SQLiteDatabase.CursorFactory factory, int version) {
        // Zero is excluded because a stored version of 0 marks a fresh file that needs onCreate.
        if (version <= 0) {
            throw new IllegalArgumentException("Version must be >= 1, was "
                    + version);
        }

        this.context = context;
        this.name = name;
        this.factory = factory;
        this.version = version;
        this.basePath = basePath;
    }

    /**
     * 关闭所有打开的数据库对象。
     */
    synchronized public void close() {
        // Refuses a close issued during an open, e.g. from inside onCreate or onUpgrade.
        if (initializing) {
            throw new IllegalStateException("Closed during initialization");
        }

        if (database != null && database.isOpen()) {
            database.close();
            database = null;
        }
    }

    /**
     * 全路径数据库路径
     *
     * @param strPath 自定义路径
     * @return 完整的数据库路径
     */
    public String getDatabasePath(String strPath) {
        String strFullPath = null;
        // If storage is not mounted, strFullPath stays null and the concatenation below yields
        // "null" followed by strPath; the directory is created only when mounted.
        if (Environment.getExternalStorageState().equals(
                Environment.MEDIA_MOUNTED)) {
            strFullPath = Environment.getExternalStorageDirectory().getAbsolutePath()
                    + this.basePath;
            File f = new File(strFullPath);
            if (!f.exists()) {
                f.mkdirs();
            }
        }
        // basePath is joined without a separator, so it must end with "/" for strPath to land
        // inside it.
        return strFullPath + strPath;
    }

    /**
     * 创建或打开可以读的数据库。 用完时调用<code>close()</code>。
     * 
     * @return 数据库对象，在 {@link #close} 前有效
     */
    synchronized public SQLiteDatabase getReadableDatabase() {
        // A cached handle is returned even when it was opened read-only.
        if (database != null && database.isOpen()) {
            return database; // The database is already open for business
        }

        if (initializing) {
            throw new IllegalStateException(
                    "getReadableDatabase called recursively");
        }

        try {
            return getWritableDatabase();
        } catch (SQLiteException e) {
            // An in-memory database (null name) has no file to reopen read-only, so the failure is
            // passed on.
            if (name == null)
                throw e; // Can't open a temp database read-only!
            Log.e(TAG, "Couldn't open " + name + " for writing (will try read-only):", e);
        }

        SQLiteDatabase db = null;
        try {
            initializing = true;
            String strDbPath = getDatabasePath(name);
            db = SQLiteDatabase.openDatabase(strDbPath, factory,
                    SQLiteDatabase.OPEN_READONLY);
            // A read-only handle cannot run onCreate or onUpgrade, so any version mismatch fails
            // here.
            if (db.getVersion() != version) {
                throw new SQLiteException(
                        "Can't upgrade read-only database from version "
                                + db.getVersion() + " to " + version + ": "
                                + strDbPath);
            }
            onOpen(db);
            Log.w(TAG, "Opened " + name + " in read-only mode");
            database = db;
            return database;
        } finally {
            initializing = false;
            // db differs from database only when an exception left it unassigned, and such a
            // handle is closed here.
            if (db != null && db != database)
                db.close();
        }
    }

    /**
     * 创建或打开可以写的数据库。 用完时调用<code>close()</code>。
     * 
     * @return 数据库对象，在 {@link #close} 前有效
     */
    synchronized public SQLiteDatabase getWritableDatabase() {
        // A cached read-only handle falls through so that a writable one replaces it.
        if (database != null && database.isOpen() && !database.isReadOnly()) {
            return database; // The database is already open for business
        }

        if (initializing) {
            throw new IllegalStateException(
                    "getWritableDatabase called recursively");
        }

        SQLiteDatabase db = null;

        String strDbPath = "";
        try {
            initializing = true;
            if (name == null) {
                db = SQLiteDatabase.create(null);
            } else {
                strDbPath = getDatabasePath(name);
                db = SQLiteDatabase.openOrCreateDatabase(strDbPath, factory);
            }
            // This local shadows the field: it is the version stored in the file, and this.version
            // is the required one. e.g. stored 20206 and required 20207 calls onUpgrade(db, 20206,
            // 20207).
            int version = db.getVersion();
            if (version != this.version) {
                // 先关闭, 由子类替换数据库文件后再重新打开
                if (db != null && db.isOpen())
                    db.close();
                if (version == 0) {
                    onCreate(db);
                } else {
                    onUpgrade(db, version, this.version);
                }
                // Reopened because the handle was closed above and the subclass may have swapped
                // the file.
                db = SQLiteDatabase.openOrCreateDatabase(strDbPath, factory);
                // The version is set inside a transaction, so it is stored only if that write
                // commits.
                db.beginTransaction();
                try {
                    db.setVersion(this.version);
                    db.setTransactionSuccessful();
                } finally {
                    db.endTransaction();
                }
            }
            onOpen(db);
        } catch (Throwable e) {
            initializing = false;
            if (db != null)
                db.close();
            throw e;
        }
        initializing = false;
        // The previous handle, e.g. a read-only one, is closed before the new one replaces it;
        // errors while closing are ignored.
        if (database != null) {
            try {
                database.close();
            } catch (Exception e) {
            }
        }
        database = db;
        return db;
    }

    /**
     * 首次创建数据库时调用。
     * 
     * @param db 数据库对象
     */
    public abstract void onCreate(SQLiteDatabase db);

    /**
     * 数据库需要升级时调用。
     * 
     * @param db 数据库对象
     * @param oldVersion 旧版本
     * @param newVersion 新版本
     */
    public abstract void onUpgrade(SQLiteDatabase db, int oldVersion,
                                   int newVersion);

    /**
     * 每次打开数据库时调用, 在{@link #onCreate}和/或{@link #onUpgrade}之后。
     *
     * @param db 数据库对象
     */
    public void onOpen(SQLiteDatabase db) {
    }
}
