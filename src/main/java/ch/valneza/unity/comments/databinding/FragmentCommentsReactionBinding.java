/*
 * Binds the comments reaction sheet's layout: a container, a card, a title text and a
 * RecyclerView. inflate creates the tree and hands it to bind, which finds the four children by id
 * one after another. Only when all four exist does bind build the binding; the first absent id
 * ends the search with a NullPointerException naming it. Callers then reach the views through the
 * public fields and the root through getRoot.
 */
package ch.valneza.unity.comments.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ch.valneza.unity.comments.R;

/**
 * View binding of fragment_comments_reaction.xml, written by hand in the shape of the generated bindings.
 */
public final class FragmentCommentsReactionBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout fcrMainContainerView;

  @NonNull
  public final CardView fcrCardView;

  @NonNull
  public final TextView ircReportCommentTitleTextView;

  @NonNull
  public final RecyclerView fcrRecyclerView;

  /**
   * Reached only from bind, so every field here refers to a view that was found.
   */
  private FragmentCommentsReactionBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout fcrMainContainerView, @NonNull CardView fcrCardView, @NonNull TextView ircReportCommentTitleTextView, @NonNull RecyclerView fcrRecyclerView) {
    this.rootView = rootView;
    this.fcrMainContainerView = fcrMainContainerView;
    this.fcrCardView = fcrCardView;
    this.ircReportCommentTitleTextView = ircReportCommentTitleTextView;
    this.fcrRecyclerView = fcrRecyclerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCommentsReactionBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout parameters from the XML are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCommentsReactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching and is added to parent only when attachToParent is
    // true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_comments_reaction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCommentsReactionBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search, so breaking out of the block leaves it at the missing view's
    // id, which the code below turns into a name.
    missingId: {
      id = R.id.fcr_main_container_view;
      LinearLayout fcrMainContainerView = ViewBindings.findChildViewById(rootView, id);
      if (fcrMainContainerView == null) {
        break missingId;
      }

      id = R.id.fcr_card_view;
      CardView fcrCardView = ViewBindings.findChildViewById(rootView, id);
      if (fcrCardView == null) {
        break missingId;
      }

      // The title text view carries the report-comment title id, even though it sits in the
      // reaction sheet.
      id = R.id.irc_report_comment_title_text_view;
      TextView ircReportCommentTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (ircReportCommentTitleTextView == null) {
        break missingId;
      }

      id = R.id.fcr_recycler_view;
      RecyclerView fcrRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (fcrRecyclerView == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws ClassCastException.
      return new FragmentCommentsReactionBinding((FrameLayout) rootView, fcrMainContainerView, fcrCardView, ircReportCommentTitleTextView, fcrRecyclerView);
    }
    // getResourceName gives "package:id/entry", such as one ending in "id/fcr_recycler_view" when
    // the list view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
