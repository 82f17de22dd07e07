/*
 * Binds leserreporter_title_layout, a LinearLayout root with a title text view and a page text
 * view. It serves as the nested binding for the included title containers of the screen bindings.
 * bind needs both views and throws, naming the missing one, if either is absent.
 */
package ch.valneza.unity.leserreporter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ch.valneza.unity.leserreporter.R;

/**
 * View binding of leserreporter_title_layout.xml, written by hand in the shape of the generated bindings.
 */
public final class LeserreporterTitleLayoutBinding implements ViewBinding {
  /**
   * The root is a LinearLayout, so any container that includes this layout must be a LinearLayout
   * as well.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView ltlTitle;

  @NonNull
  public final TextView ltlPageTextView;

  private LeserreporterTitleLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView ltlTitle, @NonNull TextView ltlPageTextView) {
    this.rootView = rootView;
    this.ltlTitle = ltlTitle;
    this.ltlPageTextView = ltlPageTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LeserreporterTitleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LeserreporterTitleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached. Attaching happens only below, where parent must be non-null.
    View root = inflater.inflate(R.layout.leserreporter_title_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LeserreporterTitleLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // ltl_title is checked first, so it is the ID reported when both views are absent.
      id = R.id.ltl_title;
      TextView ltlTitle = ViewBindings.findChildViewById(rootView, id);
      if (ltlTitle == null) {
        break missingId;
      }

      id = R.id.ltl_page_text_view;
      TextView ltlPageTextView = ViewBindings.findChildViewById(rootView, id);
      if (ltlPageTextView == null) {
        break missingId;
      }

      // The cast to LinearLayout fails with ClassCastException for any other root type.
      return new LeserreporterTitleLayoutBinding((LinearLayout) rootView, ltlTitle, ltlPageTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
