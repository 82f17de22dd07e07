/*
 * Binds the user profile fragment, a LinearLayout root with an included title layout, six label
 * and value TextView pairs, and edit and logout buttons. The pairs cover nickname, first name,
 * last name, gender, birthdate and email. Only the three-argument inflate exists. bind first
 * builds the nested UserProfileTitleLayoutBinding from the title container, then resolves the
 * twelve text views pair by pair, and finally the two buttons, so the order of checks decides
 * which id a failure names. The holder only stores references and fills in no text.
 */
package app.ui.viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ch.valneZa.i20Min.R;

/**
 * Binding for user_profile_fragment.
 */
public final class UserProfileBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Nested holder whose rootView is the container found under upfTitleContainer. Its close button,
   * title and subtitle are reached through it rather than through fields here.
   */
  @NonNull
  public final UserProfileTitleLayoutBinding upfTitleContainer;

  /**
   * Each label field is followed by its value field. The constructor and bind keep the same
   * label-then-value order for all six pairs.
   */
  @NonNull
  public final TextView upfNicknameLabel;

  @NonNull
  public final TextView upfNicknameValue;

  @NonNull
  public final TextView upfFirstNameLabel;

  @NonNull
  public final TextView upfFirstNameValue;

  @NonNull
  public final TextView upfLastNameLabel;

  @NonNull
  public final TextView upfLastNameValue;

  @NonNull
  public final TextView upfGenderLabel;

  @NonNull
  public final TextView upfGenderValue;

  @NonNull
  public final TextView upfBirthdateLabel;

  @NonNull
  public final TextView upfBirthdateValue;

  @NonNull
  public final TextView upfEmailLabel;

  @NonNull
  public final TextView upfEmailValue;

  /**
   * The two buttons are checked last in bind, so they are looked up only after every text view has
   * been found.
   */
  @NonNull
  public final Button upfEditButton;

  @NonNull
  public final Button upfLogoutButton;

  /**
   * Takes sixteen positional parameters, fourteen of them TextView or Button, so the compiler
   * cannot catch two same-typed arguments in the wrong slots. The final call in bind shows the
   * correct order.
   */
  public UserProfileBinding(@NonNull LinearLayout rootView, @NonNull UserProfileTitleLayoutBinding upfTitleContainer, @NonNull TextView upfNicknameLabel, @NonNull TextView upfNicknameValue, @NonNull TextView upfFirstNameLabel, @NonNull TextView upfFirstNameValue, @NonNull TextView upfLastNameLabel, @NonNull TextView upfLastNameValue, @NonNull TextView upfGenderLabel, @NonNull TextView upfGenderValue, @NonNull TextView upfBirthdateLabel, @NonNull TextView upfBirthdateValue, @NonNull TextView upfEmailLabel, @NonNull TextView upfEmailValue, @NonNull Button upfEditButton, @NonNull Button upfLogoutButton) {
    this.rootView = rootView;
    this.upfTitleContainer = upfTitleContainer;
    this.upfNicknameLabel = upfNicknameLabel;
    this.upfNicknameValue = upfNicknameValue;
    this.upfFirstNameLabel = upfFirstNameLabel;
    this.upfFirstNameValue = upfFirstNameValue;
    this.upfLastNameLabel = upfLastNameLabel;
    this.upfLastNameValue = upfLastNameValue;
    this.upfGenderLabel = upfGenderLabel;
    this.upfGenderValue = upfGenderValue;
    this.upfBirthdateLabel = upfBirthdateLabel;
    this.upfBirthdateValue = upfBirthdateValue;
    this.upfEmailLabel = upfEmailLabel;
    this.upfEmailValue = upfEmailValue;
    this.upfEditButton = upfEditButton;
    this.upfLogoutButton = upfLogoutButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout parameters. With attachToParent true it must be
    // non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.user_profile_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserProfileBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.upfTitleContainer;
      View upfTitleContainerView = ViewBindings.findChildViewById(rootView, id);
      if (upfTitleContainerView == null) {
        break missingId;
      }
      // UserProfileTitleLayoutBinding.bind requires this container to be a LinearLayout holding
      // stlCloseImageButton, stlTitle and stlSubTitle. If one of them is missing, it throws with
      // that id before any profile field is searched.
      UserProfileTitleLayoutBinding upfTitleContainer = UserProfileTitleLayoutBinding.bind(upfTitleContainerView);

      // From here on, each lookup updates id before searching, so a break always reports the view
      // that was just tried. Example: if upfGenderValue is missing, the title and the first seven
      // text views are found, the break fires with id set to R.id.upfGenderValue, and the
      // birthdate, email and button lookups are skipped.
      id = R.id.upfNicknameLabel;
      TextView upfNicknameLabel = ViewBindings.findChildViewById(rootView, id);
      if (upfNicknameLabel == null) {
        break missingId;
      }

      id = R.id.upfNicknameValue;
      TextView upfNicknameValue = ViewBindings.findChildViewById(rootView, id);
      if (upfNicknameValue == null) {
        break missingId;
      }

      id = R.id.upfFirstNameLabel;
      TextView upfFirstNameLabel = ViewBindings.findChildViewById(rootView, id);
      if (upfFirstNameLabel == null) {
        break missingId;
      }

      id = R.id.upfFirstNameValue;
      TextView upfFirstNameValue = ViewBindings.findChildViewById(rootView, id);
      if (upfFirstNameValue == null) {
        break missingId;
      }

      id = R.id.upfLastNameLabel;
      TextView upfLastNameLabel = ViewBindings.findChildViewById(rootView, id);
      if (upfLastNameLabel == null) {
        break missingId;
      }

      id = R.id.upfLastNameValue;
      TextView upfLastNameValue = ViewBindings.findChildViewById(rootView, id);
      if (upfLastNameValue == null) {
        break missingId;
      }

      id = R.id.upfGenderLabel;
      TextView upfGenderLabel = ViewBindings.findChildViewById(rootView, id);
      if (upfGenderLabel == null) {
        break missingId;
      }

      id = R.id.upfGenderValue;
      TextView upfGenderValue = ViewBindings.findChildViewById(rootView, id);
      if (upfGenderValue == null) {
        break missingId;
      }

      id = R.id.upfBirthdateLabel;
      TextView upfBirthdateLabel = ViewBindings.findChildViewById(rootView, id);
      if (upfBirthdateLabel == null) {
        break missingId;
      }

      id = R.id.upfBirthdateValue;
      TextView upfBirthdateValue = ViewBindings.findChildViewById(rootView, id);
      if (upfBirthdateValue == null) {
        break missingId;
      }

      id = R.id.upfEmailLabel;
      TextView upfEmailLabel = ViewBindings.findChildViewById(rootView, id);
      if (upfEmailLabel == null) {
        break missingId;
      }

      id = R.id.upfEmailValue;
      TextView upfEmailValue = ViewBindings.findChildViewById(rootView, id);
      if (upfEmailValue == null) {
        break missingId;
      }

      id = R.id.upfEditButton;
      Button upfEditButton = ViewBindings.findChildViewById(rootView, id);
      if (upfEditButton == null) {
        break missingId;
      }

      id = R.id.upfLogoutButton;
      Button upfLogoutButton = ViewBindings.findChildViewById(rootView, id);
      if (upfLogoutButton == null) {
        break missingId;
      }

      // Reached only when the title binding and all fourteen direct lookups succeed. The root is
      // cast to LinearLayout, which fails with ClassCastException for any other root type.
      return new UserProfileBinding((LinearLayout) rootView, upfTitleContainer, upfNicknameLabel, upfNicknameValue, upfFirstNameLabel, upfFirstNameValue, upfLastNameLabel, upfLastNameValue, upfGenderLabel, upfGenderValue, upfBirthdateLabel, upfBirthdateValue, upfEmailLabel, upfEmailValue, upfEditButton, upfLogoutButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
