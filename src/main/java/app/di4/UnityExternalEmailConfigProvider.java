/*
 * Supplies the app's external email configuration or a video channel fragment factory, chosen by
 * $id; QuizComponentImpl uses id 0 with the app component.
 */
package app.di4;

import ch.valneza.unity.domain.config.UnityExternalEmailConfig;

import component.DaggerAppComponent;
import app.injection.MainActivityComponent;
import app.injection.VideoChannelFragmentSubcomponentFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * $id selects the binding. 0 returns the DaggerAppComponent's UnityExternalEmailConfig. Any other value
 * returns a new VideoChannelFragmentSubcomponentFactory on every call; nothing is cached.
 */
public final class UnityExternalEmailConfigProvider implements Provider {
    public final int $id;
    public final Object source;

    public UnityExternalEmailConfigProvider(Object source, int id) {
        this.$id = id;
        this.source = source;
    }

    @Override
    public final Object get() {
        switch ($id) {
            case 0:
                // Read through the component getter, then null-checked so a missing binding throws
                // NullPointerException instead of being returned.
                UnityExternalEmailConfig provideUnityExternalEmailConfig = ((DaggerAppComponent) source).getUnityExternalEmailConfig();
                Preconditions.checkNotNullFromComponent(provideUnityExternalEmailConfig);
                return provideUnityExternalEmailConfig;
            default:
                // Nonzero ids require a MainActivityComponent source; another source type throws
                // ClassCastException.
                MainActivityComponent activityComponent = (MainActivityComponent) source;
                // Takes the activity component's appComponent and self fields.
                return new VideoChannelFragmentSubcomponentFactory(activityComponent.appComponent, activityComponent.self);
        }
    }
}
