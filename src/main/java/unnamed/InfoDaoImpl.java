/*
 * Room data access for two tables, user and assetdetails: inserts run through insertion adapters,
 * updates and deletes through reusable shared statements, and reads map cursor rows to entities by
 * column name. Every write opens a transaction on the shared RoomDatabase, marks it successful
 * only after the statement runs, and ends it in a finally block, so a thrown exception rolls the
 * change back. The three LiveData reads register an invalidation observer on their table and query
 * again whenever it changes, while getLoggedInUser queries once on the calling thread.
 */
package unnamed;

import android.arch.lifecycle.ComputableLiveData;
import android.arch.lifecycle.LiveData;
import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.InvalidationTracker;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.arch.persistence.room.SharedSQLiteStatement;
import android.database.Cursor;

import com.tortetor.lfctvgoapp.db.entities.AssetDetailsInfo;
import com.tortetor.lfctvgoapp.db.entities.UserInfo;

import java.util.Set;

public final class InfoDaoImpl extends InfoDao {
    /**
     * Used by every method here and by the anonymous LiveData classes, which reach it as
     * InfoDaoImpl.this.database.
     */
    final RoomDatabase database;
    /**
     * Each adapter binds an entity's fields in the column order of its INSERT and is used only
     * inside the insert transactions below.
     */
    private final EntityInsertionAdapter userInsertionAdapter;
    private final EntityInsertionAdapter assetInsertionAdapter;
    /**
     * A shared statement hands out a compiled statement through acquire and takes it back through
     * release, which each caller here does in a finally block after ending its transaction.
     */
    private final SharedSQLiteStatement updateLoginStatusStatement;
    private final SharedSQLiteStatement updateFingerPrintStatement;
    private final SharedSQLiteStatement deleteUserStatement;
    private final SharedSQLiteStatement deleteAssetDetailsStatement;

    /**
     * Builds all adapters and statements from the given database; each anonymous subclass supplies
     * its SQL, and the insert adapters also supply how one entity is bound.
     */
    public InfoDaoImpl(final RoomDatabase database) {
        this.database = database;
        this.userInsertionAdapter = new EntityInsertionAdapter<UserInfo>(database) {
            @Override
            public final String createQuery() {
                // INSERT OR FAIL makes a conflicting row abort the insert with an exception, and
                // nullif(?, 0) stores NULL in place of an id of 0, so a new UserInfo left at id 0
                // does not write the literal key 0.
                return "INSERT OR FAIL INTO `user`(`id`,`emailId`,`isLoggedIn`,`firstName`,`lastName`,`dob`,`countryCode`,`isFingerPrintEnabled`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
            }

            @Override
            public final void bind(SupportSQLiteStatement supportSQLiteStatement, UserInfo userInfo) {
                // Placeholders are 1-based and follow the column list: id is 1, emailId 2,
                // isLoggedIn 3, and so on up to isFingerPrintEnabled at 8.
                supportSQLiteStatement.bindLong(1, (long) userInfo.id);
                // A null string goes through bindNull because Android's bindString does not accept
                // null.
                if (userInfo.getEmailId() == null) {
                    supportSQLiteStatement.bindNull(2);
                } else {
                    supportSQLiteStatement.bindString(2, userInfo.getEmailId());
                }
                // Booleans are stored as integers, 1 for true and 0 for false; the reads turn any
                // nonzero value back into true.
                supportSQLiteStatement.bindLong(3, (long) (userInfo.isLoggedIn() ? 1 : 0));
                if (userInfo.getFirstName() == null) {
                    supportSQLiteStatement.bindNull(4);
                } else {
                    supportSQLiteStatement.bindString(4, userInfo.getFirstName());
                }
                if (userInfo.getLastName() == null) {
                    supportSQLiteStatement.bindNull(5);
                } else {
                    supportSQLiteStatement.bindString(5, userInfo.getLastName());
                }
                if (userInfo.getDob() == null) {
                    supportSQLiteStatement.bindNull(6);
                } else {
                    supportSQLiteStatement.bindString(6, userInfo.getDob());
                }
                if (userInfo.getCountryCode() == null) {
                    supportSQLiteStatement.bindNull(7);
                } else {
                    supportSQLiteStatement.bindString(7, userInfo.getCountryCode());
                }
                supportSQLiteStatement.bindLong(8, (long) (userInfo.isFingerPrintEnabled() ? 1 : 0));
            }
        };
        this.assetInsertionAdapter = new EntityInsertionAdapter<AssetDetailsInfo>(database) {
            @Override
            public final String createQuery() {
                // Same conflict and id rules as the user insert, over fourteen columns; like,
                // favourite and timestamp are stored as strings, not numbers.
                return "INSERT OR FAIL INTO `assetdetails`(`id`,`emailId`,`assetId`,`feedId`,`title`,`body`,`duration`,`category`,`entitlements`,`leagueType`,`thumbnailUrl`,`like`,`favourite`,`timestamp`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public final void bind(SupportSQLiteStatement supportSQLiteStatement, AssetDetailsInfo assetDetailsInfo) {
                // Parameter order mirrors the column list, from id at 1 to timestamp at 14; each
                // string field binds NULL when it is unset.
                supportSQLiteStatement.bindLong(1, (long) assetDetailsInfo.id);
                if (assetDetailsInfo.getEmailId() == null) {
                    supportSQLiteStatement.bindNull(2);
                } else {
                    supportSQLiteStatement.bindString(2, assetDetailsInfo.getEmailId());
                }
                if (assetDetailsInfo.getAssetId() == null) {
                    supportSQLiteStatement.bindNull(3);
                } else {
                    supportSQLiteStatement.bindString(3, assetDetailsInfo.getAssetId());
                }
                if (assetDetailsInfo.getFeedId() == null) {
                    supportSQLiteStatement.bindNull(4);
                } else {
                    supportSQLiteStatement.bindString(4, assetDetailsInfo.getFeedId());
                }
                if (assetDetailsInfo.getTitle() == null) {
                    supportSQLiteStatement.bindNull(5);
                } else {
                    supportSQLiteStatement.bindString(5, assetDetailsInfo.getTitle());
                }
                if (assetDetailsInfo.getBody() == null) {
                    supportSQLiteStatement.bindNull(6);
                } else {
                    supportSQLiteStatement.bindString(6, assetDetailsInfo.getBody());
                }
                if (assetDetailsInfo.getDuration() == null) {
                    supportSQLiteStatement.bindNull(7);
                } else {
                    supportSQLiteStatement.bindString(7, assetDetailsInfo.getDuration());
                }
                if (assetDetailsInfo.getCategory() == null) {
                    supportSQLiteStatement.bindNull(8);
                } else {
                    supportSQLiteStatement.bindString(8, assetDetailsInfo.getCategory());
                }
                if (assetDetailsInfo.getEntitlements() == null) {
                    supportSQLiteStatement.bindNull(9);
                } else {
                    supportSQLiteStatement.bindString(9, assetDetailsInfo.getEntitlements());
                }
                if (assetDetailsInfo.getLeagueType() == null) {
                    supportSQLiteStatement.bindNull(10);
                } else {
                    supportSQLiteStatement.bindString(10, assetDetailsInfo.getLeagueType());
                }
                if (assetDetailsInfo.getThumbnailUrl() == null) {
                    supportSQLiteStatement.bindNull(11);
                } else {
                    supportSQLiteStatement.bindString(11, assetDetailsInfo.getThumbnailUrl());
                }
                if (assetDetailsInfo.getLike() == null) {
                    supportSQLiteStatement.bindNull(12);
                } else {
                    supportSQLiteStatement.bindString(12, assetDetailsInfo.getLike());
                }
                if (assetDetailsInfo.getFavourite() == null) {
                    supportSQLiteStatement.bindNull(13);
                } else {
                    supportSQLiteStatement.bindString(13, assetDetailsInfo.getFavourite());
                }
                if (assetDetailsInfo.getTimestamp() == null) {
                    supportSQLiteStatement.bindNull(14);
                } else {
                    supportSQLiteStatement.bindString(14, assetDetailsInfo.getTimestamp());
                }
            }
        };
        this.updateLoginStatusStatement = new SharedSQLiteStatement(database) {
            @Override
            public final String createQuery() {
                // The first placeholder is the new isLoggedIn value and the second the email to
                // match; every matching row changes.
                return "UPDATE user SET isLoggedIn =? WHERE emailID =?";
            }
        };
        this.updateFingerPrintStatement = new SharedSQLiteStatement(database) {
            @Override
            public final String createQuery() {
                return "UPDATE user SET isFingerPrintEnabled =? WHERE emailId =?";
            }
        };
        this.deleteUserStatement = new SharedSQLiteStatement(database) {
            @Override
            public final String createQuery() {
                // Removes the user row whose id equals the one bound value.
                return "DELETE FROM user WHERE id=?";
            }
        };
        this.deleteAssetDetailsStatement = new SharedSQLiteStatement(database) {
            @Override
            public final String createQuery() {
                // Both values must match; a NULL bound to either placeholder matches no row, since
                // comparing with NULL using = is never true in SQL.
                return "DELETE FROM assetdetails WHERE emailId=? AND assetId=?";
            }
        };
    }

    /**
     * Returns the row id the insert produced; on a conflict the adapter throws,
     * setTransactionSuccessful is skipped, and endTransaction rolls the insert back.
     */
    @Override
    public final long insertUser(UserInfo userInfo) {
        this.database.beginTransaction();
        try {
            long insertAndReturnId = this.userInsertionAdapter.insertAndReturnId(userInfo);
            // Marking success before the transaction ends is what commits the insert; without this
            // call endTransaction discards it.
            this.database.setTransactionSuccessful();
            return insertAndReturnId;
        } finally {
            this.database.endTransaction();
        }
    }

    /**
     * Works like insertUser for one asset row and returns that row's new id.
     */
    @Override
    public final long insertAssetDetails(AssetDetailsInfo assetDetailsInfo) {
        this.database.beginTransaction();
        try {
            long insertAndReturnId = this.assetInsertionAdapter.insertAndReturnId(assetDetailsInfo);
            this.database.setTransactionSuccessful();
            return insertAndReturnId;
        } finally {
            this.database.endTransaction();
        }
    }

    /**
     * Sets isLoggedIn to the given int for every user with that email and returns how many rows
     * changed, e.g. 1 when one row matches and 0 when none does.
     */
    @Override
    public final long updateLoginStatus(String str, int i) {
        // The statement is borrowed before the transaction opens and handed back only after it
        // ends.
        SupportSQLiteStatement acquire = this.updateLoginStatusStatement.acquire();
        this.database.beginTransaction();
        try {
            // The int is bound as given; the reads below treat any nonzero as logged in, but the
            // logged-in queries match only the value 1.
            acquire.bindLong(1, (long) i);
            if (str == null) {
                acquire.bindNull(2);
            } else {
                acquire.bindString(2, str);
            }
            long executeUpdateDelete = (long) acquire.executeUpdateDelete();
            this.database.setTransactionSuccessful();
            return executeUpdateDelete;
        } finally {
            this.database.endTransaction();
            // Release comes after endTransaction in the finally block, so the statement is handed
            // back even when binding or execution throws.
            this.updateLoginStatusStatement.release(acquire);
        }
    }

    /**
     * Stores the flag as 1 or 0 for every user with the given email and returns the count of
     * changed rows.
     */
    @Override
    public final long updateFingerPrintEnabled(String str, boolean z) {
        // Starts at 1 for true and is lowered to 0 when the flag is false, so false binds 0.
        int i = 1;
        SupportSQLiteStatement acquire = this.updateFingerPrintStatement.acquire();
        this.database.beginTransaction();
        long executeUpdateDelete;
        try {
            if (!z) {
                i = 0;
            }
            acquire.bindLong(1, (long) i);
            if (str == null) {
                acquire.bindNull(2);
            } else {
                acquire.bindString(2, str);
            }
            executeUpdateDelete = (long) acquire.executeUpdateDelete();
            this.database.setTransactionSuccessful();
            return executeUpdateDelete;
        } finally {
            this.database.endTransaction();
            this.updateFingerPrintStatement.release(acquire);
        }
    }

    /**
     * Removes the asset row for one email and asset pair; nothing is returned, so a call that
     * matches no row finishes silently.
     */
    @Override
    public final void deleteAssetDetails(String str, String str2) {
        SupportSQLiteStatement acquire = this.deleteAssetDetailsStatement.acquire();
        this.database.beginTransaction();
        try {
            if (str == null) {
                acquire.bindNull(1);
            } else {
                acquire.bindString(1, str);
            }
            if (str2 == null) {
                acquire.bindNull(2);
            } else {
                acquire.bindString(2, str2);
            }
            // The affected-row count from the delete is dropped here.
            acquire.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            this.deleteAssetDetailsStatement.release(acquire);
        }
    }

    /**
     * Returns a LiveData that reloads the logged-in user whenever the user table changes; it holds
     * null while no row has isLoggedIn equal to 1.
     */
    @Override
    public final LiveData<UserInfo> getLoggedInUserLiveData() {
        // This argument-free pooled query stays acquired for the life of the LiveData because
        // compute runs it again on each invalidation.
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM user WHERE isLoggedIn=1", 0);
        return new ComputableLiveData<UserInfo>() {
            private InvalidationTracker.Observer observer;

            // Returns the query to Room's pool when this LiveData object is garbage collected,
            // since the query must outlive every recompute.
            @Override
            protected final void finalize() {
                acquire.release();
            }

            @Override
            protected final UserInfo compute() {
                // The observer is made on the first compute and kept in this field because the
                // tracker holds it only weakly; without the field it could be collected and
                // updates would stop.
                if (this.observer == null) {
                    this.observer = new InvalidationTracker.Observer("user") {
                        @Override
                        public final void onInvalidated(Set<String> set) {
                            // Marks the value stale so compute runs again and the fresh row is
                            // posted to observers.
                            invalidate();
                        }
                    };
                    InfoDaoImpl.this.database.getInvalidationTracker().addWeakObserver(this.observer);
                }
                // Runs on every compute, including each one set off by an invalidation.
                Cursor query = InfoDaoImpl.this.database.query(acquire);
                UserInfo userInfo;
                try {
                    // getColumnIndexOrThrow throws if the result lacks a named column, so a schema
                    // mismatch shows up here rather than as wrong field values.
                    int columnIndexOrThrow = query.getColumnIndexOrThrow("id");
                    int columnIndexOrThrow2 = query.getColumnIndexOrThrow("emailId");
                    int columnIndexOrThrow3 = query.getColumnIndexOrThrow("isLoggedIn");
                    int columnIndexOrThrow4 = query.getColumnIndexOrThrow("firstName");
                    int columnIndexOrThrow5 = query.getColumnIndexOrThrow("lastName");
                    int columnIndexOrThrow6 = query.getColumnIndexOrThrow("dob");
                    int columnIndexOrThrow7 = query.getColumnIndexOrThrow("countryCode");
                    int columnIndexOrThrow8 = query.getColumnIndexOrThrow("isFingerPrintEnabled");
                    // Only the first row is mapped; with no ORDER BY, which of several logged-in
                    // users is returned is not fixed.
                    if (query.moveToFirst()) {
                        userInfo = new UserInfo();
                        userInfo.id = query.getLong(columnIndexOrThrow);
                        userInfo.setEmailId(query.getString(columnIndexOrThrow2));
                        userInfo.setLoggedIn(query.getInt(columnIndexOrThrow3) != 0);
                        userInfo.setFirstName(query.getString(columnIndexOrThrow4));
                        userInfo.setLastName(query.getString(columnIndexOrThrow5));
                        userInfo.setDob(query.getString(columnIndexOrThrow6));
                        userInfo.setCountryCode(query.getString(columnIndexOrThrow7));
                        userInfo.setFingerPrintEnabled(query.getInt(columnIndexOrThrow8) != 0);
                    } else {
                        // No matching row gives null, which the LiveData posts like any other
                        // value.
                        userInfo = null;
                    }
                } finally {
                    // Closing the cursor in finally frees it even when mapping throws; the query
                    // itself is kept for the next compute.
                    query.close();
                }
                return userInfo;
            }
        }.getLiveData();
    }

    /**
     * Blocking one-shot form of the logged-in user read: it queries on the calling thread and
     * returns the first matching user or null.
     */
    @Override
    public final UserInfo getLoggedInUser() {
        UserInfo userInfo;
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM user WHERE isLoggedIn=1", 0);
        Cursor query = this.database.query(acquire);
        try {
            int columnIndexOrThrow = query.getColumnIndexOrThrow("id");
            int columnIndexOrThrow2 = query.getColumnIndexOrThrow("emailId");
            int columnIndexOrThrow3 = query.getColumnIndexOrThrow("isLoggedIn");
            int columnIndexOrThrow4 = query.getColumnIndexOrThrow("firstName");
            int columnIndexOrThrow5 = query.getColumnIndexOrThrow("lastName");
            int columnIndexOrThrow6 = query.getColumnIndexOrThrow("dob");
            int columnIndexOrThrow7 = query.getColumnIndexOrThrow("countryCode");
            int columnIndexOrThrow8 = query.getColumnIndexOrThrow("isFingerPrintEnabled");
            if (query.moveToFirst()) {
                userInfo = new UserInfo();
                userInfo.id = query.getLong(columnIndexOrThrow);
                userInfo.setEmailId(query.getString(columnIndexOrThrow2));
                userInfo.setLoggedIn(query.getInt(columnIndexOrThrow3) != 0);
                userInfo.setFirstName(query.getString(columnIndexOrThrow4));
                userInfo.setLastName(query.getString(columnIndexOrThrow5));
                userInfo.setDob(query.getString(columnIndexOrThrow6));
                userInfo.setCountryCode(query.getString(columnIndexOrThrow7));
                userInfo.setFingerPrintEnabled(query.getInt(columnIndexOrThrow8) != 0);
            } else {
                userInfo = null;
            }
        } finally {
            query.close();
            // Unlike in the LiveData reads, the query goes back to the pool at once because
            // nothing reuses it.
            acquire.release();
        }
        return userInfo;
    }

    /**
     * Returns a LiveData of the user with the given email, refreshed after any change to the user
     * table; a null email is bound as NULL and so matches no row.
     */
    @Override
    public final LiveData<UserInfo> getUserLiveData(String str) {
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM user WHERE emailId =?", 1);
        if (str == null) {
            acquire.bindNull(1);
        } else {
            acquire.bindString(1, str);
        }
        // The bound email is fixed for the life of this LiveData; reading another email needs a
        // new call.
        return new ComputableLiveData<UserInfo>() {
            private InvalidationTracker.Observer observer;

            @Override
            protected final void finalize() {
                acquire.release();
            }

            @Override
            protected final UserInfo compute() {
                if (this.observer == null) {
                    this.observer = new InvalidationTracker.Observer("user") {
                        @Override
                        public final void onInvalidated(Set<String> set) {
                            invalidate();
                        }
                    };
                    InfoDaoImpl.this.database.getInvalidationTracker().addWeakObserver(this.observer);
                }
                Cursor query = InfoDaoImpl.this.database.query(acquire);
                UserInfo userInfo;
                try {
                    int columnIndexOrThrow = query.getColumnIndexOrThrow("id");
                    int columnIndexOrThrow2 = query.getColumnIndexOrThrow("emailId");
                    int columnIndexOrThrow3 = query.getColumnIndexOrThrow("isLoggedIn");
                    int columnIndexOrThrow4 = query.getColumnIndexOrThrow("firstName");
                    int columnIndexOrThrow5 = query.getColumnIndexOrThrow("lastName");
                    int columnIndexOrThrow6 = query.getColumnIndexOrThrow("dob");
                    int columnIndexOrThrow7 = query.getColumnIndexOrThrow("countryCode");
                    int columnIndexOrThrow8 = query.getColumnIndexOrThrow("isFingerPrintEnabled");
                    if (query.moveToFirst()) {
                        userInfo = new UserInfo();
                        userInfo.id = query.getLong(columnIndexOrThrow);
                        userInfo.setEmailId(query.getString(columnIndexOrThrow2));
                        userInfo.setLoggedIn(query.getInt(columnIndexOrThrow3) != 0);
                        userInfo.setFirstName(query.getString(columnIndexOrThrow4));
                        userInfo.setLastName(query.getString(columnIndexOrThrow5));
                        userInfo.setDob(query.getString(columnIndexOrThrow6));
                        userInfo.setCountryCode(query.getString(columnIndexOrThrow7));
                        userInfo.setFingerPrintEnabled(query.getInt(columnIndexOrThrow8) != 0);
                    } else {
                        userInfo = null;
                    }
                } finally {
                    query.close();
                }
                return userInfo;
            }
        }.getLiveData();
    }

    @Override
    public final LiveData<AssetDetailsInfo> getAssetDetailsLiveData(String str, String str2) {
        // Two bound values, email then asset id, both fixed for the life of the returned LiveData.
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM assetdetails WHERE emailId=? AND assetId=?", 2);
        if (str == null) {
            acquire.bindNull(1);
        } else {
            acquire.bindString(1, str);
        }
        if (str2 == null) {
            acquire.bindNull(2);
        } else {
            acquire.bindString(2, str2);
        }
        // Holds the matching asset row or null and queries again after each change to
        // assetdetails.
        return new ComputableLiveData<AssetDetailsInfo>() {
            private InvalidationTracker.Observer observer;

            @Override
            protected final void finalize() {
                acquire.release();
            }

            @Override
            protected final AssetDetailsInfo compute() {
                if (this.observer == null) {
                    // Watches assetdetails rather than user, so asset inserts or deletes refresh
                    // this LiveData while user updates do not.
                    this.observer = new InvalidationTracker.Observer("assetdetails") {
                        @Override
                        public final void onInvalidated(Set<String> set) {
                            invalidate();
                        }
                    };
                    InfoDaoImpl.this.database.getInvalidationTracker().addWeakObserver(this.observer);
                }
                Cursor query = InfoDaoImpl.this.database.query(acquire);
                AssetDetailsInfo assetDetailsInfo;
                try {
                    int columnIndexOrThrow = query.getColumnIndexOrThrow("id");
                    int columnIndexOrThrow2 = query.getColumnIndexOrThrow("emailId");
                    int columnIndexOrThrow3 = query.getColumnIndexOrThrow("assetId");
                    int columnIndexOrThrow4 = query.getColumnIndexOrThrow("feedId");
                    int columnIndexOrThrow5 = query.getColumnIndexOrThrow("title");
                    int columnIndexOrThrow6 = query.getColumnIndexOrThrow("body");
                    int columnIndexOrThrow7 = query.getColumnIndexOrThrow("duration");
                    int columnIndexOrThrow8 = query.getColumnIndexOrThrow("category");
                    int columnIndexOrThrow9 = query.getColumnIndexOrThrow("entitlements");
                    int columnIndexOrThrow10 = query.getColumnIndexOrThrow("leagueType");
                    int columnIndexOrThrow11 = query.getColumnIndexOrThrow("thumbnailUrl");
                    int columnIndexOrThrow12 = query.getColumnIndexOrThrow("like");
                    int columnIndexOrThrow13 = query.getColumnIndexOrThrow("favourite");
                    int columnIndexOrThrow14 = query.getColumnIndexOrThrow("timestamp");
                    // Maps only the first row; every column except id is read back as a string.
                    if (query.moveToFirst()) {
                        assetDetailsInfo = new AssetDetailsInfo();
                        assetDetailsInfo.id = query.getLong(columnIndexOrThrow);
                        assetDetailsInfo.setEmailId(query.getString(columnIndexOrThrow2));
                        assetDetailsInfo.setAssetId(query.getString(columnIndexOrThrow3));
                        assetDetailsInfo.setFeedId(query.getString(columnIndexOrThrow4));
                        assetDetailsInfo.setTitle(query.getString(columnIndexOrThrow5));
                        assetDetailsInfo.setBody(query.getString(columnIndexOrThrow6));
                        assetDetailsInfo.setDuration(query.getString(columnIndexOrThrow7));
                        assetDetailsInfo.setCategory(query.getString(columnIndexOrThrow8));
                        assetDetailsInfo.setEntitlements(query.getString(columnIndexOrThrow9));
                        assetDetailsInfo.setLeagueType(query.getString(columnIndexOrThrow10));
                        assetDetailsInfo.setThumbnailUrl(query.getString(columnIndexOrThrow11));
                        assetDetailsInfo.setLike(query.getString(columnIndexOrThrow12));
                        assetDetailsInfo.setFavourite(query.getString(columnIndexOrThrow13));
                        assetDetailsInfo.setTimestamp(query.getString(columnIndexOrThrow14));
                    } else {
                        assetDetailsInfo = null;
                    }
                } finally {
                    query.close();
                }
                return assetDetailsInfo;
            }
        }.getLiveData();
    }
}
