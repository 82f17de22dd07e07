/*
 * Holds the WebView and the close ImageView of web_view_overlay under a ConstraintLayout root.
 * bind resolves them in that order, and the first missing one raises NullPointerException. Only
 * the three-argument inflate exists, so callers always state the parent and whether to attach.
 */
package app.ui.viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ch.valneZa.i20Min.R;

/**
 * Binding for web_view_overlay.
 */
public final class WebViewOverlayBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final WebView wvoWebView;

  @NonNull
  public final ImageView wvoCloseImageView;

  public WebViewOverlayBinding(@NonNull ConstraintLayout rootView, @NonNull WebView wvoWebView, @NonNull ImageView wvoCloseImageView) {
    this.rootView = rootView;
    this.wvoWebView = wvoWebView;
    this.wvoCloseImageView = wvoCloseImageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WebViewOverlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and added only when asked. attachToParent true with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.web_view_overlay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WebViewOverlayBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.wvoWebView;
      WebView wvoWebView = ViewBindings.findChildViewById(rootView, id);
      if (wvoWebView == null) {
        break missingId;
      }

      // Reached only when the WebView was found. If this lookup fails, id now names the close view
      // and the message reports it.
      id = R.id.wvoCloseImageView;
      ImageView wvoCloseImageView = ViewBindings.findChildViewById(rootView, id);
      if (wvoCloseImageView == null) {
        break missingId;
      }

      return new WebViewOverlayBinding((ConstraintLayout) rootView, wvoWebView, wvoCloseImageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
