/*
 * Binds the cockpit_fragment layout, whose root is a CoordinatorLayout, and nests two child
 * bindings built from sub-layout views. bind resolves the children by id in declaration order. For
 * titleContainer and statisticOverlay, it finds the view and then binds it with
 * SettingsTitleLayoutBinding or CockpitStatisticOverlayBinding. Those nested binds run in the
 * middle of this one, before the later ids are looked up. The first missing id of this layout ends
 * binding with a NullPointerException naming it.
 */
package app.ui.viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ch.valneZa.i20Min.R;

/**
 * Binding for cockpit_fragment.
 */
public final class CockpitBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the given view to CoordinatorLayout, so another root type
   * throws ClassCastException.
   */
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final ConstraintLayout cfMainContainerView;

  /**
   * Holds a nested binding built from the view with id titleContainer, not that view itself.
   */
  @NonNull
  public final SettingsTitleLayoutBinding titleContainer;

  /**
   * Nested binding for the view with id statisticOverlay, built by
   * CockpitStatisticOverlayBinding.bind.
   */
  @NonNull
  public final CockpitStatisticOverlayBinding statisticOverlay;

  @NonNull
  public final FrameLayout mapContainer;

  @NonNull
  public final RecyclerView cfMenuRecyclerView;

  @NonNull
  public final View cfDivider2;

  @NonNull
  public final RecyclerView cfBottomMenuRecyclerView;

  public CockpitBinding(@NonNull CoordinatorLayout rootView, @NonNull ConstraintLayout cfMainContainerView, @NonNull SettingsTitleLayoutBinding titleContainer, @NonNull CockpitStatisticOverlayBinding statisticOverlay, @NonNull FrameLayout mapContainer, @NonNull RecyclerView cfMenuRecyclerView, @NonNull View cfDivider2, @NonNull RecyclerView cfBottomMenuRecyclerView) {
    this.rootView = rootView;
    this.cfMainContainerView = cfMainContainerView;
    this.titleContainer = titleContainer;
    this.statisticOverlay = statisticOverlay;
    this.mapContainer = mapContainer;
    this.cfMenuRecyclerView = cfMenuRecyclerView;
    this.cfDivider2 = cfDivider2;
    this.cfBottomMenuRecyclerView = cfBottomMenuRecyclerView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CockpitBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent; the root is returned detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CockpitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so inflate returns the layout root rather than the parent; attaching is
    // done explicitly below.
    View root = inflater.inflate(R.layout.cockpit_fragment, parent, false);
    // Needs a non-null parent when attachToParent is true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CockpitBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks to the throw after this block with id still set to the failing id;
    // later ids are never checked.
    missingId: {
      id = R.id.cfMainContainerView;
      ConstraintLayout cfMainContainerView = ViewBindings.findChildViewById(rootView, id);
      if (cfMainContainerView == null) {
        break missingId;
      }

      id = R.id.titleContainer;
      View titleContainerView = ViewBindings.findChildViewById(rootView, id);
      if (titleContainerView == null) {
        break missingId;
      }
      // Bound right after its view is found, so this nested binding is complete before
      // mapContainer and later ids are looked up.
      SettingsTitleLayoutBinding titleContainer = SettingsTitleLayoutBinding.bind(titleContainerView);

      id = R.id.statisticOverlay;
      View statisticOverlayView = ViewBindings.findChildViewById(rootView, id);
      if (statisticOverlayView == null) {
        break missingId;
      }
      // CockpitStatisticOverlayBinding.bind casts this view to ConstraintLayout and throws its own
      // NullPointerException, naming csoMainContainerView, if that child is missing below it.
      CockpitStatisticOverlayBinding statisticOverlay = CockpitStatisticOverlayBinding.bind(statisticOverlayView);

      id = R.id.mapContainer;
      FrameLayout mapContainer = ViewBindings.findChildViewById(rootView, id);
      if (mapContainer == null) {
        break missingId;
      }

      id = R.id.cfMenuRecyclerView;
      RecyclerView cfMenuRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (cfMenuRecyclerView == null) {
        break missingId;
      }

      id = R.id.cfDivider2;
      View cfDivider2 = ViewBindings.findChildViewById(rootView, id);
      if (cfDivider2 == null) {
        break missingId;
      }

      id = R.id.cfBottomMenuRecyclerView;
      RecyclerView cfBottomMenuRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (cfBottomMenuRecyclerView == null) {
        break missingId;
      }

      // Reached only after all seven lookups and both nested binds succeeded.
      return new CockpitBinding((CoordinatorLayout) rootView, cfMainContainerView, titleContainer, statisticOverlay, mapContainer, cfMenuRecyclerView, cfDivider2, cfBottomMenuRecyclerView);
    }
    // Example: with mapContainer absent, the first three lookups and both nested binds succeed, id
    // becomes R.id.mapContainer, and the message ends with its resource name, of the form
    // package:id/mapContainer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
