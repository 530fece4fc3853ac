/*
 * Runs the welcome screen: it shows the image carousel, shows snackbars when the connection is
 * lost or comes back, and sends the user to registration or login. The entry id given to
 * newInstance is passed unchanged into the intent for either screen. The carousel and buttons are
 * wired in onActivityCreated, which uses the binding that onCreateView created.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.LinearSnapHelper;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SnapHelper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.tortetor.lfctvgoapp.R;
import com.tortetor.lfctvgoapp.modules.login.LoginActivity;
import com.tortetor.lfctvgoapp.modules.registration.RegistrationActivity;

/**
 * Welcome fragment. Contains carousel with useful info
 * and allows to proceed to register \ login
 */
public final class WelcomeFragment extends BaseFragment {

    /**
     * onCreate reads the arguments without a null check, so the fragment must be created through
     * this method.
     */
    public static WelcomeFragment newInstance(String entryId) {
        WelcomeFragment fragment = new WelcomeFragment();
        Bundle args = new Bundle();
        args.putString("com.tortetor.lfctvgoapp.ENTRY_ID", entryId);
        fragment.setArguments(args);
        return fragment;
    }

    private FragmentWelcomeBinding binding;
    /**
     * The elapsedRealtime of the last accepted register click, used for a one-second guard.
     */
    private long lastClickTime = 0;
    /**
     * Starts from isNetworkAvailable in onCreate, then tracks the last value that
     * onConnectionChanged stored.
     */
    private boolean hasConnection = false;
    private String entryId;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        hasConnection = NetworkDialogs.isNetworkAvailable(getActivity());
        entryId = getArguments().getString("com.tortetor.lfctvgoapp.ENTRY_ID", "");
        AnalyticsLogger.setScreen(host, "welcomeScreen", "WelcomeFragment");
    }

    @Override
    public final View onCreateView(LayoutInflater inflater,
                                   ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentWelcomeBinding.inflate(inflater, container);
        binding.setLifecycleOwner(this);
        return binding.getRoot();
    }

    @Override
    public final void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Observing with the view lifecycle owner stops updates once the view is destroyed, and
        // the handler relies on the binding, which exists only while the view does.
        new NetworkStatusLiveData(getActivity()).observe(getViewLifecycleOwner(), this::onConnectionChanged);
        WelcomeCarouselAdapter carouselAdapter = new WelcomeCarouselAdapter(getActivity());
        binding.trendingVideoViewPager.addItemDecoration(new CarouselItemDecoration());
        binding.trendingVideoViewPager.setAdapter(carouselAdapter);
        binding.trendingVideoViewPager.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false));
        // LinearSnapHelper makes a fling settle with one slide centred.
        SnapHelper helper = new LinearSnapHelper();
        helper.attachToRecyclerView(binding.trendingVideoViewPager);
        binding.btnJoinNow.setOnClickListener(this::onRegisterClick);
        binding.btnLogin.setOnClickListener(this::onLoginClick);
    }

    private void onRegisterClick(View view) {
        // Clicks within 1000 ms of the last accepted click are ignored. An accepted click at 5000
        // ms blocks one at 5600 ms, while one at 6100 ms passes and becomes the new reference.
        if (SystemClock.elapsedRealtime() - lastClickTime < 1000) return;
        lastClickTime = SystemClock.elapsedRealtime();
        Context context = getContext();
        Intent intent = new Intent(context, RegistrationActivity.class);
        // The no-animation flag is paired with overridePendingTransition below, so the
        // registration screen slides up while this one fades out.
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        intent.putExtra("com.tortetor.lfctvgoapp.ENTRY_ID", entryId);
        context.startActivity(intent);
        getActivity().overridePendingTransition(R.anim.slide_in_up, R.anim.fade_out);
    }

    private void onLoginClick(View view) {
        Activity activity = getActivity();
        Intent intent = new Intent(activity, LoginActivity.class);
        intent.putExtra("com.tortetor.lfctvgoapp.ENTRY_ID", entryId);
        activity.startActivity(intent);
        activity.overridePendingTransition(R.anim.slide_in_up, R.anim.fade_out);
        getActivity().overridePendingTransition(R.anim.slide_in_up, R.anim.fade_out);
    }

    /**
     * null is ignored. false always shows the no-connection snackbar. true shows the
     * connected-back snackbar only if the stored value differs. Trace: starting online (true),
     * false shows the warning and stores false; then true shows connected-back and stores true; a
     * repeated true shows nothing.
     */
    private void onConnectionChanged(Boolean noConnection) {
        if (noConnection == null) return;
        if (!noConnection) {
            ViewUtils.showSnackbar(host, binding.rootLayout, getString(R.string.no_connection));
            hasConnection = noConnection;
        } else if (hasConnection != noConnection) {
            ViewUtils.showSnackbar(host, binding.rootLayout, getString(R.string.connected_back));
            hasConnection = noConnection;
        }
    }
}
