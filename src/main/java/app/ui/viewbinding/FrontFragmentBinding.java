/*
 * Binds the front_fragment layout, which holds an app bar with a tab strip, a pager, a nested
 * loading overlay and several action views, and exposes them as final fields. inflate creates the
 * view tree and hands its root to bind. bind resolves each id in order, wraps the overlay view in
 * its own TabsLoadingOverlayBinding, and throws NullPointerException on the first id it cannot
 * find. Callers reach the whole tree through getRoot, typed as CoordinatorLayout.
 */
package app.ui.viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import ch.valneZa.i20Min.R;
import com.google.android.material.appbar.AppBarLayout;
import ch.valneZa.i20Min.ui.gamification.GamificationExplanationView;
import ch.valneZa.i20Min.video.widget.CustomTabLayout;

/**
 * Binding for front_fragment.
 */
public final class FrontFragmentBinding implements ViewBinding {
  /**
   * bind casts the given root to CoordinatorLayout only after every lookup succeeds, so a wrong
   * root type shows up as ClassCastException, not as a missing-id error.
   */
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final CustomTabLayout tabs;

  /**
   * Kept as a plain View, like reporterBtn and feedbackBtn, so only View methods are available
   * without a cast.
   */
  @NonNull
  public final View ffSubcategoryButton;

  /**
   * A nested binding rather than a view, built from the view found under R.id.tabsLoadingOverlay;
   * its own fields give access to the overlay's children.
   */
  @NonNull
  public final TabsLoadingOverlayBinding tabsLoadingOverlay;

  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final View reporterBtn;

  @NonNull
  public final View feedbackBtn;

  @NonNull
  public final GamificationExplanationView gamificationTooltip;

  /**
   * Assigns the fields with no null or type checks; bind is the path that ensures every reference
   * was actually found.
   */
  public FrontFragmentBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appBar, @NonNull CustomTabLayout tabs, @NonNull View ffSubcategoryButton, @NonNull TabsLoadingOverlayBinding tabsLoadingOverlay, @NonNull ViewPager2 viewPager, @NonNull View reporterBtn, @NonNull View feedbackBtn, @NonNull GamificationExplanationView gamificationTooltip) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.tabs = tabs;
    this.ffSubcategoryButton = ffSubcategoryButton;
    this.tabsLoadingOverlay = tabsLoadingOverlay;
    this.viewPager = viewPager;
    this.reporterBtn = reporterBtn;
    this.feedbackBtn = feedbackBtn;
    this.gamificationTooltip = gamificationTooltip;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FrontFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes parent to the inflater for layout params but never lets it attach there; attaching
   * happens through addView, which needs a non-null parent whenever attachToParent is true.
   */
  @NonNull
  public static FrontFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.front_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrontFragmentBinding bind(@NonNull View rootView) {
    int id;
    // id holds the last id tried, so breaking out of missingId lets the code after the block name
    // exactly the view that was absent.
    missingId: {
      id = R.id.appBar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.tabs;
      CustomTabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.ffSubcategoryButton;
      View ffSubcategoryButton = ViewBindings.findChildViewById(rootView, id);
      if (ffSubcategoryButton == null) {
        break missingId;
      }

      id = R.id.tabsLoadingOverlay;
      View tabsLoadingOverlayView = ViewBindings.findChildViewById(rootView, id);
      if (tabsLoadingOverlayView == null) {
        break missingId;
      }
      // The overlay view's null check has already run, so a missing overlay is reported under
      // tabsLoadingOverlay; any check of its inner views is left to
      // TabsLoadingOverlayBinding.bind.
      TabsLoadingOverlayBinding tabsLoadingOverlay = TabsLoadingOverlayBinding.bind(tabsLoadingOverlayView);

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.reporterBtn;
      View reporterBtn = ViewBindings.findChildViewById(rootView, id);
      if (reporterBtn == null) {
        break missingId;
      }

      id = R.id.feedbackBtn;
      View feedbackBtn = ViewBindings.findChildViewById(rootView, id);
      if (feedbackBtn == null) {
        break missingId;
      }

      id = R.id.gamificationTooltip;
      GamificationExplanationView gamificationTooltip = ViewBindings.findChildViewById(rootView, id);
      if (gamificationTooltip == null) {
        break missingId;
      }

      // All lookups are finished here, so the cast is the last step that can fail.
      return new FrontFragmentBinding((CoordinatorLayout) rootView, appBar, tabs, ffSubcategoryButton, tabsLoadingOverlay, viewPager, reporterBtn, feedbackBtn, gamificationTooltip);
    }
    // Example: with appBar and tabs present but ffSubcategoryButton absent, id equals
    // R.id.ffSubcategoryButton, that resource name becomes the message suffix, and later ids such
    // as viewPager are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
