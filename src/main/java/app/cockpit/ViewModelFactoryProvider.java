/*
 * Lazily supplies an object for one of two uses, chosen by the flag: either the view model factory
 * of a full-screen map fragment, or a network client built around an OkHttp Call.Factory.
 */
package app.cockpit;

import ch.valneZa.i20Min.ui.menu.cockpit.MapFullScreenFragment;

import app.net.callbacks.CallFactoryNetworkClient;

import kotlin.jvm.functions.Function0;

import okhttp3.Call;

import org.jetbrains.annotations.NotNull;

public final class ViewModelFactoryProvider implements Function0 {
    public final Object target;
    // 0 reads the factory of a MapFullScreenFragment, any other value wraps the call factory of a Function0
    public final int ZERO_FLAG;

    public ViewModelFactoryProvider(Object target, int zeroFlag) {
        this.ZERO_FLAG = zeroFlag;
        this.target = target;
    }

    @Override
    @NotNull
    public final Object invoke() {
        switch(this.ZERO_FLAG) {
            case 0:
                MapFullScreenFragment fragment = (MapFullScreenFragment)this.target;
                MapFullScreenFragment.Companion companion = MapFullScreenFragment.Companion;
                return fragment.getViewModelFactory();
            default:
                // The target must be a Function0 that returns a Call.Factory; it is invoked on
                // every call, so each invoke wraps the current factory in a new
                // CallFactoryNetworkClient.
                Call.Factory factory = (Call.Factory)((Function0)this.target).invoke();
                return new CallFactoryNetworkClient(factory);
        }
    }
}
