/*
 * Binds the text size settings layout, a ConstraintLayout root with one SeekBar and five TextViews
 * named option one to option five. It follows the shared pattern: inflate detached, optionally add
 * the root to a parent, then resolve each child by id. If a child is not found, it throws a
 * NullPointerException that names the first missing id. The holder gives callers direct fields for
 * the slider and the five labels.
 */
package app.ui.viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ch.valneZa.i20Min.R;

/**
 * Binding for text_size_settings.
 */
public final class TextSizeSettingsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final SeekBar ifssTextSizeSeekBar;

  @NonNull
  public final TextView ifssTextSizeOptionOneTextView;

  @NonNull
  public final TextView ifssTextSizeOptionTwoTextView;

  @NonNull
  public final TextView ifssTextSizeOptionThreeTextView;

  @NonNull
  public final TextView ifssTextSizeOptionFourTextView;

  @NonNull
  public final TextView ifssTextSizeOptionFiveTextView;

  /**
   * The five TextViews are positional and share one type, so swapping two arguments still compiles
   * but binds the wrong labels. bind passes them in option order, one to five.
   */
  public TextSizeSettingsBinding(@NonNull ConstraintLayout rootView, @NonNull SeekBar ifssTextSizeSeekBar, @NonNull TextView ifssTextSizeOptionOneTextView, @NonNull TextView ifssTextSizeOptionTwoTextView, @NonNull TextView ifssTextSizeOptionThreeTextView, @NonNull TextView ifssTextSizeOptionFourTextView, @NonNull TextView ifssTextSizeOptionFiveTextView) {
    this.rootView = rootView;
    this.ifssTextSizeSeekBar = ifssTextSizeSeekBar;
    this.ifssTextSizeOptionOneTextView = ifssTextSizeOptionOneTextView;
    this.ifssTextSizeOptionTwoTextView = ifssTextSizeOptionTwoTextView;
    this.ifssTextSizeOptionThreeTextView = ifssTextSizeOptionThreeTextView;
    this.ifssTextSizeOptionFourTextView = ifssTextSizeOptionFourTextView;
    this.ifssTextSizeOptionFiveTextView = ifssTextSizeOptionFiveTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TextSizeSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TextSizeSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToParent false lets the inflater derive layout parameters from
    // it. Attaching happens only through the addView below.
    View root = inflater.inflate(R.layout.text_size_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TextSizeSettingsBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in order: the slider, then options one to five. The first null breaks out with
    // id still set to that view's id. Example: if option three is absent, the slider and options
    // one and two are found, id becomes R.id.ifssTextSizeOptionThreeTextView, and options four and
    // five are never searched.
    missingId: {
      id = R.id.ifssTextSizeSeekBar;
      SeekBar ifssTextSizeSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (ifssTextSizeSeekBar == null) {
        break missingId;
      }

      id = R.id.ifssTextSizeOptionOneTextView;
      TextView ifssTextSizeOptionOneTextView = ViewBindings.findChildViewById(rootView, id);
      if (ifssTextSizeOptionOneTextView == null) {
        break missingId;
      }

      id = R.id.ifssTextSizeOptionTwoTextView;
      TextView ifssTextSizeOptionTwoTextView = ViewBindings.findChildViewById(rootView, id);
      if (ifssTextSizeOptionTwoTextView == null) {
        break missingId;
      }

      id = R.id.ifssTextSizeOptionThreeTextView;
      TextView ifssTextSizeOptionThreeTextView = ViewBindings.findChildViewById(rootView, id);
      if (ifssTextSizeOptionThreeTextView == null) {
        break missingId;
      }

      id = R.id.ifssTextSizeOptionFourTextView;
      TextView ifssTextSizeOptionFourTextView = ViewBindings.findChildViewById(rootView, id);
      if (ifssTextSizeOptionFourTextView == null) {
        break missingId;
      }

      id = R.id.ifssTextSizeOptionFiveTextView;
      TextView ifssTextSizeOptionFiveTextView = ViewBindings.findChildViewById(rootView, id);
      if (ifssTextSizeOptionFiveTextView == null) {
        break missingId;
      }

      return new TextSizeSettingsBinding((ConstraintLayout) rootView, ifssTextSizeSeekBar, ifssTextSizeOptionOneTextView, ifssTextSizeOptionTwoTextView, ifssTextSizeOptionThreeTextView, ifssTextSizeOptionFourTextView, ifssTextSizeOptionFiveTextView);
    }
    // getResourceName turns the stored int id into its resource name for the message. It throws
    // Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
