/*
 * Gives typed access to the item_content_section_list layout: its ConstraintLayout root and one
 * RecyclerView. bind is the core step, and both inflate overloads end in it. It searches the tree
 * for the RecyclerView's id and either returns a new binding or throws when the list is absent.
 */
package app.ui.viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ch.valneZa.i20Min.R;

/**
 * Binding for item_content_section_list.
 */
public final class ItemContentSectionListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView icslContentRecyclerView;

  public ItemContentSectionListBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView icslContentRecyclerView) {
    this.rootView = rootView;
    this.icslContentRecyclerView = icslContentRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemContentSectionListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemContentSectionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false even when attachToParent is true: parent only supplies layout
    // parameters here, and the view is added to it explicitly on the next lines.
    View root = inflater.inflate(R.layout.item_content_section_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemContentSectionListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.icslContentRecyclerView;
      RecyclerView icslContentRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (icslContentRecyclerView == null) {
        break missingId;
      }

      return new ItemContentSectionListBinding((ConstraintLayout) rootView, icslContentRecyclerView);
    }
    // getResourceName turns the numeric id into its full resource name, so the message names the
    // missing view rather than showing a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
