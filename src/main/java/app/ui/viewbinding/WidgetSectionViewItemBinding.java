/*
 * Binds the widget_section_view_item layout, whose root is a CardView holding an inner
 * ConstraintLayout and two ImageViews. inflate creates the layout and passes its root to bind.
 * bind resolves the three children by id in a fixed order and returns them with the root, or
 * throws a NullPointerException naming the first id it could not find.
 */
package app.ui.viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.valneZa.i20Min.R;

public final class WidgetSectionViewItemBinding implements ViewBinding {
  /**
   * The CardView root returned by getRoot; bind's final cast fails with ClassCastException if the
   * layout root is of another type.
   */
  @NonNull
  public final CardView rootView;

  @NonNull
  public final ImageView wsviIconImageView;

  @NonNull
  public final ConstraintLayout wsviMainContainerView;

  @NonNull
  public final ImageView wsviMainImageView;

  public WidgetSectionViewItemBinding(@NonNull CardView rootView,
      @NonNull ImageView wsviIconImageView, @NonNull ConstraintLayout wsviMainContainerView,
      @NonNull ImageView wsviMainImageView) {
    this.rootView = rootView;
    this.wsviIconImageView = wsviIconImageView;
    this.wsviMainContainerView = wsviMainContainerView;
    this.wsviMainImageView = wsviMainImageView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetSectionViewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetSectionViewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by the addView below rather than by the inflater, and a true value
    // with a null parent throws there.
    View root = inflater.inflate(R.layout.widget_section_view_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetSectionViewItemBinding bind(@NonNull View rootView) {
    int id;
    // Checks run in the order icon, main container, main image, and id always names the view being
    // sought, so a break reports exactly that view.
    missingId: {
      id = R.id.wsviIconImageView;
      ImageView wsviIconImageView = ViewBindings.findChildViewById(rootView, R.id.wsviIconImageView);
      if (wsviIconImageView == null) {
        break missingId;
      }

      id = R.id.wsviMainContainerView;
      ConstraintLayout wsviMainContainerView = ViewBindings.findChildViewById(rootView, R.id.wsviMainContainerView);
      if (wsviMainContainerView == null) {
        break missingId;
      }

      id = R.id.wsviMainImageView;
      ImageView wsviMainImageView = ViewBindings.findChildViewById(rootView, R.id.wsviMainImageView);
      if (wsviMainImageView == null) {
        break missingId;
      }

      return new WidgetSectionViewItemBinding((CardView) rootView, wsviIconImageView,
          wsviMainContainerView, wsviMainImageView);
    }
    // With all three children present, nothing reaches this line; with only wsviMainImageView
    // absent, id is R.id.wsviMainImageView here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
