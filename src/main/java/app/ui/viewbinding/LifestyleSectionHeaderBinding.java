/*
 * Wraps item_lifestyle_section_header: a FrameLayout root and one TextView. Both inflate overloads
 * build the view and pass it to bind. bind checks the root for null, casts it, and looks up the
 * title with findViewById.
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
 * Binding for item_lifestyle_section_header.
 */
public final class LifestyleSectionHeaderBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView lshTitle;

  public LifestyleSectionHeaderBinding(@NonNull FrameLayout rootView, @NonNull TextView lshTitle) {
    this.rootView = rootView;
    this.lshTitle = lshTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LifestyleSectionHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LifestyleSectionHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_lifestyle_section_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LifestyleSectionHeaderBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // The title lookup has no presence check: when the id is absent, findViewById returns null and
    // the binding is created with a null lshTitle instead of throwing. View.findViewById also
    // matches the root view itself if it carries the id.
    return new LifestyleSectionHeaderBinding((FrameLayout) rootView, (TextView) rootView.findViewById(R.id.lshTitle));
  }
}
