/*
 * Gives typed access to the rate dialog's views: inflate builds the view tree and bind looks up
 * the four text views by id into final fields. A view missing from the layout fails at bind time
 * with an exception naming its id, so the fragment never holds a partial binding.
 */
package ch.valneZa.i20Min.rate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.valneZa.i20Min.rate.R;

/**
 * Binding for rate_app_dialog_fragment: the title and the rate, e-mail and cancel buttons.
 */
public final class RateAppDialogFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView radfCancelButton;

  @NonNull
  public final TextView radfEmailButton;

  @NonNull
  public final TextView radfRateButton;

  @NonNull
  public final TextView radfTitleTextView;

  /**
   * Private: instances come only from bind, after every view was found.
   */
  private RateAppDialogFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull TextView radfCancelButton, @NonNull TextView radfEmailButton,
      @NonNull TextView radfRateButton, @NonNull TextView radfTitleTextView) {
    this.rootView = rootView;
    this.radfCancelButton = radfCancelButton;
    this.radfEmailButton = radfEmailButton;
    this.radfRateButton = radfRateButton;
    this.radfTitleTextView = radfTitleTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RateAppDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from one and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RateAppDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false in every case and adds the root afterwards when asked;
    // parent must then be non-null.
    View root = inflater.inflate(R.layout.rate_app_dialog_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RateAppDialogFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so breaking out of this block leaves id at the
    // first missing view: with the e-mail button absent, the message names the e-mail button's id
    // and the later views are not searched.
    missingId: {
      id = R.RateDialogIds.radfCancelButton;
      TextView radfCancelButton = ViewBindings.findChildViewById(rootView, id);
      if (radfCancelButton == null) {
        break missingId;
      }

      id = R.RateDialogIds.radfEmailButton;
      TextView radfEmailButton = ViewBindings.findChildViewById(rootView, id);
      if (radfEmailButton == null) {
        break missingId;
      }

      id = R.RateDialogIds.radfRateButton;
      TextView radfRateButton = ViewBindings.findChildViewById(rootView, id);
      if (radfRateButton == null) {
        break missingId;
      }

      id = R.RateDialogIds.radfTitleTextView;
      TextView radfTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (radfTitleTextView == null) {
        break missingId;
      }

      // The layout's root must be a LinearLayout, or this cast throws.
      return new RateAppDialogFragmentBinding((LinearLayout) rootView, radfCancelButton,
          radfEmailButton, radfRateButton, radfTitleTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
