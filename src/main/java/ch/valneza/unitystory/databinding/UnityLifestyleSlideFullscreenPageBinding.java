/*
 * Binds the unity_lifestyle_slide_fullscreen_page layout, whose root must be a
 * PhotoViewConstraintLayout. The inflate overloads create the hierarchy detached, attach it only
 * on request and hand it to bind, which resolves six children by ID in order and throws on the
 * first one it cannot find. It reuses the caption, image and page-counter IDs of the lifestyle
 * slide layouts, but looks up no collapse button and needs uaslImageView to be a PhotoView.
 */
package ch.valneza.unitystory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.valneza.unitystory.R;
import ch.valneza.unitystory.misc.ui.PhotoViewConstraintLayout;
import ch.valneza.unitystory.ui.actionbar.InlineActionBarView;

import com.github.chrisbanes.photoview.PhotoView;

public final class UnityLifestyleSlideFullscreenPageBinding implements ViewBinding {
  /**
   * Typed as PhotoViewConstraintLayout, so getRoot hands callers that class directly without a
   * cast.
   */
  @NonNull
  private final PhotoViewConstraintLayout rootView;

  @NonNull
  public final TextView uaslCaptionTextView;

  /**
   * In this layout the uaslImageView ID must hold a PhotoView or a subclass of it, or bind throws
   * a ClassCastException.
   */
  @NonNull
  public final PhotoView uaslImageView;

  @NonNull
  public final TextView uaslPageCounterTextView;

  @NonNull
  public final InlineActionBarView usfpActionBarView;

  @NonNull
  public final ConstraintLayout usfpBottomOverlay;

  /**
   * Plain View, so any view class under usfpSeparatorView passes; only its presence is checked.
   */
  @NonNull
  public final View usfpSeparatorView;

  private UnityLifestyleSlideFullscreenPageBinding(@NonNull PhotoViewConstraintLayout rootView,
      @NonNull TextView uaslCaptionTextView, @NonNull PhotoView uaslImageView,
      @NonNull TextView uaslPageCounterTextView, @NonNull InlineActionBarView usfpActionBarView,
      @NonNull ConstraintLayout usfpBottomOverlay, @NonNull View usfpSeparatorView) {
    this.rootView = rootView;
    this.uaslCaptionTextView = uaslCaptionTextView;
    this.uaslImageView = uaslImageView;
    this.uaslPageCounterTextView = uaslPageCounterTextView;
    this.usfpActionBarView = usfpActionBarView;
    this.usfpBottomOverlay = usfpBottomOverlay;
    this.usfpSeparatorView = usfpSeparatorView;
  }

  @Override
  @NonNull
  public PhotoViewConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UnityLifestyleSlideFullscreenPageBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching; the caller must add getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UnityLifestyleSlideFullscreenPageBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent with attach false still lets the root's layout parameters be generated from
    // parent; with attachToParent true, parent must be non-null or addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.unity_lifestyle_slide_fullscreen_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UnityLifestyleSlideFullscreenPageBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Lookups follow field order, so a layout missing both usfpBottomOverlay and usfpSeparatorView
    // is reported as missing usfpBottomOverlay.
    missingId: {
      id = R.id.uaslCaptionTextView;
      TextView uaslCaptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (uaslCaptionTextView == null) {
        break missingId;
      }

      id = R.id.uaslImageView;
      PhotoView uaslImageView = ViewBindings.findChildViewById(rootView, id);
      if (uaslImageView == null) {
        break missingId;
      }

      id = R.id.uaslPageCounterTextView;
      TextView uaslPageCounterTextView = ViewBindings.findChildViewById(rootView, id);
      if (uaslPageCounterTextView == null) {
        break missingId;
      }

      id = R.id.usfpActionBarView;
      InlineActionBarView usfpActionBarView = ViewBindings.findChildViewById(rootView, id);
      if (usfpActionBarView == null) {
        break missingId;
      }

      id = R.id.usfpBottomOverlay;
      ConstraintLayout usfpBottomOverlay = ViewBindings.findChildViewById(rootView, id);
      if (usfpBottomOverlay == null) {
        break missingId;
      }

      id = R.id.usfpSeparatorView;
      View usfpSeparatorView = ViewBindings.findChildViewById(rootView, id);
      if (usfpSeparatorView == null) {
        break missingId;
      }

      // The root cast happens only after all six children are found, so a root of the wrong class
      // fails with ClassCastException rather than the missing-view message.
      return new UnityLifestyleSlideFullscreenPageBinding((PhotoViewConstraintLayout) rootView,
          uaslCaptionTextView, uaslImageView, uaslPageCounterTextView, usfpActionBarView,
          usfpBottomOverlay, usfpSeparatorView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
