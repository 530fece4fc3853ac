/*
 * Gives LogoutDialogViewModel the repo passed in. create ignores the requested class and always
 * builds that view model.
 */
package unnamed;

import android.arch.lifecycle.ViewModel;
import android.arch.lifecycle.ViewModelProvider;

import com.tortetor.lfctvgoapp.modules.logout.LogoutDialogViewModel;
import com.tortetor.lfctvgoapp.repo.CognitoRepo;

public final class LogoutViewModelFactory extends ViewModelProvider.NewInstanceFactory
{
  private CognitoRepo repo;

  public LogoutViewModelFactory(CognitoRepo repo)
  {
    this.repo = repo;
  }

  @Override
  @SuppressWarnings("unchecked")
  public final <T extends ViewModel> T create(Class<T> modelClass)
  {
    return (T) new LogoutDialogViewModel(repo);
  }
}
