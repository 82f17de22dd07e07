/*
 * Finds and holds the image and the two text views of one item_new_podcast_channel row. inflate
 * builds the row and hands its root to bind. bind looks up the three children in a fixed order,
 * returns a binding only when all three are found, and otherwise throws, naming the first one
 * absent.
 */
package ch.valneZa.i20Min.music.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ch.valneZa.i20Min.music.R;

/**
 * View binding for R.layout.item_new_podcast_channel, in the style of the generated bindings: every child
 * listed here is required, and bind() reports the first missing id by its resource name.
 */
public final class ItemNewPodcastChannelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ipcChannelImageView;

  @NonNull
  public final TextView ipcKickWordTextView;

  @NonNull
  public final TextView ipcBottomTitleTextView;

  private ItemNewPodcastChannelBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ipcChannelImageView, @NonNull TextView ipcKickWordTextView, @NonNull TextView ipcBottomTitleTextView) {
    this.rootView = rootView;
    this.ipcChannelImageView = ipcChannelImageView;
    this.ipcKickWordTextView = ipcKickWordTextView;
    this.ipcBottomTitleTextView = ipcBottomTitleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewPodcastChannelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewPodcastChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching gives the row the parent's layout params;
    // attachToParent set to true needs a non-null parent, or addView throws.
    View root = inflater.inflate(R.layout.item_new_podcast_channel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewPodcastChannelBinding bind(@NonNull View rootView) {
    int id;
    // Each break leaves this labeled block early, skipping the return, so control reaches the
    // throw with id naming the view not found.
    missingId: {
      id = R.id.ipcChannelImageView;
      ImageView ipcChannelImageView = ViewBindings.findChildViewById(rootView, id);
      if (ipcChannelImageView == null) {
        break missingId;
      }

      id = R.id.ipcKickWordTextView;
      TextView ipcKickWordTextView = ViewBindings.findChildViewById(rootView, id);
      if (ipcKickWordTextView == null) {
        break missingId;
      }

      // Checked last, so an absent ipcBottomTitleTextView is reported only when both earlier views
      // are present.
      id = R.id.ipcBottomTitleTextView;
      TextView ipcBottomTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (ipcBottomTitleTextView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the row's root is not a ConstraintLayout.
      return new ItemNewPodcastChannelBinding((ConstraintLayout) rootView, ipcChannelImageView, ipcKickWordTextView, ipcBottomTitleTextView);
    }
    // For example, with ipcKickWordTextView absent the message ends in
    // package:id/ipcKickWordTextView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
