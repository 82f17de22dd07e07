/*
 * Binds the hidden_settings_fragment layout, a ScrollView holding two EditSpinner inputs, fifteen
 * SwitchCompat toggles, three plain View fields, two LinearLayout rows and three TextView entries.
 * inflate creates the tree and passes its root to bind. bind looks up all twenty-five child ids in
 * declaration order and throws NullPointerException naming the first one it cannot find. The class
 * only exposes these references, and reading or applying any setting is left to its callers.
 */
package app.ui.viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.appcompat.widget.SwitchCompat;
import ch.valneZa.design.view.EditSpinner;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ch.valneZa.i20Min.R;

/**
 * Binding for hidden_settings_fragment.
 */
public final class HiddenSettingsBinding implements ViewBinding {
  /**
   * bind casts the root to ScrollView only after all twenty-five lookups, so a different root type
   * throws ClassCastException only at that point.
   */
  @NonNull
  public final ScrollView rootView;

  /**
   * This class only holds the reference and sets no initial value or choices.
   */
  @NonNull
  public final EditSpinner adpreviewValue;

  @NonNull
  public final EditSpinner adSystemSpinner;

  /**
   * Each SwitchCompat field is a separate toggle found under its own id; the binding attaches no
   * listeners, so check-state changes reach nothing until a caller registers one.
   */
  @NonNull
  public final SwitchCompat testCategorySwitcher;

  @NonNull
  public final SwitchCompat showContentSourceMarkers;

  @NonNull
  public final SwitchCompat showTeaserNumbers;

  @NonNull
  public final SwitchCompat showAdHolders;

  @NonNull
  public final SwitchCompat enableValsavel;

  @NonNull
  public final SwitchCompat enableGamification;

  @NonNull
  public final SwitchCompat hsfUseStagingApiSwitch;

  @NonNull
  public final SwitchCompat hsfEventLoggerSwitch;

  @NonNull
  public final SwitchCompat hsfMelsadexSwitch;

  @NonNull
  public final SwitchCompat hsfMelsadexValidation;

  /**
   * Plain View; like hsfBbwDivider and hsfInterstitialDivider, it offers only View methods such as
   * setVisibility without a cast.
   */
  @NonNull
  public final View hsfMelsadexDivider;

  /**
   * This container and the TextView below are each looked up from rootView, so bind does not check
   * that the text view sits inside it.
   */
  @NonNull
  public final LinearLayout hsfMelsadexPlacementIdContainer;

  @NonNull
  public final TextView hsfMelsadexPlacementIdTextView;

  @NonNull
  public final SwitchCompat hsfBbwSwitch;

  @NonNull
  public final View hsfBbwDivider;

  @NonNull
  public final SwitchCompat hsfInterstitialSwitch;

  @NonNull
  public final View hsfInterstitialDivider;

  /**
   * hsfOpenTDADebugTextView and hsfOpenLoginDebugTextView carry no click handling here; any action
   * has to be attached by a caller.
   */
  @NonNull
  public final TextView hsfOpenTDADebugTextView;

  @NonNull
  public final TextView hsfOpenLoginDebugTextView;

  /**
   * LinearLayout row found by id like the rest; bind looks up none of its children.
   */
  @NonNull
  public final LinearLayout hsfMyViewActivePlayerRow;

  @NonNull
  public final SwitchCompat hsfMyViewAdDebug;

  @NonNull
  public final SwitchCompat hsfMyViewPreProd;

  @NonNull
  public final SwitchCompat hsfLiveVisitorsSwitch;

  /**
   * Takes the root plus twenty-five views in the order bind passes them; because many parameters
   * share the SwitchCompat type, two swapped arguments still compile, so code building an instance
   * by hand must keep this order.
   */
  public HiddenSettingsBinding(@NonNull ScrollView rootView, @NonNull EditSpinner adpreviewValue, @NonNull EditSpinner adSystemSpinner, @NonNull SwitchCompat testCategorySwitcher, @NonNull SwitchCompat showContentSourceMarkers, @NonNull SwitchCompat showTeaserNumbers, @NonNull SwitchCompat showAdHolders, @NonNull SwitchCompat enableValsavel, @NonNull SwitchCompat enableGamification, @NonNull SwitchCompat hsfUseStagingApiSwitch, @NonNull SwitchCompat hsfEventLoggerSwitch, @NonNull SwitchCompat hsfMelsadexSwitch, @NonNull SwitchCompat hsfMelsadexValidation, @NonNull View hsfMelsadexDivider, @NonNull LinearLayout hsfMelsadexPlacementIdContainer, @NonNull TextView hsfMelsadexPlacementIdTextView, @NonNull SwitchCompat hsfBbwSwitch, @NonNull View hsfBbwDivider, @NonNull SwitchCompat hsfInterstitialSwitch, @NonNull View hsfInterstitialDivider, @NonNull TextView hsfOpenTDADebugTextView, @NonNull TextView hsfOpenLoginDebugTextView, @NonNull LinearLayout hsfMyViewActivePlayerRow, @NonNull SwitchCompat hsfMyViewAdDebug, @NonNull SwitchCompat hsfMyViewPreProd, @NonNull SwitchCompat hsfLiveVisitorsSwitch) {
    this.rootView = rootView;
    this.adpreviewValue = adpreviewValue;
    this.adSystemSpinner = adSystemSpinner;
    this.testCategorySwitcher = testCategorySwitcher;
    this.showContentSourceMarkers = showContentSourceMarkers;
    this.showTeaserNumbers = showTeaserNumbers;
    this.showAdHolders = showAdHolders;
    this.enableValsavel = enableValsavel;
    this.enableGamification = enableGamification;
    this.hsfUseStagingApiSwitch = hsfUseStagingApiSwitch;
    this.hsfEventLoggerSwitch = hsfEventLoggerSwitch;
    this.hsfMelsadexSwitch = hsfMelsadexSwitch;
    this.hsfMelsadexValidation = hsfMelsadexValidation;
    this.hsfMelsadexDivider = hsfMelsadexDivider;
    this.hsfMelsadexPlacementIdContainer = hsfMelsadexPlacementIdContainer;
    this.hsfMelsadexPlacementIdTextView = hsfMelsadexPlacementIdTextView;
    this.hsfBbwSwitch = hsfBbwSwitch;
    this.hsfBbwDivider = hsfBbwDivider;
    this.hsfInterstitialSwitch = hsfInterstitialSwitch;
    this.hsfInterstitialDivider = hsfInterstitialDivider;
    this.hsfOpenTDADebugTextView = hsfOpenTDADebugTextView;
    this.hsfOpenLoginDebugTextView = hsfOpenLoginDebugTextView;
    this.hsfMyViewActivePlayerRow = hsfMyViewActivePlayerRow;
    this.hsfMyViewAdDebug = hsfMyViewAdDebug;
    this.hsfMyViewPreProd = hsfMyViewPreProd;
    this.hsfLiveVisitorsSwitch = hsfLiveVisitorsSwitch;
  }

  /**
   * Narrows the return type to ScrollView and returns the root stored at construction.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Shortcut for a detached tree: with a null parent and no attach, the root gets no layout params
   * from any parent.
   */
  @NonNull
  public static HiddenSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes parent only for layout params; attaching is done by addView, which needs a non-null
   * parent when attachToParent is true.
   */
  @NonNull
  public static HiddenSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.hidden_settings_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HiddenSettingsBinding bind(@NonNull View rootView) {
    // id keeps the id of the lookup in progress; each failed check breaks out with id still set to
    // that view.
    int id;
    missingId: {
      id = R.id.adpreviewValue;
      // First lookup; the generic result is cast to EditSpinner on assignment, so a view of
      // another type under this id throws ClassCastException rather than reaching the missing-id
      // path.
      EditSpinner adpreviewValue = ViewBindings.findChildViewById(rootView, id);
      if (adpreviewValue == null) {
        break missingId;
      }

      id = R.id.adSystemSpinner;
      EditSpinner adSystemSpinner = ViewBindings.findChildViewById(rootView, id);
      if (adSystemSpinner == null) {
        break missingId;
      }

      id = R.id.testCategorySwitcher;
      SwitchCompat testCategorySwitcher = ViewBindings.findChildViewById(rootView, id);
      if (testCategorySwitcher == null) {
        break missingId;
      }

      id = R.id.showContentSourceMarkers;
      SwitchCompat showContentSourceMarkers = ViewBindings.findChildViewById(rootView, id);
      if (showContentSourceMarkers == null) {
        break missingId;
      }

      id = R.id.showTeaserNumbers;
      SwitchCompat showTeaserNumbers = ViewBindings.findChildViewById(rootView, id);
      if (showTeaserNumbers == null) {
        break missingId;
      }

      id = R.id.showAdHolders;
      SwitchCompat showAdHolders = ViewBindings.findChildViewById(rootView, id);
      if (showAdHolders == null) {
        break missingId;
      }

      id = R.id.enableValsavel;
      SwitchCompat enableValsavel = ViewBindings.findChildViewById(rootView, id);
      if (enableValsavel == null) {
        break missingId;
      }

      id = R.id.enableGamification;
      SwitchCompat enableGamification = ViewBindings.findChildViewById(rootView, id);
      if (enableGamification == null) {
        break missingId;
      }

      id = R.id.hsfUseStagingApiSwitch;
      SwitchCompat hsfUseStagingApiSwitch = ViewBindings.findChildViewById(rootView, id);
      if (hsfUseStagingApiSwitch == null) {
        break missingId;
      }

      id = R.id.hsfEventLoggerSwitch;
      SwitchCompat hsfEventLoggerSwitch = ViewBindings.findChildViewById(rootView, id);
      if (hsfEventLoggerSwitch == null) {
        break missingId;
      }

      id = R.id.hsfMelsadexSwitch;
      SwitchCompat hsfMelsadexSwitch = ViewBindings.findChildViewById(rootView, id);
      if (hsfMelsadexSwitch == null) {
        break missingId;
      }

      id = R.id.hsfMelsadexValidation;
      SwitchCompat hsfMelsadexValidation = ViewBindings.findChildViewById(rootView, id);
      if (hsfMelsadexValidation == null) {
        break missingId;
      }

      // Divider lookups are as strict as the toggles: a missing divider id stops bind just like a
      // missing switch.
      id = R.id.hsfMelsadexDivider;
      View hsfMelsadexDivider = ViewBindings.findChildViewById(rootView, id);
      if (hsfMelsadexDivider == null) {
        break missingId;
      }

      id = R.id.hsfMelsadexPlacementIdContainer;
      LinearLayout hsfMelsadexPlacementIdContainer = ViewBindings.findChildViewById(rootView, id);
      if (hsfMelsadexPlacementIdContainer == null) {
        break missingId;
      }

      id = R.id.hsfMelsadexPlacementIdTextView;
      TextView hsfMelsadexPlacementIdTextView = ViewBindings.findChildViewById(rootView, id);
      if (hsfMelsadexPlacementIdTextView == null) {
        break missingId;
      }

      id = R.id.hsfBbwSwitch;
      SwitchCompat hsfBbwSwitch = ViewBindings.findChildViewById(rootView, id);
      if (hsfBbwSwitch == null) {
        break missingId;
      }

      id = R.id.hsfBbwDivider;
      View hsfBbwDivider = ViewBindings.findChildViewById(rootView, id);
      if (hsfBbwDivider == null) {
        break missingId;
      }

      id = R.id.hsfInterstitialSwitch;
      SwitchCompat hsfInterstitialSwitch = ViewBindings.findChildViewById(rootView, id);
      if (hsfInterstitialSwitch == null) {
        break missingId;
      }

      id = R.id.hsfInterstitialDivider;
      View hsfInterstitialDivider = ViewBindings.findChildViewById(rootView, id);
      if (hsfInterstitialDivider == null) {
        break missingId;
      }

      id = R.id.hsfOpenTDADebugTextView;
      TextView hsfOpenTDADebugTextView = ViewBindings.findChildViewById(rootView, id);
      if (hsfOpenTDADebugTextView == null) {
        break missingId;
      }

      id = R.id.hsfOpenLoginDebugTextView;
      TextView hsfOpenLoginDebugTextView = ViewBindings.findChildViewById(rootView, id);
      if (hsfOpenLoginDebugTextView == null) {
        break missingId;
      }

      id = R.id.hsfMyViewActivePlayerRow;
      LinearLayout hsfMyViewActivePlayerRow = ViewBindings.findChildViewById(rootView, id);
      if (hsfMyViewActivePlayerRow == null) {
        break missingId;
      }

      id = R.id.hsfMyViewAdDebug;
      SwitchCompat hsfMyViewAdDebug = ViewBindings.findChildViewById(rootView, id);
      if (hsfMyViewAdDebug == null) {
        break missingId;
      }

      id = R.id.hsfMyViewPreProd;
      SwitchCompat hsfMyViewPreProd = ViewBindings.findChildViewById(rootView, id);
      if (hsfMyViewPreProd == null) {
        break missingId;
      }

      // Last lookup; getting past it means all twenty-five ids were found.
      id = R.id.hsfLiveVisitorsSwitch;
      SwitchCompat hsfLiveVisitorsSwitch = ViewBindings.findChildViewById(rootView, id);
      if (hsfLiveVisitorsSwitch == null) {
        break missingId;
      }

      // Arguments match the constructor's parameters one for one; a reorder among the SwitchCompat
      // values would go unnoticed by the compiler.
      return new HiddenSettingsBinding((ScrollView) rootView, adpreviewValue, adSystemSpinner, testCategorySwitcher, showContentSourceMarkers, showTeaserNumbers, showAdHolders, enableValsavel, enableGamification, hsfUseStagingApiSwitch, hsfEventLoggerSwitch, hsfMelsadexSwitch, hsfMelsadexValidation, hsfMelsadexDivider, hsfMelsadexPlacementIdContainer, hsfMelsadexPlacementIdTextView, hsfBbwSwitch, hsfBbwDivider, hsfInterstitialSwitch, hsfInterstitialDivider, hsfOpenTDADebugTextView, hsfOpenLoginDebugTextView, hsfMyViewActivePlayerRow, hsfMyViewAdDebug, hsfMyViewPreProd, hsfLiveVisitorsSwitch);
    }
    // Example: if hsfBbwSwitch is the only absent id, fifteen lookups succeed, id is left at
    // R.id.hsfBbwSwitch, the message names that resource, and the nine ids after it are never
    // checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
