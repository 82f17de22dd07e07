/*
 * Wraps the root of the main_activity layout and holds typed references to nineteen of its
 * descendants, so callers reach them without findViewById. Both inflate overloads build the view
 * tree and hand it to bind. bind checks each required id in a fixed order and either returns a
 * filled binding or throws with the resource name of the first missing id. The constructor is
 * private and only bind calls it, so an instance exists only after every lookup has succeeded. All
 * fields are final and set once, and the binding does no work after construction.
 */
package app.ui.viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ch.valneZa.i20Min.R;
import ch.valneZa.i20Min.base.subcategoryoverlay.ui.subcategoryList.SubcategoryOverlay;
import ch.valneZa.i20Min.music.ui.playerbar.MediaPlayerBarView;
import ch.valneZa.i20Min.ui.gamification.GamificationPointsAwardView;
import ch.valneZa.i20Min.ui.gamification.GamificationRatingAwardView;
import ch.valneZa.i20Min.widget.ActionBarView;
import ch.valneZa.i20Min.widget.ArcMenu;
import ch.valneZa.i20Min.widget.BottomNavigationViewWithIndicator;
import ch.valneZa.i20Min.widget.OverlayMenu;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.progressindicator.LinearProgressIndicator;

/**
 * View binding for R.layout.main_activity, in the style of the generated bindings: every child
 * listed here is required, and bind() reports the first missing id by its resource name.
 */
public final class MainActivityBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the given view to CoordinatorLayout, so the layout's root
   * element must be that type or bind throws ClassCastException.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FrameLayout amTopContainer;

  /**
   * Unlike the other children, this one is not a constructor argument. bind only checks that its
   * id resolves, and the constructor then looks it up again on the root.
   */
  @NonNull
  public final FrameLayout amMainViewContainer;

  @NonNull
  public final WebView amWebView;

  @NonNull
  public final SubcategoryOverlay subcategoryOverlay;

  /**
   * Holds the stub itself. An inflated ViewStub removes itself from its parent, so after that this
   * reference points at a detached view rather than at the inflated content.
   */
  @NonNull
  public final ViewStub musicPlayerStub;

  @NonNull
  public final LinearLayout bottomToolbarView;

  @NonNull
  public final MediaPlayerBarView musicPlayerBar;

  @NonNull
  public final BottomNavigationViewWithIndicator bottomNavigationView;

  @NonNull
  public final ActionBarView optionsToolbar;

  @NonNull
  public final FrameLayout fabBackContainer;

  @NonNull
  public final MaterialButton backButton;

  @NonNull
  public final FloatingActionButton menuButton;

  @NonNull
  public final ArcMenu arcMenu;

  @NonNull
  public final OverlayMenu menuOverlay;

  @NonNull
  public final MaterialButton playPauseTTSButton;

  @NonNull
  public final MaterialButton speedTTSButton;

  @NonNull
  public final LinearProgressIndicator zeroUploadsFilesProgress;

  @NonNull
  public final GamificationPointsAwardView gamificationPointsAwardView;

  @NonNull
  public final GamificationRatingAwardView gamificationRatingAwardView;

  /**
   * Only bind calls this, after it has confirmed that every argument and the amMainViewContainer
   * id are present, so no value stored here is null.
   */
  private MainActivityBinding(@NonNull CoordinatorLayout rootView, @NonNull FrameLayout amTopContainer, @NonNull WebView amWebView, @NonNull SubcategoryOverlay subcategoryOverlay, @NonNull ViewStub musicPlayerStub, @NonNull LinearLayout bottomToolbarView, @NonNull MediaPlayerBarView musicPlayerBar, @NonNull BottomNavigationViewWithIndicator bottomNavigationView, @NonNull ActionBarView optionsToolbar, @NonNull FrameLayout fabBackContainer, @NonNull MaterialButton backButton, @NonNull FloatingActionButton menuButton, @NonNull ArcMenu arcMenu, @NonNull OverlayMenu menuOverlay, @NonNull MaterialButton playPauseTTSButton, @NonNull MaterialButton speedTTSButton, @NonNull LinearProgressIndicator zeroUploadsFilesProgress, @NonNull GamificationPointsAwardView gamificationPointsAwardView, @NonNull GamificationRatingAwardView gamificationRatingAwardView) {
    this.rootView = rootView;
    this.amTopContainer = amTopContainer;
    // Fetched from the root rather than passed in. bind has already confirmed that this id exists
    // under the root, so the lookup finds a view.
    this.amMainViewContainer = rootView.findViewById(R.id.amMainViewContainer);
    this.amWebView = amWebView;
    this.subcategoryOverlay = subcategoryOverlay;
    this.musicPlayerStub = musicPlayerStub;
    this.bottomToolbarView = bottomToolbarView;
    this.musicPlayerBar = musicPlayerBar;
    this.bottomNavigationView = bottomNavigationView;
    this.optionsToolbar = optionsToolbar;
    this.fabBackContainer = fabBackContainer;
    this.backButton = backButton;
    this.menuButton = menuButton;
    this.arcMenu = arcMenu;
    this.menuOverlay = menuOverlay;
    this.playPauseTTSButton = playPauseTTSButton;
    this.speedTTSButton = speedTTSButton;
    this.zeroUploadsFilesProgress = zeroUploadsFilesProgress;
    this.gamificationPointsAwardView = gamificationPointsAwardView;
    this.gamificationRatingAwardView = gamificationRatingAwardView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root gets no layout params from a container and is not attached to
   * anything.
   */
  @NonNull
  public static MainActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is always inflated unattached and then added by hand when attachToParent is true,
   * so bind runs on a tree that is already in the parent. In that case parent must be non-null, or
   * addView throws NullPointerException. Passing a parent with attachToParent false still lets the
   * inflater derive layout params from it.
   */
  @NonNull
  public static MainActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.main_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each step stores the id it is about to check in id before the lookup, so breaking out of the
   * labeled block leaves id naming the first missing view. For example, with both amWebView and
   * arcMenu absent, the error names amWebView. When every lookup succeeds, the method returns from
   * inside the block and the code after it is never reached.
   */
  @NonNull
  public static MainActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.amTopContainer;
      FrameLayout amTopContainer = ViewBindings.findChildViewById(rootView, id);
      if (amTopContainer == null) {
        break missingId;
      }

      // The lookup result is discarded; this check exists only so the constructor's own lookup of
      // this id finds a view.
      id = R.id.amMainViewContainer;
      if (ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.amWebView;
      WebView amWebView = ViewBindings.findChildViewById(rootView, id);
      if (amWebView == null) {
        break missingId;
      }

      id = R.id.subcategoryOverlay;
      SubcategoryOverlay subcategoryOverlay = ViewBindings.findChildViewById(rootView, id);
      if (subcategoryOverlay == null) {
        break missingId;
      }

      id = R.id.musicPlayerStub;
      ViewStub musicPlayerStub = ViewBindings.findChildViewById(rootView, id);
      if (musicPlayerStub == null) {
        break missingId;
      }

      id = R.id.bottomToolbarView;
      LinearLayout bottomToolbarView = ViewBindings.findChildViewById(rootView, id);
      if (bottomToolbarView == null) {
        break missingId;
      }

      id = R.id.musicPlayerBar;
      MediaPlayerBarView musicPlayerBar = ViewBindings.findChildViewById(rootView, id);
      if (musicPlayerBar == null) {
        break missingId;
      }

      id = R.id.bottomNavigationView;
      BottomNavigationViewWithIndicator bottomNavigationView = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigationView == null) {
        break missingId;
      }

      id = R.id.optionsToolbar;
      ActionBarView optionsToolbar = ViewBindings.findChildViewById(rootView, id);
      if (optionsToolbar == null) {
        break missingId;
      }

      id = R.id.fabBackContainer;
      FrameLayout fabBackContainer = ViewBindings.findChildViewById(rootView, id);
      if (fabBackContainer == null) {
        break missingId;
      }

      id = R.id.backButton;
      MaterialButton backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.menuButton;
      FloatingActionButton menuButton = ViewBindings.findChildViewById(rootView, id);
      if (menuButton == null) {
        break missingId;
      }

      id = R.id.arcMenu;
      ArcMenu arcMenu = ViewBindings.findChildViewById(rootView, id);
      if (arcMenu == null) {
        break missingId;
      }

      id = R.id.menuOverlay;
      OverlayMenu menuOverlay = ViewBindings.findChildViewById(rootView, id);
      if (menuOverlay == null) {
        break missingId;
      }

      id = R.id.playPauseTTSButton;
      MaterialButton playPauseTTSButton = ViewBindings.findChildViewById(rootView, id);
      if (playPauseTTSButton == null) {
        break missingId;
      }

      id = R.id.speedTTSButton;
      MaterialButton speedTTSButton = ViewBindings.findChildViewById(rootView, id);
      if (speedTTSButton == null) {
        break missingId;
      }

      id = R.id.zeroUploadsFilesProgress;
      LinearProgressIndicator zeroUploadsFilesProgress = ViewBindings.findChildViewById(rootView, id);
      if (zeroUploadsFilesProgress == null) {
        break missingId;
      }

      id = R.id.gamificationPointsAwardView;
      GamificationPointsAwardView gamificationPointsAwardView = ViewBindings.findChildViewById(rootView, id);
      if (gamificationPointsAwardView == null) {
        break missingId;
      }

      id = R.id.gamificationRatingAwardView;
      GamificationRatingAwardView gamificationRatingAwardView = ViewBindings.findChildViewById(rootView, id);
      if (gamificationRatingAwardView == null) {
        break missingId;
      }

      // The cast assumes the root element of main_activity is a CoordinatorLayout.
      return new MainActivityBinding((CoordinatorLayout) rootView, amTopContainer, amWebView, subcategoryOverlay, musicPlayerStub, bottomToolbarView, musicPlayerBar, bottomNavigationView, optionsToolbar, fabBackContainer, backButton, menuButton, arcMenu, menuOverlay, playPauseTTSButton, speedTTSButton, zeroUploadsFilesProgress, gamificationPointsAwardView, gamificationRatingAwardView);
    }
    // getResourceName returns the full package:type/entry form, so the message identifies the
    // missing id exactly; the error is raised as a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
