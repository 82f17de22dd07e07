/*
 * Holds direct references to the views of the search progress layout, which is a FrameLayout root
 * with one ProgressBar child. The inflate methods build the view tree and pass it to bind. bind
 * looks up the child by id and either builds the holder or throws an exception that names the
 * missing id.
 */
package app.ui.viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ch.valneZa.i20Min.R;

/**
 * Binding for search_progress_layout.
 */
public final class SearchProgressLayoutBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ProgressBar sllSearchProgressView;

  public SearchProgressLayoutBinding(@NonNull FrameLayout rootView, @NonNull ProgressBar sllSearchProgressView) {
    this.rootView = rootView;
    this.sllSearchProgressView = sllSearchProgressView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchProgressLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and is not
    // attached to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchProgressLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed here even when attaching, so the parent only supplies layout parameters. The
    // addView call below does the attaching, and it needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.search_progress_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchProgressLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.sllSearchProgressView;
      ProgressBar sllSearchProgressView = ViewBindings.findChildViewById(rootView, id);
      if (sllSearchProgressView == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so the layout's top element must be a FrameLayout,
      // or this line throws ClassCastException.
      return new SearchProgressLayoutBinding((FrameLayout) rootView, sllSearchProgressView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
