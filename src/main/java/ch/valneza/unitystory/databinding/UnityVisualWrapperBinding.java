/*
 * Binds the unity_visual_wrapper layout to typed fields. inflate inflates the layout, adds it to
 * the parent only when asked, and hands the root to bind. bind looks up both required children by
 * id and throws if either is missing.
 */
package ch.valneza.unitystory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.valneza.unitystory.R;

/**
 * The iframe embed of a story: its web view in mainView.
 */
public final class UnityVisualWrapperBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout mainView;

  @NonNull
  public final WebView webView;

  private UnityVisualWrapperBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout mainView, @NonNull WebView webView) {
    this.rootView = rootView;
    this.mainView = mainView;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UnityVisualWrapperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UnityVisualWrapperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToParent false so the parent's layout params still apply;
    // the view is added by hand below, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.unity_visual_wrapper, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UnityVisualWrapperBinding bind(@NonNull View rootView) {
    // id always holds the id being looked up, so the error after the block names the view that was
    // missing.
    int id;
    // Each break jumps straight to the error path below and skips the constructor.
    missingId: {
      id = R.id.mainView;
      FrameLayout mainView = ViewBindings.findChildViewById(rootView, id);
      if (mainView == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; another root type fails here
      // with a ClassCastException.
      return new UnityVisualWrapperBinding((ConstraintLayout) rootView, mainView, webView);
    }
    // getResourceName turns the numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
