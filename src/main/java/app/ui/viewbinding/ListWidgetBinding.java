/*
 * Binds widget_most_popular_section_item, a FrameLayout root containing a TextView and a
 * RecyclerView. The inflate overloads produce the view tree and forward it to bind. bind checks
 * the root for null, casts it, and resolves both children with findViewById.
 */
package app.ui.viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import ch.valneZa.i20Min.R;

/**
 * Binding for widget_most_popular_section_item.
 */
public final class ListWidgetBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView lwTitle;

  @NonNull
  public final RecyclerView lwRecyclerView;

  public ListWidgetBinding(@NonNull FrameLayout rootView, @NonNull TextView lwTitle, @NonNull RecyclerView lwRecyclerView) {
    this.rootView = rootView;
    this.lwTitle = lwTitle;
    this.lwRecyclerView = lwRecyclerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.widget_most_popular_section_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListWidgetBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // Both lookups are unchecked. If lwRecyclerView is absent, the binding is still created with
    // lwRecyclerView null, and the problem shows only when a caller uses it. Each cast requires
    // the found view to be of the declared type.
    return new ListWidgetBinding((FrameLayout) rootView, (TextView) rootView.findViewById(R.id.lwTitle), (RecyclerView) rootView.findViewById(R.id.lwRecyclerView));
  }
}
