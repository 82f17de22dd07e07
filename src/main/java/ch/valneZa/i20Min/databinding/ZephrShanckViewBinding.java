/*
 * Holds the snack layout's root and its six child views, each looked up once by id so that callers
 * reach them as plain fields. Both inflate variants end in bind. The layout is inflated from
 * R.layout.zephr_snack_view and added to the parent only when asked. bind then walks the required
 * ids in a fixed order and throws for the first one the tree lacks, and getRoot hands back the
 * top-level ConstraintLayout.
 */
package ch.valneZa.i20Min.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import eightbitlab.com.blurview.BlurView;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ch.valneZa.i20Min.R;

/**
 * Binding for zephr_snack_view.
 */
public final class ZephrShanckViewBinding implements ViewBinding {
  /**
   * The layout's top-level view, which getRoot returns; bind casts the view it is given to this
   * type.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View zshBackgroundSolidView;

  @NonNull
  public final BlurView zshBlurView;

  @NonNull
  public final ImageView zshIconView;

  @NonNull
  public final TextView zshTitleTextView;

  @NonNull
  public final TextView zshMessageTextView;

  @NonNull
  public final ImageView zshCloseButton;

  public ZephrShanckViewBinding(@NonNull ConstraintLayout rootView, @NonNull View zshBackgroundSolidView, @NonNull BlurView zshBlurView, @NonNull ImageView zshIconView, @NonNull TextView zshTitleTextView, @NonNull TextView zshMessageTextView, @NonNull ImageView zshCloseButton) {
    this.rootView = rootView;
    this.zshBackgroundSolidView = zshBackgroundSolidView;
    this.zshBlurView = zshBlurView;
    this.zshIconView = zshIconView;
    this.zshTitleTextView = zshTitleTextView;
    this.zshMessageTextView = zshMessageTextView;
    this.zshCloseButton = zshCloseButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZephrShanckViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZephrShanckViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false makes inflate return the layout's own root rather than the
    // parent, so bind receives the ConstraintLayout. The parent still supplies the root's layout
    // params, and addView attaches the root afterwards.
    View root = inflater.inflate(R.layout.zephr_snack_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZephrShanckViewBinding bind(@NonNull View rootView) {
    // Holds the id tried last, so that after a break out of the missingId block the exception
    // names that id. For example, with no zshIconView in the tree the message ends in the resource
    // name of R.id.zshIconView, and the later ids are never looked up.
    int id;
    missingId: {
      id = R.id.zshBackgroundSolidView;
      View zshBackgroundSolidView = ViewBindings.findChildViewById(rootView, id);
      if (zshBackgroundSolidView == null) {
        break missingId;
      }

      id = R.id.zshBlurView;
      BlurView zshBlurView = ViewBindings.findChildViewById(rootView, id);
      if (zshBlurView == null) {
        break missingId;
      }

      id = R.id.zshIconView;
      ImageView zshIconView = ViewBindings.findChildViewById(rootView, id);
      if (zshIconView == null) {
        break missingId;
      }

      id = R.id.zshTitleTextView;
      TextView zshTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (zshTitleTextView == null) {
        break missingId;
      }

      id = R.id.zshMessageTextView;
      TextView zshMessageTextView = ViewBindings.findChildViewById(rootView, id);
      if (zshMessageTextView == null) {
        break missingId;
      }

      id = R.id.zshCloseButton;
      ImageView zshCloseButton = ViewBindings.findChildViewById(rootView, id);
      if (zshCloseButton == null) {
        break missingId;
      }

      return new ZephrShanckViewBinding((ConstraintLayout) rootView, zshBackgroundSolidView, zshBlurView, zshIconView, zshTitleTextView, zshMessageTextView, zshCloseButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
