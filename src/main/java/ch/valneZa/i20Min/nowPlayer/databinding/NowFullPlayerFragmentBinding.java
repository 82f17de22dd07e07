/*
 * Binds the views of now_full_player_fragment: a back AppCompatTextView, a close ImageView and a
 * container under a ConstraintLayout root. The container is exposed as a nested
 * NowBasePagerBinding rather than as a View. bind resolves the children in order and passes the
 * container view to NowBasePagerBinding.bind before it looks up the close view. Any missing id
 * ends in a NullPointerException naming it.
 */
package ch.valneZa.i20Min.nowPlayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.valneZa.i20Min.nowPlayer.R;

public final class NowFullPlayerFragmentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView nfpfBackTextView;

  /**
   * Built by NowBasePagerBinding.bind from the view found under the nfpfBaseContainer id, so its
   * fields describe that subtree.
   */
  @NonNull
  public final NowBasePagerBinding nfpfBaseContainer;

  @NonNull
  public final ImageView nfpfCloseImageView;

  public NowFullPlayerFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView nfpfBackTextView,
      @NonNull NowBasePagerBinding nfpfBaseContainer, @NonNull ImageView nfpfCloseImageView) {
    this.rootView = rootView;
    this.nfpfBackTextView = nfpfBackTextView;
    this.nfpfBaseContainer = nfpfBaseContainer;
    this.nfpfCloseImageView = nfpfCloseImageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NowFullPlayerFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NowFullPlayerFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; attaching is done by hand, so bind receives the layout
    // root itself.
    View root = inflater.inflate(R.layout.now_full_player_fragment, parent, false);
    // A null parent combined with attachToParent set to true throws a NullPointerException at
    // addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NowFullPlayerFragmentBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first one missing is reported by its resource name.
    int id;
    missingId: {
      id = R.id.nfpfBackTextView;
      AppCompatTextView nfpfBackTextView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (nfpfBackTextView == null) {
        break missingId;
      }

      id = R.id.nfpfBaseContainer;
      // Kept as a plain View with no cast, because it is only passed on to the nested binding.
      View nfpfBaseContainer = ViewBindings.findChildViewById(rootView, id);
      if (nfpfBaseContainer == null) {
        break missingId;
      }
      // Runs before the close view is checked. If the nested bind throws, the exception leaves
      // this method here, and nfpfCloseImageView is never looked up.
      NowBasePagerBinding binding_nfpfBaseContainer = NowBasePagerBinding.bind(nfpfBaseContainer);

      id = R.id.nfpfCloseImageView;
      ImageView nfpfCloseImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (nfpfCloseImageView == null) {
        break missingId;
      }

      return new NowFullPlayerFragmentBinding((ConstraintLayout) rootView, nfpfBackTextView,
          binding_nfpfBaseContainer, nfpfCloseImageView);
    }
    // id still holds the failed lookup. If nfpfBackTextView is absent, neither the container nor
    // the close view is searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
