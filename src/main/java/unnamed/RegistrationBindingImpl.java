/*
 * Keeps a registration form in step with a view model and its validation use case, in both
 * directions. Setters and observed LiveData changes only OR bits into mDirtyFlags under the object
 * lock and ask for a rebind. executeBindings later takes and clears those bits, re-reads only the
 * affected LiveData, re-registers observation of each, and pushes text, error messages,
 * password-criteria icons and visibility into the views. User edits flow back through the inverse
 * listeners into the use case's LiveData, while checkbox and button events route through
 * onItemChecked and onItemClick. The constructor must end with invalidateAll, because only the
 * full-rebind pass attaches those listeners and callbacks.
 */
package unnamed;

import android.arch.lifecycle.MutableLiveData;
import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.CompoundButtonBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.constraint.ConstraintLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.TextInputLayout;
import android.text.TextWatcher;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import com.tortetor.lfctvgoapp.R;
import com.tortetor.lfctvgoapp.model.Resource;
import com.tortetor.lfctvgoapp.model.Status;
import com.tortetor.lfctvgoapp.modules.registration.RegistrationValidationUseCase;
import com.tortetor.lfctvgoapp.modules.registration.RegistrationViewModel;
import com.tortetor.lfctvgoapp.widgets.CustomEditText;

/**
 * Generated binding for the registration form. Each dirty bit in mDirtyFlags maps to one input:
 * bits 0x1 to 0x2000 are the observed LiveData fields 0 to 13, 0x4000 is the view model, 0x8000 is
 * the resource, and 0x10000 is the one-time full rebind. The views and locals keep the base's
 * names, which are not the fields they hold: surnameInput is the first name, passwordInput the
 * last name, emailInput the date of birth, nameInput the email and confirmPasswordInput the password.
 */
public final class RegistrationBindingImpl extends RegistrationFragmentBinding implements CheckedChangeHandler.OnItemCheckedListener, ClickHandler.OnItemClickListener {

    /**
     * No included layouts, so mapBindings has nothing of that kind to resolve.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that carry an id but no binding expression, mapped to slots in the bindings array.
     * Slots 19 to 23 follow the 0 to 18 whose tags the constructor clears, and the count of 24
     * passed to mapBindings must cover every slot.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.scrollView, 19);
        sViewsWithIds.put(R.id.titleDesc, 20);
        sViewsWithIds.put(R.id.country_spinner, 21);
        sViewsWithIds.put(R.id.password_layout, 22);
        sViewsWithIds.put(R.id.text_registration_terms, 23);
    }

    /**
     * Inverse listeners built once in the constructor and attached only during a full rebind. Each
     * reads one input's text and writes it into one use-case LiveData.
     */
    private InverseBindingListener firstNameListener;
    private InverseBindingListener lastNameListener;
    private InverseBindingListener emailListener;
    private InverseBindingListener confirmEmailListener;
    private InverseBindingListener passwordListener;

    // bit set of the bindings that have to be evaluated again
    private long mDirtyFlags = -1L;

    /**
     * Created once in the constructor and attached during the full rebind: mCallback39 to
     * submitButton, mCallback40 to firstCheckBox and mCallback41 to secondCheckBox. The numbers
     * given to their handlers, 3, 1 and 2, come back as sourceId in onItemClick and onItemChecked.
     */
    private final View.OnClickListener mCallback39;
    private final CompoundButton.OnCheckedChangeListener mCallback40;
    private final CompoundButton.OnCheckedChangeListener mCallback41;

    // watchers currently attached to the fields, removed before the next ones are added
    private TextWatcher mBoundSurnameWatcher;
    private TextWatcher mBoundPasswordWatcher;
    private TextWatcher mBoundConfirmPasswordWatcher;

    /**
     * Public entry for an inflated root. mapBindings walks the view tree and collects the 24 views
     * into an array, which the private constructor unpacks by index.
     */
    public RegistrationBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast index must match the slot that mapBindings assigned. A mismatch fails with a
     * ClassCastException or hands the base class the wrong view.
     */
    private RegistrationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
                , (CoordinatorLayout) bindings[0]
                , (CheckBox) bindings[15]
                , (CheckBox) bindings[16]
                , (Spinner) bindings[21]
                , (Button) bindings[17]
                , (TextView) bindings[6]
                , (CustomEditText) bindings[5]
                , (CustomEditText) bindings[7]
                , (CustomEditText) bindings[1]
                , (CustomEditText) bindings[3]
                , (CustomEditText) bindings[9]
                , (TextView) bindings[8]
                , (TextView) bindings[2]
                , (TextView) bindings[4]
                , (ConstraintLayout) bindings[11]
                , (TextView) bindings[10]
                , (TextInputLayout) bindings[22]
                , (TextView) bindings[13]
                , (TextView) bindings[14]
                , (ProgressBar) bindings[18]
                , (ScrollView) bindings[19]
                , (TextView) bindings[23]
                , (TextView) bindings[12]
                , (TextView) bindings[20]
        );
        // Two-way binding for emailInput: its text is written into useCase.dob. Any null link in
        // the chain (view model, use case or LiveData) drops the edit silently.
        this.firstNameListener = new InverseBindingListener() {
            @Override
            public final void onChange() {
                String text = TextViewBindingAdapter.getTextString(emailInput);
                // localize variables for thread safety
                RegistrationViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    RegistrationValidationUseCase useCase = viewModel.getRegistrationValidationUseCase();
                    if (useCase != null) {
                        MutableLiveData<String> email = useCase.dob;
                        if (email != null) {
                            // setValue notifies this binding's own observer, which sets the
                            // field's dirty bit and causes a rebind that pushes the same text
                            // back. TextViewBindingAdapter.setText ignores equal contents, so the
                            // round trip stops there instead of looping.
                            email.setValue(text);
                        }
                    }
                }
            }
        };
        // Two-way binding for nameInput: its text is written into useCase.email.
        this.lastNameListener = new InverseBindingListener() {
            @Override
            public final void onChange() {
                String text = TextViewBindingAdapter.getTextString(nameInput);
                // localize variables for thread safety
                RegistrationViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    RegistrationValidationUseCase useCase = viewModel.getRegistrationValidationUseCase();
                    if (useCase != null) {
                        MutableLiveData<String> name = useCase.email;
                        if (name != null) {
                            name.setValue(text);
                        }
                    }
                }
            }
        };
        // Two-way binding for surnameInput: its text is written into useCase.firstName.
        this.emailListener = new InverseBindingListener() {
            @Override
            public final void onChange() {
                String text = TextViewBindingAdapter.getTextString(surnameInput);
                // localize variables for thread safety
                RegistrationViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    RegistrationValidationUseCase useCase = viewModel.getRegistrationValidationUseCase();
                    if (useCase != null) {
                        MutableLiveData<String> surname = useCase.firstName;
                        if (surname != null) {
                            surname.setValue(text);
                        }
                    }
                }
            }
        };
        // Two-way binding for passwordInput: its text is written into useCase.lastName.
        this.confirmEmailListener = new InverseBindingListener() {
            @Override
            public final void onChange() {
                String text = TextViewBindingAdapter.getTextString(passwordInput);
                // localize variables for thread safety
                RegistrationViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    RegistrationValidationUseCase useCase = viewModel.getRegistrationValidationUseCase();
                    if (useCase != null) {
                        MutableLiveData<String> password = useCase.lastName;
                        if (password != null) {
                            password.setValue(text);
                        }
                    }
                }
            }
        };
        // Two-way binding for confirmPasswordInput: its text is written into useCase.password.
        this.passwordListener = new InverseBindingListener() {
            @Override
            public final void onChange() {
                String text = TextViewBindingAdapter.getTextString(confirmPasswordInput);
                // localize variables for thread safety
                RegistrationViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    RegistrationValidationUseCase useCase = viewModel.getRegistrationValidationUseCase();
                    if (useCase != null) {
                        MutableLiveData<String> confirmPassword = useCase.password;
                        if (confirmPassword != null) {
                            confirmPassword.setValue(text);
                        }
                    }
                }
            }
        };
        // Clears the tags that mapBindings used to find these views. setRootTag then marks the
        // root so the base class can find this binding from it.
        this.coordinatorLayout.setTag(null);
        this.firstCheckBox.setTag(null);
        this.secondCheckBox.setTag(null);
        this.submitButton.setTag(null);
        this.titleText.setTag(null);
        this.emailInput.setTag(null);
        this.nameInput.setTag(null);
        this.surnameInput.setTag(null);
        this.passwordInput.setTag(null);
        this.confirmPasswordInput.setTag(null);
        this.countryLabel.setTag(null);
        this.genderLabel.setTag(null);
        this.termsLabel.setTag(null);
        this.formLayout.setTag(null);
        this.errorText.setTag(null);
        this.signUpText.setTag(null);
        this.loginText.setTag(null);
        this.progressBar.setTag(null);
        this.footerText.setTag(null);
        setRootTag(root);
        // The callbacks are built after the inverse listeners and before invalidateAll, so every
        // listener exists by the time the first full rebind attaches it.
        this.mCallback39 = new ClickHandler(this, 3);
        this.mCallback40 = new CheckedChangeHandler(this, 1);
        this.mCallback41 = new CheckedChangeHandler(this, 2);
        // Sets only the full-rebind bit and requests the first executeBindings pass. Without this
        // call the listeners and callbacks would never be attached.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Assigning instead of ORing loses nothing, because 0x10000 is part of every mask that
            // executeBindings tests, so this one bit reruns every section. For example, mask
            // 0x14001 is 0x10000 + 0x4000 + 0x1. It also replaces the -1 from the field
            // initializer.
            mDirtyFlags = 0x10000L;
        }
        // requestRebind schedules executeBindings through the base class instead of running it
        // here.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including the full-rebind bit that the constructor leaves until
            // the first pass clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // These ids are the ones that setViewModel and setResource pass to notifyPropertyChanged.
        // Any other id returns false, so the caller learns that this layout has no such variable.
        // A value of the wrong type throws ClassCastException at the cast.
        if (6 == variableId) {
            setViewModel((RegistrationViewModel) variable);
        }
        else if (4 == variableId) {
            setResource((Resource) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setViewModel(RegistrationViewModel ViewModel) {
        // The field is stored before the flag is set, so a pass triggered by the flag reads the
        // new view model. A null view model is accepted: executeBindings then treats the use case
        // as null, clears the input texts, removes the watchers it added and unregisters every
        // observed LiveData.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Every field mask in executeBindings includes 0x4000. A new view model therefore
            // refetches all fourteen LiveData values together with the listeners and watchers.
            mDirtyFlags |= 0x4000L;
        }
        // notifyPropertyChanged tells observers of this binding that the variable changed.
        // requestRebind then schedules the pass that consumes 0x4000.
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public final void setResource(Resource Resource) {
        // Only the progress bar depends on the resource, through the 0x18000 mask, so this setter
        // leaves the form fields alone.
        this.mResource = Resource;
        synchronized(this) {
            mDirtyFlags |= 0x8000L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the first argument of updateLiveDataRegistration, and the dirty bit is 1
        // << localFieldId. For example, field 13 (lastName) sets 0x2000. A new field needs a
        // matching case, bit and mask entry.
        switch (localFieldId) {
            case 0 :
                return onChangePasswordRequirementsUnmet(fieldId);
            case 1 :
                return onChangePasswordDigitAndSymbol(fieldId);
            case 2 :
                return onChangePasswordMixedCase(fieldId);
            case 3 :
                return onChangePasswordError(fieldId);
            case 4 :
                return onChangeSurname(fieldId);
            case 5 :
                return onChangeConfirmPassword(fieldId);
            case 6 :
                return onChangeNameError(fieldId);
            case 7 :
                return onChangeName(fieldId);
            case 8 :
                return onChangeEmailError(fieldId);
            case 9 :
                return onChangePasswordMinLengthMet(fieldId);
            case 10 :
                return onChangeEmail(fieldId);
            case 11 :
                return onChangeConfirmPasswordError(fieldId);
            case 12 :
                return onChangeSurnameError(fieldId);
            case 13 :
                return onChangePassword(fieldId);
        }
        // Unknown local ids return false, so no rebind is requested for them.
        return false;
    }
    private boolean onChangePasswordRequirementsUnmet(int fieldId) {
        // Only a fieldId of 0, which LiveData observation reports, marks the bit. Any other id is
        // ignored and returns false. Returning true lets the base class request a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePasswordDigitAndSymbol(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePasswordMixedCase(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePasswordError(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSurname(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeConfirmPassword(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNameError(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeName(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEmailError(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePasswordMinLengthMet(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEmail(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeConfirmPasswordError(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSurnameError(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePassword(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Taking and clearing the flags in one locked step means a change that arrives during this
        // pass sets a fresh bit and triggers another pass. A late clear would otherwise wipe that
        // change out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // The view model and resource are read once, so every section below works from the same
        // pair even if a setter runs during the pass.
        RegistrationViewModel viewModel = mViewModel;
        Resource resource = mResource;
        View.OnFocusChangeListener emailFocusChangeListener;
        TextWatcher confirmPasswordTextWatcher;
        View.OnFocusChangeListener nameFocusChangeListener;
        View.OnFocusChangeListener confirmPasswordFocusChangeListener;
        TextWatcher passwordTextWatcher;
        TextWatcher surnameTextWatcher;
        View.OnFocusChangeListener passwordFocusChangeListener;
        View.OnFocusChangeListener surnameFocusChangeListener;
        int surnameErrorRes;
        boolean surnameErrorActive;
        boolean passwordErrorActive;
        int requirementsVisibility;
        Drawable digitAndSymbolDrawable;
        Drawable mixedCaseDrawable;
        int passwordErrorRes;
        String confirmPasswordValue;
        int nameErrorRes;
        boolean nameErrorActive;
        String nameValue;
        boolean emailErrorActive;
        Drawable minLengthDrawable;
        String emailValue;
        int confirmPasswordErrorRes;
        boolean confirmPasswordErrorActive;
        int emailErrorRes;
        String passwordValue;
        String surnameValue;

        // 0x17fff is the fourteen field bits (0x3fff) plus the view model (0x4000) and the full
        // rebind (0x10000). Only a change to the resource alone (0x8000) skips this whole block.
        if ((dirtyFlags & 0x17fffL) != 0L) {
            RegistrationValidationUseCase useCase;
            // A null view model is handled as a null use case. Every value below then becomes null
            // or false, and every LiveData registration is dropped.
            if (viewModel != null) {
                useCase = viewModel.getRegistrationValidationUseCase();
            } else {
                useCase = null;
            }
            // Listeners and watchers are refetched only when the view model changes or on a full
            // rebind. When just one field bit is set, these locals are null, but they are applied
            // only under the same 0x14000 test, so the views keep what they had.
            if ((dirtyFlags & 0x14000L) != 0L && useCase != null) {
                passwordFocusChangeListener = useCase.lastNameFocusListener;
                emailFocusChangeListener = useCase.dobFocusListener;
                surnameFocusChangeListener = useCase.firstNameFocusListener;
                confirmPasswordTextWatcher = useCase.passwordWatcher;
                nameFocusChangeListener = useCase.emailFocusListener;
                confirmPasswordFocusChangeListener = useCase.passwordFocusListener;
                passwordTextWatcher = useCase.lastNameWatcher;
                surnameTextWatcher = useCase.firstNameWatcher;
            } else {
                surnameFocusChangeListener = null;
                passwordFocusChangeListener = null;
                emailFocusChangeListener = null;
                confirmPasswordTextWatcher = null;
                nameFocusChangeListener = null;
                confirmPasswordFocusChangeListener = null;
                passwordTextWatcher = null;
                surnameTextWatcher = null;
            }
            // Each section below ORs its own field bit with 0x14000. It therefore runs when its
            // LiveData changed, when the view model changed, or on a full rebind. For example, the
            // requirements section uses 0x14001 and the minimum-length section uses 0x14200.
            long requirementsFlags = dirtyFlags & 0x14001L;
            if (requirementsFlags != 0L) {
                MutableLiveData<Boolean> passwordRequirementsUnmet;
                if (useCase != null) {
                    passwordRequirementsUnmet = useCase.passwordRequirementsUnmet;
                } else {
                    passwordRequirementsUnmet = null;
                }
                // Registering under local id 0 routes later changes of this LiveData to case 0 of
                // onFieldChange. Passing null drops any earlier registration under that id, so a
                // replaced use case stops driving this binding.
                updateLiveDataRegistration(0, passwordRequirementsUnmet);
                // safeUnbox turns a null LiveData or a null value into false, so a missing flag
                // hides the requirements block.
                boolean unmet = ViewDataBinding.safeUnbox(passwordRequirementsUnmet != null ? passwordRequirementsUnmet.getValue() : null);
                if (requirementsFlags != 0L) {
                    if (unmet) {
                        dirtyFlags |= 0x1000000L;
                    } else {
                        dirtyFlags |= 0x800000L;
                    }
                }
                // formLayout is shown only while the requirements are unmet. A true value gives
                // View.VISIBLE, and false or null gives View.GONE.
                if (!unmet) {
                    requirementsVisibility = View.GONE;
                } else {
                    requirementsVisibility = View.VISIBLE;
                }
            } else {
                // Placeholder value. formLayout is updated only under this same mask, so the value
                // never reaches the view.
                requirementsVisibility = 0;
            }
            long digitAndSymbolFlags = dirtyFlags & 0x14002L;
            if (digitAndSymbolFlags != 0L) {
                MutableLiveData<Boolean> passwordDigitAndSymbol;
                if (useCase != null) {
                    passwordDigitAndSymbol = useCase.passwordDigitAndSymbol;
                } else {
                    passwordDigitAndSymbol = null;
                }
                updateLiveDataRegistration(1, passwordDigitAndSymbol);
                boolean met = ViewDataBinding.safeUnbox(passwordDigitAndSymbol != null ? passwordDigitAndSymbol.getValue() : null);
                if (digitAndSymbolFlags != 0L) {
                    if (met) {
                        dirtyFlags |= 0x100000L;
                    } else {
                        dirtyFlags |= 0x80000L;
                    }
                }
                TextView target;
                int drawableRes;
                // Both branches load from loginText; only the icon differs, the pass icon when the
                // rule is met and the failed icon otherwise. A null value counts as not met.
                if (met) {
                    target = this.loginText;
                    drawableRes = R.drawable.ic_password_criteria_pass;
                } else {
                    target = this.loginText;
                    drawableRes = R.drawable.ic_password_criteria_failed;
                }
                // getDrawableFromResource loads the icon through the target view's context.
                digitAndSymbolDrawable = getDrawableFromResource(target, drawableRes);
            } else {
                digitAndSymbolDrawable = null;
            }
            long mixedCaseFlags = dirtyFlags & 0x14004L;
            if (mixedCaseFlags != 0L) {
                MutableLiveData<Boolean> passwordMixedCase;
                if (useCase != null) {
                    passwordMixedCase = useCase.passwordMixedCase;
                } else {
                    passwordMixedCase = null;
                }
                updateLiveDataRegistration(2, passwordMixedCase);
                // The mixed-case rule follows the same pattern on signUpText, and a null value
                // again yields the failed icon.
                boolean met = ViewDataBinding.safeUnbox(passwordMixedCase != null ? passwordMixedCase.getValue() : null);
                if (mixedCaseFlags != 0L) {
                    if (met) {
                        dirtyFlags |= 0x40000L;
                    } else {
                        dirtyFlags |= 0x20000L;
                    }
                }
                TextView target;
                int drawableRes;
                if (met) {
                    target = this.signUpText;
                    drawableRes = R.drawable.ic_password_criteria_pass;
                } else {
                    target = this.signUpText;
                    drawableRes = R.drawable.ic_password_criteria_failed;
                }
                mixedCaseDrawable = getDrawableFromResource(target, drawableRes);
            } else {
                mixedCaseDrawable = null;
            }
            if ((dirtyFlags & 0x14008L) != 0L) {
                MutableLiveData<Integer> passwordError;
                if (useCase != null) {
                    passwordError = useCase.lastNameError;
                } else {
                    passwordError = null;
                }
                updateLiveDataRegistration(3, passwordError);
                // This LiveData holds a string resource id, which is also the text shown below.
                // The error counts as active only when the id is anything other than
                // R.string.empty_string, so the use case hides the message by setting that id.
                passwordErrorRes = ViewDataBinding.safeUnbox(passwordError != null ? passwordError.getValue() : null);
                if (passwordErrorRes != R.string.empty_string) {
                    passwordErrorActive = true;
                } else {
                    passwordErrorActive = false;
                }
            } else {
                passwordErrorRes = 0;
                passwordErrorActive = false;
            }
            if ((dirtyFlags & 0x14010L) != 0L) {
                MutableLiveData<String> surname;
                if (useCase != null) {
                    surname = useCase.firstName;
                } else {
                    surname = null;
                }
                // Text fields register the same way. The value read here is pushed into
                // surnameInput further down, and a null LiveData or a null value gives null text.
                updateLiveDataRegistration(4, surname);
                if (surname != null) {
                    surnameValue = surname.getValue();
                } else {
                    surnameValue = null;
                }
            } else {
                surnameValue = null;
            }
            if ((dirtyFlags & 0x14020L) != 0L) {
                MutableLiveData<String> confirmPassword;
                if (useCase != null) {
                    confirmPassword = useCase.password;
                } else {
                    confirmPassword = null;
                }
                updateLiveDataRegistration(5, confirmPassword);
                if (confirmPassword != null) {
                    confirmPasswordValue = confirmPassword.getValue();
                } else {
                    confirmPasswordValue = null;
                }
            } else {
                confirmPasswordValue = null;
            }
            if ((dirtyFlags & 0x14040L) != 0L) {
                MutableLiveData<Integer> nameError;
                if (useCase != null) {
                    nameError = useCase.emailError;
                } else {
                    nameError = null;
                }
                updateLiveDataRegistration(6, nameError);
                nameErrorRes = ViewDataBinding.safeUnbox(nameError != null ? nameError.getValue() : null);
                if (nameErrorRes != R.string.empty_string) {
                    nameErrorActive = true;
                } else {
                    nameErrorActive = false;
                }
            } else {
                nameErrorRes = 0;
                nameErrorActive = false;
            }
            if ((dirtyFlags & 0x14080L) != 0L) {
                MutableLiveData<String> name;
                if (useCase != null) {
                    name = useCase.email;
                } else {
                    name = null;
                }
                updateLiveDataRegistration(7, name);
                if (name != null) {
                    nameValue = name.getValue();
                } else {
                    nameValue = null;
                }
            } else {
                nameValue = null;
            }
            if ((dirtyFlags & 0x14100L) != 0L) {
                MutableLiveData<Integer> emailError;
                if (useCase != null) {
                    emailError = useCase.dobError;
                } else {
                    emailError = null;
                }
                updateLiveDataRegistration(8, emailError);
                emailErrorRes = ViewDataBinding.safeUnbox(emailError != null ? emailError.getValue() : null);
                if (emailErrorRes != R.string.empty_string) {
                    emailErrorActive = true;
                } else {
                    emailErrorActive = false;
                }
            } else {
                emailErrorRes = 0;
                emailErrorActive = false;
            }
            long minLengthFlags = dirtyFlags & 0x14200L;
            // The minimum-length rule drives footerText's start icon in the same way as the two
            // rules above.
            if (minLengthFlags != 0L) {
                MutableLiveData<Boolean> passwordMinLengthMet;
                if (useCase != null) {
                    passwordMinLengthMet = useCase.passwordMinLengthMet;
                } else {
                    passwordMinLengthMet = null;
                }
                updateLiveDataRegistration(9, passwordMinLengthMet);
                boolean met = ViewDataBinding.safeUnbox(passwordMinLengthMet != null ? passwordMinLengthMet.getValue() : null);
                if (minLengthFlags != 0L) {
                    if (met) {
                        dirtyFlags |= 0x400000L;
                    } else {
                        dirtyFlags |= 0x200000L;
                    }
                }
                TextView target;
                int drawableRes;
                if (met) {
                    target = this.footerText;
                    drawableRes = R.drawable.ic_password_criteria_pass;
                } else {
                    target = this.footerText;
                    drawableRes = R.drawable.ic_password_criteria_failed;
                }
                minLengthDrawable = getDrawableFromResource(target, drawableRes);
            } else {
                minLengthDrawable = null;
            }
            // The dob text is shown in emailInput, the same view that the constructor's first
            // inverse listener reads, so this field round-trips through useCase.dob.
            if ((dirtyFlags & 0x14400L) != 0L) {
                MutableLiveData<String> email;
                if (useCase != null) {
                    email = useCase.dob;
                } else {
                    email = null;
                }
                updateLiveDataRegistration(10, email);
                if (email != null) {
                    emailValue = email.getValue();
                } else {
                    emailValue = null;
                }
            } else {
                emailValue = null;
            }
            // useCase.passwordError feeds errorText under bit 0x800, local id 11.
            if ((dirtyFlags & 0x14800L) != 0L) {
                MutableLiveData<Integer> confirmPasswordError;
                if (useCase != null) {
                    confirmPasswordError = useCase.passwordError;
                } else {
                    confirmPasswordError = null;
                }
                updateLiveDataRegistration(11, confirmPasswordError);
                confirmPasswordErrorRes = ViewDataBinding.safeUnbox(confirmPasswordError != null ? confirmPasswordError.getValue() : null);
                if (confirmPasswordErrorRes != R.string.empty_string) {
                    confirmPasswordErrorActive = true;
                } else {
                    confirmPasswordErrorActive = false;
                }
            } else {
                confirmPasswordErrorRes = 0;
                confirmPasswordErrorActive = false;
            }
            // 0x15000 and 0x16000 are 0x14000 plus 0x1000 and 0x2000, the last two field bits.
            if ((dirtyFlags & 0x15000L) != 0L) {
                MutableLiveData<Integer> surnameError;
                if (useCase != null) {
                    surnameError = useCase.firstNameError;
                } else {
                    surnameError = null;
                }
                updateLiveDataRegistration(12, surnameError);
                surnameErrorRes = ViewDataBinding.safeUnbox(surnameError != null ? surnameError.getValue() : null);
                if (surnameErrorRes != R.string.empty_string) {
                    surnameErrorActive = true;
                } else {
                    surnameErrorActive = false;
                }
            } else {
                surnameErrorRes = 0;
                surnameErrorActive = false;
            }
            if ((dirtyFlags & 0x16000L) != 0L) {
                MutableLiveData<String> password;
                if (useCase != null) {
                    password = useCase.lastName;
                } else {
                    password = null;
                }
                updateLiveDataRegistration(13, password);
                if (password != null) {
                    passwordValue = password.getValue();
                } else {
                    passwordValue = null;
                }
            } else {
                passwordValue = null;
            }
        } else {
            // Every later use of these locals is guarded by a mask inside 0x17fff. When this block
            // is skipped, none of the defaults reaches a view; they exist only to satisfy Java's
            // definite-assignment rule.
            emailErrorRes = 0;
            emailErrorActive = false;
            emailValue = null;
            nameValue = null;
            surnameValue = null;
            surnameFocusChangeListener = null;
            passwordFocusChangeListener = null;
            emailFocusChangeListener = null;
            confirmPasswordTextWatcher = null;
            nameFocusChangeListener = null;
            confirmPasswordFocusChangeListener = null;
            passwordTextWatcher = null;
            surnameTextWatcher = null;
            passwordValue = null;
            confirmPasswordValue = null;
            nameErrorRes = 0;
            nameErrorActive = false;
            surnameErrorRes = 0;
            surnameErrorActive = false;
            passwordErrorRes = 0;
            passwordErrorActive = false;
            requirementsVisibility = 0;
            confirmPasswordErrorRes = 0;
            confirmPasswordErrorActive = false;
            mixedCaseDrawable = null;
            digitAndSymbolDrawable = null;
            minLengthDrawable = null;
        }
        // 0x18000 is the resource bit plus the full rebind, so the progress bar updates on a new
        // resource or a full pass, never on a LiveData change. resource.status is read directly
        // and not observed. A status change inside the same Resource object therefore shows only
        // after setResource is called again.
        long resourceFlags = dirtyFlags & 0x18000L;
        boolean resourceStatusLoading;
        if (resourceFlags != 0L) {
            Status resourceStatus;
            if (resource != null) {
                resourceStatus = resource.status;
            } else {
                resourceStatus = null;
            }
            // Only LOADING shows the progress bar. A null resource, a null status or any other
            // status hides it.
            if (resourceStatus == Status.LOADING) {
                resourceStatusLoading = true;
            } else {
                resourceStatusLoading = false;
            }
        } else {
            resourceStatusLoading = false;
        }
        // Only invalidateAll sets 0x10000, and the constructor has built every listener before
        // calling it. This block attaches them on the first pass and reattaches them on any later
        // full rebind.
        if ((dirtyFlags & 0x10000L) != 0L) {
            // With a null inverse listener the checkboxes are one-way. A check change only calls
            // onItemChecked, and nothing writes a checked state back into the boxes.
            CompoundButtonBindingAdapter.setListeners(this.firstCheckBox, mCallback40, (InverseBindingListener) null);
            CompoundButtonBindingAdapter.setListeners(this.secondCheckBox, mCallback41, (InverseBindingListener) null);
            this.submitButton.setOnClickListener(mCallback39);
            // TextViewBindingAdapter.setTextWatcher keeps one watcher of its own per view and
            // replaces it, so a second full rebind does not stack inverse listeners. These are
            // separate from the use-case watchers that swapTextWatcher manages.
            TextViewBindingAdapter.setTextWatcher(this.emailInput, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, firstNameListener);
            TextViewBindingAdapter.setTextWatcher(this.nameInput, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, lastNameListener);
            TextViewBindingAdapter.setTextWatcher(this.surnameInput, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, emailListener);
            TextViewBindingAdapter.setTextWatcher(this.passwordInput, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, confirmEmailListener);
            TextViewBindingAdapter.setTextWatcher(this.confirmPasswordInput, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, passwordListener);
        }
        // titleText shows the dob error resource. bindShowView receives whether it differs from
        // empty_string.
        if ((dirtyFlags & 0x14100L) != 0L) {
            this.titleText.setText(emailErrorRes);
            BindingAdapters.bindShowView(this.titleText, emailErrorActive);
        }
        // TextViewBindingAdapter.setText leaves the view untouched when the contents already
        // match. Pushing back text that came from the user's own typing therefore does not reset
        // the cursor or refire the inverse listener.
        if ((dirtyFlags & 0x14400L) != 0L) {
            TextViewBindingAdapter.setText(this.emailInput, emailValue);
        }
        if ((dirtyFlags & 0x14000L) != 0L) {
            // emailInput and nameInput get only focus listeners. The three use-case watchers go to
            // surnameInput, passwordInput and confirmPasswordInput.
            BindingAdapters.bindOnFocus(this.emailInput, emailFocusChangeListener);
            BindingAdapters.bindOnFocus(this.nameInput, nameFocusChangeListener);
            // addTextChangedListener adds a watcher and does not replace one, so the watcher from
            // the previous pass is removed first and a null watcher is not added.
            swapTextWatcher(this.surnameInput, mBoundSurnameWatcher, surnameTextWatcher);
            // Remembering the watcher just added lets the next view-model change remove exactly
            // that one. Without this assignment, the old use case's watcher would stay on the
            // field next to the new one.
            mBoundSurnameWatcher = surnameTextWatcher;
            BindingAdapters.bindOnFocus(this.surnameInput, surnameFocusChangeListener);
            swapTextWatcher(this.passwordInput, mBoundPasswordWatcher, passwordTextWatcher);
            mBoundPasswordWatcher = passwordTextWatcher;
            BindingAdapters.bindOnFocus(this.passwordInput, passwordFocusChangeListener);
            swapTextWatcher(this.confirmPasswordInput, mBoundConfirmPasswordWatcher, confirmPasswordTextWatcher);
            mBoundConfirmPasswordWatcher = confirmPasswordTextWatcher;
            BindingAdapters.bindOnFocus(this.confirmPasswordInput, confirmPasswordFocusChangeListener);
        }
        // The remaining text pushes each run under their own field bit plus 0x14000, so typing in
        // one field refreshes only that field.
        if ((dirtyFlags & 0x14080L) != 0L) {
            TextViewBindingAdapter.setText(this.nameInput, nameValue);
        }
        if ((dirtyFlags & 0x14010L) != 0L) {
            TextViewBindingAdapter.setText(this.surnameInput, surnameValue);
        }
        if ((dirtyFlags & 0x16000L) != 0L) {
            TextViewBindingAdapter.setText(this.passwordInput, passwordValue);
        }
        if ((dirtyFlags & 0x14020L) != 0L) {
            TextViewBindingAdapter.setText(this.confirmPasswordInput, confirmPasswordValue);
        }
        // countryLabel shows the email error, genderLabel the first-name error, termsLabel the
        // last-name error and errorText the password error.
        if ((dirtyFlags & 0x14040L) != 0L) {
            this.countryLabel.setText(nameErrorRes);
            BindingAdapters.bindShowView(this.countryLabel, nameErrorActive);
        }
        if ((dirtyFlags & 0x15000L) != 0L) {
            this.genderLabel.setText(surnameErrorRes);
            BindingAdapters.bindShowView(this.genderLabel, surnameErrorActive);
        }
        if ((dirtyFlags & 0x14008L) != 0L) {
            this.termsLabel.setText(passwordErrorRes);
            BindingAdapters.bindShowView(this.termsLabel, passwordErrorActive);
        }
        // This visibility comes from the View constant worked out above and is set directly, not
        // through bindShowView.
        if ((dirtyFlags & 0x14001L) != 0L) {
            this.formLayout.setVisibility(requirementsVisibility);
        }
        if ((dirtyFlags & 0x14800L) != 0L) {
            this.errorText.setText(confirmPasswordErrorRes);
            BindingAdapters.bindShowView(this.errorText, confirmPasswordErrorActive);
        }
        if ((dirtyFlags & 0x14004L) != 0L) {
            // Each criterion icon is placed at the start of its label: signUpText for mixed case,
            // loginText for digit and symbol, and footerText for minimum length.
            TextViewBindingAdapter.setDrawableStart(this.signUpText, mixedCaseDrawable);
        }
        if ((dirtyFlags & 0x14002L) != 0L) {
            TextViewBindingAdapter.setDrawableStart(this.loginText, digitAndSymbolDrawable);
        }
        // This reuses resourceFlags, so the progress bar changes under exactly the mask that
        // computed resourceStatusLoading.
        if (resourceFlags != 0L) {
            BindingAdapters.bindShowView(this.progressBar, resourceStatusLoading);
        }
        if ((dirtyFlags & 0x14200L) != 0L) {
            TextViewBindingAdapter.setDrawableStart(this.footerText, minLengthDrawable);
        }
    }

    /**
     * Either watcher may be null. A null old watcher removes nothing and a null new one adds
     * nothing, which is how a null use case leaves the field without the watcher added earlier.
     */
    private static void swapTextWatcher(TextView view, TextWatcher oldWatcher, TextWatcher newWatcher) {
        if (oldWatcher != null) {
            view.removeTextChangedListener(oldWatcher);
        }
        if (newWatcher != null) {
            view.addTextChangedListener(newWatcher);
        }
    }

    // callback for onItemClick
    @Override
    public final void onItemClick(int sourceId , View callbackArg_1) {
        // localize variables for thread safety
        RegistrationViewModel viewModel = mViewModel;
        // Only submitButton uses a ClickHandler here, so neither sourceId nor the view argument is
        // needed. With no view model the click is dropped.
        if (viewModel != null) {
            viewModel.onRegistrationClick();
        }
    }
    // callback for onItemChecked
    @Override
    public final void onItemChecked(int sourceId , boolean callbackArg_1) {
        // sourceId is the number given to each CheckedChangeHandler in the constructor: 1 for
        // firstCheckBox and 2 for secondCheckBox. The checked state goes into
        // emailMarketingEnabled or emailPartnerEnabled. With no view model or use case the change
        // is lost, and any other id does nothing.
        switch (sourceId) {
            case 1: {
                RegistrationViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    RegistrationValidationUseCase useCase = viewModel.getRegistrationValidationUseCase();
                    if (useCase != null) {
                        useCase.emailMarketingEnabled.setValue(callbackArg_1);
                        return;
                    }
                }
                break;
            }
            case 2: {
                RegistrationViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    RegistrationValidationUseCase useCase = viewModel.getRegistrationValidationUseCase();
                    if (useCase != null) {
                        useCase.emailPartnerEnabled.setValue(callbackArg_1);
                    }
                }
                break;
            }
            default:
                break;
        }
    }
}
