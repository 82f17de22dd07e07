/*
 * Binds the video portal layout's root CoordinatorLayout and its three required children (app bar,
 * custom tab layout, pager) to typed fields. Each inflate variant inflates the layout, adds it to
 * the parent only when asked, and hands the root to bind. bind looks up the children by ID one
 * after another and throws on the first one not found, naming it by resource name.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import ch.valneZa.i20Min.R;
import com.google.android.material.appbar.AppBarLayout;
import ch.valneZa.i20Min.video.widget.CustomTabLayout;

/**
 * Binding for video_portal: the video tab's app bar with its category tabs, and the pager of the
 * category pages.
 */
public final class VideoPortalBinding implements ViewBinding {
  /**
   * bind casts the layout's root to this type, so the root must be a CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final CustomTabLayout tabs;

  @NonNull
  public final ViewPager2 viewPager;

  private VideoPortalBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appBar, @NonNull CustomTabLayout tabs, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.tabs = tabs;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoPortalBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the view gets no parent layout params and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoPortalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to build layout params; attachToRoot stays false so the returned
    // view is the inflated root and not the parent.
    View root = inflater.inflate(R.layout.video_portal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoPortalBinding bind(@NonNull View rootView) {
    // Holds the ID being searched for, so after a break it names the first missing view.
    int id;
    // Each failed lookup breaks out of this labelled block; the block returns only when all three
    // views are found.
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

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a CoordinatorLayout.
      return new VideoPortalBinding((CoordinatorLayout) rootView, appBar, tabs, viewPager);
    }
    // getResourceName gives the full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
