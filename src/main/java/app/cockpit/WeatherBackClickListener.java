/*
 * Click listener that pops the weather fragment's navigation back stack, going back one
 * destination within the navigation graph rather than through the activity's back press.
 */
package app.cockpit;

import android.view.View;

import androidx.navigation.fragment.FragmentKt;

import ch.valneZa.i20Min.ui.menu.cockpit.WeatherFragment;

public final class WeatherBackClickListener implements View.OnClickListener {
    public final WeatherFragment fragment;

    public WeatherBackClickListener(WeatherFragment weatherFragment) {
        this.fragment = weatherFragment;
    }

    @Override
    public final void onClick(View view) {
        FragmentKt.findNavController(this.fragment).popBackStack();
    }
}
