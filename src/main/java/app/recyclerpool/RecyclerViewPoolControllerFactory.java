/*
 * Dagger factory that builds a RecyclerPoolController from an Activity and the Firebase config
 * provider, each taken from its Provider on every get(). newInstance does the construction itself.
 */
package app.recyclerpool;

import android.app.Activity;

import app.feed3.RecyclerPoolController;

import ch.valneZa.i20Min.base.firebase.FirebaseConfigValuesProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory of the activity's RecyclerView pool controller; every get() makes a new one, so
 * the component scopes it.
 */
public final class RecyclerViewPoolControllerFactory implements Factory<RecyclerPoolController> {
    public final Provider<? extends Activity> activityProvider;
    public final Provider<FirebaseConfigValuesProvider> firebaseConfigValuesProvider;

    public RecyclerViewPoolControllerFactory(Provider<? extends Activity> activityProvider, Provider<FirebaseConfigValuesProvider> firebaseConfigValuesProvider) {
        this.activityProvider = activityProvider;
        this.firebaseConfigValuesProvider = firebaseConfigValuesProvider;
    }

    @Override
    public RecyclerPoolController get() {
        // Both providers are read at call time, so each get() uses whatever instances they supply
        // at that moment.
        return newInstance(this.activityProvider.get(), this.firebaseConfigValuesProvider.get());
    }

    /**
     * Static, so code that already holds both dependencies can build the controller without a
     * factory.
     */
    public static RecyclerPoolController newInstance(Activity activity, FirebaseConfigValuesProvider firebaseConfigValuesProvider) {
        return new RecyclerPoolController(activity, firebaseConfigValuesProvider);
    }
}
