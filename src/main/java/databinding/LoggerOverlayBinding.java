/*
 * Binds the logger overlay layout, whose root is itself a LoggerOverlay view. It exposes the log
 * scroll view and text, the button row, the filter frame with icon and edit field, close and email
 * image views, and two plain views named for moving and resizing. inflate creates the tree without
 * attaching, adds it to the parent only when asked, and calls bind. bind fills all ten fields or
 * throws. The binding keeps no state beyond these references, resolved once.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrefen.internal.LoggerOverlay;
import com.uiloggerlib.R;

public final class LoggerOverlayBinding implements ViewBinding {
  /**
   * Typed as LoggerOverlay, so getRoot returns that view with no cast at the call site; bind
   * performs the cast once.
   */
  @NonNull
  private final LoggerOverlay rootView;

  @NonNull
  public final ScrollView loScrollView;

  @NonNull
  public final TextView loLogTextView;

  @NonNull
  public final LinearLayout loButtonsContainer;

  @NonNull
  public final FrameLayout loFilterView;

  @NonNull
  public final ImageView loFilterImageView;

  @NonNull
  public final EditText loFilterEditText;

  @NonNull
  public final ImageView loCloseButton;

  @NonNull
  public final ImageView loEmailButton;

  /**
   * Typed only as View, so a view of any class carrying this id satisfies the lookup.
   */
  @NonNull
  public final View loMoveView;

  @NonNull
  public final View loResizeView;

  /**
   * Private, so instances exist only through bind, after every reference was checked for null.
   */
  private LoggerOverlayBinding(@NonNull LoggerOverlay rootView, @NonNull ScrollView loScrollView, @NonNull TextView loLogTextView, @NonNull LinearLayout loButtonsContainer, @NonNull FrameLayout loFilterView, @NonNull ImageView loFilterImageView, @NonNull EditText loFilterEditText, @NonNull ImageView loCloseButton, @NonNull ImageView loEmailButton, @NonNull View loMoveView, @NonNull View loResizeView) {
    this.rootView = rootView;
    this.loScrollView = loScrollView;
    this.loLogTextView = loLogTextView;
    this.loButtonsContainer = loButtonsContainer;
    this.loFilterView = loFilterView;
    this.loFilterImageView = loFilterImageView;
    this.loFilterEditText = loFilterEditText;
    this.loCloseButton = loCloseButton;
    this.loEmailButton = loEmailButton;
    this.loMoveView = loMoveView;
    this.loResizeView = loResizeView;
  }

  @Override
  @NonNull
  public LoggerOverlay getRoot() {
    return rootView;
  }

  @NonNull
  public static LoggerOverlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoggerOverlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent if one is given. The root is attached only by the explicit
    // addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.logger_overlay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoggerOverlayBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up, so the code after the labeled block knows which view was
    // missing.
    int id;
    missingId: {
      id = R.id.loScrollView;
      ScrollView loScrollView = ViewBindings.findChildViewById(rootView, id);
      if (loScrollView == null) {
        break missingId;
      }

      // Each search covers every descendant of rootView at any depth, but not rootView itself.
      id = R.id.loLogTextView;
      TextView loLogTextView = ViewBindings.findChildViewById(rootView, id);
      if (loLogTextView == null) {
        break missingId;
      }

      id = R.id.loButtonsContainer;
      LinearLayout loButtonsContainer = ViewBindings.findChildViewById(rootView, id);
      if (loButtonsContainer == null) {
        break missingId;
      }

      id = R.id.loFilterView;
      FrameLayout loFilterView = ViewBindings.findChildViewById(rootView, id);
      if (loFilterView == null) {
        break missingId;
      }

      id = R.id.loFilterImageView;
      ImageView loFilterImageView = ViewBindings.findChildViewById(rootView, id);
      if (loFilterImageView == null) {
        break missingId;
      }

      id = R.id.loFilterEditText;
      EditText loFilterEditText = ViewBindings.findChildViewById(rootView, id);
      if (loFilterEditText == null) {
        break missingId;
      }

      id = R.id.loCloseButton;
      ImageView loCloseButton = ViewBindings.findChildViewById(rootView, id);
      if (loCloseButton == null) {
        break missingId;
      }

      id = R.id.loEmailButton;
      ImageView loEmailButton = ViewBindings.findChildViewById(rootView, id);
      if (loEmailButton == null) {
        break missingId;
      }

      id = R.id.loMoveView;
      View loMoveView = ViewBindings.findChildViewById(rootView, id);
      if (loMoveView == null) {
        break missingId;
      }

      id = R.id.loResizeView;
      View loResizeView = ViewBindings.findChildViewById(rootView, id);
      if (loResizeView == null) {
        break missingId;
      }

      // Casting to LoggerOverlay requires the layout's root to be that class. A layout with
      // another root type fails here with ClassCastException.
      return new LoggerOverlayBinding((LoggerOverlay) rootView, loScrollView, loLogTextView, loButtonsContainer, loFilterView, loFilterImageView, loFilterEditText, loCloseButton, loEmailButton, loMoveView, loResizeView);
    }
    // Reached only by break, with id naming the first of the ten lookups that found nothing. For
    // example, a layout lacking both the email button and the move view reports loEmailButton.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
