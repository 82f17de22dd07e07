/*
 * Wraps a layout that has no child fields, only its FrameLayout root. inflate creates it detached,
 * optionally adds it to a parent, and bind just checks and casts the root.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import ch.valneZa.i20Min.quiz.R;

/**
 * Binding for quiz_loading_frame: the quiz screens' loading spinner, hidden until shown.
 */
public final class QuizLoadingFrameBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private QuizLoadingFrameBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuizLoadingFrameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuizLoadingFrameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.quiz_loading_frame, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuizLoadingFrameBinding bind(@NonNull View rootView) {
    // With no child lookups, this explicit check is the only null handling. The exception message
    // is just the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // A root of any other type throws ClassCastException.
    return new QuizLoadingFrameBinding((FrameLayout) rootView);
  }
}
