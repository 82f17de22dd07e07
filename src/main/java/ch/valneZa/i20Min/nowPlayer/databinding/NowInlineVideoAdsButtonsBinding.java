/*
 * Binds the views of now_inline_video_ads_buttons: a NowSoundButton, an ImageView and an
 * AppCompatTextView under a ConstraintLayout root. inflate builds the layout and passes its root
 * to bind. bind finds the three children in order and returns a binding only when all three are
 * present. Otherwise it throws a NullPointerException carrying the missing id's resource name.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.valneZa.i20Min.nowPlayer.R;
import ch.valneZa.i20Min.nowPlayer.ui.widget.NowSoundButton;

public final class NowInlineVideoAdsButtonsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Typed as the app's own NowSoundButton, so the layout must declare that class for this id. Any
   * other class fails the cast in bind.
   */
  @NonNull
  public final NowSoundButton nivabAdMute;

  @NonNull
  public final ImageView nivabAdPlayButton;

  @NonNull
  public final AppCompatTextView nivabSkipAdButton;

  public NowInlineVideoAdsButtonsBinding(@NonNull ConstraintLayout rootView,
      @NonNull NowSoundButton nivabAdMute, @NonNull ImageView nivabAdPlayButton,
      @NonNull AppCompatTextView nivabSkipAdButton) {
    this.rootView = rootView;
    this.nivabAdMute = nivabAdMute;
    this.nivabAdPlayButton = nivabAdPlayButton;
    this.nivabSkipAdButton = nivabSkipAdButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NowInlineVideoAdsButtonsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NowInlineVideoAdsButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the returned view is the layout root; parent only
    // provides its layout params.
    View root = inflater.inflate(R.layout.now_inline_video_ads_buttons, parent, false);
    // parent must be non-null on this branch.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NowInlineVideoAdsButtonsBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first one missing is reported by its resource name.
    int id;
    missingId: {
      id = R.id.nivabAdMute;
      // A ClassCastException is thrown here, not the missing-view error, if the id exists but
      // belongs to a view that is not a NowSoundButton.
      NowSoundButton nivabAdMute = (NowSoundButton) ViewBindings.findChildViewById(rootView, id);
      if (nivabAdMute == null) {
        break missingId;
      }

      id = R.id.nivabAdPlayButton;
      ImageView nivabAdPlayButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (nivabAdPlayButton == null) {
        break missingId;
      }

      id = R.id.nivabSkipAdButton;
      AppCompatTextView nivabSkipAdButton = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (nivabSkipAdButton == null) {
        break missingId;
      }

      return new NowInlineVideoAdsButtonsBinding((ConstraintLayout) rootView, nivabAdMute,
          nivabAdPlayButton, nivabSkipAdButton);
    }
    // Lookup order decides the report. With both nivabAdPlayButton and nivabSkipAdButton absent,
    // only nivabAdPlayButton is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
