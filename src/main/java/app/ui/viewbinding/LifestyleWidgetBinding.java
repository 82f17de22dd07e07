/*
 * Binds item_lifestyle_widget, a FrameLayout root holding a TextView. inflate creates the tree and
 * hands it to bind. bind rejects only a null root, then casts it and fetches the TextView by id.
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
import ch.valneZa.i20Min.R;

/**
 * Binding for item_lifestyle_widget.
 */
public final class LifestyleWidgetBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView lwiTitle;

  public LifestyleWidgetBinding(@NonNull FrameLayout rootView, @NonNull TextView lwiTitle) {
    this.rootView = rootView;
    this.lwiTitle = lwiTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LifestyleWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LifestyleWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed for layout parameters only; adding to it happens below, which needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_lifestyle_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LifestyleWidgetBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // A missing lwiTitle is not reported: findViewById yields null, and that null is stored in the
    // binding.
    return new LifestyleWidgetBinding((FrameLayout) rootView, (TextView) rootView.findViewById(R.id.lwiTitle));
  }
}
