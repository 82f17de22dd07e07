/*
 * Wraps the video_recommend_view_b layout in typed references: the root RelativeLayout and six
 * required children, namely the blur layer, the card layout, the close button, the progress bar
 * and the two rounded preview images. Callers get a binding through inflate or through bind on an
 * already inflated root. bind looks up every child in a fixed order and either builds the binding
 * with all six or throws, so a binding never holds a missing view.
 */
package ch.valneZa.i20Min.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ch.valneZa.i20Min.video.R;
import com.makeramen.roundedimageview.RoundedImageView;
import eightbitlab.com.blurview.BlurView;

/**
 * Binding for video_recommend_view_b: the next-video card with two teasers, its close button and countdown bar.
 */
public final class VideoRecommendViewBBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final BlurView vriCardBlurViewLayout;

  @NonNull
  public final RelativeLayout vriCardLayout;

  @NonNull
  public final ImageView vrtCloseButton;

  @NonNull
  public final ProgressBar vrtProgressBar;

  @NonNull
  public final RoundedImageView vrvPreviewImageViewA;

  @NonNull
  public final RoundedImageView vrvPreviewImageViewB;

  private VideoRecommendViewBBinding(@NonNull RelativeLayout rootView, @NonNull BlurView vriCardBlurViewLayout, @NonNull RelativeLayout vriCardLayout, @NonNull ImageView vrtCloseButton, @NonNull ProgressBar vrtProgressBar, @NonNull RoundedImageView vrvPreviewImageViewA, @NonNull RoundedImageView vrvPreviewImageViewB) {
    this.rootView = rootView;
    this.vriCardBlurViewLayout = vriCardBlurViewLayout;
    this.vriCardLayout = vriCardLayout;
    this.vrtCloseButton = vrtCloseButton;
    this.vrtProgressBar = vrtProgressBar;
    this.vrvPreviewImageViewA = vrvPreviewImageViewA;
    this.vrvPreviewImageViewB = vrvPreviewImageViewB;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoRecommendViewBBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not turned into LayoutParams; whoever adds
    // the root later must supply them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoRecommendViewBBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached so the inflated root itself reaches bind; attaching is done
    // separately below, and then parent must not be null.
    View root = inflater.inflate(R.layout.video_recommend_view_b, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoRecommendViewBBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block sends every failed lookup to one shared error path after it. id always
    // holds the id of the lookup that failed. For example, if vrtCloseButton is missing, id is
    // R.id.vrtCloseButton when the block is left, the two views already found are discarded, and
    // the later lookups never run.
    missingId: {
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

      id = R.id.vrvPreviewImageViewA;
      RoundedImageView vrvPreviewImageViewA = ViewBindings.findChildViewById(rootView, id);
      if (vrvPreviewImageViewA == null) {
        break missingId;
      }

      id = R.id.vrvPreviewImageViewB;
      RoundedImageView vrvPreviewImageViewB = ViewBindings.findChildViewById(rootView, id);
      if (vrvPreviewImageViewB == null) {
        break missingId;
      }

      // Only reached when all six lookups succeeded. The cast still requires rootView to be this
      // layout's RelativeLayout root, or a ClassCastException follows.
      return new VideoRecommendViewBBinding((RelativeLayout) rootView, vriCardBlurViewLayout, vriCardLayout, vrtCloseButton, vrtProgressBar, vrvPreviewImageViewA, vrvPreviewImageViewB);
    }
    // getResourceName turns the numeric id into its full resource name, so the message names the
    // view that is absent instead of giving a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
