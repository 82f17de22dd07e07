/*
 * Holds typed references to the views of the now_ad_item layout: a FrameLayout root that also
 * serves as the ad container, a progress bar, a sound button and a nested countdown layout
 * binding. Callers either inflate, which builds the view tree and hands it to bind, or call bind
 * on a tree that already exists. bind resolves every child before it constructs the object, so
 * each field of an instance is set.
 */
package ch.valneZa.i20Min.nowPlayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.valneZa.i20Min.nowPlayer.R;
import ch.valneZa.i20Min.nowPlayer.ui.widget.NowSoundButton;

public final class NowAdItemBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ProgressBar adProgress;

  @NonNull
  public final FrameLayout naiAdContainerView;

  @NonNull
  public final NowCountdownLayoutBinding naiCenterContainer;

  @NonNull
  public final NowSoundButton naiSoundButtonView;

  public NowAdItemBinding(@NonNull FrameLayout rootView, @NonNull ProgressBar adProgress,
      @NonNull FrameLayout naiAdContainerView, @NonNull NowCountdownLayoutBinding naiCenterContainer,
      @NonNull NowSoundButton naiSoundButtonView) {
    this.rootView = rootView;
    this.adProgress = adProgress;
    this.naiAdContainerView = naiAdContainerView;
    this.naiCenterContainer = naiCenterContainer;
    this.naiSoundButtonView = naiSoundButtonView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NowAdItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NowAdItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can produce matching layout params. Attaching is
    // done by hand below, so parent must not be null when attachToParent is true.
    View root = inflater.inflate(R.layout.now_ad_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NowAdItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so that a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.adProgress;
      ProgressBar adProgress = ViewBindings.findChildViewById(rootView, id);
      if (adProgress == null) {
        break missingId;
      }

      // The ad container is the root itself, cast rather than looked up, so naiAdContainerView and
      // rootView refer to the same FrameLayout. A root of another type fails here with
      // ClassCastException.
      FrameLayout naiAdContainerView = (FrameLayout) rootView;

      id = R.id.naiCenterContainer;
      View naiCenterContainer = ViewBindings.findChildViewById(rootView, id);
      if (naiCenterContainer == null) {
        break missingId;
      }
      // The nested binding resolves its own children and can throw its own missing-view exception
      // before naiSoundButtonView is checked.
      NowCountdownLayoutBinding binding_naiCenterContainer = NowCountdownLayoutBinding.bind(naiCenterContainer);

      id = R.id.naiSoundButtonView;
      NowSoundButton naiSoundButtonView = ViewBindings.findChildViewById(rootView, id);
      if (naiSoundButtonView == null) {
        break missingId;
      }

      return new NowAdItemBinding((FrameLayout) rootView, adProgress, naiAdContainerView,
          binding_naiCenterContainer, naiSoundButtonView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
