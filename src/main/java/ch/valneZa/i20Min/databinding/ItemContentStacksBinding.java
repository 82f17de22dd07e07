/*
 * Links the content stacks item layout to typed fields for its root LinearLayout and six child
 * views. inflate builds the view tree, adds it to parent only on request, and passes it to bind.
 * bind looks up each child by id in a fixed order and either returns a binding holding all of them
 * or throws. A binding that is created therefore never has a null field.
 */
package ch.valneZa.i20Min.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.valneZa.i20Min.R;

public final class ItemContentStacksBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final ImageView asiSectionIconView;

  @NonNull
  public final RecyclerView contentRecyclerView;

  @NonNull
  public final TextView contentTitle;

  @NonNull
  public final ImageView sectionStartIconView;

  @NonNull
  public final ConstraintLayout titleContainer;

  @NonNull
  public final View titleHolder;

  public ItemContentStacksBinding(@NonNull LinearLayout root, @NonNull ImageView asiSectionIconView,
      @NonNull RecyclerView contentRecyclerView, @NonNull TextView contentTitle,
      @NonNull ImageView sectionStartIconView, @NonNull ConstraintLayout titleContainer,
      @NonNull View titleHolder) {
    this.root = root;
    this.asiSectionIconView = asiSectionIconView;
    this.contentRecyclerView = contentRecyclerView;
    this.contentTitle = contentTitle;
    this.sectionStartIconView = sectionStartIconView;
    this.titleContainer = titleContainer;
    this.titleHolder = titleHolder;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemContentStacksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemContentStacksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so attaching is done explicitly below. When
    // attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.item_content_stacks, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemContentStacksBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id to report it.
    int id;
    // A break out of this labeled block skips the return and leaves id set to the missing view's
    // id, which the error below uses.
    missingId: {
      // Lookups run in this order, so the error names the first missing view. For example, if
      // contentTitle and titleHolder are both absent, the message names contentTitle.
      id = R.id.asiSectionIconView;
      ImageView asiSectionIconView = ViewBindings.findChildViewById(rootView, id);
      if (asiSectionIconView == null) {
        break missingId;
      }

      id = R.id.contentRecyclerView;
      RecyclerView contentRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (contentRecyclerView == null) {
        break missingId;
      }

      id = R.id.contentTitle;
      TextView contentTitle = ViewBindings.findChildViewById(rootView, id);
      if (contentTitle == null) {
        break missingId;
      }

      id = R.id.sectionStartIconView;
      ImageView sectionStartIconView = ViewBindings.findChildViewById(rootView, id);
      if (sectionStartIconView == null) {
        break missingId;
      }

      id = R.id.titleContainer;
      ConstraintLayout titleContainer = ViewBindings.findChildViewById(rootView, id);
      if (titleContainer == null) {
        break missingId;
      }

      id = R.id.titleHolder;
      // Declared as a plain View, so a view of any type with this id satisfies the lookup.
      View titleHolder = ViewBindings.findChildViewById(rootView, id);
      if (titleHolder == null) {
        break missingId;
      }

      // This line is reached only when all six lookups succeeded. The root cast throws
      // ClassCastException if the layout's root is not a LinearLayout.
      return new ItemContentStacksBinding((LinearLayout) rootView, asiSectionIconView,
          contentRecyclerView, contentTitle, sectionStartIconView, titleContainer, titleHolder);
    }
    // getResourceName turns the integer id into its full resource name, so the message shows the
    // id's name instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
