/*
 * Binds the a_now_view_pager_fullscreen_item layout, whose root is an ANowShadowView, to one
 * object with a final field per view. Both inflate methods create the root unattached and pass it
 * to bind. bind makes 28 id lookups under the root in a fixed order and reads the root itself as
 * anvpfiRootContainer. It wraps the included countdown subtree in its own
 * ANowCountdownLayoutBinding. The first lookup that finds nothing ends the scan with a
 * NullPointerException naming that id; when all succeed, the constructor stores the references.
 */
package ch.valneZa.i20Min.nowPlayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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
import ch.valneZa.i20Min.nowPlayer.ui.widget.ANowPlayerControlsView;
import ch.valneZa.i20Min.nowPlayer.ui.widget.ANowShadowView;
import ch.valneZa.i20Min.nowPlayer.ui.widget.NowSoundButton;

public final class ANowViewPagerFullscreenItemBinding implements ViewBinding {
  /**
   * Typed as ANowShadowView rather than View, so getRoot hands callers the custom root without a
   * cast.
   */
  @NonNull
  public final ANowShadowView rootView;

  @NonNull
  public final ImageView anpcCommentImageView;

  /**
   * Held as a plain View, so the layout may use any view class at this id without breaking bind;
   * the same holds for the other View-typed fields.
   */
  @NonNull
  public final View anpcCommentSeparatorView;

  @NonNull
  public final AppCompatTextView anpcCommentTextView;

  @NonNull
  public final ImageView anpcRateImageView;

  @NonNull
  public final AppCompatTextView anpcRateTextView;

  @NonNull
  public final ImageView anpcShareImageView;

  @NonNull
  public final View anpcShareSeparatorView;

  @NonNull
  public final AppCompatTextView anpcShareTextView;

  @NonNull
  public final ImageView anvpfiPlayImageView;

  @NonNull
  public final ImageView anvpfiPreviewImageView;

  /**
   * Not found by id: bind fills it with the root itself, so it is the same object as rootView.
   */
  @NonNull
  public final ANowShadowView anvpfiRootContainer;

  @NonNull
  public final View anvpfiSeekContainer;

  /**
   * The view at this id must be an ANowPlayerControlsView, because bind's lookup casts to that
   * class; the same applies to the NowSoundButton field.
   */
  @NonNull
  public final ANowPlayerControlsView anwpiPlayerControlsContainer;

  @NonNull
  public final ProgressBar anwpiVideoProgress;

  @NonNull
  public final AppCompatTextView nvpiAdInfoTextView;

  @NonNull
  public final RelativeLayout nvpiAnimatedContainer;

  /**
   * Guidelines are looked up like any other child, so removing one from the layout makes bind
   * throw even though it is only a layout helper.
   */
  @NonNull
  public final Guideline nvpiBottomGuidLine;

  @NonNull
  public final Guideline nvpiClickedCenterGuideLine;

  /**
   * A ConstraintLayout found among the children, separate from the ANowShadowView root.
   */
  @NonNull
  public final ConstraintLayout nvpiClickedContainer;

  @NonNull
  public final RelativeLayout nvpiJwPlayerViewContainer;

  @NonNull
  public final View nvpiSeekNextBackView;

  @NonNull
  public final ImageView nvpiSeekNextImageView;

  @NonNull
  public final AppCompatTextView nvpiSeekNextTextView;

  @NonNull
  public final View nvpiSeekPrevBackView;

  @NonNull
  public final ImageView nvpiSeekPrevImageView;

  @NonNull
  public final AppCompatTextView nvpiSeekPrevTextView;

  @NonNull
  public final NowSoundButton nvpiSoundButtonView;

  @NonNull
  public final Guideline nvpiTopGuidLine;

  /**
   * A nested binding rather than a View: bind wraps the included subtree found at
   * nwpiCenterContainer, and that subtree's views are reached through this object.
   */
  @NonNull
  public final ANowCountdownLayoutBinding nwpiCenterContainer;

  public ANowViewPagerFullscreenItemBinding(@NonNull ANowShadowView rootView,
      @NonNull ImageView anpcCommentImageView, @NonNull View anpcCommentSeparatorView,
      @NonNull AppCompatTextView anpcCommentTextView, @NonNull ImageView anpcRateImageView,
      @NonNull AppCompatTextView anpcRateTextView, @NonNull ImageView anpcShareImageView,
      @NonNull View anpcShareSeparatorView, @NonNull AppCompatTextView anpcShareTextView,
      @NonNull ImageView anvpfiPlayImageView, @NonNull ImageView anvpfiPreviewImageView,
      @NonNull ANowShadowView anvpfiRootContainer, @NonNull View anvpfiSeekContainer,
      @NonNull ANowPlayerControlsView anwpiPlayerControlsContainer,
      @NonNull ProgressBar anwpiVideoProgress, @NonNull AppCompatTextView nvpiAdInfoTextView,
      @NonNull RelativeLayout nvpiAnimatedContainer, @NonNull Guideline nvpiBottomGuidLine,
      @NonNull Guideline nvpiClickedCenterGuideLine, @NonNull ConstraintLayout nvpiClickedContainer,
      @NonNull RelativeLayout nvpiJwPlayerViewContainer, @NonNull View nvpiSeekNextBackView,
      @NonNull ImageView nvpiSeekNextImageView, @NonNull AppCompatTextView nvpiSeekNextTextView,
      @NonNull View nvpiSeekPrevBackView, @NonNull ImageView nvpiSeekPrevImageView,
      @NonNull AppCompatTextView nvpiSeekPrevTextView,
      @NonNull NowSoundButton nvpiSoundButtonView, @NonNull Guideline nvpiTopGuidLine,
      @NonNull ANowCountdownLayoutBinding nwpiCenterContainer) {
    this.rootView = rootView;
    this.anpcCommentImageView = anpcCommentImageView;
    this.anpcCommentSeparatorView = anpcCommentSeparatorView;
    this.anpcCommentTextView = anpcCommentTextView;
    this.anpcRateImageView = anpcRateImageView;
    this.anpcRateTextView = anpcRateTextView;
    this.anpcShareImageView = anpcShareImageView;
    this.anpcShareSeparatorView = anpcShareSeparatorView;
    this.anpcShareTextView = anpcShareTextView;
    this.anvpfiPlayImageView = anvpfiPlayImageView;
    this.anvpfiPreviewImageView = anvpfiPreviewImageView;
    this.anvpfiRootContainer = anvpfiRootContainer;
    this.anvpfiSeekContainer = anvpfiSeekContainer;
    this.anwpiPlayerControlsContainer = anwpiPlayerControlsContainer;
    this.anwpiVideoProgress = anwpiVideoProgress;
    this.nvpiAdInfoTextView = nvpiAdInfoTextView;
    this.nvpiAnimatedContainer = nvpiAnimatedContainer;
    this.nvpiBottomGuidLine = nvpiBottomGuidLine;
    this.nvpiClickedCenterGuideLine = nvpiClickedCenterGuideLine;
    this.nvpiClickedContainer = nvpiClickedContainer;
    this.nvpiJwPlayerViewContainer = nvpiJwPlayerViewContainer;
    this.nvpiSeekNextBackView = nvpiSeekNextBackView;
    this.nvpiSeekNextImageView = nvpiSeekNextImageView;
    this.nvpiSeekNextTextView = nvpiSeekNextTextView;
    this.nvpiSeekPrevBackView = nvpiSeekPrevBackView;
    this.nvpiSeekPrevImageView = nvpiSeekPrevImageView;
    this.nvpiSeekPrevTextView = nvpiSeekPrevTextView;
    this.nvpiSoundButtonView = nvpiSoundButtonView;
    this.nvpiTopGuidLine = nvpiTopGuidLine;
    this.nwpiCenterContainer = nwpiCenterContainer;
  }

  @Override
  @NonNull
  public ANowShadowView getRoot() {
    // Returns the root that bind received, which anvpfiRootContainer also holds.
    return rootView;
  }

  @NonNull
  public static ANowViewPagerFullscreenItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ANowViewPagerFullscreenItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the explicit addView below, so true with a null parent fails there; a
    // given parent still supplies layout params.
    View root = inflater.inflate(R.layout.a_now_view_pager_fullscreen_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ANowViewPagerFullscreenItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Each id is assigned before its lookup, so a break leaves id holding exactly the view that
      // was not found.
      id = R.id.anpcCommentImageView;
      ImageView anpcCommentImageView = ViewBindings.findChildViewById(rootView, id);
      if (anpcCommentImageView == null) {
        break missingId;
      }

      id = R.id.anpcCommentSeparatorView;
      View anpcCommentSeparatorView = ViewBindings.findChildViewById(rootView, id);
      if (anpcCommentSeparatorView == null) {
        break missingId;
      }

      id = R.id.anpcCommentTextView;
      AppCompatTextView anpcCommentTextView = ViewBindings.findChildViewById(rootView, id);
      if (anpcCommentTextView == null) {
        break missingId;
      }

      id = R.id.anpcRateImageView;
      ImageView anpcRateImageView = ViewBindings.findChildViewById(rootView, id);
      if (anpcRateImageView == null) {
        break missingId;
      }

      id = R.id.anpcRateTextView;
      AppCompatTextView anpcRateTextView = ViewBindings.findChildViewById(rootView, id);
      if (anpcRateTextView == null) {
        break missingId;
      }

      id = R.id.anpcShareImageView;
      ImageView anpcShareImageView = ViewBindings.findChildViewById(rootView, id);
      if (anpcShareImageView == null) {
        break missingId;
      }

      id = R.id.anpcShareSeparatorView;
      View anpcShareSeparatorView = ViewBindings.findChildViewById(rootView, id);
      if (anpcShareSeparatorView == null) {
        break missingId;
      }

      id = R.id.anpcShareTextView;
      AppCompatTextView anpcShareTextView = ViewBindings.findChildViewById(rootView, id);
      if (anpcShareTextView == null) {
        break missingId;
      }

      id = R.id.anvpfiPlayImageView;
      ImageView anvpfiPlayImageView = ViewBindings.findChildViewById(rootView, id);
      if (anvpfiPlayImageView == null) {
        break missingId;
      }

      id = R.id.anvpfiPreviewImageView;
      ImageView anvpfiPreviewImageView = ViewBindings.findChildViewById(rootView, id);
      if (anvpfiPreviewImageView == null) {
        break missingId;
      }

      // The root is cast between lookups without touching id; a root that is not an ANowShadowView
      // throws ClassCastException here, so the later ids are never checked.
      ANowShadowView anvpfiRootContainer = (ANowShadowView) rootView;

      id = R.id.anvpfiSeekContainer;
      View anvpfiSeekContainer = ViewBindings.findChildViewById(rootView, id);
      if (anvpfiSeekContainer == null) {
        break missingId;
      }

      id = R.id.anwpiPlayerControlsContainer;
      // findChildViewById returns whatever type the assignment asks for, so a view of another
      // class at this id throws ClassCastException at this line instead of breaking.
      ANowPlayerControlsView anwpiPlayerControlsContainer = ViewBindings.findChildViewById(rootView, id);
      if (anwpiPlayerControlsContainer == null) {
        break missingId;
      }

      id = R.id.anwpiVideoProgress;
      ProgressBar anwpiVideoProgress = ViewBindings.findChildViewById(rootView, id);
      if (anwpiVideoProgress == null) {
        break missingId;
      }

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
      // Guidelines are looked up as ordinary children, so each must exist in the inflated tree.
      Guideline nvpiBottomGuidLine = ViewBindings.findChildViewById(rootView, id);
      if (nvpiBottomGuidLine == null) {
        break missingId;
      }

      id = R.id.nvpiClickedCenterGuideLine;
      Guideline nvpiClickedCenterGuideLine = ViewBindings.findChildViewById(rootView, id);
      if (nvpiClickedCenterGuideLine == null) {
        break missingId;
      }

      id = R.id.nvpiClickedContainer;
      ConstraintLayout nvpiClickedContainer = ViewBindings.findChildViewById(rootView, id);
      if (nvpiClickedContainer == null) {
        break missingId;
      }

      id = R.id.nvpiJwPlayerViewContainer;
      RelativeLayout nvpiJwPlayerViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (nvpiJwPlayerViewContainer == null) {
        break missingId;
      }

      id = R.id.nvpiSeekNextBackView;
      View nvpiSeekNextBackView = ViewBindings.findChildViewById(rootView, id);
      if (nvpiSeekNextBackView == null) {
        break missingId;
      }

      id = R.id.nvpiSeekNextImageView;
      ImageView nvpiSeekNextImageView = ViewBindings.findChildViewById(rootView, id);
      if (nvpiSeekNextImageView == null) {
        break missingId;
      }

      id = R.id.nvpiSeekNextTextView;
      AppCompatTextView nvpiSeekNextTextView = ViewBindings.findChildViewById(rootView, id);
      if (nvpiSeekNextTextView == null) {
        break missingId;
      }

      id = R.id.nvpiSeekPrevBackView;
      View nvpiSeekPrevBackView = ViewBindings.findChildViewById(rootView, id);
      if (nvpiSeekPrevBackView == null) {
        break missingId;
      }

      id = R.id.nvpiSeekPrevImageView;
      ImageView nvpiSeekPrevImageView = ViewBindings.findChildViewById(rootView, id);
      if (nvpiSeekPrevImageView == null) {
        break missingId;
      }

      id = R.id.nvpiSeekPrevTextView;
      AppCompatTextView nvpiSeekPrevTextView = ViewBindings.findChildViewById(rootView, id);
      if (nvpiSeekPrevTextView == null) {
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
      // The included countdown layout's root is fetched as a plain View and null-checked first,
      // since the nested bind needs a real view to work on.
      View nwpiCenterContainer = ViewBindings.findChildViewById(rootView, id);
      if (nwpiCenterContainer == null) {
        break missingId;
      }
      // Anything the nested bind throws leaves this method unchanged, outside the missing-id
      // reporting below.
      ANowCountdownLayoutBinding binding_nwpiCenterContainer = ANowCountdownLayoutBinding.bind(nwpiCenterContainer);

      // Arguments must follow the constructor's parameter order; many neighbours share a type,
      // such as the ImageViews, so swapping two would still compile and bind the wrong views.
      return new ANowViewPagerFullscreenItemBinding((ANowShadowView) rootView, anpcCommentImageView,
          anpcCommentSeparatorView, anpcCommentTextView, anpcRateImageView, anpcRateTextView,
          anpcShareImageView, anpcShareSeparatorView, anpcShareTextView, anvpfiPlayImageView,
          anvpfiPreviewImageView, anvpfiRootContainer, anvpfiSeekContainer,
          anwpiPlayerControlsContainer, anwpiVideoProgress, nvpiAdInfoTextView, nvpiAnimatedContainer,
          nvpiBottomGuidLine, nvpiClickedCenterGuideLine, nvpiClickedContainer,
          nvpiJwPlayerViewContainer, nvpiSeekNextBackView, nvpiSeekNextImageView,
          nvpiSeekNextTextView, nvpiSeekPrevBackView, nvpiSeekPrevImageView, nvpiSeekPrevTextView,
          nvpiSoundButtonView, nvpiTopGuidLine, binding_nwpiCenterContainer);
    }
    // For example, if nvpiSoundButtonView is absent, the 25 lookups before it have passed and id
    // holds its id, so the message ends with the name package:id/nvpiSoundButtonView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
