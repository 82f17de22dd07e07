/*
 * Finds and holds the app bar, tab row and view pager of the fragment_music_new layout. inflate
 * builds the layout and hands its root to bind. bind looks each child up in order and either
 * builds the binding or throws for the first one absent, so a returned binding never holds a null
 * view.
 */
package ch.valneZa.i20Min.music.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import ch.valneZa.i20Min.music.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

/**
 * View binding for R.layout.fragment_music_new, in the style of the generated bindings: every child
 * listed here is required, and bind() reports the first missing id by its resource name.
 */
public final class FragmentMusicNewBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout fmAppBar;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final ViewPager2 fmViewPager;

  private FragmentMusicNewBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout fmAppBar, @NonNull TabLayout tabs, @NonNull ViewPager2 fmViewPager) {
    this.rootView = rootView;
    this.fmAppBar = fmAppBar;
    this.tabs = tabs;
    this.fmViewPager = fmViewPager;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMusicNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMusicNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching gives the root the parent's layout params;
    // attachToParent set to true needs a non-null parent, or addView throws.
    View root = inflater.inflate(R.layout.fragment_music_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMusicNewBinding bind(@NonNull View rootView) {
    int id;
    // Each break leaves this labeled block early, skipping the return, with id holding the view
    // that was not found.
    missingId: {
      id = R.id.fmAppBar;
      AppBarLayout fmAppBar = ViewBindings.findChildViewById(rootView, id);
      if (fmAppBar == null) {
        break missingId;
      }

      id = R.id.tabs;
      // The lookup searches only the descendants of rootView, so a view with the same id outside
      // this layout is never matched.
      TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.fmViewPager;
      ViewPager2 fmViewPager = ViewBindings.findChildViewById(rootView, id);
      if (fmViewPager == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a CoordinatorLayout.
      return new FragmentMusicNewBinding((CoordinatorLayout) rootView, fmAppBar, tabs, fmViewPager);
    }
    // Turns the numeric id into its package:id/name form, for example ending in id/tabs when the
    // tab row is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
