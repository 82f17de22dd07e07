/*
 * Gives typed access to the mailgun_fragment layout: a ConstraintLayout root with four TextViews,
 * three EditTexts, a plain View and a FrameLayout. inflate builds the view tree and passes it to
 * bind. bind resolves the nine children one by one in declaration order and constructs the binding
 * only when each has been found; otherwise it throws for the first missing id. Every field is
 * final, so a binding keeps referring to the views it was built with.
 */
package app.ui.viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ch.valneZa.i20Min.R;

/**
 * Binding for mailgun_fragment.
 */
public final class MailgunBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView mfCancelTextView;

  /**
   * Typed only as View, so whatever widget the layout uses for it, callers see just the View API,
   * for example to attach a click listener.
   */
  @NonNull
  public final View mfSendButton;

  @NonNull
  public final TextView mfSendTextView;

  @NonNull
  public final TextView mfEmailTo;

  @NonNull
  public final EditText mfNameEditText;

  @NonNull
  public final EditText mfEmailEditText;

  @NonNull
  public final EditText mfFeedbackEditText;

  @NonNull
  public final TextView mfAttachmentText;

  @NonNull
  public final FrameLayout mfProgressOverlay;

  /**
   * The constructor accepts the views without checks; instances created through bind are the ones
   * that hold views actually found in the tree.
   */
  public MailgunBinding(@NonNull ConstraintLayout rootView, @NonNull TextView mfCancelTextView, @NonNull View mfSendButton, @NonNull TextView mfSendTextView, @NonNull TextView mfEmailTo, @NonNull EditText mfNameEditText, @NonNull EditText mfEmailEditText, @NonNull EditText mfFeedbackEditText, @NonNull TextView mfAttachmentText, @NonNull FrameLayout mfProgressOverlay) {
    this.rootView = rootView;
    this.mfCancelTextView = mfCancelTextView;
    this.mfSendButton = mfSendButton;
    this.mfSendTextView = mfSendTextView;
    this.mfEmailTo = mfEmailTo;
    this.mfNameEditText = mfNameEditText;
    this.mfEmailEditText = mfEmailEditText;
    this.mfFeedbackEditText = mfFeedbackEditText;
    this.mfAttachmentText = mfAttachmentText;
    this.mfProgressOverlay = mfProgressOverlay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MailgunBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MailgunBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflated root is not yet attached here: parent only provides layout parameters, and the
    // explicit addView below needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.mailgun_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MailgunBinding bind(@NonNull View rootView) {
    // id always holds the id of the most recent lookup, which is the one reported once a break
    // exits the block.
    int id;
    missingId: {
      id = R.id.mfCancelTextView;
      TextView mfCancelTextView = ViewBindings.findChildViewById(rootView, id);
      if (mfCancelTextView == null) {
        break missingId;
      }

      id = R.id.mfSendButton;
      View mfSendButton = ViewBindings.findChildViewById(rootView, id);
      if (mfSendButton == null) {
        break missingId;
      }

      id = R.id.mfSendTextView;
      TextView mfSendTextView = ViewBindings.findChildViewById(rootView, id);
      if (mfSendTextView == null) {
        break missingId;
      }

      id = R.id.mfEmailTo;
      TextView mfEmailTo = ViewBindings.findChildViewById(rootView, id);
      if (mfEmailTo == null) {
        break missingId;
      }

      id = R.id.mfNameEditText;
      EditText mfNameEditText = ViewBindings.findChildViewById(rootView, id);
      if (mfNameEditText == null) {
        break missingId;
      }

      id = R.id.mfEmailEditText;
      EditText mfEmailEditText = ViewBindings.findChildViewById(rootView, id);
      if (mfEmailEditText == null) {
        break missingId;
      }

      id = R.id.mfFeedbackEditText;
      EditText mfFeedbackEditText = ViewBindings.findChildViewById(rootView, id);
      if (mfFeedbackEditText == null) {
        break missingId;
      }

      id = R.id.mfAttachmentText;
      TextView mfAttachmentText = ViewBindings.findChildViewById(rootView, id);
      if (mfAttachmentText == null) {
        break missingId;
      }

      // This is the last lookup, so reaching the return below means all nine ids were found. For
      // example, a layout lacking only mfProgressOverlay passes eight checks and still fails here.
      id = R.id.mfProgressOverlay;
      FrameLayout mfProgressOverlay = ViewBindings.findChildViewById(rootView, id);
      if (mfProgressOverlay == null) {
        break missingId;
      }

      return new MailgunBinding((ConstraintLayout) rootView, mfCancelTextView, mfSendButton, mfSendTextView, mfEmailTo, mfNameEditText, mfEmailEditText, mfFeedbackEditText, mfAttachmentText, mfProgressOverlay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
