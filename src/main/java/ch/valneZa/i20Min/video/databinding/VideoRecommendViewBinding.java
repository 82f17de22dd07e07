/*
 * Wraps the video_recommend_view layout in typed references: the root RelativeLayout and ten
 * required children. These are the details group, the blur layer, the card layout, two text views,
 * the close button, the progress bar and its holder, a play button and the preview image. Callers
 * get a binding through inflate or through bind on an inflated root. bind checks each child in
 * turn and throws at the first absent one, so every public field of a built binding is non-null.
 */
package ch.valneZa.i20Min.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ch.valneZa.i20Min.video.R;
import eightbitlab.com.blurview.BlurView;

/**
 * Binding for video_recommend_view: the next-video card over the player, with its teaser, texts, close button and countdown bar.
 */
public final class VideoRecommendViewBinding implements ViewBinding {
  /**
   * getRoot returns this view, which is the same view that was passed to bind and cast to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout detailsGroup;

  @NonNull
  public final BlurView vriCardBlurViewLayout;

  @NonNull
  public final RelativeLayout vriCardLayout;

  @NonNull
  public final TextView vriItemHeadText;

  @NonNull
  public final TextView vriItemTitleText;

  @NonNull
  public final ImageView vrtCloseButton;

  @NonNull
  public final ProgressBar vrtProgressBar;

  @NonNull
  public final FrameLayout vrtProgressBarHolder;

  @NonNull
  public final ImageView vrvPlayButton2;

  @NonNull
  public final ImageView vrvPreviewImageView;

  private VideoRecommendViewBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout detailsGroup, @NonNull BlurView vriCardBlurViewLayout, @NonNull RelativeLayout vriCardLayout, @NonNull TextView vriItemHeadText, @NonNull TextView vriItemTitleText, @NonNull ImageView vrtCloseButton, @NonNull ProgressBar vrtProgressBar, @NonNull FrameLayout vrtProgressBarHolder, @NonNull ImageView vrvPlayButton2, @NonNull ImageView vrvPreviewImageView) {
    this.rootView = rootView;
    this.detailsGroup = detailsGroup;
    this.vriCardBlurViewLayout = vriCardBlurViewLayout;
    this.vriCardLayout = vriCardLayout;
    this.vriItemHeadText = vriItemHeadText;
    this.vriItemTitleText = vriItemTitleText;
    this.vrtCloseButton = vrtCloseButton;
    this.vrtProgressBar = vrtProgressBar;
    this.vrtProgressBarHolder = vrtProgressBarHolder;
    this.vrvPlayButton2 = vrvPlayButton2;
    this.vrvPreviewImageView = vrvPreviewImageView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoRecommendViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the root's layout_ attributes get no LayoutParams until
    // the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoRecommendViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached keeps the returned view as the layout's own root, which bind needs;
    // attaching happens afterwards by addView.
    View root = inflater.inflate(R.layout.video_recommend_view, parent, false);
    // A true attachToParent with a null parent ends in a NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoRecommendViewBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block to the single throw below, with id left at the
    // failing view's id. For example, a layout without vriItemTitleText leaves the block with id
    // equal to R.id.vriItemTitleText after the first four lookups succeeded.
    missingId: {
      id = R.id.detailsGroup;
      LinearLayout detailsGroup = ViewBindings.findChildViewById(rootView, id);
      if (detailsGroup == null) {
        break missingId;
      }

      id = R.id.vriCardBlurViewLayout;
      BlurView vriCardBlurViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (vriCardBlurViewLayout == null) {
        break missingId;
      }

      id = R.id.vriCardLayout;
      RelativeLayout vriCardLayout = ViewBindings.findChildViewById(rootView, id);
      if (vriCardLayout == null) {
        break missingId;
      }

      id = R.id.vriItemHeadText;
      TextView vriItemHeadText = ViewBindings.findChildViewById(rootView, id);
      if (vriItemHeadText == null) {
        break missingId;
      }

      id = R.id.vriItemTitleText;
      TextView vriItemTitleText = ViewBindings.findChildViewById(rootView, id);
      if (vriItemTitleText == null) {
        break missingId;
      }

      id = R.id.vrtCloseButton;
      ImageView vrtCloseButton = ViewBindings.findChildViewById(rootView, id);
      if (vrtCloseButton == null) {
        break missingId;
      }

      id = R.id.vrtProgressBar;
      ProgressBar vrtProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (vrtProgressBar == null) {
        break missingId;
      }

      // The holder and the bar inside it are looked up separately, and each one is required; a
      // layout missing either of them fails here.
      id = R.id.vrtProgressBarHolder;
      FrameLayout vrtProgressBarHolder = ViewBindings.findChildViewById(rootView, id);
      if (vrtProgressBarHolder == null) {
        break missingId;
      }

      id = R.id.vrvPlayButton2;
      ImageView vrvPlayButton2 = ViewBindings.findChildViewById(rootView, id);
      if (vrvPlayButton2 == null) {
        break missingId;
      }

      id = R.id.vrvPreviewImageView;
      ImageView vrvPreviewImageView = ViewBindings.findChildViewById(rootView, id);
      if (vrvPreviewImageView == null) {
        break missingId;
      }

      // All ten lookups succeeded. The cast needs rootView to be a RelativeLayout, or a
      // ClassCastException is thrown instead.
      return new VideoRecommendViewBinding((RelativeLayout) rootView, detailsGroup, vriCardBlurViewLayout, vriCardLayout, vriItemHeadText, vriItemTitleText, vrtCloseButton, vrtProgressBar, vrtProgressBarHolder, vrvPlayButton2, vrvPreviewImageView);
    }
    // The numeric id becomes its full resource name, so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
