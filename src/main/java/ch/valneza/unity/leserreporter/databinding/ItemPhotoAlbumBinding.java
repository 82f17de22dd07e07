/*
 * Binds one photo-album list item: the album container, its image, its title text and a remove
 * icon, reached through inflate or through bind on an existing view. bind checks the four IDs in a
 * fixed order and stops at the first one that is absent, throwing with that ID's resource name. It
 * builds the binding around the root only when all four views are found.
 */
package ch.valneza.unity.leserreporter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ch.valneza.unity.leserreporter.R;

/**
 * View binding of item_photo_album.xml, written by hand in the shape of the generated bindings.
 */
public final class ItemPhotoAlbumBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout ipaAlbumContainer;

  @NonNull
  public final ImageView ipaImageView;

  @NonNull
  public final TextView ipaTitleTextView;

  @NonNull
  public final ImageView ipaRemoveImageView;

  private ItemPhotoAlbumBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout ipaAlbumContainer, @NonNull ImageView ipaImageView, @NonNull TextView ipaTitleTextView, @NonNull ImageView ipaRemoveImageView) {
    this.rootView = rootView;
    this.ipaAlbumContainer = ipaAlbumContainer;
    this.ipaImageView = ipaImageView;
    this.ipaTitleTextView = ipaTitleTextView;
    this.ipaRemoveImageView = ipaRemoveImageView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPhotoAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPhotoAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater apply the parent's layout
    // parameters without adding the view. addView below does the attaching when asked, and then
    // parent must not be null.
    View root = inflater.inflate(R.layout.item_photo_album, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPhotoAlbumBinding bind(@NonNull View rootView) {
    // Holds the ID currently being looked up. After a break it still names the missing view, which
    // getResourceName turns into the package:id/name text of the exception.
    int id;
    missingId: {
      id = R.id.ipa_album_container;
      LinearLayout ipaAlbumContainer = ViewBindings.findChildViewById(rootView, id);
      if (ipaAlbumContainer == null) {
        break missingId;
      }

      id = R.id.ipa_image_view;
      ImageView ipaImageView = ViewBindings.findChildViewById(rootView, id);
      if (ipaImageView == null) {
        break missingId;
      }

      id = R.id.ipa_title_text_view;
      TextView ipaTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (ipaTitleTextView == null) {
        break missingId;
      }

      id = R.id.ipa_remove_image_view;
      ImageView ipaRemoveImageView = ViewBindings.findChildViewById(rootView, id);
      if (ipaRemoveImageView == null) {
        break missingId;
      }

      // Succeeds only for a FrameLayout root; any other root type fails this cast.
      return new ItemPhotoAlbumBinding((FrameLayout) rootView, ipaAlbumContainer, ipaImageView, ipaTitleTextView, ipaRemoveImageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
