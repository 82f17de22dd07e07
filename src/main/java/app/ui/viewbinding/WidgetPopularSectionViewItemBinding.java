/*
 * Holds the four views of one widget_popular_section_view_item row under a ConstraintLayout root:
 * three TextViews and one ImageView. inflate builds the row and hands it to bind, which resolves
 * the views in field order and stops at the first missing one with a NullPointerException naming
 * its id.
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

/**
 * Binding for widget_popular_section_view_item.
 */
public final class WidgetPopularSectionViewItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView wpsviNumTextView;

  @NonNull
  public final TextView wpsviTitleTextView;

  @NonNull
  public final TextView wpsviSubTitleTextView;

  @NonNull
  public final ImageView wpsviMainImageView;

  public WidgetPopularSectionViewItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView wpsviNumTextView, @NonNull TextView wpsviTitleTextView, @NonNull TextView wpsviSubTitleTextView, @NonNull ImageView wpsviMainImageView) {
    this.rootView = rootView;
    this.wpsviNumTextView = wpsviNumTextView;
    this.wpsviTitleTextView = wpsviTitleTextView;
    this.wpsviSubTitleTextView = wpsviSubTitleTextView;
    this.wpsviMainImageView = wpsviMainImageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetPopularSectionViewItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attaching: the row comes back on its own, for a caller to add to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetPopularSectionViewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView after inflating, so bind always receives the row's own root
    // rather than the parent.
    View root = inflater.inflate(R.layout.widget_popular_section_view_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetPopularSectionViewItemBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id, so a break names the view just searched. Example: if the
    // number and title views exist but the subtitle view does not, the third lookup breaks and the
    // message names wpsviSubTitleTextView's id; the image view is never searched.
    missingId: {
      id = R.id.wpsviNumTextView;
      TextView wpsviNumTextView = ViewBindings.findChildViewById(rootView, id);
      if (wpsviNumTextView == null) {
        break missingId;
      }

      id = R.id.wpsviTitleTextView;
      TextView wpsviTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (wpsviTitleTextView == null) {
        break missingId;
      }

      id = R.id.wpsviSubTitleTextView;
      TextView wpsviSubTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (wpsviSubTitleTextView == null) {
        break missingId;
      }

      id = R.id.wpsviMainImageView;
      ImageView wpsviMainImageView = ViewBindings.findChildViewById(rootView, id);
      if (wpsviMainImageView == null) {
        break missingId;
      }

      // The root cast requires a ConstraintLayout, and the binding is built only after all four
      // lookups succeed.
      return new WidgetPopularSectionViewItemBinding((ConstraintLayout) rootView, wpsviNumTextView, wpsviTitleTextView, wpsviSubTitleTextView, wpsviMainImageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
