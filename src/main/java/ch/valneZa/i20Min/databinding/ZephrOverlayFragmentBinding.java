/*
 * Binds the zephr_overlay_fragment layout: a ConstraintLayout root with eight required children.
 * They are a main container, a blurred background image, a top container, a NestedScrollView with
 * a content container, a WebView and two close images. inflate creates the view and passes it to
 * bind. bind finds each child in a fixed order and returns a full binding or throws for the first
 * child it cannot find.
 */
package ch.valneZa.i20Min.databinding;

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
 * Binding for zephr_overlay_fragment.
 */
public final class ZephrOverlayFragmentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout zopMainContainer;

  @NonNull
  public final ImageView zofBlurBackgroundImageView;

  /**
   * zofTopContainer is held only as a plain View, so the layout can use any view type for it
   * without this binding changing.
   */
  @NonNull
  public final View zofTopContainer;

  @NonNull
  public final NestedScrollView zofScrollViewContainer;

  @NonNull
  public final ConstraintLayout zofContentContainer;

  /**
   * The WebView is part of the inflated layout, so creating this binding also creates that
   * WebView.
   */
  @NonNull
  public final WebView zofWebView;

  @NonNull
  public final ImageView zofCloseImageView;

  @NonNull
  public final ImageView zofCloseImageViewOverlay;

  public ZephrOverlayFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout zopMainContainer, @NonNull ImageView zofBlurBackgroundImageView, @NonNull View zofTopContainer, @NonNull NestedScrollView zofScrollViewContainer, @NonNull ConstraintLayout zofContentContainer, @NonNull WebView zofWebView, @NonNull ImageView zofCloseImageView, @NonNull ImageView zofCloseImageViewOverlay) {
    this.rootView = rootView;
    this.zopMainContainer = zopMainContainer;
    this.zofBlurBackgroundImageView = zofBlurBackgroundImageView;
    this.zofTopContainer = zofTopContainer;
    this.zofScrollViewContainer = zofScrollViewContainer;
    this.zofContentContainer = zofContentContainer;
    this.zofWebView = zofWebView;
    this.zofCloseImageView = zofCloseImageView;
    this.zofCloseImageViewOverlay = zofCloseImageViewOverlay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZephrOverlayFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZephrOverlayFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must not be null, since the view is added to it after
    // inflating.
    View root = inflater.inflate(R.layout.zephr_overlay_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZephrOverlayFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Every step assigns id before searching, so a break leaves id naming the view that is
    // missing. The labelled block lets all eight lookups share one error path.
    missingId: {
      id = R.id.zopMainContainer;
      // This child has the zop prefix, unlike the zof ids below; the lookup uses exactly that id,
      // so the layout must declare it under this name.
      ConstraintLayout zopMainContainer = ViewBindings.findChildViewById(rootView, id);
      if (zopMainContainer == null) {
        break missingId;
      }

      id = R.id.zofBlurBackgroundImageView;
      ImageView zofBlurBackgroundImageView = ViewBindings.findChildViewById(rootView, id);
      if (zofBlurBackgroundImageView == null) {
        break missingId;
      }

      id = R.id.zofTopContainer;
      // No cast beyond View happens here, so any view with this id is accepted.
      View zofTopContainer = ViewBindings.findChildViewById(rootView, id);
      if (zofTopContainer == null) {
        break missingId;
      }

      id = R.id.zofScrollViewContainer;
      // The view with this id must be a NestedScrollView; a view of another type fails with a
      // ClassCastException.
      NestedScrollView zofScrollViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (zofScrollViewContainer == null) {
        break missingId;
      }

      id = R.id.zofContentContainer;
      ConstraintLayout zofContentContainer = ViewBindings.findChildViewById(rootView, id);
      if (zofContentContainer == null) {
        break missingId;
      }

      id = R.id.zofWebView;
      // The view with this id must be a WebView, or the assignment fails with a
      // ClassCastException.
      WebView zofWebView = ViewBindings.findChildViewById(rootView, id);
      if (zofWebView == null) {
        break missingId;
      }

      id = R.id.zofCloseImageView;
      ImageView zofCloseImageView = ViewBindings.findChildViewById(rootView, id);
      if (zofCloseImageView == null) {
        break missingId;
      }

      id = R.id.zofCloseImageViewOverlay;
      // Both close images are required; if only this overlay copy is missing, the binding still
      // fails even though zofCloseImageView was found.
      ImageView zofCloseImageViewOverlay = ViewBindings.findChildViewById(rootView, id);
      if (zofCloseImageViewOverlay == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws.
      return new ZephrOverlayFragmentBinding((ConstraintLayout) rootView, zopMainContainer, zofBlurBackgroundImageView, zofTopContainer, zofScrollViewContainer, zofContentContainer, zofWebView, zofCloseImageView, zofCloseImageViewOverlay);
    }
    // If the first seven children exist but zofCloseImageViewOverlay does not, id is
    // R.id.zofCloseImageViewOverlay, and the exception message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
