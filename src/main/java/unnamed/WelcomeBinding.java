/*
 * Keeps references to the welcome screen's container, description text, username text and
 * get-started button. The constructor stores them and registers zero observable fields, so nothing
 * updates them automatically.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

public abstract class WelcomeBinding extends ViewDataBinding {
  @NonNull
  public final Button getStartedButton;

  @NonNull
  public final TextView usernameText;

  @NonNull
  public final RelativeLayout baseContainer;

  @NonNull
  public final TextView descriptionText;

  protected WelcomeBinding(DataBindingComponent bindingComponent, View root,
      Button getStartedButton, TextView usernameText, RelativeLayout baseContainer,
      TextView descriptionText) {
    super(bindingComponent, root, 0);
    this.getStartedButton = getStartedButton;
    this.usernameText = usernameText;
    this.baseContainer = baseContainer;
    this.descriptionText = descriptionText;
  }
}
