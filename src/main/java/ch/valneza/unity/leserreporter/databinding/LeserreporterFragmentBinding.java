/*
 * Binds leserreporter_fragment: an included title block, three text views for the intro, the files
 * and the add-files entry, and an included navigation-controls block. inflate hands the new view
 * to bind. bind walks the IDs in order, wraps the two included containers in their own bindings
 * and throws at the first absent view. Both nested bindings are built before this one, so their
 * checks also run before the constructor.
 */
package ch.valneza.unity.leserreporter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ch.valneza.unity.leserreporter.R;

/**
 * View binding of leserreporter_fragment.xml, written by hand in the shape of the generated bindings.
 */
public final class LeserreporterFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Nested title binding; its text views are reached through this field.
   */
  @NonNull
  public final LeserreporterTitleLayoutBinding lrfTitleContainer;

  @NonNull
  public final TextView lrfIntroTextView;

  @NonNull
  public final TextView lrfFilesTextView;

  @NonNull
  public final TextView lrfAddFilesTextView;

  /**
   * Nested binding holding the prev and next text views.
   */
  @NonNull
  public final LeserreporterNavControlsBinding lrfControlsContainer;

  private LeserreporterFragmentBinding(@NonNull FrameLayout rootView, @NonNull LeserreporterTitleLayoutBinding lrfTitleContainer, @NonNull TextView lrfIntroTextView, @NonNull TextView lrfFilesTextView, @NonNull TextView lrfAddFilesTextView, @NonNull LeserreporterNavControlsBinding lrfControlsContainer) {
    this.rootView = rootView;
    this.lrfTitleContainer = lrfTitleContainer;
    this.lrfIntroTextView = lrfIntroTextView;
    this.lrfFilesTextView = lrfFilesTextView;
    this.lrfAddFilesTextView = lrfAddFilesTextView;
    this.lrfControlsContainer = lrfControlsContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LeserreporterFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent, so the root gets no parent layout parameters and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LeserreporterFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so bind runs on the same view either way. Passing true for
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.leserreporter_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LeserreporterFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: each failed check breaks out with id left at the missing ID and so reaches
    // the throw below.
    missingId: {
      id = R.id.lrf_title_container;
      View lrfTitleContainerView = ViewBindings.findChildViewById(rootView, id);
      if (lrfTitleContainerView == null) {
        break missingId;
      }
      // Fails inside the nested bind, with its own ID in the message, if the title container lacks
      // either of its text views.
      LeserreporterTitleLayoutBinding lrfTitleContainer = LeserreporterTitleLayoutBinding.bind(lrfTitleContainerView);

      id = R.id.lrf_intro_text_view;
      TextView lrfIntroTextView = ViewBindings.findChildViewById(rootView, id);
      if (lrfIntroTextView == null) {
        break missingId;
      }

      id = R.id.lrf_files_text_view;
      TextView lrfFilesTextView = ViewBindings.findChildViewById(rootView, id);
      if (lrfFilesTextView == null) {
        break missingId;
      }

      id = R.id.lrf_add_files_text_view;
      TextView lrfAddFilesTextView = ViewBindings.findChildViewById(rootView, id);
      if (lrfAddFilesTextView == null) {
        break missingId;
      }

      id = R.id.lrf_controls_container;
      View lrfControlsContainerView = ViewBindings.findChildViewById(rootView, id);
      if (lrfControlsContainerView == null) {
        break missingId;
      }
      // For this nested bind to succeed, the controls container must be a LinearLayout with both
      // the prev and the next text views.
      LeserreporterNavControlsBinding lrfControlsContainer = LeserreporterNavControlsBinding.bind(lrfControlsContainerView);

      return new LeserreporterFragmentBinding((FrameLayout) rootView, lrfTitleContainer, lrfIntroTextView, lrfFilesTextView, lrfAddFilesTextView, lrfControlsContainer);
    }
    // Turns the failed ID into its package:id/name form for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
