/*
 * Binds the quiz options layout, exposing a counter container, its counter text and a
 * JazzyListView over a FrameLayout root. inflate inflates without attaching, adds to the parent
 * only when attachToParent is true, and calls bind. bind resolves the three ids in order and
 * throws a NullPointerException naming the first absent one.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ch.valneZa.i20Min.quiz.R;
import ch.valneZa.i20Min.quiz.ui.activity.JazzyListView;

/**
 * Binding for quiz_options: the quiz's option list and the counter shown before a question.
 */
public final class QuizOptionsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout aqmCounterContainer;

  @NonNull
  public final TextView aqmCounterTextView;

  @NonNull
  public final JazzyListView aqmJazzyListView;

  private QuizOptionsBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout aqmCounterContainer,
      @NonNull TextView aqmCounterTextView,
      @NonNull JazzyListView aqmJazzyListView) {
    this.rootView = rootView;
    this.aqmCounterContainer = aqmCounterContainer;
    this.aqmCounterTextView = aqmCounterTextView;
    this.aqmJazzyListView = aqmJazzyListView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuizOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuizOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, supplies layout params only. Attaching happens at addView, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.quiz_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuizOptionsBinding bind(@NonNull View rootView) {
    // Set before each lookup so the error branch reports the right view.
    int id;
    missingId: {
      // Lookup order decides the reported id: with both the container and the list missing, the
      // error names aqmCounterContainer.
      id = R.id.aqmCounterContainer;
      FrameLayout aqmCounterContainer = ViewBindings.findChildViewById(rootView, id);
      if (aqmCounterContainer == null) {
        break missingId;
      }

      id = R.id.aqmCounterTextView;
      TextView aqmCounterTextView = ViewBindings.findChildViewById(rootView, id);
      if (aqmCounterTextView == null) {
        break missingId;
      }

      id = R.id.aqmJazzyListView;
      JazzyListView aqmJazzyListView = ViewBindings.findChildViewById(rootView, id);
      if (aqmJazzyListView == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws ClassCastException.
      return new QuizOptionsBinding((FrameLayout) rootView, aqmCounterContainer, aqmCounterTextView, aqmJazzyListView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
