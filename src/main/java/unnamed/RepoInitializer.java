/*
 * Exists only for its constructor side effect: creating one asks the given repository to refresh
 * user settings.
 */
package unnamed;

import com.tortetor.lfctvgoapp.repo.StreamAMGRepo;

public final class RepoInitializer {

  public RepoInitializer(StreamAMGRepo amgRepo) {
    amgRepo.refreshUserSettings();
  }

}
