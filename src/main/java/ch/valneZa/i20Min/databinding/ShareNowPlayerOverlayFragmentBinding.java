/*
 * Binds the share_now_player_overlay_fragment layout: a FrameLayout root whose
 * snpofShareOverlayContainer child is itself a share_overlay_fragment tree. bind finds that child
 * and wraps it in a nested ShareOverlayFragmentBinding, so the caller reaches the inner views
 * through snpofShareOverlayContainer. inflate creates the view and defers to bind.
 */
package ch.valneZa.i20Min.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ch.valneZa.i20Min.R;

/**
 * Binding for share_now_player_overlay_fragment.
 */
public final class ShareNowPlayerOverlayFragmentBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ShareOverlayFragmentBinding snpofShareOverlayContainer;

  public ShareNowPlayerOverlayFragmentBinding(@NonNull FrameLayout rootView, @NonNull ShareOverlayFragmentBinding snpofShareOverlayContainer) {
    this.rootView = rootView;
    this.snpofShareOverlayContainer = snpofShareOverlayContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShareNowPlayerOverlayFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShareNowPlayerOverlayFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must not be null, since the view is added to it after
    // inflating.
    View root = inflater.inflate(R.layout.share_now_player_overlay_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShareNowPlayerOverlayFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.snpofShareOverlayContainer;
      // The container is fetched as a plain View because its type is settled by the nested bind
      // below.
      View snpofShareOverlayContainerView = ViewBindings.findChildViewById(rootView, id);
      if (snpofShareOverlayContainerView == null) {
        break missingId;
      }
      // The nested bind casts the container to ConstraintLayout and needs sofBlurBackground and
      // sofRecyclerView inside it. If either is missing, that bind throws with the inner id's name
      // rather than reaching the error path here.
      ShareOverlayFragmentBinding snpofShareOverlayContainer = ShareOverlayFragmentBinding.bind(snpofShareOverlayContainerView);

      return new ShareNowPlayerOverlayFragmentBinding((FrameLayout) rootView, snpofShareOverlayContainer);
    }
    // Only a missing snpofShareOverlayContainer reaches this line, since it is the only lookup in
    // the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
