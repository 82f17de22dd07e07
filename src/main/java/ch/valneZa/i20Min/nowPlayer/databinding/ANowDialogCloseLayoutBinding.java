/*
 * Binds the dialog close layout, a ConstraintLayout with a close ImageView and a divider View, to
 * typed fields. inflate builds the tree from a_now_dialog_close_layout and delegates to bind. bind
 * also works on its own for a copy of this layout embedded in another one, as
 * ANowFullPlayerFragmentBinding does for its bottom close container.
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

public final class ANowDialogCloseLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageView anrdfCloseButton;

  @NonNull
  public final View topDividerView;

  public ANowDialogCloseLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView anrdfCloseButton, @NonNull View topDividerView) {
    this.root = rootView;
    this.anrdfCloseButton = anrdfCloseButton;
    this.topDividerView = topDividerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ANowDialogCloseLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ANowDialogCloseLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.a_now_dialog_close_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ANowDialogCloseLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and is reported by its resource name.
    int id;
    missingId: {
      // id always holds the most recently searched id. If the close button is missing, the message
      // names anrdfCloseButton and the divider is never searched.
      id = R.id.anrdfCloseButton;
      ImageView anrdfCloseButton = ViewBindings.findChildViewById(rootView, id);
      if (anrdfCloseButton == null) {
        break missingId;
      }

      id = R.id.topDividerView;
      View topDividerView = ViewBindings.findChildViewById(rootView, id);
      if (topDividerView == null) {
        break missingId;
      }

      // Because of the cast, the root must be a ConstraintLayout, also when this layout is
      // included in another and bound through the included view.
      return new ANowDialogCloseLayoutBinding((ConstraintLayout) rootView, anrdfCloseButton,
          topDividerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
