/*
 * Finds and holds the fifteen child views of the item_new_top_radio_channel layout: images, text
 * views and a progress bar. The binding is built by inflate here, or by
 * FragmentMusicChannelsBinding.bind, which passes in the included view as the root. bind looks up
 * every child in a fixed order and either builds the binding or throws, naming the first one
 * absent. A returned binding therefore has all fifteen views present and typed as declared.
 */
package ch.valneZa.i20Min.music.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ch.valneZa.i20Min.music.R;

/**
 * View binding for R.layout.item_new_top_radio_channel, in the style of the generated bindings: every child
 * listed here is required, and bind() reports the first missing id by its resource name.
 */
public final class ItemNewTopRadioChannelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView itrcChannelImageView;

  @NonNull
  public final ImageView itrcBlurOverlayImageView;

  @NonNull
  public final TextView itrcChannelTitleTextView;

  @NonNull
  public final TextView itrcAuthorTextView;

  @NonNull
  public final TextView itrcSongTextView;

  @NonNull
  public final TextView itrcLiveTextView;

  @NonNull
  public final ProgressBar itrcPlaybackProgress;

  @NonNull
  public final ImageView irhPlayImageView;

  @NonNull
  public final ImageView irhPauseImageView;

  @NonNull
  public final ImageView radioAirImageView;

  @NonNull
  public final ImageView radioLikeImageView;

  @NonNull
  public final TextView vpPlayTimeTextView;

  @NonNull
  public final TextView vpRemainingTimeTextView;

  @NonNull
  public final ImageView vpPreviewImageView;

  @NonNull
  public final ImageView mainChannelThumb;

  /**
   * Reached only from bind after all fifteen lookups succeeded, so no field is null.
   */
  private ItemNewTopRadioChannelBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView itrcChannelImageView, @NonNull ImageView itrcBlurOverlayImageView, @NonNull TextView itrcChannelTitleTextView, @NonNull TextView itrcAuthorTextView, @NonNull TextView itrcSongTextView, @NonNull TextView itrcLiveTextView, @NonNull ProgressBar itrcPlaybackProgress, @NonNull ImageView irhPlayImageView, @NonNull ImageView irhPauseImageView, @NonNull ImageView radioAirImageView, @NonNull ImageView radioLikeImageView, @NonNull TextView vpPlayTimeTextView, @NonNull TextView vpRemainingTimeTextView, @NonNull ImageView vpPreviewImageView, @NonNull ImageView mainChannelThumb) {
    this.rootView = rootView;
    this.itrcChannelImageView = itrcChannelImageView;
    this.itrcBlurOverlayImageView = itrcBlurOverlayImageView;
    this.itrcChannelTitleTextView = itrcChannelTitleTextView;
    this.itrcAuthorTextView = itrcAuthorTextView;
    this.itrcSongTextView = itrcSongTextView;
    this.itrcLiveTextView = itrcLiveTextView;
    this.itrcPlaybackProgress = itrcPlaybackProgress;
    this.irhPlayImageView = irhPlayImageView;
    this.irhPauseImageView = irhPauseImageView;
    this.radioAirImageView = radioAirImageView;
    this.radioLikeImageView = radioLikeImageView;
    this.vpPlayTimeTextView = vpPlayTimeTextView;
    this.vpRemainingTimeTextView = vpRemainingTimeTextView;
    this.vpPreviewImageView = vpPreviewImageView;
    this.mainChannelThumb = mainChannelThumb;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewTopRadioChannelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewTopRadioChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching gives the root the parent's layout params;
    // attachToParent set to true needs a non-null parent, or addView throws.
    View root = inflater.inflate(R.layout.item_new_top_radio_channel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewTopRadioChannelBinding bind(@NonNull View rootView) {
    int id;
    // Each break leaves this labeled block early, skipping the return, so control reaches the
    // throw with id naming the view not found.
    missingId: {
      // Checked first: with several views absent, the error names the earliest one in this order.
      id = R.id.itrcChannelImageView;
      ImageView itrcChannelImageView = ViewBindings.findChildViewById(rootView, id);
      if (itrcChannelImageView == null) {
        break missingId;
      }

      id = R.id.itrcBlurOverlayImageView;
      ImageView itrcBlurOverlayImageView = ViewBindings.findChildViewById(rootView, id);
      if (itrcBlurOverlayImageView == null) {
        break missingId;
      }

      id = R.id.itrcChannelTitleTextView;
      TextView itrcChannelTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (itrcChannelTitleTextView == null) {
        break missingId;
      }

      id = R.id.itrcAuthorTextView;
      TextView itrcAuthorTextView = ViewBindings.findChildViewById(rootView, id);
      if (itrcAuthorTextView == null) {
        break missingId;
      }

      id = R.id.itrcSongTextView;
      TextView itrcSongTextView = ViewBindings.findChildViewById(rootView, id);
      if (itrcSongTextView == null) {
        break missingId;
      }

      id = R.id.itrcLiveTextView;
      TextView itrcLiveTextView = ViewBindings.findChildViewById(rootView, id);
      if (itrcLiveTextView == null) {
        break missingId;
      }

      id = R.id.itrcPlaybackProgress;
      ProgressBar itrcPlaybackProgress = ViewBindings.findChildViewById(rootView, id);
      if (itrcPlaybackProgress == null) {
        break missingId;
      }

      // The lookup covers only descendants of rootView, so views with irh-prefixed ids in other
      // layouts on screen are never matched here.
      id = R.id.irhPlayImageView;
      ImageView irhPlayImageView = ViewBindings.findChildViewById(rootView, id);
      if (irhPlayImageView == null) {
        break missingId;
      }

      id = R.id.irhPauseImageView;
      ImageView irhPauseImageView = ViewBindings.findChildViewById(rootView, id);
      if (irhPauseImageView == null) {
        break missingId;
      }

      id = R.id.radioAirImageView;
      ImageView radioAirImageView = ViewBindings.findChildViewById(rootView, id);
      if (radioAirImageView == null) {
        break missingId;
      }

      id = R.id.radioLikeImageView;
      ImageView radioLikeImageView = ViewBindings.findChildViewById(rootView, id);
      if (radioLikeImageView == null) {
        break missingId;
      }

      id = R.id.vpPlayTimeTextView;
      TextView vpPlayTimeTextView = ViewBindings.findChildViewById(rootView, id);
      if (vpPlayTimeTextView == null) {
        break missingId;
      }

      id = R.id.vpRemainingTimeTextView;
      TextView vpRemainingTimeTextView = ViewBindings.findChildViewById(rootView, id);
      if (vpRemainingTimeTextView == null) {
        break missingId;
      }

      id = R.id.vpPreviewImageView;
      ImageView vpPreviewImageView = ViewBindings.findChildViewById(rootView, id);
      if (vpPreviewImageView == null) {
        break missingId;
      }

      // Checked last, so an absent mainChannelThumb is reported only when the fourteen views
      // before it are present.
      id = R.id.mainChannelThumb;
      ImageView mainChannelThumb = ViewBindings.findChildViewById(rootView, id);
      if (mainChannelThumb == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout, which also
      // applies when FragmentMusicChannelsBinding passes the included view.
      return new ItemNewTopRadioChannelBinding((ConstraintLayout) rootView, itrcChannelImageView, itrcBlurOverlayImageView, itrcChannelTitleTextView, itrcAuthorTextView, itrcSongTextView, itrcLiveTextView, itrcPlaybackProgress, irhPlayImageView, irhPauseImageView, radioAirImageView, radioLikeImageView, vpPlayTimeTextView, vpRemainingTimeTextView, vpPreviewImageView, mainChannelThumb);
    }
    // For example, with radioLikeImageView absent the message ends in
    // package:id/radioLikeImageView, and the enclosing fragment's bind fails with it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
