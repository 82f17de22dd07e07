/*
 * Binds the isr_item layout, whose root is itself a StatisticReactionRowView. bind does no child
 * lookup, so rootView and isrItemView always hold the same object. inflate creates the view and
 * passes it to bind.
 */
package ch.valneZa.i20Min.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import ch.valneZa.i20Min.R;
import ch.valneZa.i20Min.ui.menu.statistic.widget.StatisticReactionRowView;

/**
 * Binding for isr_item.
 */
public final class IsrItemBinding implements ViewBinding {
  @NonNull
  public final StatisticReactionRowView rootView;

  @NonNull
  public final StatisticReactionRowView isrItemView;

  public IsrItemBinding(@NonNull StatisticReactionRowView rootView, @NonNull StatisticReactionRowView isrItemView) {
    this.rootView = rootView;
    this.isrItemView = isrItemView;
  }

  @Override
  @NonNull
  public StatisticReactionRowView getRoot() {
    return rootView;
  }

  @NonNull
  public static IsrItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IsrItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must not be null, since the view is added to it after
    // inflating.
    View root = inflater.inflate(R.layout.isr_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IsrItemBinding bind(@NonNull View rootView) {
    // The @NonNull annotation is not enforced at run time, so a null root is caught here with a
    // named exception.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // A root of any other view type fails here with a ClassCastException.
    StatisticReactionRowView isrItemView = (StatisticReactionRowView) rootView;
    return new IsrItemBinding((StatisticReactionRowView) rootView, isrItemView);
  }
}
