package app.ui.viewbinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ch.valneZa.i20Min.R;

public final class PpmfIntroViewGroupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ppifImageView;

  @NonNull
  public final TextView ppifTitleTextView;

  @NonNull
  public final TextView ppifDescriptionTextView;

  @NonNull
  public final Button ppifApplyButton;

  @NonNull
  public final Button ppifCancelButton;

  private PpmfIntroViewGroupBinding(@NonNull LinearLayout rootView, @NonNull ImageView ppifImageView, @NonNull TextView ppifTitleTextView, @NonNull TextView ppifDescriptionTextView, @NonNull Button ppifApplyButton, @NonNull Button ppifCancelButton) {
    this.rootView = rootView;
    this.ppifImageView = ppifImageView;
    this.ppifTitleTextView = ppifTitleTextView;
    this.ppifDescriptionTextView = ppifDescriptionTextView;
    this.ppifApplyButton = ppifApplyButton;
    this.ppifCancelButton = ppifCancelButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PpmfIntroViewGroupBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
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

      id = R.id.ppifDescriptionTextView;
      TextView ppifDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (ppifDescriptionTextView == null) {
        break missingId;
      }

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

      return new PpmfIntroViewGroupBinding((LinearLayout) rootView, ppifImageView, ppifTitleTextView, ppifDescriptionTextView, ppifApplyButton, ppifCancelButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
