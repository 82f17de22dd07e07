/*
 * Binds the reaction_stat layout: a LinearLayout root holding the issImageView image and two text
 * views, issCountTextView and issNameTextView. inflate creates the view and passes it to bind.
 * bind looks the children up in a fixed order and either returns a complete binding or throws for
 * the first child it cannot find.
 */
package ch.valneZa.i20Min.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ch.valneZa.i20Min.R;

/**
 * Binding for reaction_stat.
 */
public final class ReactionStatBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView issImageView;

  @NonNull
  public final TextView issCountTextView;

  @NonNull
  public final TextView issNameTextView;

  public ReactionStatBinding(@NonNull LinearLayout rootView, @NonNull ImageView issImageView, @NonNull TextView issCountTextView, @NonNull TextView issNameTextView) {
    this.rootView = rootView;
    this.issImageView = issImageView;
    this.issCountTextView = issCountTextView;
    this.issNameTextView = issNameTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReactionStatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReactionStatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must not be null, since the view is added to it after
    // inflating.
    View root = inflater.inflate(R.layout.reaction_stat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReactionStatBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before searching, so a break leaves id pointing at the missing view. The
    // order is image, count, name, and only the first missing one is reported.
    missingId: {
      id = R.id.issImageView;
      // findChildViewById searches the root's descendants and does not match the root itself.
      ImageView issImageView = ViewBindings.findChildViewById(rootView, id);
      if (issImageView == null) {
        break missingId;
      }
      id = R.id.issCountTextView;
      TextView issCountTextView = ViewBindings.findChildViewById(rootView, id);
      if (issCountTextView == null) {
        break missingId;
      }
      id = R.id.issNameTextView;
      TextView issNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (issNameTextView == null) {
        break missingId;
      }
      // The root must be a LinearLayout, or this cast throws.
      return new ReactionStatBinding((LinearLayout) rootView, issImageView, issCountTextView, issNameTextView);
    }
    // If issImageView and issCountTextView exist but issNameTextView does not, id is
    // R.id.issNameTextView and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
