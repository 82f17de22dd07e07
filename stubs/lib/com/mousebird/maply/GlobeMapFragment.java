// Stand-in for the globe SDK's base fragment; the SDK is not served. It creates the globe
// controller with the view and hands it to the subclass through controlHasStarted.
package com.mousebird.maply;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

public abstract class GlobeMapFragment extends Fragment {
    public GlobeController globeControl;

    /** Called once globeControl exists and its view is made. */
    protected abstract void controlHasStarted();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        globeControl = new GlobeController(requireContext());
        View view = globeControl.getContentView();
        controlHasStarted();
        return view;
    }

    @Override
    public void onDestroyView() {
        if (globeControl != null) {
            globeControl.shutdown();
        }
        super.onDestroyView();
    }
}
