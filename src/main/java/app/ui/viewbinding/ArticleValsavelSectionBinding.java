/*
 * Holds typed references to the views of article_valsavel_section_item. It has the same
 * background, two icons and title as ArticleSectionBinding, under the same ids, but no inner root
 * container, subtitle or subcategory button. inflate and bind work the same way: bind finds the
 * four required children by id and throws on the first one that is absent.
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
 * Binding for article_valsavel_section_item.
 */
public final class ArticleValsavelSectionBinding implements ViewBinding {
  /**
   * The view passed to bind, cast rather than looked up; it is the only ConstraintLayout this
   * binding exposes.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View asiBackgroundContainer;

  @NonNull
  public final ImageView asiSectionIconView;

  @NonNull
  public final ImageView asiSectionStartIconView;

  @NonNull
  public final TextView asiSectionTitleView;

  public ArticleValsavelSectionBinding(@NonNull ConstraintLayout rootView, @NonNull View asiBackgroundContainer, @NonNull ImageView asiSectionIconView, @NonNull ImageView asiSectionStartIconView, @NonNull TextView asiSectionTitleView) {
    this.rootView = rootView;
    this.asiBackgroundContainer = asiBackgroundContainer;
    this.asiSectionIconView = asiSectionIconView;
    this.asiSectionStartIconView = asiSectionStartIconView;
    this.asiSectionTitleView = asiSectionTitleView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ArticleValsavelSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ArticleValsavelSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is false here so the root comes back for binding; the addView below attaches
    // it and needs a non-null parent.
    View root = inflater.inflate(R.layout.article_valsavel_section_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ArticleValsavelSectionBinding bind(@NonNull View rootView) {
    int id;
    // On a break, id is the id of the first missing view, and no later view is looked up.
    missingId: {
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

      return new ArticleValsavelSectionBinding((ConstraintLayout) rootView, asiBackgroundContainer, asiSectionIconView, asiSectionStartIconView, asiSectionTitleView);
    }
    // The thrown NullPointerException names the missing id's resource name; bind never returns a
    // partial binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
