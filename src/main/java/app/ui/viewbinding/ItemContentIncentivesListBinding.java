/*
 * Wraps the item_content_incentives_list layout, exposing its ConstraintLayout root and a single
 * RecyclerView. inflate builds the view tree with the given inflater and passes it to bind. bind
 * finds the list by id among the views below the root and constructs the binding. The one-argument
 * inflate takes the same path with no parent and no attaching.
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
 * Binding for item_content_incentives_list.
 */
public final class ItemContentIncentivesListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView icilContentRecyclerView;

  public ItemContentIncentivesListBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView icilContentRecyclerView) {
    this.rootView = rootView;
    this.icilContentRecyclerView = icilContentRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemContentIncentivesListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemContentIncentivesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_content_incentives_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemContentIncentivesListBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this labelled block by break keeps id set to the lookup that failed, and the code
    // after the block turns that id into the exception message.
    missingId: {
      id = R.id.icilContentRecyclerView;
      RecyclerView icilContentRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (icilContentRecyclerView == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type fails
      // here with a ClassCastException.
      return new ItemContentIncentivesListBinding((ConstraintLayout) rootView, icilContentRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
