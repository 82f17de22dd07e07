/*
 * Holds the views of the lifestyle fullscreen slideshow layout so the fragment reaches them
 * without lookups. Both inflate overloads end in bind, which looks up the pager, title, close icon
 * and tab indicator under the root and throws when one is absent. A binding therefore exists only
 * with all four fields set.
 */
package ch.valneza.unitystory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ch.valneza.unitystory.R;
import ch.valneza.unitystory.ui.slideshow.CustomViewPager;
import ch.valneza.unitystory.ui.slideshow.LineLifestyleTabIndicator;

/**
 * Binding for unity_lifestyle_slideshow_fullscreen_fragment: the lifestyle fullscreen slideshow.
 */
public final class UnityLifestyleSlideshowFullscreenFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomViewPager usffViewPager;

  @NonNull
  public final TextView usffTitleTextView;

  @NonNull
  public final ImageView usffCloseImageView;

  @NonNull
  public final LineLifestyleTabIndicator ulaslPagerTabLayout;

  private UnityLifestyleSlideshowFullscreenFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull CustomViewPager usffViewPager, @NonNull TextView usffTitleTextView, @NonNull ImageView usffCloseImageView, @NonNull LineLifestyleTabIndicator ulaslPagerTabLayout) {
    this.rootView = rootView;
    this.usffViewPager = usffViewPager;
    this.usffTitleTextView = usffTitleTextView;
    this.usffCloseImageView = usffCloseImageView;
    this.ulaslPagerTabLayout = ulaslPagerTabLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UnityLifestyleSlideshowFullscreenFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no layout parameters from one and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UnityLifestyleSlideshowFullscreenFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching lets the parent's layout parameters apply to
    // the root. The root is added by hand afterwards, so attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.unity_lifestyle_slideshow_fullscreen_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UnityLifestyleSlideshowFullscreenFragmentBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets each failed lookup break out while id still holds the view it was
    // looking for, so the error below names the first missing one.
    missingId: {
      id = R.id.usffViewPager;
      CustomViewPager usffViewPager = ViewBindings.findChildViewById(rootView, id);
      if (usffViewPager == null) {
        break missingId;
      }

      id = R.id.usffTitleTextView;
      TextView usffTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (usffTitleTextView == null) {
        break missingId;
      }

      id = R.id.usffCloseImageView;
      ImageView usffCloseImageView = ViewBindings.findChildViewById(rootView, id);
      if (usffCloseImageView == null) {
        break missingId;
      }

      id = R.id.ulaslPagerTabLayout;
      LineLifestyleTabIndicator ulaslPagerTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (ulaslPagerTabLayout == null) {
        break missingId;
      }

      // The root itself must be the layout's ConstraintLayout; any other view passed here fails
      // with a ClassCastException.
      return new UnityLifestyleSlideshowFullscreenFragmentBinding((ConstraintLayout) rootView, usffViewPager, usffTitleTextView, usffCloseImageView, ulaslPagerTabLayout);
    }
    // getResourceName turns the id into a name of the form package:id/usffTitleTextView for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
