/*
 * Holds typed references to the views of article_section_item: a background, two icons, a title, a
 * subtitle and a subcategory button inside an inner container. inflate inflates that layout and
 * hands its root to bind. bind finds each required child by id in a fixed order and throws on the
 * first one that is absent, so a returned binding has every field set.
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
 * Binding for article_section_item.
 */
public final class ArticleSectionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * A ConstraintLayout found inside the root and distinct from rootView, which is the layout's
   * outermost view.
   */
  @NonNull
  public final ConstraintLayout asiRootContainer;

  @NonNull
  public final View asiBackgroundContainer;

  @NonNull
  public final ImageView asiSectionIconView;

  @NonNull
  public final ImageView asiSectionStartIconView;

  @NonNull
  public final TextView asiSectionTitleView;

  @NonNull
  public final TextView asiSectionSubTitleView;

  @NonNull
  public final TextView asiSubcategoryButton;

  /**
   * Keeps the views as given; no lookup or null check happens here.
   */
  public ArticleSectionBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout asiRootContainer, @NonNull View asiBackgroundContainer, @NonNull ImageView asiSectionIconView, @NonNull ImageView asiSectionStartIconView, @NonNull TextView asiSectionTitleView, @NonNull TextView asiSectionSubTitleView, @NonNull TextView asiSubcategoryButton) {
    this.rootView = rootView;
    this.asiRootContainer = asiRootContainer;
    this.asiBackgroundContainer = asiBackgroundContainer;
    this.asiSectionIconView = asiSectionIconView;
    this.asiSectionStartIconView = asiSectionStartIconView;
    this.asiSectionTitleView = asiSectionTitleView;
    this.asiSectionSubTitleView = asiSectionSubTitleView;
    this.asiSubcategoryButton = asiSubcategoryButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ArticleSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ArticleSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the layout's root, then adds it to parent
    // only when asked; attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.article_section_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ArticleSectionBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets each failed lookup leave with break while id still holds that view's
    // id; the search stops at the first miss.
    missingId: {
      id = R.id.asiRootContainer;
      ConstraintLayout asiRootContainer = ViewBindings.findChildViewById(rootView, id);
      if (asiRootContainer == null) {
        break missingId;
      }

      id = R.id.asiBackgroundContainer;
      View asiBackgroundContainer = ViewBindings.findChildViewById(rootView, id);
      if (asiBackgroundContainer == null) {
        break missingId;
      }

      id = R.id.asiSectionIconView;
      ImageView asiSectionIconView = ViewBindings.findChildViewById(rootView, id);
      if (asiSectionIconView == null) {
        break missingId;
      }

      id = R.id.asiSectionStartIconView;
      ImageView asiSectionStartIconView = ViewBindings.findChildViewById(rootView, id);
      if (asiSectionStartIconView == null) {
        break missingId;
      }

      id = R.id.asiSectionTitleView;
      TextView asiSectionTitleView = ViewBindings.findChildViewById(rootView, id);
      if (asiSectionTitleView == null) {
        break missingId;
      }

      id = R.id.asiSectionSubTitleView;
      TextView asiSectionSubTitleView = ViewBindings.findChildViewById(rootView, id);
      if (asiSectionSubTitleView == null) {
        break missingId;
      }

      id = R.id.asiSubcategoryButton;
      TextView asiSubcategoryButton = ViewBindings.findChildViewById(rootView, id);
      if (asiSubcategoryButton == null) {
        break missingId;
      }

      // Only reached after all seven lookups succeed; the root must itself be a ConstraintLayout
      // or the cast throws.
      return new ArticleSectionBinding((ConstraintLayout) rootView, asiRootContainer, asiBackgroundContainer, asiSectionIconView, asiSectionStartIconView, asiSectionTitleView, asiSectionSubTitleView, asiSubcategoryButton);
    }
    // The exception carries the missing view's resource name rather than its number, so the
    // message says which id the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
