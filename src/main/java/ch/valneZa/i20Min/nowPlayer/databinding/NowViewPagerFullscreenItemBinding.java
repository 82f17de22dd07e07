/*
 * Inflates or wraps the fullscreen pager item layout and exposes its root ConstraintLayout and
 * eleven required child views as final fields. Both inflate overloads end in bind, which looks up
 * each child by id in a fixed order and builds the binding only after every lookup has succeeded.
 * The centre countdown area is held as a nested NowCountdownLayoutBinding rather than as a raw
 * view. A layout missing any of the ids makes bind throw, so callers get either a fully populated
 * binding or an exception.
 */
package ch.valneZa.i20Min.nowPlayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.valneZa.i20Min.nowPlayer.R;
import ch.valneZa.i20Min.nowPlayer.ui.widget.NowPlayerControlsView;
import ch.valneZa.i20Min.nowPlayer.ui.widget.NowSoundButton;

public final class NowViewPagerFullscreenItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView nvpiAdInfoTextView;

  @NonNull
  public final RelativeLayout nvpiAnimatedContainer;

  @NonNull
  public final Guideline nvpiBottomGuidLine;

  @NonNull
  public final RelativeLayout nvpiClickedContainer;

  @NonNull
  public final AppCompatTextView nvpiCurrentFrameTextView;

  @NonNull
  public final RelativeLayout nvpiJwPlayerViewContainer;

  @NonNull
  public final NowSoundButton nvpiSoundButtonView;

  @NonNull
  public final Guideline nvpiTopGuidLine;

  /**
   * Holds the nested binding for the countdown area, not the view itself, so its inner views are
   * reached through that binding.
   */
  @NonNull
  public final NowCountdownLayoutBinding nwpiCenterContainer;

  @NonNull
  public final NowPlayerControlsView nwpiPlayerControlsContainer;

  @NonNull
  public final ProgressBar nwpiVideoProgress;

  /**
   * Stores the views as given without checking them; only bind ensures each one is non-null and
   * found under the same root.
   */
  public NowViewPagerFullscreenItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView nvpiAdInfoTextView, @NonNull RelativeLayout nvpiAnimatedContainer,
      @NonNull Guideline nvpiBottomGuidLine, @NonNull RelativeLayout nvpiClickedContainer,
      @NonNull AppCompatTextView nvpiCurrentFrameTextView,
      @NonNull RelativeLayout nvpiJwPlayerViewContainer, @NonNull NowSoundButton nvpiSoundButtonView,
      @NonNull Guideline nvpiTopGuidLine, @NonNull NowCountdownLayoutBinding nwpiCenterContainer,
      @NonNull NowPlayerControlsView nwpiPlayerControlsContainer,
      @NonNull ProgressBar nwpiVideoProgress) {
    this.rootView = rootView;
    this.nvpiAdInfoTextView = nvpiAdInfoTextView;
    this.nvpiAnimatedContainer = nvpiAnimatedContainer;
    this.nvpiBottomGuidLine = nvpiBottomGuidLine;
    this.nvpiClickedContainer = nvpiClickedContainer;
    this.nvpiCurrentFrameTextView = nvpiCurrentFrameTextView;
    this.nvpiJwPlayerViewContainer = nvpiJwPlayerViewContainer;
    this.nvpiSoundButtonView = nvpiSoundButtonView;
    this.nvpiTopGuidLine = nvpiTopGuidLine;
    this.nwpiCenterContainer = nwpiCenterContainer;
    this.nwpiPlayerControlsContainer = nwpiPlayerControlsContainer;
    this.nwpiVideoProgress = nwpiVideoProgress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NowViewPagerFullscreenItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NowViewPagerFullscreenItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build matching layout params, but attaching is
    // always false here, because attaching during inflate would return the parent instead of the
    // item root and bind would then search the wrong view.
    View root = inflater.inflate(R.layout.now_view_pager_fullscreen_item, parent, false);
    // When attachToParent is true, parent must be non-null, or addView fails with a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NowViewPagerFullscreenItemBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup below stores its id in id before searching, and any null result breaks out of
    // this labelled block with that id still set, which skips the constructor call.
    missingId: {
      id = R.id.nvpiAdInfoTextView;
      AppCompatTextView nvpiAdInfoTextView = ViewBindings.findChildViewById(rootView, id);
      if (nvpiAdInfoTextView == null) {
        break missingId;
      }

      id = R.id.nvpiAnimatedContainer;
      RelativeLayout nvpiAnimatedContainer = ViewBindings.findChildViewById(rootView, id);
      if (nvpiAnimatedContainer == null) {
        break missingId;
      }

      id = R.id.nvpiBottomGuidLine;
      Guideline nvpiBottomGuidLine = ViewBindings.findChildViewById(rootView, id);
      if (nvpiBottomGuidLine == null) {
        break missingId;
      }

      id = R.id.nvpiClickedContainer;
      RelativeLayout nvpiClickedContainer = ViewBindings.findChildViewById(rootView, id);
      if (nvpiClickedContainer == null) {
        break missingId;
      }

      id = R.id.nvpiCurrentFrameTextView;
      AppCompatTextView nvpiCurrentFrameTextView = ViewBindings.findChildViewById(rootView, id);
      if (nvpiCurrentFrameTextView == null) {
        break missingId;
      }

      id = R.id.nvpiJwPlayerViewContainer;
      RelativeLayout nvpiJwPlayerViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (nvpiJwPlayerViewContainer == null) {
        break missingId;
      }

      id = R.id.nvpiSoundButtonView;
      NowSoundButton nvpiSoundButtonView = ViewBindings.findChildViewById(rootView, id);
      if (nvpiSoundButtonView == null) {
        break missingId;
      }

      id = R.id.nvpiTopGuidLine;
      Guideline nvpiTopGuidLine = ViewBindings.findChildViewById(rootView, id);
      if (nvpiTopGuidLine == null) {
        break missingId;
      }

      id = R.id.nwpiCenterContainer;
      // Found as a plain View because the next line wraps it in NowCountdownLayoutBinding instead
      // of using it directly.
      View nwpiCenterContainer = ViewBindings.findChildViewById(rootView, id);
      if (nwpiCenterContainer == null) {
        break missingId;
      }
      NowCountdownLayoutBinding binding_nwpiCenterContainer = NowCountdownLayoutBinding.bind(nwpiCenterContainer);

      id = R.id.nwpiPlayerControlsContainer;
      NowPlayerControlsView nwpiPlayerControlsContainer = ViewBindings.findChildViewById(rootView, id);
      if (nwpiPlayerControlsContainer == null) {
        break missingId;
      }

      id = R.id.nwpiVideoProgress;
      ProgressBar nwpiVideoProgress = ViewBindings.findChildViewById(rootView, id);
      if (nwpiVideoProgress == null) {
        break missingId;
      }

      // The cast requires the passed root itself to be a ConstraintLayout; any other view type
      // fails here with a ClassCastException even when all children were found.
      return new NowViewPagerFullscreenItemBinding((ConstraintLayout) rootView, nvpiAdInfoTextView,
          nvpiAnimatedContainer, nvpiBottomGuidLine, nvpiClickedContainer, nvpiCurrentFrameTextView,
          nvpiJwPlayerViewContainer, nvpiSoundButtonView, nvpiTopGuidLine,
          binding_nwpiCenterContainer, nwpiPlayerControlsContainer, nwpiVideoProgress);
    }
    // Reached only after a break, so id names the first missing view in lookup order. For example,
    // if only nvpiClickedContainer is absent, the first three lookups succeed and the fourth
    // returns null. The message then reports the resource name of R.id.nvpiClickedContainer, and
    // the later ids are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
