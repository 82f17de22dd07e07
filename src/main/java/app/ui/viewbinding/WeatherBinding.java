/*
 * Holds the views of the weather_fragment layout. inflate builds the view tree and hands it to
 * bind, which looks up the one required child and wraps it in its own nested
 * SettingsTitleLayoutBinding. Callers then reach the tree through getRoot or the public fields.
 */
package app.ui.viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ch.valneZa.i20Min.R;

/**
 * Binding for weather_fragment.
 */
public final class WeatherBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final SettingsTitleLayoutBinding titleContainer;

  public WeatherBinding(@NonNull ConstraintLayout rootView, @NonNull SettingsTitleLayoutBinding titleContainer) {
    this.rootView = rootView;
    this.titleContainer = titleContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WeatherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WeatherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so bind always receives the layout's own
    // root. With attachToParent true the root is added afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.weather_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WeatherBinding bind(@NonNull View rootView) {
    int id;
    // A missing child breaks out of this block to the throw below. id still holds the id that was
    // looked for, so the message names that view.
    missingId: {
      id = R.id.titleContainer;
      View titleContainerView = ViewBindings.findChildViewById(rootView, id);
      if (titleContainerView == null) {
        break missingId;
      }
      SettingsTitleLayoutBinding titleContainer = SettingsTitleLayoutBinding.bind(titleContainerView);

      return new WeatherBinding((ConstraintLayout) rootView, titleContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
