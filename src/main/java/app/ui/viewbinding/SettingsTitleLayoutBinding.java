/*
 * Binds the settings title layout, a ConstraintLayout root that holds a background view, a close
 * image, an image, a title text and a divider. Callers can inflate the layout through the inflate
 * methods or pass an existing tree to bind. Both paths end in the same lookup, which resolves the
 * five children in a fixed order and returns a holder whose public fields never change.
 * StatisticBinding reuses bind on an included container view.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ch.valneZa.i20Min.R;

/**
 * Binding for settings_title_layout.
 */
public final class SettingsTitleLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View stlMainContainerBkg;

  @NonNull
  public final ImageView stlCloseImageButton;

  @NonNull
  public final ImageView stlImageView;

  @NonNull
  public final TextView stlTitle;

  @NonNull
  public final View stlDivider;

  public SettingsTitleLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull View stlMainContainerBkg, @NonNull ImageView stlCloseImageButton, @NonNull ImageView stlImageView, @NonNull TextView stlTitle, @NonNull View stlDivider) {
    this.rootView = rootView;
    this.stlMainContainerBkg = stlMainContainerBkg;
    this.stlCloseImageButton = stlCloseImageButton;
    this.stlImageView = stlImageView;
    this.stlTitle = stlTitle;
    this.stlDivider = stlDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingsTitleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingsTitleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached. The parent, if one is given, only shapes the layout parameters before the
    // optional addView.
    View root = inflater.inflate(R.layout.settings_title_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingsTitleLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block turns each failed lookup into a jump to the shared throw below. id always
    // holds the last id tried, so the message names the first missing view. Example: if the
    // background and the close image are found but stlImageView is not, id is R.id.stlImageView
    // when the break runs, and the title and divider are never looked up.
    missingId: {
      id = R.id.stlMainContainerBkg;
      View stlMainContainerBkg = ViewBindings.findChildViewById(rootView, id);
      if (stlMainContainerBkg == null) {
        break missingId;
      }

      id = R.id.stlCloseImageButton;
      ImageView stlCloseImageButton = ViewBindings.findChildViewById(rootView, id);
      if (stlCloseImageButton == null) {
        break missingId;
      }

      id = R.id.stlImageView;
      ImageView stlImageView = ViewBindings.findChildViewById(rootView, id);
      if (stlImageView == null) {
        break missingId;
      }

      id = R.id.stlTitle;
      TextView stlTitle = ViewBindings.findChildViewById(rootView, id);
      if (stlTitle == null) {
        break missingId;
      }

      id = R.id.stlDivider;
      View stlDivider = ViewBindings.findChildViewById(rootView, id);
      if (stlDivider == null) {
        break missingId;
      }

      return new SettingsTitleLayoutBinding((ConstraintLayout) rootView, stlMainContainerBkg, stlCloseImageButton, stlImageView, stlTitle, stlDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
