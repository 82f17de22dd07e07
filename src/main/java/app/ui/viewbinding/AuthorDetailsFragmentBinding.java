/*
 * Holds typed references to the views of the author_details_fragment layout, so callers reach them
 * as fields instead of looking each one up by id. Both inflate methods build the view tree and
 * pass its root to bind. A caller that already has the tree can call bind directly. bind resolves
 * every required child by id in a fixed order and passes them all to the constructor. The first id
 * that resolves to no view stops binding with a NullPointerException naming that id, so any
 * binding returned by bind has all ten references set.
 */
package app.ui.viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ch.valneZa.i20Min.R;

/**
 * Binding for author_details_fragment.
 */
public final class AuthorDetailsFragmentBinding implements ViewBinding {
  /**
   * The layout's top view, also returned by getRoot; bind casts the given view to
   * ConstraintLayout, so a root of any other type fails there with a ClassCastException.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout adfShimmerLayout;

  @NonNull
  public final ImageView adfAuthorImage;

  @NonNull
  public final TextView adfAuthorNameTextView;

  @NonNull
  public final TextView adfAuthorLongBiographyTextView;

  @NonNull
  public final View adfAuthorFollowButton;

  @NonNull
  public final View adfAuthorEmailButton;

  @NonNull
  public final RecyclerView adfTeaserRecyclerView;

  @NonNull
  public final ProgressBar adfItemsProgressBar;

  @NonNull
  public final View adfLoadMoreButton;

  /**
   * Stores the given views as they are; bind is the path that ensures each one was actually found
   * in the layout.
   */
  public AuthorDetailsFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout adfShimmerLayout, @NonNull ImageView adfAuthorImage, @NonNull TextView adfAuthorNameTextView, @NonNull TextView adfAuthorLongBiographyTextView, @NonNull View adfAuthorFollowButton, @NonNull View adfAuthorEmailButton, @NonNull RecyclerView adfTeaserRecyclerView, @NonNull ProgressBar adfItemsProgressBar, @NonNull View adfLoadMoreButton) {
    this.rootView = rootView;
    this.adfShimmerLayout = adfShimmerLayout;
    this.adfAuthorImage = adfAuthorImage;
    this.adfAuthorNameTextView = adfAuthorNameTextView;
    this.adfAuthorLongBiographyTextView = adfAuthorLongBiographyTextView;
    this.adfAuthorFollowButton = adfAuthorFollowButton;
    this.adfAuthorEmailButton = adfAuthorEmailButton;
    this.adfTeaserRecyclerView = adfTeaserRecyclerView;
    this.adfItemsProgressBar = adfItemsProgressBar;
    this.adfLoadMoreButton = adfLoadMoreButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AuthorDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere; the caller adds getRoot() where it is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AuthorDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed here: a given parent only supplies layout params for the root, while
    // inflating with attach true would return the parent instead of the layout root that bind
    // expects.
    View root = inflater.inflate(R.layout.author_details_fragment, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AuthorDetailsFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block, skipping the return and landing on the
    // throw below with id still holding the id that failed; lookups run in declaration order, so
    // only the first missing view is reported.
    missingId: {
      id = R.id.adfShimmerLayout;
      FrameLayout adfShimmerLayout = ViewBindings.findChildViewById(rootView, id);
      if (adfShimmerLayout == null) {
        break missingId;
      }

      id = R.id.adfAuthorImage;
      ImageView adfAuthorImage = ViewBindings.findChildViewById(rootView, id);
      if (adfAuthorImage == null) {
        break missingId;
      }

      id = R.id.adfAuthorNameTextView;
      TextView adfAuthorNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (adfAuthorNameTextView == null) {
        break missingId;
      }

      id = R.id.adfAuthorLongBiographyTextView;
      TextView adfAuthorLongBiographyTextView = ViewBindings.findChildViewById(rootView, id);
      if (adfAuthorLongBiographyTextView == null) {
        break missingId;
      }

      id = R.id.adfAuthorFollowButton;
      View adfAuthorFollowButton = ViewBindings.findChildViewById(rootView, id);
      if (adfAuthorFollowButton == null) {
        break missingId;
      }

      id = R.id.adfAuthorEmailButton;
      View adfAuthorEmailButton = ViewBindings.findChildViewById(rootView, id);
      if (adfAuthorEmailButton == null) {
        break missingId;
      }

      id = R.id.adfTeaserRecyclerView;
      RecyclerView adfTeaserRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (adfTeaserRecyclerView == null) {
        break missingId;
      }

      id = R.id.adfItemsProgressBar;
      ProgressBar adfItemsProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (adfItemsProgressBar == null) {
        break missingId;
      }

      id = R.id.adfLoadMoreButton;
      View adfLoadMoreButton = ViewBindings.findChildViewById(rootView, id);
      if (adfLoadMoreButton == null) {
        break missingId;
      }

      // Reached only after all nine child lookups succeeded.
      return new AuthorDetailsFragmentBinding((ConstraintLayout) rootView, adfShimmerLayout, adfAuthorImage, adfAuthorNameTextView, adfAuthorLongBiographyTextView, adfAuthorFollowButton, adfAuthorEmailButton, adfTeaserRecyclerView, adfItemsProgressBar, adfLoadMoreButton);
    }
    // Example: if adfAuthorImage is absent, adfShimmerLayout is found, id is then set to
    // R.id.adfAuthorImage, the lookup returns null, and getResourceName turns that id into a name
    // of the form package:id/adfAuthorImage that is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
