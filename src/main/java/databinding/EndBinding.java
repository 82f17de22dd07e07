/*
 * Binds the quiz end layout. inflate creates the view tree detached, optionally adds it to a
 * parent, and passes it to bind. bind resolves five children into final fields over a FrameLayout
 * root. One child is itself a nested binding built by BaseActions.bind on the included view. An
 * absent id ends in a NullPointerException naming that id.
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
import android.widget.ImageView;
import android.widget.TextView;
import ch.valneZa.i20Min.quiz.ui.view.FireContainerView;
import ch.valneZa.i20Min.quiz.R;

/**
 * Binding for quiz_end: the quiz's end screen (fire effect, result header, sponsor image, result actions).
 */
public final class EndBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * A binding object for an included sub-layout rather than a view; its own views are reached
   * through it.
   */
  @NonNull
  public final BaseActions efBaseActions;

  @NonNull
  public final FireContainerView efFireContainerView;

  @NonNull
  public final TextView efHeaderSecondTextView;

  @NonNull
  public final TextView efHeaderTextView;

  @NonNull
  public final ImageView efSponsorImageView;

  private EndBinding(@NonNull FrameLayout rootView,
      @NonNull BaseActions efBaseActions,
      @NonNull FireContainerView efFireContainerView,
      @NonNull TextView efHeaderSecondTextView,
      @NonNull TextView efHeaderTextView,
      @NonNull ImageView efSponsorImageView) {
    this.rootView = rootView;
    this.efBaseActions = efBaseActions;
    this.efFireContainerView = efFireContainerView;
    this.efHeaderSecondTextView = efHeaderSecondTextView;
    this.efHeaderTextView = efHeaderTextView;
    this.efSponsorImageView = efSponsorImageView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EndBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent. The inflater never attaches by itself; only the
   * addView below does.
   */
  @NonNull
  public static EndBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.quiz_end, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EndBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.efBaseActions;
      // Only the included view's root is located here; its inner views are handled by
      // BaseActions.bind on the next step.
      View efBaseActionsRoot = ViewBindings.findChildViewById(rootView, id);
      if (efBaseActionsRoot == null) {
        break missingId;
      }
      // The nested bind runs before the remaining ids are checked, so anything it throws surfaces
      // ahead of a missing header or sponsor view.
      BaseActions efBaseActions = BaseActions.bind(efBaseActionsRoot);

      id = R.id.efFireContainerView;
      FireContainerView efFireContainerView = ViewBindings.findChildViewById(rootView, id);
      if (efFireContainerView == null) {
        break missingId;
      }

      id = R.id.efHeaderSecondTextView;
      TextView efHeaderSecondTextView = ViewBindings.findChildViewById(rootView, id);
      if (efHeaderSecondTextView == null) {
        break missingId;
      }

      id = R.id.efHeaderTextView;
      TextView efHeaderTextView = ViewBindings.findChildViewById(rootView, id);
      if (efHeaderTextView == null) {
        break missingId;
      }

      id = R.id.efSponsorImageView;
      ImageView efSponsorImageView = ViewBindings.findChildViewById(rootView, id);
      if (efSponsorImageView == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a FrameLayout. Otherwise it throws
      // ClassCastException even though every child was found.
      return new EndBinding((FrameLayout) rootView, efBaseActions, efFireContainerView, efHeaderSecondTextView, efHeaderTextView, efSponsorImageView);
    }
    // Reached only through break; id still names the first lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
