/*
 * Inflates or wraps the non-fullscreen pager item layout and exposes its root ConstraintLayout and
 * seven required child views as final fields. The flow matches the fullscreen binding: inflate
 * delegates to bind, bind finds each view by id in a fixed order, and the binding is built only
 * when all of them are present. It has no ad info text, current frame text, bottom guideline or
 * player controls, and bind ignores any extra views the layout may contain.
 */
package ch.valneZa.i20Min.nowPlayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.valneZa.i20Min.nowPlayer.R;
import ch.valneZa.i20Min.nowPlayer.ui.widget.NowSoundButton;

public final class NowViewPagerItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout nvpiAnimatedContainer;

  @NonNull
  public final RelativeLayout nvpiClickedContainer;

  @NonNull
  public final RelativeLayout nvpiJwPlayerViewContainer;

  @NonNull
  public final NowSoundButton nvpiSoundButtonView;

  @NonNull
  public final Guideline nvpiTopGuidLine;

  /**
   * Holds the nested binding for the countdown area rather than the view itself.
   */
  @NonNull
  public final NowCountdownLayoutBinding nwpiCenterContainer;

  @NonNull
  public final ProgressBar nwpiVideoProgress;

  public NowViewPagerItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout nvpiAnimatedContainer, @NonNull RelativeLayout nvpiClickedContainer,
      @NonNull RelativeLayout nvpiJwPlayerViewContainer, @NonNull NowSoundButton nvpiSoundButtonView,
      @NonNull Guideline nvpiTopGuidLine, @NonNull NowCountdownLayoutBinding nwpiCenterContainer,
      @NonNull ProgressBar nwpiVideoProgress) {
    this.rootView = rootView;
    this.nvpiAnimatedContainer = nvpiAnimatedContainer;
    this.nvpiClickedContainer = nvpiClickedContainer;
    this.nvpiJwPlayerViewContainer = nvpiJwPlayerViewContainer;
    this.nvpiSoundButtonView = nvpiSoundButtonView;
    this.nvpiTopGuidLine = nvpiTopGuidLine;
    this.nwpiCenterContainer = nwpiCenterContainer;
    this.nwpiVideoProgress = nwpiVideoProgress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NowViewPagerItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means no layout params are derived for the root and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NowViewPagerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching stays false so that the inflater returns the item root and not the parent; when
    // requested, attaching is done by addView below and needs a non-null parent.
    View root = inflater.inflate(R.layout.now_view_pager_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NowViewPagerItemBinding bind(@NonNull View rootView) {
    int id;
    // Any lookup that returns null leaves its id in id and breaks out here, so the constructor
    // below runs only when all seven views exist.
    missingId: {
      id = R.id.nvpiAnimatedContainer;
      RelativeLayout nvpiAnimatedContainer = ViewBindings.findChildViewById(rootView, id);
      if (nvpiAnimatedContainer == null) {
        break missingId;
      }

      id = R.id.nvpiClickedContainer;
      RelativeLayout nvpiClickedContainer = ViewBindings.findChildViewById(rootView, id);
      if (nvpiClickedContainer == null) {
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
      View nwpiCenterContainer = ViewBindings.findChildViewById(rootView, id);
      if (nwpiCenterContainer == null) {
        break missingId;
      }
      // The nested bind runs before nwpiVideoProgress is checked, so for a layout that also lacks
      // nwpiVideoProgress, anything this call throws surfaces before this method's own message.
      NowCountdownLayoutBinding binding_nwpiCenterContainer = NowCountdownLayoutBinding.bind(nwpiCenterContainer);

      id = R.id.nwpiVideoProgress;
      ProgressBar nwpiVideoProgress = ViewBindings.findChildViewById(rootView, id);
      if (nwpiVideoProgress == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout; otherwise the cast throws ClassCastException
      // after all lookups have succeeded.
      return new NowViewPagerItemBinding((ConstraintLayout) rootView, nvpiAnimatedContainer,
          nvpiClickedContainer, nvpiJwPlayerViewContainer, nvpiSoundButtonView, nvpiTopGuidLine,
          binding_nwpiCenterContainer, nwpiVideoProgress);
    }
    // For example, if nvpiTopGuidLine is the only missing id, the first four lookups succeed and
    // the fifth breaks out, so the exception names that guideline's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
