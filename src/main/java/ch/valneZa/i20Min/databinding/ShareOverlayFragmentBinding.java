/*
 * Binds the share_overlay_fragment layout: a ConstraintLayout root holding the sofBlurBackground
 * image and the sofRecyclerView list. inflate creates the view and passes it to bind.
 * ShareNowPlayerOverlayFragmentBinding also calls bind, on a container inside its own layout, so
 * both children must exist wherever this layout is used.
 */
package ch.valneZa.i20Min.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ch.valneZa.i20Min.R;

/**
 * Binding for share_overlay_fragment.
 */
public final class ShareOverlayFragmentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView sofBlurBackground;

  @NonNull
  public final RecyclerView sofRecyclerView;

  public ShareOverlayFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView sofBlurBackground, @NonNull RecyclerView sofRecyclerView) {
    this.rootView = rootView;
    this.sofBlurBackground = sofBlurBackground;
    this.sofRecyclerView = sofRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShareOverlayFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShareOverlayFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must not be null, since the view is added to it after
    // inflating.
    View root = inflater.inflate(R.layout.share_overlay_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShareOverlayFragmentBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each search, so after a break it holds the id of the child that was not
    // found. Only the first missing child is reported.
    missingId: {
      id = R.id.sofBlurBackground;
      // findChildViewById searches the root's descendants and does not match the root itself.
      ImageView sofBlurBackground = ViewBindings.findChildViewById(rootView, id);
      if (sofBlurBackground == null) {
        break missingId;
      }

      id = R.id.sofRecyclerView;
      RecyclerView sofRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (sofRecyclerView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws.
      return new ShareOverlayFragmentBinding((ConstraintLayout) rootView, sofBlurBackground, sofRecyclerView);
    }
    // If sofRecyclerView is absent, id is R.id.sofRecyclerView and the exception message ends with
    // that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
