/*
 * Declares an injector interface whose inject method accepts any object.
 */
package app.injection;

public interface WidgetNewsUpdateSmallServiceInjectorSubcomponent extends dagger.android.AndroidInjector {
    @Override
    void inject(Object instance);
}
