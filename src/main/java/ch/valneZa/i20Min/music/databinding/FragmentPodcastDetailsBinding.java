/*
 * Finds and holds the swipe-refresh container and the list of the fragment_podcast_details layout.
 * inflate builds the layout and hands its root to bind. bind looks up both children in order and
 * either builds the binding or throws, naming the first one absent.
 */
package ch.valneZa.i20Min.music.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ch.valneZa.i20Min.music.R;

/**
 * View binding for R.layout.fragment_podcast_details, in the style of the generated bindings: every child
 * listed here is required, and bind() reports the first missing id by its resource name.
 */
public final class FragmentPodcastDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SwipeRefreshLayout fpdSwipeRefreshLayout;

  @NonNull
  public final RecyclerView fpdRecyclerView;

  private FragmentPodcastDetailsBinding(@NonNull ConstraintLayout rootView, @NonNull SwipeRefreshLayout fpdSwipeRefreshLayout, @NonNull RecyclerView fpdRecyclerView) {
    this.rootView = rootView;
    this.fpdSwipeRefreshLayout = fpdSwipeRefreshLayout;
    this.fpdRecyclerView = fpdRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPodcastDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPodcastDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching gives the root the parent's layout params;
    // attachToParent set to true needs a non-null parent, or addView throws.
    View root = inflater.inflate(R.layout.fragment_podcast_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPodcastDetailsBinding bind(@NonNull View rootView) {
    int id;
    // A break jumps past the return straight to the throw, with id still set to the lookup that
    // failed.
    missingId: {
      id = R.id.fpdSwipeRefreshLayout;
      SwipeRefreshLayout fpdSwipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (fpdSwipeRefreshLayout == null) {
        break missingId;
      }

      // Checked second, so with both views absent the error names fpdSwipeRefreshLayout.
      id = R.id.fpdRecyclerView;
      RecyclerView fpdRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (fpdRecyclerView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new FragmentPodcastDetailsBinding((ConstraintLayout) rootView, fpdSwipeRefreshLayout, fpdRecyclerView);
    }
    // Gives the readable package:id/name form of the failing id for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
