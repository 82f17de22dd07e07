/*
 * Holds the inflated interface selector layout: a root FrameLayout and its required child
 * container, each looked up by id once, so callers avoid repeated lookups.
 */
package factory.tracking;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import ch.valneZa.i20Min.R;

/**
 * Binding for fragment_flutter_interface_selector.
 */
public final class InterfaceSelectorLayout implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout ffncMainContainer;

  private InterfaceSelectorLayout(@NonNull FrameLayout rootView,
      @NonNull FrameLayout ffncMainContainer) {
    this.rootView = rootView;
    this.ffncMainContainer = ffncMainContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InterfaceSelectorLayout inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the parent only supplies the layout params, then adds the
    // view by hand when asked. Passing true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_flutter_interface_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InterfaceSelectorLayout bind(@NonNull View rootView) {
    FrameLayout ffncMainContainer = rootView.findViewById(R.id.ffncMainContainer);
    // A layout without the container fails here, naming the missing id, instead of later in use.
    // The root is cast to FrameLayout, so the layout's root must be one.
    if (ffncMainContainer == null) {
      throw new NullPointerException("Missing required view with ID: "
          + rootView.getResources().getResourceName(R.id.ffncMainContainer));
    }
    return new InterfaceSelectorLayout((FrameLayout) rootView, ffncMainContainer);
  }
}
