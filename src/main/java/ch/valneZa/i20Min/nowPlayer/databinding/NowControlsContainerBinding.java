/*
 * Holds typed references to the views of the now_controls_container layout. The layout has a
 * ConstraintLayout root and five controls: article, comment, next, rate and share. Each control is
 * a LinearLayout, an ImageView and an AppCompatTextView. Callers either call inflate, which builds
 * the layout and passes its root to bind, or call bind directly with a root that is already
 * inflated. bind resolves all fifteen children before calling the constructor, so a binding it
 * returns has no null field; a missing child ends in a NullPointerException instead.
 */
package ch.valneZa.i20Min.nowPlayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.valneZa.i20Min.nowPlayer.R;

public final class NowControlsContainerBinding implements ViewBinding {
  /**
   * Same object that getRoot returns. bind casts the passed root to ConstraintLayout, so a layout
   * whose root is another class fails with a ClassCastException.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout nccArticleImageButton;

  @NonNull
  public final ImageView nccArticleImageView;

  @NonNull
  public final AppCompatTextView nccArticleTextView;

  @NonNull
  public final LinearLayout nccCommentImageButton;

  @NonNull
  public final ImageView nccCommentImageView;

  @NonNull
  public final AppCompatTextView nccCommentTextView;

  @NonNull
  public final LinearLayout nccNextImageButton;

  @NonNull
  public final ImageView nccNextImageView;

  @NonNull
  public final AppCompatTextView nccNextTextView;

  @NonNull
  public final LinearLayout nccRateImageButton;

  @NonNull
  public final ImageView nccRateImageView;

  @NonNull
  public final AppCompatTextView nccRateTextView;

  @NonNull
  public final LinearLayout nccShareImageButton;

  @NonNull
  public final ImageView nccShareImageView;

  @NonNull
  public final AppCompatTextView nccShareTextView;

  public NowControlsContainerBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout nccArticleImageButton, @NonNull ImageView nccArticleImageView,
      @NonNull AppCompatTextView nccArticleTextView,
      @NonNull LinearLayout nccCommentImageButton, @NonNull ImageView nccCommentImageView,
      @NonNull AppCompatTextView nccCommentTextView,
      @NonNull LinearLayout nccNextImageButton, @NonNull ImageView nccNextImageView,
      @NonNull AppCompatTextView nccNextTextView,
      @NonNull LinearLayout nccRateImageButton, @NonNull ImageView nccRateImageView,
      @NonNull AppCompatTextView nccRateTextView,
      @NonNull LinearLayout nccShareImageButton, @NonNull ImageView nccShareImageView,
      @NonNull AppCompatTextView nccShareTextView) {
    this.rootView = rootView;
    this.nccArticleImageButton = nccArticleImageButton;
    this.nccArticleImageView = nccArticleImageView;
    this.nccArticleTextView = nccArticleTextView;
    this.nccCommentImageButton = nccCommentImageButton;
    this.nccCommentImageView = nccCommentImageView;
    this.nccCommentTextView = nccCommentTextView;
    this.nccNextImageButton = nccNextImageButton;
    this.nccNextImageView = nccNextImageView;
    this.nccNextTextView = nccNextTextView;
    this.nccRateImageButton = nccRateImageButton;
    this.nccRateImageView = nccRateImageView;
    this.nccRateTextView = nccRateTextView;
    this.nccShareImageButton = nccShareImageButton;
    this.nccShareImageView = nccShareImageView;
    this.nccShareTextView = nccShareTextView;
  }

  /**
   * Narrows ViewBinding's View return type to ConstraintLayout, so callers get the root's own type
   * without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NowControlsContainerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build layout params from, and the root is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NowControlsContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and passes parent only so the inflater can build
    // layout params for the root. With attach set to true, LayoutInflater would return the parent
    // rather than the layout root, and bind would then search the wrong view.
    View root = inflater.inflate(R.layout.now_controls_container, parent, false);
    // When attachToParent is true, parent must be non-null; otherwise addView is called on null
    // and throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NowControlsContainerBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first one missing is reported by its resource name.
    int id;
    // A break jumps straight to the error path below, with id still holding the lookup that
    // failed. Reaching the return inside the block means all fifteen views were found.
    missingId: {
      id = R.id.nccArticleImageButton;
      // The cast is not checked against the layout. If this id belongs to a view of another class,
      // a ClassCastException is thrown here rather than the missing-view error.
      LinearLayout nccArticleImageButton = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (nccArticleImageButton == null) {
        break missingId;
      }

      id = R.id.nccArticleImageView;
      ImageView nccArticleImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (nccArticleImageView == null) {
        break missingId;
      }

      id = R.id.nccArticleTextView;
      AppCompatTextView nccArticleTextView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (nccArticleTextView == null) {
        break missingId;
      }

      id = R.id.nccCommentImageButton;
      LinearLayout nccCommentImageButton = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (nccCommentImageButton == null) {
        break missingId;
      }

      id = R.id.nccCommentImageView;
      ImageView nccCommentImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (nccCommentImageView == null) {
        break missingId;
      }

      id = R.id.nccCommentTextView;
      AppCompatTextView nccCommentTextView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (nccCommentTextView == null) {
        break missingId;
      }

      id = R.id.nccNextImageButton;
      LinearLayout nccNextImageButton = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (nccNextImageButton == null) {
        break missingId;
      }

      id = R.id.nccNextImageView;
      ImageView nccNextImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (nccNextImageView == null) {
        break missingId;
      }

      id = R.id.nccNextTextView;
      AppCompatTextView nccNextTextView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (nccNextTextView == null) {
        break missingId;
      }

      id = R.id.nccRateImageButton;
      LinearLayout nccRateImageButton = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (nccRateImageButton == null) {
        break missingId;
      }

      id = R.id.nccRateImageView;
      ImageView nccRateImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (nccRateImageView == null) {
        break missingId;
      }

      id = R.id.nccRateTextView;
      AppCompatTextView nccRateTextView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (nccRateTextView == null) {
        break missingId;
      }

      id = R.id.nccShareImageButton;
      LinearLayout nccShareImageButton = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (nccShareImageButton == null) {
        break missingId;
      }

      id = R.id.nccShareImageView;
      ImageView nccShareImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (nccShareImageView == null) {
        break missingId;
      }

      id = R.id.nccShareTextView;
      AppCompatTextView nccShareTextView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (nccShareTextView == null) {
        break missingId;
      }

      // The root is cast only after every child is found, so a missing child is reported before a
      // wrong root type.
      return new NowControlsContainerBinding((ConstraintLayout) rootView, nccArticleImageButton,
          nccArticleImageView, nccArticleTextView, nccCommentImageButton, nccCommentImageView,
          nccCommentTextView, nccNextImageButton, nccNextImageView, nccNextTextView,
          nccRateImageButton, nccRateImageView, nccRateTextView, nccShareImageButton,
          nccShareImageView, nccShareTextView);
    }
    // Lookup order decides which id is reported. If both nccArticleTextView and nccShareTextView
    // are absent, the article lookup runs first and breaks out, so the message names
    // nccArticleTextView.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so callers are not forced to catch it. The message is the fixed prefix followed
    // by the full resource name returned by getResourceName.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
