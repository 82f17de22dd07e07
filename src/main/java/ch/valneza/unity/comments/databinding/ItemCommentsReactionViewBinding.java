/*
 * Wraps the inflated reaction item layout. Both inflate methods hand the root to bind, which looks
 * up the title and count text views by id and keeps them with the LinearLayout root. A layout
 * lacking either view makes bind throw a NullPointerException that names that id.
 */
package ch.valneza.unity.comments.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ch.valneza.unity.comments.R;

/**
 * View binding of item_comments_reaction_view.xml, written by hand in the shape of the generated bindings.
 */
public final class ItemCommentsReactionViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView icrvTitleTextView;

  @NonNull
  public final TextView icrvCountTextView;

  private ItemCommentsReactionViewBinding(@NonNull LinearLayout rootView, @NonNull TextView icrvTitleTextView, @NonNull TextView icrvCountTextView) {
    this.rootView = rootView;
    this.icrvTitleTextView = icrvTitleTextView;
    this.icrvCountTextView = icrvCountTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommentsReactionViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout attributes that depend on a parent are not
    // applied, and the view is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommentsReactionViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation itself never attaches. When attachToParent is true the view is added afterwards,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_comments_reaction_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommentsReactionViewBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id, so a break leaves id naming the first view that was not
    // found.
    missingId: {
      id = R.id.icrv_title_text_view;
      TextView icrvTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (icrvTitleTextView == null) {
        break missingId;
      }

      id = R.id.icrv_count_text_view;
      TextView icrvCountTextView = ViewBindings.findChildViewById(rootView, id);
      if (icrvCountTextView == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout.
      return new ItemCommentsReactionViewBinding((LinearLayout) rootView, icrvTitleTextView, icrvCountTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
