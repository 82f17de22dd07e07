/*
 * View binding for a layout whose LinearLayout root holds one included block, which is bound
 * through BaseActions. The inflate overloads inflate the layout unattached and pass its root to
 * bind. bind finds the included block by id and either returns a binding over both views or throws
 * naming the missing id.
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
import ch.valneZa.i20Min.quiz.R;

/**
 * Binding for quiz_already_played: the screen shown when the quiz was already played (message and result actions).
 */
public final class AlreadyPlayedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BaseActions apfBaseActions;

  private AlreadyPlayedBinding(@NonNull LinearLayout rootView,
      @NonNull BaseActions apfBaseActions) {
    this.rootView = rootView;
    this.apfBaseActions = apfBaseActions;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlreadyPlayedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlreadyPlayedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false so the root is returned rather than the parent; the root
    // is then added by hand, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.quiz_already_played, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlreadyPlayedBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.apfBaseActions;
      View apfBaseActionsRoot = ViewBindings.findChildViewById(rootView, id);
      if (apfBaseActionsRoot == null) {
        break missingId;
      }
      // The nested bind checks its own four children and throws for the first one it cannot find.
      BaseActions apfBaseActions = BaseActions.bind(apfBaseActionsRoot);

      return new AlreadyPlayedBinding((LinearLayout) rootView, apfBaseActions);
    }
    // Reached only by a break, so id still holds the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
