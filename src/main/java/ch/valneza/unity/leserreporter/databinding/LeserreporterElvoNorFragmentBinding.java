/*
 * Binds leserreporter_elvo_nor_fragment: an included title block, a RecyclerView of albums and a
 * text view at lef_empty_text_view. The title block is found by its container ID and bound through
 * LeserreporterTitleLayoutBinding.bind. The two other views are looked up directly. Any missing
 * view throws, so a binding that is returned has all three.
 */
package ch.valneza.unity.leserreporter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ch.valneza.unity.leserreporter.R;

/**
 * View binding of leserreporter_elvo_nor_fragment.xml, written by hand in the shape of the generated bindings.
 */
public final class LeserreporterElvoNorFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Nested binding; the title and page text views live inside it.
   */
  @NonNull
  public final LeserreporterTitleLayoutBinding lefTitleContainer;

  @NonNull
  public final RecyclerView lefAlbumsRecyclerView;

  @NonNull
  public final TextView lefEmptyTextView;

  private LeserreporterElvoNorFragmentBinding(@NonNull FrameLayout rootView, @NonNull LeserreporterTitleLayoutBinding lefTitleContainer, @NonNull RecyclerView lefAlbumsRecyclerView, @NonNull TextView lefEmptyTextView) {
    this.rootView = rootView;
    this.lefTitleContainer = lefTitleContainer;
    this.lefAlbumsRecyclerView = lefAlbumsRecyclerView;
    this.lefEmptyTextView = lefEmptyTextView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LeserreporterElvoNorFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LeserreporterElvoNorFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters here. Attaching happens in the branch below, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.leserreporter_elvo_nor_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LeserreporterElvoNorFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The title container is checked first, so if several views are missing, the message names
      // this one.
      id = R.id.lef_title_container;
      View lefTitleContainerView = ViewBindings.findChildViewById(rootView, id);
      if (lefTitleContainerView == null) {
        break missingId;
      }
      // Throws from inside the nested bind, naming the nested ID, if the container lacks ltl_title
      // or ltl_page_text_view or is not a LinearLayout.
      LeserreporterTitleLayoutBinding lefTitleContainer = LeserreporterTitleLayoutBinding.bind(lefTitleContainerView);

      id = R.id.lef_albums_recycler_view;
      RecyclerView lefAlbumsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (lefAlbumsRecyclerView == null) {
        break missingId;
      }

      id = R.id.lef_empty_text_view;
      TextView lefEmptyTextView = ViewBindings.findChildViewById(rootView, id);
      if (lefEmptyTextView == null) {
        break missingId;
      }

      // The cast requires a FrameLayout root.
      return new LeserreporterElvoNorFragmentBinding((FrameLayout) rootView, lefTitleContainer, lefAlbumsRecyclerView, lefEmptyTextView);
    }
    // id still holds the ID of the lookup that failed, which gives a readable name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
