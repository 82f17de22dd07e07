/*
 * Wraps the widget_cards_section_item layout: a FrameLayout root holding a RecyclerView with id
 * wcsRecyclerView. The inflate methods build the tree and pass its root to bind, which returns a
 * binding holding both references.
 */
package app.ui.viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import ch.valneZa.i20Min.R;

/**
 * Binding for widget_cards_section_item.
 */
public final class CardsWidgetBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final RecyclerView wcsRecyclerView;

  public CardsWidgetBinding(@NonNull FrameLayout rootView, @NonNull RecyclerView wcsRecyclerView) {
    this.rootView = rootView;
    this.wcsRecyclerView = wcsRecyclerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardsWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardsWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.widget_cards_section_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardsWidgetBinding bind(@NonNull View rootView) {
    // Makes a null argument fail here with a message naming rootView, before the cast or
    // findViewById is reached.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // findViewById also matches the root itself, and its result is cast and stored with no null
    // check, so a layout without this id yields a binding whose wcsRecyclerView is null.
    return new CardsWidgetBinding((FrameLayout) rootView, (RecyclerView) rootView.findViewById(R.id.wcsRecyclerView));
  }
}
