/*
 * Binds the share header item, a LinearLayout root that holds an included header panel and a
 * divider view. bind resolves the panel container, turns it into a nested FeedHeaderPanelBinding,
 * and then resolves the divider. Callers get both the nested holder and the plain view from one
 * call.
 */
package app.ui.viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ch.valneZa.i20Min.R;

/**
 * Binding for share_header_item.
 */
public final class ShareHeaderItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * A nested binding rather than a raw view, built from the panel's container during bind.
   */
  @NonNull
  public final FeedHeaderPanelBinding headerPanel;

  @NonNull
  public final View divider;

  public ShareHeaderItemBinding(@NonNull LinearLayout rootView, @NonNull FeedHeaderPanelBinding headerPanel, @NonNull View divider) {
    this.rootView = rootView;
    this.headerPanel = headerPanel;
    this.divider = divider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShareHeaderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShareHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.share_header_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShareHeaderItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.headerPanel;
      View headerPanel = ViewBindings.findChildViewById(rootView, id);
      if (headerPanel == null) {
        break missingId;
      }
      // The nested binding is built before the divider is checked, so any exception thrown by
      // FeedHeaderPanelBinding.bind surfaces before a missing divider would be reported.
      FeedHeaderPanelBinding binding_headerPanel = FeedHeaderPanelBinding.bind(headerPanel);
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }
      // When both views are present, the holder receives the root cast to LinearLayout, the nested
      // panel binding and the divider view.
      return new ShareHeaderItemBinding((LinearLayout) rootView, binding_headerPanel, divider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
