/*
 * Holds the views of location_permission_fragment: a ConstraintLayout root, two TextViews, and two
 * children typed only as View. inflate creates the tree and forwards it to bind. bind resolves the
 * four children by id in a fixed order and constructs the binding only when all are found; the
 * first missing one raises an exception naming it. Code that already has the inflated view can
 * call bind directly.
 */
package app.ui.viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ch.valneZa.i20Min.R;

/**
 * Binding for location_permission_fragment.
 */
public final class LocationPermissionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView lpfDescription;

  /**
   * Declared as plain View, so any widget type in the layout fits here. Callers get only the View
   * API, such as click listeners, without a cast.
   */
  @NonNull
  public final View lpfPermissionButton;

  @NonNull
  public final View lpfAlternativeButton;

  @NonNull
  public final TextView lpfTerms;

  public LocationPermissionBinding(@NonNull ConstraintLayout rootView, @NonNull TextView lpfDescription, @NonNull View lpfPermissionButton, @NonNull View lpfAlternativeButton, @NonNull TextView lpfTerms) {
    this.rootView = rootView;
    this.lpfDescription = lpfDescription;
    this.lpfPermissionButton = lpfPermissionButton;
    this.lpfAlternativeButton = lpfAlternativeButton;
    this.lpfTerms = lpfTerms;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LocationPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LocationPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.location_permission_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LocationPermissionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Order matters for the error report. If lpfPermissionButton and lpfTerms are both absent,
      // the search stops at lpfPermissionButton, id keeps R.id.lpfPermissionButton, and only that
      // name appears in the message.
      id = R.id.lpfDescription;
      TextView lpfDescription = ViewBindings.findChildViewById(rootView, id);
      if (lpfDescription == null) {
        break missingId;
      }

      id = R.id.lpfPermissionButton;
      View lpfPermissionButton = ViewBindings.findChildViewById(rootView, id);
      if (lpfPermissionButton == null) {
        break missingId;
      }

      id = R.id.lpfAlternativeButton;
      View lpfAlternativeButton = ViewBindings.findChildViewById(rootView, id);
      if (lpfAlternativeButton == null) {
        break missingId;
      }

      id = R.id.lpfTerms;
      TextView lpfTerms = ViewBindings.findChildViewById(rootView, id);
      if (lpfTerms == null) {
        break missingId;
      }

      return new LocationPermissionBinding((ConstraintLayout) rootView, lpfDescription, lpfPermissionButton, lpfAlternativeButton, lpfTerms);
    }
    // getResourceName renders the id in full resource form (package, type and entry), so the
    // message identifies which view in the layout was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
