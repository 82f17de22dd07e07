/*
 * View binding for the album list layout: inflate builds the view tree from the layout and hands
 * it to bind, which looks up both required children by id and returns a binding that holds them,
 * with the root cast to FrameLayout.
 */
package view.binding;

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

import ch.valneZa.i20Min.leserbuilder.R;

/**
 * Binding for leserbuilder_fragment, the readers' albums channel: the album list and its
 * pull-to-refresh.
 */
public final class ListFragmentBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final RecyclerView lfRootRecyclerView;

  @NonNull
  public final SwipeRefreshLayout lfSwipeRefresh;

  public ListFragmentBinding(@NonNull FrameLayout rootView, @NonNull RecyclerView lfRootRecyclerView,
      @NonNull SwipeRefreshLayout lfSwipeRefresh) {
    this.rootView = rootView;
    this.lfRootRecyclerView = lfRootRecyclerView;
    this.lfSwipeRefresh = lfSwipeRefresh;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false lets the layout params come from parent, while the view
    // is added only below when asked; with attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.leserbuilder_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListFragmentBinding bind(@NonNull View rootView) {
    int id;
    // A missing child breaks out of the labelled block with id still set to the lookup that
    // failed, so the error names that view's resource.
    missingId: {
      id = R.id.lfRootRecyclerView;
      RecyclerView lfRootRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (lfRootRecyclerView == null) {
        break missingId;
      }

      id = R.id.lfSwipeRefresh;
      SwipeRefreshLayout lfSwipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (lfSwipeRefresh == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a FrameLayout; any other root type throws
      // ClassCastException.
      return new ListFragmentBinding((FrameLayout) rootView, lfRootRecyclerView, lfSwipeRefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
