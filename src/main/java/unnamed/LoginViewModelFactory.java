/*
 * Builds LoginViewModel from the login and validation use cases given at construction. create
 * ignores the requested class and always returns a new LoginViewModel, so this factory only fits
 * requests for that type.
 */
package unnamed;

import android.arch.lifecycle.ViewModel;
import android.arch.lifecycle.ViewModelProvider;

import com.tortetor.lfctvgoapp.modules.login.LoginUseCase;
import com.tortetor.lfctvgoapp.modules.login.LoginValidationUseCase;
import com.tortetor.lfctvgoapp.modules.login.LoginViewModel;

public final class LoginViewModelFactory extends ViewModelProvider.NewInstanceFactory
{
  LoginUseCase loginUseCase;
  LoginValidationUseCase validationUseCase;

  public LoginViewModelFactory(LoginUseCase loginUseCase, LoginValidationUseCase validationUseCase)
  {
    this.loginUseCase = loginUseCase;
    this.validationUseCase = validationUseCase;
  }

  @Override
  public final <T extends ViewModel> T create(Class<T> modelClass)
  {
    return (T) new LoginViewModel(loginUseCase, validationUseCase);
  }
}
