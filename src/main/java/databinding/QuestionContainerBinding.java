/*
 * Binds the question container layout: a FrameLayout root holding an included question item, an
 * inner FrameLayout and a progress bar. bind locates the include's root and immediately hands it
 * to ItemQuizQuestionBinding.bind. The question's eight views are therefore resolved before this
 * layout's other two ids are checked.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import ch.valneZa.i20Min.quiz.R;

/**
 * Binding for question_container: the quiz screen (the question over the video, a loading spinner).
 */
public final class QuestionContainerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * A full ItemQuizQuestionBinding rather than a view; the included root is reached through its
   * getRoot.
   */
  @NonNull
  public final ItemQuizQuestionBinding aqmItemQuestionContainerView;

  @NonNull
  public final FrameLayout clQuizRoot;

  @NonNull
  public final ProgressBar pbaqProgressBar;

  private QuestionContainerBinding(@NonNull FrameLayout rootView,
      @NonNull ItemQuizQuestionBinding aqmItemQuestionContainerView,
      @NonNull FrameLayout clQuizRoot,
      @NonNull ProgressBar pbaqProgressBar) {
    this.rootView = rootView;
    this.aqmItemQuestionContainerView = aqmItemQuestionContainerView;
    this.clQuizRoot = clQuizRoot;
    this.pbaqProgressBar = pbaqProgressBar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuestionContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuestionContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.question_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuestionContainerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.aqmItemQuestionContainerView;
      // Only the include root is searched here. If it exists but lacks one of its own views,
      // ItemQuizQuestionBinding.bind throws naming that inner view, and the lookups below never
      // run.
      View aqmItemQuestionContainerViewRoot = ViewBindings.findChildViewById(rootView, id);
      if (aqmItemQuestionContainerViewRoot == null) {
        break missingId;
      }
      ItemQuizQuestionBinding aqmItemQuestionContainerView = ItemQuizQuestionBinding.bind(aqmItemQuestionContainerViewRoot);

      id = R.id.clQuizRoot;
      FrameLayout clQuizRoot = ViewBindings.findChildViewById(rootView, id);
      if (clQuizRoot == null) {
        break missingId;
      }

      id = R.id.pbaqProgressBar;
      ProgressBar pbaqProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (pbaqProgressBar == null) {
        break missingId;
      }

      // Reached once the nested binding and both remaining views exist. The root must be a
      // FrameLayout for the cast.
      return new QuestionContainerBinding((FrameLayout) rootView, aqmItemQuestionContainerView, clQuizRoot, pbaqProgressBar);
    }
    // id still holds the outer lookup that failed; failures inside the nested bind never reach
    // here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
