/*
 * Supplies one of two values on demand, chosen by kind: kind 0 returns
 * UnityAdTrackingManager.createCoroutineScope for a UnityAdTrackingManager target, and any other
 * kind returns the k_2 instance from a ViewModelProvider built for a LeserPhotoDetailsFragment
 * target.
 */
package ch.valneza.unity.ui.feature.ads;

import androidx.lifecycle.ViewModelProvider;

import ch.valneZa.i20Min.leserbuilder.ui.fragments.LeserFragmentCompanion;
import ch.valneZa.i20Min.leserbuilder.ui.fragments.LeserPhotoDetailsFragment;

import kotlin.jvm.functions.Function0;

import app.leser.k_2;

public final class AdProviderSupplier implements Function0 {

    // Selects which body invoke() runs.
    public final int kind;
    public final Object target;

    public AdProviderSupplier(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        Object obj = this.target;
        switch (this.kind) {
            case 0:
                UnityAdTrackingManager unityAdTrackingManager = (UnityAdTrackingManager) obj;
                return UnityAdTrackingManager.createCoroutineScope(unityAdTrackingManager);
            default:
                int i = LeserPhotoDetailsFragment.classInitTrigger;
                // The provider combines the shared LeserFragmentCompanion.viewModelStore with the
                // fragment's factory, so get returns the k_2 already in that store or creates one
                // there.
                return (k_2) new ViewModelProvider(LeserFragmentCompanion.viewModelStore, ((LeserPhotoDetailsFragment) obj).getViewModelFactory()).get(k_2.class);
        }
    }
}
