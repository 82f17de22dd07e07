/*
 * Binds the front_tab_fragment layout, whose only required child is a FragmentContainerView under
 * a FrameLayout root. inflate creates the tree and calls bind, which looks up that one id and
 * throws NullPointerException naming it if it is absent.
 */
package app.ui.viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ch.valneZa.i20Min.R;

/**
 * Binding for front_tab_fragment.
 */
public final class FrontTabFragmentBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * Container for fragments; its id must be present in the inflated layout, or bind fails.
   */
  @NonNull
  public final FragmentContainerView ftfRootContainer;

  public FrontTabFragmentBinding(@NonNull FrameLayout rootView, @NonNull FragmentContainerView ftfRootContainer) {
    this.rootView = rootView;
    this.ftfRootContainer = ftfRootContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FrontTabFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes parent for layout params only; when attachToParent is true, parent must be non-null,
   * because addView is then called on it.
   */
  @NonNull
  public static FrontTabFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.front_tab_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrontTabFragmentBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, the failure path can only ever report R.id.ftfRootContainer.
    missingId: {
      id = R.id.ftfRootContainer;
      FragmentContainerView ftfRootContainer = ViewBindings.findChildViewById(rootView, id);
      if (ftfRootContainer == null) {
        break missingId;
      }

      // The cast requires the root view to be a FrameLayout, otherwise ClassCastException is
      // thrown here.
      return new FrontTabFragmentBinding((FrameLayout) rootView, ftfRootContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
