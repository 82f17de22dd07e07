/*
 * Binds leserreporter_personal_information_fragment: a main container, an included title block,
 * name, email and phone edit texts, a location check box and an included navigation-controls
 * block. bind looks up each ID in that order and turns the two included containers into
 * LeserreporterTitleLayoutBinding and LeserreporterNavControlsBinding instances. It throws at the
 * first missing view with that view's resource name. A returned binding therefore has all seven
 * fields filled, and its root must be a FrameLayout.
 */
package ch.valneza.unity.leserreporter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ch.valneza.unity.leserreporter.R;

/**
 * View binding of leserreporter_personal_information_fragment.xml, written by hand in the shape of the generated bindings.
 */
public final class LeserreporterPersonalInformationFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout lpiMainContainerView;

  /**
   * Nested binding; its title and page text views are reached through it.
   */
  @NonNull
  public final LeserreporterTitleLayoutBinding lpiTitleContainer;

  @NonNull
  public final EditText lpiNameEditText;

  @NonNull
  public final EditText lpiEmailEditText;

  @NonNull
  public final EditText lpiPhoneEditText;

  @NonNull
  public final CheckBox lpiLocationCheckBox;

  /**
   * Nested binding for the prev and next text views of the included controls.
   */
  @NonNull
  public final LeserreporterNavControlsBinding lpiControlsContainer;

  private LeserreporterPersonalInformationFragmentBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout lpiMainContainerView, @NonNull LeserreporterTitleLayoutBinding lpiTitleContainer, @NonNull EditText lpiNameEditText, @NonNull EditText lpiEmailEditText, @NonNull EditText lpiPhoneEditText, @NonNull CheckBox lpiLocationCheckBox, @NonNull LeserreporterNavControlsBinding lpiControlsContainer) {
    this.rootView = rootView;
    this.lpiMainContainerView = lpiMainContainerView;
    this.lpiTitleContainer = lpiTitleContainer;
    this.lpiNameEditText = lpiNameEditText;
    this.lpiEmailEditText = lpiEmailEditText;
    this.lpiPhoneEditText = lpiPhoneEditText;
    this.lpiLocationCheckBox = lpiLocationCheckBox;
    this.lpiControlsContainer = lpiControlsContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LeserreporterPersonalInformationFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root gets no parent layout parameters and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LeserreporterPersonalInformationFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the view is added only in the branch below. That
    // branch calls addView on parent and so needs it to be non-null.
    View root = inflater.inflate(R.layout.leserreporter_personal_information_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LeserreporterPersonalInformationFragmentBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so the throw after this block can name exactly the view
    // that was missing.
    missingId: {
      id = R.id.lpi_main_container_view;
      LinearLayout lpiMainContainerView = ViewBindings.findChildViewById(rootView, id);
      if (lpiMainContainerView == null) {
        break missingId;
      }

      id = R.id.lpi_title_container;
      View lpiTitleContainerView = ViewBindings.findChildViewById(rootView, id);
      if (lpiTitleContainerView == null) {
        break missingId;
      }
      // The nested bind throws on its own, naming ltl_title or ltl_page_text_view, if the included
      // container lacks one of them.
      LeserreporterTitleLayoutBinding lpiTitleContainer = LeserreporterTitleLayoutBinding.bind(lpiTitleContainerView);

      id = R.id.lpi_name_edit_text;
      EditText lpiNameEditText = ViewBindings.findChildViewById(rootView, id);
      if (lpiNameEditText == null) {
        break missingId;
      }

      id = R.id.lpi_email_edit_text;
      EditText lpiEmailEditText = ViewBindings.findChildViewById(rootView, id);
      if (lpiEmailEditText == null) {
        break missingId;
      }

      id = R.id.lpi_phone_edit_text;
      EditText lpiPhoneEditText = ViewBindings.findChildViewById(rootView, id);
      if (lpiPhoneEditText == null) {
        break missingId;
      }

      id = R.id.lpi_location_check_box;
      // findChildViewById is generic, so a view at this ID that is not a CheckBox fails at this
      // assignment with ClassCastException.
      CheckBox lpiLocationCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (lpiLocationCheckBox == null) {
        break missingId;
      }

      id = R.id.lpi_controls_container;
      View lpiControlsContainerView = ViewBindings.findChildViewById(rootView, id);
      if (lpiControlsContainerView == null) {
        break missingId;
      }
      // The controls container must be a LinearLayout holding both the prev and the next text
      // views.
      LeserreporterNavControlsBinding lpiControlsContainer = LeserreporterNavControlsBinding.bind(lpiControlsContainerView);

      return new LeserreporterPersonalInformationFragmentBinding((FrameLayout) rootView, lpiMainContainerView, lpiTitleContainer, lpiNameEditText, lpiEmailEditText, lpiPhoneEditText, lpiLocationCheckBox, lpiControlsContainer);
    }
    // Converts the recorded ID to its package:id/name form for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
