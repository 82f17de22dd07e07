/*
 * Wraps the share close item, a FrameLayout root with one TextView, so callers reach the text view
 * through a field instead of a lookup. It follows the same steps as the other bindings: inflate
 * detached, optionally add the root to the parent, then call bind, which throws if the child id is
 * absent.
 */
package app.ui.viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ch.valneZa.i20Min.R;

/**
 * Binding for share_close_item.
 */
public final class ShareCloseItemBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView rscCloseTextView;

  public ShareCloseItemBinding(@NonNull FrameLayout rootView, @NonNull TextView rscCloseTextView) {
    this.rootView = rootView;
    this.rscCloseTextView = rscCloseTextView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShareCloseItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShareCloseItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.share_close_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShareCloseItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rscCloseTextView;
      // The search runs only below rootView, so a matching id elsewhere in the window does not
      // count.
      TextView rscCloseTextView = ViewBindings.findChildViewById(rootView, id);
      if (rscCloseTextView == null) {
        break missingId;
      }
      return new ShareCloseItemBinding((FrameLayout) rootView, rscCloseTextView);
    }
    // Reached only through the break above. The resource name is looked up from the root's
    // resources so that the message shows the id's name instead of its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
