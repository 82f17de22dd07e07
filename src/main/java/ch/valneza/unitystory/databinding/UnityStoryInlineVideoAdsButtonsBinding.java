/*
 * Wraps a small LinearLayout of ad controls holding the play button and the mute button, so an
 * inline player can reach both directly. bind looks up the two ids under the root and throws,
 * naming the first one that is absent.
 */
package ch.valneza.unitystory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.valneza.unitystory.R;

/**
 * The play/pause and mute buttons that an inline player shows over a running ad.
 */
public final class UnityStoryInlineVideoAdsButtonsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView usivpAdPlayButton;

  @NonNull
  public final ImageView usivpAdMute;

  private UnityStoryInlineVideoAdsButtonsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView usivpAdPlayButton, @NonNull ImageView usivpAdMute) {
    this.rootView = rootView;
    this.usivpAdPlayButton = usivpAdPlayButton;
    this.usivpAdMute = usivpAdMute;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UnityStoryInlineVideoAdsButtonsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UnityStoryInlineVideoAdsButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against the parent for its layout parameters, but attached only by the addView
    // below. Attaching therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.unity_story_inline_video_ads_buttons, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UnityStoryInlineVideoAdsButtonsBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block keeps id at the lookup that failed, so the message below names
    // that view.
    missingId: {
      id = R.id.usivpAdPlayButton;
      ImageView usivpAdPlayButton = ViewBindings.findChildViewById(rootView, id);
      if (usivpAdPlayButton == null) {
        break missingId;
      }

      id = R.id.usivpAdMute;
      ImageView usivpAdMute = ViewBindings.findChildViewById(rootView, id);
      if (usivpAdMute == null) {
        break missingId;
      }

      // Both views were found; the root must be a LinearLayout for this cast to succeed.
      return new UnityStoryInlineVideoAdsButtonsBinding((LinearLayout) rootView, usivpAdPlayButton,
          usivpAdMute);
    }
    // The id's resource name, of the form package:id/usivpAdMute, goes into the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
