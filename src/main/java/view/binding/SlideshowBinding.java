/*
 * Exposes the ten child views of the item_slideshow layout under a PhotoViewConstraintLayout root:
 * among them a PhotoView image, caption and like texts, back and like image buttons, overlay
 * containers, a Barrier and a separator. The inflate overloads build the tree and pass its root to
 * bind. bind resolves every child by ID in a fixed order, then casts the root and builds the
 * binding. The first missing child stops this with a NullPointerException naming its resource.
 */
package view.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.valneZa.i20Min.leserbuilder.R;
import ch.valneza.unitystory.misc.ui.PhotoViewConstraintLayout;

import com.github.chrisbanes.photoview.PhotoView;

public final class SlideshowBinding implements ViewBinding {
  @NonNull
  public final PhotoViewConstraintLayout rootView;

  /**
   * A Barrier is a constraint helper that draws nothing itself, yet bind still requires it to be
   * present like any visible child.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final ConstraintLayout isActionBarView;

  @NonNull
  public final ImageButton isBackImageButton;

  @NonNull
  public final ConstraintLayout isBottomOverlay;

  @NonNull
  public final AppCompatTextView isCaptionTextView;

  @NonNull
  public final PhotoView isImageView;

  @NonNull
  public final LinearLayout isLikeContainer;

  @NonNull
  public final ImageButton isLikeImageButton;

  @NonNull
  public final AppCompatTextView isLikeTextView;

  /**
   * Typed as a plain View, so any widget carrying this ID satisfies the lookup.
   */
  @NonNull
  public final View isSeparatorView;

  public SlideshowBinding(@NonNull PhotoViewConstraintLayout rootView, @NonNull Barrier barrier,
      @NonNull ConstraintLayout isActionBarView, @NonNull ImageButton isBackImageButton,
      @NonNull ConstraintLayout isBottomOverlay, @NonNull AppCompatTextView isCaptionTextView,
      @NonNull PhotoView isImageView, @NonNull LinearLayout isLikeContainer,
      @NonNull ImageButton isLikeImageButton, @NonNull AppCompatTextView isLikeTextView,
      @NonNull View isSeparatorView) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.isActionBarView = isActionBarView;
    this.isBackImageButton = isBackImageButton;
    this.isBottomOverlay = isBottomOverlay;
    this.isCaptionTextView = isCaptionTextView;
    this.isImageView = isImageView;
    this.isLikeContainer = isLikeContainer;
    this.isLikeImageButton = isLikeImageButton;
    this.isLikeTextView = isLikeTextView;
    this.isSeparatorView = isSeparatorView;
  }

  @Override
  @NonNull
  public PhotoViewConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SlideshowBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root comes back detached and without layout
    // parameters from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SlideshowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_slideshow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SlideshowBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups follow the field declaration order. Reordering them changes which ID is reported
      // when several are missing, but not the result when all are present.
      id = R.id.barrier;
      // The lookup's type comes from the variable it is assigned to, so a view of the wrong class
      // under this ID fails with ClassCastException rather than with the missing-view error.
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.isActionBarView;
      ConstraintLayout isActionBarView = ViewBindings.findChildViewById(rootView, id);
      if (isActionBarView == null) {
        break missingId;
      }

      id = R.id.isBackImageButton;
      ImageButton isBackImageButton = ViewBindings.findChildViewById(rootView, id);
      if (isBackImageButton == null) {
        break missingId;
      }

      id = R.id.isBottomOverlay;
      ConstraintLayout isBottomOverlay = ViewBindings.findChildViewById(rootView, id);
      if (isBottomOverlay == null) {
        break missingId;
      }

      id = R.id.isCaptionTextView;
      AppCompatTextView isCaptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (isCaptionTextView == null) {
        break missingId;
      }

      id = R.id.isImageView;
      PhotoView isImageView = ViewBindings.findChildViewById(rootView, id);
      if (isImageView == null) {
        break missingId;
      }

      id = R.id.isLikeContainer;
      LinearLayout isLikeContainer = ViewBindings.findChildViewById(rootView, id);
      if (isLikeContainer == null) {
        break missingId;
      }

      id = R.id.isLikeImageButton;
      ImageButton isLikeImageButton = ViewBindings.findChildViewById(rootView, id);
      if (isLikeImageButton == null) {
        break missingId;
      }

      id = R.id.isLikeTextView;
      AppCompatTextView isLikeTextView = ViewBindings.findChildViewById(rootView, id);
      if (isLikeTextView == null) {
        break missingId;
      }

      id = R.id.isSeparatorView;
      View isSeparatorView = ViewBindings.findChildViewById(rootView, id);
      if (isSeparatorView == null) {
        break missingId;
      }

      // All ten children are non-null at this point; the root cast requires the layout's top
      // element to be a PhotoViewConstraintLayout or a subclass of it.
      return new SlideshowBinding((PhotoViewConstraintLayout) rootView, barrier, isActionBarView,
          isBackImageButton, isBottomOverlay, isCaptionTextView, isImageView, isLikeContainer,
          isLikeImageButton, isLikeTextView, isSeparatorView);
    }
    // Reached only through a break, with id holding the ID of the first absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
