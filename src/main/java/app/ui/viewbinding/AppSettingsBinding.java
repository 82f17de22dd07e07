/*
 * Holds typed references to the views of the app_settings_fragment layout. A screen gets an
 * instance from inflate, which inflates the layout and passes its root to bind, or from bind on a
 * view it already has. bind looks up each required child by id and throws on the first one that is
 * absent, so every field is set once a binding exists. The text-size block is an included layout
 * and gets its own nested TextSizeSettingsBinding.
 */
package app.ui.viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ch.valneZa.design.view.LineFirstDesignTextView;
import ch.valneZa.i20Min.R;

/**
 * Binding for app_settings_fragment.
 */
public final class AppSettingsBinding implements ViewBinding {
  /**
   * The view passed to bind, cast rather than looked up by id, so it is the layout's outermost
   * view itself.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout sfHeaderPanel;

  @NonNull
  public final LinearLayout leftRightParent;

  @NonNull
  public final View divider1;

  @NonNull
  public final LineFirstDesignTextView sfTextSizeSettingsView;

  /**
   * Not a view but the binding of the included text-size layout, built from the view found under
   * sfTextSizeContainer; its views are reached through that binding's own fields.
   */
  @NonNull
  public final TextSizeSettingsBinding sfTextSizeContainer;

  @NonNull
  public final LineFirstDesignTextView sfImpressumEmailView;

  @NonNull
  public final LineFirstDesignTextView sfPushSettingsView;

  @NonNull
  public final LineFirstDesignTextView sfPrivacySettingsView;

  @NonNull
  public final View sfPrivacySettingsSettingsDivider;

  @NonNull
  public final LineFirstDesignTextView sfHiddenSettingsView;

  @NonNull
  public final View sfMyViewDivider;

  @NonNull
  public final TextView sfVersionPrometheusTextView;

  /**
   * Stores the views as given without checking them; bind is the path that makes sure each one was
   * found.
   */
  public AppSettingsBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout sfHeaderPanel, @NonNull LinearLayout leftRightParent, @NonNull View divider1, @NonNull LineFirstDesignTextView sfTextSizeSettingsView, @NonNull TextSizeSettingsBinding sfTextSizeContainer, @NonNull LineFirstDesignTextView sfImpressumEmailView, @NonNull LineFirstDesignTextView sfPushSettingsView, @NonNull LineFirstDesignTextView sfPrivacySettingsView, @NonNull View sfPrivacySettingsSettingsDivider, @NonNull LineFirstDesignTextView sfHiddenSettingsView, @NonNull View sfMyViewDivider, @NonNull TextView sfVersionPrometheusTextView) {
    this.rootView = rootView;
    this.sfHeaderPanel = sfHeaderPanel;
    this.leftRightParent = leftRightParent;
    this.divider1 = divider1;
    this.sfTextSizeSettingsView = sfTextSizeSettingsView;
    this.sfTextSizeContainer = sfTextSizeContainer;
    this.sfImpressumEmailView = sfImpressumEmailView;
    this.sfPushSettingsView = sfPushSettingsView;
    this.sfPrivacySettingsView = sfPrivacySettingsView;
    this.sfPrivacySettingsSettingsDivider = sfPrivacySettingsSettingsDivider;
    this.sfHiddenSettingsView = sfHiddenSettingsView;
    this.sfMyViewDivider = sfMyViewDivider;
    this.sfVersionPrometheusTextView = sfVersionPrometheusTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same view the binding was built on.
    return rootView;
  }

  @NonNull
  public static AppSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container; use the
    // three-argument form when it will be placed in one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so the root view, not the parent, comes back and can be
    // bound, while parent still supplies layout params. Attaching is done by hand below, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.app_settings_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppSettingsBinding bind(@NonNull View rootView) {
    // id always holds the id being looked up, so after a break it names the first missing view; no
    // later view is checked.
    int id;
    missingId: {
      id = R.id.sfHeaderPanel;
      FrameLayout sfHeaderPanel = ViewBindings.findChildViewById(rootView, id);
      if (sfHeaderPanel == null) {
        break missingId;
      }

      id = R.id.leftRightParent;
      LinearLayout leftRightParent = ViewBindings.findChildViewById(rootView, id);
      if (leftRightParent == null) {
        break missingId;
      }

      id = R.id.divider1;
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.sfTextSizeSettingsView;
      LineFirstDesignTextView sfTextSizeSettingsView = ViewBindings.findChildViewById(rootView, id);
      if (sfTextSizeSettingsView == null) {
        break missingId;
      }

      id = R.id.sfTextSizeContainer;
      View sfTextSizeContainerView = ViewBindings.findChildViewById(rootView, id);
      if (sfTextSizeContainerView == null) {
        break missingId;
      }
      // A nested bind of the included layout; if one of its own required views is missing, that
      // call throws before the lookups below run.
      TextSizeSettingsBinding sfTextSizeContainer = TextSizeSettingsBinding.bind(sfTextSizeContainerView);

      id = R.id.sfImpressumEmailView;
      LineFirstDesignTextView sfImpressumEmailView = ViewBindings.findChildViewById(rootView, id);
      if (sfImpressumEmailView == null) {
        break missingId;
      }

      id = R.id.sfPushSettingsView;
      LineFirstDesignTextView sfPushSettingsView = ViewBindings.findChildViewById(rootView, id);
      if (sfPushSettingsView == null) {
        break missingId;
      }

      id = R.id.sfPrivacySettingsView;
      LineFirstDesignTextView sfPrivacySettingsView = ViewBindings.findChildViewById(rootView, id);
      if (sfPrivacySettingsView == null) {
        break missingId;
      }

      id = R.id.sfPrivacySettingsSettingsDivider;
      View sfPrivacySettingsSettingsDivider = ViewBindings.findChildViewById(rootView, id);
      if (sfPrivacySettingsSettingsDivider == null) {
        break missingId;
      }

      id = R.id.sfHiddenSettingsView;
      LineFirstDesignTextView sfHiddenSettingsView = ViewBindings.findChildViewById(rootView, id);
      if (sfHiddenSettingsView == null) {
        break missingId;
      }

      id = R.id.sfMyViewDivider;
      View sfMyViewDivider = ViewBindings.findChildViewById(rootView, id);
      if (sfMyViewDivider == null) {
        break missingId;
      }

      id = R.id.sfVersionPrometheusTextView;
      TextView sfVersionPrometheusTextView = ViewBindings.findChildViewById(rootView, id);
      if (sfVersionPrometheusTextView == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast throws ClassCastException if the given
      // root is not a ConstraintLayout.
      return new AppSettingsBinding((ConstraintLayout) rootView, sfHeaderPanel, leftRightParent, divider1, sfTextSizeSettingsView, sfTextSizeContainer, sfImpressumEmailView, sfPushSettingsView, sfPrivacySettingsView, sfPrivacySettingsSettingsDivider, sfHiddenSettingsView, sfMyViewDivider, sfVersionPrometheusTextView);
    }
    // Turns the numeric id into its resource name for the message, so bind either returns a full
    // binding or throws, never null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
