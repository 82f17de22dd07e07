/*
 * Inflates or wraps the overlay layout and hands out its eight child views as final fields, each
 * resolved once. Callers go through inflate, which always inflates detached, optionally adds the
 * root to the parent, then delegates to bind. bind resolves the ids in a fixed order. Construction
 * is private, so every instance comes from bind with no null fields. A missing id aborts binding
 * with a NullPointerException that names the first absent view.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.valneZa.design.view.button.CloseImageButton;
import ch.valneZa.design.view.button.FilledButton;
import ch.valneZa.design.view.hole.HoleOverlayView;
import ch.valneZa.design.view.textView.TextViewBody2;
import ch.valneZa.design.view.textView.TextViewH3;
import ch.valneZa.i20Min.R;

import com.google.android.material.card.MaterialCardView;

/**
 * Binding for beta_feature_info_overlay: the dimmed area with its hole, the pointer and the card
 * with title, description, confirm, cancel and close buttons.
 */
public final class BetaFeatureInfoOverlayBinding implements ViewBinding {
  /**
   * Root view, kept private and exposed through getRoot. bind casts the inflated root to
   * ConstraintLayout, so a layout with another root type fails at that cast with
   * ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FilledButton bfioCancelButton;

  @NonNull
  public final MaterialCardView bfioCardView;

  @NonNull
  public final CloseImageButton bfioCloseImageButton;

  @NonNull
  public final FilledButton bfioConfirmButton;

  @NonNull
  public final TextViewBody2 bfioDescriptionTextView;

  @NonNull
  public final HoleOverlayView bfioHoleOverlayView;

  @NonNull
  public final ImageView bfioPointerView;

  @NonNull
  public final TextViewH3 bfioTitleTextView;

  private BetaFeatureInfoOverlayBinding(@NonNull ConstraintLayout rootView,
      @NonNull FilledButton bfioCancelButton, @NonNull MaterialCardView bfioCardView,
      @NonNull CloseImageButton bfioCloseImageButton, @NonNull FilledButton bfioConfirmButton,
      @NonNull TextViewBody2 bfioDescriptionTextView, @NonNull HoleOverlayView bfioHoleOverlayView,
      @NonNull ImageView bfioPointerView, @NonNull TextViewH3 bfioTitleTextView) {
    this.rootView = rootView;
    this.bfioCancelButton = bfioCancelButton;
    this.bfioCardView = bfioCardView;
    this.bfioCloseImageButton = bfioCloseImageButton;
    this.bfioConfirmButton = bfioConfirmButton;
    this.bfioDescriptionTextView = bfioDescriptionTextView;
    this.bfioHoleOverlayView = bfioHoleOverlayView;
    this.bfioPointerView = bfioPointerView;
    this.bfioTitleTextView = bfioTitleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes get no container to resolve against
   * until the caller adds it somewhere.
   */
  @NonNull
  public static BetaFeatureInfoOverlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BetaFeatureInfoOverlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing a real parent while never letting the inflater attach still gives the root layout
    // params from that parent. The explicit addView then serves the attaching case, so a null
    // parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.beta_feature_info_overlay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BetaFeatureInfoOverlayBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so when the labeled block is left early it still holds the id
    // of the view that was not found.
    int id;
    missingId: {
      id = R.id.bfioCancelButton;
      // Searches the root's descendants for the id. The first null stops the remaining lookups, so
      // if both the card and the title are missing, only the card's id is reported.
      FilledButton bfioCancelButton = ViewBindings.findChildViewById(rootView, id);
      if (bfioCancelButton == null) {
        break missingId;
      }

      id = R.id.bfioCardView;
      MaterialCardView bfioCardView = ViewBindings.findChildViewById(rootView, id);
      if (bfioCardView == null) {
        break missingId;
      }

      id = R.id.bfioCloseImageButton;
      CloseImageButton bfioCloseImageButton = ViewBindings.findChildViewById(rootView, id);
      if (bfioCloseImageButton == null) {
        break missingId;
      }

      id = R.id.bfioConfirmButton;
      FilledButton bfioConfirmButton = ViewBindings.findChildViewById(rootView, id);
      if (bfioConfirmButton == null) {
        break missingId;
      }

      id = R.id.bfioDescriptionTextView;
      TextViewBody2 bfioDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (bfioDescriptionTextView == null) {
        break missingId;
      }

      id = R.id.bfioHoleOverlayView;
      HoleOverlayView bfioHoleOverlayView = ViewBindings.findChildViewById(rootView, id);
      if (bfioHoleOverlayView == null) {
        break missingId;
      }

      id = R.id.bfioPointerView;
      ImageView bfioPointerView = ViewBindings.findChildViewById(rootView, id);
      if (bfioPointerView == null) {
        break missingId;
      }

      id = R.id.bfioTitleTextView;
      TextViewH3 bfioTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (bfioTitleTextView == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded.
      return new BetaFeatureInfoOverlayBinding((ConstraintLayout) rootView, bfioCancelButton,
          bfioCardView, bfioCloseImageButton, bfioConfirmButton, bfioDescriptionTextView,
          bfioHoleOverlayView, bfioPointerView, bfioTitleTextView);
    }
    // Turns the numeric id into its full resource name for the message. This runs only after a
    // break out of the block above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
