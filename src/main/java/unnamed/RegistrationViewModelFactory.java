/*
 * Builds RegistrationViewModel instances from the two use cases passed in, for use with
 * ViewModelProviders.
 */
package unnamed;

import android.arch.lifecycle.ViewModel;
import android.arch.lifecycle.ViewModelProvider;
import android.support.annotation.NonNull;

import com.tortetor.lfctvgoapp.modules.registration.RegistrationUseCase;
import com.tortetor.lfctvgoapp.modules.registration.RegistrationValidationUseCase;
import com.tortetor.lfctvgoapp.modules.registration.RegistrationViewModel;

public final class RegistrationViewModelFactory extends ViewModelProvider.NewInstanceFactory {

    RegistrationUseCase registrationUseCase;
    RegistrationValidationUseCase validationUseCase;

    public RegistrationViewModelFactory(RegistrationUseCase registrationUseCase,RegistrationValidationUseCase validationUseCase) {
        this.registrationUseCase=registrationUseCase;
        this.validationUseCase=validationUseCase;
    }

    /**
     * Ignores the requested class and casts without a check, so it suits only requests for
     * RegistrationViewModel, as RegistrationFragment makes. The provider calls it only when no
     * instance is stored for the owner yet.
     */
    @NonNull
    @Override
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        return (T) new RegistrationViewModel(registrationUseCase,validationUseCase);
    }
}
