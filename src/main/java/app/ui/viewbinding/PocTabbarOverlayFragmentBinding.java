/*
 * Binds poc_tabbar_overlay_fragment, a ConstraintLayout root holding two image views and two text
 * views. Callers either inflate the layout or pass an existing tree to bind. bind resolves the
 * four children in declaration order and either builds the binding or throws, naming the first id
 * that is absent. The constructor is public and does no checks, so an instance made directly holds
 * whatever views the caller passes.
 */
package app.ui.viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ch.valneZa.i20Min.R;

/**
 * Binding for poc_tabbar_overlay_fragment.
 */
public final class PocTabbarOverlayFragmentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView cofBlurBackgroundImageView;

  @NonNull
  public final ImageView ptofCloseButton;

  @NonNull
  public final TextView pocCancelButton;

  @NonNull
  public final TextView pocOkButton;

  public PocTabbarOverlayFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView cofBlurBackgroundImageView, @NonNull ImageView ptofCloseButton, @NonNull TextView pocCancelButton, @NonNull TextView pocOkButton) {
    this.rootView = rootView;
    this.cofBlurBackgroundImageView = cofBlurBackgroundImageView;
    this.ptofCloseButton = ptofCloseButton;
    this.pocCancelButton = pocCancelButton;
    this.pocOkButton = pocOkButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PocTabbarOverlayFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null. The root is added after inflation and
   * before bind, so the returned binding wraps a view that is already in the parent.
   */
  @NonNull
  public static PocTabbarOverlayFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.poc_tabbar_overlay_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root is cast to ConstraintLayout only after all four lookups pass, so a missing child is
   * reported before a wrong root type would be.
   */
  @NonNull
  public static PocTabbarOverlayFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cofBlurBackgroundImageView;
      ImageView cofBlurBackgroundImageView = ViewBindings.findChildViewById(rootView, id);
      if (cofBlurBackgroundImageView == null) {
        break missingId;
      }

      id = R.id.ptofCloseButton;
      ImageView ptofCloseButton = ViewBindings.findChildViewById(rootView, id);
      if (ptofCloseButton == null) {
        break missingId;
      }

      id = R.id.pocCancelButton;
      TextView pocCancelButton = ViewBindings.findChildViewById(rootView, id);
      if (pocCancelButton == null) {
        break missingId;
      }

      id = R.id.pocOkButton;
      TextView pocOkButton = ViewBindings.findChildViewById(rootView, id);
      if (pocOkButton == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout; any other type
      // throws ClassCastException here.
      return new PocTabbarOverlayFragmentBinding((ConstraintLayout) rootView, cofBlurBackgroundImageView, ptofCloseButton, pocCancelButton, pocOkButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
