/*
 * Gives typed access to the music teaser layout: its root ConstraintLayout and seven child views.
 * These are the author, song, channel title and image, live label, play icon and blur overlay.
 * inflate creates the layout, adds it to parent if asked, and delegates to bind. bind resolves the
 * seven children by id one after another and returns a binding only when every one exists.
 * Otherwise it throws a NullPointerException naming the first absent id, so callers can use every
 * field without null checks.
 */
package ch.valneZa.i20Min.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.valneZa.i20Min.R;

public final class MusicTeaserBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView mtAuthorTextView;

  /**
   * This field is typed as AppCompatImageView rather than ImageView. The view with this id must
   * therefore be an AppCompatImageView or a subclass, or the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final AppCompatImageView mtBlurOverlayImageView;

  @NonNull
  public final ImageView mtChannelImageView;

  @NonNull
  public final TextView mtChannelTitleTextView;

  @NonNull
  public final TextView mtLiveTextView;

  @NonNull
  public final ImageView mtPlayImageView;

  @NonNull
  public final TextView mtSongTextView;

  public MusicTeaserBinding(@NonNull ConstraintLayout root, @NonNull TextView mtAuthorTextView,
      @NonNull AppCompatImageView mtBlurOverlayImageView, @NonNull ImageView mtChannelImageView,
      @NonNull TextView mtChannelTitleTextView, @NonNull TextView mtLiveTextView,
      @NonNull ImageView mtPlayImageView, @NonNull TextView mtSongTextView) {
    this.root = root;
    this.mtAuthorTextView = mtAuthorTextView;
    this.mtBlurOverlayImageView = mtBlurOverlayImageView;
    this.mtChannelImageView = mtChannelImageView;
    this.mtChannelTitleTextView = mtChannelTitleTextView;
    this.mtLiveTextView = mtLiveTextView;
    this.mtPlayImageView = mtPlayImageView;
    this.mtSongTextView = mtSongTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static MusicTeaserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MusicTeaserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the view; the explicit addView below does. That call needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.music_teaser, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MusicTeaserBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id to report it.
    int id;
    // Each break leaves the block with id still holding the id whose lookup returned null. The
    // return at the end runs only if no break ran.
    missingId: {
      // This lookup runs first, so if this view and mtSongTextView are both missing, the error
      // reports this one.
      id = R.id.mtAuthorTextView;
      TextView mtAuthorTextView = ViewBindings.findChildViewById(rootView, id);
      if (mtAuthorTextView == null) {
        break missingId;
      }

      id = R.id.mtBlurOverlayImageView;
      AppCompatImageView mtBlurOverlayImageView = ViewBindings.findChildViewById(rootView, id);
      if (mtBlurOverlayImageView == null) {
        break missingId;
      }

      id = R.id.mtChannelImageView;
      ImageView mtChannelImageView = ViewBindings.findChildViewById(rootView, id);
      if (mtChannelImageView == null) {
        break missingId;
      }

      id = R.id.mtChannelTitleTextView;
      TextView mtChannelTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (mtChannelTitleTextView == null) {
        break missingId;
      }

      id = R.id.mtLiveTextView;
      TextView mtLiveTextView = ViewBindings.findChildViewById(rootView, id);
      if (mtLiveTextView == null) {
        break missingId;
      }

      id = R.id.mtPlayImageView;
      ImageView mtPlayImageView = ViewBindings.findChildViewById(rootView, id);
      if (mtPlayImageView == null) {
        break missingId;
      }

      id = R.id.mtSongTextView;
      TextView mtSongTextView = ViewBindings.findChildViewById(rootView, id);
      if (mtSongTextView == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, which throws ClassCastException if the layout has a
      // different root type.
      return new MusicTeaserBinding((ConstraintLayout) rootView, mtAuthorTextView,
          mtBlurOverlayImageView, mtChannelImageView, mtChannelTitleTextView, mtLiveTextView,
          mtPlayImageView, mtSongTextView);
    }
    // Converts the numeric id into its resource name so the error message can be read.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
