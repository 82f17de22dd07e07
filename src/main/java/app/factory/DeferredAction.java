/*
 * The caller must pair each kind with a matching target type, because invoke() casts the target
 * without checking it. Kind 0 needs a Navigator, kind 1 needs a MainApplication, and any other
 * value needs a Pair. The result is Unit, a new AppComponent, or a one-element list.
 */
package app.factory;

import component.DaggerAppComponent;
import di.AppModule;
import appdi.CoreModule;
import ch.valneZa.i20Min.MainApplication;
import ch.valneza.unity.comments.di.modules.UnityCommentsPreferencesModule;
import ch.valneza.unity.leserreporter.di.LeserModule;
import ch.valneza.unity.ui.di.UnityConnectivityModule;
import contentdi.ContentModule;
import datadi.DataModule;
import featuredi.FeatureModule;
import di.HtmlBuilderModule;
import app.injection.AppComponent;
import app.support.NavBaseFragment;
import app.network.di.NetworkModule;
import servicedi.ServiceModule;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

// Runs one of several deferred actions on the target, selected by kind.
public final class DeferredAction implements Function0<Object> {

    /**
     * Picks the branch in invoke(); every value other than 0 and 1 falls to the list branch.
     */
    public final int kind;
    public final Object target;

    public DeferredAction(Object target, int kind) {
        this.kind   = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        final Object target = this.target;
        switch (kind) {
            case 0: {
                // Pop the first navigation fragment back to its root
                NavBaseFragment navBaseFragment = ((Navigator) target).activity.getFragments().get(0);
                // A null first fragment is skipped, and the action still returns Unit.
                if (navBaseFragment != null) navBaseFragment.popToRoot();
                return Unit.INSTANCE;
            }
            case 1: {
                // Build the app component on top of the base component
                MainApplication.Companion.getClass();
                DaggerAppComponent baseComponent = ((MainApplication) target).provideBaseComponent();
                baseComponent.getClass();
                // Each invoke builds a new component from fresh module instances plus the base
                // component fetched above.
                return new AppComponent(new AppModule(), new NetworkModule(), new UnityConnectivityModule(),
                        new HtmlBuilderModule(), new LeserModule(), new DataModule(), new ContentModule(),
                        new CoreModule(), new FeatureModule(), new UnityCommentsPreferencesModule(),
                        new ServiceModule(), baseComponent);
            }
            default:
                // Example: a target Pair of a key and a value gives a list whose single element is
                // that same pair.
                return CollectionsKt.listOf((Pair<?, ?>) target);
        }
    }
}
