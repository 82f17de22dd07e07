/*
 * Binds the add-album list item: it inflates item_add_album and keeps typed references to its
 * container frame and its add icon. inflate hands the new view to bind. bind throws an exception
 * naming the first required view it cannot find, so a binding it returns always holds both views.
 */
package ch.valneza.unity.leserreporter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ch.valneza.unity.leserreporter.R;

/**
 * View binding of item_add_album.xml, written by hand in the shape of the generated bindings.
 */
public final class ItemAddAlbumBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout iaaRootContainer;

  @NonNull
  public final ImageView iaaAddImageView;

  private ItemAddAlbumBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout iaaRootContainer, @NonNull ImageView iaaAddImageView) {
    this.rootView = rootView;
    this.iaaRootContainer = iaaRootContainer;
    this.iaaAddImageView = iaaAddImageView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters, but the view is not attached here. The branch below
    // attaches it only when asked, and in that case parent must be non-null.
    View root = inflater.inflate(R.layout.item_add_album, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddAlbumBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its ID in id, so breaking out of this block leaves id naming the
    // view that was missing.
    missingId: {
      id = R.id.iaa_root_container;
      FrameLayout iaaRootContainer = ViewBindings.findChildViewById(rootView, id);
      if (iaaRootContainer == null) {
        break missingId;
      }

      id = R.id.iaa_add_image_view;
      ImageView iaaAddImageView = ViewBindings.findChildViewById(rootView, id);
      if (iaaAddImageView == null) {
        break missingId;
      }

      // The root must be a FrameLayout; any other root type makes this cast throw
      // ClassCastException.
      return new ItemAddAlbumBinding((FrameLayout) rootView, iaaRootContainer, iaaAddImageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
