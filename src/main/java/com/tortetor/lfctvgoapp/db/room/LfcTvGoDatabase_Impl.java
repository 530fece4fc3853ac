/*
 * Supplies the concrete database that Room's builder instantiates. createOpenHelper wires a
 * RoomOpenHelper delegate that creates both tables on first open. The delegate checks the schema
 * after a migration and, on every open, stores the database and starts invalidation tracking.
 * createInvalidationTracker names the tables whose writes are observed, clearAllTables empties
 * both tables, and getDao lazily builds the single InfoDaoImpl on this instance.
 */
package com.tortetor.lfctvgoapp.db.room;

import android.arch.persistence.db.SupportSQLiteDatabase;
import android.arch.persistence.db.SupportSQLiteOpenHelper;
import android.arch.persistence.room.DatabaseConfiguration;
import android.arch.persistence.room.InvalidationTracker;
import android.arch.persistence.room.RoomOpenHelper;
import android.arch.persistence.room.util.TableInfo;

import java.util.HashMap;
import java.util.HashSet;

import unnamed.InfoDao;
import unnamed.InfoDaoImpl;

/**
 * What Room's annotation processor would generate for {@link LfcTvGoDatabase}, written by hand
 * (no processor runs in this build); Room.databaseBuilder loads it by the name suffix "_Impl".
 * The identity hash is the MD5 of the two CREATE TABLE statements.
 */
@SuppressWarnings("unchecked")
public class LfcTvGoDatabase_Impl extends LfcTvGoDatabase {
  /**
   * Volatile so the unlocked read in getDao sees a fully constructed DAO once another thread has
   * published it.
   */
  private volatile InfoDao _infoDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Delegate(1) carries schema version 1. The same string is passed as both identity and legacy
    // hash, and RoomOpenHelper compares it with the value in room_master_table on each open. Any
    // change to the statements below therefore needs a new hash and a higher version, or opening
    // fails.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Both booleans are NOT NULL INTEGER columns. Every string column allows NULL, which
        // matches the false flags in validateMigration.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `user` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `emailId` TEXT, `isLoggedIn` INTEGER NOT NULL, `firstName` TEXT, `lastName` TEXT, `dob` TEXT, `countryCode` TEXT, `isFingerPrintEnabled` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `assetdetails` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `emailId` TEXT, `assetId` TEXT, `feedId` TEXT, `title` TEXT, `body` TEXT, `duration` TEXT, `category` TEXT, `entitlements` TEXT, `leagueType` TEXT, `thumbnailUrl` TEXT, `like` TEXT, `favourite` TEXT, `timestamp` TEXT)");
        // IF NOT EXISTS lets this run against a file where the table is already present.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // RoomOpenHelper reads the hash back from the row with the fixed id 42. INSERT OR REPLACE
        // overwrites that row instead of adding a second one.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"17d35eef5bb2a930f82962eee1f16819\")");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Removes only the two entity tables and leaves room_master_table, which createAllTables
        // rewrites afterwards.
        _db.execSQL("DROP TABLE IF EXISTS `user`");
        _db.execSQL("DROP TABLE IF EXISTS `assetdetails`");
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        // mCallbacks is null when no callback was added to the builder, and the getInstance
        // builder adds none.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // Set before the tracker and the callbacks run, so each of them sees the open database.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Runs after a migration. It builds the expected shape of each table and compares it with
      // what TableInfo.read finds on disk. Any difference in a column's type, nullability or key
      // position throws, so the app stops instead of working on a mismatched table.
      @Override
      protected void validateMigration(SupportSQLiteDatabase _db) {
        final HashMap<String, TableInfo.Column> _columnsUser = new HashMap<String, TableInfo.Column>(8);
        // Arguments are name, type, NOT NULL and primary key position. id is NOT NULL and sits at
        // key position 1; a position of 0 means the column is not part of the key.
        _columnsUser.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsUser.put("emailId", new TableInfo.Column("emailId", "TEXT", false, 0));
        _columnsUser.put("isLoggedIn", new TableInfo.Column("isLoggedIn", "INTEGER", true, 0));
        _columnsUser.put("firstName", new TableInfo.Column("firstName", "TEXT", false, 0));
        _columnsUser.put("lastName", new TableInfo.Column("lastName", "TEXT", false, 0));
        _columnsUser.put("dob", new TableInfo.Column("dob", "TEXT", false, 0));
        _columnsUser.put("countryCode", new TableInfo.Column("countryCode", "TEXT", false, 0));
        _columnsUser.put("isFingerPrintEnabled", new TableInfo.Column("isFingerPrintEnabled", "INTEGER", true, 0));
        // Empty sets, so the table on disk must have no foreign keys and no indices to pass the
        // comparison.
        final HashSet<TableInfo.ForeignKey> _foreignKeysUser = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUser = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUser = new TableInfo("user", _columnsUser, _foreignKeysUser, _indicesUser);
        final TableInfo _existingUser = TableInfo.read(_db, "user");
        // The message prints both shapes so the differing column can be found from the exception
        // alone.
        if (! _infoUser.equals(_existingUser)) {
          throw new IllegalStateException("Migration didn't properly handle user(com.tortetor.lfctvgoapp.db.entities.UserInfo).\n"
                  + " Expected:\n" + _infoUser + "\n"
                  + " Found:\n" + _existingUser);
        }
        // Initial capacity 14, one slot for each column of the CREATE TABLE statement.
        final HashMap<String, TableInfo.Column> _columnsAssetdetails = new HashMap<String, TableInfo.Column>(14);
        _columnsAssetdetails.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsAssetdetails.put("emailId", new TableInfo.Column("emailId", "TEXT", false, 0));
        _columnsAssetdetails.put("assetId", new TableInfo.Column("assetId", "TEXT", false, 0));
        _columnsAssetdetails.put("feedId", new TableInfo.Column("feedId", "TEXT", false, 0));
        _columnsAssetdetails.put("title", new TableInfo.Column("title", "TEXT", false, 0));
        _columnsAssetdetails.put("body", new TableInfo.Column("body", "TEXT", false, 0));
        _columnsAssetdetails.put("duration", new TableInfo.Column("duration", "TEXT", false, 0));
        _columnsAssetdetails.put("category", new TableInfo.Column("category", "TEXT", false, 0));
        _columnsAssetdetails.put("entitlements", new TableInfo.Column("entitlements", "TEXT", false, 0));
        _columnsAssetdetails.put("leagueType", new TableInfo.Column("leagueType", "TEXT", false, 0));
        _columnsAssetdetails.put("thumbnailUrl", new TableInfo.Column("thumbnailUrl", "TEXT", false, 0));
        _columnsAssetdetails.put("like", new TableInfo.Column("like", "TEXT", false, 0));
        _columnsAssetdetails.put("favourite", new TableInfo.Column("favourite", "TEXT", false, 0));
        _columnsAssetdetails.put("timestamp", new TableInfo.Column("timestamp", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAssetdetails = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAssetdetails = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAssetdetails = new TableInfo("assetdetails", _columnsAssetdetails, _foreignKeysAssetdetails, _indicesAssetdetails);
        final TableInfo _existingAssetdetails = TableInfo.read(_db, "assetdetails");
        if (! _infoAssetdetails.equals(_existingAssetdetails)) {
          throw new IllegalStateException("Migration didn't properly handle assetdetails(com.tortetor.lfctvgoapp.db.entities.AssetDetailsInfo).\n"
                  + " Expected:\n" + _infoAssetdetails + "\n"
                  + " Found:\n" + _existingAssetdetails);
        }
      }
    }, "17d35eef5bb2a930f82962eee1f16819", "17d35eef5bb2a930f82962eee1f16819");
    // configuration.name is the file name given to the builder, here lfctvgo.db.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory comes from the builder's configuration, so this method never chooses the SQLite
    // implementation itself.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Lists both tables so observed queries on either one are refreshed after a write to it.
    return new InvalidationTracker(this, "user","assetdetails");
  }

  @Override
  public void clearAllTables() {
    // Throws when called on the main thread, unless the builder allowed main thread queries.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Both deletes share one transaction, so a failure part way leaves both tables as they were.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `user`");
      _db.execSQL("DELETE FROM `assetdetails`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Runs after endTransaction so the checkpoint can flush the write-ahead log into the main
      // file.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM fails inside a transaction, so it runs only when no outer transaction is still
      // open.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public InfoDao getDao() {
    // The fast path skips the lock once the DAO exists; the second null check under the lock stops
    // two threads from each building one.
    if (_infoDao != null) {
      return _infoDao;
    } else {
      synchronized(this) {
        if(_infoDao == null) {
          _infoDao = new InfoDaoImpl(this);
        }
        return _infoDao;
      }
    }
  }
}
