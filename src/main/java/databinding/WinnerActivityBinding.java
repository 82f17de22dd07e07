/*
 * Binds the quiz winner form layout: a LinearLayout root with eleven required children, six of
 * them EditTexts, plus an included loading frame that gets its own nested binding. Each inflate
 * variant inflates the layout, attaches it only when asked, and passes the root to bind. bind
 * finds each child by ID in field order. It stops at the first view not found and throws a
 * NullPointerException that names that ID. Callers reach every view through the public final
 * fields, which are all non-null once bind has returned.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.valneZa.i20Min.quiz.R;

/**
 * Binding for winner_activity: the quiz winner's form (header, sponsor logo, name, mail, phone and
 * address fields, send button) in its scroll view.
 */
public final class WinnerActivityBinding implements ViewBinding {
  /**
   * bind casts the root to LinearLayout, so the layout's top element must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText aqwAddressEditText;

  @NonNull
  public final EditText aqwEmailEditText;

  @NonNull
  public final EditText aqwFirstNameEditText;

  /**
   * The included layout is exposed as its own binding rather than as a View; its children are
   * reached through this object.
   */
  @NonNull
  public final QuizLoadingFrameBinding aqwLoadingFrameLayout;

  @NonNull
  public final ImageView aqwLogoImageView;

  @NonNull
  public final ScrollView aqwMainContainerView;

  @NonNull
  public final EditText aqwPostalCodeEditText;

  @NonNull
  public final EditText aqwSecondNameEditText;

  @NonNull
  public final Button aqwSendButton;

  @NonNull
  public final EditText aqwTelephoneEditText;

  @NonNull
  public final TextView aqwWinnerHeader;

  /**
   * Arguments come in field order; bind passes a non-null value for each, since any null ends the
   * lookup before construction.
   */
  private WinnerActivityBinding(@NonNull LinearLayout rootView,
      @NonNull EditText aqwAddressEditText,
      @NonNull EditText aqwEmailEditText,
      @NonNull EditText aqwFirstNameEditText,
      @NonNull QuizLoadingFrameBinding aqwLoadingFrameLayout,
      @NonNull ImageView aqwLogoImageView,
      @NonNull ScrollView aqwMainContainerView,
      @NonNull EditText aqwPostalCodeEditText,
      @NonNull EditText aqwSecondNameEditText,
      @NonNull Button aqwSendButton,
      @NonNull EditText aqwTelephoneEditText,
      @NonNull TextView aqwWinnerHeader) {
    this.rootView = rootView;
    this.aqwAddressEditText = aqwAddressEditText;
    this.aqwEmailEditText = aqwEmailEditText;
    this.aqwFirstNameEditText = aqwFirstNameEditText;
    this.aqwLoadingFrameLayout = aqwLoadingFrameLayout;
    this.aqwLogoImageView = aqwLogoImageView;
    this.aqwMainContainerView = aqwMainContainerView;
    this.aqwPostalCodeEditText = aqwPostalCodeEditText;
    this.aqwSecondNameEditText = aqwSecondNameEditText;
    this.aqwSendButton = aqwSendButton;
    this.aqwTelephoneEditText = aqwTelephoneEditText;
    this.aqwWinnerHeader = aqwWinnerHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WinnerActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the form is inflated without parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WinnerActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the form's own root; adding it to the parent
    // is done by hand below and only on request.
    View root = inflater.inflate(R.layout.winner_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WinnerActivityBinding bind(@NonNull View rootView) {
    // Tracks the ID under lookup; after a break it is the ID named in the exception.
    int id;
    missingId: {
      id = R.id.aqwAddressEditText;
      EditText aqwAddressEditText = ViewBindings.findChildViewById(rootView, id);
      if (aqwAddressEditText == null) {
        break missingId;
      }

      id = R.id.aqwEmailEditText;
      EditText aqwEmailEditText = ViewBindings.findChildViewById(rootView, id);
      if (aqwEmailEditText == null) {
        break missingId;
      }

      id = R.id.aqwFirstNameEditText;
      EditText aqwFirstNameEditText = ViewBindings.findChildViewById(rootView, id);
      if (aqwFirstNameEditText == null) {
        break missingId;
      }

      id = R.id.aqwLoadingFrameLayout;
      // The include's root is fetched as a plain View because its typed children are resolved by
      // its own binding class.
      View aqwLoadingFrameLayoutRoot = ViewBindings.findChildViewById(rootView, id);
      if (aqwLoadingFrameLayoutRoot == null) {
        break missingId;
      }
      // An exception thrown by the nested bind is not caught here and propagates to the caller
      // unchanged.
      QuizLoadingFrameBinding aqwLoadingFrameLayout = QuizLoadingFrameBinding.bind(aqwLoadingFrameLayoutRoot);

      // Lookups run in field order, so the first null decides the message: with both the logo and
      // the send button absent, the message names aqwLogoImageView.
      id = R.id.aqwLogoImageView;
      ImageView aqwLogoImageView = ViewBindings.findChildViewById(rootView, id);
      if (aqwLogoImageView == null) {
        break missingId;
      }

      id = R.id.aqwMainContainerView;
      ScrollView aqwMainContainerView = ViewBindings.findChildViewById(rootView, id);
      if (aqwMainContainerView == null) {
        break missingId;
      }

      id = R.id.aqwPostalCodeEditText;
      EditText aqwPostalCodeEditText = ViewBindings.findChildViewById(rootView, id);
      if (aqwPostalCodeEditText == null) {
        break missingId;
      }

      id = R.id.aqwSecondNameEditText;
      EditText aqwSecondNameEditText = ViewBindings.findChildViewById(rootView, id);
      if (aqwSecondNameEditText == null) {
        break missingId;
      }

      id = R.id.aqwSendButton;
      Button aqwSendButton = ViewBindings.findChildViewById(rootView, id);
      if (aqwSendButton == null) {
        break missingId;
      }

      id = R.id.aqwTelephoneEditText;
      EditText aqwTelephoneEditText = ViewBindings.findChildViewById(rootView, id);
      if (aqwTelephoneEditText == null) {
        break missingId;
      }

      id = R.id.aqwWinnerHeader;
      TextView aqwWinnerHeader = ViewBindings.findChildViewById(rootView, id);
      if (aqwWinnerHeader == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new WinnerActivityBinding((LinearLayout) rootView, aqwAddressEditText, aqwEmailEditText, aqwFirstNameEditText, aqwLoadingFrameLayout, aqwLogoImageView, aqwMainContainerView, aqwPostalCodeEditText, aqwSecondNameEditText, aqwSendButton, aqwTelephoneEditText, aqwWinnerHeader);
    }
    // Reached only by a break, with id set to the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
