/*
 * Holds typed references to the views of the feed_header_panel layout, so callers reach the card,
 * image, titles and close button without repeated lookups. Callers either inflate the layout
 * through inflate, which then calls bind, or pass an already inflated root straight to bind. bind
 * checks each required id in a fixed order and stops at the first one it cannot find, so an
 * instance built by bind holds no null view.
 */
package app.ui.viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ch.valneZa.i20Min.R;

/**
 * Binding for feed_header_panel.
 */
public final class FeedHeaderPanelBinding implements ViewBinding {
  /**
   * bind casts the view it is given to ConstraintLayout only after all seven lookups succeed, so a
   * root of another type fails with ClassCastException at that point, not with a missing-id error.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CardView cardContainer;

  /**
   * Typed only as View, so callers needing a specific subclass must cast it themselves.
   */
  @NonNull
  public final View feedContainer;

  @NonNull
  public final ImageView feedImage;

  @NonNull
  public final ImageView feedOverTitleLogo;

  @NonNull
  public final TextView feedOverTitle;

  @NonNull
  public final TextView feedTitle;

  @NonNull
  public final ImageView closeButton;

  /**
   * Stores the references as given, with no checks; the NonNull annotations are only hints, so
   * code calling this directly instead of bind must supply every view itself.
   */
  public FeedHeaderPanelBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cardContainer, @NonNull View feedContainer, @NonNull ImageView feedImage, @NonNull ImageView feedOverTitleLogo, @NonNull TextView feedOverTitle, @NonNull TextView feedTitle, @NonNull ImageView closeButton) {
    this.rootView = rootView;
    this.cardContainer = cardContainer;
    this.feedContainer = feedContainer;
    this.feedImage = feedImage;
    this.feedOverTitleLogo = feedOverTitleLogo;
    this.feedOverTitle = feedOverTitle;
    this.feedTitle = feedTitle;
    this.closeButton = closeButton;
  }

  /**
   * Narrows the ViewBinding return type to ConstraintLayout and returns the instance stored at
   * construction.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedHeaderPanelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes parent to the inflater so the root gets layout params generated from it, but passes
   * false for attaching and adds the view itself afterwards; when attachToParent is true, parent
   * must be non-null or addView throws NullPointerException.
   */
  @NonNull
  public static FeedHeaderPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.feed_header_panel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The binding is built after any attach, so in that case getRoot already has a parent.
    return bind(root);
  }

  @NonNull
  public static FeedHeaderPanelBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress; when a lookup fails, the labelled block is left with
    // id still naming that view, which the error message then reports.
    int id;
    missingId: {
      id = R.id.cardContainer;
      // findChildViewById searches below rootView and returns null when the id is absent instead
      // of throwing.
      CardView cardContainer = ViewBindings.findChildViewById(rootView, id);
      if (cardContainer == null) {
        break missingId;
      }
      id = R.id.feedContainer;
      View feedContainer = ViewBindings.findChildViewById(rootView, id);
      if (feedContainer == null) {
        break missingId;
      }
      id = R.id.feedImage;
      ImageView feedImage = ViewBindings.findChildViewById(rootView, id);
      if (feedImage == null) {
        break missingId;
      }
      id = R.id.feedOverTitleLogo;
      ImageView feedOverTitleLogo = ViewBindings.findChildViewById(rootView, id);
      if (feedOverTitleLogo == null) {
        break missingId;
      }
      id = R.id.feedOverTitle;
      TextView feedOverTitle = ViewBindings.findChildViewById(rootView, id);
      if (feedOverTitle == null) {
        break missingId;
      }
      id = R.id.feedTitle;
      TextView feedTitle = ViewBindings.findChildViewById(rootView, id);
      if (feedTitle == null) {
        break missingId;
      }
      id = R.id.closeButton;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }
      return new FeedHeaderPanelBinding((ConstraintLayout) rootView, cardContainer, feedContainer, feedImage, feedOverTitleLogo, feedOverTitle, feedTitle, closeButton);
    }
    // Example: if feedImage is absent, cardContainer and feedContainer are found, id is left at
    // R.id.feedImage, and the message ends with that id's full resource name in the
    // package:id/feedImage form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
