/*
 * Wraps the now_base_pager layout, whose root is a single ViewPager2. That view is exposed both as
 * rootView and as nbpMainViewPager, so the two fields always hold the same object.
 */
package ch.valneZa.i20Min.nowPlayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import ch.valneZa.i20Min.nowPlayer.R;

public final class NowBasePagerBinding implements ViewBinding {
  @NonNull
  public final ViewPager2 rootView;

  @NonNull
  public final ViewPager2 nbpMainViewPager;

  public NowBasePagerBinding(@NonNull ViewPager2 rootView,
      @NonNull ViewPager2 nbpMainViewPager) {
    this.rootView = rootView;
    this.nbpMainViewPager = nbpMainViewPager;
  }

  @Override
  @NonNull
  public ViewPager2 getRoot() {
    return rootView;
  }

  @NonNull
  public static NowBasePagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NowBasePagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.now_base_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NowBasePagerBinding bind(@NonNull View rootView) {
    // This layout has no child to look up, so there is no id to report, and a null root gets its
    // own message. A root that is not a ViewPager2 fails with ClassCastException on the cast
    // below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    ViewPager2 viewPager2 = (ViewPager2) rootView;

    return new NowBasePagerBinding((ViewPager2) rootView, viewPager2);
  }
}
