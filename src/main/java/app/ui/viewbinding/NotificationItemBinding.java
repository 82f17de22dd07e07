/*
 * Wraps the item_valsavel_notification layout, using its inflated root as the only bound view;
 * both inflate overloads end in bind, which only checks for null and casts.
 */
package app.ui.viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ch.valneZa.i20Min.R;

/**
 * Binding for R.layout.item_valsavel_notification, whose root is itself a TextView, so there are
 * no child views to look up.
 */
public final class NotificationItemBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  public NotificationItemBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the explicit addView below, so a given parent only supplies layout
    // params.
    View root = inflater.inflate(R.layout.item_valsavel_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationItemBinding bind(@NonNull View rootView) {
    // This explicit check is needed because the @NonNull annotation is not enforced at run time; a
    // null root throws with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a TextView fails here with ClassCastException.
    return new NotificationItemBinding((TextView) rootView);
  }
}
