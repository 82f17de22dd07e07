/*
 * Binds the cockpit_statistic_overlay layout: a ConstraintLayout root with one required
 * ConstraintLayout child, csoMainContainerView. It can be inflated on its own or bound from an
 * existing view, and CockpitBinding.bind uses the second route for its statisticOverlay view.
 */
package app.ui.viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ch.valneZa.i20Min.R;

/**
 * Binding for cockpit_statistic_overlay.
 */
public final class CockpitStatisticOverlayBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Found below the root, so it is a separate view from rootView even though both are
   * ConstraintLayouts.
   */
  @NonNull
  public final ConstraintLayout csoMainContainerView;

  public CockpitStatisticOverlayBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout csoMainContainerView) {
    this.rootView = rootView;
    this.csoMainContainerView = csoMainContainerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CockpitStatisticOverlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CockpitStatisticOverlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so inflate returns this layout's root; a true attachToParent adds it
    // below and then requires a non-null parent.
    View root = inflater.inflate(R.layout.cockpit_statistic_overlay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CockpitStatisticOverlayBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.csoMainContainerView;
      ConstraintLayout csoMainContainerView = ViewBindings.findChildViewById(rootView, id);
      if (csoMainContainerView == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout.
      return new CockpitStatisticOverlayBinding((ConstraintLayout) rootView, csoMainContainerView);
    }
    // Only one lookup exists, so reaching this line always means csoMainContainerView was missing,
    // and the message names it through getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
