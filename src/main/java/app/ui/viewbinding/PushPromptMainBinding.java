/*
 * Binds the push_prompt_main_fragment layout, whose RelativeLayout root contains two included view
 * groups. bind finds each group among the root's descendants and wraps it in its own nested
 * binding. It also exposes the root a second time as ppmfPromptContentView. A missing group stops
 * bind with a NullPointerException naming its id.
 */
package app.ui.viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.valneZa.i20Min.R;

public final class PushPromptMainBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final PpmfIntroViewGroupBinding ppmfIntroViewGroup;

  @NonNull
  public final PpmfMainViewGroupBinding ppmfMainViewGroup;

  /**
   * Same object as rootView, because bind fills both from the one root view.
   */
  @NonNull
  public final RelativeLayout ppmfPromptContentView;

  public PushPromptMainBinding(@NonNull RelativeLayout rootView,
      @NonNull PpmfIntroViewGroupBinding ppmfIntroViewGroup,
      @NonNull PpmfMainViewGroupBinding ppmfMainViewGroup,
      @NonNull RelativeLayout ppmfPromptContentView) {
    this.rootView = rootView;
    this.ppmfIntroViewGroup = ppmfIntroViewGroup;
    this.ppmfMainViewGroup = ppmfMainViewGroup;
    this.ppmfPromptContentView = ppmfPromptContentView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PushPromptMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PushPromptMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.push_prompt_main_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PushPromptMainBinding bind(@NonNull View rootView) {
    int id;
    // The intro group is looked up and bound before the main group, so if both are missing the
    // error names ppmfIntroViewGroup.
    missingId: {
      id = R.id.ppmfIntroViewGroup;
      View ppmfIntroViewGroup = ViewBindings.findChildViewById(rootView, R.id.ppmfIntroViewGroup);
      if (ppmfIntroViewGroup == null) {
        break missingId;
      }
      // Any exception thrown by this nested bind propagates from here, before the main group is
      // looked up.
      PpmfIntroViewGroupBinding binding_ppmfIntroViewGroup = PpmfIntroViewGroupBinding.bind(ppmfIntroViewGroup);

      id = R.id.ppmfMainViewGroup;
      View ppmfMainViewGroup = ViewBindings.findChildViewById(rootView, R.id.ppmfMainViewGroup);
      if (ppmfMainViewGroup == null) {
        break missingId;
      }
      PpmfMainViewGroupBinding binding_ppmfMainViewGroup = PpmfMainViewGroupBinding.bind(ppmfMainViewGroup);

      // Cast rather than looked up among the children, since this field is the root itself; a root
      // of another type throws ClassCastException here.
      RelativeLayout ppmfPromptContentView = (RelativeLayout) rootView;

      return new PushPromptMainBinding((RelativeLayout) rootView, binding_ppmfIntroViewGroup,
          binding_ppmfMainViewGroup, ppmfPromptContentView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
