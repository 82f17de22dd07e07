/*
 * Holds typed references to the views of the avatar_chooser_fragment layout: a ConstraintLayout
 * root with twelve required children, two of them RecyclerViews. Both inflate methods build the
 * view tree and pass its root to bind, which can also be called on an existing view. bind looks
 * the children up one by one in declaration order and constructs the binding only when every
 * lookup succeeds. The first id that resolves to nothing ends binding with a NullPointerException
 * naming that id.
 */
package app.ui.viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ch.valneZa.i20Min.R;

/**
 * Binding for avatar_chooser_fragment.
 */
public final class AvatarChooserBinding implements ViewBinding {
  /**
   * Top view of the layout and the value of getRoot; bind casts to ConstraintLayout, so another
   * root type throws ClassCastException.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView stlCloseImageButton;

  @NonNull
  public final TextView stlHeroTextView;

  @NonNull
  public final ImageView stlImageView;

  @NonNull
  public final ImageView stlImageUploadView;

  @NonNull
  public final View upfEditProfile;

  @NonNull
  public final View acfCollapseContainer;

  @NonNull
  public final ImageView acfCollapseIconView;

  @NonNull
  public final TextView acfSubTitleLabelView;

  @NonNull
  public final View acfTakePhotoButton;

  @NonNull
  public final View acfUploadGroupContainer;

  @NonNull
  public final RecyclerView avatarRecyclerView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Assigns the views unchecked; only bind verifies that each came from the layout.
   */
  public AvatarChooserBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView stlCloseImageButton, @NonNull TextView stlHeroTextView, @NonNull ImageView stlImageView, @NonNull ImageView stlImageUploadView, @NonNull View upfEditProfile, @NonNull View acfCollapseContainer, @NonNull ImageView acfCollapseIconView, @NonNull TextView acfSubTitleLabelView, @NonNull View acfTakePhotoButton, @NonNull View acfUploadGroupContainer, @NonNull RecyclerView avatarRecyclerView, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.stlCloseImageButton = stlCloseImageButton;
    this.stlHeroTextView = stlHeroTextView;
    this.stlImageView = stlImageView;
    this.stlImageUploadView = stlImageUploadView;
    this.upfEditProfile = upfEditProfile;
    this.acfCollapseContainer = acfCollapseContainer;
    this.acfCollapseIconView = acfCollapseIconView;
    this.acfSubTitleLabelView = acfSubTitleLabelView;
    this.acfTakePhotoButton = acfTakePhotoButton;
    this.acfUploadGroupContainer = acfUploadGroupContainer;
    this.avatarRecyclerView = avatarRecyclerView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AvatarChooserBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attach; the root is returned detached and without
    // container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AvatarChooserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is left to the code below: inflating with attach true would return the parent rather
    // than the layout root, and bind needs the root.
    View root = inflater.inflate(R.layout.avatar_chooser_fragment, parent, false);
    // A true attachToParent with a null parent fails on this addView call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AvatarChooserBinding bind(@NonNull View rootView) {
    int id;
    // A failing lookup breaks to the throw after this block while id keeps the failing id, so the
    // error names exactly that view; later ids are not checked.
    missingId: {
      id = R.id.stlCloseImageButton;
      ImageView stlCloseImageButton = ViewBindings.findChildViewById(rootView, id);
      if (stlCloseImageButton == null) {
        break missingId;
      }

      id = R.id.stlHeroTextView;
      TextView stlHeroTextView = ViewBindings.findChildViewById(rootView, id);
      if (stlHeroTextView == null) {
        break missingId;
      }

      id = R.id.stlImageView;
      ImageView stlImageView = ViewBindings.findChildViewById(rootView, id);
      if (stlImageView == null) {
        break missingId;
      }

      id = R.id.stlImageUploadView;
      ImageView stlImageUploadView = ViewBindings.findChildViewById(rootView, id);
      if (stlImageUploadView == null) {
        break missingId;
      }

      id = R.id.upfEditProfile;
      View upfEditProfile = ViewBindings.findChildViewById(rootView, id);
      if (upfEditProfile == null) {
        break missingId;
      }

      id = R.id.acfCollapseContainer;
      View acfCollapseContainer = ViewBindings.findChildViewById(rootView, id);
      if (acfCollapseContainer == null) {
        break missingId;
      }

      id = R.id.acfCollapseIconView;
      ImageView acfCollapseIconView = ViewBindings.findChildViewById(rootView, id);
      if (acfCollapseIconView == null) {
        break missingId;
      }

      id = R.id.acfSubTitleLabelView;
      TextView acfSubTitleLabelView = ViewBindings.findChildViewById(rootView, id);
      if (acfSubTitleLabelView == null) {
        break missingId;
      }

      id = R.id.acfTakePhotoButton;
      View acfTakePhotoButton = ViewBindings.findChildViewById(rootView, id);
      if (acfTakePhotoButton == null) {
        break missingId;
      }

      id = R.id.acfUploadGroupContainer;
      View acfUploadGroupContainer = ViewBindings.findChildViewById(rootView, id);
      if (acfUploadGroupContainer == null) {
        break missingId;
      }

      // avatarRecyclerView and recyclerView have separate ids and each lookup must succeed on its
      // own.
      id = R.id.avatarRecyclerView;
      RecyclerView avatarRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (avatarRecyclerView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Reached only after all twelve lookups returned a view.
      return new AvatarChooserBinding((ConstraintLayout) rootView, stlCloseImageButton, stlHeroTextView, stlImageView, stlImageUploadView, upfEditProfile, acfCollapseContainer, acfCollapseIconView, acfSubTitleLabelView, acfTakePhotoButton, acfUploadGroupContainer, avatarRecyclerView, recyclerView);
    }
    // Example: with acfTakePhotoButton absent, the first eight lookups succeed, the ninth sets id
    // to R.id.acfTakePhotoButton and returns null, and the message ends with that id's resource
    // name, of the form package:id/acfTakePhotoButton.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
