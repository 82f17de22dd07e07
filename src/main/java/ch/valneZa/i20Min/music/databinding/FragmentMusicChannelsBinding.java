/*
 * Finds and holds the children of the fragment_music_channels layout so callers reach them without
 * lookups. inflate builds the layout and hands its root to bind. bind looks up each child in turn
 * and either builds the binding or throws on the first one that is absent. The included
 * top-channel view is bound through ItemNewTopRadioChannelBinding.bind, so that layout's required
 * children are checked too.
 */
package ch.valneZa.i20Min.music.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ch.valneZa.i20Min.music.R;

/**
 * View binding for R.layout.fragment_music_channels, in the style of the generated bindings: every child
 * listed here is required, and bind() reports the first missing id by its resource name.
 */
public final class FragmentMusicChannelsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SwipeRefreshLayout fmcSwipeRefresh;

  @NonNull
  public final RecyclerView fmcList;

  @NonNull
  public final ProgressBar fmcProgressBar;

  /**
   * Holds a full binding of the included top-channel layout rather than a plain view.
   */
  @NonNull
  public final ItemNewTopRadioChannelBinding newTopRadioChannel;

  private FragmentMusicChannelsBinding(@NonNull ConstraintLayout rootView, @NonNull SwipeRefreshLayout fmcSwipeRefresh, @NonNull RecyclerView fmcList, @NonNull ProgressBar fmcProgressBar, @NonNull ItemNewTopRadioChannelBinding newTopRadioChannel) {
    this.rootView = rootView;
    this.fmcSwipeRefresh = fmcSwipeRefresh;
    this.fmcList = fmcList;
    this.fmcProgressBar = fmcProgressBar;
    this.newTopRadioChannel = newTopRadioChannel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMusicChannelsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMusicChannelsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching gives the root the parent's layout params;
    // attachToParent set to true needs a non-null parent, or addView throws.
    View root = inflater.inflate(R.layout.fragment_music_channels, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMusicChannelsBinding bind(@NonNull View rootView) {
    int id;
    // A break out of this labeled block skips the return and reaches the throw below, with id
    // still naming the lookup that failed.
    missingId: {
      id = R.id.fmcSwipeRefresh;
      SwipeRefreshLayout fmcSwipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (fmcSwipeRefresh == null) {
        break missingId;
      }

      id = R.id.fmcList;
      RecyclerView fmcList = ViewBindings.findChildViewById(rootView, id);
      if (fmcList == null) {
        break missingId;
      }

      id = R.id.fmcProgressBar;
      ProgressBar fmcProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (fmcProgressBar == null) {
        break missingId;
      }

      id = R.id.new_top_radio_channel;
      View newTopRadioChannel_view = ViewBindings.findChildViewById(rootView, id);
      if (newTopRadioChannel_view == null) {
        break missingId;
      }
      // This inner bind throws for its own absent children, so the error can name an id inside the
      // included layout.
      ItemNewTopRadioChannelBinding newTopRadioChannel = ItemNewTopRadioChannelBinding.bind(newTopRadioChannel_view);

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new FragmentMusicChannelsBinding((ConstraintLayout) rootView, fmcSwipeRefresh, fmcList, fmcProgressBar, newTopRadioChannel);
    }
    // For example, with fmcList absent the message ends in that id's resource name, in the form
    // package:id/fmcList.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
