/*
 * Builds a MyLfcViewModel for whatever class is requested. It passes the repo holder to the
 * constructor and sets the token repository as the session, so both fields must be set beforehand.
 */
package unnamed;

import android.arch.lifecycle.ViewModel;
import android.arch.lifecycle.ViewModelProvider;

import com.tortetor.lfctvgoapp.modules.mylfc.MyLfcViewModel;

public final class MyLfcViewModelFactory extends ViewModelProvider.NewInstanceFactory
{
   CognitoRepoHolder cognitoRepoHolder;
   TokenRepository userRepo;

   @Override
   public <T extends ViewModel> T create(Class<T> modelClass)
   {
      MyLfcViewModel viewModel = new MyLfcViewModel(cognitoRepoHolder);
      viewModel.session = this.userRepo;
      return (T) viewModel;
   }
}
