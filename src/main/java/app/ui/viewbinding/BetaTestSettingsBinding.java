/*
 * Holds direct references to the views of the beta_test_settings layout, so callers reach them
 * without repeated id lookups. Either inflate overload inflates that layout and hands the root to
 * bind. bind looks up every required child in a fixed order, wraps the included title container in
 * its own binding, and builds the instance through the constructor. A missing child stops bind at
 * the first absent id and raises a NullPointerException naming that id's resource. A root that is
 * not a LinearLayout fails at the final cast.
 */
package app.ui.viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.valneZa.design.view.LineFirstDesignTextView;
import ch.valneZa.design.view.controls.CheckMarkToggle;
import ch.valneZa.i20Min.R;

/**
 * Every field is public final and set once by the constructor, so a fresh layout needs a fresh
 * binding from inflate or bind.
 */
public final class BetaTestSettingsBinding implements ViewBinding {
  /**
   * The inflated root, returned by getRoot; it is the view a caller adds to a container or returns
   * as a fragment view.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CheckMarkToggle btsTaltaFenToggle;

  @NonNull
  public final AppCompatTextView btsTaltaFenToggleSubTitle;

  @NonNull
  public final AppCompatTextView btsTaltaFenToggleTitle;

  @NonNull
  public final View btsDivider1;

  @NonNull
  public final View btsDivider2;

  @NonNull
  public final View btsDivider3;

  @NonNull
  public final View btsDivider5;

  @NonNull
  public final AppCompatTextView btsFeatureSectionTitle;

  @NonNull
  public final AppCompatImageView btsFeatureVoiceIcon;

  @NonNull
  public final AppCompatTextView btsFeatureVoiceSubTitle;

  @NonNull
  public final AppCompatTextView btsFeatureVoiceTitle;

  @NonNull
  public final CheckMarkToggle btsFeatureVoiceToggle;

  @NonNull
  public final LineFirstDesignTextView btsFeedbackButton;

  @NonNull
  public final AppCompatTextView btsParticipationSubTitle;

  @NonNull
  public final AppCompatTextView btsParticipationTitle;

  @NonNull
  public final CheckMarkToggle btsParticipationToggle;

  /**
   * Nested binding for the included title container, built by BtsTitleContainerBinding.bind on the
   * subview found under btsTitleContainer, so that container's own children are reached through
   * this object.
   */
  @NonNull
  public final BtsTitleContainerBinding btsTitleContainer;

  @NonNull
  public final LinearLayout btsMiveTraGroup;

  /**
   * Stores the given views as they are, with no lookup or null check of its own; bind is the path
   * that takes every argument from one inflated tree.
   */
  public BetaTestSettingsBinding(@NonNull LinearLayout rootView,
      @NonNull CheckMarkToggle btsTaltaFenToggle,
      @NonNull AppCompatTextView btsTaltaFenToggleSubTitle,
      @NonNull AppCompatTextView btsTaltaFenToggleTitle, @NonNull View btsDivider1,
      @NonNull View btsDivider2, @NonNull View btsDivider3, @NonNull View btsDivider5,
      @NonNull AppCompatTextView btsFeatureSectionTitle,
      @NonNull AppCompatImageView btsFeatureVoiceIcon,
      @NonNull AppCompatTextView btsFeatureVoiceSubTitle,
      @NonNull AppCompatTextView btsFeatureVoiceTitle, @NonNull CheckMarkToggle btsFeatureVoiceToggle,
      @NonNull LineFirstDesignTextView btsFeedbackButton,
      @NonNull AppCompatTextView btsParticipationSubTitle,
      @NonNull AppCompatTextView btsParticipationTitle,
      @NonNull CheckMarkToggle btsParticipationToggle,
      @NonNull BtsTitleContainerBinding btsTitleContainer, @NonNull LinearLayout btsMiveTraGroup) {
    this.rootView = rootView;
    this.btsTaltaFenToggle = btsTaltaFenToggle;
    this.btsTaltaFenToggleSubTitle = btsTaltaFenToggleSubTitle;
    this.btsTaltaFenToggleTitle = btsTaltaFenToggleTitle;
    this.btsDivider1 = btsDivider1;
    this.btsDivider2 = btsDivider2;
    this.btsDivider3 = btsDivider3;
    this.btsDivider5 = btsDivider5;
    this.btsFeatureSectionTitle = btsFeatureSectionTitle;
    this.btsFeatureVoiceIcon = btsFeatureVoiceIcon;
    this.btsFeatureVoiceSubTitle = btsFeatureVoiceSubTitle;
    this.btsFeatureVoiceTitle = btsFeatureVoiceTitle;
    this.btsFeatureVoiceToggle = btsFeatureVoiceToggle;
    this.btsFeedbackButton = btsFeedbackButton;
    this.btsParticipationSubTitle = btsParticipationSubTitle;
    this.btsParticipationTitle = btsParticipationTitle;
    this.btsParticipationToggle = btsParticipationToggle;
    this.btsTitleContainer = btsTitleContainer;
    this.btsMiveTraGroup = btsMiveTraGroup;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no parent layout params until a caller adds it
   * somewhere.
   */
  @NonNull
  public static BetaTestSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BetaTestSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when attachToParent is true, so the parent
    // only supplies matching layout params; the explicit addView below does the attaching.
    View root = inflater.inflate(R.layout.beta_test_settings, parent, false);
    // When attachToParent is true, parent must not be null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BetaTestSettingsBinding bind(@NonNull View rootView) {
    // Holds the id of the view being looked up; a break leaves the block with this still set to
    // the failing id, which the code after the block turns into the error message.
    int id;
    // Reaching the return inside this labeled block means every view was found, and any break
    // skips to the error path below. Lookups run in the order written, so only the first missing
    // view is reported: if btsDivider_3 and btsDivider_5 were both absent, the message names
    // btsDivider_3 only.
    missingId: {
      id = R.id.btsTaltaFenToggle;
      CheckMarkToggle btsTaltaFenToggle = ViewBindings.findChildViewById(rootView, R.id.btsTaltaFenToggle);
      if (btsTaltaFenToggle == null) {
        break missingId;
      }

      id = R.id.btsTaltaFenToggleSubTitle;
      AppCompatTextView btsTaltaFenToggleSubTitle = ViewBindings.findChildViewById(rootView, R.id.btsTaltaFenToggleSubTitle);
      if (btsTaltaFenToggleSubTitle == null) {
        break missingId;
      }

      id = R.id.btsTaltaFenToggleTitle;
      AppCompatTextView btsTaltaFenToggleTitle = ViewBindings.findChildViewById(rootView, R.id.btsTaltaFenToggleTitle);
      if (btsTaltaFenToggleTitle == null) {
        break missingId;
      }

      id = R.id.btsDivider_1;
      View btsDivider1 = ViewBindings.findChildViewById(rootView, R.id.btsDivider_1);
      if (btsDivider1 == null) {
        break missingId;
      }

      id = R.id.btsDivider_2;
      View btsDivider2 = ViewBindings.findChildViewById(rootView, R.id.btsDivider_2);
      if (btsDivider2 == null) {
        break missingId;
      }

      id = R.id.btsDivider_3;
      View btsDivider3 = ViewBindings.findChildViewById(rootView, R.id.btsDivider_3);
      if (btsDivider3 == null) {
        break missingId;
      }

      id = R.id.btsDivider_5;
      View btsDivider5 = ViewBindings.findChildViewById(rootView, R.id.btsDivider_5);
      if (btsDivider5 == null) {
        break missingId;
      }

      id = R.id.btsFeatureSectionTitle;
      AppCompatTextView btsFeatureSectionTitle = ViewBindings.findChildViewById(rootView, R.id.btsFeatureSectionTitle);
      if (btsFeatureSectionTitle == null) {
        break missingId;
      }

      id = R.id.btsFeatureVoiceIcon;
      AppCompatImageView btsFeatureVoiceIcon = ViewBindings.findChildViewById(rootView, R.id.btsFeatureVoiceIcon);
      if (btsFeatureVoiceIcon == null) {
        break missingId;
      }

      id = R.id.btsFeatureVoiceSubTitle;
      AppCompatTextView btsFeatureVoiceSubTitle = ViewBindings.findChildViewById(rootView, R.id.btsFeatureVoiceSubTitle);
      if (btsFeatureVoiceSubTitle == null) {
        break missingId;
      }

      id = R.id.btsFeatureVoiceTitle;
      AppCompatTextView btsFeatureVoiceTitle = ViewBindings.findChildViewById(rootView, R.id.btsFeatureVoiceTitle);
      if (btsFeatureVoiceTitle == null) {
        break missingId;
      }

      id = R.id.btsFeatureVoiceToggle;
      CheckMarkToggle btsFeatureVoiceToggle = ViewBindings.findChildViewById(rootView, R.id.btsFeatureVoiceToggle);
      if (btsFeatureVoiceToggle == null) {
        break missingId;
      }

      id = R.id.btsFeedbackButton;
      LineFirstDesignTextView btsFeedbackButton = ViewBindings.findChildViewById(rootView, R.id.btsFeedbackButton);
      if (btsFeedbackButton == null) {
        break missingId;
      }

      id = R.id.btsParticipationSubTitle;
      AppCompatTextView btsParticipationSubTitle = ViewBindings.findChildViewById(rootView, R.id.btsParticipationSubTitle);
      if (btsParticipationSubTitle == null) {
        break missingId;
      }

      id = R.id.btsParticipationTitle;
      AppCompatTextView btsParticipationTitle = ViewBindings.findChildViewById(rootView, R.id.btsParticipationTitle);
      if (btsParticipationTitle == null) {
        break missingId;
      }

      id = R.id.btsParticipationToggle;
      CheckMarkToggle btsParticipationToggle = ViewBindings.findChildViewById(rootView, R.id.btsParticipationToggle);
      if (btsParticipationToggle == null) {
        break missingId;
      }

      id = R.id.btsTitleContainer;
      // Taken as a plain View because the included layout is wrapped by its own binding class on
      // the next step.
      View btsTitleContainer = ViewBindings.findChildViewById(rootView, R.id.btsTitleContainer);
      if (btsTitleContainer == null) {
        break missingId;
      }
      // Built only after the null check above, so the nested bind never receives null.
      BtsTitleContainerBinding binding_btsTitleContainer = BtsTitleContainerBinding.bind(btsTitleContainer);

      id = R.id.btsMiveTraGroup;
      LinearLayout btsMiveTraGroup = ViewBindings.findChildViewById(rootView, id);
      if (btsMiveTraGroup == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after all lookups, so a root of another type
      // passes every lookup and then fails with ClassCastException.
      return new BetaTestSettingsBinding((LinearLayout) rootView, btsTaltaFenToggle,
          btsTaltaFenToggleSubTitle, btsTaltaFenToggleTitle, btsDivider1, btsDivider2,
          btsDivider3, btsDivider5, btsFeatureSectionTitle, btsFeatureVoiceIcon,
          btsFeatureVoiceSubTitle, btsFeatureVoiceTitle, btsFeatureVoiceToggle, btsFeedbackButton,
          btsParticipationSubTitle, btsParticipationTitle, btsParticipationToggle,
          binding_btsTitleContainer, btsMiveTraGroup);
    }
    // Turns the numeric id into its full resource name, of the form package:id/entry, so the
    // message is readable in a stack trace.
    String missingId = rootView.getResources().getResourceName(id);
    // No partial binding is ever returned: bind either yields an instance with every field set or
    // throws this.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
