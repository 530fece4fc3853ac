/*
 * Holds typed references to the welcome screen's logo, trending list, action holder, login and
 * join buttons and root layout, with no bound variables. inflate builds it from the
 * fragment_welcome layout using the default binding component.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tortetor.lfctvgoapp.R;

public abstract class FragmentWelcomeBinding extends ViewDataBinding {

	public final RecyclerView trendingVideoViewPager;

	public final LinearLayout welcomeActionsHolder;

	public final ImageView welcomeLogo;

	public final ConstraintLayout rootLayout;

	public final TextView btnJoinNow;

	public final Button btnLogin;

	protected FragmentWelcomeBinding(final DataBindingComponent bindingComponent, final View root, final ConstraintLayout rootLayout, final TextView btnJoinNow, final Button btnLogin, final RecyclerView trendingVideoViewPager, final LinearLayout welcomeActionsHolder, final ImageView welcomeLogo) {
		// Zero observable slots: nothing in this layout is registered for change notifications.
		super(bindingComponent, root, 0 );
		this.rootLayout = rootLayout;
		this.btnJoinNow = btnJoinNow;
		this.btnLogin = btnLogin;
		this.trendingVideoViewPager = trendingVideoViewPager;
		this.welcomeActionsHolder = welcomeActionsHolder;
		this.welcomeLogo = welcomeLogo;
	}

	public static FragmentWelcomeBinding inflate(final LayoutInflater inflater, final ViewGroup root) {
		// attachToParent is false, so root only supplies layout parameters and the caller must add
		// the returned root view itself.
		return DataBindingUtil.<FragmentWelcomeBinding>inflate(inflater, R.layout.fragment_welcome, root, false, DataBindingUtil.getDefaultComponent());
	}
}
