/*
 * Binds the now_bottom_container_fragment layout: a ConstraintLayout root with a floating back
 * button and a fragment container. bind finds both children, back button first, and either returns
 * a populated instance or throws a NullPointerException naming the missing id. inflate builds the
 * tree and passes it to bind.
 */
package ch.valneZa.i20Min.nowPlayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.valneZa.i20Min.nowPlayer.R;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class NowBottomContainerFragmentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FloatingActionButton nbcfBackButton;

  @NonNull
  public final FragmentContainerView nbcfMainContainer;

  public NowBottomContainerFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull FloatingActionButton nbcfBackButton,
      @NonNull FragmentContainerView nbcfMainContainer) {
    this.rootView = rootView;
    this.nbcfBackButton = nbcfBackButton;
    this.nbcfMainContainer = nbcfMainContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NowBottomContainerFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NowBottomContainerFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params during inflation. Attaching happens separately below
    // and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.now_bottom_container_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NowBottomContainerFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so that a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.nbcfBackButton;
      // findChildViewById searches beneath the root, not the root itself. Its generic result is
      // cast on assignment, so a view of another type under this id fails with ClassCastException.
      FloatingActionButton nbcfBackButton = ViewBindings.findChildViewById(rootView, id);
      if (nbcfBackButton == null) {
        break missingId;
      }

      id = R.id.nbcfMainContainer;
      FragmentContainerView nbcfMainContainer = ViewBindings.findChildViewById(rootView, id);
      if (nbcfMainContainer == null) {
        break missingId;
      }

      return new NowBottomContainerFragmentBinding((ConstraintLayout) rootView, nbcfBackButton,
          nbcfMainContainer);
    }
    // When both children are missing, only the back button is named, because the lookup stops at
    // the first failure.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
