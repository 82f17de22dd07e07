/*
 * Binds the views of the unity_article_slide_layout_lifestyle_header layout the same way as the
 * plain lifestyle slide: inflate creates the hierarchy without attaching, optionally adds it to
 * the parent, then bind resolves four children by ID and fails on the first one absent. Unlike
 * that slide binding, uaslImageView only has to be an ImageView.
 */
package ch.valneza.unitystory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.valneza.unitystory.R;

public final class UnityArticleSlideLayoutLifestyleHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView uaslCaptionCollapseButton;

  @NonNull
  public final TextView uaslCaptionTextView;

  /**
   * Any ImageView subclass under this ID satisfies the lookup, so the header layout can use a
   * plain image view where the lifestyle slide needs a RoundedImageView.
   */
  @NonNull
  public final ImageView uaslImageView;

  @NonNull
  public final TextView uaslPageCounterTextView;

  private UnityArticleSlideLayoutLifestyleHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView uaslCaptionCollapseButton, @NonNull TextView uaslCaptionTextView,
      @NonNull ImageView uaslImageView, @NonNull TextView uaslPageCounterTextView) {
    this.rootView = rootView;
    this.uaslCaptionCollapseButton = uaslCaptionCollapseButton;
    this.uaslCaptionTextView = uaslCaptionTextView;
    this.uaslImageView = uaslImageView;
    this.uaslPageCounterTextView = uaslPageCounterTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UnityArticleSlideLayoutLifestyleHeaderBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, leaving the caller to add getRoot to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UnityArticleSlideLayoutLifestyleHeaderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping attach false lets its layout parameters apply to the root;
    // attaching then happens only through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.unity_article_slide_layout_lifestyle_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UnityArticleSlideLayoutLifestyleHeaderBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // The checks run in declaration order: if both the caption text view and the image view are
    // absent, the exception names uaslCaptionTextView, the earlier lookup.
    missingId: {
      id = R.id.uaslCaptionCollapseButton;
      ImageView uaslCaptionCollapseButton = ViewBindings.findChildViewById(rootView, id);
      if (uaslCaptionCollapseButton == null) {
        break missingId;
      }

      id = R.id.uaslCaptionTextView;
      TextView uaslCaptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (uaslCaptionTextView == null) {
        break missingId;
      }

      id = R.id.uaslImageView;
      ImageView uaslImageView = ViewBindings.findChildViewById(rootView, id);
      if (uaslImageView == null) {
        break missingId;
      }

      id = R.id.uaslPageCounterTextView;
      TextView uaslPageCounterTextView = ViewBindings.findChildViewById(rootView, id);
      if (uaslPageCounterTextView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new UnityArticleSlideLayoutLifestyleHeaderBinding((ConstraintLayout) rootView,
          uaslCaptionCollapseButton, uaslCaptionTextView, uaslImageView, uaslPageCounterTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
