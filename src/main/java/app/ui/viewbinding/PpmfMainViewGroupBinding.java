package app.ui.viewbinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ch.valneZa.i20Min.R;

public final class PpmfMainViewGroupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ppfImageView;

  @NonNull
  public final TextView ppfTitleTextView;

  @NonNull
  public final TextView ppfDescriptionTextView;

  @NonNull
  public final ProgressBar ppfProgressBar;

  @NonNull
  public final RecyclerView ppfRecyclerView;

  @NonNull
  public final Button ppfApplyButton;

  @NonNull
  public final Button ppfCancelButton;

  private PpmfMainViewGroupBinding(@NonNull LinearLayout rootView, @NonNull ImageView ppfImageView, @NonNull TextView ppfTitleTextView, @NonNull TextView ppfDescriptionTextView, @NonNull ProgressBar ppfProgressBar, @NonNull RecyclerView ppfRecyclerView, @NonNull Button ppfApplyButton, @NonNull Button ppfCancelButton) {
    this.rootView = rootView;
    this.ppfImageView = ppfImageView;
    this.ppfTitleTextView = ppfTitleTextView;
    this.ppfDescriptionTextView = ppfDescriptionTextView;
    this.ppfProgressBar = ppfProgressBar;
    this.ppfRecyclerView = ppfRecyclerView;
    this.ppfApplyButton = ppfApplyButton;
    this.ppfCancelButton = ppfCancelButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PpmfMainViewGroupBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ppfImageView;
      ImageView ppfImageView = ViewBindings.findChildViewById(rootView, id);
      if (ppfImageView == null) {
        break missingId;
      }

      id = R.id.ppfTitleTextView;
      TextView ppfTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (ppfTitleTextView == null) {
        break missingId;
      }

      id = R.id.ppfDescriptionTextView;
      TextView ppfDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (ppfDescriptionTextView == null) {
        break missingId;
      }

      id = R.id.ppfProgressBar;
      ProgressBar ppfProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (ppfProgressBar == null) {
        break missingId;
      }

      id = R.id.ppfRecyclerView;
      RecyclerView ppfRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (ppfRecyclerView == null) {
        break missingId;
      }

      id = R.id.ppfApplyButton;
      Button ppfApplyButton = ViewBindings.findChildViewById(rootView, id);
      if (ppfApplyButton == null) {
        break missingId;
      }

      id = R.id.ppfCancelButton;
      Button ppfCancelButton = ViewBindings.findChildViewById(rootView, id);
      if (ppfCancelButton == null) {
        break missingId;
      }

      return new PpmfMainViewGroupBinding((LinearLayout) rootView, ppfImageView, ppfTitleTextView, ppfDescriptionTextView, ppfProgressBar, ppfRecyclerView, ppfApplyButton, ppfCancelButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
