/*
 * Binds the now_channel_fragment layout, a ConstraintLayout holding a media3 PlayerView, a
 * RecyclerView, several text and image views, a sound button, four Guidelines and a nested pager
 * binding. Instances come from bind, either directly or through inflate. bind resolves fourteen
 * children in a fixed order, binds the pager subtree with NowBasePagerBinding, and only then calls
 * the constructor, so every field is non-null. The first child that cannot be found stops the
 * sequence and is reported by its resource name.
 */
package ch.valneZa.i20Min.nowPlayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.media3.ui.PlayerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.valneZa.i20Min.nowPlayer.R;
import ch.valneZa.i20Min.nowPlayer.ui.widget.NowSoundButton;

public final class NowChannelFragmentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Holds the pager subtree's binding rather than a raw view. Its root and its nbpMainViewPager
   * are the same ViewPager2.
   */
  @NonNull
  public final NowBasePagerBinding ncfBaseViewContainer;

  @NonNull
  public final Guideline ncfBottomGuidLine;

  @NonNull
  public final ImageView ncfCloseImageView;

  @NonNull
  public final AppCompatTextView ncfCurrentFrameTextView;

  @NonNull
  public final AppCompatTextView ncfDateTextView;

  @NonNull
  public final Guideline ncfEndGuidLine;

  @NonNull
  public final ImageView ncfIntroSponsorImageView;

  @NonNull
  public final AppCompatTextView ncfNowTextView;

  @NonNull
  public final PlayerView ncfPlayerView;

  @NonNull
  public final AppCompatTextView ncfRecyclerHeadlineTextView;

  @NonNull
  public final RecyclerView ncfRelatedRecyclerView;

  @NonNull
  public final NowSoundButton ncfSoundButtonView;

  @NonNull
  public final Guideline ncfStartGuidLine;

  @NonNull
  public final Guideline ncfTopGuidLine;

  /**
   * Takes references that bind has already resolved; calling the constructor directly skips the
   * lookups and their checks.
   */
  public NowChannelFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull NowBasePagerBinding ncfBaseViewContainer, @NonNull Guideline ncfBottomGuidLine,
      @NonNull ImageView ncfCloseImageView, @NonNull AppCompatTextView ncfCurrentFrameTextView,
      @NonNull AppCompatTextView ncfDateTextView, @NonNull Guideline ncfEndGuidLine,
      @NonNull ImageView ncfIntroSponsorImageView, @NonNull AppCompatTextView ncfNowTextView,
      @NonNull PlayerView ncfPlayerView, @NonNull AppCompatTextView ncfRecyclerHeadlineTextView,
      @NonNull RecyclerView ncfRelatedRecyclerView, @NonNull NowSoundButton ncfSoundButtonView,
      @NonNull Guideline ncfStartGuidLine, @NonNull Guideline ncfTopGuidLine) {
    this.rootView = rootView;
    this.ncfBaseViewContainer = ncfBaseViewContainer;
    this.ncfBottomGuidLine = ncfBottomGuidLine;
    this.ncfCloseImageView = ncfCloseImageView;
    this.ncfCurrentFrameTextView = ncfCurrentFrameTextView;
    this.ncfDateTextView = ncfDateTextView;
    this.ncfEndGuidLine = ncfEndGuidLine;
    this.ncfIntroSponsorImageView = ncfIntroSponsorImageView;
    this.ncfNowTextView = ncfNowTextView;
    this.ncfPlayerView = ncfPlayerView;
    this.ncfRecyclerHeadlineTextView = ncfRecyclerHeadlineTextView;
    this.ncfRelatedRecyclerView = ncfRelatedRecyclerView;
    this.ncfSoundButtonView = ncfSoundButtonView;
    this.ncfStartGuidLine = ncfStartGuidLine;
    this.ncfTopGuidLine = ncfTopGuidLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NowChannelFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NowChannelFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching lets parent provide layout params. The addView below attaches
    // the view explicitly and needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.now_channel_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NowChannelFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so that a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.ncfBaseViewContainer;
      // The container is fetched as a plain View because NowBasePagerBinding.bind does its own
      // cast to ViewPager2. It throws ClassCastException if the view is anything else.
      View ncfBaseViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (ncfBaseViewContainer == null) {
        break missingId;
      }
      // A null view has already been ruled out above, so this call can only fail on the view's
      // type, not with its "rootView" message.
      NowBasePagerBinding binding_ncfBaseViewContainer = NowBasePagerBinding.bind(ncfBaseViewContainer);

      // The four Guidelines are required like any other child: although they only position
      // content, a layout missing one of them still makes bind throw.
      id = R.id.ncfBottomGuidLine;
      Guideline ncfBottomGuidLine = ViewBindings.findChildViewById(rootView, id);
      if (ncfBottomGuidLine == null) {
        break missingId;
      }

      id = R.id.ncfCloseImageView;
      ImageView ncfCloseImageView = ViewBindings.findChildViewById(rootView, id);
      if (ncfCloseImageView == null) {
        break missingId;
      }

      id = R.id.ncfCurrentFrameTextView;
      AppCompatTextView ncfCurrentFrameTextView = ViewBindings.findChildViewById(rootView, id);
      if (ncfCurrentFrameTextView == null) {
        break missingId;
      }

      id = R.id.ncfDateTextView;
      AppCompatTextView ncfDateTextView = ViewBindings.findChildViewById(rootView, id);
      if (ncfDateTextView == null) {
        break missingId;
      }

      id = R.id.ncfEndGuidLine;
      Guideline ncfEndGuidLine = ViewBindings.findChildViewById(rootView, id);
      if (ncfEndGuidLine == null) {
        break missingId;
      }

      id = R.id.ncfIntroSponsorImageView;
      ImageView ncfIntroSponsorImageView = ViewBindings.findChildViewById(rootView, id);
      if (ncfIntroSponsorImageView == null) {
        break missingId;
      }

      id = R.id.ncfNowTextView;
      AppCompatTextView ncfNowTextView = ViewBindings.findChildViewById(rootView, id);
      if (ncfNowTextView == null) {
        break missingId;
      }

      id = R.id.ncfPlayerView;
      PlayerView ncfPlayerView = ViewBindings.findChildViewById(rootView, id);
      if (ncfPlayerView == null) {
        break missingId;
      }

      id = R.id.ncfRecyclerHeadlineTextView;
      AppCompatTextView ncfRecyclerHeadlineTextView = ViewBindings.findChildViewById(rootView, id);
      if (ncfRecyclerHeadlineTextView == null) {
        break missingId;
      }

      id = R.id.ncfRelatedRecyclerView;
      // bind only finds this RecyclerView; it sets no adapter or layout manager on it.
      RecyclerView ncfRelatedRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (ncfRelatedRecyclerView == null) {
        break missingId;
      }

      id = R.id.ncfSoundButtonView;
      NowSoundButton ncfSoundButtonView = ViewBindings.findChildViewById(rootView, id);
      if (ncfSoundButtonView == null) {
        break missingId;
      }

      id = R.id.ncfStartGuidLine;
      Guideline ncfStartGuidLine = ViewBindings.findChildViewById(rootView, id);
      if (ncfStartGuidLine == null) {
        break missingId;
      }

      id = R.id.ncfTopGuidLine;
      Guideline ncfTopGuidLine = ViewBindings.findChildViewById(rootView, id);
      if (ncfTopGuidLine == null) {
        break missingId;
      }

      // The cast to ConstraintLayout happens last, after all fourteen lookups, so a root of
      // another type throws ClassCastException only when every child is present.
      return new NowChannelFragmentBinding((ConstraintLayout) rootView, binding_ncfBaseViewContainer,
          ncfBottomGuidLine, ncfCloseImageView, ncfCurrentFrameTextView, ncfDateTextView,
          ncfEndGuidLine, ncfIntroSponsorImageView, ncfNowTextView, ncfPlayerView,
          ncfRecyclerHeadlineTextView, ncfRelatedRecyclerView, ncfSoundButtonView,
          ncfStartGuidLine, ncfTopGuidLine);
    }
    // For example, if ncfDateTextView and ncfTopGuidLine are both missing, the lookups stop at
    // ncfDateTextView. id then holds R.id.ncfDateTextView, and the message names that id through
    // getResourceName in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
