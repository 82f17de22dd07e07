/*
 * Binds the video fragment layout to ten public fields over a ConstraintLayout root. The fields
 * cover a nested ad-buttons binding, a UnityGesturePlayerView, a replay image, a video container,
 * a nested scroll view with its list parent and RecyclerView, and two FrameLayout panels. inflate
 * creates the tree detached, adds it to a parent only on request, and calls bind. bind resolves
 * nine ids in order and fills vvfMotionLayout from the root itself. A missing id aborts with a
 * NullPointerException naming it.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ch.valneZa.i20Min.R;
import ch.valneza.unitystory.databinding.UnityStoryInlineVideoAdsButtonsBinding;
import ch.valneza.unitystory.ui.video.UnityGesturePlayerView;

/**
 * Binding for video_fragment: the video page with its player, ad buttons and replay button, pinned or scrolled with the header, series and list of further videos.
 */
public final class VideoFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A binding object for an included layout, not a view; its views are reached through it.
   */
  @NonNull
  public final UnityStoryInlineVideoAdsButtonsBinding vvfAdButtonsPanel;

  @NonNull
  public final UnityGesturePlayerView vvfJwPlayerView;

  /**
   * Same object as rootView, because bind assigns the cast root here; changes through either
   * reference affect one view.
   */
  @NonNull
  public final ConstraintLayout vvfMotionLayout;

  @NonNull
  public final ImageView vvfReplayView;

  @NonNull
  public final ConstraintLayout vvfVideoContainer;

  @NonNull
  public final LinearLayout vwfListParentView;

  @NonNull
  public final NestedScrollView vwfNestedScrollView;

  @NonNull
  public final RecyclerView vwfRecyclerView;

  @NonNull
  public final FrameLayout vwfVideoHeaderPanel;

  @NonNull
  public final FrameLayout vwfVideoSeriesPanel;

  /**
   * rootView and vvfMotionLayout receive the same instance. Arguments must follow field order, and
   * swapping same-typed ones such as the three ConstraintLayouts would still compile.
   */
  private VideoFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull UnityStoryInlineVideoAdsButtonsBinding vvfAdButtonsPanel, @NonNull UnityGesturePlayerView vvfJwPlayerView, @NonNull ConstraintLayout vvfMotionLayout, @NonNull ImageView vvfReplayView, @NonNull ConstraintLayout vvfVideoContainer, @NonNull LinearLayout vwfListParentView, @NonNull NestedScrollView vwfNestedScrollView, @NonNull RecyclerView vwfRecyclerView, @NonNull FrameLayout vwfVideoHeaderPanel, @NonNull FrameLayout vwfVideoSeriesPanel) {
    this.rootView = rootView;
    this.vvfAdButtonsPanel = vvfAdButtonsPanel;
    this.vvfJwPlayerView = vvfJwPlayerView;
    this.vvfMotionLayout = vvfMotionLayout;
    this.vvfReplayView = vvfReplayView;
    this.vvfVideoContainer = vvfVideoContainer;
    this.vwfListParentView = vwfListParentView;
    this.vwfNestedScrollView = vwfNestedScrollView;
    this.vwfRecyclerView = vwfRecyclerView;
    this.vwfVideoHeaderPanel = vwfVideoHeaderPanel;
    this.vwfVideoSeriesPanel = vwfVideoSeriesPanel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params. Attaching is done by addView, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.video_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.vvfAdButtonsPanel;
      // Only the include root is located here. Its children are bound on the next step before
      // later ids are checked, so a failure inside the ad buttons binding surfaces ahead of a
      // missing player view.
      View vvfAdButtonsPanel = ViewBindings.findChildViewById(rootView, id);
      if (vvfAdButtonsPanel == null) {
        break missingId;
      }
      UnityStoryInlineVideoAdsButtonsBinding binding_vvfAdButtonsPanel = UnityStoryInlineVideoAdsButtonsBinding.bind(vvfAdButtonsPanel);

      id = R.id.vvfJwPlayerView;
      UnityGesturePlayerView vvfJwPlayerView = ViewBindings.findChildViewById(rootView, id);
      if (vvfJwPlayerView == null) {
        break missingId;
      }

      // No lookup: the root itself fills this field. A root that is not a ConstraintLayout
      // therefore fails here with ClassCastException, before the replay view is searched.
      ConstraintLayout vvfMotionLayout = (ConstraintLayout) rootView;

      id = R.id.vvfReplayView;
      ImageView vvfReplayView = ViewBindings.findChildViewById(rootView, id);
      if (vvfReplayView == null) {
        break missingId;
      }

      id = R.id.vvfVideoContainer;
      ConstraintLayout vvfVideoContainer = ViewBindings.findChildViewById(rootView, id);
      if (vvfVideoContainer == null) {
        break missingId;
      }

      id = R.id.vwfListParentView;
      LinearLayout vwfListParentView = ViewBindings.findChildViewById(rootView, id);
      if (vwfListParentView == null) {
        break missingId;
      }

      // Lookups follow field order, so with both the scroll view and the header panel missing,
      // vwfNestedScrollView is reported.
      id = R.id.vwfNestedScrollView;
      NestedScrollView vwfNestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (vwfNestedScrollView == null) {
        break missingId;
      }

      id = R.id.vwfRecyclerView;
      RecyclerView vwfRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (vwfRecyclerView == null) {
        break missingId;
      }

      id = R.id.vwfVideoHeaderPanel;
      FrameLayout vwfVideoHeaderPanel = ViewBindings.findChildViewById(rootView, id);
      if (vwfVideoHeaderPanel == null) {
        break missingId;
      }

      id = R.id.vwfVideoSeriesPanel;
      FrameLayout vwfVideoSeriesPanel = ViewBindings.findChildViewById(rootView, id);
      if (vwfVideoSeriesPanel == null) {
        break missingId;
      }

      // This cast repeats the earlier one on the same root, so it cannot fail once that one
      // passed.
      return new VideoFragmentBinding((ConstraintLayout) rootView, binding_vvfAdButtonsPanel, vvfJwPlayerView, vvfMotionLayout, vvfReplayView, vvfVideoContainer, vwfListParentView, vwfNestedScrollView, vwfRecyclerView, vwfVideoHeaderPanel, vwfVideoSeriesPanel);
    }
    // Reached only via break; id is the first unresolved one of the nine.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
