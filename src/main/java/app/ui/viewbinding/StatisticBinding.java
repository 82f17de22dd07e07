/*
 * Binds the statistic fragment layout, a LinearLayout root with an included settings title, a
 * RecyclerView of stories and a ViewPager2 of reactions. Only the three-argument inflate exists,
 * so callers must pass the parent and the attach flag explicitly. bind resolves the title
 * container first and hands it to SettingsTitleLayoutBinding.bind, so the title's five child views
 * are checked before the list and the pager.
 */
package app.ui.viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import ch.valneZa.i20Min.R;

/**
 * Binding for statistic_fragment.
 */
public final class StatisticBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Nested holder for the title. Its own rootView is the container found under this layout's
   * titleContainer id.
   */
  @NonNull
  public final SettingsTitleLayoutBinding titleContainer;

  @NonNull
  public final RecyclerView sfStoriesRecyclerView;

  @NonNull
  public final ViewPager2 sfReactionViewPager;

  public StatisticBinding(@NonNull LinearLayout rootView, @NonNull SettingsTitleLayoutBinding titleContainer,
      @NonNull RecyclerView sfStoriesRecyclerView, @NonNull ViewPager2 sfReactionViewPager) {
    this.rootView = rootView;
    this.titleContainer = titleContainer;
    this.sfStoriesRecyclerView = sfStoriesRecyclerView;
    this.sfReactionViewPager = sfReactionViewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StatisticBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.statistic_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StatisticBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.titleContainer;
      View titleContainerView = ViewBindings.findChildViewById(rootView, id);
      if (titleContainerView == null) {
        break missingId;
      }
      // SettingsTitleLayoutBinding.bind casts this container to ConstraintLayout and looks up five
      // children inside it. For example, a missing stlDivider makes it throw here with that name
      // before sfStoriesRecyclerView is searched.
      SettingsTitleLayoutBinding titleContainer = SettingsTitleLayoutBinding.bind(titleContainerView);

      id = R.id.sfStoriesRecyclerView;
      RecyclerView sfStoriesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (sfStoriesRecyclerView == null) {
        break missingId;
      }

      id = R.id.sfReactionViewPager;
      ViewPager2 sfReactionViewPager = ViewBindings.findChildViewById(rootView, id);
      if (sfReactionViewPager == null) {
        break missingId;
      }

      // Reached only when the title binding and both direct lookups succeed.
      return new StatisticBinding((LinearLayout) rootView, titleContainer, sfStoriesRecyclerView, sfReactionViewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
