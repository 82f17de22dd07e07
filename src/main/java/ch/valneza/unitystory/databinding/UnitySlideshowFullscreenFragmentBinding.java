/*
 * Gives the fullscreen slideshow fragment direct fields for its pager, title, close icon, counter
 * and the share and comments buttons. inflate builds the layout and passes its root to bind, which
 * searches the root's descendants for each of the six ids in turn. The first one not found stops
 * the search with a NullPointerException, so a returned binding always has every field filled.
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

/**
 * Binding for unity_slideshow_fullscreen_fragment: the fullscreen slideshow.
 */
public final class UnitySlideshowFullscreenFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomViewPager usffViewPager;

  @NonNull
  public final TextView usffTitleTextView;

  @NonNull
  public final ImageView usffCloseImageView;

  @NonNull
  public final TextView usffCounterTextView;

  @NonNull
  public final TextView usffShareButton;

  @NonNull
  public final TextView usffCommentsButton;

  private UnitySlideshowFullscreenFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull CustomViewPager usffViewPager, @NonNull TextView usffTitleTextView, @NonNull ImageView usffCloseImageView, @NonNull TextView usffCounterTextView, @NonNull TextView usffShareButton, @NonNull TextView usffCommentsButton) {
    this.rootView = rootView;
    this.usffViewPager = usffViewPager;
    this.usffTitleTextView = usffTitleTextView;
    this.usffCloseImageView = usffCloseImageView;
    this.usffCounterTextView = usffCounterTextView;
    this.usffShareButton = usffShareButton;
    this.usffCommentsButton = usffCommentsButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UnitySlideshowFullscreenFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attaching: the root stays detached and gets no
    // layout parameters from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UnitySlideshowFullscreenFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself, so the parent only supplies layout parameters.
    // The explicit addView below attaches the root when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.unity_slideshow_fullscreen_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UnitySlideshowFullscreenFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so on a break id still names the missing view. With
    // the share button absent, for instance, it holds R.id.usffShareButton.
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

      id = R.id.usffCounterTextView;
      TextView usffCounterTextView = ViewBindings.findChildViewById(rootView, id);
      if (usffCounterTextView == null) {
        break missingId;
      }

      id = R.id.usffShareButton;
      TextView usffShareButton = ViewBindings.findChildViewById(rootView, id);
      if (usffShareButton == null) {
        break missingId;
      }

      id = R.id.usffCommentsButton;
      TextView usffCommentsButton = ViewBindings.findChildViewById(rootView, id);
      if (usffCommentsButton == null) {
        break missingId;
      }

      // Reached only when all six views were found; the cast requires the layout's root to be a
      // ConstraintLayout.
      return new UnitySlideshowFullscreenFragmentBinding((ConstraintLayout) rootView, usffViewPager, usffTitleTextView, usffCloseImageView, usffCounterTextView, usffShareButton, usffCommentsButton);
    }
    // The id becomes its full resource name for the message, so the failure says which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
