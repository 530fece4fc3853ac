package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

/**
 * Base binding for a layout with a web view, progress bar and network error view.
 */
public abstract class WebViewBindingBase extends ViewDataBinding {

    public final View networkErrorLayout;
    public final WebView webview;
    public final RelativeLayout rootLayout;
    public final ProgressBar wvProgressbar;

    protected WebViewBindingBase(DataBindingComponent bindingComponent, View root, View networkErrorLayout, WebView webview, RelativeLayout rootLayout, ProgressBar wvProgressbar) {
        // No observable fields, so the count passed is 0.
        super(bindingComponent, root, 0);
        this.networkErrorLayout = networkErrorLayout;
        this.webview = webview;
        this.rootLayout = rootLayout;
        this.wvProgressbar = wvProgressbar;
    }
}
