/*
 * Binds leserreporter_nav_controls, a LinearLayout holding a previous and a next text view. It
 * also serves as the nested binding for the included controls containers of other layouts. bind
 * looks up the two text views and, if either is absent, throws naming the first missing ID.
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
 * View binding of leserreporter_nav_controls.xml, written by hand in the shape of the generated bindings.
 */
public final class LeserreporterNavControlsBinding implements ViewBinding {
  /**
   * Typed as a LinearLayout, unlike the FrameLayout roots of the screen bindings, so any included
   * controls container must be a LinearLayout too.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView npclPrevTextView;

  @NonNull
  public final TextView npclNextTextView;

  private LeserreporterNavControlsBinding(@NonNull LinearLayout rootView, @NonNull TextView npclPrevTextView, @NonNull TextView npclNextTextView) {
    this.rootView = rootView;
    this.npclPrevTextView = npclPrevTextView;
    this.npclNextTextView = npclNextTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LeserreporterNavControlsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LeserreporterNavControlsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching. The branch below attaches the view and then needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.leserreporter_nav_controls, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LeserreporterNavControlsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The prev view is checked before the next view, so when both are missing, the message names
      // the prev one.
      id = R.id.npcl_prev_text_view;
      TextView npclPrevTextView = ViewBindings.findChildViewById(rootView, id);
      if (npclPrevTextView == null) {
        break missingId;
      }

      id = R.id.npcl_next_text_view;
      TextView npclNextTextView = ViewBindings.findChildViewById(rootView, id);
      if (npclNextTextView == null) {
        break missingId;
      }

      // Throws ClassCastException if the bound root is not a LinearLayout.
      return new LeserreporterNavControlsBinding((LinearLayout) rootView, npclPrevTextView, npclNextTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
