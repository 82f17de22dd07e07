/*
 * Binds the user_gamification_fragment layout, which holds a title section, text views for
 * per-action points and totals, an FAQ expand control and body, an opt-out control and a scroll
 * container. inflate produces the view tree and passes its root to bind. bind looks up every id in
 * declaration order, wraps the title section in SettingsTitleLayoutBinding, and stops with
 * NullPointerException at the first id not found. The class name differs from its layout name, and
 * inflate loads user_gamification_fragment.
 */
package app.ui.viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ch.valneZa.i20Min.R;

/**
 * Binding for user_gamification_fragment.
 */
public final class GamificationBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * A nested binding built from the view under R.id.upfTitleContainer; the title section's
   * children are reached through its fields rather than by id.
   */
  @NonNull
  public final SettingsTitleLayoutBinding upfTitleContainer;

  /**
   * The four points fields, pointsTotal and the three totals are all TextView; this class only
   * exposes them and sets no text itself.
   */
  @NonNull
  public final TextView pointsForArticle;

  @NonNull
  public final TextView pointsForVideo;

  @NonNull
  public final TextView pointsForComment;

  @NonNull
  public final TextView pointsForLogin;

  @NonNull
  public final TextView pointsTotal;

  @NonNull
  public final TextView totalForArticles;

  @NonNull
  public final TextView totalForComments;

  @NonNull
  public final TextView totalForVideos;

  @NonNull
  public final ImageView faqExpandButton;

  /**
   * Typed as ImageView, so it exposes no checked state of its own; callers work with it as an
   * image view.
   */
  @NonNull
  public final ImageView gamificationOptOutCheckbox;

  /**
   * Plain View, so only generic operations such as visibility changes are available without a
   * cast.
   */
  @NonNull
  public final View faqSectionBody;

  /**
   * Found under R.id.scrollView as a descendant; it is not the root, which is the
   * ConstraintLayout.
   */
  @NonNull
  public final ScrollView scrollView;

  /**
   * Assigns all fourteen references as given and performs no lookups, so only bind ensures they
   * came from one inflated tree.
   */
  public GamificationBinding(@NonNull ConstraintLayout rootView, @NonNull SettingsTitleLayoutBinding upfTitleContainer, @NonNull TextView pointsForArticle, @NonNull TextView pointsForVideo, @NonNull TextView pointsForComment, @NonNull TextView pointsForLogin, @NonNull TextView pointsTotal, @NonNull TextView totalForArticles, @NonNull TextView totalForComments, @NonNull TextView totalForVideos, @NonNull ImageView faqExpandButton, @NonNull ImageView gamificationOptOutCheckbox, @NonNull View faqSectionBody, @NonNull ScrollView scrollView) {
    this.rootView = rootView;
    this.upfTitleContainer = upfTitleContainer;
    this.pointsForArticle = pointsForArticle;
    this.pointsForVideo = pointsForVideo;
    this.pointsForComment = pointsForComment;
    this.pointsForLogin = pointsForLogin;
    this.pointsTotal = pointsTotal;
    this.totalForArticles = totalForArticles;
    this.totalForComments = totalForComments;
    this.totalForVideos = totalForVideos;
    this.faqExpandButton = faqExpandButton;
    this.gamificationOptOutCheckbox = gamificationOptOutCheckbox;
    this.faqSectionBody = faqSectionBody;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GamificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with parent only for layout params; attaching is done by addView afterwards, which
   * requires parent to be non-null when attachToParent is true.
   */
  @NonNull
  public static GamificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.user_gamification_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GamificationBinding bind(@NonNull View rootView) {
    // id tracks the lookup in progress so that the code after the labelled block can name the view
    // that was missing.
    int id;
    missingId: {
      id = R.id.upfTitleContainer;
      // The container is looked up as a plain View first, so its absence is caught by the normal
      // missing-id path before any nested binding is built.
      View upfTitleContainerView = ViewBindings.findChildViewById(rootView, id);
      if (upfTitleContainerView == null) {
        break missingId;
      }
      // Runs only once the title container was found; any check of the container's own children
      // belongs to SettingsTitleLayoutBinding.bind and does not pass through the missing-id path
      // here.
      SettingsTitleLayoutBinding upfTitleContainer = SettingsTitleLayoutBinding.bind(upfTitleContainerView);

      id = R.id.pointsForArticle;
      TextView pointsForArticle = ViewBindings.findChildViewById(rootView, id);
      if (pointsForArticle == null) {
        break missingId;
      }

      id = R.id.pointsForVideo;
      TextView pointsForVideo = ViewBindings.findChildViewById(rootView, id);
      if (pointsForVideo == null) {
        break missingId;
      }

      id = R.id.pointsForComment;
      TextView pointsForComment = ViewBindings.findChildViewById(rootView, id);
      if (pointsForComment == null) {
        break missingId;
      }

      id = R.id.pointsForLogin;
      TextView pointsForLogin = ViewBindings.findChildViewById(rootView, id);
      if (pointsForLogin == null) {
        break missingId;
      }

      id = R.id.pointsTotal;
      TextView pointsTotal = ViewBindings.findChildViewById(rootView, id);
      if (pointsTotal == null) {
        break missingId;
      }

      id = R.id.totalForArticles;
      TextView totalForArticles = ViewBindings.findChildViewById(rootView, id);
      if (totalForArticles == null) {
        break missingId;
      }

      id = R.id.totalForComments;
      TextView totalForComments = ViewBindings.findChildViewById(rootView, id);
      if (totalForComments == null) {
        break missingId;
      }

      id = R.id.totalForVideos;
      TextView totalForVideos = ViewBindings.findChildViewById(rootView, id);
      if (totalForVideos == null) {
        break missingId;
      }

      id = R.id.faqExpandButton;
      ImageView faqExpandButton = ViewBindings.findChildViewById(rootView, id);
      if (faqExpandButton == null) {
        break missingId;
      }

      id = R.id.gamificationOptOutCheckbox;
      ImageView gamificationOptOutCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (gamificationOptOutCheckbox == null) {
        break missingId;
      }

      id = R.id.faqSectionBody;
      View faqSectionBody = ViewBindings.findChildViewById(rootView, id);
      if (faqSectionBody == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // Every lookup has passed at this point; the root must still be a ConstraintLayout for the
      // cast to succeed.
      return new GamificationBinding((ConstraintLayout) rootView, upfTitleContainer, pointsForArticle, pointsForVideo, pointsForComment, pointsForLogin, pointsTotal, totalForArticles, totalForComments, totalForVideos, faqExpandButton, gamificationOptOutCheckbox, faqSectionBody, scrollView);
    }
    // Example: if only faqSectionBody is absent, the eleven lookups before it succeed, id is left
    // at R.id.faqSectionBody, the message names that resource, and scrollView is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
