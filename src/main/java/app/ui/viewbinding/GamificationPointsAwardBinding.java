/*
 * Binds the gamification_points_award layout, which holds two FrameLayout views, four TextView
 * entries, a MaterialButton and three WelveRioAnimation views under a ConstraintLayout root.
 * inflate builds the tree and calls bind. bind finds each of the ten child ids in order and throws
 * NullPointerException naming the first one that is absent. An instance built this way gives
 * callers direct references for filling texts and driving the animations.
 */
package app.ui.viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.lottiefiles.welverio.core.widget.WelveRioAnimation;
import com.google.android.material.button.MaterialButton;
import ch.valneZa.i20Min.R;

/**
 * Binding for gamification_points_award.
 */
public final class GamificationPointsAwardBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Found below the root like every other field; frames and the views inside them are looked up
   * independently from rootView, so bind does not check that one contains another.
   */
  @NonNull
  public final FrameLayout pointsTooltipFrame;

  @NonNull
  public final TextView gmTitle;

  @NonNull
  public final TextView gmDescription;

  @NonNull
  public final TextView moreAboutIt;

  @NonNull
  public final TextView gmRegister;

  /**
   * Typed as MaterialButton, unlike the other text controls, which are plain TextView.
   */
  @NonNull
  public final MaterialButton dontShowAgain;

  /**
   * pointsConfetti, coinSmall and coins are three distinct WelveRioAnimation views, each found
   * under its own id.
   */
  @NonNull
  public final WelveRioAnimation pointsConfetti;

  @NonNull
  public final FrameLayout coinSmallFrame;

  @NonNull
  public final WelveRioAnimation coinSmall;

  @NonNull
  public final WelveRioAnimation coins;

  /**
   * Assigns the eleven references as given with no checks; only bind guarantees that each was
   * found in the inflated tree.
   */
  public GamificationPointsAwardBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout pointsTooltipFrame, @NonNull TextView gmTitle, @NonNull TextView gmDescription, @NonNull TextView moreAboutIt, @NonNull TextView gmRegister, @NonNull MaterialButton dontShowAgain, @NonNull WelveRioAnimation pointsConfetti, @NonNull FrameLayout coinSmallFrame, @NonNull WelveRioAnimation coinSmall, @NonNull WelveRioAnimation coins) {
    this.rootView = rootView;
    this.pointsTooltipFrame = pointsTooltipFrame;
    this.gmTitle = gmTitle;
    this.gmDescription = gmDescription;
    this.moreAboutIt = moreAboutIt;
    this.gmRegister = gmRegister;
    this.dontShowAgain = dontShowAgain;
    this.pointsConfetti = pointsConfetti;
    this.coinSmallFrame = coinSmallFrame;
    this.coinSmall = coinSmall;
    this.coins = coins;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GamificationPointsAwardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with parent for layout params but adds the view itself; when attachToParent is true,
   * parent must be non-null or addView throws NullPointerException.
   */
  @NonNull
  public static GamificationPointsAwardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.gamification_points_award, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GamificationPointsAwardBinding bind(@NonNull View rootView) {
    // id keeps the id of the lookup in progress, which is what the error message reports when the
    // block is left early.
    int id;
    missingId: {
      id = R.id.pointsTooltipFrame;
      FrameLayout pointsTooltipFrame = ViewBindings.findChildViewById(rootView, id);
      if (pointsTooltipFrame == null) {
        break missingId;
      }

      id = R.id.gmTitle;
      TextView gmTitle = ViewBindings.findChildViewById(rootView, id);
      if (gmTitle == null) {
        break missingId;
      }

      id = R.id.gmDescription;
      TextView gmDescription = ViewBindings.findChildViewById(rootView, id);
      if (gmDescription == null) {
        break missingId;
      }

      id = R.id.moreAboutIt;
      TextView moreAboutIt = ViewBindings.findChildViewById(rootView, id);
      if (moreAboutIt == null) {
        break missingId;
      }

      id = R.id.gmRegister;
      TextView gmRegister = ViewBindings.findChildViewById(rootView, id);
      if (gmRegister == null) {
        break missingId;
      }

      id = R.id.dontShowAgain;
      // The generic lookup is cast to MaterialButton at this assignment, so a view of another type
      // under this id throws ClassCastException here instead of the missing-id error.
      MaterialButton dontShowAgain = ViewBindings.findChildViewById(rootView, id);
      if (dontShowAgain == null) {
        break missingId;
      }

      id = R.id.pointsConfetti;
      WelveRioAnimation pointsConfetti = ViewBindings.findChildViewById(rootView, id);
      if (pointsConfetti == null) {
        break missingId;
      }

      id = R.id.coinSmallFrame;
      FrameLayout coinSmallFrame = ViewBindings.findChildViewById(rootView, id);
      if (coinSmallFrame == null) {
        break missingId;
      }

      id = R.id.coinSmall;
      WelveRioAnimation coinSmall = ViewBindings.findChildViewById(rootView, id);
      if (coinSmall == null) {
        break missingId;
      }

      id = R.id.coins;
      WelveRioAnimation coins = ViewBindings.findChildViewById(rootView, id);
      if (coins == null) {
        break missingId;
      }

      // The root cast comes after all ten lookups, so a non-ConstraintLayout root is reported only
      // once every child id has been found.
      return new GamificationPointsAwardBinding((ConstraintLayout) rootView, pointsTooltipFrame, gmTitle, gmDescription, moreAboutIt, gmRegister, dontShowAgain, pointsConfetti, coinSmallFrame, coinSmall, coins);
    }
    // Example: if gmRegister is missing, the first four lookups pass, id stays at R.id.gmRegister,
    // the message names that resource, and dontShowAgain and the animations are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
