/*
 * Wraps the leser_photo_album_fragment layout, exposing its ConstraintLayout root with a
 * RecyclerView, a SwipeRefreshLayout and a TextView as final fields. The inflate overloads create
 * the view tree and delegate to bind. bind resolves the three children in order and constructs the
 * binding only when all of them exist.
 */
package view.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.valneZa.i20Min.leserbuilder.R;

public final class LeserPhotoAlbumFragmentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView lpafRootRecyclerView;

  @NonNull
  public final SwipeRefreshLayout lpafSwipeRefresh;

  @NonNull
  public final TextView lpafTitleTextView;

  public LeserPhotoAlbumFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView lpafRootRecyclerView,
      @NonNull SwipeRefreshLayout lpafSwipeRefresh, @NonNull TextView lpafTitleTextView) {
    this.rootView = rootView;
    this.lpafRootRecyclerView = lpafRootRecyclerView;
    this.lpafSwipeRefresh = lpafSwipeRefresh;
    this.lpafTitleTextView = lpafTitleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LeserPhotoAlbumFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload passes no parent and no attach, so the returned root belongs to no hierarchy
    // until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LeserPhotoAlbumFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater read its layout parameters, while false keeps the view
    // detached until the explicit addView below.
    View root = inflater.inflate(R.layout.leser_photo_album_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LeserPhotoAlbumFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in field order and stop at the first null: if both the recycler and the title
      // were absent, only the recycler's ID is reported.
      id = R.id.lpafRootRecyclerView;
      RecyclerView lpafRootRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (lpafRootRecyclerView == null) {
        break missingId;
      }

      id = R.id.lpafSwipeRefresh;
      SwipeRefreshLayout lpafSwipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (lpafSwipeRefresh == null) {
        break missingId;
      }

      id = R.id.lpafTitleTextView;
      TextView lpafTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (lpafTitleTextView == null) {
        break missingId;
      }

      return new LeserPhotoAlbumFragmentBinding((ConstraintLayout) rootView, lpafRootRecyclerView,
          lpafSwipeRefresh, lpafTitleTextView);
    }
    // getResourceName turns the numeric ID into its resource name for the message, and the
    // NullPointerException carries that name out of bind.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
