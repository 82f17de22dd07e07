/*
 * Binds ppmf_main_view_group, a LinearLayout root holding two buttons, description and title
 * texts, an image, a progress bar and a RecyclerView. The tree is inflated unattached and
 * optionally added to the parent. bind then resolves the seven children in a fixed order and
 * either calls the private constructor with all of them or throws, naming the first id it did not
 * find. The binding only stores references: it sets no adapter, visibility or listeners, so
 * configuring the RecyclerView and the progress bar is left to the caller.
 */
package app.ui.viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.valneZa.i20Min.R;

/**
 * Binding for ppmf_main_view_group, the push prompt's group steps (included as ppmfMainViewGroup).
 */
public final class PpmfMainViewGroupBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, which is typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button ppfApplyButton;

  @NonNull
  public final Button ppfCancelButton;

  @NonNull
  public final TextView ppfDescriptionTextView;

  @NonNull
  public final ImageView ppfImageView;

  @NonNull
  public final ProgressBar ppfProgressBar;

  @NonNull
  public final RecyclerView ppfRecyclerView;

  @NonNull
  public final TextView ppfTitleTextView;

  private PpmfMainViewGroupBinding(@NonNull LinearLayout rootView,
      @NonNull Button ppfApplyButton,
      @NonNull Button ppfCancelButton,
      @NonNull TextView ppfDescriptionTextView,
      @NonNull ImageView ppfImageView,
      @NonNull ProgressBar ppfProgressBar,
      @NonNull RecyclerView ppfRecyclerView,
      @NonNull TextView ppfTitleTextView) {
    this.rootView = rootView;
    this.ppfApplyButton = ppfApplyButton;
    this.ppfCancelButton = ppfCancelButton;
    this.ppfDescriptionTextView = ppfDescriptionTextView;
    this.ppfImageView = ppfImageView;
    this.ppfProgressBar = ppfProgressBar;
    this.ppfRecyclerView = ppfRecyclerView;
    this.ppfTitleTextView = ppfTitleTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * The returned root has no layout params from a parent, so whatever container later receives it
   * through addView applies its own default params.
   */
  @NonNull
  public static PpmfMainViewGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PpmfMainViewGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ppmf_main_view_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * id is reassigned before every lookup. For example, with only ppfRecyclerView missing, the
   * first five checks pass and id becomes R.id.ppfRecyclerView. The break then skips the title
   * lookup and the construction, and the message names ppfRecyclerView.
   */
  @NonNull
  public static PpmfMainViewGroupBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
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

      id = R.id.ppfDescriptionTextView;
      TextView ppfDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (ppfDescriptionTextView == null) {
        break missingId;
      }

      id = R.id.ppfImageView;
      ImageView ppfImageView = ViewBindings.findChildViewById(rootView, id);
      if (ppfImageView == null) {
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

      id = R.id.ppfTitleTextView;
      TextView ppfTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (ppfTitleTextView == null) {
        break missingId;
      }

      // The cast means the layout's root element must be a LinearLayout; otherwise this throws
      // ClassCastException after all lookups have passed.
      return new PpmfMainViewGroupBinding((LinearLayout) rootView, ppfApplyButton, ppfCancelButton, ppfDescriptionTextView, ppfImageView, ppfProgressBar, ppfRecyclerView, ppfTitleTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
