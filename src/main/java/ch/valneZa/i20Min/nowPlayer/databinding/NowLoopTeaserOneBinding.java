/*
 * Gives typed access to the views of the now_loop_teaser_one layout, including a
 * NowTeaserExoPlayer and a plain View. The inflate overloads inflate that layout and hand the new
 * view to bind. bind looks up eight required children by id and builds the binding only when all
 * are found. Otherwise it throws a NullPointerException naming the first missing id.
 */
package ch.valneZa.i20Min.nowPlayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.valneZa.i20Min.nowPlayer.R;
import ch.valneZa.i20Min.nowPlayer.ui.widget.NowTeaserExoPlayer;

public final class NowLoopTeaserOneBinding implements ViewBinding {
  /**
   * The layout's root, returned by getRoot; bind fills it by casting the view it was given to
   * ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final AppCompatTextView ncfNowLoopTextView;

  @NonNull
  public final AppCompatTextView ncfNowTextView;

  @NonNull
  public final ImageView nclPlayImageView;

  @NonNull
  public final LinearLayout nltCategoryPanel;

  @NonNull
  public final ImageView nltNowLogo;

  @NonNull
  public final NowTeaserExoPlayer nltPlayerView;

  @NonNull
  public final ProgressBar nltProgressBar;

  /**
   * nltTouchView is typed as a plain View, so bind accepts any view class for that id.
   */
  @NonNull
  public final View nltTouchView;

  public NowLoopTeaserOneBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView ncfNowLoopTextView, @NonNull AppCompatTextView ncfNowTextView,
      @NonNull ImageView nclPlayImageView, @NonNull LinearLayout nltCategoryPanel,
      @NonNull ImageView nltNowLogo, @NonNull NowTeaserExoPlayer nltPlayerView,
      @NonNull ProgressBar nltProgressBar, @NonNull View nltTouchView) {
    // Only stores the references, with no checks; null-freedom of the fields comes from bind, not
    // from this constructor.
    this.root = rootView;
    this.ncfNowLoopTextView = ncfNowLoopTextView;
    this.ncfNowTextView = ncfNowTextView;
    this.nclPlayImageView = nclPlayImageView;
    this.nltCategoryPanel = nltCategoryPanel;
    this.nltNowLogo = nltNowLogo;
    this.nltPlayerView = nltPlayerView;
    this.nltProgressBar = nltProgressBar;
    this.nltTouchView = nltTouchView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static NowLoopTeaserOneBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no parent-derived layout params are applied to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NowLoopTeaserOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params; false keeps the returned view the layout root, and
    // attaching happens by hand next.
    View root = inflater.inflate(R.layout.now_loop_teaser_one, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NowLoopTeaserOneBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child that is missing.
    int id;
    missingId: {
      // The lookup order fixes which id is reported when several children are missing:
      // ncfNowLoopTextView is checked first and nltTouchView last.
      id = R.id.ncfNowLoopTextView;
      AppCompatTextView ncfNowLoopTextView = ViewBindings.findChildViewById(rootView, id);
      if (ncfNowLoopTextView == null) {
        break missingId;
      }

      id = R.id.ncfNowTextView;
      AppCompatTextView ncfNowTextView = ViewBindings.findChildViewById(rootView, id);
      if (ncfNowTextView == null) {
        break missingId;
      }

      id = R.id.nclPlayImageView;
      ImageView nclPlayImageView = ViewBindings.findChildViewById(rootView, id);
      if (nclPlayImageView == null) {
        break missingId;
      }

      id = R.id.nltCategoryPanel;
      LinearLayout nltCategoryPanel = ViewBindings.findChildViewById(rootView, id);
      if (nltCategoryPanel == null) {
        break missingId;
      }

      id = R.id.nltNowLogo;
      ImageView nltNowLogo = ViewBindings.findChildViewById(rootView, id);
      if (nltNowLogo == null) {
        break missingId;
      }

      id = R.id.nltPlayerView;
      // The generic lookup result is cast to NowTeaserExoPlayer on assignment, so a view of
      // another class under this id throws ClassCastException here rather than reaching the null
      // check.
      NowTeaserExoPlayer nltPlayerView = ViewBindings.findChildViewById(rootView, id);
      if (nltPlayerView == null) {
        break missingId;
      }

      id = R.id.nltProgressBar;
      ProgressBar nltProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (nltProgressBar == null) {
        break missingId;
      }

      id = R.id.nltTouchView;
      View nltTouchView = ViewBindings.findChildViewById(rootView, id);
      if (nltTouchView == null) {
        break missingId;
      }

      // Reaching this line means all eight lookups returned non-null views; the root cast still
      // throws if the root is not a ConstraintLayout.
      return new NowLoopTeaserOneBinding((ConstraintLayout) rootView, ncfNowLoopTextView,
          ncfNowTextView, nclPlayImageView, nltCategoryPanel, nltNowLogo, nltPlayerView,
          nltProgressBar, nltTouchView);
    }
    // Turns the numeric id left by the failed lookup into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
