/*
 * Holds the views of web_custom_tab_fragment: a FrameLayout root with one WebView. inflate creates
 * the tree and passes it to bind, which finds the WebView or throws NullPointerException.
 */
package app.ui.viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ch.valneZa.i20Min.R;

/**
 * Binding for web_custom_tab_fragment.
 */
public final class WebCustomTabFragmentBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final WebView wctfWebView;

  public WebCustomTabFragmentBinding(@NonNull FrameLayout rootView, @NonNull WebView wctfWebView) {
    this.rootView = rootView;
    this.wctfWebView = wctfWebView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WebCustomTabFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WebCustomTabFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout's own root rather than the parent. With
    // attachToParent true the root is added by hand, and a null parent then fails at addView.
    View root = inflater.inflate(R.layout.web_custom_tab_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WebCustomTabFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.wctfWebView;
      WebView wctfWebView = ViewBindings.findChildViewById(rootView, id);
      if (wctfWebView == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a FrameLayout. Any other root throws
      // ClassCastException here, after the WebView was already found.
      return new WebCustomTabFragmentBinding((FrameLayout) rootView, wctfWebView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
