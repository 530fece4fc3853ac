/*
 * Room data access methods for the user and assetdetails tables, both keyed by the user's email.
 * The insert and update methods write single rows. The LiveData queries give observers new values
 * when the tables they read change. getLoggedInUser runs at once and returns the row directly.
 */
package unnamed;

import android.arch.lifecycle.LiveData;
import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.Query;

import com.tortetor.lfctvgoapp.db.entities.AssetDetailsInfo;
import com.tortetor.lfctvgoapp.db.entities.UserInfo;

@Dao
public abstract class InfoDao {

    @Insert(onConflict = 4)
    public abstract long insertUser(UserInfo UserInfo);

    @Query("UPDATE user SET isLoggedIn =:isLoggedIn WHERE emailID =:emailId")
    public abstract long updateLoginStatus(String emailId, int isLoggedIn);

    @Query("UPDATE user SET isFingerPrintEnabled =:isFingerPrintEnabled WHERE emailId =:emailId")
    public abstract long updateFingerPrintEnabled(String emailId,boolean isFingerPrintEnabled);

    @Insert(onConflict = 4)
    public abstract long insertAssetDetails(AssetDetailsInfo assetDetailsInfo);

    /**
     * If several rows have isLoggedIn set to 1, the single-object result holds only the first row
     * returned.
     */
    @Query("SELECT * FROM user WHERE isLoggedIn=1")
    public abstract LiveData<UserInfo> getLoggedInUserLiveData();

    @Query("SELECT * FROM user WHERE emailId =:emailId")
    public abstract LiveData<UserInfo> getUserLiveData(String emailId);

    /**
     * The userName argument is matched against the emailId column.
     */
    @Query("SELECT * FROM assetdetails WHERE emailId=:userName AND assetId=:entryId")
    public abstract LiveData<AssetDetailsInfo> getAssetDetailsLiveData(String userName, String entryId);

    /**
     * This is a blocking query, so it is meant to run off the main thread.
     */
    @Query("SELECT * FROM user WHERE isLoggedIn=1")
    public abstract UserInfo getLoggedInUser();

    /**
     * Removes only the row for this user and asset pair.
     */
    @Query("DELETE FROM assetdetails WHERE emailId=:userName AND assetId=:assetId")
    public abstract void deleteAssetDetails(String userName, String assetId);
}
