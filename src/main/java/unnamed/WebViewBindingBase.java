/*
 * Base binding for a layout with a web view, exposing it along with its progress bar, connection
 * error view and root as public final fields assigned once by the subclass constructor.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

public abstract class WebViewBindingBase extends ViewDataBinding {

    public final View noConnectionLayout;
    public final WebView webView;
    public final RelativeLayout rootLayout;
    public final ProgressBar progressBar;

    protected WebViewBindingBase(DataBindingComponent bindingComponent, View root, View noConnectionLayout, WebView webView, RelativeLayout rootLayout, ProgressBar progressBar) {
        // No observable local fields, so the field count passed up is 0.
        super(bindingComponent, root, 0);
        this.noConnectionLayout = noConnectionLayout;
        this.webView = webView;
        this.rootLayout = rootLayout;
        this.progressBar = progressBar;
    }
}
