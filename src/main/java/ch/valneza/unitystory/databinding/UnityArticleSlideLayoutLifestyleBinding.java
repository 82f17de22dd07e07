/*
 * Gives typed, non-null access to the views of the unity_article_slide_layout_lifestyle layout.
 * Both inflate overloads end in bind, which looks up the four required children by ID in a fixed
 * order and either builds the binding or throws, naming the first ID it could not find. bind can
 * also be called on a root that was inflated elsewhere.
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

import com.makeramen.roundedimageview.RoundedImageView;

public final class UnityArticleSlideLayoutLifestyleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView uaslCaptionCollapseButton;

  @NonNull
  public final TextView uaslCaptionTextView;

  /**
   * Typed as RoundedImageView, so the view under uaslImageView in this layout must be that class
   * or a subclass, or bind fails with a ClassCastException.
   */
  @NonNull
  public final RoundedImageView uaslImageView;

  @NonNull
  public final TextView uaslPageCounterTextView;

  private UnityArticleSlideLayoutLifestyleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView uaslCaptionCollapseButton, @NonNull TextView uaslCaptionTextView,
      @NonNull RoundedImageView uaslImageView, @NonNull TextView uaslPageCounterTextView) {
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

  /**
   * Inflates with no parent, so layout parameters declared on the layout's root element are not
   * resolved against any container.
   */
  @NonNull
  public static UnityArticleSlideLayoutLifestyleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UnityArticleSlideLayoutLifestyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets its layout parameters apply to the new root;
    // attachToParent true with a null parent makes the addView call throw a NullPointerException.
    View root = inflater.inflate(R.layout.unity_article_slide_layout_lifestyle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UnityArticleSlideLayoutLifestyleBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Each step sets id before searching, so on any break id still names the failed lookup;
    // findChildViewById searches beneath rootView, not rootView itself.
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
      RoundedImageView uaslImageView = ViewBindings.findChildViewById(rootView, id);
      if (uaslImageView == null) {
        break missingId;
      }

      id = R.id.uaslPageCounterTextView;
      TextView uaslPageCounterTextView = ViewBindings.findChildViewById(rootView, id);
      if (uaslPageCounterTextView == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; a root of any other class throws
      // ClassCastException after all four lookups succeed.
      return new UnityArticleSlideLayoutLifestyleBinding((ConstraintLayout) rootView,
          uaslCaptionCollapseButton, uaslCaptionTextView, uaslImageView, uaslPageCounterTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
