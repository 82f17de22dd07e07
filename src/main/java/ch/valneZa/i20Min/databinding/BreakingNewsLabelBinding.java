/*
 * Binds the breaking news label layout, whose root FrameLayout is the only view it exposes.
 * inflate creates the view tree, attaches it to parent if asked, and hands it to bind, which
 * checks the root for null and wraps it.
 */
package ch.valneZa.i20Min.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ch.valneZa.i20Min.R;

public final class BreakingNewsLabelBinding implements ViewBinding {
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final FrameLayout breakingNewsLabel;

  public BreakingNewsLabelBinding(@NonNull FrameLayout root,
      @NonNull FrameLayout breakingNewsLabel) {
    this.root = root;
    this.breakingNewsLabel = breakingNewsLabel;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static BreakingNewsLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BreakingNewsLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching the view but still lets parent supply layout
    // parameters. Attaching happens in the next step, which needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.breaking_news_label, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BreakingNewsLabelBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the layout's root is not a FrameLayout.
    FrameLayout breakingNewsLabel = (FrameLayout) rootView;

    return new BreakingNewsLabelBinding((FrameLayout) rootView, breakingNewsLabel);
  }
}
