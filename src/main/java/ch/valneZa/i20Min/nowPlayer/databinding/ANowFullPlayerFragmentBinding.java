/*
 * Binds the full player screen layout to typed fields, so callers reach its 29 members below the
 * root without repeated lookups. inflate builds the tree from a_now_full_player_fragment and
 * passes its root to bind. bind searches each required id in a fixed order and stops at the first
 * one missing. Two included sub-layouts are not stored as plain views: their roots go to
 * ANowDialogCloseLayoutBinding.bind and NowInlineVideoAdsButtonsBinding.bind, and the resulting
 * binding objects are stored instead. Every field is final and set once in the constructor.
 */
package ch.valneZa.i20Min.nowPlayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.media3.ui.PlayerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import ch.valneZa.i20Min.nowPlayer.R;
import ch.valneZa.i20Min.nowPlayer.ui.widget.LineTabIndicator;
import ch.valneZa.i20Min.nowPlayer.ui.widget.NowSoundButton;
import ch.valneZa.i20Min.nowPlayer.ui.widget.SwipeConstraintLayout;

/**
 * An instance only holds references into one inflated tree, so binding the same tree again gives a
 * second object that points at the same views.
 */
public final class ANowFullPlayerFragmentBinding implements ViewBinding {
  /**
   * Typed as CoordinatorLayout because bind casts the inflated root to that type.
   */
  @NonNull
  public final CoordinatorLayout root;

  /**
   * adPlayerView and splashPlayerView are two separate PlayerView fields with distinct ids.
   */
  @NonNull
  public final PlayerView adPlayerView;

  @NonNull
  public final ProgressBar adProgress;

  /**
   * All four Guideline fields are required too, so removing or renaming any guideline in the
   * layout makes bind fail even though guidelines draw nothing.
   */
  @NonNull
  public final Guideline amfpfBottomBottomImageLine;

  @NonNull
  public final Guideline amfpfBottomGuidLine;

  @NonNull
  public final Guideline amfpfBottomTopImageLine;

  @NonNull
  public final Guideline amfpfTopGuidLine;

  @NonNull
  public final ImageView anfpfBlurBkgImageView;

  @NonNull
  public final ImageView anfpfBottomCloseImageView;

  @NonNull
  public final CardView anfpfBottomSheetCardView;

  @NonNull
  public final ConstraintLayout anfpfBottomSheetContainer;

  /**
   * Held as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View anfpfBottomSheetOutlineView;

  @NonNull
  public final ImageView anfpfCloseImageView;

  @NonNull
  public final AppCompatTextView anfpfCounterTextView;

  /**
   * A FragmentContainerView, so a FragmentManager can place fragments into it by its id.
   */
  @NonNull
  public final FragmentContainerView anfpfDialogContainerView;

  @NonNull
  public final LineTabIndicator anfpfDotIndicator;

  /**
   * Holds the binding of an included layout rather than a View; that layout's root and inner views
   * are reached through this binding object.
   */
  @NonNull
  public final NowInlineVideoAdsButtonsBinding anfpfNowAdsButtons;

  @NonNull
  public final ImageView anfpfNowLogo;

  @NonNull
  public final AppCompatTextView anfpfOpenArticleTextView;

  @NonNull
  public final ImageView anfpfShadowImageView;

  @NonNull
  public final View anfpfShadowProtoView;

  /**
   * Held as a plain View, so calling ViewGroup methods on it needs a cast.
   */
  @NonNull
  public final View anfpfSwipeArticleContainer;

  @NonNull
  public final AppCompatTextView anfpfTitleTextView;

  @NonNull
  public final ImageView anfpfZoomArticleImageView;

  /**
   * Also the binding of an included layout; its views are reached as
   * anrdfBottomCloseContainer.anrdfCloseButton and anrdfBottomCloseContainer.topDividerView.
   */
  @NonNull
  public final ANowDialogCloseLayoutBinding anrdfBottomCloseContainer;

  /**
   * A ViewPager2, which shows no pages until an adapter is set on it.
   */
  @NonNull
  public final ViewPager2 nbpMainViewPager;

  @NonNull
  public final ImageView ncfIntroSponsorImageView;

  @NonNull
  public final NowSoundButton ncfSoundButtonView;

  /**
   * playerRoot is a SwipeConstraintLayout found below the CoordinatorLayout root, so it is a
   * different view from root.
   */
  @NonNull
  public final SwipeConstraintLayout playerRoot;

  @NonNull
  public final PlayerView splashPlayerView;

  /**
   * Takes every view already resolved and non-null. The constructor itself does no lookup or
   * checking, so bind is the normal way to get an instance.
   */
  public ANowFullPlayerFragmentBinding(@NonNull CoordinatorLayout rootView,
      @NonNull PlayerView adPlayerView, @NonNull ProgressBar adProgress,
      @NonNull Guideline amfpfBottomBottomImageLine, @NonNull Guideline amfpfBottomGuidLine,
      @NonNull Guideline amfpfBottomTopImageLine, @NonNull Guideline amfpfTopGuidLine,
      @NonNull ImageView anfpfBlurBkgImageView, @NonNull ImageView anfpfBottomCloseImageView,
      @NonNull CardView anfpfBottomSheetCardView,
      @NonNull ConstraintLayout anfpfBottomSheetContainer,
      @NonNull View anfpfBottomSheetOutlineView, @NonNull ImageView anfpfCloseImageView,
      @NonNull AppCompatTextView anfpfCounterTextView,
      @NonNull FragmentContainerView anfpfDialogContainerView,
      @NonNull LineTabIndicator anfpfDotIndicator,
      @NonNull NowInlineVideoAdsButtonsBinding anfpfNowAdsButtons,
      @NonNull ImageView anfpfNowLogo, @NonNull AppCompatTextView anfpfOpenArticleTextView,
      @NonNull ImageView anfpfShadowImageView, @NonNull View anfpfShadowProtoView,
      @NonNull View anfpfSwipeArticleContainer, @NonNull AppCompatTextView anfpfTitleTextView,
      @NonNull ImageView anfpfZoomArticleImageView,
      @NonNull ANowDialogCloseLayoutBinding anrdfBottomCloseContainer,
      @NonNull ViewPager2 nbpMainViewPager, @NonNull ImageView ncfIntroSponsorImageView,
      @NonNull NowSoundButton ncfSoundButtonView, @NonNull SwipeConstraintLayout playerRoot,
      @NonNull PlayerView splashPlayerView) {
    this.root = rootView;
    this.adPlayerView = adPlayerView;
    this.adProgress = adProgress;
    this.amfpfBottomBottomImageLine = amfpfBottomBottomImageLine;
    this.amfpfBottomGuidLine = amfpfBottomGuidLine;
    this.amfpfBottomTopImageLine = amfpfBottomTopImageLine;
    this.amfpfTopGuidLine = amfpfTopGuidLine;
    this.anfpfBlurBkgImageView = anfpfBlurBkgImageView;
    this.anfpfBottomCloseImageView = anfpfBottomCloseImageView;
    this.anfpfBottomSheetCardView = anfpfBottomSheetCardView;
    this.anfpfBottomSheetContainer = anfpfBottomSheetContainer;
    this.anfpfBottomSheetOutlineView = anfpfBottomSheetOutlineView;
    this.anfpfCloseImageView = anfpfCloseImageView;
    this.anfpfCounterTextView = anfpfCounterTextView;
    this.anfpfDialogContainerView = anfpfDialogContainerView;
    this.anfpfDotIndicator = anfpfDotIndicator;
    this.anfpfNowAdsButtons = anfpfNowAdsButtons;
    this.anfpfNowLogo = anfpfNowLogo;
    this.anfpfOpenArticleTextView = anfpfOpenArticleTextView;
    this.anfpfShadowImageView = anfpfShadowImageView;
    this.anfpfShadowProtoView = anfpfShadowProtoView;
    this.anfpfSwipeArticleContainer = anfpfSwipeArticleContainer;
    this.anfpfTitleTextView = anfpfTitleTextView;
    this.anfpfZoomArticleImageView = anfpfZoomArticleImageView;
    this.anrdfBottomCloseContainer = anrdfBottomCloseContainer;
    this.nbpMainViewPager = nbpMainViewPager;
    this.ncfIntroSponsorImageView = ncfIntroSponsorImageView;
    this.ncfSoundButtonView = ncfSoundButtonView;
    this.playerRoot = playerRoot;
    this.splashPlayerView = splashPlayerView;
  }

  /**
   * Returns the same CoordinatorLayout that bind cast from rootView.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return root;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a parent and is attached
   * nowhere.
   */
  @NonNull
  public static ANowFullPlayerFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ANowFullPlayerFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout parameters from
    // parent while addView below does the attaching. With attachToParent true, parent must not be
    // null.
    View root = inflater.inflate(R.layout.a_now_full_player_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching, so a missing view throws while the root has already been
    // added to parent.
    return bind(root);
  }

  /**
   * Resolves the ids in field order and returns only once all 29 are found; no partly filled
   * binding is ever returned.
   */
  @NonNull
  public static ANowFullPlayerFragmentBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and is reported by its resource name.
    int id;
    missingId: {
      // Example: if the layout lacked adProgress, id would still be R.id.adProgress when the break
      // runs. The message would then name adProgress, and no later id would be searched.
      id = R.id.adPlayerView;
      PlayerView adPlayerView = ViewBindings.findChildViewById(rootView, id);
      if (adPlayerView == null) {
        break missingId;
      }

      id = R.id.adProgress;
      ProgressBar adProgress = ViewBindings.findChildViewById(rootView, id);
      if (adProgress == null) {
        break missingId;
      }

      id = R.id.amfpfBottomBottomImageLine;
      Guideline amfpfBottomBottomImageLine = ViewBindings.findChildViewById(rootView, id);
      if (amfpfBottomBottomImageLine == null) {
        break missingId;
      }

      id = R.id.amfpfBottomGuidLine;
      Guideline amfpfBottomGuidLine = ViewBindings.findChildViewById(rootView, id);
      if (amfpfBottomGuidLine == null) {
        break missingId;
      }

      id = R.id.amfpfBottomTopImageLine;
      Guideline amfpfBottomTopImageLine = ViewBindings.findChildViewById(rootView, id);
      if (amfpfBottomTopImageLine == null) {
        break missingId;
      }

      id = R.id.amfpfTopGuidLine;
      Guideline amfpfTopGuidLine = ViewBindings.findChildViewById(rootView, id);
      if (amfpfTopGuidLine == null) {
        break missingId;
      }

      id = R.id.anfpfBlurBkgImageView;
      ImageView anfpfBlurBkgImageView = ViewBindings.findChildViewById(rootView, id);
      if (anfpfBlurBkgImageView == null) {
        break missingId;
      }

      id = R.id.anfpfBottomCloseImageView;
      ImageView anfpfBottomCloseImageView = ViewBindings.findChildViewById(rootView, id);
      if (anfpfBottomCloseImageView == null) {
        break missingId;
      }

      id = R.id.anfpfBottomSheetCardView;
      CardView anfpfBottomSheetCardView = ViewBindings.findChildViewById(rootView, id);
      if (anfpfBottomSheetCardView == null) {
        break missingId;
      }

      id = R.id.anfpfBottomSheetContainer;
      ConstraintLayout anfpfBottomSheetContainer = ViewBindings.findChildViewById(rootView, id);
      if (anfpfBottomSheetContainer == null) {
        break missingId;
      }

      id = R.id.anfpfBottomSheetOutlineView;
      View anfpfBottomSheetOutlineView = ViewBindings.findChildViewById(rootView, id);
      if (anfpfBottomSheetOutlineView == null) {
        break missingId;
      }

      id = R.id.anfpfCloseImageView;
      ImageView anfpfCloseImageView = ViewBindings.findChildViewById(rootView, id);
      if (anfpfCloseImageView == null) {
        break missingId;
      }

      id = R.id.anfpfCounterTextView;
      AppCompatTextView anfpfCounterTextView = ViewBindings.findChildViewById(rootView, id);
      if (anfpfCounterTextView == null) {
        break missingId;
      }

      id = R.id.anfpfDialogContainerView;
      FragmentContainerView anfpfDialogContainerView = ViewBindings.findChildViewById(rootView, id);
      if (anfpfDialogContainerView == null) {
        break missingId;
      }

      id = R.id.anfpfDotIndicator;
      LineTabIndicator anfpfDotIndicator = ViewBindings.findChildViewById(rootView, id);
      if (anfpfDotIndicator == null) {
        break missingId;
      }

      // Only the included root is checked here; the nested bind call below deals with the children
      // of the included layout.
      id = R.id.anfpfNowAdsButtons;
      View anfpfNowAdsButtons = ViewBindings.findChildViewById(rootView, id);
      if (anfpfNowAdsButtons == null) {
        break missingId;
      }
      NowInlineVideoAdsButtonsBinding binding_anfpfNowAdsButtons = NowInlineVideoAdsButtonsBinding.bind(anfpfNowAdsButtons);

      id = R.id.anfpfNowLogo;
      ImageView anfpfNowLogo = ViewBindings.findChildViewById(rootView, id);
      if (anfpfNowLogo == null) {
        break missingId;
      }

      id = R.id.anfpfOpenArticleTextView;
      AppCompatTextView anfpfOpenArticleTextView = ViewBindings.findChildViewById(rootView, id);
      if (anfpfOpenArticleTextView == null) {
        break missingId;
      }

      id = R.id.anfpfShadowImageView;
      ImageView anfpfShadowImageView = ViewBindings.findChildViewById(rootView, id);
      if (anfpfShadowImageView == null) {
        break missingId;
      }

      id = R.id.anfpfShadowProtoView;
      View anfpfShadowProtoView = ViewBindings.findChildViewById(rootView, id);
      if (anfpfShadowProtoView == null) {
        break missingId;
      }

      id = R.id.anfpfSwipeArticleContainer;
      View anfpfSwipeArticleContainer = ViewBindings.findChildViewById(rootView, id);
      if (anfpfSwipeArticleContainer == null) {
        break missingId;
      }

      id = R.id.anfpfTitleTextView;
      AppCompatTextView anfpfTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (anfpfTitleTextView == null) {
        break missingId;
      }

      id = R.id.anfpfZoomArticleImageView;
      ImageView anfpfZoomArticleImageView = ViewBindings.findChildViewById(rootView, id);
      if (anfpfZoomArticleImageView == null) {
        break missingId;
      }

      id = R.id.anrdfBottomCloseContainer;
      View anrdfBottomCloseContainer = ViewBindings.findChildViewById(rootView, id);
      if (anrdfBottomCloseContainer == null) {
        break missingId;
      }
      // ANowDialogCloseLayoutBinding.bind casts this view to ConstraintLayout and searches it for
      // the close button and divider. A missing one throws there, naming that inner id rather than
      // anrdfBottomCloseContainer, and the remaining outer lookups are skipped.
      ANowDialogCloseLayoutBinding binding_anrdfBottomCloseContainer = ANowDialogCloseLayoutBinding.bind(anrdfBottomCloseContainer);

      // The pager is searched after both nested bindings are built, so a fault inside an included
      // layout is reported before a missing pager.
      id = R.id.nbpMainViewPager;
      ViewPager2 nbpMainViewPager = ViewBindings.findChildViewById(rootView, id);
      if (nbpMainViewPager == null) {
        break missingId;
      }

      id = R.id.ncfIntroSponsorImageView;
      ImageView ncfIntroSponsorImageView = ViewBindings.findChildViewById(rootView, id);
      if (ncfIntroSponsorImageView == null) {
        break missingId;
      }

      id = R.id.ncfSoundButtonView;
      NowSoundButton ncfSoundButtonView = ViewBindings.findChildViewById(rootView, id);
      if (ncfSoundButtonView == null) {
        break missingId;
      }

      // ViewBindings.findChildViewById searches the children of rootView, so playerRoot must be a
      // descendant and cannot be the root itself.
      id = R.id.playerRoot;
      SwipeConstraintLayout playerRoot = ViewBindings.findChildViewById(rootView, id);
      if (playerRoot == null) {
        break missingId;
      }

      // Last lookup; control reaches the return only after splashPlayerView is found.
      id = R.id.splashPlayerView;
      PlayerView splashPlayerView = ViewBindings.findChildViewById(rootView, id);
      if (splashPlayerView == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The two nested bindings are passed in place of
      // their included root views. The root cast throws ClassCastException if the layout root is
      // not a CoordinatorLayout.
      return new ANowFullPlayerFragmentBinding((CoordinatorLayout) rootView, adPlayerView,
          adProgress, amfpfBottomBottomImageLine, amfpfBottomGuidLine, amfpfBottomTopImageLine,
          amfpfTopGuidLine, anfpfBlurBkgImageView, anfpfBottomCloseImageView,
          anfpfBottomSheetCardView, anfpfBottomSheetContainer, anfpfBottomSheetOutlineView,
          anfpfCloseImageView, anfpfCounterTextView, anfpfDialogContainerView, anfpfDotIndicator,
          binding_anfpfNowAdsButtons, anfpfNowLogo, anfpfOpenArticleTextView, anfpfShadowImageView,
          anfpfShadowProtoView, anfpfSwipeArticleContainer, anfpfTitleTextView,
          anfpfZoomArticleImageView, binding_anrdfBottomCloseContainer, nbpMainViewPager,
          ncfIntroSponsorImageView, ncfSoundButtonView, playerRoot, splashPlayerView);
    }
    // Reached only through a break and never after the return above, so id holds the id that
    // failed the last null check.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
