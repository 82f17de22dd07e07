/*
 * Gives typed access to the now_tab_fragment layout, which is exposed only through its
 * ConstraintLayout root. No child lookups are done, so bind succeeds for any non-null
 * ConstraintLayout.
 */
package ch.valneZa.i20Min.nowPlayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import ch.valneZa.i20Min.nowPlayer.R;

public final class NowTabFragmentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public NowTabFragmentBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NowTabFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NowTabFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the layout root rather than the parent; the attach is done by
    // hand.
    View root = inflater.inflate(R.layout.now_tab_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NowTabFragmentBinding bind(@NonNull View rootView) {
    // This explicit null check runs even though the parameter is marked NonNull, because that
    // annotation adds no runtime check.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the given view is not a ConstraintLayout.
    return new NowTabFragmentBinding((ConstraintLayout) rootView);
  }
}
