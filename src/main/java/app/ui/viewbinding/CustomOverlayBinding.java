/*
 * Binds the custom_overlay_fragment layout: a ConstraintLayout root with eight required children,
 * among them a WebView and two close image views. inflate builds the tree and hands its root to
 * bind, and callers that already have the tree can call bind directly. bind looks each child up by
 * id in declaration order and builds the binding only if all are found. Otherwise it throws a
 * NullPointerException naming the first missing id.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ch.valneZa.i20Min.R;

/**
 * Binding for custom_overlay_fragment.
 */
public final class CustomOverlayBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind's cast requires the layout root to be a ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Looked up below the root, so it is a different view from rootView even though both are
   * ConstraintLayouts.
   */
  @NonNull
  public final ConstraintLayout cofMainContainer;

  @NonNull
  public final ImageView cofBlurBackgroundImageView;

  @NonNull
  public final View cofTopContainer;

  @NonNull
  public final NestedScrollView cofScrollViewContainer;

  @NonNull
  public final ConstraintLayout cofContentContainer;

  @NonNull
  public final WebView cofWebView;

  @NonNull
  public final ImageView cofCloseImageView;

  /**
   * A separate id from cofCloseImageView; both must be present for bind to succeed.
   */
  @NonNull
  public final ImageView cofCloseImageViewOverlay;

  /**
   * Assigns the views without checks; only bind verifies they were found in the layout.
   */
  public CustomOverlayBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout cofMainContainer, @NonNull ImageView cofBlurBackgroundImageView, @NonNull View cofTopContainer, @NonNull NestedScrollView cofScrollViewContainer, @NonNull ConstraintLayout cofContentContainer, @NonNull WebView cofWebView, @NonNull ImageView cofCloseImageView, @NonNull ImageView cofCloseImageViewOverlay) {
    this.rootView = rootView;
    this.cofMainContainer = cofMainContainer;
    this.cofBlurBackgroundImageView = cofBlurBackgroundImageView;
    this.cofTopContainer = cofTopContainer;
    this.cofScrollViewContainer = cofScrollViewContainer;
    this.cofContentContainer = cofContentContainer;
    this.cofWebView = cofWebView;
    this.cofCloseImageView = cofCloseImageView;
    this.cofCloseImageViewOverlay = cofCloseImageViewOverlay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomOverlayBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the root comes back detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomOverlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so inflate returns the layout root rather than the parent; the parent
    // only supplies layout params.
    View root = inflater.inflate(R.layout.custom_overlay_fragment, parent, false);
    // With attachToParent true the parent must be non-null, as addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomOverlayBinding bind(@NonNull View rootView) {
    int id;
    // Each null lookup breaks out of this labeled block to the throw, leaving id on the failing
    // id; lookups stop at the first miss.
    missingId: {
      id = R.id.cofMainContainer;
      ConstraintLayout cofMainContainer = ViewBindings.findChildViewById(rootView, id);
      if (cofMainContainer == null) {
        break missingId;
      }

      id = R.id.cofBlurBackgroundImageView;
      ImageView cofBlurBackgroundImageView = ViewBindings.findChildViewById(rootView, id);
      if (cofBlurBackgroundImageView == null) {
        break missingId;
      }

      id = R.id.cofTopContainer;
      View cofTopContainer = ViewBindings.findChildViewById(rootView, id);
      if (cofTopContainer == null) {
        break missingId;
      }

      id = R.id.cofScrollViewContainer;
      NestedScrollView cofScrollViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (cofScrollViewContainer == null) {
        break missingId;
      }

      id = R.id.cofContentContainer;
      ConstraintLayout cofContentContainer = ViewBindings.findChildViewById(rootView, id);
      if (cofContentContainer == null) {
        break missingId;
      }

      id = R.id.cofWebView;
      // The generic lookup casts the found view to WebView on assignment; a view of another class
      // under this id throws ClassCastException.
      WebView cofWebView = ViewBindings.findChildViewById(rootView, id);
      if (cofWebView == null) {
        break missingId;
      }

      id = R.id.cofCloseImageView;
      ImageView cofCloseImageView = ViewBindings.findChildViewById(rootView, id);
      if (cofCloseImageView == null) {
        break missingId;
      }

      id = R.id.cofCloseImageViewOverlay;
      ImageView cofCloseImageViewOverlay = ViewBindings.findChildViewById(rootView, id);
      if (cofCloseImageViewOverlay == null) {
        break missingId;
      }

      // Reached only after all eight lookups returned a view.
      return new CustomOverlayBinding((ConstraintLayout) rootView, cofMainContainer, cofBlurBackgroundImageView, cofTopContainer, cofScrollViewContainer, cofContentContainer, cofWebView, cofCloseImageView, cofCloseImageViewOverlay);
    }
    // Example: if cofWebView is missing, the first five lookups succeed, id becomes
    // R.id.cofWebView, and the message ends with its resource name, of the form
    // package:id/cofWebView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
