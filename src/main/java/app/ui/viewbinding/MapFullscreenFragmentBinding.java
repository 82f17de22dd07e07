/*
 * Binds map_fullscreen_fragment to its FrameLayout root, which holds a map container and an exit
 * button. inflate builds the tree and passes it to bind. bind looks up the two children in order
 * and throws with the name of the first missing id. Unlike the private-constructor bindings, the
 * constructor and rootView field are public, so code can build an instance from views it already
 * has without any check.
 */
package app.ui.viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ch.valneZa.i20Min.R;

/**
 * Binding for map_fullscreen_fragment.
 */
public final class MapFullscreenFragmentBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout map;

  @NonNull
  public final Button mapExitFloatingButton;

  public MapFullscreenFragmentBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout map,
      @NonNull Button mapExitFloatingButton) {
    this.rootView = rootView;
    this.map = map;
    this.mapExitFloatingButton = mapExitFloatingButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the returned root carries no parent layout params and is not attached.
   */
  @NonNull
  public static MapFullscreenFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MapFullscreenFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.map_fullscreen_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * If map is missing, id still holds R.id.map at the break, so the message names map and the
   * button is never looked up.
   */
  @NonNull
  public static MapFullscreenFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.map;
      FrameLayout map = ViewBindings.findChildViewById(rootView, id);
      if (map == null) {
        break missingId;
      }
      id = R.id.mapExitFloatingButton;
      Button mapExitFloatingButton = ViewBindings.findChildViewById(rootView, id);
      if (mapExitFloatingButton == null) {
        break missingId;
      }
      return new MapFullscreenFragmentBinding((FrameLayout) rootView, map, mapExitFloatingButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
