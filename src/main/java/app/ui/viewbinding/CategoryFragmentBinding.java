/*
 * Binds the category_fragment layout, a ConstraintLayout root with five required children
 * including a SwipeRefreshLayout, a RecyclerView and a BrandView. inflate builds the tree and
 * hands its root to bind. bind looks the five children up by id in declaration order. It throws a
 * NullPointerException on the first one missing, so a binding returned by bind carries every
 * reference.
 */
package app.ui.viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import ch.valneZa.design.view.brand.BrandView;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ch.valneZa.i20Min.R;

/**
 * Binding for category_fragment.
 */
public final class CategoryFragmentBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind's cast requires the layout root to be a ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View cfTopContainer;

  @NonNull
  public final SwipeRefreshLayout cfSwipeRefreshView;

  @NonNull
  public final RecyclerView cfRecyclerView;

  @NonNull
  public final BrandView cfBrandView;

  @NonNull
  public final FrameLayout cfStickyAdPanel;

  /**
   * Stores the views without checks; bind guarantees they were all found.
   */
  public CategoryFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull View cfTopContainer, @NonNull SwipeRefreshLayout cfSwipeRefreshView, @NonNull RecyclerView cfRecyclerView, @NonNull BrandView cfBrandView, @NonNull FrameLayout cfStickyAdPanel) {
    this.rootView = rootView;
    this.cfTopContainer = cfTopContainer;
    this.cfSwipeRefreshView = cfSwipeRefreshView;
    this.cfRecyclerView = cfRecyclerView;
    this.cfBrandView = cfBrandView;
    this.cfStickyAdPanel = cfStickyAdPanel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CategoryFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the root comes back detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CategoryFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching through inflate would return the
    // parent, not the root bind needs.
    View root = inflater.inflate(R.layout.category_fragment, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CategoryFragmentBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out of this block to the throw, with id left on the failing id; lookups
    // stop at the first miss.
    missingId: {
      id = R.id.cfTopContainer;
      View cfTopContainer = ViewBindings.findChildViewById(rootView, id);
      if (cfTopContainer == null) {
        break missingId;
      }

      id = R.id.cfSwipeRefreshView;
      SwipeRefreshLayout cfSwipeRefreshView = ViewBindings.findChildViewById(rootView, id);
      if (cfSwipeRefreshView == null) {
        break missingId;
      }

      id = R.id.cfRecyclerView;
      RecyclerView cfRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (cfRecyclerView == null) {
        break missingId;
      }

      id = R.id.cfBrandView;
      // The lookup is generic, so the found view is cast to BrandView on assignment; a view with
      // this id of another class throws ClassCastException.
      BrandView cfBrandView = ViewBindings.findChildViewById(rootView, id);
      if (cfBrandView == null) {
        break missingId;
      }

      id = R.id.cfStickyAdPanel;
      FrameLayout cfStickyAdPanel = ViewBindings.findChildViewById(rootView, id);
      if (cfStickyAdPanel == null) {
        break missingId;
      }

      // Reached only when all five children were found.
      return new CategoryFragmentBinding((ConstraintLayout) rootView, cfTopContainer, cfSwipeRefreshView, cfRecyclerView, cfBrandView, cfStickyAdPanel);
    }
    // Example: if cfBrandView is missing, the first three lookups succeed, id becomes
    // R.id.cfBrandView, and the message ends with its resource name, of the form
    // package:id/cfBrandView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
