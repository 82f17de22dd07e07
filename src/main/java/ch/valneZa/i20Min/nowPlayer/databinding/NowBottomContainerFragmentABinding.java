/*
 * Binds the now_bottom_container_fragment_a layout, whose ConstraintLayout root holds a close
 * container, a back button, a fragment container and a nested close layout bound by
 * ANowDialogCloseLayoutBinding. inflate creates the tree and delegates to bind. bind looks up the
 * four children in a fixed order and either returns a fully populated instance or throws, naming
 * the first id it could not find.
 */
package ch.valneZa.i20Min.nowPlayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.valneZa.i20Min.nowPlayer.R;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class NowBottomContainerFragmentABinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout abcfsContainerClose;

  @NonNull
  public final FloatingActionButton anrdfBackButton;

  @NonNull
  public final ANowDialogCloseLayoutBinding anrdfBottomCloseContainer;

  @NonNull
  public final FragmentContainerView nbcfMainContainer;

  public NowBottomContainerFragmentABinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout abcfsContainerClose, @NonNull FloatingActionButton anrdfBackButton,
      @NonNull ANowDialogCloseLayoutBinding anrdfBottomCloseContainer,
      @NonNull FragmentContainerView nbcfMainContainer) {
    this.rootView = rootView;
    this.abcfsContainerClose = abcfsContainerClose;
    this.anrdfBackButton = anrdfBackButton;
    this.anrdfBottomCloseContainer = anrdfBottomCloseContainer;
    this.nbcfMainContainer = nbcfMainContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NowBottomContainerFragmentABinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NowBottomContainerFragmentABinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets parent supply layout params. The manual addView
    // below then attaches the view, which requires a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.now_bottom_container_fragment_a, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NowBottomContainerFragmentABinding bind(@NonNull View rootView) {
    // Each lookup records its id first so that a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.abcfsContainerClose;
      RelativeLayout abcfsContainerClose = ViewBindings.findChildViewById(rootView, id);
      if (abcfsContainerClose == null) {
        break missingId;
      }

      id = R.id.anrdfBackButton;
      FloatingActionButton anrdfBackButton = ViewBindings.findChildViewById(rootView, id);
      if (anrdfBackButton == null) {
        break missingId;
      }

      // The close container is located as a plain View and then bound by
      // ANowDialogCloseLayoutBinding, which resolves and checks that layout's own children.
      id = R.id.anrdfBottomCloseContainer;
      View anrdfBottomCloseContainer = ViewBindings.findChildViewById(rootView, id);
      if (anrdfBottomCloseContainer == null) {
        break missingId;
      }
      // If the nested bind throws, its exception propagates unchanged and nbcfMainContainer is
      // never looked up.
      ANowDialogCloseLayoutBinding binding_anrdfBottomCloseContainer = ANowDialogCloseLayoutBinding.bind(anrdfBottomCloseContainer);

      id = R.id.nbcfMainContainer;
      FragmentContainerView nbcfMainContainer = ViewBindings.findChildViewById(rootView, id);
      if (nbcfMainContainer == null) {
        break missingId;
      }

      // The root is cast only after all lookups succeed, so a missing child is reported ahead of a
      // root that is not a ConstraintLayout.
      return new NowBottomContainerFragmentABinding((ConstraintLayout) rootView,
          abcfsContainerClose, anrdfBackButton, binding_anrdfBottomCloseContainer,
          nbcfMainContainer);
    }
    // For example, if anrdfBackButton is absent, id still holds R.id.anrdfBackButton and the
    // message ends with its resource name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
