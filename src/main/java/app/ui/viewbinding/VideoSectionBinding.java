/*
 * Binds the video section item, a ConstraintLayout root with a section title TextView, a section
 * icon ImageView and a subcategory TextView. The inflate methods build the tree and call bind.
 * bind resolves the three children in that order and returns a holder, or throws a
 * NullPointerException naming the first id it could not find.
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
 * Binding for video_section_item.
 */
public final class VideoSectionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView asiSectionTitleView;

  @NonNull
  public final ImageView asiSectionIconView;

  @NonNull
  public final TextView asiSubcategoryButton;

  public VideoSectionBinding(@NonNull ConstraintLayout rootView, @NonNull TextView asiSectionTitleView, @NonNull ImageView asiSectionIconView, @NonNull TextView asiSubcategoryButton) {
    this.rootView = rootView;
    this.asiSectionTitleView = asiSectionTitleView;
    this.asiSectionIconView = asiSectionIconView;
    this.asiSubcategoryButton = asiSubcategoryButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoSectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand with no parent: the root gets no layout parameters from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.video_section_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoSectionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.asiSectionTitleView;
      TextView asiSectionTitleView = ViewBindings.findChildViewById(rootView, id);
      if (asiSectionTitleView == null) {
        break missingId;
      }

      id = R.id.asiSectionIconView;
      ImageView asiSectionIconView = ViewBindings.findChildViewById(rootView, id);
      if (asiSectionIconView == null) {
        break missingId;
      }

      id = R.id.asiSubcategoryButton;
      // The result is typed as TextView. If the view under this id is of another class, the
      // assignment throws ClassCastException instead of breaking to the missing-id path.
      TextView asiSubcategoryButton = ViewBindings.findChildViewById(rootView, id);
      if (asiSubcategoryButton == null) {
        break missingId;
      }

      return new VideoSectionBinding((ConstraintLayout) rootView, asiSectionTitleView, asiSectionIconView, asiSubcategoryButton);
    }
    // Reached only through a break. id holds the view that was null, and getResourceName turns it
    // into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
