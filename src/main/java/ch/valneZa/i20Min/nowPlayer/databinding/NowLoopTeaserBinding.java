/*
 * Binds the views of now_loop_teaser under a ConstraintLayout root. The children are a category
 * panel exposed as a nested NowLoopTeaserBottomBinding, a collapse ImageView, a
 * NowTeaserExoPlayer, a ProgressBar and a plain touch View. inflate builds the layout and calls
 * bind. bind resolves the children in order and builds the nested binding right after finding the
 * panel view. It returns only when all five are present, and otherwise throws a
 * NullPointerException naming the first missing id.
 */
package ch.valneZa.i20Min.nowPlayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.valneZa.i20Min.nowPlayer.R;
import ch.valneZa.i20Min.nowPlayer.ui.widget.NowTeaserExoPlayer;

public final class NowLoopTeaserBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * A binding rather than a View. NowLoopTeaserBottomBinding.bind builds it from the view found
   * under the nltCategoryPanel id.
   */
  @NonNull
  public final NowLoopTeaserBottomBinding nltCategoryPanel;

  @NonNull
  public final ImageView nltCollapseIconView;

  @NonNull
  public final NowTeaserExoPlayer nltPlayerView;

  @NonNull
  public final ProgressBar nltProgressBar;

  @NonNull
  public final View nltTouchView;

  public NowLoopTeaserBinding(@NonNull ConstraintLayout rootView,
      @NonNull NowLoopTeaserBottomBinding nltCategoryPanel,
      @NonNull ImageView nltCollapseIconView, @NonNull NowTeaserExoPlayer nltPlayerView,
      @NonNull ProgressBar nltProgressBar, @NonNull View nltTouchView) {
    this.rootView = rootView;
    this.nltCategoryPanel = nltCategoryPanel;
    this.nltCollapseIconView = nltCollapseIconView;
    this.nltPlayerView = nltPlayerView;
    this.nltProgressBar = nltProgressBar;
    this.nltTouchView = nltTouchView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NowLoopTeaserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NowLoopTeaserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so that bind gets the layout root; parent only contributes layout
    // params.
    View root = inflater.inflate(R.layout.now_loop_teaser, parent, false);
    // Needs a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NowLoopTeaserBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first one missing is reported by its resource name.
    int id;
    missingId: {
      id = R.id.nltCategoryPanel;
      // Left uncast because it is only handed to the nested binding.
      View nltCategoryPanel = ViewBindings.findChildViewById(rootView, id);
      if (nltCategoryPanel == null) {
        break missingId;
      }
      // Runs before the remaining four lookups. If the nested bind throws, that exception leaves
      // this method here, and no later id is checked.
      NowLoopTeaserBottomBinding binding_nltCategoryPanel = NowLoopTeaserBottomBinding.bind(nltCategoryPanel);

      id = R.id.nltCollapseIconView;
      ImageView nltCollapseIconView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (nltCollapseIconView == null) {
        break missingId;
      }

      id = R.id.nltPlayerView;
      // The layout must declare NowTeaserExoPlayer for this id, or the cast throws a
      // ClassCastException.
      NowTeaserExoPlayer nltPlayerView = (NowTeaserExoPlayer) ViewBindings.findChildViewById(rootView, id);
      if (nltPlayerView == null) {
        break missingId;
      }

      id = R.id.nltProgressBar;
      ProgressBar nltProgressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (nltProgressBar == null) {
        break missingId;
      }

      id = R.id.nltTouchView;
      // Any View subclass is accepted for this id, since no cast is applied.
      View nltTouchView = ViewBindings.findChildViewById(rootView, id);
      if (nltTouchView == null) {
        break missingId;
      }

      return new NowLoopTeaserBinding((ConstraintLayout) rootView, binding_nltCategoryPanel,
          nltCollapseIconView, nltPlayerView, nltProgressBar, nltTouchView);
    }
    // id names the failed lookup. For example, with nltProgressBar absent but everything before it
    // present, the message names nltProgressBar, and nltTouchView is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
