/*
 * Binds the item_valsavel_slider layout, a ConstraintLayout root holding an icon ImageView, a
 * RecyclerView and a title TextView. bind looks up icon, then recyclerView, then title, and reuses
 * the root as rowParent. The first missing child raises a NullPointerException naming its id.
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
import androidx.media.R;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * A view binding utility class for the item_valsavel_slider.xml layout file.
 * In order to use it, just use it like that:
 * <pre>
 *     ValsavelSliderItemBinding binding = ValsavelSliderItemBinding.inflate(getLayoutInflater());
 * </pre>
 */
public final class ValsavelSliderItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Same object as rootView, because bind assigns it from the cast root rather than from a lookup.
   */
  @NonNull
  public final ConstraintLayout rowParent;

  @NonNull
  public final TextView title;

  public ValsavelSliderItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView icon,
      @NonNull RecyclerView recyclerView, @NonNull ConstraintLayout rowParent,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.icon = icon;
    this.recyclerView = recyclerView;
    this.rowParent = rowParent;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ValsavelSliderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ValsavelSliderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is named through the fully qualified app R class, because the short name R in
    // this file refers to androidx.media.R.
    View root = inflater.inflate(ch.valneZa.i20Min.R.layout.item_valsavel_slider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ValsavelSliderItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // icon and title use ids from the imported androidx.media.R, while recyclerView uses the
      // app's own R. Each lookup passes the same constant it stores in id, so the error message
      // names the id that was actually searched.
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, R.id.icon);
      if (icon == null) {
        break missingId;
      }

      id = ch.valneZa.i20Min.R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, ch.valneZa.i20Min.R.id.recyclerView);
      if (recyclerView == null) {
        break missingId;
      }

      // Placed between the recyclerView and title lookups, so a root that is not a
      // ConstraintLayout is reported only after icon and recyclerView have been found.
      ConstraintLayout rowParent = (ConstraintLayout) rootView;

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, R.id.title);
      if (title == null) {
        break missingId;
      }

      return new ValsavelSliderItemBinding((ConstraintLayout) rootView, icon, recyclerView, rowParent, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
