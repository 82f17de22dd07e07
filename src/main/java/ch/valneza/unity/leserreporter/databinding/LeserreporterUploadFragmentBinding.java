/*
 * Binds leserreporter_upload_fragment: an included title block and five text views for the
 * summary, albums, add-files, send and back entries. The send and back text views sit directly in
 * this layout rather than in an included controls block. bind finds the title container first and
 * wraps it in LeserreporterTitleLayoutBinding. It then looks up the text views in order and throws
 * at the first missing ID.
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
 * View binding of leserreporter_upload_fragment.xml, written by hand in the shape of the generated bindings.
 */
public final class LeserreporterUploadFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Nested binding reaching the title and page text views.
   */
  @NonNull
  public final LeserreporterTitleLayoutBinding lupTitleContainer;

  @NonNull
  public final TextView lupSummaryTextView;

  @NonNull
  public final TextView lupAlbumsTextView;

  @NonNull
  public final TextView lupAddFilesTextView;

  /**
   * Send and back are plain text views found directly in this layout rather than through a nested
   * controls binding.
   */
  @NonNull
  public final TextView lupSendTextView;

  @NonNull
  public final TextView lupBackTextView;

  private LeserreporterUploadFragmentBinding(@NonNull FrameLayout rootView, @NonNull LeserreporterTitleLayoutBinding lupTitleContainer, @NonNull TextView lupSummaryTextView, @NonNull TextView lupAlbumsTextView, @NonNull TextView lupAddFilesTextView, @NonNull TextView lupSendTextView, @NonNull TextView lupBackTextView) {
    this.rootView = rootView;
    this.lupTitleContainer = lupTitleContainer;
    this.lupSummaryTextView = lupSummaryTextView;
    this.lupAlbumsTextView = lupAlbumsTextView;
    this.lupAddFilesTextView = lupAddFilesTextView;
    this.lupSendTextView = lupSendTextView;
    this.lupBackTextView = lupBackTextView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LeserreporterUploadFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no parent layout parameters and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LeserreporterUploadFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so bind always sees the inflated root. The branch below attaches
    // it and then needs a non-null parent.
    View root = inflater.inflate(R.layout.leserreporter_upload_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LeserreporterUploadFragmentBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up; a break leaves it on the missing view for the message below.
    int id;
    missingId: {
      id = R.id.lup_title_container;
      View lupTitleContainerView = ViewBindings.findChildViewById(rootView, id);
      if (lupTitleContainerView == null) {
        break missingId;
      }
      // The nested bind throws with its own ID if the container does not hold both title text
      // views. If the container is not a LinearLayout, it throws ClassCastException.
      LeserreporterTitleLayoutBinding lupTitleContainer = LeserreporterTitleLayoutBinding.bind(lupTitleContainerView);

      id = R.id.lup_summary_text_view;
      TextView lupSummaryTextView = ViewBindings.findChildViewById(rootView, id);
      if (lupSummaryTextView == null) {
        break missingId;
      }

      id = R.id.lup_albums_text_view;
      TextView lupAlbumsTextView = ViewBindings.findChildViewById(rootView, id);
      if (lupAlbumsTextView == null) {
        break missingId;
      }

      id = R.id.lup_add_files_text_view;
      TextView lupAddFilesTextView = ViewBindings.findChildViewById(rootView, id);
      if (lupAddFilesTextView == null) {
        break missingId;
      }

      id = R.id.lup_send_text_view;
      TextView lupSendTextView = ViewBindings.findChildViewById(rootView, id);
      if (lupSendTextView == null) {
        break missingId;
      }

      // This is the last lookup; reaching it means the five earlier views were found.
      id = R.id.lup_back_text_view;
      TextView lupBackTextView = ViewBindings.findChildViewById(rootView, id);
      if (lupBackTextView == null) {
        break missingId;
      }

      // Requires a FrameLayout root; otherwise the cast throws ClassCastException.
      return new LeserreporterUploadFragmentBinding((FrameLayout) rootView, lupTitleContainer, lupSummaryTextView, lupAlbumsTextView, lupAddFilesTextView, lupSendTextView, lupBackTextView);
    }
    // getResourceName gives the package:id/name form of the failed ID for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
