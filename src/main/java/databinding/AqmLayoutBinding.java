/*
 * View binding for a quiz layout with a FrameLayout root: it holds typed references to text views,
 * an image view, a media player view, custom views and two included blocks bound by their own
 * binding classes. inflate creates the layout unattached and passes the root to bind. bind looks
 * up each child in a fixed order, stops at the first required one that is missing and throws with
 * its resource name; otherwise it returns one binding over all of them. Only the progress view may
 * be absent.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.media3.ui.PlayerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ch.valneZa.i20Min.quiz.R;
import ch.valneZa.i20Min.quiz.ui.view.PoweredByLayout;
import ch.valneZa.i20Min.quiz.ui.view.QuizProgressView;
import ch.valneZa.i20Min.quiz.ui.view.TotalResultsView;

/**
 * Binding for quiz_aqm_layout: the quiz activity (video, question, options, the quiz screens' host).
 * aqmProgressFragment stands in no layout of this portrait-only screen, so it is null here.
 */
public final class AqmLayoutBinding implements ViewBinding {
  /**
   * The FrameLayout root; getRoot returns it, and aqmMainLayout refers to this same object.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView aqmCategogyTextView;

  @NonNull
  public final ImageView aqmCloseButtonImageView;

  /**
   * A binding of an included block rather than a view, built in bind by QuizOptionsBinding.bind
   * from the block's root.
   */
  @NonNull
  public final QuizOptionsBinding aqmJazzyListViewHolder;

  @NonNull
  public final QuizLoadingFrameBinding aqmLoadingFrameLayout;

  @NonNull
  public final FrameLayout aqmMainLayout;

  @NonNull
  public final PlayerView aqmPlayerView;

  @NonNull
  public final PoweredByLayout aqmPoweredByLayout;

  /**
   * The only nullable field: bind stores whatever the lookup returns, so callers must check it for
   * null before use.
   */
  @Nullable
  public final QuizProgressView aqmProgressFragment;

  @NonNull
  public final TextView aqmQuestionTextView;

  @NonNull
  public final LinearLayout aqmTopBackHomeControls;

  @NonNull
  public final TotalResultsView aqmTotalResultsActor;

  /**
   * Private; instances come only from bind, which passes each required argument only after
   * checking it is not null.
   */
  private AqmLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull TextView aqmCategogyTextView,
      @NonNull ImageView aqmCloseButtonImageView,
      @NonNull QuizOptionsBinding aqmJazzyListViewHolder,
      @NonNull QuizLoadingFrameBinding aqmLoadingFrameLayout,
      @NonNull FrameLayout aqmMainLayout,
      @NonNull PlayerView aqmPlayerView,
      @NonNull PoweredByLayout aqmPoweredByLayout,
      @Nullable QuizProgressView aqmProgressFragment,
      @NonNull TextView aqmQuestionTextView,
      @NonNull LinearLayout aqmTopBackHomeControls,
      @NonNull TotalResultsView aqmTotalResultsActor) {
    this.rootView = rootView;
    this.aqmCategogyTextView = aqmCategogyTextView;
    this.aqmCloseButtonImageView = aqmCloseButtonImageView;
    this.aqmJazzyListViewHolder = aqmJazzyListViewHolder;
    this.aqmLoadingFrameLayout = aqmLoadingFrameLayout;
    this.aqmMainLayout = aqmMainLayout;
    this.aqmPlayerView = aqmPlayerView;
    this.aqmPoweredByLayout = aqmPoweredByLayout;
    this.aqmProgressFragment = aqmProgressFragment;
    this.aqmQuestionTextView = aqmQuestionTextView;
    this.aqmTopBackHomeControls = aqmTopBackHomeControls;
    this.aqmTotalResultsActor = aqmTotalResultsActor;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AqmLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AqmLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that the root itself is returned; when attachToParent is true it is
    // added to parent by hand, so parent must then be non-null.
    View root = inflater.inflate(R.layout.quiz_aqm_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AqmLayoutBinding bind(@NonNull View rootView) {
    // id is set before every lookup, so on a break it names the first required view not found;
    // lookups run in field order, which decides which id is reported when several are missing.
    int id;
    missingId: {
      id = R.id.aqmCategogyTextView;
      TextView aqmCategogyTextView = ViewBindings.findChildViewById(rootView, id);
      if (aqmCategogyTextView == null) {
        break missingId;
      }

      id = R.id.aqmCloseButtonImageView;
      ImageView aqmCloseButtonImageView = ViewBindings.findChildViewById(rootView, id);
      if (aqmCloseButtonImageView == null) {
        break missingId;
      }

      id = R.id.aqmJazzyListViewHolder;
      View aqmJazzyListViewHolderRoot = ViewBindings.findChildViewById(rootView, id);
      if (aqmJazzyListViewHolderRoot == null) {
        break missingId;
      }
      // QuizOptionsBinding.bind may itself throw for a view missing inside the included block,
      // before the later lookups here run.
      QuizOptionsBinding aqmJazzyListViewHolder = QuizOptionsBinding.bind(aqmJazzyListViewHolderRoot);

      id = R.id.aqmLoadingFrameLayout;
      View aqmLoadingFrameLayoutRoot = ViewBindings.findChildViewById(rootView, id);
      if (aqmLoadingFrameLayoutRoot == null) {
        break missingId;
      }
      QuizLoadingFrameBinding aqmLoadingFrameLayout = QuizLoadingFrameBinding.bind(aqmLoadingFrameLayoutRoot);

      // The main layout is the root itself, so there is no lookup and no null check; the cast
      // throws ClassCastException if the layout's root is not a FrameLayout.
      FrameLayout aqmMainLayout = (FrameLayout) rootView;

      id = R.id.aqmPlayerView;
      PlayerView aqmPlayerView = ViewBindings.findChildViewById(rootView, id);
      if (aqmPlayerView == null) {
        break missingId;
      }

      id = R.id.aqmPoweredByLayout;
      PoweredByLayout aqmPoweredByLayout = ViewBindings.findChildViewById(rootView, id);
      if (aqmPoweredByLayout == null) {
        break missingId;
      }

      id = R.id.aqmProgressFragment;
      // No null check: a layout without this view still binds, and the field is left null.
      QuizProgressView aqmProgressFragment = ViewBindings.findChildViewById(rootView, id);

      id = R.id.aqmQuestionTextView;
      TextView aqmQuestionTextView = ViewBindings.findChildViewById(rootView, id);
      if (aqmQuestionTextView == null) {
        break missingId;
      }

      id = R.id.aqmTopBackHomeControls;
      LinearLayout aqmTopBackHomeControls = ViewBindings.findChildViewById(rootView, id);
      if (aqmTopBackHomeControls == null) {
        break missingId;
      }

      id = R.id.aqmTotalResultsActor;
      TotalResultsView aqmTotalResultsActor = ViewBindings.findChildViewById(rootView, id);
      if (aqmTotalResultsActor == null) {
        break missingId;
      }

      return new AqmLayoutBinding((FrameLayout) rootView, aqmCategogyTextView, aqmCloseButtonImageView, aqmJazzyListViewHolder, aqmLoadingFrameLayout, aqmMainLayout, aqmPlayerView, aqmPoweredByLayout, aqmProgressFragment, aqmQuestionTextView, aqmTopBackHomeControls, aqmTotalResultsActor);
    }
    // Reached only by a break from the labelled block; getResourceName gives the id's full
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
