/*
 * Binds the views of now_list_item: a CardView root holding two plain Views and a thumbnail
 * ImageView. inflate builds the layout and calls bind. bind finds the three children in order and
 * returns a complete binding, or throws a NullPointerException with the first missing id's
 * resource name.
 */
package ch.valneZa.i20Min.nowPlayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.valneZa.i20Min.nowPlayer.R;

public final class NowListItemBinding implements ViewBinding {
  /**
   * bind casts the passed root to CardView, so the layout's root must be a CardView; a root of
   * another class throws a ClassCastException.
   */
  @NonNull
  public final CardView rootView;

  @NonNull
  public final View nliInactiveOverlayView;

  @NonNull
  public final View nliSelectionLayout;

  @NonNull
  public final ImageView nliThumbImageView;

  public NowListItemBinding(@NonNull CardView rootView,
      @NonNull View nliInactiveOverlayView, @NonNull View nliSelectionLayout,
      @NonNull ImageView nliThumbImageView) {
    this.rootView = rootView;
    this.nliInactiveOverlayView = nliInactiveOverlayView;
    this.nliSelectionLayout = nliSelectionLayout;
    this.nliThumbImageView = nliThumbImageView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static NowListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NowListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given only so the root gets fitting layout params, which matters when the item is
    // added to a list parent.
    View root = inflater.inflate(R.layout.now_list_item, parent, false);
    // With attachToParent true and parent null, addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NowListItemBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first one missing is reported by its resource name.
    int id;
    missingId: {
      id = R.id.nliInactiveOverlayView;
      // Fetched without a cast, so the layout may use any View subclass for this id and for
      // nliSelectionLayout.
      View nliInactiveOverlayView = ViewBindings.findChildViewById(rootView, id);
      if (nliInactiveOverlayView == null) {
        break missingId;
      }

      id = R.id.nliSelectionLayout;
      View nliSelectionLayout = ViewBindings.findChildViewById(rootView, id);
      if (nliSelectionLayout == null) {
        break missingId;
      }

      id = R.id.nliThumbImageView;
      ImageView nliThumbImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (nliThumbImageView == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed; the CardView cast of the root happens after
      // them.
      return new NowListItemBinding((CardView) rootView, nliInactiveOverlayView, nliSelectionLayout,
          nliThumbImageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
