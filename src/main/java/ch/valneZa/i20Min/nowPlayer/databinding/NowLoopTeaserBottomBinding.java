/*
 * Gives typed access to the views of the now_loop_teaser_bottom layout. Both inflate overloads
 * inflate that layout and pass the new view to bind. bind looks up nine required children by id
 * and calls the constructor only when every lookup succeeds. If any child is absent, bind throws a
 * NullPointerException naming the first one missing. The fields are final and set once, so one
 * binding stays tied to the single view tree it was built from.
 */
package ch.valneZa.i20Min.nowPlayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.valneZa.i20Min.nowPlayer.R;
import ch.valneZa.i20Min.nowPlayer.ui.widget.InfinityCrawlerTextView;

public final class NowLoopTeaserBottomBinding implements ViewBinding {
  /**
   * The layout's root, also returned by getRoot; bind fills it by casting the view it was given.
   */
  @NonNull
  public final ConstraintLayout root;

  /**
   * Each child field is non-null when the binding comes from bind, because bind never reaches the
   * constructor after a failed lookup.
   */
  @NonNull
  public final InfinityCrawlerTextView ncfNowLineTextView;

  @NonNull
  public final AppCompatTextView ncfNowTextView;

  @NonNull
  public final AppCompatTextView ncfNowTitleTextView;

  @NonNull
  public final ImageView nclNowIconBadgeView;

  @NonNull
  public final ImageView nclNowIconImageView;

  @NonNull
  public final ImageView nclPlayImageView;

  @NonNull
  public final ImageView nltbSizeIconView;

  @NonNull
  public final ImageView nltbSponsorImage;

  @NonNull
  public final LinearLayout nltbSponsorInfoGroup;

  public NowLoopTeaserBottomBinding(@NonNull ConstraintLayout rootView,
      @NonNull InfinityCrawlerTextView ncfNowLineTextView,
      @NonNull AppCompatTextView ncfNowTextView, @NonNull AppCompatTextView ncfNowTitleTextView,
      @NonNull ImageView nclNowIconBadgeView, @NonNull ImageView nclNowIconImageView,
      @NonNull ImageView nclPlayImageView, @NonNull ImageView nltbSizeIconView,
      @NonNull ImageView nltbSponsorImage, @NonNull LinearLayout nltbSponsorInfoGroup) {
    // The constructor only stores references and does no lookups or checks, so a caller using it
    // directly must pass matching views itself.
    this.root = rootView;
    this.ncfNowLineTextView = ncfNowLineTextView;
    this.ncfNowTextView = ncfNowTextView;
    this.ncfNowTitleTextView = ncfNowTitleTextView;
    this.nclNowIconBadgeView = nclNowIconBadgeView;
    this.nclNowIconImageView = nclNowIconImageView;
    this.nclPlayImageView = nclPlayImageView;
    this.nltbSizeIconView = nltbSizeIconView;
    this.nltbSponsorImage = nltbSponsorImage;
    this.nltbSponsorInfoGroup = nltbSponsorInfoGroup;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static NowLoopTeaserBottomBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater cannot build layout params for the root, so the root's layout_*
    // attributes are ignored until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NowLoopTeaserBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Passing
    // false for attach makes inflate return the layout root rather than the parent, and the attach
    // is done by hand below.
    View root = inflater.inflate(R.layout.now_loop_teaser_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing child throws only after the view has already been
    // added to the parent.
    return bind(root);
  }

  @NonNull
  public static NowLoopTeaserBottomBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child that is missing.
    int id;
    // Each null result jumps past the return to the error lines, with id still holding the failed
    // lookup.
    missingId: {
      // Lookups run in this fixed order. If both ncfNowLineTextView and nltbSponsorImage were
      // missing, the message would name only ncfNowLineTextView.
      id = R.id.ncfNowLineTextView;
      InfinityCrawlerTextView ncfNowLineTextView = ViewBindings.findChildViewById(rootView, id);
      if (ncfNowLineTextView == null) {
        break missingId;
      }

      id = R.id.ncfNowTextView;
      AppCompatTextView ncfNowTextView = ViewBindings.findChildViewById(rootView, id);
      if (ncfNowTextView == null) {
        break missingId;
      }

      id = R.id.ncfNowTitleTextView;
      AppCompatTextView ncfNowTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (ncfNowTitleTextView == null) {
        break missingId;
      }

      id = R.id.nclNowIconBadgeView;
      ImageView nclNowIconBadgeView = ViewBindings.findChildViewById(rootView, id);
      if (nclNowIconBadgeView == null) {
        break missingId;
      }

      id = R.id.nclNowIconImageView;
      ImageView nclNowIconImageView = ViewBindings.findChildViewById(rootView, id);
      if (nclNowIconImageView == null) {
        break missingId;
      }

      id = R.id.nclPlayImageView;
      ImageView nclPlayImageView = ViewBindings.findChildViewById(rootView, id);
      if (nclPlayImageView == null) {
        break missingId;
      }

      id = R.id.nltbSizeIconView;
      ImageView nltbSizeIconView = ViewBindings.findChildViewById(rootView, id);
      if (nltbSizeIconView == null) {
        break missingId;
      }

      id = R.id.nltbSponsorImage;
      ImageView nltbSponsorImage = ViewBindings.findChildViewById(rootView, id);
      if (nltbSponsorImage == null) {
        break missingId;
      }

      id = R.id.nltbSponsorInfoGroup;
      LinearLayout nltbSponsorInfoGroup = ViewBindings.findChildViewById(rootView, id);
      if (nltbSponsorInfoGroup == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given view is not a ConstraintLayout, even when
      // all children were found.
      return new NowLoopTeaserBottomBinding((ConstraintLayout) rootView, ncfNowLineTextView,
          ncfNowTextView, ncfNowTitleTextView, nclNowIconBadgeView, nclNowIconImageView,
          nclPlayImageView, nltbSizeIconView, nltbSponsorImage, nltbSponsorInfoGroup);
    }
    // getResourceName turns the numeric id into its package:type/name form so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
