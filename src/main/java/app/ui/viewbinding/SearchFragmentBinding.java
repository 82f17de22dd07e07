/*
 * Binds search_fragment: a ConstraintLayout root, a CoordinatorLayout, an EditText with several
 * image views, a RecyclerView, plain View containers and a divider, plus a nested binding for the
 * progress panel. inflate passes the tree to bind. bind resolves eleven views and one included
 * layout in a fixed order, throwing with the resource name of the first missing id. For the
 * progress panel, bind finds the include's root view and hands it to
 * SearchProgressLayoutBinding.bind, so the panel's children are reached through
 * sfSearchProgressPanel rather than through this class. The constructor and fields are public, so
 * instances can also be built from existing views without checks.
 */
package app.ui.viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ch.valneZa.i20Min.R;

/**
 * Binding for search_fragment.
 */
public final class SearchFragmentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CoordinatorLayout coordinatorContainer;

  /**
   * Declared as plain View, so these entries only need their id to exist; the layout can use any
   * widget type for them without a cast failing in bind.
   */
  @NonNull
  public final View topContainer;

  @NonNull
  public final View sfSearchContainer;

  @NonNull
  public final ImageView sfCollapseView;

  @NonNull
  public final View sfSearchEditTextContainer;

  @NonNull
  public final EditText sfSearchEditText;

  @NonNull
  public final ImageView sfDeleteQueryView;

  @NonNull
  public final ImageView csoSearchImageView;

  @NonNull
  public final View sfDivider;

  @NonNull
  public final RecyclerView sfRecyclerView;

  /**
   * A nested binding rather than a view; the panel's root view is reached through its getRoot.
   */
  @NonNull
  public final SearchProgressLayoutBinding sfSearchProgressPanel;

  @NonNull
  public final View sfNoResultsPanel;

  public SearchFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull CoordinatorLayout coordinatorContainer, @NonNull View topContainer, @NonNull View sfSearchContainer, @NonNull ImageView sfCollapseView, @NonNull View sfSearchEditTextContainer, @NonNull EditText sfSearchEditText, @NonNull ImageView sfDeleteQueryView, @NonNull ImageView csoSearchImageView, @NonNull View sfDivider, @NonNull RecyclerView sfRecyclerView, @NonNull SearchProgressLayoutBinding sfSearchProgressPanel, @NonNull View sfNoResultsPanel) {
    this.rootView = rootView;
    this.coordinatorContainer = coordinatorContainer;
    this.topContainer = topContainer;
    this.sfSearchContainer = sfSearchContainer;
    this.sfCollapseView = sfCollapseView;
    this.sfSearchEditTextContainer = sfSearchEditTextContainer;
    this.sfSearchEditText = sfSearchEditText;
    this.sfDeleteQueryView = sfDeleteQueryView;
    this.csoSearchImageView = csoSearchImageView;
    this.sfDivider = sfDivider;
    this.sfRecyclerView = sfRecyclerView;
    this.sfSearchProgressPanel = sfSearchProgressPanel;
    this.sfNoResultsPanel = sfNoResultsPanel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation always passes false for attach, so bind receives the inflated layout's own root.
   * Letting the inflater attach would return the parent instead.
   */
  @NonNull
  public static SearchFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.search_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks follow the field order. For example, with sfSearchEditText and sfDivider both absent,
   * id is R.id.sfSearchEditText at the break, so only that name appears in the message.
   */
  @NonNull
  public static SearchFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.coordinatorContainer;
      CoordinatorLayout coordinatorContainer = ViewBindings.findChildViewById(rootView, id);
      if (coordinatorContainer == null) {
        break missingId;
      }

      id = R.id.topContainer;
      View topContainer = ViewBindings.findChildViewById(rootView, id);
      if (topContainer == null) {
        break missingId;
      }

      id = R.id.sfSearchContainer;
      View sfSearchContainer = ViewBindings.findChildViewById(rootView, id);
      if (sfSearchContainer == null) {
        break missingId;
      }

      id = R.id.sfCollapseView;
      ImageView sfCollapseView = ViewBindings.findChildViewById(rootView, id);
      if (sfCollapseView == null) {
        break missingId;
      }

      id = R.id.sfSearchEditTextContainer;
      View sfSearchEditTextContainer = ViewBindings.findChildViewById(rootView, id);
      if (sfSearchEditTextContainer == null) {
        break missingId;
      }

      id = R.id.sfSearchEditText;
      EditText sfSearchEditText = ViewBindings.findChildViewById(rootView, id);
      if (sfSearchEditText == null) {
        break missingId;
      }

      id = R.id.sfDeleteQueryView;
      ImageView sfDeleteQueryView = ViewBindings.findChildViewById(rootView, id);
      if (sfDeleteQueryView == null) {
        break missingId;
      }

      id = R.id.csoSearchImageView;
      ImageView csoSearchImageView = ViewBindings.findChildViewById(rootView, id);
      if (csoSearchImageView == null) {
        break missingId;
      }

      id = R.id.sfDivider;
      View sfDivider = ViewBindings.findChildViewById(rootView, id);
      if (sfDivider == null) {
        break missingId;
      }

      id = R.id.sfRecyclerView;
      RecyclerView sfRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (sfRecyclerView == null) {
        break missingId;
      }

      // Only the include's root id is null-checked here. The view found is then bound by
      // SearchProgressLayoutBinding.bind before the no-results panel is looked up.
      id = R.id.sfSearchProgressPanel;
      View sfSearchProgressPanelView = ViewBindings.findChildViewById(rootView, id);
      if (sfSearchProgressPanelView == null) {
        break missingId;
      }
      SearchProgressLayoutBinding sfSearchProgressPanel = SearchProgressLayoutBinding.bind(sfSearchProgressPanelView);

      // The no-results panel is checked last, so its absence is reported only when every earlier
      // view, including the progress panel, was found.
      id = R.id.sfNoResultsPanel;
      View sfNoResultsPanel = ViewBindings.findChildViewById(rootView, id);
      if (sfNoResultsPanel == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout.
      return new SearchFragmentBinding((ConstraintLayout) rootView, coordinatorContainer, topContainer, sfSearchContainer, sfCollapseView, sfSearchEditTextContainer, sfSearchEditText, sfDeleteQueryView, csoSearchImageView, sfDivider, sfRecyclerView, sfSearchProgressPanel, sfNoResultsPanel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
