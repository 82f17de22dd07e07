/*
 * Finds and holds the cover image and the text views of one item_new_radio_history row. Artist and
 * time each have a regular and a bold text view, and all of them are required. inflate builds the
 * row and hands its root to bind. bind looks up the seven children in a fixed order and either
 * builds the binding or throws, naming the first one absent.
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
 * View binding for R.layout.item_new_radio_history, in the style of the generated bindings: every child
 * listed here is required, and bind() reports the first missing id by its resource name.
 */
public final class ItemNewRadioHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView irhAlbumCoverImageView;

  @NonNull
  public final TextView irhSongTitleTextView;

  @NonNull
  public final TextView irhArtistTextView;

  /**
   * Required like the regular artist view; a row layout with only one of the two fails in bind.
   */
  @NonNull
  public final TextView irhArtistTextViewBold;

  @NonNull
  public final TextView irhTimeTextView;

  @NonNull
  public final TextView irhTimeTextViewBold;

  @NonNull
  public final TextView dotTimeTextView;

  /**
   * Reached only from bind after every lookup succeeded, so none of these fields is null.
   */
  private ItemNewRadioHistoryBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView irhAlbumCoverImageView, @NonNull TextView irhSongTitleTextView, @NonNull TextView irhArtistTextView, @NonNull TextView irhArtistTextViewBold, @NonNull TextView irhTimeTextView, @NonNull TextView irhTimeTextViewBold, @NonNull TextView dotTimeTextView) {
    this.rootView = rootView;
    this.irhAlbumCoverImageView = irhAlbumCoverImageView;
    this.irhSongTitleTextView = irhSongTitleTextView;
    this.irhArtistTextView = irhArtistTextView;
    this.irhArtistTextViewBold = irhArtistTextViewBold;
    this.irhTimeTextView = irhTimeTextView;
    this.irhTimeTextViewBold = irhTimeTextViewBold;
    this.dotTimeTextView = dotTimeTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewRadioHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewRadioHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching gives the row the parent's layout params;
    // attachToParent set to true needs a non-null parent, or addView throws.
    View root = inflater.inflate(R.layout.item_new_radio_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewRadioHistoryBinding bind(@NonNull View rootView) {
    int id;
    // A break out of this labeled block skips the return and reaches the throw below, with id
    // still naming the lookup that failed.
    missingId: {
      id = R.id.irhAlbumCoverImageView;
      ImageView irhAlbumCoverImageView = ViewBindings.findChildViewById(rootView, id);
      if (irhAlbumCoverImageView == null) {
        break missingId;
      }

      id = R.id.irhSongTitleTextView;
      TextView irhSongTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (irhSongTitleTextView == null) {
        break missingId;
      }

      id = R.id.irhArtistTextView;
      TextView irhArtistTextView = ViewBindings.findChildViewById(rootView, id);
      if (irhArtistTextView == null) {
        break missingId;
      }

      id = R.id.irhArtistTextViewBold;
      TextView irhArtistTextViewBold = ViewBindings.findChildViewById(rootView, id);
      if (irhArtistTextViewBold == null) {
        break missingId;
      }

      id = R.id.irhTimeTextView;
      TextView irhTimeTextView = ViewBindings.findChildViewById(rootView, id);
      if (irhTimeTextView == null) {
        break missingId;
      }

      id = R.id.irhTimeTextViewBold;
      TextView irhTimeTextViewBold = ViewBindings.findChildViewById(rootView, id);
      if (irhTimeTextViewBold == null) {
        break missingId;
      }

      // Checked last: an absent dotTimeTextView is reported only when the six views before it are
      // present.
      id = R.id.dotTimeTextView;
      TextView dotTimeTextView = ViewBindings.findChildViewById(rootView, id);
      if (dotTimeTextView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the row's root is not a ConstraintLayout.
      return new ItemNewRadioHistoryBinding((ConstraintLayout) rootView, irhAlbumCoverImageView, irhSongTitleTextView, irhArtistTextView, irhArtistTextViewBold, irhTimeTextView, irhTimeTextViewBold, dotTimeTextView);
    }
    // Turns the failing id into its package:id/name form, for example ending in
    // id/irhTimeTextViewBold when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
