/*
 * Binds the reactions_header layout: a LinearLayout root with the isrpNameTextView title and the
 * isrpStatisticRecyclerView list. inflate creates the view and passes it to bind. bind finds both
 * children in order and throws for the first one that is absent, so a returned binding never has a
 * null field.
 */
package ch.valneZa.i20Min.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ch.valneZa.i20Min.R;

/**
 * Binding for reactions_header.
 */
public final class ReactionsHeaderBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView isrpNameTextView;

  @NonNull
  public final RecyclerView isrpStatisticRecyclerView;

  public ReactionsHeaderBinding(@NonNull LinearLayout rootView, @NonNull TextView isrpNameTextView, @NonNull RecyclerView isrpStatisticRecyclerView) {
    this.rootView = rootView;
    this.isrpNameTextView = isrpNameTextView;
    this.isrpStatisticRecyclerView = isrpStatisticRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReactionsHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReactionsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must not be null, since the view is added to it after
    // inflating.
    View root = inflater.inflate(R.layout.reactions_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReactionsHeaderBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search, so after a break it names the child that was not found, and
    // the code after the block reports it.
    missingId: {
      id = R.id.isrpNameTextView;
      TextView isrpNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (isrpNameTextView == null) {
        break missingId;
      }
      id = R.id.isrpStatisticRecyclerView;
      // The view with this id must be a RecyclerView; a view of another type makes the assignment
      // fail with a ClassCastException.
      RecyclerView isrpStatisticRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (isrpStatisticRecyclerView == null) {
        break missingId;
      }
      // The root must be a LinearLayout, or this cast throws.
      return new ReactionsHeaderBinding((LinearLayout) rootView, isrpNameTextView, isrpStatisticRecyclerView);
    }
    // If only the RecyclerView is absent, id is R.id.isrpStatisticRecyclerView and the exception
    // message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
