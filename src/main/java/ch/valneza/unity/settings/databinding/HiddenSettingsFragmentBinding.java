/*
 * Holds typed references to the views of the hidden_settings_fragment layout so callers can reach
 * each one without repeating id lookups. The inflate overloads build the view tree from the layout
 * and hand its root to bind. bind looks up each required view in a fixed order, stops at the first
 * one it cannot find and throws with that view's resource name, or else passes every reference to
 * the private constructor. The resulting object keeps no state beyond these final references, and
 * getRoot returns the ScrollView at the top of the tree.
 */
package ch.valneza.unity.settings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.valneza.unity.settings.R;
import ch.valneZa.design.view.EditSpinner;

/**
 * Instances exist only through bind, directly or via inflate, so every public field below refers
 * to a view that was found under the bound root. Each field name matches its layout id exactly.
 * Renaming an id therefore means changing the field, the constructor parameter, the bind lookup
 * and the constructor call together.
 */
public final class HiddenSettingsFragmentBinding implements ViewBinding {
  /**
   * Kept private and typed as ScrollView because bind casts the bound root to that class. Callers
   * reach it only through getRoot.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * The capitalised name matches the id R.id.AdPreviewFooter as it stands. Field names follow the
   * ids, not Java naming habits.
   */
  @NonNull
  public final TextView AdPreviewFooter;

  @NonNull
  public final TextView TenantFooter;

  @NonNull
  public final LinearLayout adpreviewRow;

  @NonNull
  public final TextView adpreviewTitle;

  /**
   * The declared type decides what bind expects at this id. If the layout places a view of another
   * class here, the assignment inside bind fails with a ClassCastException instead of the
   * missing-view error.
   */
  @NonNull
  public final EditSpinner adpreviewValue;

  @NonNull
  public final TextView fhsDebugStatsTextView;

  @NonNull
  public final TextView fhsDisplayedAlertsTextView;

  @NonNull
  public final TextView fhsPianoDebugTextView;

  /**
   * Typed as plain View, so any view class the layout uses at this id satisfies the lookup.
   */
  @NonNull
  public final View hsDebugStatsDivider;

  @NonNull
  public final View hsDisplayedAlertsDivider;

  @NonNull
  public final View hsfBbwDivider;

  /**
   * The switch fields expose the SwitchCompat widgets themselves. Reading or changing their
   * checked state is left to the code that holds this binding.
   */
  @NonNull
  public final SwitchCompat hsfBbwSwitch;

  @NonNull
  public final SwitchCompat hsfChangeSessionIdSwitch;

  @NonNull
  public final View hsfDemoDivider;

  @NonNull
  public final SwitchCompat hsfEventLoggerSwitch;

  @NonNull
  public final SwitchCompat hsfForcePianoLoginSwitch;

  @NonNull
  public final SwitchCompat hsfForcePianoOverlaysSwitch;

  @NonNull
  public final View hsfForceUsePianoLoginDivider;

  @NonNull
  public final View hsfForceUsePianoOverlaysDivider;

  @NonNull
  public final LinearLayout hsfFrontRecommenderRow;

  @NonNull
  public final EditSpinner hsfFrontRecommenderSpinner;

  @NonNull
  public final TextView hsfFrontRecommenderTextView;

  @NonNull
  public final View hsfInterstitialDivider;

  @NonNull
  public final SwitchCompat hsfInterstitialSwitch;

  @NonNull
  public final SwitchCompat hsfLiveVisitorsSwitch;

  /**
   * The row containers are exposed alongside their child views, so a caller can change the whole
   * row, for example its visibility, through one reference.
   */
  @NonNull
  public final LinearLayout hsfMyViewActivePlayerRow;

  @NonNull
  public final TextView hsfMyViewActivePlayerTextView;

  @NonNull
  public final SwitchCompat hsfMyViewAdDebug;

  @NonNull
  public final SwitchCompat hsfMyViewPreProd;

  @NonNull
  public final View hsfOIDCOneLogDivider;

  @NonNull
  public final SwitchCompat hsfOIDCOneLogSwitch;

  @NonNull
  public final View hsfOIDCStagingDivider;

  @NonNull
  public final SwitchCompat hsfOIDCStagingSwitch;

  @NonNull
  public final TextView hsfOpenLoginDebugTextView;

  @NonNull
  public final TextView hsfOpenTDADebugTextView;

  @NonNull
  public final View hsfPaywallIGRDivider;

  @NonNull
  public final SwitchCompat hsfPaywallIGRSwitch;

  @NonNull
  public final View hsfPianoDebugDivider;

  @NonNull
  public final View hsfPianoIGRDivider;

  @NonNull
  public final SwitchCompat hsfPianoIGRSwitch;

  @NonNull
  public final View hsfPianoSandboxDivider;

  @NonNull
  public final SwitchCompat hsfPianoSandboxSwitch;

  @NonNull
  public final View hsfPrebidDivider;

  @NonNull
  public final SwitchCompat hsfPrebidSwitch;

  @NonNull
  public final View hsfSwitchSessionIdDivider;

  /**
   * This is the only EditText field in the binding. Text entered by the user is read from it
   * directly.
   */
  @NonNull
  public final EditText hsfSwitchSessionIdEditText;

  @NonNull
  public final View hsfMelsadexDivider;

  /**
   * Declared as LinearLayoutCompat, unlike the LinearLayout rows. The layout tag at this id must
   * be that class or a subclass, or bind throws a ClassCastException.
   */
  @NonNull
  public final LinearLayoutCompat hsfMelsadexPlacementIdContainer;

  @NonNull
  public final TextView hsfMelsadexPlacementIdTextView;

  @NonNull
  public final SwitchCompat hsfMelsadexSwitch;

  @NonNull
  public final View hsfMelsadexSwitchDivider;

  @NonNull
  public final SwitchCompat hsfUseDemoApiSwitch;

  @NonNull
  public final SwitchCompat hsfUseStagingApiSwitch;

  @NonNull
  public final SwitchCompat hsfUseTestUserSwitch;

  @NonNull
  public final TextView oneTrustBanner;

  @NonNull
  public final View oneTrustDelimiter;

  @NonNull
  public final TextView oneTrustPreferenceCenter;

  @NonNull
  public final LinearLayout oneTrustRow;

  @NonNull
  public final TextView oneTrustTitle;

  @NonNull
  public final SwitchCompat showContentSourceMarkers;

  @NonNull
  public final SwitchCompat showTeaserNumbers;

  @NonNull
  public final View tenantDelimiter;

  @NonNull
  public final LinearLayout tenantRow;

  @NonNull
  public final TextView tenantTitle;

  @NonNull
  public final TextView tenantValue;

  @NonNull
  public final SwitchCompat testCategorySwitcher;

  /**
   * This field and its lookup come last in every ordering here: field list, constructor, bind
   * checks and the constructor call.
   */
  @NonNull
  public final TextView text;

  /**
   * Private, so bind is the only caller. Parameters must stay in the same order as the arguments
   * in bind's constructor call. Neighbours of the same type, such as two adjacent TextView or
   * SwitchCompat parameters, can be swapped without a compile error, which would silently wire a
   * field to the wrong view.
   */
  private HiddenSettingsFragmentBinding(@NonNull ScrollView rootView,
      @NonNull TextView AdPreviewFooter, @NonNull TextView TenantFooter,
      @NonNull LinearLayout adpreviewRow, @NonNull TextView adpreviewTitle,
      @NonNull EditSpinner adpreviewValue, @NonNull TextView fhsDebugStatsTextView,
      @NonNull TextView fhsDisplayedAlertsTextView, @NonNull TextView fhsPianoDebugTextView,
      @NonNull View hsDebugStatsDivider, @NonNull View hsDisplayedAlertsDivider,
      @NonNull View hsfBbwDivider, @NonNull SwitchCompat hsfBbwSwitch,
      @NonNull SwitchCompat hsfChangeSessionIdSwitch, @NonNull View hsfDemoDivider,
      @NonNull SwitchCompat hsfEventLoggerSwitch, @NonNull SwitchCompat hsfForcePianoLoginSwitch,
      @NonNull SwitchCompat hsfForcePianoOverlaysSwitch,
      @NonNull View hsfForceUsePianoLoginDivider,
      @NonNull View hsfForceUsePianoOverlaysDivider,
      @NonNull LinearLayout hsfFrontRecommenderRow,
      @NonNull EditSpinner hsfFrontRecommenderSpinner,
      @NonNull TextView hsfFrontRecommenderTextView,
      @NonNull View hsfInterstitialDivider,
      @NonNull SwitchCompat hsfInterstitialSwitch,
      @NonNull SwitchCompat hsfLiveVisitorsSwitch,
      @NonNull LinearLayout hsfMyViewActivePlayerRow,
      @NonNull TextView hsfMyViewActivePlayerTextView,
      @NonNull SwitchCompat hsfMyViewAdDebug,
      @NonNull SwitchCompat hsfMyViewPreProd,
      @NonNull View hsfOIDCOneLogDivider,
      @NonNull SwitchCompat hsfOIDCOneLogSwitch,
      @NonNull View hsfOIDCStagingDivider,
      @NonNull SwitchCompat hsfOIDCStagingSwitch,
      @NonNull TextView hsfOpenLoginDebugTextView,
      @NonNull TextView hsfOpenTDADebugTextView,
      @NonNull View hsfPaywallIGRDivider,
      @NonNull SwitchCompat hsfPaywallIGRSwitch,
      @NonNull View hsfPianoDebugDivider,
      @NonNull View hsfPianoIGRDivider,
      @NonNull SwitchCompat hsfPianoIGRSwitch,
      @NonNull View hsfPianoSandboxDivider,
      @NonNull SwitchCompat hsfPianoSandboxSwitch,
      @NonNull View hsfPrebidDivider,
      @NonNull SwitchCompat hsfPrebidSwitch,
      @NonNull View hsfSwitchSessionIdDivider,
      @NonNull EditText hsfSwitchSessionIdEditText,
      @NonNull View hsfMelsadexDivider,
      @NonNull LinearLayoutCompat hsfMelsadexPlacementIdContainer,
      @NonNull TextView hsfMelsadexPlacementIdTextView,
      @NonNull SwitchCompat hsfMelsadexSwitch,
      @NonNull View hsfMelsadexSwitchDivider,
      @NonNull SwitchCompat hsfUseDemoApiSwitch,
      @NonNull SwitchCompat hsfUseStagingApiSwitch,
      @NonNull SwitchCompat hsfUseTestUserSwitch,
      @NonNull TextView oneTrustBanner, @NonNull View oneTrustDelimiter,
      @NonNull TextView oneTrustPreferenceCenter, @NonNull LinearLayout oneTrustRow,
      @NonNull TextView oneTrustTitle, @NonNull SwitchCompat showContentSourceMarkers,
      @NonNull SwitchCompat showTeaserNumbers, @NonNull View tenantDelimiter,
      @NonNull LinearLayout tenantRow, @NonNull TextView tenantTitle,
      @NonNull TextView tenantValue, @NonNull SwitchCompat testCategorySwitcher,
      @NonNull TextView text) {
    // Each assignment only stores the reference passed in. No view is modified, copied or checked
    // again here, because bind has already rejected nulls.
    this.rootView = rootView;
    this.AdPreviewFooter = AdPreviewFooter;
    this.TenantFooter = TenantFooter;
    this.adpreviewRow = adpreviewRow;
    this.adpreviewTitle = adpreviewTitle;
    this.adpreviewValue = adpreviewValue;
    this.fhsDebugStatsTextView = fhsDebugStatsTextView;
    this.fhsDisplayedAlertsTextView = fhsDisplayedAlertsTextView;
    this.fhsPianoDebugTextView = fhsPianoDebugTextView;
    this.hsDebugStatsDivider = hsDebugStatsDivider;
    this.hsDisplayedAlertsDivider = hsDisplayedAlertsDivider;
    this.hsfBbwDivider = hsfBbwDivider;
    this.hsfBbwSwitch = hsfBbwSwitch;
    this.hsfChangeSessionIdSwitch = hsfChangeSessionIdSwitch;
    this.hsfDemoDivider = hsfDemoDivider;
    this.hsfEventLoggerSwitch = hsfEventLoggerSwitch;
    this.hsfForcePianoLoginSwitch = hsfForcePianoLoginSwitch;
    this.hsfForcePianoOverlaysSwitch = hsfForcePianoOverlaysSwitch;
    this.hsfForceUsePianoLoginDivider = hsfForceUsePianoLoginDivider;
    this.hsfForceUsePianoOverlaysDivider = hsfForceUsePianoOverlaysDivider;
    this.hsfFrontRecommenderRow = hsfFrontRecommenderRow;
    this.hsfFrontRecommenderSpinner = hsfFrontRecommenderSpinner;
    this.hsfFrontRecommenderTextView = hsfFrontRecommenderTextView;
    this.hsfInterstitialDivider = hsfInterstitialDivider;
    this.hsfInterstitialSwitch = hsfInterstitialSwitch;
    this.hsfLiveVisitorsSwitch = hsfLiveVisitorsSwitch;
    this.hsfMyViewActivePlayerRow = hsfMyViewActivePlayerRow;
    this.hsfMyViewActivePlayerTextView = hsfMyViewActivePlayerTextView;
    this.hsfMyViewAdDebug = hsfMyViewAdDebug;
    this.hsfMyViewPreProd = hsfMyViewPreProd;
    this.hsfOIDCOneLogDivider = hsfOIDCOneLogDivider;
    this.hsfOIDCOneLogSwitch = hsfOIDCOneLogSwitch;
    this.hsfOIDCStagingDivider = hsfOIDCStagingDivider;
    this.hsfOIDCStagingSwitch = hsfOIDCStagingSwitch;
    this.hsfOpenLoginDebugTextView = hsfOpenLoginDebugTextView;
    this.hsfOpenTDADebugTextView = hsfOpenTDADebugTextView;
    this.hsfPaywallIGRDivider = hsfPaywallIGRDivider;
    this.hsfPaywallIGRSwitch = hsfPaywallIGRSwitch;
    this.hsfPianoDebugDivider = hsfPianoDebugDivider;
    this.hsfPianoIGRDivider = hsfPianoIGRDivider;
    this.hsfPianoIGRSwitch = hsfPianoIGRSwitch;
    this.hsfPianoSandboxDivider = hsfPianoSandboxDivider;
    this.hsfPianoSandboxSwitch = hsfPianoSandboxSwitch;
    this.hsfPrebidDivider = hsfPrebidDivider;
    this.hsfPrebidSwitch = hsfPrebidSwitch;
    this.hsfSwitchSessionIdDivider = hsfSwitchSessionIdDivider;
    this.hsfSwitchSessionIdEditText = hsfSwitchSessionIdEditText;
    this.hsfMelsadexDivider = hsfMelsadexDivider;
    this.hsfMelsadexPlacementIdContainer = hsfMelsadexPlacementIdContainer;
    this.hsfMelsadexPlacementIdTextView = hsfMelsadexPlacementIdTextView;
    this.hsfMelsadexSwitch = hsfMelsadexSwitch;
    this.hsfMelsadexSwitchDivider = hsfMelsadexSwitchDivider;
    this.hsfUseDemoApiSwitch = hsfUseDemoApiSwitch;
    this.hsfUseStagingApiSwitch = hsfUseStagingApiSwitch;
    this.hsfUseTestUserSwitch = hsfUseTestUserSwitch;
    this.oneTrustBanner = oneTrustBanner;
    this.oneTrustDelimiter = oneTrustDelimiter;
    this.oneTrustPreferenceCenter = oneTrustPreferenceCenter;
    this.oneTrustRow = oneTrustRow;
    this.oneTrustTitle = oneTrustTitle;
    this.showContentSourceMarkers = showContentSourceMarkers;
    this.showTeaserNumbers = showTeaserNumbers;
    this.tenantDelimiter = tenantDelimiter;
    this.tenantRow = tenantRow;
    this.tenantTitle = tenantTitle;
    this.tenantValue = tenantValue;
    this.testCategorySwitcher = testCategorySwitcher;
    // `text` is the last assignment, matching the last constructor parameter. A newly added view
    // needs a field, a parameter and an assignment added in step.
    this.text = text;
  }

  /**
   * Fulfils the ViewBinding contract with a covariant ScrollView return type, so callers get the
   * concrete root type without casting.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    // Returns the same root instance on every call. It is the view that was passed to bind, or the
    // one inflated by inflate.
    return rootView;
  }

  /**
   * Convenience overload for when no parent is available, for example when the caller will attach
   * the root itself later.
   */
  @NonNull
  public static HiddenSettingsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToParent false means the inflated root gets no layout params
    // derived from a parent, and nothing is attached.
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null whenever attachToParent is true, because the parent is
   * used directly to add the root. With a null parent and false, this behaves like the
   * single-argument overload.
   */
  @NonNull
  public static HiddenSettingsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attachToRoot false, even when the caller asks to attach.
    // Passing parent still lets LayoutInflater build layout params suited to that parent. The
    // returned value is then the inflated root itself and not the parent, which is what bind needs
    // to receive.
    View root = inflater.inflate(R.layout.hidden_settings_fragment, parent, false);
    // Attachment is done here by hand so that root keeps referring to the layout's own root view,
    // not to the parent that LayoutInflater would return if it attached the view itself.
    if (attachToParent) {
      // Adds the root as the parent's last child. If parent is null while attachToParent is true,
      // this call throws a NullPointerException before bind runs.
      parent.addView(root);
    }
    // Any missing required view surfaces from here as bind's exception, after the root may already
    // have been added to parent.
    return bind(root);
  }

  /**
   * Precondition: rootView must be the root of this layout, or at least a ScrollView containing
   * views for every id checked below. On success, every field of the result is non-null. On
   * failure, nothing is constructed and the exception names the first missing id. Lookups follow
   * the declaration order of the fields, so with several ids missing, the one reported is
   * whichever comes first in that order.
   */
  @NonNull
  public static HiddenSettingsFragmentBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the exception below with its id.
    int id;
    // The labeled block gives a single exit path for all failed lookups. Every null check breaks
    // out to the same throw after the block, and only the final return leaves the method normally.
    missingId: {
      // id is assigned before each lookup and not after. When a check breaks out, id still holds
      // the id that just failed, and the code after the block relies on this to name it.
      id = R.id.AdPreviewFooter;
      // findChildViewById is generic, so the result is converted to the declared local type at
      // this assignment. A view of the wrong class at this id fails here with a
      // ClassCastException, not through the missing-id path.
      TextView AdPreviewFooter = ViewBindings.findChildViewById(rootView, id);
      // A null result means no view with this id was found under rootView. That stops all further
      // lookups, so later views are never checked in this call.
      if (AdPreviewFooter == null) {
        break missingId;
      }

      id = R.id.TenantFooter;
      TextView TenantFooter = ViewBindings.findChildViewById(rootView, id);
      if (TenantFooter == null) {
        break missingId;
      }

      id = R.id.adpreviewRow;
      LinearLayout adpreviewRow = ViewBindings.findChildViewById(rootView, id);
      if (adpreviewRow == null) {
        break missingId;
      }

      id = R.id.adpreviewTitle;
      TextView adpreviewTitle = ViewBindings.findChildViewById(rootView, id);
      if (adpreviewTitle == null) {
        break missingId;
      }

      id = R.id.adpreviewValue;
      EditSpinner adpreviewValue = ViewBindings.findChildViewById(rootView, id);
      if (adpreviewValue == null) {
        break missingId;
      }

      id = R.id.fhsDebugStatsTextView;
      TextView fhsDebugStatsTextView = ViewBindings.findChildViewById(rootView, id);
      if (fhsDebugStatsTextView == null) {
        break missingId;
      }

      id = R.id.fhsDisplayedAlertsTextView;
      TextView fhsDisplayedAlertsTextView = ViewBindings.findChildViewById(rootView, id);
      if (fhsDisplayedAlertsTextView == null) {
        break missingId;
      }

      id = R.id.fhsPianoDebugTextView;
      TextView fhsPianoDebugTextView = ViewBindings.findChildViewById(rootView, id);
      if (fhsPianoDebugTextView == null) {
        break missingId;
      }

      id = R.id.hsDebugStatsDivider;
      View hsDebugStatsDivider = ViewBindings.findChildViewById(rootView, id);
      if (hsDebugStatsDivider == null) {
        break missingId;
      }

      id = R.id.hsDisplayedAlertsDivider;
      View hsDisplayedAlertsDivider = ViewBindings.findChildViewById(rootView, id);
      if (hsDisplayedAlertsDivider == null) {
        break missingId;
      }

      id = R.id.hsfBbwDivider;
      View hsfBbwDivider = ViewBindings.findChildViewById(rootView, id);
      if (hsfBbwDivider == null) {
        break missingId;
      }

      // Every following check repeats the same three steps: record the id, look it up, break on
      // null. A new view added to the layout needs its own such group here, in the constructor and
      // in the constructor call.
      id = R.id.hsfBbwSwitch;
      SwitchCompat hsfBbwSwitch = ViewBindings.findChildViewById(rootView, id);
      if (hsfBbwSwitch == null) {
        break missingId;
      }

      id = R.id.hsfChangeSessionIdSwitch;
      SwitchCompat hsfChangeSessionIdSwitch = ViewBindings.findChildViewById(rootView, id);
      if (hsfChangeSessionIdSwitch == null) {
        break missingId;
      }

      id = R.id.hsfDemoDivider;
      View hsfDemoDivider = ViewBindings.findChildViewById(rootView, id);
      if (hsfDemoDivider == null) {
        break missingId;
      }

      id = R.id.hsfEventLoggerSwitch;
      SwitchCompat hsfEventLoggerSwitch = ViewBindings.findChildViewById(rootView, id);
      if (hsfEventLoggerSwitch == null) {
        break missingId;
      }

      id = R.id.hsfForcePianoLoginSwitch;
      SwitchCompat hsfForcePianoLoginSwitch = ViewBindings.findChildViewById(rootView, id);
      if (hsfForcePianoLoginSwitch == null) {
        break missingId;
      }

      id = R.id.hsfForcePianoOverlaysSwitch;
      SwitchCompat hsfForcePianoOverlaysSwitch = ViewBindings.findChildViewById(rootView, id);
      if (hsfForcePianoOverlaysSwitch == null) {
        break missingId;
      }

      id = R.id.hsfForceUsePianoLoginDivider;
      View hsfForceUsePianoLoginDivider = ViewBindings.findChildViewById(rootView, id);
      if (hsfForceUsePianoLoginDivider == null) {
        break missingId;
      }

      id = R.id.hsfForceUsePianoOverlaysDivider;
      View hsfForceUsePianoOverlaysDivider = ViewBindings.findChildViewById(rootView, id);
      if (hsfForceUsePianoOverlaysDivider == null) {
        break missingId;
      }

      id = R.id.hsfFrontRecommenderRow;
      LinearLayout hsfFrontRecommenderRow = ViewBindings.findChildViewById(rootView, id);
      if (hsfFrontRecommenderRow == null) {
        break missingId;
      }

      id = R.id.hsfFrontRecommenderSpinner;
      EditSpinner hsfFrontRecommenderSpinner = ViewBindings.findChildViewById(rootView, id);
      if (hsfFrontRecommenderSpinner == null) {
        break missingId;
      }

      id = R.id.hsfFrontRecommenderTextView;
      TextView hsfFrontRecommenderTextView = ViewBindings.findChildViewById(rootView, id);
      if (hsfFrontRecommenderTextView == null) {
        break missingId;
      }

      id = R.id.hsfInterstitialDivider;
      View hsfInterstitialDivider = ViewBindings.findChildViewById(rootView, id);
      if (hsfInterstitialDivider == null) {
        break missingId;
      }

      id = R.id.hsfInterstitialSwitch;
      SwitchCompat hsfInterstitialSwitch = ViewBindings.findChildViewById(rootView, id);
      if (hsfInterstitialSwitch == null) {
        break missingId;
      }

      id = R.id.hsfLiveVisitorsSwitch;
      SwitchCompat hsfLiveVisitorsSwitch = ViewBindings.findChildViewById(rootView, id);
      if (hsfLiveVisitorsSwitch == null) {
        break missingId;
      }

      id = R.id.hsfMyViewActivePlayerRow;
      LinearLayout hsfMyViewActivePlayerRow = ViewBindings.findChildViewById(rootView, id);
      if (hsfMyViewActivePlayerRow == null) {
        break missingId;
      }

      id = R.id.hsfMyViewActivePlayerTextView;
      TextView hsfMyViewActivePlayerTextView = ViewBindings.findChildViewById(rootView, id);
      if (hsfMyViewActivePlayerTextView == null) {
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

      id = R.id.hsfOIDCOneLogDivider;
      View hsfOIDCOneLogDivider = ViewBindings.findChildViewById(rootView, id);
      if (hsfOIDCOneLogDivider == null) {
        break missingId;
      }

      id = R.id.hsfOIDCOneLogSwitch;
      SwitchCompat hsfOIDCOneLogSwitch = ViewBindings.findChildViewById(rootView, id);
      if (hsfOIDCOneLogSwitch == null) {
        break missingId;
      }

      id = R.id.hsfOIDCStagingDivider;
      View hsfOIDCStagingDivider = ViewBindings.findChildViewById(rootView, id);
      if (hsfOIDCStagingDivider == null) {
        break missingId;
      }

      id = R.id.hsfOIDCStagingSwitch;
      SwitchCompat hsfOIDCStagingSwitch = ViewBindings.findChildViewById(rootView, id);
      if (hsfOIDCStagingSwitch == null) {
        break missingId;
      }

      id = R.id.hsfOpenLoginDebugTextView;
      TextView hsfOpenLoginDebugTextView = ViewBindings.findChildViewById(rootView, id);
      if (hsfOpenLoginDebugTextView == null) {
        break missingId;
      }

      id = R.id.hsfOpenTDADebugTextView;
      TextView hsfOpenTDADebugTextView = ViewBindings.findChildViewById(rootView, id);
      if (hsfOpenTDADebugTextView == null) {
        break missingId;
      }

      id = R.id.hsfPaywallIGRDivider;
      View hsfPaywallIGRDivider = ViewBindings.findChildViewById(rootView, id);
      if (hsfPaywallIGRDivider == null) {
        break missingId;
      }

      id = R.id.hsfPaywallIGRSwitch;
      SwitchCompat hsfPaywallIGRSwitch = ViewBindings.findChildViewById(rootView, id);
      if (hsfPaywallIGRSwitch == null) {
        break missingId;
      }

      id = R.id.hsfPianoDebugDivider;
      View hsfPianoDebugDivider = ViewBindings.findChildViewById(rootView, id);
      if (hsfPianoDebugDivider == null) {
        break missingId;
      }

      id = R.id.hsfPianoIGRDivider;
      View hsfPianoIGRDivider = ViewBindings.findChildViewById(rootView, id);
      if (hsfPianoIGRDivider == null) {
        break missingId;
      }

      id = R.id.hsfPianoIGRSwitch;
      SwitchCompat hsfPianoIGRSwitch = ViewBindings.findChildViewById(rootView, id);
      if (hsfPianoIGRSwitch == null) {
        break missingId;
      }

      id = R.id.hsfPianoSandboxDivider;
      View hsfPianoSandboxDivider = ViewBindings.findChildViewById(rootView, id);
      if (hsfPianoSandboxDivider == null) {
        break missingId;
      }

      id = R.id.hsfPianoSandboxSwitch;
      SwitchCompat hsfPianoSandboxSwitch = ViewBindings.findChildViewById(rootView, id);
      if (hsfPianoSandboxSwitch == null) {
        break missingId;
      }

      id = R.id.hsfPrebidDivider;
      View hsfPrebidDivider = ViewBindings.findChildViewById(rootView, id);
      if (hsfPrebidDivider == null) {
        break missingId;
      }

      id = R.id.hsfPrebidSwitch;
      SwitchCompat hsfPrebidSwitch = ViewBindings.findChildViewById(rootView, id);
      if (hsfPrebidSwitch == null) {
        break missingId;
      }

      id = R.id.hsfSwitchSessionIdDivider;
      View hsfSwitchSessionIdDivider = ViewBindings.findChildViewById(rootView, id);
      if (hsfSwitchSessionIdDivider == null) {
        break missingId;
      }

      // The declared EditText type requires the layout to use an EditText or a subclass at this
      // id. The lookup itself does not check the class.
      id = R.id.hsfSwitchSessionIdEditText;
      EditText hsfSwitchSessionIdEditText = ViewBindings.findChildViewById(rootView, id);
      if (hsfSwitchSessionIdEditText == null) {
        break missingId;
      }

      id = R.id.hsfMelsadexDivider;
      View hsfMelsadexDivider = ViewBindings.findChildViewById(rootView, id);
      if (hsfMelsadexDivider == null) {
        break missingId;
      }

      // This lookup declares LinearLayoutCompat, matching the field type. A plain LinearLayout in
      // the layout at this id would fail the assignment with a ClassCastException.
      id = R.id.hsfMelsadexPlacementIdContainer;
      LinearLayoutCompat hsfMelsadexPlacementIdContainer = ViewBindings.findChildViewById(rootView, id);
      if (hsfMelsadexPlacementIdContainer == null) {
        break missingId;
      }

      id = R.id.hsfMelsadexPlacementIdTextView;
      TextView hsfMelsadexPlacementIdTextView = ViewBindings.findChildViewById(rootView, id);
      if (hsfMelsadexPlacementIdTextView == null) {
        break missingId;
      }

      id = R.id.hsfMelsadexSwitch;
      SwitchCompat hsfMelsadexSwitch = ViewBindings.findChildViewById(rootView, id);
      if (hsfMelsadexSwitch == null) {
        break missingId;
      }

      id = R.id.hsfMelsadexSwitchDivider;
      View hsfMelsadexSwitchDivider = ViewBindings.findChildViewById(rootView, id);
      if (hsfMelsadexSwitchDivider == null) {
        break missingId;
      }

      id = R.id.hsfUseDemoApiSwitch;
      SwitchCompat hsfUseDemoApiSwitch = ViewBindings.findChildViewById(rootView, id);
      if (hsfUseDemoApiSwitch == null) {
        break missingId;
      }

      id = R.id.hsfUseStagingApiSwitch;
      SwitchCompat hsfUseStagingApiSwitch = ViewBindings.findChildViewById(rootView, id);
      if (hsfUseStagingApiSwitch == null) {
        break missingId;
      }

      id = R.id.hsfUseTestUserSwitch;
      SwitchCompat hsfUseTestUserSwitch = ViewBindings.findChildViewById(rootView, id);
      if (hsfUseTestUserSwitch == null) {
        break missingId;
      }

      id = R.id.oneTrustBanner;
      TextView oneTrustBanner = ViewBindings.findChildViewById(rootView, id);
      if (oneTrustBanner == null) {
        break missingId;
      }

      id = R.id.oneTrustDelimiter;
      View oneTrustDelimiter = ViewBindings.findChildViewById(rootView, id);
      if (oneTrustDelimiter == null) {
        break missingId;
      }

      id = R.id.oneTrustPreferenceCenter;
      TextView oneTrustPreferenceCenter = ViewBindings.findChildViewById(rootView, id);
      if (oneTrustPreferenceCenter == null) {
        break missingId;
      }

      id = R.id.oneTrustRow;
      LinearLayout oneTrustRow = ViewBindings.findChildViewById(rootView, id);
      if (oneTrustRow == null) {
        break missingId;
      }

      id = R.id.oneTrustTitle;
      TextView oneTrustTitle = ViewBindings.findChildViewById(rootView, id);
      if (oneTrustTitle == null) {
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

      id = R.id.tenantDelimiter;
      View tenantDelimiter = ViewBindings.findChildViewById(rootView, id);
      if (tenantDelimiter == null) {
        break missingId;
      }

      id = R.id.tenantRow;
      LinearLayout tenantRow = ViewBindings.findChildViewById(rootView, id);
      if (tenantRow == null) {
        break missingId;
      }

      id = R.id.tenantTitle;
      TextView tenantTitle = ViewBindings.findChildViewById(rootView, id);
      if (tenantTitle == null) {
        break missingId;
      }

      id = R.id.tenantValue;
      TextView tenantValue = ViewBindings.findChildViewById(rootView, id);
      if (tenantValue == null) {
        break missingId;
      }

      id = R.id.testCategorySwitcher;
      SwitchCompat testCategorySwitcher = ViewBindings.findChildViewById(rootView, id);
      if (testCategorySwitcher == null) {
        break missingId;
      }

      // Last required view. If this check passes, every lookup in the block has returned non-null.
      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // Reached only when no check broke out. The cast assumes the root is a ScrollView, and any
      // other root class throws a ClassCastException here. The argument order must match the
      // constructor's parameter order exactly.
      return new HiddenSettingsFragmentBinding((ScrollView) rootView, AdPreviewFooter,
          TenantFooter, adpreviewRow, adpreviewTitle, adpreviewValue, fhsDebugStatsTextView,
          fhsDisplayedAlertsTextView, fhsPianoDebugTextView, hsDebugStatsDivider,
          hsDisplayedAlertsDivider, hsfBbwDivider, hsfBbwSwitch, hsfChangeSessionIdSwitch,
          hsfDemoDivider, hsfEventLoggerSwitch, hsfForcePianoLoginSwitch,
          hsfForcePianoOverlaysSwitch, hsfForceUsePianoLoginDivider,
          hsfForceUsePianoOverlaysDivider, hsfFrontRecommenderRow, hsfFrontRecommenderSpinner,
          hsfFrontRecommenderTextView, hsfInterstitialDivider, hsfInterstitialSwitch,
          hsfLiveVisitorsSwitch, hsfMyViewActivePlayerRow, hsfMyViewActivePlayerTextView,
          hsfMyViewAdDebug, hsfMyViewPreProd, hsfOIDCOneLogDivider, hsfOIDCOneLogSwitch,
          hsfOIDCStagingDivider, hsfOIDCStagingSwitch, hsfOpenLoginDebugTextView,
          hsfOpenTDADebugTextView, hsfPaywallIGRDivider, hsfPaywallIGRSwitch,
          hsfPianoDebugDivider, hsfPianoIGRDivider, hsfPianoIGRSwitch, hsfPianoSandboxDivider,
          hsfPianoSandboxSwitch, hsfPrebidDivider, hsfPrebidSwitch, hsfSwitchSessionIdDivider,
          hsfSwitchSessionIdEditText, hsfMelsadexDivider, hsfMelsadexPlacementIdContainer,
          hsfMelsadexPlacementIdTextView, hsfMelsadexSwitch, hsfMelsadexSwitchDivider, hsfUseDemoApiSwitch,
          hsfUseStagingApiSwitch, hsfUseTestUserSwitch, oneTrustBanner, oneTrustDelimiter,
          oneTrustPreferenceCenter, oneTrustRow, oneTrustTitle, showContentSourceMarkers,
          showTeaserNumbers, tenantDelimiter, tenantRow, tenantTitle, tenantValue,
          testCategorySwitcher, text);
    }
    // Reached only through a break, so id is the id of the lookup that failed. getResourceName
    // turns it into the package:type/entry form. For example, if tenantRow were absent, the name
    // would end in ":id/tenantRow".
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown on purpose instead of returning null, so callers never
    // receive a binding with unset fields. The message carries the resource name resolved above,
    // which identifies the layout entry that needs fixing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
