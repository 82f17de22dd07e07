/*
 * Binds the gamification_rating_award layout, which holds a CardView, a header, a close control,
 * an action text, a WelveRioAnimation and a thumbnail image under a ConstraintLayout root. inflate
 * creates the tree and hands its root to bind, which resolves the six child ids in order and
 * throws NullPointerException naming the first one absent. The class name differs from its layout
 * name, and inflate loads gamification_rating_award.
 */
package app.ui.viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.lottiefiles.welverio.core.widget.WelveRioAnimation;
import ch.valneZa.i20Min.R;

/**
 * Binding for gamification_rating_award.
 */
public final class GamificationRatingBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CardView ratingCardView;

  @NonNull
  public final TextView ratingHeader;

  @NonNull
  public final ImageView ratingCloseButton;

  /**
   * Typed as TextView despite its name, so only TextView methods are available without a cast.
   */
  @NonNull
  public final TextView ratingButton;

  @NonNull
  public final WelveRioAnimation ratingConfetti;

  /**
   * Found under R.id.thumbnail; this class loads no image into it.
   */
  @NonNull
  public final ImageView thumbnail;

  /**
   * Stores the seven references as given with no null checks; bind is the path that makes sure
   * each exists.
   */
  public GamificationRatingBinding(@NonNull ConstraintLayout rootView, @NonNull CardView ratingCardView, @NonNull TextView ratingHeader, @NonNull ImageView ratingCloseButton, @NonNull TextView ratingButton, @NonNull WelveRioAnimation ratingConfetti, @NonNull ImageView thumbnail) {
    this.rootView = rootView;
    this.ratingCardView = ratingCardView;
    this.ratingHeader = ratingHeader;
    this.ratingCloseButton = ratingCloseButton;
    this.ratingButton = ratingButton;
    this.ratingConfetti = ratingConfetti;
    this.thumbnail = thumbnail;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GamificationRatingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes parent to the inflater only for layout params; when attachToParent is true, parent must
   * be non-null, because addView is then called on it.
   */
  @NonNull
  public static GamificationRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.gamification_rating_award, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GamificationRatingBinding bind(@NonNull View rootView) {
    // id holds the id currently being looked up, so leaving the block reports exactly that view.
    int id;
    missingId: {
      id = R.id.ratingCardView;
      CardView ratingCardView = ViewBindings.findChildViewById(rootView, id);
      if (ratingCardView == null) {
        break missingId;
      }

      id = R.id.ratingHeader;
      TextView ratingHeader = ViewBindings.findChildViewById(rootView, id);
      if (ratingHeader == null) {
        break missingId;
      }

      id = R.id.ratingCloseButton;
      ImageView ratingCloseButton = ViewBindings.findChildViewById(rootView, id);
      if (ratingCloseButton == null) {
        break missingId;
      }

      id = R.id.ratingButton;
      TextView ratingButton = ViewBindings.findChildViewById(rootView, id);
      if (ratingButton == null) {
        break missingId;
      }

      id = R.id.ratingConfetti;
      // The generic lookup is cast to WelveRioAnimation at this assignment, so a view of another
      // type under this id throws ClassCastException here, not the missing-id error.
      WelveRioAnimation ratingConfetti = ViewBindings.findChildViewById(rootView, id);
      if (ratingConfetti == null) {
        break missingId;
      }

      id = R.id.thumbnail;
      ImageView thumbnail = ViewBindings.findChildViewById(rootView, id);
      if (thumbnail == null) {
        break missingId;
      }

      // The cast of the root runs only after all six children are found.
      return new GamificationRatingBinding((ConstraintLayout) rootView, ratingCardView, ratingHeader, ratingCloseButton, ratingButton, ratingConfetti, thumbnail);
    }
    // Example: if ratingButton is absent, ratingCardView, ratingHeader and ratingCloseButton are
    // found, id is left at R.id.ratingButton, and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
