/*
 * Keeps references to a web view and its toolbar so callers can reach them without lookups; the
 * constructor only stores them and registers zero observable fields.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.webkit.WebView;

public abstract class WebViewBinding extends ViewDataBinding {
  @NonNull
  public final WebView webView;

  @NonNull
  public final Toolbar toolbar;

  protected WebViewBinding(DataBindingComponent bindingComponent, View root,
      WebView webView, Toolbar toolbar) {
    super(bindingComponent, root, 0);
    this.webView = webView;
    this.toolbar = toolbar;
  }
}
