/*
 * Gives typed access to the fragment_flutter_myview layout. inflate builds the view tree and hands
 * it to bind, which finds the ffnMainContainer FrameLayout and stores it next to the root. The
 * root must itself be a FrameLayout, because bind casts it.
 */
package ch.valneZa.i20Min.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import ch.valneZa.i20Min.R;

/**
 * Binding for fragment_flutter_myview.
 */
public final class FragmentFlutterMyviewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout ffnMainContainer;

  private FragmentFlutterMyviewBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout ffnMainContainer) {
    this.rootView = rootView;
    this.ffnMainContainer = ffnMainContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFlutterMyviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFlutterMyviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached and added by hand afterwards, so the root gets layout params
    // from parent; with attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.fragment_flutter_myview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFlutterMyviewBinding bind(@NonNull View rootView) {
    // A missing container throws with the resource name of its id, so no binding ever holds a null
    // field.
    FrameLayout ffnMainContainer = rootView.findViewById(R.id.ffnMainContainer);
    if (ffnMainContainer == null) {
      throw new NullPointerException("Missing required view with ID: "
          + rootView.getResources().getResourceName(R.id.ffnMainContainer));
    }
    return new FragmentFlutterMyviewBinding((FrameLayout) rootView, ffnMainContainer);
  }
}
