/*
 * Binds the user profile title layout, a LinearLayout root with a close ImageView, a title
 * TextView and a subtitle TextView. UserProfileBinding builds this holder from its included title
 * container through bind. Callers can also inflate it directly with the three-argument inflate.
 * bind checks the three children in order and throws an exception naming the first absent id.
 */
package app.ui.viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ch.valneZa.i20Min.R;

/**
 * Binding for user_profile_title_layout: the profile sheet's title with the nickname below it.
 */
public final class UserProfileTitleLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * The id names match those used in SettingsTitleLayoutBinding, but the root type and children
   * differ. Each class's bind looks up the ids only under its own root.
   */
  @NonNull
  public final ImageView stlCloseImageButton;

  @NonNull
  public final TextView stlTitle;

  @NonNull
  public final TextView stlSubTitle;

  public UserProfileTitleLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView stlCloseImageButton,
      @NonNull TextView stlTitle, @NonNull TextView stlSubTitle) {
    this.rootView = rootView;
    this.stlCloseImageButton = stlCloseImageButton;
    this.stlTitle = stlTitle;
    this.stlSubTitle = stlSubTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserProfileTitleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.user_profile_title_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserProfileTitleLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Checks the close button first, then the title, then the subtitle. For example, a missing
      // subtitle breaks with id set to R.id.stlSubTitle after the other two have been found.
      id = R.id.stlCloseImageButton;
      ImageView stlCloseImageButton = ViewBindings.findChildViewById(rootView, id);
      if (stlCloseImageButton == null) {
        break missingId;
      }

      id = R.id.stlTitle;
      TextView stlTitle = ViewBindings.findChildViewById(rootView, id);
      if (stlTitle == null) {
        break missingId;
      }

      id = R.id.stlSubTitle;
      TextView stlSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (stlSubTitle == null) {
        break missingId;
      }

      return new UserProfileTitleLayoutBinding((LinearLayout) rootView, stlCloseImageButton, stlTitle, stlSubTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
