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
     * When liked is true (the asset is liked already) the user's record of the asset is deleted;
     * otherwise a record with the like set to "1" is saved.
     */
    public void setLike (String emailId, String feedId, String assetId, boolean liked) {
        AssetDetailsInfo assetDetailsInfo = new AssetDetailsInfo();
        assetDetailsInfo.setEmailId(emailId);
        assetDetailsInfo.setAssetId(assetId);
        assetDetailsInfo.setFeedId(feedId);
        assetDetailsInfo.setLike("1");
        if (liked) {
            repo.saveUserSetting(emailId, assetId);
        } else {
            repo.saveAssetDetails(assetDetailsInfo);
        }
    }

    /**
     * Looks up the user's record of the asset; null when not liked.
     */
    public LiveData<AssetDetailsInfo> getAssetDetails(String emailId, String assetId) {
        return repo.userDao.getAssetDetailsLiveData(emailId, assetId);
    }
}
