/*
 * Inflates the view_player_bar layout and keeps typed references to its root FrameLayout and eight
 * children. Both inflate overloads end in bind(), which looks the children up in the order the
 * fields are declared. If all are found, bind() builds the binding through the private
 * constructor. If one is absent, bind() throws, so a binding never holds a null child.
 */
package ch.valneZa.i20Min.music.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ch.valneZa.i20Min.music.R;

/**
 * View binding for R.layout.view_player_bar, in the style of the generated bindings: every child
 * listed here is required, and bind() reports the first missing id by its resource name.
 */
public final class ViewPlayerBarBinding implements ViewBinding {
  /**
   * The root passed to bind() is cast to FrameLayout there, so a layout whose root is another type
   * fails with ClassCastException before any binding exists.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout vpbRootContainer;

  @NonNull
  public final ImageView vpPreviewImageView;

  @NonNull
  public final TextView vpTrackTextView;

  @NonNull
  public final ImageView vpPlayPauseImageView;

  @NonNull
  public final ProgressBar vpBufferingProgressBar;

  @NonNull
  public final ImageView vpCloseImageView;

  @NonNull
  public final ProgressBar vpProgressBar;

  @NonNull
  public final ImageView radioAirImageView;

  /**
   * Private, so bind() is the only way to build an instance, and each argument is a view whose
   * lookup already succeeded.
   */
  private ViewPlayerBarBinding(@NonNull FrameLayout rootView, @NonNull ConstraintLayout vpbRootContainer, @NonNull ImageView vpPreviewImageView, @NonNull TextView vpTrackTextView, @NonNull ImageView vpPlayPauseImageView, @NonNull ProgressBar vpBufferingProgressBar, @NonNull ImageView vpCloseImageView, @NonNull ProgressBar vpProgressBar, @NonNull ImageView radioAirImageView) {
    this.rootView = rootView;
    this.vpbRootContainer = vpbRootContainer;
    this.vpPreviewImageView = vpPreviewImageView;
    this.vpTrackTextView = vpTrackTextView;
    this.vpPlayPauseImageView = vpPlayPauseImageView;
    this.vpBufferingProgressBar = vpBufferingProgressBar;
    this.vpCloseImageView = vpCloseImageView;
    this.vpProgressBar = vpProgressBar;
    this.radioAirImageView = radioAirImageView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPlayerBarBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout params are not resolved against one and the view
    // stays unattached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPlayerBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false makes inflate() return the layout's own root rather than
    // the parent, which is what bind() must receive. The root is then added by hand. With
    // attachToParent true and a null parent, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.view_player_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPlayerBarBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it is the id of the first child
    // that was not found.
    int id;
    // Each null lookup breaks out of this labelled block to the throw below. The return inside
    // runs only when all eight lookups have succeeded.
    missingId: {
      id = R.id.vpbRootContainer;
      // The generic result takes the type of the local it is assigned to, so a view of another
      // class under this id fails with ClassCastException rather than breaking out.
      ConstraintLayout vpbRootContainer = ViewBindings.findChildViewById(rootView, id);
      if (vpbRootContainer == null) {
        break missingId;
      }

      id = R.id.vpPreviewImageView;
      ImageView vpPreviewImageView = ViewBindings.findChildViewById(rootView, id);
      if (vpPreviewImageView == null) {
        break missingId;
      }

      id = R.id.vpTrackTextView;
      TextView vpTrackTextView = ViewBindings.findChildViewById(rootView, id);
      if (vpTrackTextView == null) {
        break missingId;
      }

      id = R.id.vpPlayPauseImageView;
      ImageView vpPlayPauseImageView = ViewBindings.findChildViewById(rootView, id);
      if (vpPlayPauseImageView == null) {
        break missingId;
      }

      id = R.id.vpBufferingProgressBar;
      ProgressBar vpBufferingProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (vpBufferingProgressBar == null) {
        break missingId;
      }

      id = R.id.vpCloseImageView;
      ImageView vpCloseImageView = ViewBindings.findChildViewById(rootView, id);
      if (vpCloseImageView == null) {
        break missingId;
      }

      id = R.id.vpProgressBar;
      ProgressBar vpProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (vpProgressBar == null) {
        break missingId;
      }

      id = R.id.radioAirImageView;
      ImageView radioAirImageView = ViewBindings.findChildViewById(rootView, id);
      if (radioAirImageView == null) {
        break missingId;
      }

      return new ViewPlayerBarBinding((FrameLayout) rootView, vpbRootContainer, vpPreviewImageView, vpTrackTextView, vpPlayPauseImageView, vpBufferingProgressBar, vpCloseImageView, vpProgressBar, radioAirImageView);
    }
    // Example: a layout without vpProgressBar leaves id at R.id.vpProgressBar. The message then
    // ends in the resource name "<package>:id/vpProgressBar".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
