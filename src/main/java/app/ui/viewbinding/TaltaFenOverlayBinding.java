/*
 * Binds the beta_testing_overlay_fragment layout, a ConstraintLayout root holding a CardView,
 * ImageViews, TextViews, a plain View and an inner ConstraintLayout. bind walks its ten view
 * fields in declaration order. It takes btofMainConstraint from the root itself and looks up the
 * other nine among the root's descendants. The first view that cannot be found ends the walk with
 * a NullPointerException naming that view's resource id, so a caller never receives a binding with
 * a null field.
 */
package app.ui.viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.valneZa.i20Min.R;

public final class TaltaFenOverlayBinding implements ViewBinding {
  /**
   * The root; btofMainConstraint holds the same object when the binding comes from bind.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View btofBackgroundContainerView;

  @NonNull
  public final ImageView btofBlurBackgroundImageView;

  @NonNull
  public final TextView btofCancelButton;

  @NonNull
  public final CardView btofCardView;

  @NonNull
  public final ImageView btofCloseButton;

  /**
   * Not a child view: bind sets it from the root by cast.
   */
  @NonNull
  public final ConstraintLayout btofMainConstraint;

  /**
   * A ConstraintLayout found under the root, distinct from btofMainConstraint.
   */
  @NonNull
  public final ConstraintLayout btofMainContainer;

  @NonNull
  public final TextView btofOkButton;

  @NonNull
  public final TextView btofText;

  @NonNull
  public final TextView btofTitle;

  /**
   * bind passes the root for both rootView and btofMainConstraint; the constructor itself does no
   * check and stores whatever it is given.
   */
  public TaltaFenOverlayBinding(@NonNull ConstraintLayout rootView,
      @NonNull View btofBackgroundContainerView, @NonNull ImageView btofBlurBackgroundImageView,
      @NonNull TextView btofCancelButton, @NonNull CardView btofCardView,
      @NonNull ImageView btofCloseButton, @NonNull ConstraintLayout btofMainConstraint,
      @NonNull ConstraintLayout btofMainContainer, @NonNull TextView btofOkButton,
      @NonNull TextView btofText, @NonNull TextView btofTitle) {
    this.rootView = rootView;
    this.btofBackgroundContainerView = btofBackgroundContainerView;
    this.btofBlurBackgroundImageView = btofBlurBackgroundImageView;
    this.btofCancelButton = btofCancelButton;
    this.btofCardView = btofCardView;
    this.btofCloseButton = btofCloseButton;
    this.btofMainConstraint = btofMainConstraint;
    this.btofMainContainer = btofMainContainer;
    this.btofOkButton = btofOkButton;
    this.btofText = btofText;
    this.btofTitle = btofTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TaltaFenOverlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TaltaFenOverlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout name differs from the class name, and this line is the only place in the class
    // that names it.
    View root = inflater.inflate(R.layout.beta_testing_overlay_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TaltaFenOverlayBinding bind(@NonNull View rootView) {
    int id;
    // Each assignment to id comes before its lookup, so after a break id names exactly the view
    // that was not found.
    missingId: {
      id = R.id.btofBackgroundContainerView;
      View btofBackgroundContainerView = ViewBindings.findChildViewById(rootView, R.id.btofBackgroundContainerView);
      if (btofBackgroundContainerView == null) {
        break missingId;
      }

      id = R.id.btofBlurBackgroundImageView;
      ImageView btofBlurBackgroundImageView = ViewBindings.findChildViewById(rootView, R.id.btofBlurBackgroundImageView);
      if (btofBlurBackgroundImageView == null) {
        break missingId;
      }

      id = R.id.btofCancelButton;
      TextView btofCancelButton = ViewBindings.findChildViewById(rootView, R.id.btofCancelButton);
      if (btofCancelButton == null) {
        break missingId;
      }

      id = R.id.btofCardView;
      CardView btofCardView = ViewBindings.findChildViewById(rootView, R.id.btofCardView);
      if (btofCardView == null) {
        break missingId;
      }

      id = R.id.btofCloseButton;
      ImageView btofCloseButton = ViewBindings.findChildViewById(rootView, R.id.btofCloseButton);
      if (btofCloseButton == null) {
        break missingId;
      }

      // The cast sits between lookups, so a wrong root type is noticed only after the first five
      // views are found; a missing view among those five is reported first.
      ConstraintLayout btofMainConstraint = (ConstraintLayout) rootView;

      id = R.id.btofMainContainer;
      ConstraintLayout btofMainContainer = ViewBindings.findChildViewById(rootView, R.id.btofMainContainer);
      if (btofMainContainer == null) {
        break missingId;
      }

      id = R.id.btofOkButton;
      TextView btofOkButton = ViewBindings.findChildViewById(rootView, R.id.btofOkButton);
      if (btofOkButton == null) {
        break missingId;
      }

      id = R.id.btofText;
      TextView btofText = ViewBindings.findChildViewById(rootView, R.id.btofText);
      if (btofText == null) {
        break missingId;
      }

      id = R.id.btofTitle;
      TextView btofTitle = ViewBindings.findChildViewById(rootView, R.id.btofTitle);
      if (btofTitle == null) {
        break missingId;
      }

      // The root is cast again for rootView, and after the earlier successful cast of the same
      // object this one cannot fail.
      return new TaltaFenOverlayBinding((ConstraintLayout) rootView,
          btofBackgroundContainerView, btofBlurBackgroundImageView, btofCancelButton, btofCardView,
          btofCloseButton, btofMainConstraint, btofMainContainer, btofOkButton, btofText,
          btofTitle);
    }
    // For example, with btofOkButton absent, the walk passes the first seven fields, sets id to
    // R.id.btofOkButton, breaks, and this line resolves that id to its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
