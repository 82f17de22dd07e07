/*
 * Binds the row_avatar layout, a ConstraintLayout holding an ImageView, two TextViews, a plain
 * View and a nested ConstraintLayout. bind first takes the root as parentConstraint, then looks up
 * the other five views in order. It returns a binding with every field filled, or throws a
 * NullPointerException naming the first id it could not find.
 */
package app.ui.viewbinding;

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

import ch.valneZa.i20Min.R;

public final class RowAvatarBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Refers to the same object as rootView; rowParent below is a separate view found among the
   * children.
   */
  @NonNull
  public final ConstraintLayout parentConstraint;

  @NonNull
  public final ImageView rcmImageView;

  @NonNull
  public final TextView rcmSubTitleTextView;

  @NonNull
  public final TextView rcmTitleTextView;

  @NonNull
  public final View rgmBorderView;

  /**
   * Found by id under the root, so unlike parentConstraint it is a descendant, not the root.
   */
  @NonNull
  public final ConstraintLayout rowParent;

  public RowAvatarBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout parentConstraint, @NonNull ImageView rcmImageView,
      @NonNull TextView rcmSubTitleTextView, @NonNull TextView rcmTitleTextView,
      @NonNull View rgmBorderView, @NonNull ConstraintLayout rowParent) {
    this.rootView = rootView;
    this.parentConstraint = parentConstraint;
    this.rcmImageView = rcmImageView;
    this.rcmSubTitleTextView = rcmSubTitleTextView;
    this.rcmTitleTextView = rcmTitleTextView;
    this.rgmBorderView = rgmBorderView;
    this.rowParent = rowParent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowAvatarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and adding by hand keeps the parent's layout params while bind runs on the
    // root before any attaching.
    View root = inflater.inflate(R.layout.row_avatar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowAvatarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast comes before any lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException before any missing-id check can run. id is still unassigned here, which
      // compiles because no break can occur before its next assignment.
      ConstraintLayout parentConstraint = (ConstraintLayout) rootView;

      id = R.id.rcmImageView;
      ImageView rcmImageView = ViewBindings.findChildViewById(rootView, R.id.rcmImageView);
      if (rcmImageView == null) {
        break missingId;
      }

      id = R.id.rcmSubTitleTextView;
      TextView rcmSubTitleTextView = ViewBindings.findChildViewById(rootView, R.id.rcmSubTitleTextView);
      if (rcmSubTitleTextView == null) {
        break missingId;
      }

      id = R.id.rcmTitleTextView;
      TextView rcmTitleTextView = ViewBindings.findChildViewById(rootView, R.id.rcmTitleTextView);
      if (rcmTitleTextView == null) {
        break missingId;
      }

      id = R.id.rgmBorderView;
      View rgmBorderView = ViewBindings.findChildViewById(rootView, R.id.rgmBorderView);
      if (rgmBorderView == null) {
        break missingId;
      }

      id = R.id.rowParent;
      ConstraintLayout rowParent = ViewBindings.findChildViewById(rootView, R.id.rowParent);
      if (rowParent == null) {
        break missingId;
      }

      return new RowAvatarBinding((ConstraintLayout) rootView, parentConstraint, rcmImageView,
          rcmSubTitleTextView, rcmTitleTextView, rgmBorderView, rowParent);
    }
    // For example, if rcmImageView is found but rcmSubTitleTextView is not, id still holds
    // R.id.rcmSubTitleTextView, and that resource name ends up in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
