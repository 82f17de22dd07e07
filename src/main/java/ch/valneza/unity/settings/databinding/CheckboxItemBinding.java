/*
 * Binds the checkbox row layout. inflate builds the view tree, then bind looks up the title and
 * the check box by id. Callers reach both views through the public fields and the root through
 * getRoot.
 */
package ch.valneza.unity.settings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ch.valneza.unity.settings.R;

/**
 * View binding of checkbox_item.xml, written by hand in the shape of the generated bindings.
 */
public final class CheckboxItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView title;

  @NonNull
  public final CheckBox checkBox;

  private CheckboxItemBinding(@NonNull LinearLayout rootView, @NonNull TextView title, @NonNull CheckBox checkBox) {
    this.rootView = rootView;
    this.title = title;
    this.checkBox = checkBox;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheckboxItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheckboxItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false, and the binding adds the root itself. Passing attachToParent
    // as true therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.checkbox_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheckboxItemBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block is left at the first view not found. id still holds that view's id, which
    // names it in the exception below.
    missingId: {
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.check_box;
      CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      // The cast holds only when the layout's root view is a LinearLayout; any other root throws
      // ClassCastException here.
      return new CheckboxItemBinding((LinearLayout) rootView, title, checkBox);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
