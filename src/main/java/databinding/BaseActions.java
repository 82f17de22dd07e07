/*
 * View binding for a layout with a LinearLayout root holding three buttons and a text view.
 * inflate creates the layout unattached and hands its root to bind. bind finds the four views by
 * id in a fixed order and throws for the first missing one, so a returned binding never holds a
 * null field. AlreadyPlayedBinding also uses bind on an included copy of this layout.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import ch.valneZa.i20Min.quiz.R;

/**
 * Binding for quiz_base_actions: the result screens' actions (share, leave the quiz push, close, conditions link).
 */
public final class BaseActions implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button ibafCloseButton;

  @NonNull
  public final TextView ibafConditionsTextView;

  @NonNull
  public final Button ibafPushButton;

  @NonNull
  public final Button ibafShareButton;

  /**
   * Private; bind is the only caller, and it calls this only after all four lookups succeeded.
   */
  private BaseActions(@NonNull LinearLayout rootView,
      @NonNull Button ibafCloseButton,
      @NonNull TextView ibafConditionsTextView,
      @NonNull Button ibafPushButton,
      @NonNull Button ibafShareButton) {
    this.rootView = rootView;
    this.ibafCloseButton = ibafCloseButton;
    this.ibafConditionsTextView = ibafConditionsTextView;
    this.ibafPushButton = ibafPushButton;
    this.ibafShareButton = ibafShareButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseActions inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseActions inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false the inflater returns the root and uses a non-null parent only for
    // layout params; attaching is done below and needs parent to be non-null.
    View root = inflater.inflate(R.layout.quiz_base_actions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseActions bind(@NonNull View rootView) {
    // id is updated before each lookup so that, after a break, it holds the first view that was
    // not found.
    int id;
    missingId: {
      id = R.id.ibafCloseButton;
      Button ibafCloseButton = ViewBindings.findChildViewById(rootView, id);
      if (ibafCloseButton == null) {
        break missingId;
      }

      id = R.id.ibafConditionsTextView;
      TextView ibafConditionsTextView = ViewBindings.findChildViewById(rootView, id);
      if (ibafConditionsTextView == null) {
        break missingId;
      }

      id = R.id.ibafPushButton;
      Button ibafPushButton = ViewBindings.findChildViewById(rootView, id);
      if (ibafPushButton == null) {
        break missingId;
      }

      id = R.id.ibafShareButton;
      Button ibafShareButton = ViewBindings.findChildViewById(rootView, id);
      if (ibafShareButton == null) {
        break missingId;
      }

      // The cast assumes the root is a LinearLayout; any other root type throws ClassCastException
      // instead of the missing-view exception.
      return new BaseActions((LinearLayout) rootView, ibafCloseButton, ibafConditionsTextView, ibafPushButton, ibafShareButton);
    }
    // Only a break gets here; the message carries the resource name of the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
