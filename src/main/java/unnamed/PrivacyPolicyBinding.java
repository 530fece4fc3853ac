/*
 * Holds direct references to the privacy policy screen's views so that callers can use them
 * without looking each one up. These are the continue button, the scrolling container, the title
 * and last-updated texts, the contact text and, for each section, a header, a details text and a
 * toggle. The binding only stores these views; it sets no text, visibility or listeners itself. A
 * subclass supplies the views through the constructor, which assigns each one to its same-named
 * final field.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

/**
 * Holds the privacy policy screen's views; the 0 passed to the base means no observed fields.
 * Each of the six sections has a header, details hidden until its toggle is tapped, and the toggle.
 */
public abstract class PrivacyPolicyBinding extends ViewDataBinding {
  /**
   * This class only holds the button; it attaches no click handling to it.
   */
  @NonNull
  public final Button continueButton;
  @NonNull
  public final LinearLayout baseContainer;
  @NonNull
  public final ScrollView scrollView;
  /**
   * The fields follow constructor order, not reading order, so the fourth and sixth sections come
   * before the first; find a view by its name.
   */
  @NonNull
  public final TextView fourthSectionHeader;
  @NonNull
  public final TextView fourthSectionDetails;
  @NonNull
  public final TextView sixthSectionHeader;
  @NonNull
  public final TextView sixthSectionDetails;
  @NonNull
  public final TextView howWeUseYourDataText;
  @NonNull
  public final TextView mobileAppSuitableText;
  @NonNull
  public final TextView firstSectionDetails;
  @NonNull
  public final TextView contentHeaderText;
  @NonNull
  public final TextView lastUpdatedText;
  @NonNull
  public final TextView titleText;
  /**
   * The six toggles are grouped here, apart from their headers and details, in the order first,
   * fourth, sixth, second, third, fifth.
   */
  @NonNull
  public final TextView firstSectionToggle;
  @NonNull
  public final TextView fourthSectionToggle;
  @NonNull
  public final TextView sixthSectionToggle;
  @NonNull
  public final TextView secondSectionToggle;
  @NonNull
  public final TextView thirdSectionToggle;
  @NonNull
  public final TextView fifthSectionToggle;
  @NonNull
  public final TextView thatsItText;
  @NonNull
  public final TextView dpoEmailText;
  @NonNull
  public final TextView secondSectionHeader;
  @NonNull
  public final TextView secondSectionDetails;
  @NonNull
  public final TextView thirdSectionHeader;
  @NonNull
  public final TextView thirdSectionDetails;
  @NonNull
  public final TextView firstSectionHeader;
  @NonNull
  public final TextView fifthSectionHeader;
  @NonNull
  public final TextView fifthSectionDetails;
  @NonNull
  public final Toolbar toolbar;

  /**
   * The argument order must match PrivacyPolicyBindingImpl's casts of bindings[29], [3], [2], [18]
   * and so on up to [1].
   */
  protected PrivacyPolicyBinding(DataBindingComponent bindingComponent, View root,
      Button continueButton, LinearLayout baseContainer, ScrollView scrollView,
      TextView fourthSectionHeader, TextView fourthSectionDetails, TextView sixthSectionHeader,
      TextView sixthSectionDetails, TextView howWeUseYourDataText, TextView mobileAppSuitableText,
      TextView firstSectionDetails, TextView contentHeaderText, TextView lastUpdatedText,
      TextView titleText, TextView firstSectionToggle, TextView fourthSectionToggle,
      TextView sixthSectionToggle, TextView secondSectionToggle, TextView thirdSectionToggle,
      TextView fifthSectionToggle, TextView thatsItText, TextView dpoEmailText,
      TextView secondSectionHeader, TextView secondSectionDetails, TextView thirdSectionHeader,
      TextView thirdSectionDetails, TextView firstSectionHeader, TextView fifthSectionHeader,
      TextView fifthSectionDetails, Toolbar toolbar) {
    // ViewDataBinding keeps the root, which getRoot() returns, and the component used by any
    // binding adapters.
    super(bindingComponent, root, 0);
    // Most parameters are TextViews, so swapping two of them still compiles but points a field at
    // the wrong view, such as a header field at its details text. Keep each argument in its named
    // slot.
    this.continueButton = continueButton;
    this.baseContainer = baseContainer;
    this.scrollView = scrollView;
    this.fourthSectionHeader = fourthSectionHeader;
    this.fourthSectionDetails = fourthSectionDetails;
    this.sixthSectionHeader = sixthSectionHeader;
    this.sixthSectionDetails = sixthSectionDetails;
    this.howWeUseYourDataText = howWeUseYourDataText;
    this.mobileAppSuitableText = mobileAppSuitableText;
    this.firstSectionDetails = firstSectionDetails;
    this.contentHeaderText = contentHeaderText;
    this.lastUpdatedText = lastUpdatedText;
    this.titleText = titleText;
    this.firstSectionToggle = firstSectionToggle;
    this.fourthSectionToggle = fourthSectionToggle;
    this.sixthSectionToggle = sixthSectionToggle;
    this.secondSectionToggle = secondSectionToggle;
    this.thirdSectionToggle = thirdSectionToggle;
    this.fifthSectionToggle = fifthSectionToggle;
    this.thatsItText = thatsItText;
    this.dpoEmailText = dpoEmailText;
    this.secondSectionHeader = secondSectionHeader;
    this.secondSectionDetails = secondSectionDetails;
    this.thirdSectionHeader = thirdSectionHeader;
    this.thirdSectionDetails = thirdSectionDetails;
    this.firstSectionHeader = firstSectionHeader;
    this.fifthSectionHeader = fifthSectionHeader;
    this.fifthSectionDetails = fifthSectionDetails;
    this.toolbar = toolbar;
  }
}
