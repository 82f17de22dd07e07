/*
 * Binds the item_leser_photo layout, whose root is itself the only bound view, an ImageView. bind
 * does no ID lookup: it casts the root and stores that same object in both rootView and
 * ipaPhotoImageView.
 */
package view.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ch.valneZa.i20Min.leserbuilder.R;

public final class LeserPhotoItemBinding implements ViewBinding {
  @NonNull
  public final ImageView rootView;

  @NonNull
  public final ImageView ipaPhotoImageView;

  public LeserPhotoItemBinding(@NonNull ImageView rootView, @NonNull ImageView ipaPhotoImageView) {
    this.rootView = rootView;
    this.ipaPhotoImageView = ipaPhotoImageView;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static LeserPhotoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LeserPhotoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_leser_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LeserPhotoItemBinding bind(@NonNull View rootView) {
    // The explicit check fails fast with a message naming the argument, since the @NonNull
    // annotation alone does not stop a null from arriving at runtime.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not an ImageView throws ClassCastException here.
    ImageView ipaPhotoImageView = (ImageView) rootView;

    return new LeserPhotoItemBinding((ImageView) rootView, ipaPhotoImageView);
  }
}
