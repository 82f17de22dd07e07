/*
 * Binds the a_now_rate_dialog_fragment layout, whose ConstraintLayout root must contain one
 * ContentRatingContainerView child. Both inflate methods create the root unattached and hand it to
 * bind. bind looks that child up by id, then either builds the binding or throws a
 * NullPointerException naming the missing id.
 */
package ch.valneZa.i20Min.nowPlayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.valneZa.i20Min.nowPlayer.R;
import ch.valneza.unitystory.ui.rating.ContentRatingContainerView;

public final class ANowRateDialogFragmentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ContentRatingContainerView anrdfRatingContainer;

  public ANowRateDialogFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ContentRatingContainerView anrdfRatingContainer) {
    this.rootView = rootView;
    this.anrdfRatingContainer = anrdfRatingContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ANowRateDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ANowRateDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by the addView below rather than by the inflater, so passing true with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.a_now_rate_dialog_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ANowRateDialogFragmentBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.anrdfRatingContainer;
      // The lookup casts to ContentRatingContainerView, so a view of another class at this id
      // throws ClassCastException here rather than breaking out.
      ContentRatingContainerView anrdfRatingContainer = ViewBindings.findChildViewById(rootView, id);
      if (anrdfRatingContainer == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; any other root fails with ClassCastException,
      // not the missing-view error.
      return new ANowRateDialogFragmentBinding((ConstraintLayout) rootView, anrdfRatingContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
