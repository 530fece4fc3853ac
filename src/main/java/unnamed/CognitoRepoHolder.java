package unnamed;

import com.tortetor.lfctvgoapp.repo.CognitoRepo;

/**
 * Used to hold the CognitoRepo for the custom ViewModelFactory
 */
public final class CognitoRepoHolder
{
   CognitoRepo repo;

   public CognitoRepoHolder(CognitoRepo repo)
   {
      this.repo = repo;
   }
}
