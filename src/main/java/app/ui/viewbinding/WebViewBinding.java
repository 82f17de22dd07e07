/*
 * Holds the nine required child views of web_view_fragment under a ConstraintLayout root: an
 * AppBarLayout, a TextView, a ProgressBar, a UnityWebView, one plain View and four ImageViews.
 * inflate creates the tree and bind resolves each view in field order, throwing on the first one
 * absent. The constructor only stores what bind found.
 */
package app.ui.viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ch.valneZa.i20Min.R;
import ch.valneza.unitystory.ui.UnityWebView;
import com.google.android.material.appbar.AppBarLayout;

/**
 * Binding for web_view_fragment.
 */
public final class WebViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout fwAppBarView;

  @NonNull
  public final TextView wfHeaderTextView;

  @NonNull
  public final ImageView wfCloseButtonView;

  @NonNull
  public final ProgressBar wfProgressBar;

  @NonNull
  public final UnityWebView wfWebView;

  /**
   * Typed as a plain View, so any view class may carry this id in the layout.
   */
  @NonNull
  public final View wfBottomNavigationView;

  @NonNull
  public final ImageView wfBrowserBackView;

  @NonNull
  public final ImageView wfBrowserForwardView;

  @NonNull
  public final ImageView wfBrowserShareView;

  public WebViewBinding(@NonNull ConstraintLayout rootView, @NonNull AppBarLayout fwAppBarView, @NonNull TextView wfHeaderTextView, @NonNull ImageView wfCloseButtonView, @NonNull ProgressBar wfProgressBar, @NonNull UnityWebView wfWebView, @NonNull View wfBottomNavigationView, @NonNull ImageView wfBrowserBackView, @NonNull ImageView wfBrowserForwardView, @NonNull ImageView wfBrowserShareView) {
    this.rootView = rootView;
    this.fwAppBarView = fwAppBarView;
    this.wfHeaderTextView = wfHeaderTextView;
    this.wfCloseButtonView = wfCloseButtonView;
    this.wfProgressBar = wfProgressBar;
    this.wfWebView = wfWebView;
    this.wfBottomNavigationView = wfBottomNavigationView;
    this.wfBrowserBackView = wfBrowserBackView;
    this.wfBrowserForwardView = wfBrowserForwardView;
    this.wfBrowserShareView = wfBrowserShareView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WebViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is returned on its own; the caller attaches it wherever it is
    // needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached lets bind receive the layout root itself. Attaching happens only on
    // request, and attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.web_view_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WebViewBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the same order as the fields, and each sets id before searching, so a break
    // leaves the id of the view not found. Example: if the first four views are found and
    // wfWebView is not, the break happens after id was set to R.id.wfWebView, and the message ends
    // with id/wfWebView.
    missingId: {
      id = R.id.fwAppBarView;
      AppBarLayout fwAppBarView = ViewBindings.findChildViewById(rootView, id);
      if (fwAppBarView == null) {
        break missingId;
      }

      id = R.id.wfHeaderTextView;
      TextView wfHeaderTextView = ViewBindings.findChildViewById(rootView, id);
      if (wfHeaderTextView == null) {
        break missingId;
      }

      id = R.id.wfCloseButtonView;
      ImageView wfCloseButtonView = ViewBindings.findChildViewById(rootView, id);
      if (wfCloseButtonView == null) {
        break missingId;
      }

      id = R.id.wfProgressBar;
      ProgressBar wfProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (wfProgressBar == null) {
        break missingId;
      }

      id = R.id.wfWebView;
      // findChildViewById returns the view cast to UnityWebView. A view of another class under
      // this id therefore throws ClassCastException instead of taking the break.
      UnityWebView wfWebView = ViewBindings.findChildViewById(rootView, id);
      if (wfWebView == null) {
        break missingId;
      }

      id = R.id.wfBottomNavigationView;
      View wfBottomNavigationView = ViewBindings.findChildViewById(rootView, id);
      if (wfBottomNavigationView == null) {
        break missingId;
      }

      id = R.id.wfBrowserBackView;
      ImageView wfBrowserBackView = ViewBindings.findChildViewById(rootView, id);
      if (wfBrowserBackView == null) {
        break missingId;
      }

      id = R.id.wfBrowserForwardView;
      ImageView wfBrowserForwardView = ViewBindings.findChildViewById(rootView, id);
      if (wfBrowserForwardView == null) {
        break missingId;
      }

      id = R.id.wfBrowserShareView;
      ImageView wfBrowserShareView = ViewBindings.findChildViewById(rootView, id);
      if (wfBrowserShareView == null) {
        break missingId;
      }

      return new WebViewBinding((ConstraintLayout) rootView, fwAppBarView, wfHeaderTextView, wfCloseButtonView, wfProgressBar, wfWebView, wfBottomNavigationView, wfBrowserBackView, wfBrowserForwardView, wfBrowserShareView);
    }
    // getResourceName gives the package:type/entry form, so the message shows which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
