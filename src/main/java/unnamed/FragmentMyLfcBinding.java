/*
 * Abstract data binding for the fragment_mylfc layout. A concrete binding passes every view
 * reference to the constructor once, so the screen's code can reach them through these final
 * fields. The view model is the only variable the layout binds; the concrete binding implements
 * setViewModel to supply it. inflate is the entry point: it lets DataBindingUtil build the
 * concrete binding from the layout with the default binding component.
 */
package unnamed;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.Switch;
import android.widget.TextView;

import com.tortetor.lfctvgoapp.R;
import com.tortetor.lfctvgoapp.modules.mylfc.MyLfcViewModel;

/**
 * Base binding for fragment_mylfc: the settings view model plus one field per view the screen
 * reads, in the order FragmentMyLfcBindingImpl passes them.
 */
public abstract class FragmentMyLfcBinding extends ViewDataBinding {
    @Bindable
    protected MyLfcViewModel viewModel;
    public final CoordinatorLayout rootLayout;
    public final Toolbar toolbar;
    public final ImageButton subscriptionArrow;
    public final Switch fingerprintSwitch;
    public final Switch wifiOnlySwitch;
    public final TextView accountHeaderText;
    public final TextView versionText;
    public final TextView faqText;
    public final TextView legalHeaderText;
    public final TextView rateAppText;
    public final TextView privacyText;
    public final TextView loginLinkText;
    public final TextView logoutText;
    public final TextView videoLinkText;
    public final TextView termsText;
    public final TextView playbackHeaderText;

    /**
     * Each view must arrive in its own parameter slot. Many parameters share the TextView or
     * Switch type, so swapping two of them still compiles but binds the wrong view to the field.
     */
    protected FragmentMyLfcBinding(DataBindingComponent bindingComponent, View root, CoordinatorLayout rootLayout,
                                   Toolbar toolbar, ImageButton subscriptionArrow, Switch fingerprintSwitch,
                                   Switch wifiOnlySwitch, TextView accountHeaderText, TextView versionText,
                                   TextView faqText, TextView legalHeaderText, TextView rateAppText,
                                   TextView privacyText, TextView loginLinkText, TextView logoutText,
                                   TextView videoLinkText, TextView termsText, TextView playbackHeaderText) {
        // One observed local field: the view model's loading LiveData.
        super(bindingComponent, root, 1);
        this.rootLayout = rootLayout;
        this.toolbar = toolbar;
        this.subscriptionArrow = subscriptionArrow;
        this.fingerprintSwitch = fingerprintSwitch;
        this.wifiOnlySwitch = wifiOnlySwitch;
        this.accountHeaderText = accountHeaderText;
        this.versionText = versionText;
        this.faqText = faqText;
        this.legalHeaderText = legalHeaderText;
        this.rateAppText = rateAppText;
        this.privacyText = privacyText;
        this.loginLinkText = loginLinkText;
        this.logoutText = logoutText;
        this.videoLinkText = videoLinkText;
        this.termsText = termsText;
        this.playbackHeaderText = playbackHeaderText;
    }

    /**
     * The concrete binding implements this to store the model that the layout's expressions read.
     */
    public abstract void setViewModel(MyLfcViewModel ViewModel);

    public static FragmentMyLfcBinding inflate(LayoutInflater inflater, ViewGroup root) {
        // Passing false for attachToParent means root only supplies layout params; the caller must
        // add the returned binding's root view itself.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_mylfc, root, false, DataBindingUtil.getDefaultComponent());
    }
}
