/*
 * Binds the login form to a LoginViewModel and a Resource in both directions. Setters and LiveData
 * observers mark bits in dirtyFlags and request a rebind. executeBindings snapshots the bits,
 * fetches the view model's validation use case, re-registers its email, error, password and hint
 * LiveData, and pushes their values and focus listeners into the views. Text edits flow back
 * through the two inverse listeners into the same LiveData. Clicks and the remember-me toggle go
 * through numbered handlers to onItemClick and onItemChecked, which forward to the view model.
 */
package unnamed;

import android.arch.lifecycle.MutableLiveData;
import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.CompoundButtonBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.design.widget.TextInputLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.tortetor.lfctvgoapp.R;
import com.tortetor.lfctvgoapp.model.Resource;
import com.tortetor.lfctvgoapp.model.Status;
import com.tortetor.lfctvgoapp.modules.login.LoginValidationUseCase;
import com.tortetor.lfctvgoapp.modules.login.LoginViewModel;
import com.tortetor.lfctvgoapp.widgets.CustomEditText;

public final class LoginFragmentBindingImpl extends LoginFragmentBinding implements
        CheckedChangeHandler.OnItemCheckedListener, ClickHandler.OnItemClickListener {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds;

    /**
     * Attached as the email field's text-change callback on a full rebind. It writes the text into
     * the use case's email LiveData, and drops the edit when the view model, use case or LiveData
     * is null.
     */
    private InverseBindingListener emailInverseListener = new InverseBindingListener() {
        @Override
        public final void onChange() {
            // Writes the edited email text back to viewModel.loginValidationUseCase.email
            String email = TextViewBindingAdapter.getTextString(emailEditText);
            LoginViewModel loginViewModel = LoginFragmentBindingImpl.this.loginViewModel;
            LoginValidationUseCase loginValidationUseCase = null;
            if ((loginViewModel != null ? 1 : 0) != 0) {
                loginValidationUseCase = loginViewModel.getLoginValidationUseCase();
                MutableLiveData<String> loginValidationUseCaseEmail = null;
                if ((loginValidationUseCase != null ? 1 : 0) != 0) {
                    loginValidationUseCaseEmail = loginValidationUseCase.email;
                    if ((loginValidationUseCaseEmail != null ? 1 : 0) != 0) {
                        // setValue must run on the main thread, which holds since text watchers
                        // fire there. It notifies the slot 0 observer, which marks 0x1 and rebinds
                        // the same text. TextViewBindingAdapter.setText returns early for
                        // unchanged text, so the edit does not loop.
                        loginValidationUseCaseEmail.setValue(email);
                    }
                }
            }
        }
    };
    /**
     * Follows the same path as the email listener, but for the password field and the use case's
     * password LiveData.
     */
    private InverseBindingListener passwordInverseListener = new InverseBindingListener() {
        @Override
        public final void onChange() {
            // Writes the edited password text back to viewModel.loginValidationUseCase.password
            String password = TextViewBindingAdapter.getTextString(passwordEditText);
            LoginViewModel loginViewModel = LoginFragmentBindingImpl.this.loginViewModel;
            LoginValidationUseCase loginValidationUseCase = null;
            if ((loginViewModel != null ? 1 : 0) != 0) {
                loginValidationUseCase = loginViewModel.getLoginValidationUseCase();
                MutableLiveData<String> loginValidationUseCasePassword = null;
                if ((loginValidationUseCase != null ? 1 : 0) != 0) {
                    loginValidationUseCasePassword = loginValidationUseCase.password;
                    if ((loginValidationUseCasePassword != null ? 1 : 0) != 0) {
                        loginValidationUseCasePassword.setValue(password);
                    }
                }
            }
        }
    };

    /**
     * The three click handlers carry ids 4, 3 and 2, which onItemClick switches on; the
     * checked-change handler carries id 1.
     */
    private final View.OnClickListener fingerprintClickListener;
    private final View.OnClickListener loginClickListener;
    private final View.OnClickListener forgetPasswordClickListener;
    private final CompoundButton.OnCheckedChangeListener rememberMeCheckListener;
    /**
     * Bits are 0x1 email, 0x2 email error, 0x4 password, 0x8 password error, 0x10 email hint, 0x20
     * resource, 0x40 view model and 0x80 full rebind. Every access holds the instance lock.
     */
    private long dirtyFlags;

    static {
        viewsWithIds = new SparseIntArray();
        // Slots 11 to 15 are views found by id. mapBindings fills the remaining slots of the 16
        // from the layout's binding tags.
        viewsWithIds.put(R.id.login_form, 11);
        viewsWithIds.put(R.id.email_login_form, 12);
        viewsWithIds.put(R.id.password_layout, 13);
        viewsWithIds.put(R.id.visitor_list_divider, 14);
        viewsWithIds.put(R.id.tv_terms_and_condition, 15);
    }

    private LoginFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (CheckBox) bindings[6], (CustomEditText) bindings[2],
                (CustomEditText) bindings[4], (LinearLayout) bindings[12],
                (TextView) bindings[7], (ImageButton) bindings[9], (Button) bindings[8],
                (TextView) bindings[1], (ScrollView) bindings[11],
                (RelativeLayout) bindings[0], (TextView) bindings[5],
                (TextInputLayout) bindings[13], (ProgressBar) bindings[10],
                (TextView) bindings[15], (TextView) bindings[3],
                (View) bindings[14]);
        // -1 marks everything dirty until invalidateAll below sets 0x80.
        this.dirtyFlags = -1;
        this.rememberMeCheckBox.setTag(null);
        this.emailEditText.setTag(null);
        this.passwordEditText.setTag(null);
        this.forgetPasswordText.setTag(null);
        this.fingerprintButton.setTag(null);
        this.loginButton.setTag(null);
        this.infoText.setTag(null);
        this.loginRootLayout.setTag(null);
        this.passwordErrorText.setTag(null);
        this.progressBar.setTag(null);
        this.emailErrorText.setTag(null);
        setRootTag(root);
        // The handlers are created before invalidateAll requests the first pass, which attaches
        // them under bit 0x80.
        this.fingerprintClickListener = new ClickHandler(this, 4);
        this.loginClickListener = new ClickHandler(this, 3);
        this.forgetPasswordClickListener = new ClickHandler(this, 2);
        this.rememberMeCheckListener = new CheckedChangeHandler(this, 1);
        invalidateAll();
    }

    public LoginFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, includes, viewsWithIds));
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces pending bits with 0x80. Every view-updating mask (0xa0, 0xc0 to 0xdf, 0x80)
            // contains it, so a full pass follows.
            dirtyFlags = 0x80;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Id 4 is the resource and 6 the view model, matching the ids the setters notify. Other
        // ids return false, and a wrong value type throws from the cast.
        boolean variableSet = true;
        if (4 == variableId) {
            setResource((Resource) variable);
        } else if (6 == variableId) {
            setViewModel((LoginViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setResource(Resource Resource) {
        this.resource = Resource;
        synchronized (this) {
            dirtyFlags |= 0x20;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public final void setViewModel(LoginViewModel ViewModel) {
        // A new view model sets 0x40, which is in every use-case mask, so all five LiveData are
        // fetched and re-registered from the new use case.
        this.loginViewModel = ViewModel;
        synchronized (this) {
            dirtyFlags |= 0x40;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 0 to 4 match the updateLiveDataRegistration calls in executeBindings. Each handler
        // sets its bit only for fieldId 0.
        switch (localFieldId) {
            case 0 :
                return onEmailChange(fieldId);
            case 1 :
                return onEmailErrorChange(fieldId);
            case 2 :
                return onPasswordChange(fieldId);
            case 3 :
                return onPasswordErrorChange(fieldId);
            case 4 :
                return onInfoChange(fieldId);
        }
        return false;
    }

    private boolean onEmailChange(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1;
            }
            return true;
        }
        return false;
    }
    private boolean onEmailErrorChange(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2;
            }
            return true;
        }
        return false;
    }
    private boolean onPasswordChange(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4;
            }
            return true;
        }
        return false;
    }
    private boolean onPasswordErrorChange(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8;
            }
            return true;
        }
        return false;
    }
    private boolean onInfoChange(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x10;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copy-and-clear under the lock means changes arriving mid-pass set new bits for the
            // next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Resource resource = this.resource;
        LoginViewModel viewModel = this.loginViewModel;
        // 0xa0 is resource plus full rebind. Example: with bit 0x20 set, a Resource whose status
        // is LOADING gives true. A null resource yields a null status and so false.
        long resourceDirtyFlags = dirtyFlags & 0xa0L;
        boolean resourceStatusLoading = resourceDirtyFlags != 0
                && (resource != null ? resource.status : null) == Status.LOADING;
        String viewModelLoginValidationUseCaseEmailGetValue = null;
        int viewModelLoginValidationUseCasePasswordErrorGetValue = 0;
        View.OnFocusChangeListener viewModelLoginValidationUseCaseEmailFocusListener = null;
        int viewModelLoginValidationUseCaseEmailErrorGetValue = 0;
        String viewModelLoginValidationUseCaseEmailHintGetValue = null;
        MutableLiveData<String> viewModelLoginValidationUseCasePassword = null;
        String viewModelLoginValidationUseCasePasswordGetValue = null;
        boolean viewModelLoginValidationUseCaseEmailHintNotSame = false;
        MutableLiveData<String> viewModelLoginValidationUseCaseEmail = null;
        MutableLiveData<Integer> viewModelLoginValidationUseCasePasswordError = null;
        View.OnFocusChangeListener viewModelLoginValidationUseCasePasswordFocusListener = null;
        MutableLiveData<Integer> viewModelLoginValidationUseCaseEmailError = null;
        MutableLiveData<String> viewModelLoginValidationUseCaseEmailHint = null;
        boolean viewModelLoginValidationUseCaseEmailErrorGetValueNotSame = false;
        boolean viewModelLoginValidationUseCasePasswordErrorGetValueNotSame = false;
        LoginValidationUseCase viewModelLoginValidationUseCase = null;

        // 0xdf is every bit except the resource bit, covering each block below that reads the use
        // case. A null view model leaves it null, and each block then binds nulls or zero.
        if ((dirtyFlags & 0xdf) != 0) {
            if (viewModel != null) {
                viewModelLoginValidationUseCase = viewModel.getLoginValidationUseCase();
            }
        }
        if ((dirtyFlags & 0xc1) != 0) {
            if (viewModelLoginValidationUseCase != null) {
                viewModelLoginValidationUseCaseEmail = viewModelLoginValidationUseCase.email;
            }
            // Passing null drops the previous observer from slot 0. LiveData updates reach
            // onFieldChange only once a lifecycle owner has been set on the binding.
            updateLiveDataRegistration(0, viewModelLoginValidationUseCaseEmail);

            if (viewModelLoginValidationUseCaseEmail != null) {
                viewModelLoginValidationUseCaseEmailGetValue = viewModelLoginValidationUseCaseEmail.getValue();
            }
        }
        if ((dirtyFlags & 0xc2) != 0) {
            if (viewModelLoginValidationUseCase != null) {
                viewModelLoginValidationUseCaseEmailError = viewModelLoginValidationUseCase.emailError;
            }
            updateLiveDataRegistration(1, viewModelLoginValidationUseCaseEmailError);

            // safeUnbox turns a missing or null error into 0. The flag below compares the resource
            // id with R.string.empty_string to decide visibility.
            viewModelLoginValidationUseCaseEmailErrorGetValue = ViewDataBinding.safeUnbox(
                    viewModelLoginValidationUseCaseEmailError != null ? viewModelLoginValidationUseCaseEmailError.getValue() : null);
            viewModelLoginValidationUseCaseEmailErrorGetValueNotSame = viewModelLoginValidationUseCaseEmailErrorGetValue != R.string.empty_string;
        }
        if ((dirtyFlags & 0xc0) != 0) {
            if (viewModelLoginValidationUseCase != null) {
                // Focus listeners are plain fields and are not observed, so they are re-read only
                // when the view model changes or on a full rebind.
                viewModelLoginValidationUseCaseEmailFocusListener = viewModelLoginValidationUseCase.emailFocusListener;
                viewModelLoginValidationUseCasePasswordFocusListener = viewModelLoginValidationUseCase.passwordFocusListener;
            }
        }
        if ((dirtyFlags & 0xc4) != 0) {
            if (viewModelLoginValidationUseCase != null) {
                viewModelLoginValidationUseCasePassword = viewModelLoginValidationUseCase.password;
            }
            updateLiveDataRegistration(2, viewModelLoginValidationUseCasePassword);
            if (viewModelLoginValidationUseCasePassword != null) {
                viewModelLoginValidationUseCasePasswordGetValue = viewModelLoginValidationUseCasePassword.getValue();
            }
        }
        if ((dirtyFlags & 0xc8) != 0) {
            if (viewModelLoginValidationUseCase != null) {
                viewModelLoginValidationUseCasePasswordError = viewModelLoginValidationUseCase.passwordError;
            }
            updateLiveDataRegistration(3, viewModelLoginValidationUseCasePasswordError);

            viewModelLoginValidationUseCasePasswordErrorGetValue = ViewDataBinding.safeUnbox(
                    viewModelLoginValidationUseCasePasswordError != null ? viewModelLoginValidationUseCasePasswordError.getValue() : null);
            viewModelLoginValidationUseCasePasswordErrorGetValueNotSame = viewModelLoginValidationUseCasePasswordErrorGetValue != R.string.empty_string;
        }
        if ((dirtyFlags & 0xd0) != 0) {
            if (viewModelLoginValidationUseCase != null) {
                viewModelLoginValidationUseCaseEmailHint = viewModelLoginValidationUseCase.emailHint;
            }
            updateLiveDataRegistration(4, viewModelLoginValidationUseCaseEmailHint);

            // The hint becomes infoText's text, and the flag derived from it drives infoText's
            // visibility.
            if (viewModelLoginValidationUseCaseEmailHint != null) {
                viewModelLoginValidationUseCaseEmailHintGetValue = viewModelLoginValidationUseCaseEmailHint.getValue();
            }
            viewModelLoginValidationUseCaseEmailHintNotSame = viewModelLoginValidationUseCaseEmailHintGetValue != "";
        }
        if ((dirtyFlags & 0x80L) != 0) {
            // Listeners and text watchers do not depend on data, so they are attached only under
            // 0x80. The checkbox gets no attribute-change listener.
            CompoundButtonBindingAdapter.setListeners(rememberMeCheckBox, rememberMeCheckListener, null);
            TextViewBindingAdapter.setTextWatcher(emailEditText, null, null, null, emailInverseListener);
            TextViewBindingAdapter.setTextWatcher(passwordEditText, null, null, null, passwordInverseListener);
            this.forgetPasswordText.setOnClickListener(forgetPasswordClickListener);
            this.fingerprintButton.setOnClickListener(fingerprintClickListener);
            this.loginButton.setOnClickListener(loginClickListener);
        }
        if ((dirtyFlags & 0xc1) != 0) {
            // Runs when the email LiveData or the view model changes. Text equal to what the field
            // already shows is skipped by the adapter.
            TextViewBindingAdapter.setText(emailEditText, viewModelLoginValidationUseCaseEmailGetValue);
        }
        if ((dirtyFlags & 0xc0) != 0) {
            BindingAdapters.bindOnFocus(this.emailEditText, viewModelLoginValidationUseCaseEmailFocusListener);
            BindingAdapters.bindOnFocus(this.passwordEditText, viewModelLoginValidationUseCasePasswordFocusListener);
        }
        if ((dirtyFlags & 0xc4) != 0) {
            TextViewBindingAdapter.setText(passwordEditText, viewModelLoginValidationUseCasePasswordGetValue);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            TextViewBindingAdapter.setText(infoText, viewModelLoginValidationUseCaseEmailHintGetValue);
            BindingAdapters.bindVisibleGone(infoText, viewModelLoginValidationUseCaseEmailHintNotSame);
        }
        if ((dirtyFlags & 0xc8) != 0) {
            // setText with an int looks the value up as a string resource id.
            this.passwordErrorText.setText(viewModelLoginValidationUseCasePasswordErrorGetValue);
            BindingAdapters.bindVisibleGone(passwordErrorText, viewModelLoginValidationUseCasePasswordErrorGetValueNotSame);
        }
        if (resourceDirtyFlags != 0) {
            // Only the resource drives the progress bar, independent of the view model bits.
            BindingAdapters.bindVisibleGone(progressBar, resourceStatusLoading);
        }
        if ((dirtyFlags & 0xc2) != 0) {
            // Example: an emailError holding a resource id other than R.string.empty_string sets
            // that text and passes true as the visibility flag.
            this.emailErrorText.setText(viewModelLoginValidationUseCaseEmailErrorGetValue);
            BindingAdapters.bindVisibleGone(emailErrorText, viewModelLoginValidationUseCaseEmailErrorGetValueNotSame);
        }
    }

    @Override
    public final void onItemClick(int position, View view) {
        // Positions 2, 3 and 4 are the ids given to the forget-password, login and fingerprint
        // handlers. Each call is dropped when no view model is set, and other positions do
        // nothing.
        switch (position) {
            case 2:
                LoginViewModel viewModel = this.loginViewModel;
                if ((viewModel != null ? 1 : 0) != 0) {
                    viewModel.onForgetPasswordClick();
                }
                break;
            case 3:
                LoginViewModel viewModel1 = this.loginViewModel;
                if ((viewModel1 != null ? 1 : 0) != 0) {
                    viewModel1.onLogInClick();
                }
                break;
            case 4:
                LoginViewModel viewModel2 = this.loginViewModel;
                if ((viewModel2 != null ? 1 : 0) != 0) {
                    viewModel2.onFingerPrintClick();
                }
                break;
        }
    }

    @Override
    public final void onItemChecked(int position, boolean isChecked) {
        // Only one checked handler exists, so position is ignored. The new state goes to the view
        // model, or nowhere if none is set.
        LoginViewModel viewModel = this.loginViewModel;
        if ((viewModel != null ? 1 : 0) != 0) {
            viewModel.onRememberMeClicked(isChecked);
        }
    }
}
