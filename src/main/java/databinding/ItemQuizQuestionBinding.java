/*
 * Wraps one quiz question layout with a LinearLayout root. It exposes the countdown, count, joker,
 * progress bar, question text and three answer toggles as final fields. inflate always inflates
 * detached, adds the root to the parent if asked, and delegates to bind. bind is also called
 * directly by QuestionContainerBinding on an included view. Lookups stop at the first missing id,
 * which is reported in a NullPointerException.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import ch.valneZa.i20Min.quiz.ui.view.JokerButton;
import ch.valneZa.i20Min.quiz.ui.view.QuizToggleButton;
import ch.valneZa.i20Min.quiz.R;

/**
 * Binding for item_quiz_question: a quiz question (count, joker, answer time, text and the three answer buttons).
 */
public final class ItemQuizQuestionBinding implements ViewBinding {
  /**
   * Same object as the view passed to bind, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView iqqCountdownTextView;

  @NonNull
  public final TextView iqqCurrentQuizCountTextView;

  @NonNull
  public final JokerButton iqqJokerButton;

  @NonNull
  public final ProgressBar iqqProgressBar;

  @NonNull
  public final QuizToggleButton judgementCardAnswerOneButton;

  @NonNull
  public final QuizToggleButton judgementCardAnswerThreeButton;

  @NonNull
  public final QuizToggleButton judgementCardAnswerTwoButton;

  @NonNull
  public final TextView quizQuestionTextView;

  /**
   * Parameters follow the field order, in which the answer buttons come One, Three, Two. Swapping
   * two arguments of the same type would still compile and bind the wrong buttons.
   */
  private ItemQuizQuestionBinding(@NonNull LinearLayout rootView,
      @NonNull TextView iqqCountdownTextView, @NonNull TextView iqqCurrentQuizCountTextView,
      @NonNull JokerButton iqqJokerButton,
      @NonNull ProgressBar iqqProgressBar,
      @NonNull QuizToggleButton judgementCardAnswerOneButton,
      @NonNull QuizToggleButton judgementCardAnswerThreeButton,
      @NonNull QuizToggleButton judgementCardAnswerTwoButton,
      @NonNull TextView quizQuestionTextView) {
    this.rootView = rootView;
    this.iqqCountdownTextView = iqqCountdownTextView;
    this.iqqCurrentQuizCountTextView = iqqCurrentQuizCountTextView;
    this.iqqJokerButton = iqqJokerButton;
    this.iqqProgressBar = iqqProgressBar;
    this.judgementCardAnswerOneButton = judgementCardAnswerOneButton;
    this.judgementCardAnswerThreeButton = judgementCardAnswerThreeButton;
    this.judgementCardAnswerTwoButton = judgementCardAnswerTwoButton;
    this.quizQuestionTextView = quizQuestionTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent and no attaching.
   */
  @NonNull
  public static ItemQuizQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQuizQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent without letting the inflater attach keeps parent-derived layout params on the
    // root. attachToParent true then requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.item_quiz_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQuizQuestionBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress so the error path after the block can name it.
    int id;
    missingId: {
      id = R.id.iqqCountdownTextView;
      TextView iqqCountdownTextView = ViewBindings.findChildViewById(rootView, id);
      if (iqqCountdownTextView == null) {
        break missingId;
      }

      id = R.id.iqqCurrentQuizCountTextView;
      TextView iqqCurrentQuizCountTextView = ViewBindings.findChildViewById(rootView, id);
      if (iqqCurrentQuizCountTextView == null) {
        break missingId;
      }

      id = R.id.iqqJokerButton;
      JokerButton iqqJokerButton = ViewBindings.findChildViewById(rootView, id);
      if (iqqJokerButton == null) {
        break missingId;
      }

      id = R.id.iqqProgressBar;
      ProgressBar iqqProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (iqqProgressBar == null) {
        break missingId;
      }

      // Answer buttons are looked up One, Three, Two. If Two and Three are both missing, the error
      // names judgementCardAnswerThreeButton.
      id = R.id.judgementCardAnswerOneButton;
      QuizToggleButton judgementCardAnswerOneButton = ViewBindings.findChildViewById(rootView, id);
      if (judgementCardAnswerOneButton == null) {
        break missingId;
      }

      id = R.id.judgementCardAnswerThreeButton;
      QuizToggleButton judgementCardAnswerThreeButton = ViewBindings.findChildViewById(rootView, id);
      if (judgementCardAnswerThreeButton == null) {
        break missingId;
      }

      id = R.id.judgementCardAnswerTwoButton;
      QuizToggleButton judgementCardAnswerTwoButton = ViewBindings.findChildViewById(rootView, id);
      if (judgementCardAnswerTwoButton == null) {
        break missingId;
      }

      id = R.id.quizQuestionTextView;
      TextView quizQuestionTextView = ViewBindings.findChildViewById(rootView, id);
      if (quizQuestionTextView == null) {
        break missingId;
      }

      // Reached only when all eight views were found. A root that is not a LinearLayout throws
      // ClassCastException here.
      return new ItemQuizQuestionBinding((LinearLayout) rootView, iqqCountdownTextView, iqqCurrentQuizCountTextView, iqqJokerButton, iqqProgressBar, judgementCardAnswerOneButton, judgementCardAnswerThreeButton, judgementCardAnswerTwoButton, quizQuestionTextView);
    }
    // getResourceName yields the package-qualified name of the missing id, which is appended to
    // the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
