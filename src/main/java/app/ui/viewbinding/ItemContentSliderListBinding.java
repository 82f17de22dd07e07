/*
 * Binds the item_content_slider_list layout, whose ConstraintLayout root holds eight child views
 * used here: a nested ConstraintLayout, two plain Views, two TextViews, two ImageViews and a
 * RecyclerView. inflate creates the view tree and delegates to bind. bind resolves all eight
 * children by id, one after another, and constructs the binding only when every lookup succeeds. A
 * view already inflated elsewhere can be passed straight to bind.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ch.valneZa.i20Min.R;

/**
 * Binding for item_content_slider_list.
 */
public final class ItemContentSliderListBinding implements ViewBinding {
  /**
   * The inflated layout's root, returned by getRoot; icslContainer is a separate view found
   * beneath it, not the root itself.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout icslContainer;

  /**
   * Typed only as View, so callers get the generic View API, such as click listeners and
   * visibility, without a cast to a concrete widget class.
   */
  @NonNull
  public final View icslContentTitleContainer;

  @NonNull
  public final TextView icslContentTitle;

  @NonNull
  public final ImageView icslContentTitleArrow;

  @NonNull
  public final RecyclerView icslContentRecyclerView;

  @NonNull
  public final View icslOpenCategoryPanel;

  @NonNull
  public final TextView icslOpenCategoryTextView;

  @NonNull
  public final ImageView icslOpenCategoryArrowView;

  /**
   * Stores the nine views as given, without checks; bind is the path that ensures each argument
   * was actually found in the tree.
   */
  public ItemContentSliderListBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout icslContainer, @NonNull View icslContentTitleContainer, @NonNull TextView icslContentTitle, @NonNull ImageView icslContentTitleArrow, @NonNull RecyclerView icslContentRecyclerView, @NonNull View icslOpenCategoryPanel, @NonNull TextView icslOpenCategoryTextView, @NonNull ImageView icslOpenCategoryArrowView) {
    this.rootView = rootView;
    this.icslContainer = icslContainer;
    this.icslContentTitleContainer = icslContentTitleContainer;
    this.icslContentTitle = icslContentTitle;
    this.icslContentTitleArrow = icslContentTitleArrow;
    this.icslContentRecyclerView = icslContentRecyclerView;
    this.icslOpenCategoryPanel = icslOpenCategoryPanel;
    this.icslOpenCategoryTextView = icslOpenCategoryTextView;
    this.icslOpenCategoryArrowView = icslOpenCategoryArrowView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemContentSliderListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemContentSliderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters here; the addView below does the attaching and needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_content_slider_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemContentSliderListBinding bind(@NonNull View rootView) {
    // id is set before every lookup, so when a break leaves the block it still holds the id of the
    // view that was not found.
    int id;
    missingId: {
      // Lookups run in declaration order and stop at the first miss. For example, if
      // icslContentTitleArrow is absent, the three earlier views have already been found, id holds
      // R.id.icslContentTitleArrow, and the last four ids are never searched.
      id = R.id.icslContainer;
      ConstraintLayout icslContainer = ViewBindings.findChildViewById(rootView, id);
      if (icslContainer == null) {
        break missingId;
      }

      id = R.id.icslContentTitleContainer;
      View icslContentTitleContainer = ViewBindings.findChildViewById(rootView, id);
      if (icslContentTitleContainer == null) {
        break missingId;
      }

      id = R.id.icslContentTitle;
      TextView icslContentTitle = ViewBindings.findChildViewById(rootView, id);
      if (icslContentTitle == null) {
        break missingId;
      }

      id = R.id.icslContentTitleArrow;
      ImageView icslContentTitleArrow = ViewBindings.findChildViewById(rootView, id);
      if (icslContentTitleArrow == null) {
        break missingId;
      }

      id = R.id.icslContentRecyclerView;
      RecyclerView icslContentRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (icslContentRecyclerView == null) {
        break missingId;
      }

      id = R.id.icslOpenCategoryPanel;
      View icslOpenCategoryPanel = ViewBindings.findChildViewById(rootView, id);
      if (icslOpenCategoryPanel == null) {
        break missingId;
      }

      id = R.id.icslOpenCategoryTextView;
      TextView icslOpenCategoryTextView = ViewBindings.findChildViewById(rootView, id);
      if (icslOpenCategoryTextView == null) {
        break missingId;
      }

      id = R.id.icslOpenCategoryArrowView;
      ImageView icslOpenCategoryArrowView = ViewBindings.findChildViewById(rootView, id);
      if (icslOpenCategoryArrowView == null) {
        break missingId;
      }

      return new ItemContentSliderListBinding((ConstraintLayout) rootView, icslContainer, icslContentTitleContainer, icslContentTitle, icslContentTitleArrow, icslContentRecyclerView, icslOpenCategoryPanel, icslOpenCategoryTextView, icslOpenCategoryArrowView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
