/*
 * Binds the comments_history_fragment layout: a LinearLayout root holding a title sub-layout and a
 * RecyclerView. Callers either inflate it with an explicit parent and attach flag, or bind an
 * existing view. bind finds the title view and wraps it in SettingsTitleLayoutBinding, then finds
 * chfRecyclerView. It throws a NullPointerException that names the first missing id.
 */
package app.ui.viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ch.valneZa.i20Min.R;

/**
 * Binding for comments_history_fragment.
 */
public final class CommentsHistoryBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * A nested binding built from the view with id titleContainer, not the view itself.
   */
  @NonNull
  public final SettingsTitleLayoutBinding titleContainer;

  @NonNull
  public final RecyclerView chfRecyclerView;

  public CommentsHistoryBinding(@NonNull LinearLayout rootView, @NonNull SettingsTitleLayoutBinding titleContainer,
      @NonNull RecyclerView chfRecyclerView) {
    this.rootView = rootView;
    this.titleContainer = titleContainer;
    this.chfRecyclerView = chfRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommentsHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so inflate returns the layout root; inflating with attach true would
    // return the parent, and bind needs the root.
    View root = inflater.inflate(R.layout.comments_history_fragment, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommentsHistoryBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks to the throw with id left on the id that failed.
    missingId: {
      id = R.id.titleContainer;
      View titleContainerView = ViewBindings.findChildViewById(rootView, id);
      if (titleContainerView == null) {
        break missingId;
      }
      // The nested binding is built before chfRecyclerView is looked up, so any exception it
      // raises comes first.
      SettingsTitleLayoutBinding titleContainer = SettingsTitleLayoutBinding.bind(titleContainerView);

      id = R.id.chfRecyclerView;
      RecyclerView chfRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (chfRecyclerView == null) {
        break missingId;
      }

      // The cast demands a LinearLayout root; a different root type throws ClassCastException
      // here.
      return new CommentsHistoryBinding((LinearLayout) rootView, titleContainer, chfRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
