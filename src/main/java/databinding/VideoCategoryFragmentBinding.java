/*
 * Binds the video category layout: a FrameLayout root with a swipe-refresh container, a
 * RecyclerView and an included loading overlay wrapped in TabsLoadingOverlayBinding. inflate
 * creates the tree detached, attaches it only on request, and calls bind. bind checks all three
 * ids first and only then builds the nested binding. A missing outer id is therefore reported
 * before the overlay's own views are examined.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.ui.viewbinding.TabsLoadingOverlayBinding;
import ch.valneZa.i20Min.R;

/**
 * Binding for video_category_fragment: a video channel's page (VideoChannelFragment), its list in
 * a pull-to-refresh, and the overlay shown while the first page loads.
 */
public final class VideoCategoryFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Not looked up: the constructor sets it to rootView, so it and getRoot return the same
   * FrameLayout.
   */
  @NonNull
  public final FrameLayout cfTopContainer;

  @NonNull
  public final SwipeRefreshLayout cfSwipeRefreshView;

  @NonNull
  public final RecyclerView cfRecyclerView;

  @NonNull
  public final TabsLoadingOverlayBinding cfInitialLoadingOverlay;

  /**
   * Takes no container argument because cfTopContainer is taken from rootView.
   */
  private VideoCategoryFragmentBinding(@NonNull FrameLayout rootView, @NonNull SwipeRefreshLayout cfSwipeRefreshView,
      @NonNull RecyclerView cfRecyclerView, @NonNull TabsLoadingOverlayBinding cfInitialLoadingOverlay) {
    this.rootView = rootView;
    this.cfTopContainer = rootView;
    this.cfSwipeRefreshView = cfSwipeRefreshView;
    this.cfRecyclerView = cfRecyclerView;
    this.cfInitialLoadingOverlay = cfInitialLoadingOverlay;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoCategoryFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoCategoryFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.video_category_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoCategoryFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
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

      id = R.id.cfInitialLoadingOverlay;
      // Typed as plain View. Its inner views are bound by TabsLoadingOverlayBinding.bind in the
      // return statement, after every lookup here succeeded.
      View cfInitialLoadingOverlay = ViewBindings.findChildViewById(rootView, id);
      if (cfInitialLoadingOverlay == null) {
        break missingId;
      }

      // Any exception from the nested bind propagates from here, once the outer ids are all known
      // to exist.
      return new VideoCategoryFragmentBinding((FrameLayout) rootView, cfSwipeRefreshView, cfRecyclerView,
          TabsLoadingOverlayBinding.bind(cfInitialLoadingOverlay));
    }
    // Reached only through break; id names the first absent view, for example cfSwipeRefreshView
    // when the swipe layout is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
