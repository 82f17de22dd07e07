/*
 * Holds typed references into the item_content_incentive layout: a ConstraintLayout root and one
 * ImageView. Callers either inflate the layout, which hands the new view tree to bind, or call
 * bind on a tree they already have. bind looks up the image by id and builds the instance, and
 * throws if the image cannot be found.
 */
package app.ui.viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ch.valneZa.i20Min.R;

/**
 * Binding for item_content_incentive.
 */
public final class IncentivesBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView iciThumbnail;

  public IncentivesBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView iciThumbnail) {
    this.rootView = rootView;
    this.iciThumbnail = iciThumbnail;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncentivesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncentivesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while telling the inflater not to attach lets it build the root's layout
    // parameters from parent. Attaching is then done by hand below, so parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_content_incentive, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncentivesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iciThumbnail;
      ImageView iciThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (iciThumbnail == null) {
        break missingId;
      }

      return new IncentivesBinding((ConstraintLayout) rootView, iciThumbnail);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
