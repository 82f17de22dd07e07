/*
 * Holds the inflated content_rating_fragment root FrameLayout and its single required child,
 * ratingContainer. inflate inflates the layout detached, optionally adds the root to parent, then
 * passes it to bind. bind finds the child by id and throws if it is absent, so a binding only
 * exists with both views set, each assigned once in the private constructor.
 */
package ch.valneZa.i20Min.ui.rating;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ch.valneZa.i20Min.R;
import ch.valneza.unitystory.ui.rating.ContentRatingContainerView;

/**
 * Binding for content_rating_fragment: the rating questions of one content item.
 */
public final class ContentRatingFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ContentRatingContainerView ratingContainer;

  private ContentRatingFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull ContentRatingContainerView ratingContainer) {
    this.rootView = rootView;
    this.ratingContainer = ratingContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentRatingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached and then adding by hand keeps the inflated root as the value handed to
    // bind, while a non-null parent still supplies its layout params.
    View root = inflater.inflate(R.layout.content_rating_fragment, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentRatingFragmentBinding bind(@NonNull View rootView) {
    int id = R.id.ratingContainer;
    ContentRatingContainerView ratingContainer = ViewBindings.findChildViewById(rootView, id);
    if (ratingContainer == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The cast requires rootView to be this layout's FrameLayout root; any other view type throws
    // ClassCastException.
    return new ContentRatingFragmentBinding((FrameLayout) rootView, ratingContainer);
  }
}
