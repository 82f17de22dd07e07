/*
 * Wraps the tabs loading overlay, a FrameLayout with no id-bound children, so the holder keeps
 * only the root. Both inflate methods end in bind, which does no lookups and fails only on a null
 * root or a root that is not a FrameLayout.
 */
package app.ui.viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import ch.valneZa.i20Min.R;

/**
 * Binding for tabs_loading_overlay.
 */
public final class TabsLoadingOverlayBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  public TabsLoadingOverlayBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TabsLoadingOverlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabsLoadingOverlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.tabs_loading_overlay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabsLoadingOverlayBinding bind(@NonNull View rootView) {
    // With no children to look up, this explicit check is the only place that rejects a null root.
    // The message names the parameter, not a resource id.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new TabsLoadingOverlayBinding((FrameLayout) rootView);
  }
}
