/*
 * Wraps the small player item layout, whose root is a media3 PlayerView and which exposes no other
 * views. inflate creates the layout, attaches it to parent only when asked, and hands it to bind.
 * bind rejects a null root and casts the rest.
 */
package ch.valneZa.i20Min.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.media3.ui.PlayerView;
import androidx.viewbinding.ViewBinding;

import ch.valneZa.i20Min.R;

public final class ItemPlayerviewSmallBinding implements ViewBinding {
  @NonNull
  public final PlayerView root;

  public ItemPlayerviewSmallBinding(@NonNull PlayerView root) {
    this.root = root;
  }

  @Override
  @NonNull
  public PlayerView getRoot() {
    return root;
  }

  @NonNull
  public static ItemPlayerviewSmallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPlayerviewSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred to the next step. If attachToParent is true and parent is null, it
    // fails there.
    View root = inflater.inflate(R.layout.item_playerview_small, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPlayerviewSmallBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the inflated root is not a PlayerView.
    return new ItemPlayerviewSmallBinding((PlayerView) rootView);
  }
}
