/*
 * Binds the countdown layout to typed fields. inflate builds the view tree from
 * a_now_countdown_layout and passes the root to bind, which looks up the one required play
 * ImageView and wraps it together with the root. A caller that already has an inflated view can
 * call bind directly.
 */
package ch.valneZa.i20Min.nowPlayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.valneZa.i20Min.nowPlayer.R;

public final class ANowCountdownLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageView nclPlayImageView;

  public ANowCountdownLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView nclPlayImageView) {
    this.root = rootView;
    this.nclPlayImageView = nclPlayImageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ANowCountdownLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ANowCountdownLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflated root gets layout parameters from it, but attaching
    // stays false and is done by hand below; attachToParent true therefore needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.a_now_countdown_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ANowCountdownLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and is reported by its resource name.
    int id;
    missingId: {
      id = R.id.nclPlayImageView;
      ImageView nclPlayImageView = ViewBindings.findChildViewById(rootView, id);
      if (nclPlayImageView == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout, and any other root type fails
      // here with ClassCastException.
      return new ANowCountdownLayoutBinding((ConstraintLayout) rootView, nclPlayImageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
