/*
 * Binds the views of now_countdown_layout: a headline AppCompatTextView, an ImageView and a
 * ProgressBar under a ConstraintLayout root. inflate builds the layout and hands its root to bind.
 * bind looks up the three children in order and either returns a fully populated binding or throws
 * a NullPointerException naming the first id it could not find.
 */
package ch.valneZa.i20Min.nowPlayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.valneZa.i20Min.nowPlayer.R;

public final class NowCountdownLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView ncfHeadlineTextView;

  @NonNull
  public final ImageView nclPlayImageView;

  @NonNull
  public final ProgressBar nclProgressBar;

  public NowCountdownLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView ncfHeadlineTextView, @NonNull ImageView nclPlayImageView,
      @NonNull ProgressBar nclProgressBar) {
    this.rootView = rootView;
    this.ncfHeadlineTextView = ncfHeadlineTextView;
    this.nclPlayImageView = nclPlayImageView;
    this.nclProgressBar = nclProgressBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NowCountdownLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NowCountdownLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to give the root its layout params. Attaching happens below, so the view
    // passed to bind is the layout root, not the parent.
    View root = inflater.inflate(R.layout.now_countdown_layout, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NowCountdownLayoutBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first one missing is reported by its resource name.
    int id;
    // Each break skips the return with id left at the failed lookup. For example, if the headline
    // is present but nclPlayImageView is absent, the error names nclPlayImageView, and
    // nclProgressBar is never looked up.
    missingId: {
      id = R.id.ncfHeadlineTextView;
      AppCompatTextView ncfHeadlineTextView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (ncfHeadlineTextView == null) {
        break missingId;
      }

      id = R.id.nclPlayImageView;
      ImageView nclPlayImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (nclPlayImageView == null) {
        break missingId;
      }

      id = R.id.nclProgressBar;
      ProgressBar nclProgressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (nclProgressBar == null) {
        break missingId;
      }

      // A ClassCastException is thrown here if the layout root is not a ConstraintLayout.
      return new NowCountdownLayoutBinding((ConstraintLayout) rootView, ncfHeadlineTextView,
          nclPlayImageView, nclProgressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
