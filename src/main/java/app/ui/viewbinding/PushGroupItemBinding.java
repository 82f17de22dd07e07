/*
 * Binds push_group_item, a LinearLayout row holding a SwitchCompat and a title TextView. bind
 * looks up the switch and then the title, and throws naming the first one not found, so a returned
 * binding always has both. inflate only adds the inflation and the optional attach step in front
 * of bind.
 */
package app.ui.viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.valneZa.i20Min.R;

/**
 * Binding for push_group_item, one push group row: its title and switch.
 */
public final class PushGroupItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SwitchCompat ppiSwitcher;

  @NonNull
  public final TextView pptTitleTextView;

  private PushGroupItemBinding(@NonNull LinearLayout rootView,
      @NonNull SwitchCompat ppiSwitcher,
      @NonNull TextView pptTitleTextView) {
    this.rootView = rootView;
    this.ppiSwitcher = ppiSwitcher;
    this.pptTitleTextView = pptTitleTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PushGroupItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing a parent with attachToParent false gives the row layout params derived from that
   * parent while leaving insertion to the caller, which is what a RecyclerView adapter needs when
   * creating rows.
   */
  @NonNull
  public static PushGroupItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.push_group_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * If both children are missing, the message names ppiSwitcher, because it is checked first.
   */
  @NonNull
  public static PushGroupItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ppiSwitcher;
      SwitchCompat ppiSwitcher = ViewBindings.findChildViewById(rootView, id);
      if (ppiSwitcher == null) {
        break missingId;
      }

      id = R.id.pptTitleTextView;
      TextView pptTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (pptTitleTextView == null) {
        break missingId;
      }

      // The cast requires the row's root element to be a LinearLayout.
      return new PushGroupItemBinding((LinearLayout) rootView, ppiSwitcher, pptTitleTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
