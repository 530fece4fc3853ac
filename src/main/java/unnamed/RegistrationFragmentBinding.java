/*
 * Holds typed references to the views of the registration layout and two bindable variables, a
 * view model and a resource, which a concrete subclass applies to those views. Each view field is
 * assigned once in the constructor, so the references stay fixed for the life of the binding. The
 * static inflate method inflates the layout through the default binding component and casts the
 * result to this type.
 */
package unnamed;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.constraint.ConstraintLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.TextInputLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import com.tortetor.lfctvgoapp.R;
import com.tortetor.lfctvgoapp.model.Resource;
import com.tortetor.lfctvgoapp.modules.registration.RegistrationViewModel;
import com.tortetor.lfctvgoapp.widgets.CustomEditText;

public abstract class RegistrationFragmentBinding extends ViewDataBinding {
  public final CoordinatorLayout coordinatorLayout;

  public final CheckBox firstCheckBox;

  public final CheckBox secondCheckBox;

  public final Spinner spinner;

  public final Button submitButton;

  public final TextView titleText;

  public final CustomEditText emailInput;

  public final CustomEditText nameInput;

  public final CustomEditText surnameInput;

  public final CustomEditText passwordInput;

  public final CustomEditText confirmPasswordInput;

  public final TextView countryLabel;

  public final TextView genderLabel;

  public final TextView termsLabel;

  public final ConstraintLayout formLayout;

  public final TextView errorText;

  public final TextInputLayout passwordLayout;

  public final TextView signUpText;

  public final TextView loginText;

  public final ProgressBar progressBar;

  public final ScrollView formScroll;

  public final TextView headerText;

  public final TextView footerText;

  public final TextView hintText;

  @Bindable
  protected RegistrationViewModel mViewModel;

  /**
   * Follows the same pattern as the view model: a bindable variable supplied through setResource.
   */
  @Bindable
  protected Resource mResource;

  protected RegistrationFragmentBinding(DataBindingComponent _bindingComponent, View _root,
      CoordinatorLayout coordinatorLayout, CheckBox firstCheckBox, CheckBox secondCheckBox,
      Spinner spinner, Button submitButton, TextView titleText, CustomEditText emailInput,
      CustomEditText nameInput, CustomEditText surnameInput, CustomEditText passwordInput,
      CustomEditText confirmPasswordInput, TextView countryLabel, TextView genderLabel,
      TextView termsLabel, ConstraintLayout formLayout, TextView errorText,
      TextInputLayout passwordLayout, TextView signUpText, TextView loginText,
      ProgressBar progressBar, ScrollView formScroll, TextView headerText, TextView footerText,
      TextView hintText) {
    // 14 is the number of observable fields this binding can track. Local field ids used in change
    // callbacks must stay below it.
    super(_bindingComponent, _root, 14);
    this.coordinatorLayout = coordinatorLayout;
    this.firstCheckBox = firstCheckBox;
    this.secondCheckBox = secondCheckBox;
    this.spinner = spinner;
    this.submitButton = submitButton;
    this.titleText = titleText;
    this.emailInput = emailInput;
    this.nameInput = nameInput;
    this.surnameInput = surnameInput;
    this.passwordInput = passwordInput;
    this.confirmPasswordInput = confirmPasswordInput;
    this.countryLabel = countryLabel;
    this.genderLabel = genderLabel;
    this.termsLabel = termsLabel;
    this.formLayout = formLayout;
    this.errorText = errorText;
    this.passwordLayout = passwordLayout;
    this.signUpText = signUpText;
    this.loginText = loginText;
    this.progressBar = progressBar;
    this.formScroll = formScroll;
    this.headerText = headerText;
    this.footerText = footerText;
    this.hintText = hintText;
  }

  /**
   * Abstract, so the concrete binding decides how the view model reaches the views.
   */
  public abstract void setViewModel(RegistrationViewModel viewModel);

  public abstract void setResource(Resource resource);

  /**
   * Passing false for attachToParent means root only supplies layout parameters. The caller must
   * add the returned root view to a parent itself.
   */
  public static RegistrationFragmentBinding inflate(LayoutInflater inflater,
      ViewGroup root) {
    return (RegistrationFragmentBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.fragment_registration, root, false, DataBindingUtil.getDefaultComponent());
  }
}
