/*
 * Binds ppmf_intro_view_group, whose root is a ScrollView holding two buttons, a description text,
 * an image and a title text. inflate builds the tree and hands it to bind. bind fills each
 * reference in turn; on the first missing id it throws with that id's resource name instead of
 * returning a partial binding. The constructor is private, so bind is the only way to get an
 * instance, and all five fields are non-null once it returns.
 */
package app.ui.viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.valneZa.i20Min.R;

/**
 * Binding for ppmf_intro_view_group, the push prompt's intro step (included as ppmfIntroViewGroup).
 */
public final class PpmfIntroViewGroupBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns the ScrollView type so callers can use
   * it without a cast.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button ppifApplyButton;

  @NonNull
  public final Button ppifCancelButton;

  @NonNull
  public final TextView ppifDescriptionTextView;

  @NonNull
  public final ImageView ppifImageView;

  @NonNull
  public final TextView ppifTitleTextView;

  private PpmfIntroViewGroupBinding(@NonNull ScrollView rootView,
      @NonNull Button ppifApplyButton,
      @NonNull Button ppifCancelButton,
      @NonNull TextView ppifDescriptionTextView,
      @NonNull ImageView ppifImageView,
      @NonNull TextView ppifTitleTextView) {
    this.rootView = rootView;
    this.ppifApplyButton = ppifApplyButton;
    this.ppifCancelButton = ppifCancelButton;
    this.ppifDescriptionTextView = ppifDescriptionTextView;
    this.ppifImageView = ppifImageView;
    this.ppifTitleTextView = ppifTitleTextView;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static PpmfIntroViewGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater gets the parent only to derive layout params. Attachment happens separately
   * through addView, which throws NullPointerException if attachToParent is true and parent is
   * null.
   */
  @NonNull
  public static PpmfIntroViewGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ppmf_intro_view_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks run in the order apply, cancel, description, image, title. If the image and the title
   * are both absent, the exception names ppifImageView, because id is updated before each lookup.
   */
  @NonNull
  public static PpmfIntroViewGroupBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ppifApplyButton;
      Button ppifApplyButton = ViewBindings.findChildViewById(rootView, id);
      if (ppifApplyButton == null) {
        break missingId;
      }

      id = R.id.ppifCancelButton;
      Button ppifCancelButton = ViewBindings.findChildViewById(rootView, id);
      if (ppifCancelButton == null) {
        break missingId;
      }

      id = R.id.ppifDescriptionTextView;
      TextView ppifDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (ppifDescriptionTextView == null) {
        break missingId;
      }

      id = R.id.ppifImageView;
      ImageView ppifImageView = ViewBindings.findChildViewById(rootView, id);
      if (ppifImageView == null) {
        break missingId;
      }

      id = R.id.ppifTitleTextView;
      TextView ppifTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (ppifTitleTextView == null) {
        break missingId;
      }

      // Construction happens only after all five lookups pass. The cast requires the layout's root
      // element to be a ScrollView.
      return new PpmfIntroViewGroupBinding((ScrollView) rootView, ppifApplyButton, ppifCancelButton, ppifDescriptionTextView, ppifImageView, ppifTitleTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
