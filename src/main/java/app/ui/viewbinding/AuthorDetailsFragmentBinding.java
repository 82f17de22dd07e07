package app.ui.viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView adfTeaserRecyclerView;

  @NonNull
  public final View adfAuthorEmailButton;

  @NonNull
  public final View adfLoadMoreButton;

  public AuthorDetailsFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView adfTeaserRecyclerView, @NonNull View adfAuthorEmailButton, @NonNull View adfLoadMoreButton) {
    this.rootView = rootView;
    this.adfTeaserRecyclerView = adfTeaserRecyclerView;
    this.adfAuthorEmailButton = adfAuthorEmailButton;
    this.adfLoadMoreButton = adfLoadMoreButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AuthorDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AuthorDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.author_details_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AuthorDetailsFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.adfTeaserRecyclerView;
      RecyclerView adfTeaserRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (adfTeaserRecyclerView == null) {
        break missingId;
      }

      id = R.id.adfAuthorEmailButton;
      View adfAuthorEmailButton = ViewBindings.findChildViewById(rootView, id);
      if (adfAuthorEmailButton == null) {
        break missingId;
      }

      id = R.id.adfLoadMoreButton;
      View adfLoadMoreButton = ViewBindings.findChildViewById(rootView, id);
      if (adfLoadMoreButton == null) {
        break missingId;
      }

      return new AuthorDetailsFragmentBinding((ConstraintLayout) rootView, adfTeaserRecyclerView, adfAuthorEmailButton, adfLoadMoreButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
