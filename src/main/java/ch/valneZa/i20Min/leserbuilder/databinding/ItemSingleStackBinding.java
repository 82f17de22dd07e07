/*
 * Holds typed references to the views of the item_single_stack layout: a card, a thumbnail image
 * and a title inside a FrameLayout root. inflate creates the layout and passes it to bind. bind
 * looks up each child by id and either returns a binding or throws, naming the first view that was
 * not found.
 */
package ch.valneZa.i20Min.leserbuilder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.valneZa.i20Min.leserbuilder.R;

import com.google.android.material.card.MaterialCardView;

public final class ItemSingleStackBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final ImageView imageThumbnail;

  @NonNull
  public final TextView stackTitle;

  public ItemSingleStackBinding(@NonNull FrameLayout rootView,
      @NonNull MaterialCardView cardView, @NonNull ImageView imageThumbnail,
      @NonNull TextView stackTitle) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.imageThumbnail = imageThumbnail;
    this.stackTitle = stackTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSingleStackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSingleStackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so the parent can still supply layout params, then
    // attaches the view by hand. If attachToParent is true and parent is null, addView throws.
    View root = inflater.inflate(R.layout.item_single_stack, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSingleStackBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // id is updated before every lookup, so after a break it still holds the id that failed. For
      // example, if cardView is present and imageThumbnail is absent, the exception names
      // imageThumbnail.
      id = R.id.cardView;
      MaterialCardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.imageThumbnail;
      ImageView imageThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (imageThumbnail == null) {
        break missingId;
      }

      id = R.id.stackTitle;
      TextView stackTitle = ViewBindings.findChildViewById(rootView, id);
      if (stackTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a FrameLayout; any other root type fails here
      // with a ClassCastException.
      return new ItemSingleStackBinding((FrameLayout) rootView, cardView, imageThumbnail,
          stackTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
