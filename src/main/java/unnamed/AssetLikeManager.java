package unnamed;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;

import com.tortetor.lfctvgoapp.db.entities.AssetDetailsInfo;
import com.tortetor.lfctvgoapp.repo.StreamAMGRepo;
import com.tortetor.lfctvgoapp.utils.SingleLiveEvent;

/**
 * Manager class for asset like
 */
public final class AssetLikeManager {

    private StreamAMGRepo repo;

    public final MutableLiveData<Boolean> updateResult = new SingleLiveEvent<>();

    public AssetLikeManager(StreamAMGRepo repo) {
        this.repo = repo;
    }

    /**
     * Guest users save only the email and asset id through the user setting; other users save a
     * full record with the like set to "1".
     */
    public void setLike (String emailId, String title, String assetId, boolean guestUser) {
        AssetDetailsInfo assetDetailsInfo = new AssetDetailsInfo();
        assetDetailsInfo.setEmailId(emailId);
        assetDetailsInfo.setAssetId(assetId);
        // The feed id holds the title, which getAssetDetails uses for lookups.
        assetDetailsInfo.setFeedId(title);
        assetDetailsInfo.setLike("1");
        if (guestUser) {
            repo.saveUserSetting(emailId, assetId);
        } else {
            repo.saveAssetDetails(assetDetailsInfo);
        }
    }

    /**
     * Looks up by email and title, matching the feed id stored in setLike.
     */
    public LiveData<AssetDetailsInfo> getAssetDetails(String emailId, String title) {
        return repo.assetDetailsDao.getAssetDetails(emailId, title);
    }
}
