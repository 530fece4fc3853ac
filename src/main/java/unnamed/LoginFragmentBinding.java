/*
 * Declares the login screen binding's view references and two bindable variables, a LoginViewModel
 * and a Resource, leaving their setters to a subclass. The views arrive through the constructor,
 * already located by the subclass. inflate creates the binding for R.layout.fragment_login through
 * the default binding component.
 */
package unnamed;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.design.widget.TextInputLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.tortetor.lfctvgoapp.R;
import com.tortetor.lfctvgoapp.model.Resource;
import com.tortetor.lfctvgoapp.modules.login.LoginViewModel;
import com.tortetor.lfctvgoapp.widgets.CustomEditText;

public abstract class LoginFragmentBinding extends ViewDataBinding {
    /**
     * Read by the subclass's executeBindings, inverse listeners and click callbacks, and assigned
     * through setViewModel.
     */
    @Bindable
    protected LoginViewModel loginViewModel;
    /**
     * Its status decides the progress bar's visibility in the subclass; assigned through
     * setResource.
     */
    @Bindable
    protected Resource resource;
    public final CheckBox rememberMeCheckBox;
    public final CustomEditText emailEditText;
    public final CustomEditText passwordEditText;
    public final LinearLayout emailLoginForm;
    public final TextView forgetPasswordText;
    public final ImageButton fingerprintButton;
    public final Button loginButton;
    public final TextView infoText;
    public final ScrollView loginForm;
    public final RelativeLayout loginRootLayout;
    public final TextView passwordErrorText;
    public final TextInputLayout passwordLayout;
    public final ProgressBar progressBar;
    public final TextView termsAndConditionText;
    public final TextView emailErrorText;
    public final View visitorListDivider;

    /**
     * Each view argument is stored as given; the subclass passes them from its bindings array by
     * slot index.
     */
    protected LoginFragmentBinding(DataBindingComponent bindingComponent, View root, CheckBox rememberMeCheckBox,
                                   CustomEditText emailEditText, CustomEditText passwordEditText,
                                   LinearLayout emailLoginForm, TextView forgetPasswordText,
                                   ImageButton fingerprintButton, Button loginButton, TextView infoText,
                                   ScrollView loginForm, RelativeLayout loginRootLayout, TextView passwordErrorText,
                                   TextInputLayout passwordLayout, ProgressBar progressBar,
                                   TextView termsAndConditionText, TextView emailErrorText, View visitorListDivider) {
        // The 5 reserves local observer slots 0 to 4. The subclass fills them with the email,
        // email error, password, password error and hint LiveData.
        super(bindingComponent, root, 5);
        this.rememberMeCheckBox = rememberMeCheckBox;
        this.emailEditText = emailEditText;
        this.passwordEditText = passwordEditText;
        this.emailLoginForm = emailLoginForm;
        this.forgetPasswordText = forgetPasswordText;
        this.fingerprintButton = fingerprintButton;
        this.loginButton = loginButton;
        this.infoText = infoText;
        this.loginForm = loginForm;
        this.loginRootLayout = loginRootLayout;
        this.passwordErrorText = passwordErrorText;
        this.passwordLayout = passwordLayout;
        this.progressBar = progressBar;
        this.termsAndConditionText = termsAndConditionText;
        this.emailErrorText = emailErrorText;
        this.visitorListDivider = visitorListDivider;
    }

    /**
     * The implementation stores the value, marks it dirty and schedules a rebind instead of
     * updating views at once.
     */
    public abstract void setResource(Resource Resource);

    public abstract void setViewModel(LoginViewModel ViewModel);

    public static LoginFragmentBinding inflate(LayoutInflater inflater, ViewGroup root) {
        // Passes false for attachToRoot, so the caller must add the returned root view to root
        // itself; root still supplies layout parameters.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_login, root, false, DataBindingUtil.getDefaultComponent());
    }
}
