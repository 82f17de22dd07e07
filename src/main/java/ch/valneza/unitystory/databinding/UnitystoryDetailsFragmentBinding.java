/*
 * Binds the unitystory_details_fragment layout to typed fields. inflate inflates it, adds it to
 * the parent only on request, and passes the root to bind. bind checks four ids in turn: the
 * progress bar, parentPanel, storyMainPanel and webView. The first id not found becomes the
 * message of a NullPointerException. The included progress bar gets its own binding, and
 * udfMainContainer is the root itself.
 */
package ch.valneza.unitystory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.valneza.unitystory.R;
import ch.valneza.unitystory.misc.widget.SwipeBackLayout;
import ch.valneza.unitystory.ui.UnityWebView;

/**
 * The story screen: the story's web view inside parentPanel (which also hosts the overlays), in the
 * scrolling storyMainPanel, with the loading overlay insProgressBar on top.
 */
public final class UnitystoryDetailsFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final UnityStoryProgressBarBinding insProgressBar;

  @NonNull
  public final FrameLayout parentPanel;

  @NonNull
  public final SwipeBackLayout storyMainPanel;

  @NonNull
  public final FrameLayout udfMainContainer;

  @NonNull
  public final UnityWebView webView;

  private UnitystoryDetailsFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull UnityStoryProgressBarBinding insProgressBar, @NonNull FrameLayout parentPanel,
      @NonNull SwipeBackLayout storyMainPanel, @NonNull FrameLayout udfMainContainer,
      @NonNull UnityWebView webView) {
    this.rootView = rootView;
    this.insProgressBar = insProgressBar;
    this.parentPanel = parentPanel;
    this.storyMainPanel = storyMainPanel;
    this.udfMainContainer = udfMainContainer;
    this.webView = webView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UnitystoryDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UnitystoryDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false keeps the parent's layout params without adding the
    // view; a true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.unitystory_details_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UnitystoryDetailsFragmentBinding bind(@NonNull View rootView) {
    // Set before each lookup, so the error path can name exactly which view was absent.
    int id;
    missingId: {
      id = R.id.insProgressBar;
      View insProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (insProgressBar == null) {
        break missingId;
      }
      // The included progress-bar layout is bound through its own binding class, which checks that
      // layout's children and may itself throw for a missing one.
      UnityStoryProgressBarBinding binding_insProgressBar = UnityStoryProgressBarBinding.bind(insProgressBar);

      id = R.id.parentPanel;
      FrameLayout parentPanel = ViewBindings.findChildViewById(rootView, id);
      if (parentPanel == null) {
        break missingId;
      }

      id = R.id.storyMainPanel;
      SwipeBackLayout storyMainPanel = ViewBindings.findChildViewById(rootView, id);
      if (storyMainPanel == null) {
        break missingId;
      }

      // No lookup and no id check: the container is the root view, so udfMainContainer and
      // getRoot() are the same object, and the layout root must be a FrameLayout.
      FrameLayout udfMainContainer = (FrameLayout) rootView;

      id = R.id.webView;
      UnityWebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The root is cast a second time for rootView; both casts must succeed for the binding to
      // exist.
      return new UnitystoryDetailsFragmentBinding((FrameLayout) rootView, binding_insProgressBar,
          parentPanel, storyMainPanel, udfMainContainer, webView);
    }
    // Reached only through a break; the id at that moment is the one whose view was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
